/*
 * Receives a result code and a Bundle and forwards them to a ReplyHandler, together with the key
 * and extras fixed at construction. A zero code with a bundle that holds the results entry leads
 * to onResultList, with each parcelable cast to ResultData. Every other case calls onResult with
 * only the key and extras.
 */
package app.backup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ResultCallback5 extends BundleResultReceiver2 {

    public final String key;
    public final Bundle extras;
    public final ReplyHandler listener;

    public ResultCallback5(String key, Bundle extras, ReplyHandler listener,
            Handler handler) {
        super(handler);
        this.key = key;
        this.extras = extras;
        this.listener = listener;
    }

    @Override
    public void onResult(int resultCode, Bundle resultData) {
        // prepare runs before any read of the bundle, including when resultData is null.
        BundleUtil.prepare(resultData);

        if (resultCode == 0 && resultData != null) {
            String resultsKey = CryptoUtil2.decodeWithSeed("", (short)(RandomCache.getInt() ^0x438a),(short)(RandomCache.getInt() ^0x3231));
            if (resultData.containsKey(resultsKey)) {
                @SuppressWarnings("deprecation")
                Parcelable[] results =
                        resultData.getParcelableArray(resultsKey);
                List<ResultData> dataList = null;
                // If the entry is present but holds null, onResultList still runs, receiving a
                // null list rather than an empty one, and onResult is not called.
                if (results != null) {
                    dataList = new ArrayList<ResultData>();
                    for (Parcelable result : results) {
                        // Each element must be a ResultData, or the cast throws and neither
                        // listener method runs.
                        ResultData data = (ResultData)result;
                        dataList.add(data);
                    }
                }
                listener.onResultList(key, extras, dataList);
                return;
            }
        }
        listener.onResult(key, extras);
    }

}
