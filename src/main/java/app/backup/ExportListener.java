package app.backup;

import android.util.Pair;

import java.util.List;

public interface ExportListener {

    void onCountsUpdated(List<StatsTracker> segmentTrackers,List<StatsTracker> segmentReaders,
        long totalCount,long totalsize,long selectedSize);

    void onSettingChanged(Pair<String, Boolean> setting);

    /**
     * dispatch method.
     * @param  iz dispatch value.
     * @param  s params.
     * @return Object returned object.
     */
    Object invoke(int iz, Object... s);

    void onItemsAdded(List<TaskEntry> items);

    void onItemsRemoved(List<TaskEntry> items);

    void onListUpdated(List<FileKind> eds);
}
