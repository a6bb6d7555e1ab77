/*
 * Handles operation codes for an auto-export result screen on top of ActionBase: perform passes
 * each code to a private handler, which reduces it modulo a key-derived divisor. One operation
 * writes a trace log line, asks the held activity to return to the top, then writes a fine log
 * line with the same tag and text; every other operation goes to the base class with the reduced
 * code.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.AutoExportResultActivity;

public class AutoExportResultDelegate extends ActionBase {

    public final AutoExportResultActivity activity;

    public AutoExportResultDelegate(AutoExportResultActivity activity, ActivityBase fragment) {
        super(fragment);
        this.activity = activity;
    }

    private Object handle(int code, Object... args) {
        int operation = code % (0x5404debf ^ DispatchKey.get());
        switch (operation) {
            case 1:
                {
                    View v = (View) args[0];
                    final String classKey = BackupUtils.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x535c));
                    // Builds the log text by shifting each code point of the source by the key
                    // XORed with its index, re-encoding each one through the codec chosen for that
                    // code point.
                    short key = (short) (KeyStream.getCachedInt() ^ 0xfffff8d1);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int i = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        chars[i] = codec.encode((key ^ i) + codec.decode(codePoint));
                        i++;
                    }
                    String log1 = new String(chars, 0, i);
                    AppLog.trace(classKey, log1);
                    activity.returnToTop();
                    AppLog.fine(classKey, log1);
                    return null;
                }
            default:
                return super.perform(operation, args);
        }
    }

    @Override
    public Object perform(int code, Object... args) {
        return handle(code, args);
    }
}
