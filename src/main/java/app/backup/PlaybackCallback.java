package app.backup;

import android.net.Uri;
import android.os.Bundle;

public abstract class PlaybackCallback {
    public static final String defaultTag;

    static {
        int mask = StringMask.get() ^ 0xf15c4cdf;
        int salt = StringSalt.get();
        int seed = StringKey.get();
        short key = (short)(seed ^ mask);
        short offset = (short)(StringKey.get() ^ salt ^ 0xf5e882b4);
        int[] chars = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            chars[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset);
            index++;
        }
        defaultTag = new String(chars, 0, index);
    }

    public abstract void onSetCaptioningEnabled(final boolean enabled);
    public abstract void onSetRating(final RatingCompat rating);
    public abstract void onSkipToQueueItem(final long id);
    public abstract void onSeekTo(final long pos);
    public abstract void onCustomAction(final String action, final Bundle extras);
    public abstract void onPlayFromMediaId(final String mediaId, final Bundle extras);
    public abstract void onPlayFromUri(final Uri uri, final Bundle extras);
    public abstract void onCommand(final String command, final Bundle extras);
    public abstract void onPrepareFromSearch(final String query, final Bundle extras);
    public abstract void onPlayFromSearch(final String query, final Bundle extras);
    public abstract void onPrepareFromUri(final Uri uri, final Bundle extras);
    public abstract void onSetRepeatMode(final int repeatMode);
    public abstract void onSkipToNext();
    public abstract void onSkipToPrevious();
    public abstract void onSetShuffleMode(final int shuffleMode);
    public abstract void onRewind();
    public abstract void onFastForward();
    public abstract void onPlay();
    public abstract void onPause();
    public abstract void onStop();
    public abstract void onSetRatingWithExtras(final RatingCompat rating, final Bundle extras);
    public abstract void onPrepare();
    public abstract void onItemAction(final ItemDescription actionTypeOverride, final Bundle extras);
}
