package app.backup;

import java.util.HashMap;

public class PlaybackStateMap extends HashMap<ExportItem, ImportType> {
  public PlaybackStateMap() {
    put(ExportItem.MAIN_DATA, ImportType.COMMON);
    put(ExportItem.SEPARATE_DATA, ImportType.SEPARATE);
    put(ExportItem.SPECIAL_DATA, ImportType.SPECIAL);
    put(ExportItem.EXTRA_DATA, ImportType.COMMON);
    put(ExportItem.ADDITIONAL_DATA, ImportType.COMMON);
    put(ExportItem.OTHER_DATA, ImportType.COMMON);
  }
}
