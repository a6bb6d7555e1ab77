/*
 * Adapts a media session to the older remote-control and media-button APIs on top of SessionHost.
 * It adds one action flag to the superclass mask. It registers button receivers through the
 * AudioManager while that path works and otherwise falls back to the superclass. It attaches a
 * PlaybackPositionForwarder while a callback is set, and pushes an extrapolated playback position
 * to the remote control client. The static useMediaButtonApi flag is shared by all instances, and
 * nothing here sets it back to true once it is cleared.
 */
package app.backup;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

public class LegacyMediaSession extends SessionHost
{

    public LegacyMediaSession(Context context, String str, ComponentName componentname, PendingIntent pendingintent)
    {
        super(context, str, componentname, pendingintent);
    }

    @Override
    public int getActions(long flags)
    {
        // Bit 0x100 of flags is copied into the superclass mask; for example, flags 0x100 with a
        // base mask of 0x06 yields 0x106.
        int actions = super.getActions(flags);
        int result = actions;
        if((0x100L & flags) != 0L)
            result = actions | 0x100;
        return result;
    }

    @Override
    public void registerButtonReceiver(PendingIntent pendingintent, ComponentName componentname)
    {
        // If registration throws NullPointerException, the flag is cleared, and the second check
        // then sees false and runs the superclass registration in the same call.
        if(useMediaButtonApi)
            try
            {
                audioManager.registerMediaButtonEventReceiver(pendingintent);
            }
            catch(NullPointerException nullpointerexception)
            {
                Log.w(BitStringUtils.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x4be2)), ReflectUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x37e8)));
                useMediaButtonApi = false;
            }
        if(!useMediaButtonApi)
            super.registerButtonReceiver(pendingintent, componentname);
    }

    @Override
    public void setCallback(MediaSessionCallback mediasessioncallback, Handler handler)
    {
        super.setCallback(mediasessioncallback, handler);
        // A null callback detaches the position listener; otherwise a new forwarder bound to this
        // session is installed on each call.
        if(mediasessioncallback == null)
            remoteControlClient.setPlaybackPositionUpdateListener(null);
        else
        {
            PlaybackPositionForwarder forwarder = new PlaybackPositionForwarder(this);
            remoteControlClient.setPlaybackPositionUpdateListener(forwarder);
        }
    }

    @Override
    public void setCompatState(PlaybackStateCompat playbackstate)
    {
        long position = playbackstate.getPosition();
        float speed = playbackstate.getPlaybackSpeed();
        long updateTime = playbackstate.getLastPositionUpdateTime();
        long now = SystemClock.elapsedRealtime();
        // 再生中は最終更新からの経過時間を位置に加算する
        if(playbackstate.getState() == 3 && position > 0L)
        {
            long delta = 0L;
            if(updateTime > 0L)
                delta = now - updateTime;
            // From here on, updateTime holds the elapsed amount to add, not a timestamp.
            updateTime = delta;
            if(speed > 0.0F)
            {
                updateTime = delta;
                if(speed != 1.0F)
                    updateTime = (long)((float)delta * speed);
            }
            position += updateTime;
        }
        remoteControlClient.setPlaybackState(toRemoteControlState(playbackstate.getState()), position, speed);
    }

    @Override
    public void unregisterButtonReceiver(PendingIntent pendingintent, ComponentName componentname)
    {
        // Unregistration uses whichever path the flag currently selects, without any exception
        // fallback.
        if(useMediaButtonApi)
        {
            audioManager.unregisterMediaButtonEventReceiver(pendingintent);
            return;
        } else
        {
            super.unregisterButtonReceiver(pendingintent, componentname);
            return;
        }
    }

    /**
     * Starts true and is cleared by the first registration that throws NullPointerException.
     */
    public static boolean useMediaButtonApi = true;
}
