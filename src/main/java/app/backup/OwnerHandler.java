package app.backup;

import android.os.Handler;
import android.os.Message;

/**
 * Handler of {@link BaseDialogFragment}: when the delayed message of a dismiss arrives, clears the
 * fragment's dismiss-pending and visible flags.
 */
public class OwnerHandler extends Handler {
    public final BaseDialogFragment owner;

    public OwnerHandler(BaseDialogFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        BaseDialogFragment.handleStatic(200, owner, false);
        BaseDialogFragment.handleStatic(201, owner, false);
    }
}
