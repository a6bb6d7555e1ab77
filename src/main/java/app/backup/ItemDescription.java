/*
 * Holds a media id, subtitle, integer flags and extras bundle that can be sent through a Parcel or
 * converted to and from a platform object via CustomActionCompat. fromFrameworkObject copies
 * fields out of a platform object and keeps a reference to it. getFrameworkObject builds one
 * lazily from the fields and caches it. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, so both must change together.
 */
package app.backup;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class ItemDescription implements Parcelable {

    public final String mediaId;
    public final CharSequence subtitle;
    public final int flags;
    public final Bundle extras;

    /**
     * The cached platform counterpart stays null until fromFrameworkObject sets it or
     * getFrameworkObject first builds it.
     */
    public Object frameworkObject;

    public ItemDescription(String mediaId, CharSequence subtitle,
            int flags, Bundle extras) {
        this.mediaId = mediaId;
        this.subtitle = subtitle;
        this.flags = flags;
        this.extras = extras;
    }

    public ItemDescription(Parcel in) {

        mediaId = in.readString();
        subtitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        flags = in.readInt();
        // The bundle contents are unpacked with the class loader of BundleUtil.
        extras = in.readBundle(BundleUtil.class.getClassLoader());
    }

    public static ItemDescription fromFrameworkObject(Object itemObj) {
        if (itemObj != null) {
            // Maps the platform object's action, name, icon and extras onto mediaId, subtitle,
            // flags and extras, in that order.
            ItemDescription item = new ItemDescription(CustomActionCompat.getAction2(itemObj),
                    CustomActionCompat.getName2(itemObj), CustomActionCompat.getIcon2(itemObj),
                    CustomActionCompat.getExtras3(itemObj));
            item.frameworkObject = itemObj;
            return item;
        }
        // A null platform object yields null rather than an empty description.
        return null;
    }

    public int getFlags() {
        return flags;
    }

    public String getMediaId() {
        return mediaId;
    }

    public Object getFrameworkObject() {
        // Since all four source fields are final, the object built here always matches the current
        // fields and is reused on later calls.
        if (frameworkObject == null) {
            frameworkObject = CustomActionCompat.newCustomAction(
                    mediaId,
                    subtitle,
                    flags, extras);
        }
        return frameworkObject;
    }

    public Bundle getExtras() {
        return extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        short shift = (short) (MersenneTwister.nextSeedInt() ^ 0x41bd);
        short step = (short) (MersenneTwister.nextSeedInt() ^ 0x6b57);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            short[] key = KeyTable.key;
            // By precedence this is key[i % len] ^ (2 * shift + i * step), added to the code
            // point's mapper index.
            decoded[index] = mapper.fromIndex((key[index % key.length] ^ shift + shift + index * step) + value);
            index++;
        }
        String prefix = new String(decoded, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append((Object) subtitle)
                .append(TextDecoder.decodeShifted("", (short) (SaltProvider.get() ^ 0x28e2),
                        (short) (SaltProvider.get() ^ 0x5ab0))).append(flags);
        short offset = (short) (HashCache.read() ^ 0xffffca18);
        int[] separator = new int["".length()];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorIndex = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Each code point's index is lowered by 2 * offset plus its position; for example,
            // position 3 subtracts 2 * offset + 3.
            separator[separatorIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - (offset + offset + separatorIndex));
            separatorIndex++;
        }
        // The result reads prefix, subtitle, a decoded separator, flags, a second decoded
        // separator, then the extras bundle's own string form.
        return builder.append(new String(separator, 0, separatorIndex)).append(extras).toString();
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaId);
        TextUtils.writeToParcel(subtitle, dest, flags);
        // The parameter named flags shadows the field, so this.flags writes the stored value while
        // the parameter is handed to TextUtils.
        dest.writeInt(this.flags);
        dest.writeBundle(extras);
    }

    public static final Parcelable.Creator<ItemDescription> CREATOR
            = new ItemDescriptionCreator();
}
