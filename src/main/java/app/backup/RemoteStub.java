/*
 * Implements CounterService with fixed answers from a call-id dispatcher: remainder 755 gives
 * null, 835 gives 0, and any other remainder gives null.
 */
package app.backup;

import android.os.IBinder;
import android.os.RemoteException;

public class RemoteStub implements CounterService {
    // Pseudo Stub
    private Object defaultValue(int callId, Object... args) {
        Integer value;
        switch (callId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 755:
                value = null;
                break;
            case 835:
                value = 0;
                break;
            default:
                return null;
        }
        return value;
    }

    @Override
    public Object invoke(int callId, Object... args) {
        return defaultValue(callId, args);
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) defaultValue(466703);
    }

    @Override
    public int getCount() throws RemoteException {
        // The result is unboxed to int, so if the dispatcher returns null this throws
        // NullPointerException instead of returning a count.
        return (Integer) defaultValue(477619);
    }
}
