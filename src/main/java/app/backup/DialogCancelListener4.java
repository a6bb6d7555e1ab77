/*
 * Clears the host fragment's reference to its confirmation dialog when that dialog is cancelled,
 * then sends the host a fixed event code. onCancel feeds the dialog through the same coded
 * dispatch that handleEvent exposes, so both paths share the one branch.
 */
package app.backup;

import android.content.DialogInterface;

/**
 * 確認ダイアログがキャンセルされたときの処理
 */
public class DialogCancelListener4 implements DialogInterface.OnCancelListener {
    /**
     * ホストのフラグメント
     */
    public final ExportSettingFragment host;
    
    /**
     * コンストラクター
     * @param host これをホストするフラグメント
     */
    public DialogCancelListener4(final ExportSettingFragment host) {
        this.host = host;
    }
    
    @Override
    public void onCancel(final DialogInterface dialog) {
        dispatchCancel(14517, dialog);
    }
    
    public Object handleEvent(final int code, final Object... args) {
        return dispatchCancel(code, args);
    }

    private Object dispatchCancel(final int code, final Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 3681: {
            // handleEvent callers must put a DialogInterface first in args, or this cast throws
            // ClassCastException; an empty args array throws ArrayIndexOutOfBoundsException.
            DialogInterface dialog = (DialogInterface) args[0];
            // Cleared before the dispatch, so the host's handling of the code already sees no
            // dialog held.
            host.confirmDialog = null;
            host.dispatch(449708);
            return null;
        }
        default: return null;
        }
    }
}
