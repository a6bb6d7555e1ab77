package app.backup;

import android.media.browse.MediaBrowser;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** One item of a media browser's children: its flags (browsable, playable) and its {@link MediaInfo}. */
public final class ResultData implements Parcelable {

    public static final Parcelable.Creator<ResultData> CREATOR = new ResultDataCreator();

    public final int flags;
    public final MediaInfo description;

    public ResultData(Parcel in) {
        flags = in.readInt();
        description = MediaInfo.CREATOR.createFromParcel(in);
    }

    private ResultData(MediaInfo description, int flags) {
        this.description = description;
        this.flags = flags;
    }

    /** The framework MediaBrowser.MediaItem objects of a list, wrapped; null gives null. */
    public static List<ResultData> wrapAll(List<?> items) {
        if (items == null) {
            return null;
        }
        List<ResultData> result = new ArrayList<>(items.size());
        for (Object item : items) {
            MediaBrowser.MediaItem mediaItem = (MediaBrowser.MediaItem) item;
            result.add(new ResultData(MediaInfo.fromPlatform(mediaItem.getDescription()), mediaItem.getFlags()));
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.flags);
        description.writeToParcel(dest, flags);
    }
}
