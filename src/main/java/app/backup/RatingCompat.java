/*
 * Holds an immutable pairing of a rating style and a float value, mirroring android.media.Rating.
 * The static factories check ranges, logging an error and returning null on bad input, while the
 * public constructor accepts anything. wrap converts a platform Rating into this type through
 * those factories and keeps the source object. getPlatformRating lazily builds the platform
 * counterpart and caches it in mRatingObj. Instances parcel as style then value, and the static
 * initializer fills LOG_TAG and CREATOR.
 */
package app.backup;

import android.media.Rating;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class RatingCompat implements Parcelable {

    /**
     * Marks int values that must be one of the STYLE constants; source retention means it only
     * guides tools and is gone at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Style {}
     
    /**
     * Narrower marker for the three star styles that newStar accepts.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StarStyle {}
     
    /**
     * Stored value for unrated instances; isRated treats any negative value, not just this one, as
     * unrated.
     */
    public static final float RATING_UNRATED = -1.f;
     
    /**
     * newUnratedRating does not accept this value and returns null for style 0.
     */
    public static final int RATING_NONE = 0;
     
    public static final int STYLE_HEART = 1;
     
    public static final int STYLE_THUMB_UP_DOWN = 2;
     
    public static final int STYLE_3_STARS = 3;
     
    public static final int STYLE_4_STARS = 4;
     
    public static final int STYLE_5_STARS = 5;
     
    public static final int STYLE_PERCENTAGE = 6;

    /**
     * Cached platform Rating, filled by wrap with the source object or lazily by
     * getPlatformRating, and not part of the parcel.
     */
    public Object mRatingObj;
    public final int mRatingStyle;
    /**
     * Meaning depends on style: 1.0 or 0.0 for heart and thumb, 0 up to the star count for stars,
     * 0 to 100 for percentage, and negative when unrated.
     */
    public final float mRatingValue;

    public static final String LOG_TAG;

    /**
     * Performs no checks, so callers that bypass the factories can store any style and value pair.
     */
    public RatingCompat(int ratingStyle, float rating) {
        mRatingStyle = ratingStyle;
        mRatingValue = rating;
    }

    /**
     * Returns null for any style outside 1 to 6, for example RATING_NONE or 7.
     */
    public static RatingCompat newUnratedRating(int ratingStyle) {
        switch (ratingStyle) {
            case STYLE_HEART:
            case STYLE_THUMB_UP_DOWN:
            case STYLE_3_STARS:
            case STYLE_4_STARS:
            case STYLE_5_STARS:
            case STYLE_PERCENTAGE:
                return new RatingCompat(ratingStyle, RATING_UNRATED);
            default:
                return null;
        }
    }

    /**
     * Maps true to 1.0f and false to 0.0f; both count as rated, since isRated only rejects
     * negatives.
     */
    public static RatingCompat newHeartRating(boolean hasHeart) {
        return new RatingCompat(STYLE_HEART, hasHeart ? 1.0f : 0.0f);
    }

      
    public static RatingCompat newThumbRating(boolean thumbIsUp) {
        return new RatingCompat(STYLE_THUMB_UP_DOWN, thumbIsUp ? 1.0f : 0.0f);
    }

     
    /**
     * The tag is built before the style is checked, so it is ready for either error path. Valid
     * ratings run from 0 to the star count inclusive: STYLE_4_STARS with 4.0f succeeds, while 4.5f
     * or -0.5f logs and returns null.
     */
    public static RatingCompat newStar(int starStyle, float starRating) {
        // decode the log tag
        short tagKey = (short) (SeedProvider.seed() ^ 0x4f42);
        int[] tagChars = new int["".length()];
        CodePointCursor tagCursor = new CodePointCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int c = tagCursor.next();
            CharCodec codec = CharCodec.of(c);
            tagChars[tagLength] = codec.toChar((tagKey ^ tagLength) + codec.toValue(c));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        // Each star case overwrites this value; the default case returns before it is used.
        float maxRating = RATING_UNRATED;
        switch(starStyle) {
            case STYLE_3_STARS:
                maxRating = 3.0f;
                break;
            case STYLE_4_STARS:
                maxRating = 4.0f;
                break;
            case STYLE_5_STARS:
                maxRating = 5.0f;
                break;
            // Any non-star style, such as STYLE_HEART, logs the style number between two decoded
            // pieces and yields null.
            default:
                short prefixKey = (short) (SeedFactory.seed() ^ 0x7fbf);
                short prefixStep = (short) (SeedFactory.seed() ^ 0x3596);
                int[] prefixChars = new int["".length()];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int c = prefixCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    prefixChars[prefixLength] = codec.toChar(prefixKey + prefixLength + codec.toValue(c) + prefixStep);
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                short suffixKey = (short) (SeedHolder.seed() ^ 0xffffbc0a);
                int[] suffixChars = new int["".length()];
                CodePointCursor suffixCursor = new CodePointCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int c = suffixCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    suffixChars[suffixLength] = codec.toChar(codec.toValue(c) - (suffixKey ^ suffixLength));
                    suffixLength++;
                }
                Log.e(tag, prefix + starStyle + new String(suffixChars, 0, suffixLength));
                return null;
        }
        // Both bounds are inclusive, so 0.0f and exactly maxRating pass.
        if ((starRating < 0.0f) || (starRating > maxRating)) {
            short rangeKey = (short) (SeedRegistry.seed() ^ 0x1e7f);
            int[] rangeChars = new int["".length()];
            CodePointCursor rangeCursor = new CodePointCursor("");
            int rangeLength = 0;
            while (rangeCursor.hasNext()) {
                int c = rangeCursor.next();
                CharCodec codec = CharCodec.of(c);
                int value = codec.toValue(c);
                short[] keys = KeyTable.values;
                // This decoder cycles through KeyTable.values by index, so position rangeLength
                // uses entry rangeLength modulo the table length.
                rangeChars[rangeLength] = codec.toChar(value - (keys[rangeLength % keys.length] ^ rangeKey + rangeLength));
                rangeLength++;
            }
            Log.e(tag, new String(rangeChars, 0, rangeLength));
            return null;
        }
        return new RatingCompat(starStyle, starRating);
    }

    /**
     * Accepts 0 through 100 inclusive: 100.0f succeeds, while 100.5f or any negative value logs
     * and returns null. An unrated percentage must therefore come from newUnratedRating.
     */
    public static RatingCompat newPercentageRating(float percent) {
        if (percent < 0 || percent > 100) {
            // decode the log tag and the message
            short tagKey = (short) (SeedSource.seed() ^ 0xfffff08c);
            short tagStep = (short) (SeedSource.seed() ^ 0xffff8686);
            int[] tagChars = new int["".length()];
            CodePointCursor tagCursor = new CodePointCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int c = tagCursor.next();
                CharCodec codec = CharCodec.of(c);
                int value = codec.toValue(c);
                short[] keys = KeyTable.values;
                tagChars[tagLength] = codec.toChar(value - (keys[tagLength % keys.length] ^ tagLength * tagStep + tagKey));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            short messageKey = (short) (SeedSource.seed() ^ 0xffffa3da);
            int[] messageChars = new int["".length()];
            CodePointCursor messageCursor = new CodePointCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int c = messageCursor.next();
                CharCodec codec = CharCodec.of(c);
                messageChars[messageLength] = codec.toChar(codec.toValue(c) - (messageKey + messageKey + messageLength));
                messageLength++;
            }
            Log.e(tag, new String(messageChars, 0, messageLength));
            return null;
        } else {
            return new RatingCompat(STYLE_PERCENTAGE, percent);
        }
    }

     
    public @Style int getRatingStyle() {
        return mRatingStyle;
    }

     
    /**
     * Zero counts as rated, so a heart rating with no heart is rated but hasHeart returns false.
     */
    public boolean isRated() {
        return mRatingValue >= 0.f;
    }

     
    /**
     * Uses an exact comparison with 1.0f, so a value such as 0.5f stored through the constructor
     * reads as no heart.
     */
    public boolean hasHeart() {
        if (mRatingStyle != STYLE_HEART) {
            return false;
        } else {
            return mRatingValue == 1.0f;
        }
    }

     
    public boolean isThumbUp() {
        if (mRatingStyle != STYLE_THUMB_UP_DOWN) {
            return false;
        } else {
            return mRatingValue == 1.0f;
        }
    }

     
    /**
     * For an unrated star rating there is no break after the if, so control falls into default and
     * returns -1.0f, as it does for every non-star style.
     */
    public float getStarRating() {
        switch (mRatingStyle) {
            case STYLE_3_STARS:
            case STYLE_4_STARS:
            case STYLE_5_STARS:
                if (isRated()) {
                    return mRatingValue;
                }
            default:
                return -1.0f;
        }
    }

     
    /**
     * Returns -1.0f both for other styles and for an unrated percentage, so a caller cannot tell
     * these cases apart from the result.
     */
    public float getPercentRating() {
        if (mRatingStyle != STYLE_PERCENTAGE || !isRated()) {
            return -1.0f;
        } else {
            return mRatingValue;
        }
    }

    /**
     * The argument must be an android.media.Rating or the cast throws. The value is rebuilt
     * through the factories, so their range checks and logging apply, and an unknown rated style
     * returns null.
     */
    public static RatingCompat wrap(Object ratingObj) {
        if (ratingObj == null) {
            return null;
        }
        Rating rating = (Rating) ratingObj;
        RatingCompat ret;
        int ratingStyle = rating.getRatingStyle();
        if (rating.isRated()) {
            switch (ratingStyle) {
                case STYLE_HEART:
                    ret = newHeartRating(rating.hasHeart());
                    break;
                case STYLE_THUMB_UP_DOWN:
                    ret = newThumbRating(rating.isThumbUp());
                    break;
                case STYLE_3_STARS:
                case STYLE_4_STARS:
                case STYLE_5_STARS:
                    ret = newStar(ratingStyle, rating.getStarRating());
                    break;
                case STYLE_PERCENTAGE:
                    ret = newPercentageRating(rating.getPercentRating());
                    break;
                default:
                    return null;
            }
        } else {
            ret = newUnratedRating(ratingStyle);
        }
        // Keeps the source object so that getPlatformRating returns it instead of creating a new
        // one.
        ret.mRatingObj = ratingObj;
        return ret;
    }

    /**
     * Builds the platform Rating once and reuses it on later calls. For an unknown rated style it
     * returns null without caching, so each call repeats the check.
     */
    public Object getPlatformRating() {
        if (mRatingObj == null) {
            if (isRated()) {
                switch (mRatingStyle) {
                    case STYLE_HEART:
                        mRatingObj = Rating.newHeartRating(hasHeart());
                        break;
                    case STYLE_THUMB_UP_DOWN:
                        mRatingObj = Rating.newThumbRating(isThumbUp());
                        break;
                    case STYLE_3_STARS:
                    case STYLE_4_STARS:
                    case STYLE_5_STARS:
                        mRatingObj = Rating.newStarRating(mRatingStyle, getStarRating());
                        break;
                    case STYLE_PERCENTAGE:
                        mRatingObj = Rating.newPercentageRating(getPercentRating());
                        break;
                    default:
                       return null;
                }
            } else {
                mRatingObj = Rating.newUnratedRating(mRatingStyle);
            }
        }
        return mRatingObj;
    }

    @Override
    public int describeContents() {
        return mRatingStyle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes style then value, and mRatingObj is not written, so a reader must read an int and
        // then a float in that order.
        dest.writeInt(mRatingStyle);
        dest.writeFloat(mRatingValue);
    }

    public static final Parcelable.Creator<RatingCompat> CREATOR;

    static {
        // decode the log tag
        short tagKey = (short) (SeedSource.seed() ^ 0xffffdf4f);
        short tagStep = (short) (SeedSource.seed() ^ 0xffffac32);
        int[] tagChars = new int["".length()];
        CodePointCursor tagCursor = new CodePointCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int c = tagCursor.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.toValue(c);
            short[] keys = KeyTable.values;
            tagChars[tagLength] = codec.toChar((keys[tagLength % keys.length] ^ tagKey + tagKey + tagLength * tagStep) + value);
            tagLength++;
        }
        LOG_TAG = new String(tagChars, 0, tagLength);
        CREATOR = new RatingValueCreator();
    }

    /**
     * Appends a decoded prefix, the style number, a decoded separator and then the value text; for
     * example, a thumb-up rating gives style 2 followed by 1.0.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(StringDecoder.decode("",
                (short) (SeedSupplier.seed() ^ 0xffffb774))).append(mRatingStyle);
        short separatorKey = (short) (SeedSupplier.seed() ^ 0xffffc05b);
        short separatorStep = (short) (SeedSupplier.seed() ^ 0xffffcd4b);
        int[] separatorChars = new int["".length()];
        CodePointCursor separatorCursor = new CodePointCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int c = separatorCursor.next();
            CharCodec codec = CharCodec.of(c);
            separatorChars[separatorLength] = codec.toChar(codec.toValue(c) - (separatorKey + separatorLength) - separatorStep);
            separatorLength++;
        }
        StringBuilder result = builder.append(new String(separatorChars, 0, separatorLength));
        float ratingValue = this.mRatingValue;
        String valueText;
        // Negative values, including RATING_UNRATED, print a decoded word instead of the number,
        // while 0.0 prints as 0.0.
        if (ratingValue < 0.0f) {
            short unratedKey = (short) (SeedSupplier.seed() ^ 0xffffd552);
            int[] unratedChars = new int["".length()];
            CodePointCursor unratedCursor = new CodePointCursor("");
            int unratedLength = 0;
            while (unratedCursor.hasNext()) {
                int c = unratedCursor.next();
                CharCodec codec = CharCodec.of(c);
                unratedChars[unratedLength] = codec.toChar(unratedKey + unratedKey + unratedKey + unratedLength + codec.toValue(c));
                unratedLength++;
            }
            valueText = new String(unratedChars, 0, unratedLength);
        } else {
            valueText = String.valueOf(ratingValue);
        }
        return result.append(valueText).toString();
    }
}
