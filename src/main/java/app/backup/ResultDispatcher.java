/*
 * Passes loaded items and errors back to a BrowserServiceBase. When the service's callbackRef
 * yields a session container, the items are wrapped once and each session's options Bundle decides
 * whether the whole list or a single page is reported. With no container, or a null options
 * Bundle, the full wrapped list goes to onChildrenChanged. Errors reach the service as
 * onUnsubscribed.
 */
package app.backup;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public class ResultDispatcher implements ResultCallback {

    public final BrowserServiceBase service;

    public ResultDispatcher(BrowserServiceBase browserServiceBase) {
        this.service = browserServiceBase;
    }

    /**
     * Reads a page index and a page size from two integer Bundle entries, each defaulting to -1.
     * If both are absent the list comes back unchanged. If only one is absent, or the page is
     * negative, the size is below 1, or the start is past the end, the result is empty. A null
     * list returns null. Example: size 10, page 2 and 25 items give start 20 and limit 30, clipped
     * to end 25, so items 20 to 24 are returned.
     */
    public List<ResultData> paginate(List<ResultData> list, Bundle bundle) {
        int end;
        if (list != null) {
            int page = bundle.getInt(BitStringUtils.shiftString("",
                    (short) (StateRegister.loadCachedHash() ^ 0xffff82d4), (short) (StateRegister.loadCachedHash() ^ 0xffff8547)), -1);
            short key = (short) (KeyStream.getCachedInt() ^ 0xffffd7b3);
            short step = (short) (KeyStream.getCachedInt() ^ 0xffffc5bc);
            // Decodes the masked bundle key.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] keyTable = ShortTable.keyTable;
                codes[index] = codec.fromValue((keyTable[index % keyTable.length] ^ key + key + index * step) + value);
                index++;
            }
            int pageSize = bundle.getInt(new String(codes, 0, index), -1);
            if (page == -1 && pageSize == -1) {
                return list;
            }
            int start = pageSize * page;
            int limit = start + pageSize;
            if (page >= 0 && pageSize >= 1 && start < list.size()) {
                if (limit > list.size()) {
                    end = list.size();
                } else {
                    end = limit;
                }
                // subList returns a view over the wrapped list, not a separate copy.
                return list.subList(start, end);
            }
            return Collections.emptyList();
        }
        return null;
    }

    @Override
    public void onError(String str) {
        // An error for a parent id reaches the service as onUnsubscribed with that same id.
        this.service.onUnsubscribed(str);
    }

    @Override
    public void onItemsLoaded(String str, List<?> list) {
        SessionsByOptions sessionsByOptions;
        // A missing callbackRef and one whose get returns null are treated the same, and both
        // report the full list.
        if (this.service.callbackRef == null) {
            sessionsByOptions = null;
        } else {
            sessionsByOptions = this.service.callbackRef.get();
        }
        if (sessionsByOptions == null) {
            this.service.onChildrenChanged(str, ResultData.wrapAll(list));
            return;
        }
        List<ResultData> wrapAll = ResultData.wrapAll(list);
        List<BrowserServiceBase> sessions = sessionsByOptions.getSessions();
        List<Bundle> optionsList = sessionsByOptions.getOptionsList();
        // Options are read at the same index as sessions, so optionsList must be at least as long
        // as the sessions list.
        for (int i = 0; i < sessions.size(); i++) {
            Bundle bundle = optionsList.get(i);
            if (bundle == null) {
                this.service.onChildrenChanged(str, wrapAll);
            } else {
                this.service.notifyChildrenLoaded(str, paginate(wrapAll, bundle), bundle);
            }
        }
    }
}
