/*
 * Describes a source of export data: header, carrier name, counts, offsets, lengths, timing,
 * status flags, per-item option lookup, reset and a generic op-code invoke.
 */
package app.backup;

import java.util.ArrayList;

public interface DataSource {


    ResultCode3 getHeader();


    String getCarrierName();


    long getCount();


    RequestOptions resolve(ExportItem item);


    ArrayList<ExportItem> getItems();


    long getOffset();

    Ledger getTask();

    long getLength();


    boolean isComplete();


    boolean isClosed();


    boolean isRunning();

    void reset();

    long getDuration();

    long getTimestamp();

    Object invoke(int op, Object... args);
}
