/*
 * Clears ExportHistoryActivity's dialog field when its dialog is cancelled, logging at trace level
 * before and at fine level after. onCancel and the public dispatch both enter handleCancel.
 * handleCancel chooses its case from the id's remainder modulo (0x5404debf ^
 * SeedGenerator.seedInt()).
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.ExportHistoryActivity;

/**
 * エクスポート履歴画面のダイアログのキャンセル処理
 */
public class ExportHistoryCancelListener implements DialogInterface.OnCancelListener {
    /** Activity */
    public final ExportHistoryActivity activity;

    /**
     * コンストラクタ
     * @param activity
     *            Activity
     */
    public ExportHistoryCancelListener(ExportHistoryActivity activity) {
        this.activity = activity;
    }

    private Object handleCancel(int _dispatcherId, Object... _args) {
        switch (_dispatcherId % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 3681: {
            DialogInterface dialog = (DialogInterface) _args[0];
            // The tag and message are rebuilt on every cancel by decode helpers keyed from
            // KeyStream and MersenneTwister values. The same message text serves both log lines.
            final String TAG = BitStringUtils
                    .unshiftString(
                            "",
                            (short) (KeyStream.getCachedInt() ^ 0xffffcf62),
                            (short) (KeyStream.getCachedInt() ^ 0xffffadf7));
            String message = ReflectUtil.decodeLabel("", (short) (MersenneTwister
                    .nextSeedInt() ^ 0x33e4));
            AppLog.trace(TAG, message);
            // The field is cleared between the two log calls, so the fine entry appears only once
            // the assignment has run.
            activity.dialog = null;
            AppLog.fine(TAG, message);
            return null;
        }
        default:
            return null;
        }
    }

    public Object dispatch(int _dispatcherId, Object... _args) {
        return handleCancel(_dispatcherId, _args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Wraps the single dialog argument for handleCancel; a remainder without a case returns
        // null and does nothing.
        handleCancel(231237, dialog);
    }
}
