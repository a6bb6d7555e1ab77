package app.backup;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

/** What the progress screen does after the service reports a stop (13) or a resumed transfer (14). */
public class ProgressActions {

    public static void run(int op, DirectDataTransferProgressActivity activity) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 13:
                DirectDataTransferProgressActivity.dispatchAccessor(261, activity);
                break;
            case 14:
                DirectDataTransferProgressActivity.dispatchAccessor(262, activity);
                break;
            default:
                break;
        }
    }
}
