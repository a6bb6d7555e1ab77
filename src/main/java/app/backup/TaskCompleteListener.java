/*
 * Completion listener for a Play services Task<Boolean>. It forwards the finished task to
 * RemoteConfigManager2.dispatch with a fixed id, with a trace log before and a debug log after.
 * The tag is rebuilt on each call by subtracting position-based keys from the character codes.
 */
package app.backup;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class TaskCompleteListener implements OnCompleteListener<Boolean> {

    public final TaskCompletionRunnable callback;

    public TaskCompleteListener(TaskCompletionRunnable callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // Task invokes this listener on success, failure and cancellation alike; the call is
        // routed with a fixed id and only case 3705 acts.
        handleComplete(355875, task);
    }

    private Object handleComplete(int id, Object... args) {
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3705: {
                Task<Boolean> task = (Task<Boolean>) args[0];
                final String message = TextDecoder.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xfffffe6c));
                short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x300);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.keys;
                    // Subtracts keys[i % keys.length] ^ (tagKey + i), since + binds tighter than
                    // ^.
                    tagCodes[tagLength] = codec.fromCode(code - (keys[tagLength % keys.length] ^ tagKey + tagLength));
                    tagLength++;
                }
                final String TAG = new String(tagCodes, 0, tagLength);
                AppLog.trace(TAG, message);
                // The task is passed on without checking isSuccessful() or isCanceled(), so the
                // receiver gets every outcome.
                RemoteConfigManager2.dispatch(520131, task);
                AppLog.debug(TAG, SchemeHandler.decryptStandard("", (short) (StateRegister.loadCachedHash() ^ 0x1831)));

                return null;
            }
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return handleComplete(id, args);
    }
}
