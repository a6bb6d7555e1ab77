/*
 * Collects playback-state fields in a mutable builder and turns them into a PlaybackStateCompat. A
 * builder starts empty or copies every field of an existing state. Each setter changes fields in
 * place and returns this, so calls can be chained before build. build reads the current fields at
 * that moment, so later setter calls do not affect states already built.
 */
package app.backup;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class StateBuilder {
    public int state;
    public long position;
    public float playbackSpeed;
    public long lastPositionUpdateTime;
    public long bufferedPosition;
    public long updateTime;
    public int errorCode;
    public CharSequence errorMessage;
    /**
     * Created once with the builder; the copy constructor appends entries to it rather than taking
     * the source list, and build passes this same list object on.
     */
    public final List<ItemDescription> customActions = new ArrayList<>();
    /**
     * -1 marks that no active queue item has been set.
     */
    public long activeQueueItemId = -1L;
    public Bundle extras;

    public StateBuilder() {
    }

    public StateBuilder(PlaybackStateCompat b) {
        this.state = b.state;
        this.position = b.position;
        this.playbackSpeed = b.playbackSpeed;
        this.lastPositionUpdateTime = b.lastPositionUpdateTime;
        this.bufferedPosition = b.bufferedPosition;
        this.updateTime = b.actions;
        this.errorCode = b.errorCode;
        this.errorMessage = b.errorMessage;

        // A null source list leaves this list empty instead of throwing.
        if (b.customActions != null) {
            this.customActions.addAll(b.customActions);
        }

        this.activeQueueItemId = b.activeQueueItemId;
        this.extras = b.extras;
    }

    /**
     * The fourth argument is stored as lastPositionUpdateTime; the separate updateTime field
     * changes only through setUpdateTime or the copy constructor.
     */
    public StateBuilder setState(int state, long position, float playbackSpeed, long updateTime) {
        this.state = state;
        this.position = position;
        this.lastPositionUpdateTime = updateTime;
        this.playbackSpeed = playbackSpeed;
        return this;
    }

    public StateBuilder setState(int state, long position, float playbackSpeed) {
        // Uses SystemClock.elapsedRealtime(), milliseconds since boot including deep sleep, so the
        // timestamp is not wall-clock time.
        return this.setState(state, position, playbackSpeed, SystemClock.elapsedRealtime());
    }

    public StateBuilder setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        return this;
    }

    public StateBuilder addCustomAction(String action, String name, int icon) {
        // The new ItemDescription gets null as its fourth argument.
        return this.addCustomAction(new ItemDescription(action, name, icon, null));
    }

    public StateBuilder addCustomAction(ItemDescription customAction) {
        // A null action is rejected with IllegalArgumentException, and nothing is added to the
        // list.
        if (customAction != null) {
            this.customActions.add(customAction);
            return this;
        } else {
            short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffca61);
            int[] codes = new int[""
                    .length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                codes[n] = codec.encode(key + key + n + codec.decode(c));
                n++;
            }
            String s = new String(codes, 0, n);
            throw new IllegalArgumentException(s);
        }
    }

    public StateBuilder setActiveQueueItemId(long id) {
        this.activeQueueItemId = id;
        return this;
    }

    public StateBuilder setError(int errorCode, CharSequence errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Changes only the message and leaves errorCode as it was.
     */
    public StateBuilder setErrorMessage(CharSequence errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public StateBuilder setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public StateBuilder setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public PlaybackStateCompat build() {
        // Each call creates a new state from the current fields, so one builder can produce
        // several states.
        return new PlaybackStateCompat(this.state, this.position, this.bufferedPosition, this.playbackSpeed, this.updateTime, this.errorCode, this.errorMessage, this.lastPositionUpdateTime, this.customActions, this.activeQueueItemId, this.extras);
    }
}
