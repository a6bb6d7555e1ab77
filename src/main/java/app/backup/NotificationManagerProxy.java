/*
 * Client-side Binder proxy for INotificationSideChannel. Each call packs an interface token and
 * its arguments into a pooled Parcel and sends it through remote.transact as a one-way
 * transaction, with code 1 for notify, 2 for cancel and 3 for cancelAll. No reply Parcel is
 * passed, so no result comes back. The descriptor written as the token is decoded anew on every
 * call, by a different routine in each method.
 */
package app.backup;

import android.support.v4.app.INotificationSideChannel;
import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class NotificationManagerProxy implements INotificationSideChannel {
        /**
         * The Binder that receives every transaction; asBinder returns it as is.
         */
        public IBinder remote;

        public NotificationManagerProxy(IBinder remoteObject) {
                remote = remoteObject;
        }

        @Override
        public IBinder asBinder() {
                return remote;
        }

        // The interface descriptor is kept encoded and decoded on demand.
        public String getDescriptor() {
                // Both decoding keys come from SeedGenerator2 values XOR-ed with constants, so the
                // result depends on that generator's output at call time.
                short base = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe7d1);
                short step = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd400);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        short[] shifts = ShiftTable.shifts;
                        // By operator precedence the shift is shifts[count % length] ^ ((count *
                        // step) + base); at count 0 it is shifts[0] ^ base, and the index wraps so
                        // longer strings reuse table entries.
                        codes[count] = mapper.fromCode(code - (shifts[count % shifts.length] ^ count * step + base));
                        count++;
                }
                return new String(codes, 0, count);
        }

        @Override
        public void cancel(String tag, int id, String pkg) throws RemoteException {
                Parcel data = Parcel.obtain();
                short mask = (short) (MersenneTwister.nextSeedInt() ^ 0x4e16);
                short step = (short) (MersenneTwister.nextSeedInt() ^ 0x6da8);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Each mapped code is reduced by (count * step) ^ mask, a shift that
                        // changes with the character's position.
                        codes[count] = mapper.fromCode(mapper.toCode(codePoint) - (count * step ^ mask));
                        count++;
                }
                String descriptor = new String(codes, 0, count);
                try {
                        // The token goes first and the arguments follow in the order the receiving
                        // side reads them: tag, id, then pkg.
                        data.writeInterfaceToken(descriptor);
                        data.writeString(tag);
                        data.writeInt(id);
                        data.writeString(pkg);
                        // FLAG_ONEWAY makes transact return without waiting for the remote side,
                        // which is why reply is null.
                        remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                        // Recycling in finally returns the Parcel to the pool even when a write or
                        // transact throws.
                        data.recycle();
                }
        }

        @Override
        public void cancelAll(String pkg) throws RemoteException {
                Parcel data = Parcel.obtain();
                String descriptor = ShiftDecoder.decodeAlt("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8021), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe66f));
                try {
                        data.writeInterfaceToken(descriptor);
                        data.writeString(pkg);
                        remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                        data.recycle();
                }
        }

        @Override
        public void notify(String tag, int id, String pkg, Notification notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                String descriptor = ComponentLiteral.getLabel("",
                        (short) (XorShiftRandom.nextSeed() ^ 0x48a2));
                try {
                        data.writeInterfaceToken(descriptor);
                        data.writeString(tag);
                        data.writeInt(id);
                        data.writeString(pkg);
                        // The notification is written last, after the same tag, id and pkg
                        // sequence that cancel sends, with flags 0.
                        ParcelWriter.writeParcelable(data, notification, 0);
                        remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                        data.recycle();
                }
        }
}
