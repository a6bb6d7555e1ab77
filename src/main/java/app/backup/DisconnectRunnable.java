/*
 * Disconnects a client from its bound service. It sends the client's messenger to the service if
 * one is set, logs a warning if that remote call fails, then resets the connection while keeping
 * the client's previous state when it is non-zero.
 */
package app.backup;

import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

public class DisconnectRunnable implements Runnable {

    public final TaskOwner client;

    public DisconnectRunnable(TaskOwner client) {
        this.client = client;
    }

    @Override
    public void run() {
        Messenger messenger = client.messenger;
        String prefix = BackupUtils.decodeText(
            "", (short) (MaskSource.maskInt() ^ 0x378c));
        // With no messenger there is nothing to send, so the ping and its warning are skipped and
        // only the reset runs.
        if (messenger != null) {
            try {
                client.boundService.sendPing(client.messenger);
            } catch (RemoteException e) {
                // Builds the warning text one character at a time, shifting each code by a
                // key-table entry, the key and the position; the client's component name is
                // appended after it.
                short key = (short) (OffsetSource.offsetInt() ^ 0x7a4f);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int next = stream.next();
                    CharHandler handler = CharHandler.of(next);
                    int value = handler.toValue(next);
                    short[] table = KeyTable.values;
                    codes[count] = handler.fromValue(value - (table[count % table.length] ^ key + count));
                    count++;
                }
                String message = new String(codes, 0, count);
                Log.w(prefix, new StringBuilder(message).append(client.componentName).toString());
            }
        }
        // A non-zero state survives the reset.
        int state = client.state;
        // The state is read before this call because resetConnection can overwrite it.
        client.resetConnection();
        if (state != 0) {
            client.state = state;
        }
        // Debug builds also log a message and the client's state after the reset.
        if (MediaClient.DEBUG) {
            Log.d(prefix, CodecUtils.decryptWithKey("", (short) (NoiseSource.noiseInt() ^ 0xffff80a1)));
            client.logState();
        }
    }
}
