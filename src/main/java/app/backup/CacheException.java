package app.backup;

/** A file cache's failure to take in a file (AbstractFileCache.importFile declares it). */
public class CacheException extends Exception {
}
