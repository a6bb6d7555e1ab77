/*
 * Rebuilds ResultData from a Parcel for Android's Parcelable mechanism, passing the parcel to the
 * ResultData constructor, and makes typed arrays of a requested size.
 */
package app.backup;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultDataCreator implements Parcelable.Creator<ResultData> {
    @Override
    public ResultData[] newArray(int size) {
        /** サイズ指定で新しいオブジェクトの配列を作成します. */

        /**
         * @param size Parcelの要素数
         * @return 配列を返します
         */
        return new ResultData[size];
    }

    @Override
    public ResultData createFromParcel(Parcel in) {
        return new ResultData(in);
    }
}
