/*
 * Exposes android.media.session.MediaSession operations through static methods that take and
 * return plain Object, so callers can hold sessions, tokens, states and callbacks without naming
 * the framework types. Each method that takes a session casts it to MediaSession and forwards one
 * framework call; createSession makes the object the others expect. requireSession and
 * requireSessionToken check types up front by throwing IllegalArgumentException, and
 * hasNonNullField reads a field of a token by reflection and reports whether it is set.
 */
package app.backup;

import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaMetadata;
import android.media.VolumeProvider;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MediaSessionBridge {
    public static final String logTag;

    static {
        int mask = 0x4063f9e7 ^ 0xbf9c5c83;
        int seed = SeedGenerator.seedInt();
        // Built once when the class loads; the expression ~mask & seed | ~seed & mask equals mask
        // ^ seed.
        logTag = ReflectUtil.decodeText("", (short) (~mask & seed | ~seed & mask));
    }

    public static void setPlaybackState2(Object session, Object state) {
        ((MediaSession) session).setPlaybackState((PlaybackState) state);
    }
    /**
     * Routes playback to local output using AudioAttributes built from the legacy stream type
     * alone; every other attribute keeps the builder default.
     */
    public static void setLegacyStreamType(Object session, int stream_type) {
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        builder.setLegacyStreamType(stream_type);
        AudioAttributes attrs = builder.build();
        ((MediaSession) session).setPlaybackToLocal(attrs);
    }
    public static boolean isActive3(Object session) {
        return ((MediaSession) session).isActive();
    }
    /**
     * Returns its argument unchanged so the check can be used inline; null also fails the
     * instanceof test and throws.
     */
    public static Object requireSession(Object obj) {
        if (!(obj instanceof MediaSession)) {
            String message = CodecUtils.decryptWithKey("", (short) (RandomSeeds.randomInt() ^ 0xb18));
            throw new IllegalArgumentException(message);
        }
        return obj;
    }
    public static void sendSessionEvent2(Object session, String event, Bundle extras) {
        ((MediaSession) session).sendSessionEvent(event, extras);
    }
    /**
     * Makes a new MediaCallbackBridge on every call; nothing is cached, so two calls give two
     * distinct wrappers.
     */
    public static Object wrapCallback(MediaCallback callback) {
        return new MediaCallbackBridge<>(callback);
    }
    public static void setQueueTitle2(Object session, CharSequence title) {
        ((MediaSession) session).setQueueTitle(title);
    }
    public static void release2(Object session) {
        ((MediaSession) session).release();
    }
    public static void setActive2(Object session, boolean active) {
        ((MediaSession) session).setActive(active);
    }
    /**
     * Unlike requireSession, a non-token argument, null included, has its message built character
     * by character before the throw.
     */
    public static Object requireSessionToken(Object obj) {
        if (obj instanceof MediaSession.Token) {
            return obj;
        }
        short first = (short) (HashSeeds.hashInt() ^ 0x1a3a);
        short second = (short) (HashSeeds.hashInt() ^ 0xffd);

        int[] codes = new int["".length()];

        CharReader charReader = new CharReader("");
        int n = 0;
        while (charReader.hasMore()) {
            int charCode = charReader.nextChar();
            CodeTable codeTable = CodeTable.forCode(charCode);
            // Each character is shifted back by its position plus two seed-derived keys through
            // its CodeTable; one output code per input character keeps n within the array sized
            // from the source length.
            codes[n] = codeTable.mapOut(codeTable.mapIn(charCode) - (first + n) - second);
            n += 1;
        }
        String str = new String(codes, 0, n);

        throw new IllegalArgumentException(str);
    }
    /**
     * A null list clears the session's queue; otherwise each element must be a
     * MediaSession.QueueItem, or the cast throws ClassCastException before setQueue runs and the
     * old queue stays in place.
     */
    public static void setQueue2(Object session, List<Object> list) {
        if (list == null) {
            ((MediaSession) session).setQueue(null);
            return;
        }
        ArrayList<MediaSession.QueueItem> queue = new ArrayList<>();
        for (Object item : list) {
            queue.add((MediaSession.QueueItem) item);
        }
        ((MediaSession) session).setQueue(queue);
    }
    public static void setMediaButtonReceiver2(Object session, PendingIntent mbr) {
        ((MediaSession) session).setMediaButtonReceiver(mbr);
    }
    public static void setFlags3(Object session, int flags) {
        ((MediaSession) session).setFlags(flags);
    }
    /**
     * Returns true only when the token's class declares the named field and its value is non-null;
     * getDeclaredField looks only at that class, not its superclasses, and a missing or
     * inaccessible field is logged as a warning and gives false.
     */
    public static boolean hasNonNullField(Object token) {
        try {
            Class<?> clazz = token.getClass();
            short first = (short) (KeySeeds.keyInt() ^ 0x4261);
            short second = (short) (KeySeeds.keyInt() ^ 0xac4);

            int[] codes = new int["".length()];

            CharReader charReader = new CharReader("");
            int n = 0;
            while (charReader.hasMore()) {
                int charCode = charReader.nextChar();
                CodeTable codeTable = CodeTable.forCode(charCode);
                codes[n] = codeTable.mapOut(first + n + codeTable.mapIn(charCode) + second);
                n += 1;
            }
            String str = new String(codes, 0, n);


            Field field = clazz.getDeclaredField(str);
            if (field == null) {
                return false;
            }
            // Made accessible because the field may be private; without this, field.get could
            // throw IllegalAccessException and fall into the warning path.
            field.setAccessible(true);
            return field.get(token) != null;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            String str = BackupUtils.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x2590));
            short key = (short) (KeySeeds.keyInt() ^ 0x3cf7);
            int[] codes = new int["".length()];

            CharReader charReader = new CharReader("");
            int n = 0;
            while (charReader.hasMore()) {
                int charCode = charReader.nextChar();
                CodeTable codeTable = CodeTable.forCode(charCode);
                int mapped = codeTable.mapIn(charCode);
                short[] keyTable = ShortTable.keyTable;
                // Addition binds before XOR, so each character is shifted back by keyTable[n %
                // keyTable.length] ^ (key + n).
                codes[n] = codeTable.mapOut(mapped - (keyTable[n % keyTable.length] ^ key + n));
                n += 1;
            }

            Log.w(str, new String(codes, 0, n));
            return false;
        }
    }
    /**
     * Returns the token as Parcelable, which MediaSession.Token implements, so callers can place
     * it in a Bundle or Intent without naming the token type.
     */
    public static Parcelable getSessionToken2(Object session) {
        return ((MediaSession) session).getSessionToken();
    }
    /**
     * Switches the session to remote playback; the argument must be a VolumeProvider or the cast
     * throws ClassCastException.
     */
    public static void setPlaybackToRemote2(Object session, Object volumeProvider) {
        ((MediaSession) session).setPlaybackToRemote((VolumeProvider) volumeProvider);
    }
    public static void setMetadata2(Object session, Object metadata) {
        ((MediaSession) session).setMetadata((MediaMetadata) metadata);
    }
    public static void setSessionActivity2(Object session, PendingIntent pi) {
        ((MediaSession) session).setSessionActivity(pi);
    }
    public static void setExtras2(Object session, Bundle extras) {
        ((MediaSession) session).setExtras(extras);
    }
    public static Object createSession(Context context, String tag) {
        return new MediaSession(context, tag);
    }
    /**
     * The callback must be a MediaSession.Callback; the handler chooses the thread its calls
     * arrive on.
     */
    public static void setCallback2(Object session, Object callback, Handler handler) {
        ((MediaSession) session).setCallback((MediaSession.Callback) callback, handler);
    }
}
