/*
 * Button listener for the export settings confirmation dialog. Its matched branch logs a decoded
 * tag and a built message, then clears the fragment's confirmDialog reference. Because onClick
 * ignores which, every button is handled the same way.
 */
package app.backup;

import android.content.DialogInterface;

/**
 * 確認ダイアログのボタン
 */
public class ResetClickListener2
        implements DialogInterface.OnClickListener {
    public final ExportSettingFragment owner;

    public ResetClickListener2(
            ExportSettingFragment loggingFragment) {
        this.owner = loggingFragment;
    }

    // 実行時のキーで処理を振り分ける
    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ DispatchKey.get())) {
            case 3698: {
                final String tag = //
                        CodecUtil.decryptString("", (short)(MaskSource.get() ^ 0x319f), (short)(MaskSource.get() ^ 0x3f12));
                // Each code point of the message is shifted by three times shift plus its index,
                // with shift derived from ShiftSource.get().
                short shift = (short) (ShiftSource.get() ^ 0xffffde0f);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    Glyph glyph = Glyph.of(ch);
                    codes[index] = glyph.encode(shift + shift + shift + index + glyph.decode(ch));
                    index++;
                }
                String message = new String(codes, 0, index);
                AppLog.trace(tag, message);

                // The reference is cleared between the trace and fine log calls, so both entries
                // carry the same tag and message around the change.
                owner.confirmDialog = null;
                AppLog.fine(tag, message);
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
        handle(285434, dialog, which);
    }
}
