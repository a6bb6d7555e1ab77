package app.backup;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.KeyEvent;

import androidx.media.MediaSessionManager;

import java.util.List;

public class MediaSessionStub extends BinderCodec {

    public final MediaSessionImpl state;

    public MediaSessionStub(MediaSessionImpl s) {
        state = s;
    }

    @Override
    public void addQueueItem(MediaInfo description) {
        throw new AssertionError();
    }

    @Override
    public int getRepeatMode() {
        return state.repeatMode;
    }

    @Override
    public void prepare() throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public Dimensions getVolumeAttributes() {
        throw new AssertionError();
    }

    @Override
    public void sendCustomAction(String command, Bundle args) throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public long getFlags() {
        throw new AssertionError();
    }

    @Override
    public boolean isCaptioningEnabled() {
        return state.captioningEnabled;
    }

    @Override
    public void playFromSearch(String query, Bundle extras) throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public CharSequence getQueueTitle() {
        throw new AssertionError();
    }

    @Override
    public void play() throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public void next() throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public void previous() throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public void addQueueItemAt(MediaInfo description, int index) {
        throw new AssertionError();
    }

    @Override
    public void skipToQueueItem(long rate) {
        throw new AssertionError();
    }

    @Override
    public void fastForward() throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public void rate(RatingCompat rating) throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public void removeQueueItemAt(int index) {
        throw new AssertionError();
    }

    @Override
    public void rateWithExtras(RatingCompat rating, Bundle extras) throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public void adjustVolume(int direction, int flags, String packageName) {
        throw new AssertionError();
    }

    @Override
    public void setCaptioningEnabled(boolean enabled) throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public void unregisterCallbackListener(RemoteCallback cb) {
        state.callbacks.unregister(cb);
    }

    @Override
    public PendingIntent getLaunchPendingIntent() {
        throw new AssertionError();
    }

    @Override
    public void playFromUri(Uri uri, Bundle extras) throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public Bundle getExtras() {
        throw new AssertionError();
    }

    @Override
    public String getPackageName() {
        throw new AssertionError();
    }

    @Override
    public int getShuffleMode() {
        return state.shuffleMode;
    }

    @Override
    public void setShuffleModeEnabled(boolean enabled) throws RemoteException {
    }

    @Override
    public void playFromMediaId(String mediaId, Bundle extras) throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public void seekTo(long position) throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public void setRepeatMode(int mode) throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public void setVolumeTo(int index, int flags, String packageName) {
        throw new AssertionError();
    }

    @Override
    public void rewind() throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public void prepareFromMediaId(String mediaId, Bundle extras) throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public boolean sendMediaButton(KeyEvent event) {
        throw new AssertionError();
    }

    @Override
    public boolean isTransportControlEnabled() {
        return false;
    }

    @Override
    public void pause() throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public int getRatingType() {
        return state.ratingType;
    }

    @Override
    public boolean isShuffleModeEnabled() {
        throw new AssertionError();
    }

    @Override
    public void stop() throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public String getTag() {
        throw new AssertionError();
    }

    @Override
    public EventInfo getEventInfo() {
        throw new AssertionError();
    }

    @Override
    public void setShuffleMode(int mode) throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public void prepareFromUri(Uri uri, Bundle extras) throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public void removeQueueItem(MediaInfo description) {
        throw new AssertionError();
    }

    @Override
    public void sendCommand(String mediaId, Bundle extras, ReceiverParcel rc) {
        throw new AssertionError();
    }

    @Override
    public void registerCallbackListener(RemoteCallback cb) {
        if (state.released) {
            return;
        }
        String pkg = state.getCallingPackage();
        if (pkg == null) {
            // Fallback package name for callers that cannot be resolved
            short pkgKey = (short) (MersenneTwister.nextSeedInt() ^ 0x4ee8);
            int[] pkgCodes = new int["".length()];
            CodePointCursor pkgCursor = new CodePointCursor("");
            int pkgLength = 0;
            while (pkgCursor.hasNext()) {
                int c = pkgCursor.next();
                GlyphMap map = GlyphMap.of(c);
                pkgCodes[pkgLength] = map.fromCode(pkgKey + pkgLength + map.toCode(c));
                pkgLength++;
            }
            pkg = new String(pkgCodes, 0, pkgLength);
        }
        MediaSessionManager.RemoteUserInfo ruInfo = new MediaSessionManager.RemoteUserInfo(
                pkg, getCallingPid(), getCallingUid());
        state.callbacks.register(cb, ruInfo);
    }

    @Override
    public List<SessionItem> getQueue() {
        return null;
    }

    @Override
    public void prepareFromSearch(String query, Bundle extras) throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public PlaybackStateCompat getPlaybackState() {
        return BundleUtil.resolveState(state.playbackState, state.metadata);
    }
}
