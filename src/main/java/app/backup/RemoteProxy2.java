/*
 * Client-side Binder proxy for CounterService: getCount sends transaction code 1 to the remote
 * IBinder and reads back one int. All calls go through invokeRemote, which picks a branch by
 * opcode. One branch returns a string from CryptoUtil2.decodeString, one returns the stored
 * binder, and one performs the transaction. Parcels are obtained for each call and recycled in a
 * finally block. Any Throwable, including a RemoteException from transact, is rethrown unwrapped
 * through sneakyThrow.
 */
package app.backup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy2 implements CounterService {

    public IBinder remote;

    public RemoteProxy2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return invokeRemote(opcode, args);
    }

    private Object invokeRemote(int opcode, Object... args) {
        try {
            // The remainder of the opcode modulo a SeedGenerator-derived value selects the branch;
            // other remainders return null.
            switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
                case 1:
                    return CryptoUtil2.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffffb7ac));
                case 755:
                    return remote;
                case 835:
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    short s = (short) (RandomSeeds.randomInt() ^ 0x45f5);
                    int[] is = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] shifts = KeyTable.shifts;
                        // XOR binds more loosely than +, so each table entry is XORed with 2s +
                        // index, and that sum is added to the decoded code point.
                        is[index] = codec.encode((shifts[index % shifts.length] ^ s + s + index) + decoded);
                        index++;
                    }
                    String seed = new String(is, 0, index);
                    int int2;
                    try {
                        // writeInterfaceToken puts the string built above at the head of the
                        // request; a receiver that checks it with enforceInterface rejects a
                        // mismatch.
                        data.writeInterfaceToken(seed);
                        // Flag 0 makes this a blocking two-way call, so reply is filled before
                        // transact returns.
                        remote.transact(1, data, reply, 0);
                        // readException rethrows any exception the remote side wrote into the
                        // reply before the int is read.
                        reply.readException();
                        int2 = reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return int2;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // passes on the checked RemoteException of transact unchanged
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) invokeRemote(293327);
    }

    @Override
    public int getCount() throws RemoteException {
        // Unboxes the transaction's int; a RemoteException raised inside still reaches the caller
        // unwrapped through sneakyThrow.
        return (int) invokeRemote(206719);
    }

    /**
     * T is inferred as an unchecked type, so a checked exception escapes without being declared or
     * wrapped; the return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
