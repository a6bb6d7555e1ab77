package app.backup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class SessionItem implements Parcelable {
    /**
     * Indicates an invalid queue item id.
     */
    public static final int UNKNOWN_ID = -1;

    public final MediaInfo description;
    public final long queueId;

    public Object frameworkObject;

    public SessionItem(Object queueItemObj, MediaInfo description, long id) {
        if (description == null) {
            throw new IllegalArgumentException(CharDecoder.decodeRotated("",
                    (short) (TokenSeed.get() ^ 0x5525)));
        }
        if (id == UNKNOWN_ID) {
            throw new IllegalArgumentException(StringCodec.decodeAlternate("",
                    (short) (TokenSeed.get() ^ 0x5d03), (short) (TokenSeed.get() ^ 0x6238)));
        }
        this.description = description;
        this.queueId = id;
        frameworkObject = queueItemObj;
    }

    /**
     * Creates an item with the given description and id.
     *
     * @param description A description of the media.
     * @param id The queue id of the item.
     */
    public SessionItem(MediaInfo description, long id) {
        this(null, description, id);
    }

    public static List<SessionItem> fromFrameworkList(List<?> itemList) {
        if (itemList != null) {
            List<SessionItem> items = new ArrayList<>();
            for (Object itemObj : itemList) {
                items.add(fromFramework(itemObj));
            }
            return items;
        }
        return null;
    }

    public static SessionItem fromFramework(Object itemObj) {
        if (itemObj != null) {
            MediaInfo description = MediaInfo.fromPlatform(QueueItemCompat.getDescription2(itemObj));
            long id = QueueItemCompat.getQueueId2(itemObj);
            SessionItem item = new SessionItem(itemObj, description, id);
            return item;
        }
        return null;
    }

    public Object getFrameworkObject() {
        if (frameworkObject == null) {
            frameworkObject = QueueItemCompat.createQueueItem(
                    description.toPlatform(), queueId);
        }
        return frameworkObject;
    }

    /**
     * Returns the description of the media, which is a required part of the queue item.
     *
     * @return The description of the media.
     */
    public MediaInfo getDescription() {
        return description;
    }

    /**
     * Returns the queue id for the item.
     *
     * @return The queue id for the item.
     */
    public long getQueueId() {
        return queueId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder(CipherText.decode("", (short) (TokenSeed.get() ^ 0x72d2),
                (short) (TokenSeed.get() ^ 0x3d5e))).append(description)
                .append(CharDecoder.decodeMasked("", (short) (StateRegister.loadCachedHash() ^ 0x4b3e)))
                .append(queueId).append(TextDecoder.decodeSingle("", (short) (KeyRegister.current() ^ 0xffff88fa)))
                .toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        description.writeToParcel(dest, flags);
        dest.writeLong(queueId);
    }

    public static final Creator<SessionItem> CREATOR
            = new ParcelableStateCreator();

    public SessionItem(Parcel in) {
        description = MediaInfo.CREATOR.createFromParcel(in);
        queueId = in.readLong();
    }
}
