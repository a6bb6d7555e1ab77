package app.backup;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OK of a fragment's fatal-error dialog (BaseFragment): forgets the dialog and closes the screen.
 */
public class FatalErrorOkListener implements DialogInterface.OnClickListener {
    public final BaseFragment fragment;

    public FatalErrorOkListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                fragment.errorDialog = null;
                Activity host = fragment.getActivity();
                if (host != null) {
                    host.finish();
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
