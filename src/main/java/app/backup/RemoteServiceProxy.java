/*
 * A Binder client proxy for RemoteInterface. It wraps an IBinder, and readStatus() writes an
 * interface token, sends a transaction, and reads back an exception status and an int. asBinder,
 * readStatus and dispatch all route through transactInt, which picks a case by the remainder of
 * code. Any Throwable raised inside is rethrown unchanged through sneakyThrow, so RemoteException
 * escapes without wrapping.
 */
package app.backup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteInterface {
    public final IBinder remote;

    public RemoteServiceProxy(IBinder binder) {
        this.remote = binder;
    }

    private Object transactInt(int code, Object... args) {
        try {
            switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
                case 755:
                    return this.remote;
                case 835: {
                    // Both parcels are recycled on every exit: each failure block recycles before
                    // rethrowing, and the success path recycles after reading the result.
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String descriptor = BitStringUtils.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x71b4));
                    try {
                        _data.writeInterfaceToken(descriptor);
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    short key = (short) (PcgRandom.getSeedInt() ^ 0xffffa930);
                    int[] chars = new int[" ".length()];
                    CodePointReader reader = new CodePointReader(" ");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[index] = codec.fromInt((key ^ index) + codec.toInt(codePoint));
                        index++;
                    }
                    String flag = new String(chars, 0, index);
                    int _result;
                    try {
                        IBinder binder;
                        int transactionCode;
                        int mode;
                        // A flag parsing to 0 uses the stored binder with transaction code 1, and
                        // a non-zero flag sets binder to null. parseInt throws
                        // NumberFormatException on non-numeric text; it is raised inside this try,
                        // so the parcels are still recycled.
                        if (Integer.parseInt(flag) != 0) {
                            mode = 7;
                            binder = null;
                            transactionCode = 0;
                        } else {
                            binder = this.remote;
                            transactionCode = 1;
                            mode = 14;
                        }
                        if (mode != 0) {
                            binder.transact(transactionCode, _data, _reply, 0);
                        }
                        // readException rethrows any exception the service wrote into the reply
                        // before the int result is read.
                        _reply.readException();
                        _result = _reply.readInt();
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return Integer.valueOf(_result);
                }
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object dispatch(int member, Object... args) {
        return transactInt(member, args);
    }

    @Override
    public final IBinder asBinder() {
        // Returns null if 331253's remainder is not 755.
        return (IBinder) transactInt(331253);
    }

    @Override
    public final int readStatus() throws RemoteException {
        // Unboxing throws NullPointerException when 304243's remainder misses 835 and transactInt
        // returns null.
        return ((Integer) transactInt(304243)).intValue();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
