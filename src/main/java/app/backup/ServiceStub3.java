/*
 * Binder stub for CounterService. The constructor registers itself under a built descriptor. The
 * static dispatcher turns an IBinder into a CounterService, using a local object directly or
 * wrapping a remote one in RemoteProxy2. onTransact goes through handle, which answers interface
 * queries with the descriptor, serves TRANSACTION_get by writing getCount's result and passes any
 * other code to Binder.onTransact. asBinder returns the stub itself through handle.
 */
package app.backup;

public abstract class ServiceStub3
        extends //
        android.os.Binder implements CounterService {
    /**
     * The first user transaction code, which handle treats as a getCount request.
     */
    public static final int TRANSACTION_get = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

    public ServiceStub3() {
        short shift = (short) (OffsetSource.get() ^ 0xffffd6e4);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            Glyph glyph = Glyph.of(ch);
            // The descriptor is built per code point by subtracting three times shift plus its
            // index, with shift derived from OffsetSource.get().
            codes[index] = glyph.encode(glyph.decode(ch) - (shift + shift + shift + index));
            index++;
        }
        this.attachInterface(this, new String(codes, 0, index));
    }

    // 実行時のキーで処理を振り分ける
    public static Object dispatch(int code, Object... args) {
        switch (code % (0x5404debf ^ DispatchKey.get())) {
            case 2: {
                android.os.IBinder obj = (android.os.IBinder) args[0];
                CounterService service;
                // A null binder gives a null service instead of a proxy.
                if (obj == null) {
                    service = null;
                } else {
                    android.os.IInterface iin = obj
                            .queryLocalInterface(CryptoUtil.decodeWithKeys("", (short)(OffsetSource.get() ^ 0xffffc638), (short)(OffsetSource.get() ^ 0xffffdab7)));
                    // A same-process object implementing CounterService is returned as is, with no
                    // parceling; any other binder, including one whose local interface has another
                    // type, is wrapped in RemoteProxy2.
                    service = ((iin != null) && (iin instanceof CounterService))
                            ? ((CounterService)iin)
                            : new RemoteProxy2(obj);
                }
                return service;
            }
            default:
                return null;
        }
    }

    private Object handle(int code, Object... args) {
        try {
            Object result;
            switch (code % (0x5404debf ^ DispatchKey.get())) {
                case 3: {
                    int transactionCode = (Integer) args[0];
                    android.os.Parcel data = (android.os.Parcel) args[1];
                    android.os.Parcel reply = (android.os.Parcel) args[2];
                    int flags = (Integer) args[3];
                    java.lang.String descriptor = CodecUtil.decodeString("", (short)(SplitMixRandom.nextInt() ^ 0x26), (short)(SplitMixRandom.nextInt() ^ 0x3de));
                    boolean handled = true;
                    // enforceInterface checks the data header against the descriptor only for user
                    // transaction codes, so system codes such as INTERFACE_TRANSACTION skip the
                    // check.
                    if (transactionCode >= android.os.IBinder.FIRST_CALL_TRANSACTION
                            && transactionCode <= android.os.IBinder.LAST_CALL_TRANSACTION) {
                        data.enforceInterface(descriptor);
                    }
                    if (transactionCode != INTERFACE_TRANSACTION) {
                        if (transactionCode != TRANSACTION_get) {
                            handled = super.onTransact(transactionCode, data, reply, flags);
                        } else {
                            int _result = this.getCount();
                            // The no-exception header goes before the int, so a proxy that reads
                            // the exception status first then reads the count.
                            reply.writeNoException();
                            reply.writeInt(_result);
                        }
                    } else {
                        reply.writeString(descriptor);
                    }
                    result = handled;
                    break;
                }
                case 755:
                    result = this;
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, including RemoteException, is rethrown unchanged rather than wrapped,
            // so it reaches onTransact's caller as thrown.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public android.os.IBinder asBinder() {
        // The result is the stub only if the code reaches the branch that returns this; any other
        // branch returns null.
        return (android.os.IBinder) handle(423359);
    }

    @Override
    public boolean onTransact(
            int code,
            android.os.Parcel data,
            android.os.Parcel reply,
            int flags) throws android.os.RemoteException {
        // A code that matches no branch returns null, and unboxing that null throws
        // NullPointerException.
        return (Boolean) handle(520131, code, data, reply, flags);
    }

    // 検査例外をそのまま投げ直す
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
