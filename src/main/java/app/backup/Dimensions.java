/*
 * Parcelable set of four edge values and a margin; Android rebuilds instances from a Parcel
 * through the CREATOR, a DimensionsCreator.
 */
package app.backup;

import android.os.Parcel;
import android.os.Parcelable;

public class Dimensions implements Parcelable {
    public int left;
    public int right;
    public int bottom;
    public int top;
    public int margin;

    /**
     * Reads in the order left, bottom, top, margin, right, which must match writeToParcel. The
     * other constructor takes its arguments in a different order.
     */
    public Dimensions(Parcel in) {
        left = in.readInt();
        bottom = in.readInt();
        top = in.readInt();
        margin = in.readInt();
        right = in.readInt();
    }

    public Dimensions(int left, int right, int bottom, int top, int margin) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.top = top;
        this.margin = margin;
    }

    public static final Creator<Dimensions> CREATOR = new DimensionsCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(left);
        dest.writeInt(bottom);
        dest.writeInt(top);
        dest.writeInt(margin);
        dest.writeInt(right);
    }
}
