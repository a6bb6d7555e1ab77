/*
 * Server side of a Binder interface. Incoming calls reach onTransact, which routes into manage.
 * manage checks the interface token, reads arguments from the Parcel for codes 1 to 9, calls the
 * matching RemoteSessionInterface method and writes a no-exception reply. asInterface turns an
 * IBinder into a RemoteSessionInterface, giving the local object when one is registered and a
 * ServiceProxy otherwise. Any Throwable from manage is rethrown unwrapped.
 */
package app.backup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub2 extends Binder implements RemoteSessionInterface {
    /**
     * These are the transaction codes handled in the switch below, where the method each one calls
     * is fixed. For example, CODE_DISCOVER (1) calls reset() and CODE_STOP_ALL (8) calls resume().
     */
    public static final int CODE_DISCOVER = 1;
    public static final int CODE_CONNECT = 2;
    public static final int CODE_CREATE_GROUP = 3;
    public static final int CODE_CANCEL = 4;
    public static final int CODE_REMOVE_CALLBACK = 5;
    public static final int CODE_SET_CALLBACK = 6;
    public static final int CODE_DISCONNECT = 7;
    public static final int CODE_STOP_ALL = 8;
    public static final int CODE_CLEAR_PEERS = 9;
    public ServiceStub2() {
        // attachInterface registers this object under the descriptor, so queryLocalInterface with
        // the same descriptor in this process returns the object itself.
        this.attachInterface(this, CryptoUtil3.decryptStringWithSeed("", (short) (SeedProvider.seedInt() ^ 0xffff89d4)));
    }

    private Object manage(int actionType, Object... args) {
        try {
            switch (actionType % (0x5404debf ^ SeedProvider.seedInt())) {
                case 755: {
                    // A stub is its own binder, so this branch returns this.
                    return this;
                }
                case 3: {
                    int code = (int) args[0];
                    Parcel data = (Parcel) args[1];
                    Parcel reply = (Parcel) args[2];
                    int flags = (int) args[3];
                    String descriptor = GroupUtils.arrayCopyAsciiToString("", (short) (SaltSource.salt() ^ 0xffffd5c6));
                    // Only user transaction codes in the range 1 to 0xFFFFFF must carry the
                    // interface token. System codes such as INTERFACE_TRANSACTION lie outside that
                    // range and skip the check. enforceInterface throws SecurityException on a
                    // mismatch.
                    if (code >= 1 && code <= 16777215) {
                        data.enforceInterface(descriptor);
                    }
                    switch (code) {
                        case INTERFACE_TRANSACTION: {
                            reply.writeString(descriptor);
                            return true;
                        }
                        case CODE_DISCOVER: {
                            reset();
                            reply.writeNoException();
                            return true;
                        }
                        case CODE_CONNECT: {
                            setTagContent(data.readString());
                            reply.writeNoException();
                            return true;
                        }
                        case CODE_CREATE_GROUP: {
                            // A Parcel is read in sequence, so the caller must write three strings
                            // and then an int, in exactly this order.
                            updateState(data.readString(), data.readString(), data.readString(), data.readInt());
                            reply.writeNoException();
                            return true;
                        }
                        case CODE_CANCEL: {
                            cancel();
                            reply.writeNoException();
                            return true;
                        }
                        case CODE_REMOVE_CALLBACK: {
                            // The binder read from the Parcel is wrapped through
                            // ProgressCallbackStub.asInterface before being passed on.
                            // CODE_SET_CALLBACK below does the same for registration.
                            unregisterListener((ProgressCallback) (ProgressCallbackStub.asInterface(476786, data.readStrongBinder())));
                            reply.writeNoException();
                            return true;
                        }
                        case CODE_SET_CALLBACK: {
                            registerListener((ProgressCallback) (ProgressCallbackStub.asInterface(476786, data.readStrongBinder())));
                            reply.writeNoException();
                            return true;
                        }
                        case CODE_DISCONNECT: {
                            pause();
                            reply.writeNoException();
                            return true;
                        }
                        case CODE_STOP_ALL: {
                            resume();
                            reply.writeNoException();
                            return true;
                        }
                        case CODE_CLEAR_PEERS: {
                            clearTag(data.readString());
                            reply.writeNoException();
                            return true;
                        }
                        default: {
                            // Unknown codes go to Binder.onTransact, which handles the framework's
                            // own codes and returns false for the rest.
                            return super.onTransact(code, data, reply, flags);
                        }
                    }
                }
                default: return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler.
            // Checked exceptions such as RemoteException leave unwrapped.
            throw sneakyThrow(thrown);
        }
    }
    @Override
    public Object dispatch(int action, Object... args) {

        return manage(action,args);
    }
    @Override
    public android.os.IBinder asBinder() {

        return (android.os.IBinder) manage(472121);
    }
    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
        // The code, both parcels and the flags become args[0] to args[3] for the transaction
        // branch.
        return (boolean) manage(216723, code, data, reply, flags);
    }

    public static Object asInterface(int actionCode, Object... args) {

        // Only a code reducing to 2 converts a binder, and a null binder yields null. Any other
        // code falls through to return null.
        switch (actionCode % (0x5404debf ^ SeedProvider.seedInt())) {
            case 2: {
                IBinder obj = (IBinder) args[0];

                if (obj == null) {
                    return null;
                } else {
                    IInterface iin = obj.queryLocalInterface(XorCipher.timestampXorReverse("", (short) (KeyStream.getCachedInt() ^ 0xffffc1b1), (short) (KeyStream.getCachedInt() ^ 0xffffa7de)));
                    // A local object is returned directly, avoiding a proxy and parcel marshalling
                    // for calls within the same process.
                    if (iin != null && iin instanceof RemoteSessionInterface) {
                        return (RemoteSessionInterface) iin;
                    }
                    return new ServiceProxy(obj);
                }
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
