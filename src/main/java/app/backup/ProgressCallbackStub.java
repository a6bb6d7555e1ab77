/*
 * Receiving side of a Binder interface for progress callbacks: incoming transactions are unpacked
 * from the Parcel and forwarded to abstract callback methods that subclasses implement.
 * asInterface gives a local implementation when the binder lives in this process and wraps a
 * remote binder in RemoteBackupProxy otherwise. The interface descriptor is attached in the
 * constructor and checked on incoming calls, so both sides must use the same descriptor string.
 * Entry points route through integer codes reduced modulo a seed-derived divisor.
 */
package app.backup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * プログレス通知コールバック用stub
 */
public abstract class ProgressCallbackStub extends Binder implements ProgressCallback {

    /**
     * Transaction codes; the sending proxy must use the same number and write arguments in the
     * same order for each method.
     */
    public static final int TRANSACTION_onNotifyProgress = 1;
    public static final int TRANSACTION_onNotifyExportProgress = 2;
    public static final int TRANSACTION_onNotifyImportProgress = 3;
    public static final int TRANSACTION_onError = 4;
    public static final int TRANSACTION_onExportCompleted = 5;
    public static final int TRANSACTION_onImportCompleted = 6;
    public static final int TRANSACTION_onNotifyExportDocomoAccountDataCount = 7;
    public static final int TRANSACTION_onNotifyExportDocomoAccountDataSize = 8;

    /**
     * Registers this object as the local implementation under a descriptor built by shifting each
     * code point by three times the key plus its index.
     */
    public ProgressCallbackStub() {
        short key = (short) (HeadMask.value() ^ 0x3a58);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[n] = codec.fromValue(key + key + key + n + codec.toValue(codePoint));
            n++;
        }
        attachInterface(this, new String(chars, 0, n));
    }

    /**
     * Branch 2 turns an IBinder into a ProgressCallback; other branches return null.
     */
    public static Object asInterface(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2:
                IBinder obj = (IBinder) args[0];
                // A null binder gives null rather than a proxy.
                if (obj == null) {
                    return null;
                }
                IInterface iin = obj.queryLocalInterface(KeyDecoder.decode("",
                        (short) (SignMask.value() ^ 0xffffa8c0), (short) (SignMask.value() ^ 0xffffba46)));
                // A local object that implements ProgressCallback is returned directly; anything
                // else, including a null query result, is wrapped for remote calls.
                return ((iin == null) || !(iin instanceof ProgressCallback)) ? new RemoteBackupProxy(obj) : iin;
            default:
                return null;
        }
    }

    /**
     * Branch 3 dispatches one transaction and returns whether it was handled; branch 755 returns
     * this for asBinder.
     */
    private Object handleTransaction(int op, Object... args) {
        try {
            switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
                case 3:
                    int code = (int) args[0];
                    Parcel data = (Parcel) args[1];
                    Parcel reply = (Parcel) args[2];
                    int flags = (int) args[3];

                    String descriptor = ShiftDecoder.decodeMasked("", (short) (ByteMask.value() ^ 0x1513));
                    boolean ret = true;
                    // The range 1 to 16777215 is FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION,
                    // so system codes such as INTERFACE_TRANSACTION skip the descriptor check.
                    if (code >= 1 && code <= 16777215) {

                        data.enforceInterface(descriptor);

                    }
                    switch (code) {
                        // Answers a descriptor query by writing the descriptor, without touching
                        // data.
                        case INTERFACE_TRANSACTION: {
                            reply.writeString(descriptor);
                            break;
                        }

                        // Code 1 reads a long then an int and forwards them to
                        // onNotifyExportTotals.
                        case TRANSACTION_onNotifyProgress: {
                            long totalFw = data.readLong();
                            int totalAlbum = data.readInt();
                            onNotifyExportTotals(totalFw, totalAlbum);
                            // Each handled call writes a no-exception header so the caller's
                            // readException succeeds.
                            reply.writeNoException();
                            break;
                        }

                        case TRANSACTION_onNotifyExportProgress: {
                            int total = data.readInt();
                            int progress = data.readInt();
                            onNotifyExportProgress(total, progress);
                            reply.writeNoException();
                            break;
                        }

                        case TRANSACTION_onNotifyImportProgress: {
                            int total = data.readInt();
                            int progress = data.readInt();
                            onNotifyImportProgress(total, progress);
                            reply.writeNoException();
                            break;
                        }

                        case TRANSACTION_onError: {
                            int reason = data.readInt();
                            onError(reason);
                            reply.writeNoException();
                            break;
                        }

                        case TRANSACTION_onExportCompleted: {
                            int reason = data.readInt();
                            onExportCompleted(reason);
                            reply.writeNoException();
                            break;
                        }

                        case TRANSACTION_onImportCompleted: {
                            int reason = data.readInt();
                            onImportCompleted(reason);
                            reply.writeNoException();
                            break;
                        }

                        case TRANSACTION_onNotifyExportDocomoAccountDataCount: {
                            int total = data.readInt();
                            onNotifyExportDocomoAccountDataCount(total);
                            reply.writeNoException();
                            break;
                        }

                        // The total here is read as a long, unlike the int count in the previous
                        // case.
                        case TRANSACTION_onNotifyExportDocomoAccountDataSize: {
                            long total = data.readLong();
                            onNotifyExportDocomoAccountDataSize(total);
                            reply.writeNoException();
                            break;
                        }

                        // Unknown codes go to Binder's own handling, whose result becomes the
                        // return value.
                        default: {
                            ret = super.onTransact(code, data, reply, flags);
                            break;
                        }
                    }
                    return ret;
                case 755:
                    return this;
            }
            return null;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged, letting RemoteException pass
            // through methods that do not declare it.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleTransaction(i, args);
    }

    @Override
    public IBinder asBinder() {
        // Returns this object, provided the code reaches the branch that returns this.
        return (IBinder) handleTransaction(428777);
    }

    @Override
    public boolean onTransact(int arg, Parcel t, Parcel o, int a3) throws RemoteException {
        // The cast to boolean requires the code to reach the transaction branch; a null result
        // would throw NullPointerException on unboxing.
        return (boolean) handleTransaction(151707, arg, t, o, a3);
    }

    // 検査例外を宣言せずにそのまま再送出する
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is; the declared
        // return value is never produced.
        throw (T) thrown;
    }
}
