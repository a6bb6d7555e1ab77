/*
 * Client-side binder proxy for RemoteCommands. sendCommand writes an interface token, the command
 * code and the params Bundle into a Parcel and sends it as one-way transaction 1 over the held
 * IBinder.
 */
package app.backup;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy2 implements RemoteCommands {

    public IBinder binder;

    public RemoteServiceProxy2(IBinder binder) {
        this.binder = binder;
    }

    public String getInterfaceDescriptor() {
        // The descriptor is decoded from a masked string on every call.
        return StringUnmasker.unmask("",
                (short) (KeyFactor.value() ^ 0x5e98));
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void sendCommand(int commandCode, Bundle params) throws RemoteException {
        Parcel data = Parcel.obtain();
        short tokenKey = (short) (KeyShift.value() ^ 0xffff9b34);
        short tokenShift = (short) (KeyShift.value() ^ 0xffffc104);
        int[] tokenChars = new int[""
                .length()];
        CharCursor tokenCursor = new CharCursor("");
        int tokenLength = 0;
        while (tokenCursor.hasNext()) {
            int ch = tokenCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
            tokenChars[tokenLength] = mapper.fromOffset(tokenKey + tokenLength + mapper.toOffset(ch) - tokenShift);
            tokenLength++;
        }
        // The token is rebuilt on every call by shifting each character by tokenKey plus its
        // position minus tokenShift.
        String interfaceToken = new String(tokenChars, 0, tokenLength);
        try {
            data.writeInterfaceToken(interfaceToken);
            data.writeInt(commandCode);
            ParcelWriter.writeParcelable(data, params, 0);
            // FLAG_ONEWAY with a null reply means the call returns without waiting, and no reply
            // is read.
            binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The finally block recycles the Parcel even when transact throws RemoteException.
            data.recycle();
        }
    }
}
