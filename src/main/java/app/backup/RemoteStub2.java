/*
 * Server-side base for a binder interface. It attaches itself under a descriptor, answers incoming
 * transactions, and converts an IBinder into a RemoteService. onTransact, asBinder and dispatch
 * all go through handleTransaction, and dispatchStatic handles the conversion. In both, the
 * opcode's remainder under a modulus derived from a seed picks the case. The single call code is
 * answered with the value from fetchCount.
 */
package app.backup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub2 extends Binder implements RemoteService {

    /**
     * The one call code this stub answers itself; FIRST_CALL_TRANSACTION is 1.
     */
    public static final int TRANSACTION_CODE = IBinder.FIRST_CALL_TRANSACTION;

    public RemoteStub2() {
        // attachInterface registers this object under the descriptor, so a queryLocalInterface
        // call in the same process can return it without a proxy.
        this.attachInterface(this, BackupUtils.decodeShifted("", (short)(PcgRandom.getSeedInt() ^ 0xFFFFF35C), (short)(PcgRandom.getSeedInt() ^ 0xFFFFF964)));
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2: {
                IBinder target = (IBinder) args[0];
                RemoteService binder;
                // A null binder gives a null service.
                if (target == null) {
                    binder = null;
                } else {
                    short step1 = (short)(StateRegister.loadCachedHash() ^ 0x2831);
                    short step2 = (short)(StateRegister.loadCachedHash() ^ 0x47DE);
                    int[] buf = new int["".length()];
                    CodePointIterator iter = new CodePointIterator("");
                    int idx = 0;
                    while (iter.hasMore()) {
                        int cp = iter.nextChar();
                        CodeTable ct = CodeTable.forCode(cp);
                        int c = ct.mapIn(cp);
                        short[] keyTable = ShortTable.keyTable;
                        // Subtracts the cycling ShortTable.keyTable entry XORed with (idx * step2
                        // + step1), following the same precedence as in the other per-code-point
                        // loops.
                        buf[idx] = ct.mapOut(c - (keyTable[idx % keyTable.length] ^ idx * step2 + step1));
                        ++idx;
                    }
                    IInterface iface = target.queryLocalInterface(new String(buf, 0, idx));
                    // A local object that implements RemoteService is returned directly. A null
                    // result, or a local object of another type, is wrapped in a RemoteProxy
                    // instead.
                    binder = iface != null && iface instanceof RemoteService ? (RemoteService) iface : new RemoteProxy(target);
                }
                return binder;
            }
            default:
                return null;
        }
    }

    private Object handleTransaction(int callId, Object... args) {
        try {
            Object result = null;
            switch (callId % (0x5404debf ^ SeedGenerator.seedInt())) {
                case 3: {
                    int code = (Integer)args[0];
                    Parcel data = (Parcel)args[1];
                    Parcel reply = (Parcel)args[2];
                    int flags = (Integer)args[3];
                    String descriptor = BitStringUtils.decodeString("", (short)(RandomSeeds.randomInt() ^ 0x5223));
                    boolean handled = true;
                    // Codes 1 to 0xFFFFFF form the user call range, and only they check the
                    // caller's interface token. Larger system codes skip the check.
                    if (code >= 1 && code <= 0xFFFFFF) {
                        data.enforceInterface(descriptor);
                    }
                    if (code != TRANSACTION_CODE) {
                        // This value equals IBinder.INTERFACE_TRANSACTION. It is above 0xFFFFFF,
                        // so it is answered with the descriptor without any token check.
                        if (code == 1598968902) {
                            reply.writeString(descriptor);
                            handled = true;
                        } else {
                            // All other codes go to Binder's default handling, which decides the
                            // returned flag.
                            handled = super.onTransact(code, data, reply, flags);
                        }
                    } else {
                        int count = this.fetchCount();
                        // The status header is written before the count, so the calling side can
                        // read the status first.
                        reply.writeNoException();
                        reply.writeInt(count);
                        handled = true;
                    }
                    result = handled;
                    break;
                }
                case 755: {
                    IBinder base = this;
                    result = base;
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable th) {
            // The throwable is rethrown unchanged, so a RemoteException from super.onTransact
            // escapes even though this method declares none.
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleTransaction(selector, args);
    }

    @Override
    public IBinder asBinder() {
        // The opcode is expected to pick the case that returns this object.
        return (IBinder)handleTransaction(163295, new Object[0]);
    }

    @Override
    public boolean onTransact(int arg0, Parcel arg1, Parcel arg2, int arg3) throws RemoteException {
        Boolean result;
        // Unboxing throws NullPointerException if the opcode falls to the default case, which
        // returns null.
        result = (Boolean)this.handleTransaction(270903, arg0, arg1, arg2, arg3);
        return result.booleanValue();
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
