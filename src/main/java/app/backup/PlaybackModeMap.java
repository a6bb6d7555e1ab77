package app.backup;

import java.util.HashMap;

public class PlaybackModeMap extends HashMap<ExportItem, PlaybackLevel> {
    {
        this.put(ExportItem.CONTACTS, PlaybackLevel.MAIN);
        this.put(ExportItem.PRIMARY, PlaybackLevel.MAIN_SIMPLE);
        this.put(ExportItem.SECONDARY, PlaybackLevel.SUB);
        this.put(ExportItem.PHOTOS, PlaybackLevel.MAIN);
        this.put(ExportItem.VIDEOS, PlaybackLevel.MAIN);
        this.put(ExportItem.MUSIC, PlaybackLevel.MAIN);
    }
}
