package app.backup;

import java.util.LinkedHashMap;

/** The backups an export flow found, one {@link FileCache} per item. */
public class ItemStore {
    public final LinkedHashMap<ExportItem, FileCache> caches = new LinkedHashMap<>();

    public Object dispatch(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return caches.get((ExportItem) args[0]);
            case 2:
                return caches.size();
            case 3: {
                FileCache cache = (FileCache) args[0];
                caches.put(cache.mode, cache);
                return null;
            }
            default:
                return null;
        }
    }
}
