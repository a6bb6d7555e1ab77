/*
 * Declares the remote control surface of a media session as a Binder interface. It has read-only
 * queries for package, tag, flags, extras, queue, playback state, repeat, shuffle and captioning,
 * and commands for transport, queue edits, ratings, volume and custom actions. Every method
 * declares RemoteException, so each call can fail across the process boundary and callers must
 * catch it per call. State read through the getters can change between two calls.
 */
package app.backup;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.KeyEvent;

import java.util.List;

public interface ISessionController extends IInterface {

    PendingIntent getLaunchPendingIntent() throws RemoteException;

    boolean isShuffleModeEnabled() throws RemoteException;

    /**
     * getQueue returns SessionItem entries, while the queue editing methods below take MediaInfo
     * values instead.
     */
    List<SessionItem> getQueue() throws RemoteException;

    String getPackageName() throws RemoteException;

    String getTag() throws RemoteException;

    CharSequence getQueueTitle() throws RemoteException;

    boolean isCaptioningEnabled() throws RemoteException;

    long getFlags() throws RemoteException;

    void next() throws RemoteException;

    /**
     * Shuffle is exposed twice: as the int from getShuffleMode with setShuffleMode, and as the
     * boolean from isShuffleModeEnabled with setShuffleModeEnabled.
     */
    int getShuffleMode() throws RemoteException;

    void prepareFromSearch(String query, Bundle extras) throws RemoteException;

    void seekTo(long pos) throws RemoteException;

    void skipToQueueItem(long id) throws RemoteException;

    void setCaptioningEnabled(boolean enabled) throws RemoteException;

    /**
     * Takes the same RemoteCallback type that registerCallbackListener accepts, so the two calls
     * form a pair.
     */
    void unregisterCallbackListener(RemoteCallback shuffleInfo) throws RemoteException;

    void previous() throws RemoteException;

    void setRepeatMode(int repeatMode) throws RemoteException;

    void setShuffleModeEnabled(boolean mute) throws RemoteException;

    void rateWithExtras(RatingCompat rating, Bundle extras) throws RemoteException;

    /**
     * Same parameter list as adjustVolume, ending with the calling package name.
     */
    void setVolumeTo(int direction, int flags, String packageName) throws RemoteException;

    void registerCallbackListener(RemoteCallback cb) throws RemoteException;

    Bundle getExtras() throws RemoteException;

    void prepareFromUri(Uri uri, Bundle extras) throws RemoteException;

    int getRatingType() throws RemoteException;

    void rate(RatingCompat rating) throws RemoteException;

    void sendCustomAction(String command, Bundle extras) throws RemoteException;

    void rewind() throws RemoteException;

    EventInfo getEventInfo() throws RemoteException;

    Dimensions getVolumeAttributes() throws RemoteException;

    void playFromMediaId(String mediaId, Bundle extras) throws RemoteException;

    /**
     * Unlike sendCustomAction, this variant also carries a ReceiverParcel argument alongside the
     * command and extras.
     */
    void sendCommand(String command, Bundle extras, ReceiverParcel cb) throws RemoteException;

    int getRepeatMode() throws RemoteException;

    boolean isTransportControlEnabled() throws RemoteException;

    void playFromSearch(String query, Bundle extras) throws RemoteException;

    void removeQueueItem(MediaInfo cb) throws RemoteException;

    boolean sendMediaButton(KeyEvent event) throws RemoteException;

    /**
     * addQueueItemAt and removeQueueItemAt address the queue by int position, while addQueueItem
     * and removeQueueItem work by MediaInfo value.
     */
    void addQueueItemAt(MediaInfo cb, int location) throws RemoteException;

    void addQueueItem(MediaInfo cb) throws RemoteException;

    void removeQueueItemAt(int speed) throws RemoteException;

    void prepare() throws RemoteException;

    void prepareFromMediaId(String mediaId, Bundle extras) throws RemoteException;

    void play() throws RemoteException;

    void pause() throws RemoteException;

    void stop() throws RemoteException;

    void fastForward() throws RemoteException;

    PlaybackStateCompat getPlaybackState() throws RemoteException;

    void adjustVolume(int direction, int flags, String packageName) throws RemoteException;

    void setShuffleMode(int mode) throws RemoteException;

    void playFromUri(Uri uri, Bundle extras) throws RemoteException;

}
