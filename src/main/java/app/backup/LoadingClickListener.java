package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.R;

/**
 * A row of the backup-select list whose backup is still being read: it cannot be chosen yet, so a tap asks the user to wait.
 */
public class LoadingClickListener implements View.OnClickListener {
    public final ImportSelectAdapter owner;

    public LoadingClickListener(ImportSelectAdapter owner) {
        this.owner = owner;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3700: {
                View view = (View) args[0];
                MessageHelper.showMessage(owner.context, owner.context.getString(R.string.dialog_message_pleasewait));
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
    public void onClick(View view) {
        handleClick(3700, view);
    }
}
