/*
 * Implements Listener by passing each callback method to runTransaction with a fixed integer code
 * and its arguments. runTransaction reduces that code with a modulus computed at runtime from
 * SeedGenerator.seedInt and switches on the remainder. Each matching case obtains a request and a
 * reply Parcel, writes an interface token and the arguments, calls transact on the remote binder,
 * reads any remote exception from the reply, and recycles both parcels on every path. asBinder and
 * dispatch go through the same switch. The remainder 755 returns the stored binder, and every
 * other path returns null. Throwables are rethrown unchanged through sneakyThrow.
 */
package app.backup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SyncCallbackProxy implements Listener {
    /**
     * The binder that every transaction is sent to; it is set once in the constructor and returned
     * as is by the 755 case.
     */
    public final IBinder remote;

    /**
     * The binder is stored without a null check; a null binder would show up only as a
     * NullPointerException inside a later transaction, which the outer catch rethrows.
     */
    public SyncCallbackProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // app.backup.Listener
    public final IBinder asBinder() {
        // The result is cast to IBinder, so this works only if the switch returns a binder or
        // null. Only the 755 case returns the stored binder; any other remainder yields null.
        return (IBinder) runTransaction(428777, new Object[0]);
    }

    // Dispatches a listener call to the remote binder; the code selects the transaction.
    private Object runTransaction(int code, Object... args) {
        // Any throwable raised in any case, including RemoteException from transact and parsing or
        // cast failures, reaches the outer catch and is rethrown unwrapped.
        try {
            // Stays null unless the remainder is 755, so every other case returns null after its
            // transaction.
            IBinder iBinder = null;
            // The divisor is computed at call time, so which case a caller's code reaches depends
            // on SeedGenerator.seedInt. A zero divisor would throw ArithmeticException, and a
            // negative dividend gives a negative remainder that no label matches.
            switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
                case 755:
                    iBinder = this.remote;
                    break;
                case 3784: {
                    // The argument is unboxed from Integer. A missing, null or differently typed
                    // argument throws at this point, before any parcel is obtained.
                    int value = (Integer) args[0];
                    // Parcels come from a shared pool. Both must be recycled on every exit, which
                    // the catch blocks and the two lines after a successful call provide.
                    Parcel parcel = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    String descriptor = BackupUtils.decodeShifted("",
                            (short) (RandomSeeds.randomInt() ^ 0x3e90), (short) (RandomSeeds.randomInt() ^ 0x33df));
                    try {
                        // If writing the token throws, both parcels are recycled first and the
                        // throwable is rethrown.
                        parcel.writeInterfaceToken(descriptor);
                    } catch (Throwable t) {
                        reply.recycle();
                        parcel.recycle();
                        throw t;
                    }
                    String flag = CryptoUtil.decodeWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9542), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe033));
                    try {
                        // The int is written only when the flag text parses to zero. Text that is
                        // not a decimal integer throws NumberFormatException, which the catch
                        // below handles by recycling and rethrowing.
                        if (Integer.parseInt(flag) == 0) {
                            parcel.writeInt(value);
                        }
                        // Flags 0 make a blocking two-way call. readException then throws in this
                        // process any exception the remote side recorded in the reply.
                        this.remote.transact(4, parcel, reply, 0);
                        reply.readException();
                    } catch (Throwable t) {
                        reply.recycle();
                        parcel.recycle();
                        throw t;
                    }
                    // On success the parcels are returned to the pool, because the reply carries
                    // no data that is read back.
                    reply.recycle();
                    parcel.recycle();
                    break;
                }
                case 3776: {
                    int value = (Integer) args[0];
                    Parcel parcel = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    String descriptor = BitStringUtils.shiftString("",
                            (short) (SplitMixRandom.nextInt() ^ 0x5596), (short) (SplitMixRandom.nextInt() ^ 0x5329));
                    try {
                        parcel.writeInterfaceToken(descriptor);
                    } catch (Throwable t) {
                        reply.recycle();
                        parcel.recycle();
                        throw t;
                    }
                    // The mask and factor together give the position-dependent offset that the
                    // loop subtracts from each mapped code point.
                    short mask = (short) (SplitMixRandom.nextInt() ^ 0x1e2b);
                    short factor = (short) (SplitMixRandom.nextInt() ^ 0x3423);
                    // The array is sized by the string's char count, and flagLength, not the array
                    // size, bounds the resulting String, so any unused slots are dropped.
                    int[] flagPoints = new int["\f".length()];
                    CodePointReader flagReader = new CodePointReader("\f");
                    int flagLength = 0;
                    while (flagReader.hasNext()) {
                        int codePoint = flagReader.next();
                        CodeTable codeTable = CodeTable.forCode(codePoint);
                        // The arithmetic runs as (index * factor) ^ mask because multiplication
                        // binds tighter than xor. For example, index 2, factor 3 and mask 1 give 6
                        // ^ 1 = 7, which is subtracted from the mapped value.
                        flagPoints[flagLength] = codeTable.mapOut(codeTable.mapIn(codePoint) - (flagLength * factor ^ mask));
                        flagLength++;
                    }
                    String flag = new String(flagPoints, 0, flagLength);
                    try {
                        // state is 6 or 4 here, nonzero either way, so the call goes to the remote
                        // binder with code 3. The value is included only when the flag parses to
                        // zero.
                        int state;
                        if (Integer.parseInt(flag) != 0) {
                            state = 6;
                        } else {
                            parcel.writeInt(value);
                            state = 4;
                        }
                        IBinder target;
                        int transactionCode;
                        if (state != 0) {
                            target = this.remote;
                            transactionCode = 3;
                        } else {
                            target = null;
                            transactionCode = 1;
                        }
                        target.transact(transactionCode, parcel, reply, 0);
                        reply.readException();
                    } catch (Throwable t) {
                        reply.recycle();
                        parcel.recycle();
                        throw t;
                    }
                    reply.recycle();
                    parcel.recycle();
                    break;
                }
                case 3842: {
                    Parcel parcel = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    // This case takes no arguments, so only the token goes into the request
                    // parcel.
                    String descriptor = CodecUtils.decryptString("",
                            (short) (StateRegister.loadCachedHash() ^ 0x52e), (short) (StateRegister.loadCachedHash() ^ 0x6ca2));
                    try {
                        parcel.writeInterfaceToken(descriptor);
                    } catch (Throwable t) {
                        reply.recycle();
                        parcel.recycle();
                        throw t;
                    }
                    String flag = BackupUtils.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x218e));
                    try {
                        IBinder target;
                        int transactionCode;
                        // When the flag parses to zero, the call goes to the remote binder with
                        // code 8.
                        if (Integer.parseInt(flag) != 0) {
                            target = null;
                            transactionCode = 0;
                        } else {
                            target = this.remote;
                            transactionCode = 8;
                        }
                        target.transact(transactionCode, parcel, reply, 0);
                        reply.readException();
                    } catch (Throwable t) {
                        reply.recycle();
                        parcel.recycle();
                        throw t;
                    }
                    reply.recycle();
                    parcel.recycle();
                    break;
                }
                case 3817: {
                    int value = (Integer) args[0];
                    Parcel parcel = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    // The offset is twice the shift plus the position. For example, shift 5 at
                    // index 3 subtracts 13 from the mapped value.
                    short shift = (short) (PcgRandom.getSeedInt() ^ 0xffffb655);
                    int[] descriptorPoints = new int["".length()];
                    CodePointReader descriptorReader = new CodePointReader("");
                    int descriptorLength = 0;
                    while (descriptorReader.hasNext()) {
                        int codePoint = descriptorReader.next();
                        CodeTable codeTable = CodeTable.forCode(codePoint);
                        descriptorPoints[descriptorLength] = codeTable.mapOut(codeTable.mapIn(codePoint) - (shift + shift + descriptorLength));
                        descriptorLength++;
                    }
                    String descriptor = new String(descriptorPoints, 0, descriptorLength);
                    try {
                        parcel.writeInterfaceToken(descriptor);
                    } catch (Throwable t) {
                        reply.recycle();
                        parcel.recycle();
                        throw t;
                    }
                    short mask = (short) (SeedGenerator.seedInt() ^ 0xffffe867);
                    int[] flagPoints = new int["".length()];
                    CodePointReader flagReader = new CodePointReader("");
                    int flagLength = 0;
                    while (flagReader.hasNext()) {
                        int codePoint = flagReader.next();
                        CodeTable codeTable = CodeTable.forCode(codePoint);
                        // Here the offset is added. For example, mask 6 at index 3 adds 6 ^ 3 = 5.
                        flagPoints[flagLength] = codeTable.mapOut((mask ^ flagLength) + codeTable.mapIn(codePoint));
                        flagLength++;
                    }
                    String flag = new String(flagPoints, 0, flagLength);
                    try {
                        // state is 15 or 4, nonzero either way, so the call goes to the remote
                        // binder with code 5, and the int is written only when the flag parses to
                        // zero.
                        int state;
                        if (Integer.parseInt(flag) != 0) {
                            state = 15;
                        } else {
                            parcel.writeInt(value);
                            state = 4;
                        }
                        IBinder target;
                        int transactionCode;
                        if (state != 0) {
                            target = this.remote;
                            transactionCode = 5;
                        } else {
                            target = null;
                            transactionCode = 1;
                        }
                        target.transact(transactionCode, parcel, reply, 0);
                        reply.readException();
                    } catch (Throwable t) {
                        reply.recycle();
                        parcel.recycle();
                        throw t;
                    }
                    reply.recycle();
                    parcel.recycle();
                    break;
                }
                case 3884: {
                    int value = (Integer) args[0];
                    Parcel parcel = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    short shift = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff114);
                    int[] descriptorPoints = new int["".length()];
                    CodePointReader descriptorReader = new CodePointReader("");
                    int descriptorLength = 0;
                    while (descriptorReader.hasNext()) {
                        int codePoint = descriptorReader.next();
                        CodeTable codeTable = CodeTable.forCode(codePoint);
                        int mapped = codeTable.mapIn(codePoint);
                        // The key table is cycled by position. An empty table would make the
                        // modulo throw ArithmeticException as soon as the loop runs.
                        short[] keys = ShortTable.keyTable;
                        // Because + binds tighter than ^, this is key ^ (shift + index). For
                        // example, key 6, shift 1 and index 2 give 6 ^ 3 = 5.
                        descriptorPoints[descriptorLength] = codeTable.mapOut(mapped - (keys[descriptorLength % keys.length] ^ shift + descriptorLength));
                        descriptorLength++;
                    }
                    String descriptor = new String(descriptorPoints, 0, descriptorLength);
                    try {
                        parcel.writeInterfaceToken(descriptor);
                    } catch (Throwable t) {
                        reply.recycle();
                        parcel.recycle();
                        throw t;
                    }
                    String flag = CodecUtils.decryptWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x23d0));
                    try {
                        // state is 8 or 4, so the call goes to the remote binder with code 6, and
                        // the int is written only when the flag parses to zero.
                        int state;
                        if (Integer.parseInt(flag) != 0) {
                            state = 8;
                        } else {
                            parcel.writeInt(value);
                            state = 4;
                        }
                        IBinder target;
                        int transactionCode;
                        if (state != 0) {
                            target = this.remote;
                            transactionCode = 6;
                        } else {
                            target = null;
                            transactionCode = 0;
                        }
                        target.transact(transactionCode, parcel, reply, 0);
                        reply.readException();
                    } catch (Throwable t) {
                        reply.recycle();
                        parcel.recycle();
                        throw t;
                    }
                    reply.recycle();
                    parcel.recycle();
                    break;
                }
                case 3885: {
                    // The argument must be a boxed Long. An Integer here would throw
                    // ClassCastException, so callers must pass a long.
                    long value = (Long) args[0];
                    Parcel parcel = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    short offset = (short) (KeyStream.getCachedInt() ^ 0xffff87b4);
                    short bias = (short) (KeyStream.getCachedInt() ^ 0xffff8203);
                    int[] descriptorPoints = new int["".length()];
                    CodePointReader descriptorReader = new CodePointReader("");
                    int descriptorLength = 0;
                    while (descriptorReader.hasNext()) {
                        int codePoint = descriptorReader.next();
                        CodeTable codeTable = CodeTable.forCode(codePoint);
                        // The offset grows with position and the bias is subtracted as well. For
                        // example, offset 10 at index 1 with bias 2 subtracts 13.
                        descriptorPoints[descriptorLength] = codeTable.mapOut(codeTable.mapIn(codePoint) - (offset + descriptorLength) - bias);
                        descriptorLength++;
                    }
                    String descriptor = new String(descriptorPoints, 0, descriptorLength);
                    try {
                        parcel.writeInterfaceToken(descriptor);
                    } catch (Throwable t) {
                        reply.recycle();
                        parcel.recycle();
                        throw t;
                    }
                    String flag = ReflectUtil.decodeLabel("\t", (short) (KeyStream.getCachedInt() ^ 0xffffcd6e));
                    try {
                        // state is 4 or 2, so the call goes to the remote binder with code 7, and
                        // the long is written only when the flag parses to zero.
                        int state;
                        if (Integer.parseInt(flag) != 0) {
                            state = 4;
                        } else {
                            parcel.writeLong(value);
                            state = 2;
                        }
                        IBinder target;
                        int transactionCode;
                        if (state != 0) {
                            target = this.remote;
                            transactionCode = 7;
                        } else {
                            target = null;
                            transactionCode = 0;
                        }
                        target.transact(transactionCode, parcel, reply, 0);
                        reply.readException();
                    } catch (Throwable t) {
                        reply.recycle();
                        parcel.recycle();
                        throw t;
                    }
                    reply.recycle();
                    parcel.recycle();
                    break;
                }
                case 3886: {
                    // Both arguments must be boxed Integers in this order. The first is written
                    // right after the token and the second after it.
                    int first = (Integer) args[0];
                    int second = (Integer) args[1];
                    short offset = (short) (SeedGenerator.seedInt() ^ 0xffff8134);
                    short bias = (short) (SeedGenerator.seedInt() ^ 0xffffe0b9);
                    // The flag is built before any parcel is obtained, so a failure here has no
                    // parcel to recycle.
                    int[] flagPoints = new int["".length()];
                    CodePointReader flagReader = new CodePointReader("");
                    int flagLength = 0;
                    while (flagReader.hasNext()) {
                        int codePoint = flagReader.next();
                        CodeTable codeTable = CodeTable.forCode(codePoint);
                        flagPoints[flagLength] = codeTable.mapOut(codeTable.mapIn(codePoint) - (offset + flagLength) + bias);
                        flagLength++;
                    }
                    String flag = new String(flagPoints, 0, flagLength);
                    Parcel parcel = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    short shift = (short) (PcgRandom.getSeedInt() ^ 0xffffa693);
                    int[] descriptorPoints = new int["".length()];
                    CodePointReader descriptorReader = new CodePointReader("");
                    int descriptorLength = 0;
                    while (descriptorReader.hasNext()) {
                        int codePoint = descriptorReader.next();
                        CodeTable codeTable = CodeTable.forCode(codePoint);
                        descriptorPoints[descriptorLength] = codeTable.mapOut(codeTable.mapIn(codePoint) - (shift + descriptorLength));
                        descriptorLength++;
                    }
                    String descriptor = new String(descriptorPoints, 0, descriptorLength);
                    int state;
                    String fallback;
                    // A nonzero flag leaves the labeled block early, which skips writing the first
                    // int and building the fallback. A zero flag writes the first int and builds
                    // the fallback before the block ends.
                    writeFirst: {
                        try {
                            parcel.writeInterfaceToken(descriptor);
                            if (Integer.parseInt(flag) != 0) {
                                state = 10;
                                fallback = flag;
                                break writeFirst;
                            }
                            parcel.writeInt(first);
                        } catch (Throwable t) {
                            reply.recycle();
                            parcel.recycle();
                            throw t;
                        }
                        short doubledShift = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff833);
                        int[] fallbackPoints = new int["".length()];
                        CodePointReader fallbackReader = new CodePointReader("");
                        int fallbackLength = 0;
                        while (fallbackReader.hasNext()) {
                            int codePoint = fallbackReader.next();
                            CodeTable codeTable = CodeTable.forCode(codePoint);
                            // For example, doubledShift 4 at index 1 adds 9 to the mapped value.
                            fallbackPoints[fallbackLength] = codeTable.mapOut(doubledShift + doubledShift + fallbackLength + codeTable.mapIn(codePoint));
                            fallbackLength++;
                        }
                        fallback = new String(fallbackPoints, 0, fallbackLength);
                        state = 4;
                    }
                    try {
                        // state is 10 or 4 when the block exits, so the second int is written
                        // whenever this point is reached, inside its own try so a failure still
                        // recycles both parcels.
                        if (state != 0) {
                            parcel.writeInt(second);
                        } else {
                            flag = fallback;
                        }
                        IBinder target;
                        int transactionCode;
                        // With a zero flag the request holds the token, first and second, and goes
                        // to the remote binder with code 1.
                        if (Integer.parseInt(flag) != 0) {
                            target = null;
                            transactionCode = 0;
                        } else {
                            target = this.remote;
                            transactionCode = 1;
                        }
                        target.transact(transactionCode, parcel, reply, 0);
                        reply.readException();
                    } catch (Throwable t) {
                        reply.recycle();
                        parcel.recycle();
                        throw t;
                    }
                    reply.recycle();
                    parcel.recycle();
                    break;
                }
                case 3887: {
                    // Same two-int layout as the previous case, with the flag built before the
                    // parcels are obtained.
                    int first = (Integer) args[0];
                    int second = (Integer) args[1];
                    short shift = (short) (PcgRandom.getSeedInt() ^ 0xffffb013);
                    int[] flagPoints = new int["".length()];
                    CodePointReader flagReader = new CodePointReader("");
                    int flagLength = 0;
                    while (flagReader.hasNext()) {
                        int codePoint = flagReader.next();
                        CodeTable codeTable = CodeTable.forCode(codePoint);
                        // For example, shift 7 at index 2 adds 9 to the mapped value.
                        flagPoints[flagLength] = codeTable.mapOut(shift + flagLength + codeTable.mapIn(codePoint));
                        flagLength++;
                    }
                    String flag = new String(flagPoints, 0, flagLength);
                    Parcel parcel = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    String descriptor = CodecUtils.decryptSimple("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffea7c));
                    int state;
                    String fallback;
                    writeFirst: {
                        try {
                            parcel.writeInterfaceToken(descriptor);
                            // A nonzero flag skips the first int and the fallback decode. A zero
                            // flag writes the first int and then builds the fallback.
                            if (Integer.parseInt(flag) != 0) {
                                state = 9;
                                fallback = flag;
                                break writeFirst;
                            }
                            parcel.writeInt(first);
                        } catch (Throwable t) {
                            reply.recycle();
                            parcel.recycle();
                            throw t;
                        }
                        fallback = CryptoUtil2.decodeWithKeys("", (short) (PcgRandom.getSeedInt() ^ 0xffffcc44), (short) (PcgRandom.getSeedInt() ^ 0xffffbfba));
                        state = 4;
                    }
                    try {
                        // state is 9 or 4, so the second int is written whenever this try is
                        // reached.
                        if (state != 0) {
                            parcel.writeInt(second);
                        } else {
                            flag = fallback;
                        }
                        IBinder target;
                        int transactionCode;
                        // With a zero flag the call goes to the remote binder with code 2.
                        if (Integer.parseInt(flag) != 0) {
                            target = null;
                            transactionCode = 1;
                        } else {
                            target = this.remote;
                            transactionCode = 2;
                        }
                        target.transact(transactionCode, parcel, reply, 0);
                        reply.readException();
                    } catch (Throwable t) {
                        reply.recycle();
                        parcel.recycle();
                        throw t;
                    }
                    reply.recycle();
                    parcel.recycle();
                    break;
                }
                // A remainder with no case returns null without obtaining parcels or touching the
                // binder.
                default:
                    return null;
            }
            return iBinder;
        } catch (Throwable t) {
            // The return type is only there so that throw compiles; sneakyThrow itself throws the
            // original throwable.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onError(int errorCode) throws RemoteException {
        // Each listener method passes a fixed code and boxes its arguments. The returned Object is
        // discarded.
        this.runTransaction(399290, errorCode);
    }

    @Override
    public final void onExportCompleted(int index) throws RemoteException {
        this.runTransaction(79636, index);
    }

    @Override
    public final void onImportCompleted(int progress) throws RemoteException {
        this.runTransaction(448093, progress);
    }

    @Override
    public final void onListenerUnregistered() throws RemoteException {
        // An empty argument array is passed, so a case that reads args[0] would throw
        // ArrayIndexOutOfBoundsException, which is rethrown unchanged.
        this.runTransaction(350594, new Object[0]);
    }

    @Override
    public final void onNotifyExportDocomoAccountDataCount(int count) throws RemoteException {
        this.runTransaction(421070, count);
    }

    @Override
    public final void onNotifyExportDocomoAccountDataSize(long l) throws RemoteException {
        // The long is boxed to Long, so it can only pass through a case that casts to Long; an
        // Integer cast would throw ClassCastException.
        this.runTransaction(366891, l);
    }

    @Override
    public final void onNotifyExportProgress(int errorCode, int cycleIndex) throws RemoteException {
        // The two ints are passed in the order the two-int cases read them as first and second.
        this.runTransaction(41812, errorCode, cycleIndex);
    }

    @Override
    public final void onNotifyImportProgress(int progress, int total) throws RemoteException {
        this.runTransaction(231443, progress, total);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        // Exposes the same switch for any code and arguments, with the same null result except for
        // the 755 remainder.
        return this.runTransaction(code, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime, and checked exceptions such as
        // RemoteException leave without being wrapped.
        throw (T) thrown;
    }
}
