/*
 * Immutable snapshot of media playback: a state code, a position with the time it was taken,
 * buffered position, speed, a bitmask of supported actions, error details, custom actions, the
 * active queue item and extras. It crosses process boundaries through Parcel, with writeToParcel
 * and the Parcel constructor sharing one fixed field order. fromPlatform and toPlatform convert to
 * and from a platform playback-state object and cache it in platformState, so each instance builds
 * that object at most once. getCurrentPosition extrapolates the stored position by speed and
 * elapsed time, and keyCodeForAction maps a single action flag to a media key code.
 */
package app.backup;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public final class PlaybackStateCompat implements Parcelable {
        /**
         * ERROR_CODE_* values form their own number space, so this 6 and STATE_BUFFERING's 6 are
         * told apart by which field holds them, not by value.
         */
        public static final int ERROR_CODE_PARENTAL_CONTROL_RESTRICTED = 6;
        public static final int STATE_BUFFERING = 6;
        /**
         * Every ACTION_* value is a single bit, 1 shifted left by 0 to 21 (here 8192 = 1 << 13),
         * so several can be OR-ed into the actions field and tested with a mask.
         */
        public static final long ACTION_PLAY_FROM_URI = 8192L;
        public static final int ERROR_CODE_UNKNOWN_ERROR = 0;
        public static final int ERROR_CODE_AUTHENTICATION_EXPIRED = 3;
        public static final int REPEAT_MODE_ALL = 2;
        public static final int SHUFFLE_MODE_GROUP = 2;
        public static final long ACTION_PREPARE_FROM_MEDIA_ID = 32768L;
        public static final int REPEAT_MODE_NONE = 0;
        public static final int REPEAT_MODE_GROUP = 3;
        /**
         * Sentinel for a position that is not known; being negative, it lies below any real
         * millisecond position.
         */
        public static final long POSITION_UNKNOWN = -1L;
        /**
         * REPEAT_MODE_INVALID and SHUFFLE_MODE_INVALID both use -1, outside the ranges of valid
         * modes that start at 0.
         */
        public static final int REPEAT_MODE_INVALID = -1;
        public static final int ERROR_CODE_SKIP_LIMIT_REACHED = 9;
        public static final long ACTION_PREPARE_FROM_SEARCH = 65536L;
        /**
         * Same values as KeyEvent.KEYCODE_MEDIA_PLAY and KEYCODE_MEDIA_PAUSE; keyCodeForAction
         * returns the KeyEvent constants directly.
         */
        public static final int KEYCODE_MEDIA_PLAY = 126;
        public static final int REPEAT_MODE_ONE = 1;
        public static final long ACTION_SET_RATING = 128L;
        public static final long ACTION_PLAY_FROM_SEARCH = 2048L;
        public static final long ACTION_SKIP_TO_QUEUE_ITEM = 4096L;
        public static final long ACTION_REWIND = 8L;
        public static final int STATE_CONNECTING = 8;
        public static final int STATE_SKIPPING_TO_NEXT = 10;
        public static final int STATE_FAST_FORWARDING = 4;
        public static final int SHUFFLE_MODE_NONE = 0;
        public static final int ERROR_CODE_NOT_SUPPORTED = 2;
        public static final long ACTION_PLAY_PAUSE = 512L;
        public static final long ACTION_SET_SHUFFLE_MODE = 2097152L;
        public static final int SHUFFLE_MODE_INVALID = -1;
        public static final long ACTION_PREPARE_FROM_URI = 131072L;
        public static final int STATE_PLAYING = 3;
        public static final int STATE_REWINDING = 5;
        public static final long ACTION_PLAY_FROM_MEDIA_ID = 1024L;
        public static final long ACTION_STOP = 1L;
        public static final int ERROR_CODE_ACTION_ABORTED = 10;
        public static final int STATE_PAUSED = 2;
        public static final int SHUFFLE_MODE_ALL = 1;
        public static final long ACTION_SEEK_TO = 256L;
        public static final int ERROR_CODE_END_OF_QUEUE = 11;
        public static final long ACTION_SET_CAPTIONING_ENABLED = 1048576L;
        public static final int ERROR_CODE_CONTENT_ALREADY_PLAYING = 8;
        public static final int KEYCODE_MEDIA_PAUSE = 127;
        public static final long ACTION_PLAY = 4L;
        public static final int STATE_SKIPPING_TO_QUEUE_ITEM = 11;
        public static final int ERROR_CODE_APP_ERROR = 1;
        public static final long ACTION_SKIP_TO_NEXT = 32L;
        public static final int ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED = 4;
        public static final long ACTION_PREPARE = 16384L;
        public static final int STATE_SKIPPING_TO_PREVIOUS = 9;
        public static final int STATE_STOPPED = 1;
        public static final long ACTION_SKIP_TO_PREVIOUS = 16L;
        public static final long ACTION_FAST_FORWARD = 64L;
        public static final int ERROR_CODE_CONCURRENT_STREAM_LIMIT = 5;
        public static final long ACTION_SET_REPEAT_MODE = 262144L;
        public static final int ERROR_CODE_NOT_AVAILABLE_IN_REGION = 7;
        public static final int STATE_NONE = 0;
        public static final long ACTION_PAUSE = 2L;
        @Deprecated
        public static final long ACTION_SET_SHUFFLE_MODE_ENABLED = 524288L;
        public static final int STATE_ERROR = 7;
        /**
         * The Parcelable framework reads this static CREATOR field to rebuild instances from a
         * Parcel.
         */
        public static final Parcelable.Creator<PlaybackStateCompat> CREATOR = new PlaybackStateCreator();
    /**
     * Cached platform object, set by fromPlatform or by the first toPlatform call and never
     * cleared.
     */
    public Object platformState;
    public final int state;
    public final long position;
    public final long bufferedPosition;
    public final float playbackSpeed;
    public final long actions;
    public final int errorCode;
    public final CharSequence errorMessage;
    public final long lastPositionUpdateTime;
    /**
     * Unlike the other fields this list is not final, so reassigning it after toPlatform has
     * cached platformState leaves the cached object out of step.
     */
    public List<ItemDescription> customActions;
    public final long activeQueueItemId;
    public final Bundle extras;

        public PlaybackStateCompat(int state,
                            long position,
                            long bufferedPosition,
                            float playbackSpeed,
                            long actions,
                            int errorCode,
                            CharSequence errorMessage,
                            long updateTime,
                            List<ItemDescription> customActions,
                            long activeItemId,
                            Bundle extras) {
            this.state = state;
            this.position = position;
            this.bufferedPosition = bufferedPosition;
            this.playbackSpeed = playbackSpeed;
            this.actions = actions;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            this.lastPositionUpdateTime = updateTime;
            // Copies the list so later changes to the caller's list do not show here; the copy is
            // shallow, so the ItemDescription objects are shared.
            this.customActions = new ArrayList<>(customActions);
            this.activeQueueItemId = activeItemId;
            this.extras = extras;
        }
    /**
     * Reads fields in exactly the order writeToParcel writes them (speed before update time, error
     * code last); changing one side without the other shifts every later field.
     */
    public PlaybackStateCompat(Parcel in) {
            state = in.readInt();
            position = in.readLong();
            playbackSpeed = in.readFloat();
            lastPositionUpdateTime = in.readLong();
            bufferedPosition = in.readLong();
            actions = in.readLong();
            errorMessage = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
            customActions = in.createTypedArrayList(ItemDescription.CREATOR);
            activeQueueItemId = in.readLong();
            // The class loader given here resolves classes of values stored inside the extras
            // Bundle.
            extras = in.readBundle(BundleUtil.class.getClassLoader());
            errorCode = in.readInt();
        }
        /**
         * Returns null for a null input; otherwise copies each field through PlatformStateReader,
         * converts every custom action to an ItemDescription, and sets errorCode to 0 whatever the
         * platform object holds.
         */
        public static PlaybackStateCompat fromPlatform(Object platformObject) {
            PlaybackStateCompat consumerState = null;
            if (platformObject != null) {
                List<Object> platformCustomActions = PlatformStateReader.getCustomActions(platformObject);
                List<ItemDescription> consumerActions = null;
                if (platformCustomActions != null) {
                    consumerActions = new ArrayList<>(platformCustomActions.size());
                    for (Object customAction : platformCustomActions) {
                        consumerActions.add(ItemDescription.fromFrameworkObject(customAction));
                    }
                }
                Bundle extras = PlaybackStateHelper.getExtras5(platformObject);
                consumerState =
                    new PlaybackStateCompat(
                        PlatformStateReader.getState(platformObject),
                        PlatformStateReader.getPosition(platformObject),
                        PlatformStateReader.getBufferedPosition(platformObject),
                        PlatformStateReader.getPlaybackSpeed(platformObject),
                        PlatformStateReader.getActions(platformObject),
                        0,
                        PlatformStateReader.getErrorMessage(platformObject),
                        PlatformStateReader.getLastPositionUpdateTime(platformObject),
                        consumerActions,
                        PlatformStateReader.getActiveQueueItemId(platformObject),
                        extras);
                // Caching the source object lets a later toPlatform return it unchanged rather
                // than building a new one.
                consumerState.platformState = platformObject;
            }
            return consumerState;
        }
        public Object toPlatform() {
            // Builds the platform object only on the first call; later calls, and instances made
            // by fromPlatform, return the cached one.
            if (platformState == null) {
                List<Object> platformCustomActions = null;

                if (customActions != null) {
                    platformCustomActions = new ArrayList<>(customActions.size());
                    for (ItemDescription customAction : customActions) {
                        Object customActionObj = customAction.getFrameworkObject();
                        platformCustomActions.add(customActionObj);
                    }
                }
                // errorCode is not passed, so the platform object carries only the error message.
                platformState = PlaybackStateHelper.buildPlaybackState(state, position, bufferedPosition, playbackSpeed, actions, errorMessage, lastPositionUpdateTime, platformCustomActions, activeQueueItemId, extras);
            }
            return platformState;
        }
        public static int keyCodeForAction(long action) {
            // Compares with ==, so the argument must be exactly one flag: for ACTION_PLAY |
            // ACTION_PAUSE, which is 6, no branch matches and KEYCODE_UNKNOWN is returned.
            if (action == ACTION_PLAY) {
                return KeyEvent.KEYCODE_MEDIA_PLAY;
            } else if (action == ACTION_PAUSE) {
                return KeyEvent.KEYCODE_MEDIA_PAUSE;
            } else if (action == ACTION_SKIP_TO_NEXT) {
                return KeyEvent.KEYCODE_MEDIA_NEXT;
            } else if (action == ACTION_SKIP_TO_PREVIOUS) {
                return KeyEvent.KEYCODE_MEDIA_PREVIOUS;
            } else if (action == ACTION_STOP) {
                return KeyEvent.KEYCODE_MEDIA_STOP;
            } else if (action == ACTION_FAST_FORWARD) {
                return KeyEvent.KEYCODE_MEDIA_FAST_FORWARD;
            } else if (action == ACTION_REWIND) {
                return KeyEvent.KEYCODE_MEDIA_REWIND;
            } else if (action == ACTION_PLAY_PAUSE) {
                return KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
            } else {
                // Also reached for single flags that have no media key here, such as
                // ACTION_SEEK_TO.
                return KeyEvent.KEYCODE_UNKNOWN;
            }
        }
        public long getActions() {
            return actions;
        }
        public int getState() {
            return state;
        }
        public long getLastPositionUpdateTime() {
            return lastPositionUpdateTime;
        }
        public Bundle getExtras() {
            return extras;
        }
        /**
         * Get the position that was current when the playback state was updated.
         *
         * @return The position in the current media content as of the last update
         *         time in milliseconds.
         */
        public long getPosition() {
            return position;
        }
        /**
         * Get the custom actions that should be presented to the user.
         *
         * @return The custom actions that can be performed in the current state.
         */
        public List<ItemDescription> getCustomActions() {
            return customActions;
        }
        /**
         * Get a user readable error message.
         *
         * @return A user friendly error message.
         */
        public CharSequence getErrorMessage() {
            return errorMessage;
        }
        /**
         * Get the current playback speed as a multiplier of normal playback.
         *
         * @return The current speed of playback.
         */
        public float getPlaybackSpeed() {
            return playbackSpeed;
        }
        @Override
        public int describeContents() {
            // Reports no special contents, such as file descriptors, to the framework.
            return 0;
        }
        /**
         * Get the current playback position in ms, extrapolated by the playback speed.
         * When {@code timeDiff} is null, the time since the last update is used.
         *
         * @return The current position in ms, never below zero.
         */
        public long getCurrentPosition(Long timeDiff) {
            // A supplied timeDiff replaces the clock; otherwise the gap is elapsedRealtime minus
            // lastPositionUpdateTime, so the update time must be on the elapsedRealtime base.
            long elapsedTime = timeDiff != null ? timeDiff.longValue() : SystemClock.elapsedRealtime() - lastPositionUpdateTime;
            // Example: position 10000, speed 1.5 and 2000 ms elapsed give 10000 + 3000 = 13000; at
            // speed -2.0 with position 1000 and 1000 ms the sum is -1000 and max clamps it to 0;
            // the float product is cast to long, dropping any fraction.
            return Math.max(0L, this.position + (long) (playbackSpeed * elapsedTime));
        }
        /**
         * Get the id of the currently active item in the queue.
         *
         * @return The id of the currently active item in the queue.
         */
        public long getActiveQueueItemId() {
            return activeQueueItemId;
        }
        public long getBufferedPosition() {
            return bufferedPosition;
        }
        @Override
        public String toString() {
            // The labels are stored encoded and decoded at runtime.
            StringBuilder bob = new StringBuilder(CodecUtils.decryptWithKey("",
                    (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb0d6)));
            // Each field is appended right after its decoded label, in a fixed order that ends
            // with a decoded closing label.
            bob.append(state);
            short positionShift = (short) (KeyStream.getCachedInt() ^ 0xffff998e);
            short positionOffset = (short) (KeyStream.getCachedInt() ^ 0xffffec06);
            int[] positionCodes = new int["".length()];
            CodePointReader positionReader = new CodePointReader("");
            int positionCount = 0;
            while (positionReader.hasNext()) {
                int codePoint = positionReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracts (positionShift + index) + positionOffset from each code, so the shift
                // grows by one per character.
                positionCodes[positionCount] = mapper.fromCode(mapper.toCode(codePoint) - (positionShift + positionCount) - positionOffset);
                positionCount++;
            }
            bob.append(new String(positionCodes, 0, positionCount)).append(position);
            short bufferedShift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff89fb);
            int[] bufferedCodes = new int["".length()];
            CodePointReader bufferedReader = new CodePointReader("");
            int bufferedCount = 0;
            while (bufferedReader.hasNext()) {
                int codePoint = bufferedReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Unlike the other loops this one adds its shift: three times bufferedShift plus
                // the index, so shift 2 at index 1 adds 7.
                bufferedCodes[bufferedCount] = mapper.fromCode(bufferedShift + bufferedShift + bufferedShift + bufferedCount + mapper.toCode(codePoint));
                bufferedCount++;
            }
            bob.append(new String(bufferedCodes, 0, bufferedCount)).append(bufferedPosition);
            bob.append(ShiftDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0xffff9c3f),
                    (short) (SeedGenerator.seedInt() ^ 0xffffa5c2))).append(playbackSpeed);
            bob.append(StringDecoder.decodeAlt("", (short) (SplitMixRandom.nextInt() ^ 0x4fd1))).append(lastPositionUpdateTime);
            bob.append(CryptoUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x18a9))).append(actions);
            bob.append(CharDecoder.decode("", (short) (KeyStream.getCachedInt() ^ 0xffffef1d))).append(errorCode);
            short messageShift = (short) (PcgRandom.getSeedInt() ^ 0xffffe3af);
            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageCount = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracts three times messageShift plus the index; the errorMessage appended
                // after it is written by StringBuilder as "null" when absent.
                messageCodes[messageCount] = mapper.fromCode(mapper.toCode(codePoint) - (messageShift + messageShift + messageShift + messageCount));
                messageCount++;
            }
            bob.append(new String(messageCodes, 0, messageCount)).append(errorMessage);
            short actionsShift = (short) (RandomSeeds.randomInt() ^ 0x45d3);
            short actionsOffset = (short) (RandomSeeds.randomInt() ^ 0x734f);
            int[] actionsCodes = new int["".length()];
            CodePointReader actionsReader = new CodePointReader("");
            int actionsCount = 0;
            while (actionsReader.hasNext()) {
                int codePoint = actionsReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Adds actionsShift plus the index and subtracts actionsOffset, so each character
                // changes by actionsShift - actionsOffset + index.
                actionsCodes[actionsCount] = mapper.fromCode(actionsShift + actionsCount + mapper.toCode(codePoint) - actionsOffset);
                actionsCount++;
            }
            // customActions is appended through the list's own toString, which prints each
            // ItemDescription in turn.
            bob.append(new String(actionsCodes, 0, actionsCount)).append(customActions);
            bob.append(ComponentLiteral.getName("", (short) (KeyStream.getCachedInt() ^ 0xffff85a4),
                    (short) (KeyStream.getCachedInt() ^ 0xffffd0c8))).append(activeQueueItemId);
            short endMask = (short) (SeedGenerator.seedInt() ^ 0xffffd32a);
            short endStep = (short) (SeedGenerator.seedInt() ^ 0xfffffcc5);
            int[] endCodes = new int["".length()];
            CodePointReader endReader = new CodePointReader("");
            int endCount = 0;
            while (endReader.hasNext()) {
                int codePoint = endReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // The closing label uses the same (index * step) ^ mask shift as the descriptor
                // built in NotificationManagerProxy.cancel.
                endCodes[endCount] = mapper.fromCode(mapper.toCode(codePoint) - (endCount * endStep ^ endMask));
                endCount++;
            }
            return bob.append(new String(endCodes, 0, endCount)).toString();
        }
        /**
         * Get the error code for the error state.
         *
         * @return The error code for an error state.
         */
        public int getErrorCode() {
            return errorCode;
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(state);
            dest.writeLong(position);
            dest.writeFloat(playbackSpeed);
            dest.writeLong(lastPositionUpdateTime);
            dest.writeLong(bufferedPosition);
            dest.writeLong(actions);
            // TextUtils.writeToParcel accepts a null errorMessage, which the Parcel constructor
            // reads back through CHAR_SEQUENCE_CREATOR.
            TextUtils.writeToParcel(errorMessage, dest, flags);
            // writeTypedList writes each ItemDescription through its own writeToParcel, and a null
            // list reads back as null through createTypedArrayList.
            dest.writeTypedList(customActions);
            dest.writeLong(activeQueueItemId);
            dest.writeBundle(extras);
            dest.writeInt(errorCode);
        }

        /**
         * These annotations have SOURCE retention and no members, so they act only as markers in
         * source and leave nothing in the compiled class.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface StateType {
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface ShuffleMode {
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface RepeatMode {
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface ErrorCode {
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface MediaKeyAction {
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface Actions {
        }
}
