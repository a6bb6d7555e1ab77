/*
 * Holds the fields of a media item and converts them to and from a platform description object.
 * fromPlatform copies the fields through a builder and takes the media uri out of the platform
 * extras, and toPlatform builds the platform object from the fields. Both store the platform
 * object in cachedPlatformItem, so later toPlatform calls return that same object. Parcelling
 * writes the platform form, and a separate constructor reads the fields back from a Parcel.
 */
package app.backup;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Parcelable item with an id, texts, an icon, extras and a media uri, convertible to and from
 * its platform form.
 */
public final class MediaInfo implements Parcelable {

    public static final long VALUE_SIX = 6L;
    public static final long VALUE_ZERO = 0L;
    public static final long VALUE_ONE = 1L;
    public static final long VALUE_THREE = 3L;
    public static final long VALUE_ZERO_ALT = 0L;
    public static final long VALUE_FOUR = 4L;
    public static final long VALUE_TWO = 2L;
    public static final long VALUE_TWO_ALT = 2L;
    public static final long VALUE_ONE_ALT = 1L;
    public static final long VALUE_FIVE = 5L;

    public static final String EXTRA_KEY_4;
    public static final String EXTRA_KEY_3;
    public static final String EXTRA_KEY_2;
    public static final String EXTRA_KEY_1;

    public static final Parcelable.Creator<MediaInfo> CREATOR;

    /**
     * Set by fromPlatform to the description it was given and by toPlatform to the object it
     * built. Once this is set, toPlatform returns it without looking at the fields again.
     */
    public Object cachedPlatformItem;

    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Bitmap icon;
    public final Uri iconUri;
    public final Bundle extras;
    public final Uri mediaUri;

    // Decodes the string constants.
    static {
        // Each key is built one character at a time by shifting codes with values derived from a
        // source int; two of the transforms also use the shared key table, indexed by position
        // modulo its length.
        short base = (short) (SaltSource.saltInt() ^ 0x1ca7);
        short offset = (short) (SaltSource.saltInt() ^ 0x55c1);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int next = stream.next();
            CharHandler handler = CharHandler.of(next);
            codes[count] = handler.fromValue(base + count + handler.toValue(next) + offset);
            count++;
        }
        EXTRA_KEY_4 = new String(codes, 0, count);
        EXTRA_KEY_3 = BackupUtils.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffff83d0));
        short mask = (short) (MaskSource.maskInt() ^ 0x7f42);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int count2 = 0;
        while (stream2.hasNext()) {
            int next = stream2.next();
            CharHandler handler = CharHandler.of(next);
            int value = handler.toValue(next);
            short[] table = KeyTable.values;
            codes2[count2] = handler.fromValue(value - (table[count2 % table.length] ^ mask + count2));
            count2++;
        }
        EXTRA_KEY_2 = new String(codes2, 0, count2);
        short key = (short) (OffsetSource.offsetInt() ^ 0x1ac9);
        int[] codes3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int count3 = 0;
        while (stream3.hasNext()) {
            int next = stream3.next();
            CharHandler handler = CharHandler.of(next);
            int value = handler.toValue(next);
            short[] table = KeyTable.values;
            codes3[count3] = handler.fromValue((table[count3 % table.length] ^ key + key + count3) + value);
            count3++;
        }
        EXTRA_KEY_1 = new String(codes3, 0, count3);
        // Assigned after the four keys are set.
        CREATOR = new ParcelCreator();
    }

    public MediaInfo(String mediaId, CharSequence title, CharSequence subtitle,
            CharSequence description, Bitmap icon, Uri iconUri, Bundle extras,
            Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.icon = icon;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }

    /**
     * Returns null for a null description. Otherwise every text, icon and id field is copied
     * through the helper getters, and the extras and media uri are worked out separately below.
     */
    public static MediaInfo fromPlatform(Object description) {
        Bundle extras = null;
        MediaInfo item = null;
        if (description != null) {
            MetadataBuilder bob = new MetadataBuilder();
            bob.setMediaId(MediaDescriptionHelper.getMediaId2(description));
            bob.setDescription(MediaDescriptionHelper.getDescription3(description));
            bob.setTitle(MediaDescriptionHelper.getTitle2(description));
            bob.setSubtitle(MediaDescriptionHelper.getSubtitle2(description));
            bob.setIcon(MediaDescriptionHelper.getIconBitmap2(description));
            bob.setIconUri(MediaDescriptionHelper.getIconUri2(description));

            // The platform extras may carry the media uri under uriKey together with a flag entry
            // under flagKey.
            Bundle platformExtras = MediaDescriptionHelper.getExtras2(description);
            String uriKey = PairKeyDecoder.decode("",
                    (short) (ShiftSource.shiftInt() ^ 0xffff83e3), (short) (ShiftSource.shiftInt() ^ 0xffffbbc4));
            Uri mediaUri;
            if (platformExtras != null) {
                BundleUtil.prepare(platformExtras);
                // With no extras there is no stored uri, so the uri falls back to the one taken
                // from the description further down.
                mediaUri = (Uri) platformExtras.getParcelable(uriKey);
            } else {
                mediaUri = null;
            }
            if (mediaUri != null) {
                short key = (short) (PadSource.padInt() ^ 0xffffd2f8);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int next = stream.next();
                    CharHandler handler = CharHandler.of(next);
                    codes[count] = handler.fromValue(key + key + key + count + handler.toValue(next));
                    count++;
                }
                String flagKey = new String(codes, 0, count);
                // Extras holding nothing but these two entries are left out.
                if (!platformExtras.containsKey(flagKey) || platformExtras.size() != 2) {
                    platformExtras.remove(uriKey);
                    platformExtras.remove(flagKey);
                    extras = platformExtras;
                }
            } else {
                // When no uri was stored, the extras are kept unchanged, including any flag entry.
                extras = platformExtras;
            }
            bob.setExtras(extras);
            if (mediaUri != null) {
                bob.setMediaUri(mediaUri);
            } else {
                // A uri found in the extras takes precedence; otherwise the uri comes from
                // MediaUris applied to the description.
                bob.setMediaUri(MediaUris.toUri(description));
            }
            item = bob.build();
            // Caching the original description means toPlatform hands it back instead of
            // rebuilding it.
            item.cachedPlatformItem = description;
        }
        return item;
    }

    /**
     * Builds the platform object only on the first call. The result is cached, so changes to what
     * the fields refer to later are not reflected in it.
     */
    public Object toPlatform() {
        if (cachedPlatformItem != null) {
            return cachedPlatformItem;
        }

        Object bob = MediaDescriptionHelper3.newBuilder();
        MediaDescriptionHelper3.setMediaId2(bob, mediaId);
        MediaDescriptionHelper3.setTitle2(bob, title);
        MediaDescriptionHelper3.setSubtitle2(bob, subtitle);
        MediaDescriptionHelper3.setDescription2(bob, description);
        MediaDescriptionHelper3.setIconBitmap2(bob, icon);
        MediaDescriptionHelper3.setIconUri2(bob, iconUri);
        MediaDescriptionHelper3.setExtras3(bob, extras);
        MediaDescriptionHelper2.applyMediaUri(bob, mediaUri);
        Object platformItem = MediaDescriptionHelper3.build3(bob);
        cachedPlatformItem = platformItem;
        return platformItem;
    }

    public String getMediaId() {
        return mediaId;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public CharSequence getDescription() {
        return description;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public Uri getIconUri() {
        return iconUri;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Uri getMediaUri() {
        return mediaUri;
    }

    @Override
    public String toString() {
        // Joins title, subtitle and description with the same separator;
        // StringBuilder.append(Object) writes "null" for a missing part.
        StringBuilder builder = new StringBuilder().append((Object) title);
        short base = (short) (NoiseSource.noiseInt() ^ 0xffffec8a);
        short offset = (short) (NoiseSource.noiseInt() ^ 0xffffff75);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int next = stream.next();
            CharHandler handler = CharHandler.of(next);
            codes[count] = handler.fromValue(handler.toValue(next) - (base + count) + offset);
            count++;
        }
        String separator = new String(codes, 0, count);
        return builder.append(separator).append((Object) subtitle).append(separator)
                .append((Object) description).toString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the platform form, so the Parcel layout is whatever MediaDescriptionHelper writes
        // for that object.
        MediaDescriptionHelper.writeToParcel2(toPlatform(), out, flags);
    }

    /**
     * Reads the fields in a fixed order, so the Parcel must hold them in exactly this order: id,
     * three texts, icon, icon uri, extras, media uri. The platform cache starts out null, so
     * toPlatform builds a new object.
     */
    public MediaInfo(Parcel in) {
        mediaId = in.readString();
        title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        subtitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        description = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        ClassLoader loader = getClass().getClassLoader();
        icon = (Bitmap) in.readParcelable(loader);
        iconUri = (Uri) in.readParcelable(loader);
        extras = in.readBundle(loader);
        mediaUri = (Uri) in.readParcelable(loader);
    }
}
