package app.backup;

import android.app.Activity;
import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

/**
 * OK of the fatal-error dialog of a screen (ActivityBase) or of a fragment (BaseFragment):
 * forgets the dialog and closes the screen.
 */
public class FatalErrorOkListener implements DialogInterface.OnClickListener {
    public final ActivityBase activity;
    public final BaseFragment fragment;

    public FatalErrorOkListener(ActivityBase activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public FatalErrorOkListener(BaseFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                if (activity != null) {
                    activity.fatalErrorDialog = null;
                    activity.finish();
                } else {
                    fragment.errorDialog = null;
                    Activity host = fragment.getActivity();
                    if (host != null) {
                        host.finish();
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleClick(3698, dialog, which);
    }
}
