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

    List<SessionItem> getQueue() throws RemoteException;

    String getPackageName() throws RemoteException;

    String getTag() throws RemoteException;

    CharSequence getQueueTitle() throws RemoteException;

    boolean isCasting() throws RemoteException;

    long getActiveQueueItemId() throws RemoteException;

    void skipToNext() throws RemoteException;

    int getVolumeControl() throws RemoteException;

    void prepareFromSearch(String query, Bundle extras) throws RemoteException;

    void seekTo(long pos) throws RemoteException;

    void skipToQueueItem(long id) throws RemoteException;

    void setCaptioningEnabled(boolean enabled) throws RemoteException;

    void setShuffleEnabled(RemoteCallback shuffleInfo) throws RemoteException;

    void skipToPrevious() throws RemoteException;

    void setRepeatMode(int repeatMode) throws RemoteException;

    void setMute(boolean mute) throws RemoteException;

    void sendResult(RatingCompat rating, Bundle extras) throws RemoteException;

    void adjustVolumeFor(int direction, int flags, String packageName) throws RemoteException;

    void setRatingListener(RemoteCallback cb) throws RemoteException;

    Bundle getExtras() throws RemoteException;

    void prepareFromUri(Uri uri, Bundle extras) throws RemoteException;

    int getRatingType() throws RemoteException;

    void rate(RatingCompat rating) throws RemoteException;

    void sendCommand(String command, Bundle extras) throws RemoteException;

    void rewind() throws RemoteException;

    EventInfo getPlaybackState() throws RemoteException;

    Dimensions getPlaybackStateCompat() throws RemoteException;

    void playFromMediaId(String mediaId, Bundle extras) throws RemoteException;

    void sendCommandWithCallback(String command, Bundle extras, ReceiverParcel cb) throws RemoteException;

    int getRepeatMode() throws RemoteException;

    boolean isTransportReady() throws RemoteException;

    void playFromSearchQuery(String query, Bundle extras) throws RemoteException;

    void unregisterCallback(MediaInfo cb) throws RemoteException;

    boolean dispatchMediaButton(KeyEvent event) throws RemoteException;

    void addCallbackAt(MediaInfo cb, int location) throws RemoteException;

    void registerCallback(MediaInfo cb) throws RemoteException;

    void setPlaybackSpeed(int speed) throws RemoteException;

    void prepare() throws RemoteException;

    void prepareFromMediaId(String mediaId, Bundle extras) throws RemoteException;

    void play() throws RemoteException;

    void pause() throws RemoteException;

    void stop() throws RemoteException;

    void fastForward() throws RemoteException;

    Bundle getSessionInfo() throws RemoteException;

    void adjustVolume(int direction, int flags, String packageName) throws RemoteException;

    void setShuffleMode(int mode) throws RemoteException;

    void playFromUri(Uri uri, Bundle extras) throws RemoteException;

}
