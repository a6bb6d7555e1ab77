/*
 * Clears the export fragment's confirmation dialog reference when the user cancels a progress
 * dialog. onCancel and the public dispatch both route into handleCancel. handleCancel picks its
 * branch from the remainder of the operation code against a seed-derived divisor, and any other
 * code returns null. The cancel branch builds a tag and a message string and logs a trace. It then
 * nulls fragment.confirmDialog and logs again, so the two log calls bracket the state change.
 */
package app.backup;

import android.content.DialogInterface;

/**
 * ProgressDialogのキャンセルイベントを扱うクラス。
 */
public class CancelListener implements DialogInterface.OnCancelListener {
    /**
     * The fragment whose confirmDialog is cleared on cancel; it is set once in the constructor.
     */
    public final ExportSettingFragment fragment;

    public CancelListener(ExportSettingFragment parent) {
        super();
        fragment = parent;
    }

    /**
     * Returns null on every path, so dispatch can pass results through unchanged.
     */
    private Object handleCancel(int i, Object... args) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681: {
                DialogInterface dialog = (DialogInterface) args[0];
                // Both values are seed results truncated to short. Each output character is the
                // input character's value minus (key + position) plus step, so the shift grows by
                // one per character.
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x6b35);
                short step = (short) (MersenneTwister.nextSeedInt() ^ 0x563b);
                // 難読化文字列の復号
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.encode(codec.decode(ch) - (key + index) + step);
                    index++;
                }
                String trTag = new String(codes, 0, index);
                short key2 = (short) (PcgRandom.getSeedInt() ^ 0xffffeb8b);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes2[index2] = codec.encode(codec.decode(ch) - (key2 + index2));
                    index2++;
                }
                String st1 = new String(codes2, 0, index2);
                AppLog.trace(trTag, st1);
                fragment.confirmDialog = null;
                AppLog.fine(trTag, st1);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int methodtype, Object... args) {
        return handleCancel(methodtype, args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The dialog is passed as args[0], which the cancel branch casts back to DialogInterface.
        handleCancel(345015, dialog);
    }
}
