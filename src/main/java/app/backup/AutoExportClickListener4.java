/*
 * Button listener for the auto-export screen. Its matched branch first calls the activity's dialog
 * helper and progress controller, if present, and passes null for each through the activity's
 * static dispatcher. Around that it dispatches a false and a true flag, then logs the sync mode
 * and active state read from a shared StackHolder. When that state is active and an
 * AutoExportManager is available, it shows a cancelling message and makes two calls on a manager
 * created for the current BackupMode.mode. onClick and invoke both go through handle, so the
 * branch can also be triggered in code.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.AutoExportTranslucentActivity;

/**
 * 自動エクスポート画面のダイアログのボタン
 */
public class AutoExportClickListener4
        implements DialogInterface.OnClickListener {
    /** Activity */
    public final AutoExportTranslucentActivity activity;

    public AutoExportClickListener4(
            AutoExportTranslucentActivity act) {
        this.activity = act;
    }

    // 実行時のキーで処理を振り分ける
    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ DispatchKey.get())) {
            case 3698: {
                // The helper is fetched once for the null check and again for the call; the null
                // check keeps a missing dialog from being invoked, and the follow-up dispatch
                // passes null for this activity.
                if ((AlertDialogHelper) AutoExportTranslucentActivity.dispatchStatic(514770, activity) != null) {
                    ((AlertDialogHelper) AutoExportTranslucentActivity.dispatchStatic(514770, activity)).invoke(124615);
                    AutoExportTranslucentActivity.dispatchStatic(460591, activity, null);
                }
                // The false flag is dispatched before the dialogs are handled and the true flag
                // after them.
                AutoExportTranslucentActivity.dispatchStatic(335978, false);
                if ((ProgressDialogController) AutoExportTranslucentActivity.dispatchStatic(195103, activity) != null) {
                    ((ProgressDialogController) AutoExportTranslucentActivity.dispatchStatic(195103, activity)).invoke(514711);
                    AutoExportTranslucentActivity.dispatchStatic(146342, activity, null);
                }
                AutoExportTranslucentActivity.dispatchStatic(168021, true);
                // The StackHolder comes from a static dispatch; its boolean result both controls
                // the cancel path below and is written into the log message.
                StackHolder store = (StackHolder) StackHolder.dispatchStatic(59612);
                boolean active = (Boolean) store.invoke(140873);
                // The message joins a decoded prefix, the mode's toString, a decoded separator and
                // the active flag; the mode object must not be null, or toString throws.
                String message = new StringBuilder(
                        CodecUtil.decryptString("", (short) (SaltSource.get()
                                ^ 0x3ec), (short) (SaltSource.get()
                                        ^ 0x342d)))
                                                .append(((SyncMode) store.invoke(341338)).toString())
                                                .append(BackupUtils.decodeText(
                                                        "", (short) (SplitMixRandom
                                                                .nextInt() ^ 0x251)))
                                                .append(active)
                                                .toString();
                // The debug tag is built code point by code point: each decoded value has first
                // plus its index subtracted and second added, with both keys derived from
                // ShiftSource.get().
                short first = (short) (ShiftSource.get() ^ 0xffffc680);
                short second = (short) (ShiftSource.get() ^ 0xffffd0f2);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    Glyph glyph = Glyph.of(ch);
                    codes[index] = glyph.encode(glyph.decode(ch) - (first + index) + second);
                    index++;
                }
                AppLog.debug(new String(codes, 0, index), message);
                // Cancelling runs only when the store reports active and the static lookup returns
                // a manager; otherwise the click only handles the dialogs and logs.
                if (active
                        && (AutoExportManager) AutoExportManager.dispatchStatic(352254) != null) {
                    // キャンセル中ダイアログの表示
                    AutoExportTranslucentActivity.dispatchStatic(5482, activity,
                            activity.getString(R.string.dialog_message_canceling));
                    // The manager is created from dispatch2 with the activity and the current
                    // BackupMode.mode; the call that takes the activity runs before the call that
                    // takes no arguments.
                    final AutoExportManager autoExportManager = (AutoExportManager) AutoExportManager.dispatch2(
                            92, activity, BackupMode.mode);
                    autoExportManager.invoke(238985, activity);
                    autoExportManager.invoke(200223);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * android.content.DialogInterface.OnClickListener#onClick(android.content.
     * DialogInterface, int)
     */
	@Override
    public void onClick(DialogInterface dialog, int which) {
        handle(269180, dialog, which);
    }
}
