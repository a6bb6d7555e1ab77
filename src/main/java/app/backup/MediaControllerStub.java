package app.backup;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.KeyEvent;

import java.util.List;

public interface MediaControllerStub {
   void adjustVolume(int value, int flags);

   boolean dispatchMediaButton(KeyEvent event);

   Bundle getExtras();

   long getActions();

   PendingIntent getSessionActivity();

   String getPackageName();

   Object getMediaController();

   void registerCallback(ServiceCallback callback);

   void registerCallbackWithHandler(ServiceCallback callback, Handler handler);

   void sendCommand(String command, Bundle args, ResultReceiver receiver);

   CharSequence getTitle();

   List<SessionItem> getQueue();

   void addMedia(MediaInfo item);

   void insertMedia(MediaInfo item, int index);

   void removeMedia(MediaInfo item);

   void setVolumeTo(int value, int flags);

   int getRatingStyle();

   boolean isShuffleMode();

   PlaybackCallback getPlaybackCallback();

   PlaybackStateCompat getPlaybackState();

   FrameMetrics getMetrics();

   EventInfo getEventInfo();

   int getPlaybackType();

   boolean isActive();

   int getRepeatMode();
}
