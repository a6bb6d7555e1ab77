/*
 * Callback base whose methods are all empty defaults, so subclasses override only the results they
 * handle.
 */
package app.backup;

import android.os.Bundle;

import java.util.List;

public abstract class ReplyHandler
{
    public void onResult(String id, Bundle data)
    {}

    public void onResultList(String key, Bundle extras, List<ResultData> dataList)
    {}
}
