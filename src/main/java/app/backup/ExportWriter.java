/*
 * Declares the operations an export backend must supply: starting and finishing an export, writing
 * a header, entries and footer per id, appending entries, deleting and flushing, each of which may
 * throw IOException.
 */
package app.backup;

import java.io.IOException;
import java.util.List;

public abstract class ExportWriter {

    /**
     * Shared limits for implementations; MAX_ITEMS and MAX_LINES currently hold the same value.
     */
    public static final int MAX_ITEMS = 74;



    public static final int MAX_LINES = 74;



    public static final int MAX_DEPTH = 40;

    public abstract void startExport() throws IOException;

    public abstract void writeHeader(String id) throws IOException;

    public abstract void writeFooter(String id) throws IOException;

    public abstract void deleteFile(String id) throws IOException;

    public abstract void flush() throws IOException;

    public abstract void writeEntries(String id, List<FileRecord> entries) throws IOException;

    public abstract void appendEntries(String id, List<FileRecord> entries) throws IOException;

    public abstract void finishExport() throws IOException;

}
