/*
 * Callback extending MediaCallback that receives a Uri together with a Bundle.
 */
package app.backup;

import android.net.Uri;
import android.os.Bundle;

public interface ResultCallback2 extends MediaCallback {
    void deliverResult(Uri uri, Bundle bundle);
}
