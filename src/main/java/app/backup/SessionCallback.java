/*
 * Three hooks each receive a media id, a command bundle and a data bundle, and subclasses override
 * only the ones they use.
 */
package app.backup;

import android.os.Bundle;

/**
 * Callback whose methods do nothing unless overridden.
 */
public abstract class SessionCallback {

    public void onItemChanged(String mediaId, Bundle command, Bundle data) {
    }

    public void onItemLoaded(String mediaId, Bundle command, Bundle resultData) {
    }

    public void onItemFailed(String mediaId, Bundle command, Bundle data) {
    }
}
