/*
 * Click listener that clears the owner's confirmDialog reference and then finishes the owner's
 * activity.
 */
package app.backup;

import android.content.DialogInterface;

/**
 * ダイアログを閉じてアクティビティを終了するクリック リスナー<br>
 */
public class FinishOnClickListener implements DialogInterface.OnClickListener {

    public final SdCardAccessDialog owner;

    /**
     *
     * @param owner ダイアログのオーナー
     */
    public FinishOnClickListener(SdCardAccessDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The click goes through handleDialogClick with a fixed id. Work happens only when its
        // remainder selects case 3698; any other remainder returns null and does nothing.
        handleDialogClick(52460, dialog, which);
    }

    private Object handleDialogClick(int id, Object... args) {
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) args[1];
                // The reference is cleared before finish(), so the owner no longer points at the
                // dialog being handled.
                owner.confirmDialog = null;
                // アクティビティを終了
                owner.getActivity().finish();

                return null;
            }
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return handleDialogClick(id, args);
    }

}
