/*
 * Server side of a Binder interface for session callbacks: incoming transactions are unpacked from
 * a Parcel and forwarded to the RemoteCallback methods a subclass implements. The constructor
 * registers this object under an interface descriptor. asInterface turns an IBinder back into a
 * RemoteCallback, either the local object or a ControllerProxy. onTransact checks the caller's
 * descriptor token before reading arguments, and only the descriptor query writes reply data.
 */
package app.backup;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

public abstract class MediaSessionStub2 extends Binder implements RemoteCallback {
    /**
     * Transaction codes 1 to 13 that callers send. onTransact pairs them with handlers by code,
     * not by constant name; for example, code 3 calls onUpdate, code 10 calls onEnabledChanged and
     * code 13 calls onStop.
     */
    public static final int TRANSACTION_onEvent = 1;
    public static final int TRANSACTION_onExtras = 7;
    public static final int TRANSACTION_onItems = 5;
    public static final int TRANSACTION_onMessage = 6;
    public static final int TRANSACTION_onProgress = 9;
    public static final int TRANSACTION_onRequest = 8;
    public static final int TRANSACTION_onResult = 4;
    public static final int TRANSACTION_onStart = 2;
    public static final int TRANSACTION_onStop = 3;
    public static final int TRANSACTION_onUpdate = 10;
    public static final int TRANSACTION_onVisibilityChanged = 11;
    public static final int TRANSACTION_onCode = 12;
    public static final int TRANSACTION_onEnabledChanged = 13;
    /**
     * Descriptor string built once when the class loads, from StartupSeed and SeedGenerator2
     * values.
     */
    public static final String DESCRIPTOR;

    static {
        int mask = StartupSeed.current() ^ 0xd0f2c931;
        DESCRIPTOR = TextDecoder.decode("",
                (short) (SeedGenerator2.nextRandomInt() ^ mask));
    }

    /**
     * Registers this binder as its own local interface under a descriptor, so a
     * queryLocalInterface call with the same string returns this object within the same process.
     */
    public MediaSessionStub2() {
        attachInterface(this,
                NameDecoder.decodeName("",
                (short) (SeedGenerator.seedInt() ^ 0xfffff7c8)));
    }

    /**
     * Returns null for a null binder. Otherwise it asks the binder for a local interface under the
     * descriptor built below. If that yields a RemoteCallback, the object itself is returned;
     * otherwise a ControllerProxy wraps the binder. The string must equal the one attached in the
     * constructor, or even same-process binders get wrapped.
     */
    public static RemoteCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // decode the interface descriptor
        short base = (short) (KeyStream.getCachedInt() ^ 0xffffe74e);
        short offset = (short) (KeyStream.getCachedInt() ^ 0xffffa9d0);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (base + count) - offset);
            count++;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(new String(codes, 0, count));
        // A local interface of any other type also gets the proxy instead of a failed cast.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof RemoteCallback)) ? new ControllerProxy(iBinder) : (RemoteCallback) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // decode the interface descriptor
        short key = (short) (SeedMixer.current() ^ 0x74ea);
        int[] codes = new int[""
                .length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[count] = mapper.fromIndex(key + key + key + count + mapper.toIndex(codePoint));
            count++;
        }
        String decodeStr = new String(codes, 0, count);
        // 1598968902 is IBinder.INTERFACE_TRANSACTION: the caller asks for the descriptor, which
        // goes into the reply without a token check.
        if (i != 1598968902) {
            switch (i) {
                case TRANSACTION_onEvent:
                    // Each handled code first calls enforceInterface, which throws
                    // SecurityException when the caller's token differs from decodeStr, so a
                    // mismatched caller has no arguments read.
                    parcel.enforceInterface(decodeStr);
                    onEvent(parcel.readString(),
                            parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
                    return true;
                case TRANSACTION_onStart:
                    parcel.enforceInterface(decodeStr);
                    onStart();
                    return true;
                case TRANSACTION_onStop:
                    parcel.enforceInterface(decodeStr);
                    onUpdate(parcel.readInt() != 0 ? PlaybackStateCompat.CREATOR.createFromParcel(parcel) : null);
                    return true;
                case TRANSACTION_onResult:
                    parcel.enforceInterface(decodeStr);
                    onResult(parcel.readInt() != 0 ? EventInfo.CREATOR.createFromParcel(parcel) : null);
                    return true;
                case TRANSACTION_onItems:
                    parcel.enforceInterface(decodeStr);
                    // Reads a typed list; the platform returns null when the writer sent a null
                    // list.
                    onItems(parcel.createTypedArrayList(SessionItem.CREATOR));
                    return true;
                case TRANSACTION_onMessage:
                    parcel.enforceInterface(decodeStr);
                    onMessage(parcel.readInt() != 0 ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel) : null);
                    return true;
                case TRANSACTION_onExtras:
                    parcel.enforceInterface(decodeStr);
                    onExtras(parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
                    return true;
                case TRANSACTION_onRequest:
                    parcel.enforceInterface(decodeStr);
                    onRequest(parcel.readInt() != 0 ? Dimensions.CREATOR.createFromParcel(parcel) : null);
                    return true;
                case TRANSACTION_onProgress:
                    parcel.enforceInterface(decodeStr);
                    onProgress(parcel.readInt());
                    return true;
                case TRANSACTION_onUpdate:
                    parcel.enforceInterface(decodeStr);
                    // Booleans travel as ints, and any nonzero value is true.
                    onEnabledChanged(parcel.readInt() != 0);
                    return true;
                case TRANSACTION_onVisibilityChanged:
                    parcel.enforceInterface(decodeStr);
                    onVisibilityChanged(parcel.readInt() != 0);
                    return true;
                case TRANSACTION_onCode:
                    parcel.enforceInterface(decodeStr);
                    onCode(parcel.readInt());
                    return true;
                case TRANSACTION_onEnabledChanged:
                    parcel.enforceInterface(decodeStr);
                    onStop();
                    return true;
                default:
                    // Unknown codes go to Binder.onTransact, which handles the platform's own
                    // codes and returns false for the rest.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        } else {
            parcel2.writeString(decodeStr);
            return true;
        }
    }
}
