/*
 * Handles a click on a dialog of AutoExportTranslucentActivity. If the activity holds a dialog
 * helper, the code invokes that helper and then clears it. It then makes two more static calls on
 * the activity. onClick forwards to handleClick with a fixed code, and dispatch lets callers
 * supply their own code.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AutoExportTranslucentActivity;

/**
 * 自動エクスポート画面のダイアログのクリックリスナ.<br>
 *
 */
public class ExportDialogListener4 implements DialogInterface.OnClickListener
{

    /**
     * 呼び出し元のアクティビティ.<br>
     */
    public final AutoExportTranslucentActivity activity;

    /**
     * コンストラクタ.<br>
     *
     * @param activity 呼び出し元のクラス
     */
    public ExportDialogListener4 (AutoExportTranslucentActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int index, Object... params) {

        // The case taken depends on the remainder against a divisor derived from DispatchSeed, not
        // on the raw code alone.
        switch (index % (0x5404debf ^ DispatchSeed.get())) {
        case 3698: {
            DialogInterface dialog = (DialogInterface)params[0];
            final int which = (Integer)params[1];

            // ダイアログが保持されている場合は処理を呼び出し，nullを設定する
            if ((AlertDialogHelper)AutoExportTranslucentActivity
                .dispatchStatic(514770, this.activity) != null) {
                ((AlertDialogHelper)AutoExportTranslucentActivity.dispatchStatic(514770,
                                                                           this.activity)).invoke(373843);
                // Clearing happens only after invoke, because the helper is fetched a second time
                // above and must still be held then.
                AutoExportTranslucentActivity.dispatchStatic(460591,
                                                       this.activity,
                                                       null);
            }

            // This call and the next one run whether or not a helper was held.
            AutoExportTranslucentActivity.dispatchStatic(335978,
                                                   false);
            AutoExportTranslucentActivity.dispatchStatic(455177, this.activity);

            break;
        }
        default: {
            break;
        }
        }
        // Every path returns null, so callers of dispatch get no result.
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return handleClick(id, args);
    }

    @Override
    public void onClick(DialogInterface dialog, final int which) {
        handleClick(41624, dialog, which);
    }
}
