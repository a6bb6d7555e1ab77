/*
 * Gives an Android Binder a local interface and a transaction handler, leaving subclasses to
 * supply readStatus. The constructor registers the object under a descriptor built character by
 * character. The static asInterface returns a local RemoteInterface when the binder has one, wraps
 * any other binder in RemoteServiceProxy, and returns null for a null binder. asBinder and
 * onTransact pass fixed ids into a private handler that picks its case by remainder. Anything
 * thrown inside the handler is rethrown unchanged through sneakyThrow.
 */
package app.backup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class StubBinder extends Binder implements RemoteInterface {
    public StubBinder() {
        // Both key and step come from MersenneTwister.nextSeedInt() in that order, so the
        // descriptor depends on those two successive calls.
        short key = (short) (MersenneTwister.nextSeedInt() ^ 0x5419);
        short step = (short) (MersenneTwister.nextSeedInt() ^ 0x6ca8);
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            codes[n] = codec.encode((n * step ^ key) + codec.decode(c));
            n++;
        }
        // Registers this object as its own local interface, so queryLocalInterface with the same
        // descriptor in this process returns this object.
        attachInterface(this, new String(codes, 0, n));
    }

    public static Object asInterface(int id, Object... args) {
        // As elsewhere, the case is chosen by the remainder of id over a divisor computed from
        // SeedGenerator.seedInt().
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2: {
                IBinder obj = (IBinder) (args[0]);
                RemoteInterface remoteInterface = null;
                if (obj != null) {
                    String descriptor = StringDecoder.decodeShifted("",
                            (short) (StateRegister.loadCachedHash() ^ 0x3df0), (short) (StateRegister.loadCachedHash() ^ 0x65c3));
                    try {
                        IInterface iInterface = obj.queryLocalInterface(descriptor);
                        // A local object that is not a RemoteInterface is treated like a remote
                        // binder and wrapped in RemoteServiceProxy.
                        if (iInterface != null && iInterface instanceof RemoteInterface) {
                            remoteInterface = (RemoteInterface) iInterface;
                        } else {
                            remoteInterface = new RemoteServiceProxy(obj);
                        }
                    } catch (AppRuntimeException e) {

                    }
                }
                return remoteInterface;
            }
            default:
                return null;
        }
    }

    @Override
    public IBinder asBinder() {
        // Relies on the id reaching case 755, which returns this; the default branch would return
        // null instead.
        return (IBinder) handle(255401);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        try {
            Object res;
            switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
                case 3: {
                    int i = (Integer) (args[0]);
                    Parcel parcel = (Parcel) (args[1]);
                    Parcel parcel2 = (Parcel) (args[2]);
                    int i2 = (Integer) (args[3]);
                    short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff2d9);
                    short step = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffce7);
                    int[] codes = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        int code = codec.decode(c);
                        short[] table = KeyTable.VALUES;
                        codes[n] = codec.encode((table[n % table.length] ^ key + key + n * step) + code);
                        n++;
                    }
                    String descriptor = new String(codes, 0, n);
                    boolean onTransact;
                    done: {
                        int status;
                        try {
                            onTransact = true;
                            // Codes 1 through 16777215 match IBinder.FIRST_CALL_TRANSACTION
                            // through LAST_CALL_TRANSACTION; only these must pass
                            // enforceInterface, which throws on a descriptor mismatch.
                            if (i >= 1 && i <= 16777215) {
                                parcel.enforceInterface(descriptor);
                            }
                            // 1598968902 equals IBinder.INTERFACE_TRANSACTION, which lies outside
                            // the checked range; the reply holds only the descriptor.
                            if (i == 1598968902) {
                                parcel2.writeString(descriptor);
                                break done;
                            }
                            // Every code other than 1 goes to Binder's default onTransact, and its
                            // result is returned as is.
                            if (i != 1) {
                                onTransact = super.onTransact(i, parcel, parcel2, i2);
                                break done;
                            }
                            // readStatus is abstract here; if it throws AppRuntimeException, the
                            // transaction reports false and writes nothing.
                            status = readStatus();
                        } catch (AppRuntimeException e) {
                            onTransact = false;
                            break done;
                        }
                        short key2 = (short) (KeyStream.getCachedInt() ^ 0xffffc01a);
                        short step2 = (short) (KeyStream.getCachedInt() ^ 0xffffc6a2);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int n2 = 0;
                        while (cursor2.hasNext()) {
                            int c2 = cursor2.next();
                            CharCodec codec2 = CharCodec.of(c2);
                            int code2 = codec2.decode(c2);
                            short[] table2 = KeyTable.VALUES;
                            codes2[n2] = codec2.encode(code2 - (table2[n2 % table2.length] ^ n2 * step2 + key2));
                            n2++;
                        }
                        String flag = new String(codes2, 0, n2);
                        try {
                            // Integer.parseInt throws NumberFormatException on non-numeric text;
                            // the AppRuntimeException handler here does not catch it, so it leaves
                            // through sneakyThrow. A non-zero flag replaces status with 1 and
                            // skips writeNoException.
                            if (Integer.parseInt(flag) != 0) {
                                status = 1;
                            } else {
                                parcel2.writeNoException();
                            }
                            // The int is written after the no-exception marker only on the
                            // zero-flag path; a nonzero flag writes just the int.
                            parcel2.writeInt(status);
                        } catch (AppRuntimeException e) {
                            onTransact = false;
                        }
                    }
                    res = onTransact;
                    break;
                }
                case 755:
                    res = this;
                    break;
                default:
                    return null;
            }
            return res;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves here unwrapped, so callers of
            // onTransact can see exceptions they do not declare.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // The id must reach case 3; a null from the default branch cannot be unboxed to boolean
        // and would throw NullPointerException.
        return (Boolean) handle(498459, i, parcel, parcel2, i2);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
