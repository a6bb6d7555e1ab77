/*
 * Turns a bundle result into a call on the listener. Only result code 0 with a bundle holding a
 * ResultData, or null, under a computed key reaches onEvent. Every other case calls onMessage with
 * the stored tag.
 */
package app.backup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

public class ResultCallbackReceiver extends BundleResultReceiver2 {
    public final String tag;
    public final CallbackBase listener;

    public ResultCallbackReceiver(String tag, CallbackBase listener, Handler handler) {
        super(handler);
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public void onResult(int resultCode, Bundle resultData) {
        // prepare is called before the null check, so it also receives a null bundle.
        BundleUtil.prepare(resultData);
        if (resultCode == 0) {
            if (resultData == null) {
                this.listener.onMessage(this.tag);
                return;
            }
            // The bundle key is built character by character from a seed and a step multiplied by
            // the position.
            short seed = (short) (PcgRandom.getSeedInt() ^ 0xfffff32a);
            short step = (short) (PcgRandom.getSeedInt() ^ 0xffffe8dd);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.more()) {
                int code = reader.next();
                CodeTable table = CodeTable.forCode(code);
                codes[index] = table.mapOut((index * step ^ seed) + table.mapIn(code));
                index++;
            }
            String key = new String(codes, 0, index);
            if (resultData.containsKey(key)) {
                Parcelable parcelable = resultData.getParcelable(key);
                // A key that is present but holds null counts as a match, so onEvent receives
                // null. A Parcelable of any other type goes to onMessage instead.
                if (parcelable == null || (parcelable instanceof ResultData)) {
                    this.listener.onEvent((ResultData) parcelable);
                    return;
                } else {
                    this.listener.onMessage(this.tag);
                    return;
                }
            }
        }
        // Reached for any result code other than 0, or when the key is absent.
        this.listener.onMessage(this.tag);
    }
}
