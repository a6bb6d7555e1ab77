/*
 * ServiceConnection that mirrors a bound service's state into a RemoteServiceClient through the
 * client's fieldAccess. On connect it logs using the client's tag, wraps the binder in a
 * Messenger, passes it to the client and sets the client's connected flag. On disconnect it passes
 * null through the same access id and clears the flag.
 */
package app.backup;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import java.util.concurrent.atomic.AtomicBoolean;

public class MessengerConnection implements ServiceConnection {

    public MessengerConnection(RemoteServiceClient client) {
        messengerHolder = client;
    }

    public final RemoteServiceClient messengerHolder;

    private Object handleConnection(int id, Object...params) {
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3974: { //CONNECTED
                ComponentName name = (ComponentName) params[0];
                IBinder service = (IBinder) params[1];
                // Reads the client's tag through fieldAccess, which prefixes the logged message.
                String tag = (String) RemoteServiceClient.fieldAccess(303412, messengerHolder);
                String msg = tag + StringCodec.decodeWithKeys("", (short) (OffsetProvider.offset() ^ 0xffff9fd2), (short) (OffsetProvider.offset() ^ 0xffffd2b0));
                AppLog.trace(BackupUtils.decodeSimple("", (short) (OffsetProvider.offset() ^ 0xffffe345)), msg);

                // new Messenger(service) wraps the binder so messages can be sent to the service,
                // and the disconnect case passes null through this same id.
                Messenger messenger = (Messenger) RemoteServiceClient.fieldAccess(97529, messengerHolder, new Messenger(service));

                AtomicBoolean connected = (AtomicBoolean) RemoteServiceClient.fieldAccess(151710, messengerHolder);
                // The flag is an AtomicBoolean, so the new value is visible to other threads
                // without locking.
                connected.set(true);
                break;
            }
            case 3975: { //DISCONNECTED
                ComponentName name = (ComponentName) params[0];
                Messenger messenger = (Messenger) RemoteServiceClient.fieldAccess(97529, messengerHolder, null);

                AtomicBoolean connected = (AtomicBoolean) RemoteServiceClient.fieldAccess(151710, messengerHolder);
                connected.set(false);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int id, Object...params) {
        return handleConnection(id, params);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        handleConnection(36482, name, service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // A lost connection takes the disconnect case, which leaves the client with a null
        // Messenger and a false flag.
        handleConnection(9393, name);
    }
}
