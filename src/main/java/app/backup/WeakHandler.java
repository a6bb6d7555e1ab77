/*
 * Polls a ProgressFragment's export progress every five seconds. On message 0 it takes the
 * fragment's Ledger, reads its byte count, hands that count back to the fragment, and posts
 * another message 0. Because the fragment is held only weakly, it can be collected. Once it is
 * gone, or its Ledger is null, no further message is posted and the polling stops.
 */
package app.backup;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 弱引用，不阻止回收器回收
 *
 * = WeakReference（弱引用）
 * 特点：GC 如果发现一个对象只被弱引用指向，下一次回收时就会回收它。
 */
public class WeakHandler extends Handler {

    public final WeakReference<ProgressFragment> activity;

    public WeakHandler(ProgressFragment activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message goes through dispatch; a code that selects no case makes the message a
        // no-op.
        dispatch(65019, msg);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3 -> {
                Message msg = (Message) args[0];
                String TAG = TextDecoder.decodeSingle("", (short) (RandomSeeds.randomInt() ^ 0x7b7a));
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdb7a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Each character is its code minus (3 * key + position).
                    codes[length] = codec.fromCode(codec.toCode(c) - (key + key + key + length));
                    length++;
                }
                String label = new String(codes, 0, length);
                AppLog.trace(TAG, label);
                ProgressFragment activity = this.activity.get();

                // Messages other than 0 are only logged.
                if (activity != null && msg.what == 0) {
                    Ledger thread = (Ledger) activity.dispatch(401129);
                    if (thread != null) {
                        // The cast unboxes, so dispatch must return a Long; null would throw
                        // NullPointerException.
                        long exportedBytes = (long) thread.dispatch(75870);
                        ProgressFragment.dispatch3(357816, activity, exportedBytes);
                        // Each message 0 schedules exactly one more, so an extra 0 sent from
                        // elsewhere starts a second loop alongside the first.
                        sendEmptyMessageDelayed(0, 5000L);
                    }
                }
                AppLog.fine(TAG, label);
            }
        }

        return null;
    }
}
