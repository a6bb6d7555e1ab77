/*
 * Handles the confirming click for deleting a scheduled export entry by routing onClick through a
 * code-dispatched handler into the owning AutoExportListActivity. When the activity's first check
 * is non-null, the handler runs a close call. It then either refuses with a running-backup message
 * when the shared StackHolder check returns true, or hands the selected ConfigStore2 to the shared
 * manager and removes it from the activity's list. A second activity check then runs, and entry
 * and exit are logged around the whole sequence.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.AutoExportListActivity;

import java.util.ArrayList;

/** 定期バックアップ削除時のイベントリスナ */
public class AutoExportDeleteListener implements DialogInterface.OnClickListener {

    /** このリスナを使用しているアクティビティ */
    public final AutoExportListActivity activity;

    /**
     * コンストラクタ.
     * @param activity このリスナを使用しているアクティビティ
     */
    public AutoExportDeleteListener(final AutoExportListActivity activity) {
        this.activity = activity;
    }

    /**
     * Public entry that runs handleClick with any code; the arguments must match what the chosen
     * branch casts, which for the click branch is a DialogInterface followed by an Integer.
     */
    public Object invoke(int methodCode, Object... args) {
        return handleClick(methodCode, args);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The button index is boxed into the varargs array here and unboxed again by the handler.
        handleClick(307106, dialog, which);
    }

    private Object handleClick(int methodCode, Object... args) {
        // The branch is chosen by the remainder of methodCode modulo a divisor that depends on
        // SeedGenerator.seedInt() at call time. A code reaches the click logic only when that
        // remainder equals the case label, and every other code returns null.
        switch (methodCode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                final DialogInterface dialog = (DialogInterface) args[0];
                final int which = (Integer) args[1];
                short callerKey1 = (short) (SplitMixRandom.nextInt() ^ 0x5cae);
                short callerKey2 = (short) (SplitMixRandom.nextInt() ^ 0x3d5e);
                // 文字列を復号する
                int[] callerCodePoints = new int["".length()];
                CodePointReader callerReader = new CodePointReader("");
                int callerIndex = 0;
                while (callerReader.hasNext()) {
                    int ch = callerReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code point is shifted back by a key that mixes its position with both
                    // keys, using the codec that CharCodec.of picks for that code point.
                    callerCodePoints[callerIndex] = codec.fromValue(codec.toValue(ch) - (callerIndex * callerKey2 ^ callerKey1));
                    callerIndex++;
                }
                String ON_CLICK_CALLER = new String(callerCodePoints, 0, callerIndex);
                String ON_CLICK_METHOD = CharsetUtils.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x2c5), (short) (RandomSeeds.randomInt() ^ 0x3027));
                AppLog.trace(ON_CLICK_CALLER, ON_CLICK_METHOD);
                // Closing and deletion happen only when this call returns non-null; when it
                // returns null the block is skipped, but the second check below still runs.
                if (AutoExportListActivity.callStatic(466043, this.activity) != null) {
                    //クローズ処理
                    AutoExportListActivity.callStatic(411865, this.activity, null);
                    //排他制御を行う
                    if ((Boolean) ((StackHolder) StackHolder.dispatchStatic(59612)).invoke(59603)) {
                        short prvKey1 = (short) (StateRegister.loadCachedHash() ^ 0x251f);
                        short prvKey2 = (short) (StateRegister.loadCachedHash() ^ 0x44ca);
                        int[] prvCodePoints = new int[""
                                .length()];
                        CodePointReader prvReader = new CodePointReader("");
                        int prvIndex = 0;
                        while (prvReader.hasNext()) {
                            int ch = prvReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            short[] keyTable = KeyTable.VALUES;
                            prvCodePoints[prvIndex] = codec.fromValue(value - (keyTable[prvIndex % keyTable.length] ^ prvIndex * prvKey2 + prvKey1));
                            prvIndex++;
                        }
                        String ON_CLICK_METHOD_PRV = new String(prvCodePoints, 0, prvIndex);
                        // Logs the current SyncMode from the same StackHolder before refusing. The
                        // early return also skips the second check and the exit log at the end.
                        AppLog.debug(ON_CLICK_CALLER,  new StringBuilder(ON_CLICK_METHOD_PRV).append((SyncMode) ((StackHolder) StackHolder.dispatchStatic(59612)).invoke(422608)).toString());
                        activity.showMessage(activity.getString(R.string.dialog_periodical_backup_running));
                        return null;
                    }
                    // The entry is read at the activity's current index and handed to the shared
                    // manager before being removed at that same index. Removing first would pass
                    // whichever element shifted into that slot instead.
                    ActivityBase.sharedManager.invoke(471915,
                            (ConfigStore2) ((ArrayList) AutoExportListActivity.callStatic(281839, this.activity))
                            .get((Integer) AutoExportListActivity.callStatic(108462, this.activity)));
                    ((ArrayList) AutoExportListActivity.callStatic(281839, this.activity))
                            .remove(((Integer) AutoExportListActivity.callStatic(108462, this.activity)).intValue());
                    // These two activity calls run only after a successful removal, in this order.
                    AutoExportListActivity.callStatic(227660, this.activity);
                    AutoExportListActivity.callStatic(525651, this.activity);
                }
                // This check is independent of the deletion path; a non-null result leads to a
                // further activity call with a null argument.
                if (AutoExportListActivity.callStatic(314337, this.activity) != null) {
                        AutoExportListActivity.callStatic(157216, this.activity, null);
                }
                AppLog.fine(ON_CLICK_CALLER, ON_CLICK_METHOD);
                return null;
        }
        return null;
    }
}
