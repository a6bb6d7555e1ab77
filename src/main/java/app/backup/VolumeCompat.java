/*
 * Static helpers read fields from a MediaController.PlaybackInfo that is passed in as Object. Each
 * helper casts the argument, so any other type throws ClassCastException. streamTypeOfInfo chains
 * audioAttributesOf into streamTypeFor, which maps AudioAttributes to a legacy stream number.
 * Flags decide first, and the usage decides only when neither flag is set.
 */
package app.backup;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.session.MediaController;

public class VolumeCompat
{
    public static final int STREAM_SYSTEM_ENFORCED = 7;
    public static final int STREAM_BLUETOOTH_SCO = 6;
    public static final int STREAM_ALARM = 4;

    public static int streamTypeOfInfo(Object info)
    {
        return VolumeCompat.streamTypeFor(
            VolumeCompat.audioAttributesOf(info));
    }

    public static int volumeControlOf(Object info)
    {
        return ((MediaController.PlaybackInfo) info).getVolumeControl();
    }

    /**
     * The audibility-enforced flag is checked first, then the SCO flag, and only then the usage.
     * For example, an alarm usage with FLAG_AUDIBILITY_ENFORCED set returns 7, not STREAM_ALARM.
     */
    public static int streamTypeFor(AudioAttributes attrs)
    {
        // FLAG_SCO is not a public constant
        final int FLAG_SCO = 4;

        if ((attrs.getFlags() & AudioAttributes.FLAG_AUDIBILITY_ENFORCED) == AudioAttributes.FLAG_AUDIBILITY_ENFORCED) {
            return STREAM_SYSTEM_ENFORCED;
        }
        if ((attrs.getFlags() & FLAG_SCO) == FLAG_SCO) {
            return STREAM_BLUETOOTH_SCO;
        }

        // Any usage not listed below, including unknown and media, falls to STREAM_MUSIC.
        switch (attrs.getUsage()) {
            case AudioAttributes.USAGE_ASSISTANCE_SONIFICATION:
                return AudioManager.STREAM_SYSTEM;

            case AudioAttributes.USAGE_VOICE_COMMUNICATION:
                return AudioManager.STREAM_VOICE_CALL;

            case AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING:
                return AudioManager.STREAM_DTMF;

            case AudioAttributes.USAGE_ALARM:
                return AudioManager.STREAM_ALARM;

            // All five notification usages share one stream, so volume changes apply to them
            // together.
            case AudioAttributes.USAGE_NOTIFICATION:
            case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST:
            case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT:
            case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_DELAYED:
            case AudioAttributes.USAGE_NOTIFICATION_EVENT:
                return AudioManager.STREAM_NOTIFICATION;

            case AudioAttributes.USAGE_NOTIFICATION_RINGTONE:
                return AudioManager.STREAM_RING;

            case AudioAttributes.USAGE_UNKNOWN:
            case AudioAttributes.USAGE_MEDIA:
            default:
                return AudioManager.STREAM_MUSIC;
        }
    }
    public static int currentVolumeOf(Object info)
    {
        return ((MediaController.PlaybackInfo) info).getCurrentVolume();
    }

    public static int playbackTypeOf(Object info)
    {
        return ((MediaController.PlaybackInfo) info).getPlaybackType();
    }

    public static int maxVolumeOf(Object info)
    {
        return ((MediaController.PlaybackInfo) info).getMaxVolume();
    }
    public static AudioAttributes audioAttributesOf(Object info)
    {
        return ((MediaController.PlaybackInfo) info).getAudioAttributes();
    }
}
