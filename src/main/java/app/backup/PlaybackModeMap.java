package app.backup;

import java.util.HashMap;

public class PlaybackModeMap extends HashMap<ExportItem, PlaybackLevel> {
    {
        this.put(ExportItem.SETTINGS, PlaybackLevel.NORMAL);
        this.put(ExportItem.HISTORY, PlaybackLevel.LOW);
        this.put(ExportItem.FAVORITES, PlaybackLevel.HIGH);
        this.put(ExportItem.PLAYLISTS, PlaybackLevel.NORMAL);
        this.put(ExportItem.BOOKMARKS, PlaybackLevel.NORMAL);
        this.put(ExportItem.DOWNLOADS, PlaybackLevel.NORMAL);
    }
}
