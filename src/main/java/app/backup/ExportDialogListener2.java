/*
 * Handles a button press in an export dialog shown by an ExportSettingFragment, checking the
 * transfer status to decide what the fragment does next. The click goes to a private dispatcher,
 * which gets the status through the fragment's static dispatcher and checks a label derived from
 * its carrier name. The fragment is then asked either to show an error dialog or to continue.
 * Trace and fine log entries bracket the work with the same tag and message.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.R;

/**
 * ダイアログのボタン押下処理
 */
public class ExportDialogListener2 implements DialogInterface.OnClickListener {

    /** 呼び出し元の画面 */
    public final ExportSettingFragment activity;

    /**
     * コンストラクタ
     *
     * @param activity 呼び出し元の画面
     */
    public ExportDialogListener2(final ExportSettingFragment activity) {
        this.activity = activity;
    }

    /**
     * ダイアログのボタン押下時の処理を行う。
     *
     * @param dialog ダイアログ
     * @param which  which value
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dispatch(144566, dialog, which);
    }

    private Object dispatch(int i, Object... objects) {
        // The selector is reduced modulo a seed-derived value, and a remainder without a case
        // returns null.
        switch (i % (0x5404debf ^ Seed.seedInt())) {
            default:
                return null;
            case 3698:
                DialogInterface dialog = (DialogInterface) objects[0];
                int which = (Integer) objects[1];
                short tagKey = (short) (BaseSeed.get() ^ 0x5295);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagCount = 0;
                while (tagReader.hasMore()) {
                    int codePoint = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    // Each code point is shifted by the key XORed with its position, so the shift
                    // changes per character instead of growing steadily.
                    tagCodes[tagCount] = table.mapOut((tagKey ^ tagCount) + table.mapIn(codePoint));
                    tagCount++;
                }
                String tag = new String(tagCodes, 0, tagCount);
                short messageBase = (short) (PairSeed.get() ^ 0x2dc2);
                short messageOffset = (short) (PairSeed.get() ^ 0x1f3);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageCount = 0;
                while (messageReader.hasMore()) {
                    int codePoint = messageReader.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    messageCodes[messageCount] = table.mapOut(messageBase + messageCount + table.mapIn(codePoint) + messageOffset);
                    messageCount++;
                }
                String message = new String(messageCodes, 0, messageCount);
                AppLog.trace(tag, message);
                // The TransferStatus is requested from the fragment twice, here for its offset and
                // again below for its carrier name.
                long memoryFreeSize = ((TransferStatus) ExportSettingFragment.dispatchStatic(520364, activity)).getOffset();
                // AppCheck.invoke2 turns the carrier name into the label that is compared against
                // the expected value below.
                String label = (String) AppCheck.invoke2(249237, ((TransferStatus) ExportSettingFragment.dispatchStatic(520364, activity)).getCarrierName());
                // アクセスチェック
                if (!StringDecoder.decode("", (short) (BaseSeed.get() ^ 0x5b00)).equals(label)) {
                    // アクセス NG
                    String errorMessage = activity.getString(R.string.dialog_message_access_error_export);
                    short tableKey = (short) (TableSeed.get() ^ 0xffffbcf8);
                    int[] dialogTagCodes = new int["".length()];
                    CharReader dialogTagReader = new CharReader("");
                    int dialogTagCount = 0;
                    while (dialogTagReader.hasMore()) {
                        int codePoint = dialogTagReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        int mapped = table.mapIn(codePoint);
                        short[] keyTable = ShortTable.keyTable;
                        dialogTagCodes[dialogTagCount] = table.mapOut(mapped - (keyTable[dialogTagCount % keyTable.length] ^ (tableKey + dialogTagCount)));
                        dialogTagCount++;
                    }
                    String dialogTag = new String(dialogTagCodes, 0, dialogTagCount);
                    // The boolean passed with the message is true for the access error and false
                    // for the overflow case, each with its own dialog tag.
                    ExportSettingFragment.dispatchStatic(233211, activity, errorMessage, true, dialogTag);
                } else if (memoryFreeSize > 0L) {
                    String overflowMessage = activity.getString(R.string.dialog_message_memory_overflow);
                    String dialogTag = StringCipher.decrypt("", (short) (Seed.seedInt() ^ 0xffffcaa7));
                    ExportSettingFragment.dispatchStatic(233211, activity, overflowMessage, false, dialogTag);
                } else {
                    // Both checks passed, so the fragment is told to proceed through its static
                    // dispatcher.
                    ExportSettingFragment.dispatchStatic(309061, activity);
                }
                // The fine entry is written after whichever branch ran, using the same tag and
                // message as the trace entry.
                AppLog.fine(tag, message);
                break;
        }
        return null;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
