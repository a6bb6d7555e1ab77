package app.backup;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;

import java.util.List;

/**
 * The binder side of a media session (ISessionController): the session's stubs extend it, and fromBinder gives the
 * session behind a token's binder, the stub itself in this process or a Proxy to another. Transaction n is the
 * interface's n-th call; its arguments and result travel as parcel values (a controller callback as its binder).
 */
public abstract class BinderCodec extends Binder implements ISessionController {

    public static final String DESCRIPTOR = ISessionController.class.getName();

    public BinderCodec() {
        attachInterface(this, DESCRIPTOR);
    }

    public static ISessionController fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ISessionController) {
            return (ISessionController) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code < 1 || code > 49) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Object[] a = data.readArray(BinderCodec.class.getClassLoader());
        Object result = null;
        switch (code) {
            case 1:
                result = getLaunchPendingIntent();
                break;
            case 2:
                result = isShuffleModeEnabled();
                break;
            case 3:
                result = getQueue();
                break;
            case 4:
                result = getPackageName();
                break;
            case 5:
                result = getTag();
                break;
            case 6:
                result = getQueueTitle();
                break;
            case 7:
                result = isCaptioningEnabled();
                break;
            case 8:
                result = getFlags();
                break;
            case 9:
                next();
                break;
            case 10:
                result = getShuffleMode();
                break;
            case 11:
                prepareFromSearch((String) a[0], (Bundle) a[1]);
                break;
            case 12:
                seekTo((Long) a[0]);
                break;
            case 13:
                skipToQueueItem((Long) a[0]);
                break;
            case 14:
                setCaptioningEnabled((Boolean) a[0]);
                break;
            case 15:
                unregisterCallbackListener(MediaSessionStub2.asInterface((IBinder) a[0]));
                break;
            case 16:
                previous();
                break;
            case 17:
                setRepeatMode((Integer) a[0]);
                break;
            case 18:
                setShuffleModeEnabled((Boolean) a[0]);
                break;
            case 19:
                rateWithExtras((RatingCompat) a[0], (Bundle) a[1]);
                break;
            case 20:
                setVolumeTo((Integer) a[0], (Integer) a[1], (String) a[2]);
                break;
            case 21:
                registerCallbackListener(MediaSessionStub2.asInterface((IBinder) a[0]));
                break;
            case 22:
                result = getExtras();
                break;
            case 23:
                prepareFromUri((Uri) a[0], (Bundle) a[1]);
                break;
            case 24:
                result = getRatingType();
                break;
            case 25:
                rate((RatingCompat) a[0]);
                break;
            case 26:
                sendCustomAction((String) a[0], (Bundle) a[1]);
                break;
            case 27:
                rewind();
                break;
            case 28:
                result = getEventInfo();
                break;
            case 29:
                result = getVolumeAttributes();
                break;
            case 30:
                playFromMediaId((String) a[0], (Bundle) a[1]);
                break;
            case 31:
                sendCommand((String) a[0], (Bundle) a[1], (ReceiverParcel) a[2]);
                break;
            case 32:
                result = getRepeatMode();
                break;
            case 33:
                result = isTransportControlEnabled();
                break;
            case 34:
                playFromSearch((String) a[0], (Bundle) a[1]);
                break;
            case 35:
                removeQueueItem((MediaInfo) a[0]);
                break;
            case 36:
                result = sendMediaButton((KeyEvent) a[0]);
                break;
            case 37:
                addQueueItemAt((MediaInfo) a[0], (Integer) a[1]);
                break;
            case 38:
                addQueueItem((MediaInfo) a[0]);
                break;
            case 39:
                removeQueueItemAt((Integer) a[0]);
                break;
            case 40:
                prepare();
                break;
            case 41:
                prepareFromMediaId((String) a[0], (Bundle) a[1]);
                break;
            case 42:
                play();
                break;
            case 43:
                pause();
                break;
            case 44:
                stop();
                break;
            case 45:
                fastForward();
                break;
            case 46:
                result = getPlaybackState();
                break;
            case 47:
                adjustVolume((Integer) a[0], (Integer) a[1], (String) a[2]);
                break;
            case 48:
                setShuffleMode((Integer) a[0]);
                break;
            case 49:
                playFromUri((Uri) a[0], (Bundle) a[1]);
                break;
        }
        reply.writeNoException();
        reply.writeValue(result);
        return true;
    }

    /** A session in another process. */
    public static class Proxy implements ISessionController {
        public final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        private Object call(int code, Object... args) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeArray(args);
                remote.transact(code, data, reply, 0);
                reply.readException();
                return reply.readValue(BinderCodec.class.getClassLoader());
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public PendingIntent getLaunchPendingIntent() throws RemoteException {
            return (PendingIntent) call(1);
        }

        @Override
        public boolean isShuffleModeEnabled() throws RemoteException {
            return (Boolean) call(2);
        }

        @Override
        public List<SessionItem> getQueue() throws RemoteException {
            @SuppressWarnings("unchecked")
            List<SessionItem> value = (List<SessionItem>) call(3);
            return value;
        }

        @Override
        public String getPackageName() throws RemoteException {
            return (String) call(4);
        }

        @Override
        public String getTag() throws RemoteException {
            return (String) call(5);
        }

        @Override
        public CharSequence getQueueTitle() throws RemoteException {
            return (CharSequence) call(6);
        }

        @Override
        public boolean isCaptioningEnabled() throws RemoteException {
            return (Boolean) call(7);
        }

        @Override
        public long getFlags() throws RemoteException {
            return (Long) call(8);
        }

        @Override
        public void next() throws RemoteException {
            call(9);
        }

        @Override
        public int getShuffleMode() throws RemoteException {
            return (Integer) call(10);
        }

        @Override
        public void prepareFromSearch(String query, Bundle extras) throws RemoteException {
            call(11, query, extras);
        }

        @Override
        public void seekTo(long pos) throws RemoteException {
            call(12, pos);
        }

        @Override
        public void skipToQueueItem(long id) throws RemoteException {
            call(13, id);
        }

        @Override
        public void setCaptioningEnabled(boolean enabled) throws RemoteException {
            call(14, enabled);
        }

        @Override
        public void unregisterCallbackListener(RemoteCallback shuffleInfo) throws RemoteException {
            call(15, shuffleInfo != null ? shuffleInfo.asBinder() : null);
        }

        @Override
        public void previous() throws RemoteException {
            call(16);
        }

        @Override
        public void setRepeatMode(int repeatMode) throws RemoteException {
            call(17, repeatMode);
        }

        @Override
        public void setShuffleModeEnabled(boolean mute) throws RemoteException {
            call(18, mute);
        }

        @Override
        public void rateWithExtras(RatingCompat rating, Bundle extras) throws RemoteException {
            call(19, rating, extras);
        }

        @Override
        public void setVolumeTo(int direction, int flags, String packageName) throws RemoteException {
            call(20, direction, flags, packageName);
        }

        @Override
        public void registerCallbackListener(RemoteCallback cb) throws RemoteException {
            call(21, cb != null ? cb.asBinder() : null);
        }

        @Override
        public Bundle getExtras() throws RemoteException {
            return (Bundle) call(22);
        }

        @Override
        public void prepareFromUri(Uri uri, Bundle extras) throws RemoteException {
            call(23, uri, extras);
        }

        @Override
        public int getRatingType() throws RemoteException {
            return (Integer) call(24);
        }

        @Override
        public void rate(RatingCompat rating) throws RemoteException {
            call(25, rating);
        }

        @Override
        public void sendCustomAction(String command, Bundle extras) throws RemoteException {
            call(26, command, extras);
        }

        @Override
        public void rewind() throws RemoteException {
            call(27);
        }

        @Override
        public EventInfo getEventInfo() throws RemoteException {
            return (EventInfo) call(28);
        }

        @Override
        public Dimensions getVolumeAttributes() throws RemoteException {
            return (Dimensions) call(29);
        }

        @Override
        public void playFromMediaId(String mediaId, Bundle extras) throws RemoteException {
            call(30, mediaId, extras);
        }

        @Override
        public void sendCommand(String command, Bundle extras, ReceiverParcel cb) throws RemoteException {
            call(31, command, extras, cb);
        }

        @Override
        public int getRepeatMode() throws RemoteException {
            return (Integer) call(32);
        }

        @Override
        public boolean isTransportControlEnabled() throws RemoteException {
            return (Boolean) call(33);
        }

        @Override
        public void playFromSearch(String query, Bundle extras) throws RemoteException {
            call(34, query, extras);
        }

        @Override
        public void removeQueueItem(MediaInfo cb) throws RemoteException {
            call(35, cb);
        }

        @Override
        public boolean sendMediaButton(KeyEvent event) throws RemoteException {
            return (Boolean) call(36, event);
        }

        @Override
        public void addQueueItemAt(MediaInfo cb, int location) throws RemoteException {
            call(37, cb, location);
        }

        @Override
        public void addQueueItem(MediaInfo cb) throws RemoteException {
            call(38, cb);
        }

        @Override
        public void removeQueueItemAt(int speed) throws RemoteException {
            call(39, speed);
        }

        @Override
        public void prepare() throws RemoteException {
            call(40);
        }

        @Override
        public void prepareFromMediaId(String mediaId, Bundle extras) throws RemoteException {
            call(41, mediaId, extras);
        }

        @Override
        public void play() throws RemoteException {
            call(42);
        }

        @Override
        public void pause() throws RemoteException {
            call(43);
        }

        @Override
        public void stop() throws RemoteException {
            call(44);
        }

        @Override
        public void fastForward() throws RemoteException {
            call(45);
        }

        @Override
        public PlaybackStateCompat getPlaybackState() throws RemoteException {
            return (PlaybackStateCompat) call(46);
        }

        @Override
        public void adjustVolume(int direction, int flags, String packageName) throws RemoteException {
            call(47, direction, flags, packageName);
        }

        @Override
        public void setShuffleMode(int mode) throws RemoteException {
            call(48, mode);
        }

        @Override
        public void playFromUri(Uri uri, Bundle extras) throws RemoteException {
            call(49, uri, extras);
        }
    }
}
