package app.backup;

import java.util.List;

/** What a media-browser subscription reports (BrowseSubscription hands the framework's callbacks on to it). */
public interface ResultCallback {
    void onItemsLoaded(String parentId, List<?> children);

    void onError(String parentId);
}
