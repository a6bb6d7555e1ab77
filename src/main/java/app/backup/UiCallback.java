/*
 * Callback contract for a UI host: setting a title, result, items and bounds, receiving named
 * events with a Bundle payload, item selection, clearing, and restoring state from a Bundle.
 */
package app.backup;

import android.os.Bundle;

import java.util.List;

public interface UiCallback {
    void setTitle(CharSequence title);

    void setResult(Object result);

    void onEvent(String event, Bundle payload);

    void onItemSelected(Object item);

    void setItems(List<?> items);

    void setBounds(int left, int top, int right, int bottom, int width);

    void clear();

    void restoreState(Bundle payload);
}
