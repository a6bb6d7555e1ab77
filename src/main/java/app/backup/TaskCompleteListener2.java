/*
 * Handles completion of a Boolean Play services task by forwarding it to RemoteConfigManager2's
 * dispatcher. onComplete routes through dispatchComplete. Its matching case logs entry, passes on
 * the task and then the owner, runs a boolean query, runs one more action if the query is true,
 * and logs exit.
 */
package app.backup;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class TaskCompleteListener2 implements OnCompleteListener<Boolean> {
    /**
     * Dispatcher handed to RemoteConfigManager2 after the task.
     */
    public final Dispatcher owner;

    public TaskCompleteListener2(Dispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        this.dispatchComplete(280023, task);
    }

    private Object dispatchComplete(int selector, Object... args) {
        switch (selector % (0x5404debf ^ SwitchKey.value())) {
            case 3705: {
                final Task<Boolean> task = (Task<Boolean>) args[0];
                final String methodName = NameCodec.decode("", (short) (PadKey.value() ^ 0xffffff02));
                final String tag = TagCodec.decode("", (short) (OffsetKey.value() ^ 0x229d));
                AppLog.trace(tag, methodName);
                // The task is handed over before the owner, and the boolean check runs only after
                // both.
                RemoteConfigManager2.dispatch(520131, task);
                RemoteConfigManager2.dispatch(503878, owner);
                // The dispatch result is unboxed here, so it must be a non-null Boolean.
                if ((Boolean) RemoteConfigManager2.dispatch(232979)) {
                    RemoteConfigManager2.dispatch(346758);
                }
                // Builds the exit message by shifting each character by key plus offset plus the
                // index.
                short key = (short) (ShiftKey.value() ^ 0xffffdbf3);
                short offset = (short) (ShiftKey.value() ^ 0xffffbdeb);
                int[] dexBytes = new int["".length()];
                CharReader charReader = new CharReader("");
                int i = 0;
                while (charReader.hasMore()) {
                    int c = charReader.nextChar();
                    CodeTable codeTable = CodeTable.forCode(c);
                    dexBytes[i] = codeTable.mapOut(key + i + codeTable.mapIn(c) + offset);
                    i++;
                }
                AppLog.fine(tag, new String(dexBytes, 0, i));
                return null;
            }
            // Other remainders do nothing, so onComplete has an effect only if 280023 reaches case
            // 3705.
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchComplete(selector, args);
    }

}
