package app.backup;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.KeyEvent;

import androidx.media.MediaSessionManager;
import androidx.media.VolumeProviderCompat;

import java.util.List;

public class SessionCallbackImpl extends BinderCodec {
   public final SessionHost session;

   public SessionCallbackImpl(SessionHost host) {
      super();
      this.session = host;
   }

   @Override
   public void removeQueueItem(MediaInfo item) {
      this.sendObjectCommand(27, item);
   }

   @Override
   public int getShuffleMode() {
      return this.session.playbackType;
   }

   @Override
   public void previous() throws RemoteException {
      this.sendSimpleCommand(15);
   }

   @Override
   public Dimensions getVolumeAttributes() {
      int volumeType;
      int stream;
      int control;
      int maxVolume;
      int currentVolume;
      synchronized(this.session.lock) {
         volumeType = this.session.volumeType;
         stream = this.session.audioStream;
         VolumeProviderCompat volumeProvider = this.session.volumeProvider;
         control = 2;
         // Type 2 takes its values from the volume provider
         if (volumeType == 2) {
            control = volumeProvider.getVolumeControl();
            maxVolume = volumeProvider.getMaxVolume();
            currentVolume = volumeProvider.getCurrentVolume();
         } else {
            maxVolume = this.session.audioManager.getStreamMaxVolume(stream);
            currentVolume = this.session.audioManager.getStreamVolume(stream);
         }
      }
      return new Dimensions(volumeType, stream, control, maxVolume, currentVolume);
   }

   @Override
   public void playFromSearch(String query, Bundle extras) throws RemoteException {
      this.sendBundleCommand(9, query, extras);
   }

   @Override
   public long getFlags() {
      synchronized(this.session.lock) {
         return this.session.flags;
      }
   }

   @Override
   public boolean isShuffleModeEnabled() {
      return this.session.active;
   }

   @Override
   public void sendCustomAction(String action, Bundle extras) throws RemoteException {
      this.sendBundleCommand(20, action, extras);
   }

   @Override
   public CharSequence getQueueTitle() {
      return this.session.title;
   }

   @Override
   public void rewind() throws RemoteException {
      this.sendSimpleCommand(17);
   }

   @Override
   public void fastForward() throws RemoteException {
      this.sendSimpleCommand(16);
   }

   @Override
   public void play() throws RemoteException {
      this.sendSimpleCommand(7);
   }

   @Override
   public void addQueueItemAt(MediaInfo item, int index) {
      this.sendObjectIntCommand(26, item, index);
   }

   @Override
   public void skipToQueueItem(long id) {
      this.sendObjectCommand(11, id);
   }

   public void sendObjectIntCommand(int command, Object value, int arg) {
      this.session.postCommand(command, arg, 0, value, (Bundle)null);
   }

   @Override
   public void prepare() throws RemoteException {
      this.sendSimpleCommand(3);
   }

   @Override
   public void rate(RatingCompat rating) throws RemoteException {
      this.sendObjectCommand(19, rating);
   }

   @Override
   public void removeQueueItemAt(int mode) {
      this.sendIntCommand(28, mode);
   }

   public void sendBundleCommand(int command, Object value, Bundle extras) {
      this.session.postCommand(command, 0, 0, value, extras);
   }

   @Override
   public void rateWithExtras(RatingCompat rating, Bundle extras) throws RemoteException {
      this.sendBundleCommand(31, rating, extras);
   }

   @Override
   public void setVolumeTo(int value, int flags, String packageName) {
      this.session.setVolume(value, flags);
   }

   @Override
   public void setCaptioningEnabled(boolean enabled) throws RemoteException {
      this.sendObjectCommand(29, enabled);
   }

   public void sendObjectCommand(int command, Object value) {
      this.session.postCommand(command, 0, 0, value, (Bundle)null);
   }

   public void sendSimpleCommand(int command) {
      this.session.postCommand(command, 0, 0, (Object)null, (Bundle)null);
   }

   @Override
   public void unregisterCallbackListener(RemoteCallback callback) {
      this.session.callbacks.unregister(callback);
   }

   @Override
   public PendingIntent getLaunchPendingIntent() {
      synchronized(this.session.lock) {
         return this.session.sessionActivity;
      }
   }

   @Override
   public void prepareFromUri(Uri uri, Bundle extras) throws RemoteException {
      this.sendBundleCommand(6, uri, extras);
   }

   @Override
   public Bundle getExtras() {
      synchronized(this.session.lock) {
         return this.session.extras;
      }
   }

   @Override
   public String getPackageName() {
      return this.session.packageName;
   }

   @Override
   public int getRatingType() {
      return this.session.ratingStyle;
   }

   @Override
   public void setShuffleModeEnabled(boolean enabled) throws RemoteException {
   }

   @Override
   public void playFromMediaId(String mediaId, Bundle extras) throws RemoteException {
      this.sendBundleCommand(8, mediaId, extras);
   }

   @Override
   public void seekTo(long position) throws RemoteException {
      this.sendObjectCommand(18, position);
   }

   @Override
   public void setShuffleMode(int mode) throws RemoteException {
      this.sendIntCommand(30, mode);
   }

   @Override
   public void adjustVolume(int direction, int flags, String packageName) {
      this.session.adjustVolume(direction, flags);
   }

   @Override
   public void next() throws RemoteException {
      this.sendSimpleCommand(14);
   }

   @Override
   public void prepareFromMediaId(String mediaId, Bundle extras) throws RemoteException {
      this.sendBundleCommand(4, mediaId, extras);
   }

   @Override
   public boolean sendMediaButton(KeyEvent event) {
      boolean handled;
      if ((handled = (this.session.flags & 1) != 0L)) {
         this.sendObjectCommand(21, event);
      }

      return handled;
   }

   @Override
   public boolean isCaptioningEnabled() {
      return false;
   }

   @Override
   public void pause() throws RemoteException {
      this.sendSimpleCommand(12);
   }

   @Override
   public int getRepeatMode() {
      return this.session.repeatMode;
   }

   @Override
   public boolean isTransportControlEnabled() {
      return (this.session.flags & 2L) != 0L;
   }

   @Override
   public void stop() throws RemoteException {
      this.sendSimpleCommand(13);
   }

   @Override
   public String getTag() {
      return this.session.tag;
   }

   @Override
   public EventInfo getEventInfo() {
      return this.session.eventInfo;
   }

   @Override
   public void setRepeatMode(int mode) throws RemoteException {
      this.sendIntCommand(23, mode);
   }

   @Override
   public void playFromUri(Uri uri, Bundle extras) throws RemoteException {
      this.sendBundleCommand(10, uri, extras);
   }

   @Override
   public void addQueueItem(MediaInfo item) {
      this.sendObjectCommand(25, item);
   }

   @Override
   public void sendCommand(String command, Bundle args, ReceiverParcel receiver) {
      this.sendObjectCommand(1, new ResultPayload(command, args, receiver.resultReceiver));
   }

   @Override
   public void registerCallbackListener(RemoteCallback callback) {
      if (this.session.destroyed) {
         try {
            callback.onStop();
         } catch (Exception ex) {
            // ignored
         }
      } else {
         int pid = this.getCallingPid();
         int uid = this.getCallingUid();
         String packageName = StringDecoder.decodeWith("", (short)(SplitMixRandom.nextInt() ^ 0x1fcb));
         MediaSessionManager.RemoteUserInfo info = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
         this.session.callbacks.register(callback, info);
      }

   }

   @Override
   public List<SessionItem> getQueue() {
      synchronized(this.session.lock) {
         return this.session.queue;
      }
   }

   public void sendIntCommand(int command, int arg) {
      this.session.postCommand(command, arg, 0, (Object)null, (Bundle)null);
   }

   @Override
   public void prepareFromSearch(String query, Bundle extras) throws RemoteException {
      this.sendBundleCommand(5, query, extras);
   }

   @Override
   public PlaybackStateCompat getPlaybackState() {
      PlaybackStateCompat state;
      EventInfo eventInfo;
      synchronized(this.session.lock) {
         state = this.session.playbackState;
         eventInfo = this.session.eventInfo;
      }
      return BundleUtil.resolveState(state, eventInfo);
   }
}
