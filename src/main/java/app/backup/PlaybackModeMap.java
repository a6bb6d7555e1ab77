package app.backup;

import java.util.HashMap;

public class PlaybackModeMap extends HashMap<ExportItem, PlaybackLevel> {
    {
        this.put(ExportItem.FIRST_LISTED, PlaybackLevel.MAIN);
        this.put(ExportItem.PRIMARY, PlaybackLevel.MAIN_SIMPLE);
        this.put(ExportItem.SECONDARY, PlaybackLevel.SUB);
        this.put(ExportItem.FOURTH_LISTED, PlaybackLevel.MAIN);
        this.put(ExportItem.FIFTH_LISTED, PlaybackLevel.MAIN);
        this.put(ExportItem.SIXTH_LISTED, PlaybackLevel.MAIN);
    }
}
