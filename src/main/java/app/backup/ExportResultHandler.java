/*
 * Routes integer-coded actions for an export result screen. invoke forwards to dispatchView, which
 * reduces the code with a seed-derived modulus and handles one case itself: it sends the wrapped
 * activity back to its top screen between two log calls. Every other code goes to the ActionBase
 * handler.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.ExportResultActivity;

public class ExportResultHandler extends ActionBase {
    public final ExportResultActivity activity31;

    public ExportResultHandler(final ExportResultActivity activity3, final ActivityBase activity2) {
        super(activity2);
        this.activity31 = activity3;
    }

    /**
     * The code is reduced modulo the XOR of a constant with SeedGenerator.seedInt(), and the
     * reduced value, not the raw one, is what reaches super.invoke.
     */
    private Object dispatchView(final int i, Object... args) {
        int x = i % (0x5404debf ^ SeedGenerator.seedInt());
        switch (x) {
            case 1:
                View v = (View) args[0];
                final String TAG = BackupUtils.decodeOffset("", (short) (PcgRandom.getSeedInt() ^ 0xffff93b3), (short) (PcgRandom.getSeedInt() ^ 0xffff9525));
                final short shift = (short) (SeedGenerator.seedInt() ^ 0xffffdf01);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    // Each code point is shifted down by shift plus its index, so the third one
                    // (index 2) loses shift + 2.
                    codes[length] = codec.fromValue(codec.toValue(c) - (shift + length));
                    length++;
                }
                final String TAG2 = new String(codes, 0, length);
                AppLog.trace(TAG, TAG2);
                this.activity31.returnToTop();
                AppLog.fine(TAG, TAG2);
                return null;
            default:
                return super.invoke(x, args);
        }
    }

    @Override
    public Object invoke(final int i, Object... args) {
        return dispatchView(i, args);
    }
}
