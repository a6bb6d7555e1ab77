package app.backup;

import java.util.HashMap;

public class PlaybackStateMap extends HashMap<ExportItem, ImportType> {
  public PlaybackStateMap() {
    put(ExportItem.FIRST_LISTED, ImportType.STANDARD);
    put(ExportItem.PRIMARY, ImportType.SIMPLE);
    put(ExportItem.SECONDARY, ImportType.NO_ICON);
    put(ExportItem.FOURTH_LISTED, ImportType.STANDARD);
    put(ExportItem.FIFTH_LISTED, ImportType.STANDARD);
    put(ExportItem.SIXTH_LISTED, ImportType.STANDARD);
  }
}
