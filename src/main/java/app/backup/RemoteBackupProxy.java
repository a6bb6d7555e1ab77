/*
 * Client side of a Binder interface for backup progress callbacks. Each ProgressCallback method
 * passes a fixed command number and its arguments to one private dispatcher. The chosen branch
 * writes an interface token and the arguments into a pooled Parcel and sends a synchronous
 * transaction. The reply is only checked for a remote exception; no result is read from it. Any
 * throwable leaves the dispatcher unchanged through sneakyThrow, so callers see the original
 * RemoteException or runtime error.
 */
package app.backup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBackupProxy implements ProgressCallback {
    /**
     * Every transaction goes to this endpoint, and asBinder returns it. The field is public and
     * not final, so it can be swapped after construction.
     */
    public IBinder binder;

    public RemoteBackupProxy(IBinder binder) {
        this.binder = binder;
    }

    private Object transactCall(int method, Object... args) {
        // binder calls throw RemoteException, passed on unchecked
        try {
            // The incoming number is reduced modulo a value derived from SeedGenerator.seedInt();
            // the remainder picks a branch, and each transaction code from 1 to 8 is used by
            // exactly one branch.
            switch (method % (0x5404debf ^ SeedGenerator.seedInt())) {
                case 1: {
                    // Builds a string from the source characters and returns it without any
                    // transaction.
                    short descriptorKey = (short) (SeedGenerator.seedInt() ^ 0xffff91ce);
                    int[] descriptorChars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        short[] keys = ShiftTable.KEYS;
                        // ^ binds more loosely than +, so each character is shifted back by
                        // table[pos % table length] XOR (descriptorKey + pos).
                        descriptorChars[length] = shifter.toChar(offset - (keys[length % keys.length] ^ descriptorKey + length));
                        length++;
                    }
                    return new String(descriptorChars, 0, length);
                }
                case 755: {
                    // asBinder reaches this branch, which returns the stored binder without any
                    // transaction.
                    return binder;
                }
                case 3776: {
                    int value = (Integer) args[0];
                    // Both parcels come from the system pool and must be recycled, which the
                    // finally block below guarantees even if transact throws.
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String descriptor = CodecUtils.decryptWithKey("", (short) (HashSeed.currentInt() ^ 0xffff84ac));
                    try {
                        // The interface token goes first because the receiving side checks it
                        // before reading any arguments.
                        _data.writeInterfaceToken(descriptor);
                        // Sends one int under transaction code 4; the sibling branches below
                        // differ only in their code and the string used for the token.
                        _data.writeInt(value);
                        // Flags 0 make this a blocking call that waits for the remote side to
                        // finish, so readException sees its outcome.
                        binder.transact(4, _data, _reply, 0);
                        // If the remote side wrote an exception into the reply, readException
                        // rethrows it here, and it then propagates through the catch below.
                        _reply.readException();
                    } finally {
                        // The reply is recycled before the data; both are recycled on every path
                        // out of the try.
                        _reply.recycle();
                        _data.recycle();
                    }
                    return null;
                }
                case 3784: {
                    int value = (Integer) args[0];
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String descriptor = BitStringUtils.unshiftString("", (short) (RandomSeeds.randomInt() ^ 0x1799), (short) (RandomSeeds.randomInt() ^ 0x39b2));
                    try {
                        _data.writeInterfaceToken(descriptor);
                        _data.writeInt(value);
                        binder.transact(5, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return null;
                }
                case 3817: {
                    int value = (Integer) args[0];
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String descriptor = ReflectUtil.decodeLabel("", (short) (StateRegister.loadCachedHash() ^ 0x6c7e));
                    try {
                        _data.writeInterfaceToken(descriptor);
                        _data.writeInt(value);
                        binder.transact(6, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return null;
                }
                case 3884: {
                    int value = (Integer) args[0];
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String descriptor = ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x4c3b));
                    try {
                        _data.writeInterfaceToken(descriptor);
                        _data.writeInt(value);
                        binder.transact(7, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return null;
                }
                case 3885: {
                    // args[0] must be a boxed Long; the long-typed interface method autoboxes its
                    // argument, so an Integer passed through dispatch would fail this cast.
                    long total = (Long) args[0];
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String descriptor = CryptoUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x5474));
                    try {
                        _data.writeInterfaceToken(descriptor);
                        _data.writeLong(total);
                        binder.transact(8, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return null;
                }
                case 3886: {
                    int curr = (Integer) args[0];
                    int total = (Integer) args[1];
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String descriptor = StringDecoder.decodeWith("", (short) (MersenneTwister.nextSeedInt() ^ 0x8f7));
                    try {
                        // The token comes first, then curr and then total, and that write order
                        // must match the order the receiver reads them in.
                        _data.writeInterfaceToken(descriptor);
                        _data.writeInt(curr);
                        _data.writeInt(total);
                        // Codes 2 and 3 carry the same two ints, so a receiver can tell the two
                        // progress kinds apart only by the transaction code.
                        binder.transact(2, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return null;
                }
                case 3887: {
                    int curr = (Integer) args[0];
                    int total = (Integer) args[1];
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String descriptor = CodecUtils.decryptSimple("", (short) (RandomSeeds.randomInt() ^ 0x7171));
                    try {
                        _data.writeInterfaceToken(descriptor);
                        _data.writeInt(curr);
                        _data.writeInt(total);
                        binder.transact(3, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return null;
                }
                case 5000: {
                    long total1 = (Long) args[0];
                    int total2 = (Integer) args[1];
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    short descriptorKey = (short) (MersenneTwister.nextSeedInt() ^ 0x527f);
                    short descriptorShift = (short) (MersenneTwister.nextSeedInt() ^ 0x167a);
                    int[] descriptorChars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // No table here: each offset changes by -(descriptorKey + pos) +
                        // descriptorShift; for example at pos 3 with key 10 and shift 4 the offset
                        // drops by 10 + 3 - 4 = 9.
                        descriptorChars[length] = shifter.toChar(shifter.toOffset(codePoint) - (descriptorKey + length) + descriptorShift);
                        length++;
                    }
                    String descriptor = new String(descriptorChars, 0, length);
                    try {
                        _data.writeInterfaceToken(descriptor);
                        // The long comes before the int, and this one pair uses code 1.
                        _data.writeLong(total1);
                        _data.writeInt(total2);
                        binder.transact(1, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return null;
                }
                // Unmatched remainders send nothing and return null.
                default: {
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the `throw` keyword only tells the compiler that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return transactCall(method, args);
    }

    @Override
    public IBinder asBinder() {
        // Relies on its number selecting the branch that returns the binder; any other branch
        // would yield null or a non-binder.
        return (IBinder) transactCall(168713);
    }

    @Override
    public void onError(int errCode) throws RemoteException {
        // Each callback below passes its arguments in declared order, and the matching branch
        // casts them positionally.
        transactCall(187988, errCode);
    }

    @Override
    public void onExportCompleted(int total) throws RemoteException {
        transactCall(312610, total);
    }

    @Override
    public void onImportCompleted(int total) throws RemoteException {
        transactCall(101341, total);
    }

    @Override
    public void onNotifyExportDocomoAccountDataCount(int total) throws RemoteException {
        transactCall(280202, total);
    }

    @Override
    public void onNotifyExportDocomoAccountDataSize(long total) throws RemoteException {
        // The long is autoboxed to Long, matching the Long cast in the branch that writes it with
        // writeLong.
        transactCall(9303, total);
    }

    @Override
    public void onNotifyExportProgress(int curr, int total) throws RemoteException {
        transactCall(139336, curr, total);
    }

    @Override
    public void onNotifyImportProgress(int curr, int total) throws RemoteException {
        transactCall(204353, curr, total);
    }

    @Override
    public void onNotifyExportTotals(long total1, int total2) throws RemoteException {
        // The arguments reach the dispatcher as a boxed Long followed by a boxed Integer, which is
        // the pair the code-1 branch casts and writes.
        transactCall(443858, total1, total2);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
