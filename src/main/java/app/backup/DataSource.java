package app.backup;

import java.util.ArrayList;

public interface DataSource {


    ResultCode3 getResultCode();


    String getCarrierName();


    long getUsedSize();


    RequestOptions getRequestOptions(SourceItem item);


    ArrayList<SourceItem> getItems();


    long getFreeSize();

    Ledger getLedger();

    long getEndTime();


    boolean isFinished();


    boolean isCancelled();


    boolean isRunning();

    void reset();

    long getTotalSize();

    long getStartTime();

    Object invoke(int op, Object... args);
}
