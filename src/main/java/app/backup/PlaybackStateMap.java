/*
 * Mutable HashMap preloaded with six ExportItem-to-ImportType pairs; get returns null for any item
 * not listed here.
 */
package app.backup;

import java.util.HashMap;

public class PlaybackStateMap extends HashMap<ExportItem, ImportType> {
  public PlaybackStateMap() {
    put(ExportItem.CONTACTS, ImportType.STANDARD);
    put(ExportItem.PRIMARY, ImportType.SIMPLE);
    put(ExportItem.SECONDARY, ImportType.NO_ICON);
    put(ExportItem.PHOTOS, ImportType.STANDARD);
    put(ExportItem.VIDEOS, ImportType.STANDARD);
    put(ExportItem.MUSIC, ImportType.STANDARD);
  }
}
