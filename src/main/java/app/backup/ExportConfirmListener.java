/*
 * Click listener that calls onItemClicked on the export confirmation activity with the item and
 * view captured at construction, not the clicked view it receives. onClick forwards a fixed id to
 * $dispatch. The id is reduced modulo a run-time value from SeedGenerator, and only a remainder of
 * 3700 acts, so any other remainder makes the click do nothing and return null.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ExportDataConfirmActivity;

public class ExportConfirmListener implements View.OnClickListener {
    public final ExportDataConfirmActivity activity;
    public final ExportItem item;
    public final View view;

    public ExportConfirmListener(ExportDataConfirmActivity activity, ExportItem item, View view) {
        this.activity = activity;
        this.item = item;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        $dispatch(399214, v);
    }

    // Runs the operation selected by the call id.
    private Object $dispatch(int methodId, Object... args) {
        switch (methodId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3700: {
                View view = (View) args[0];
                activity.onItemClicked(this.item, this.view);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int methodId, Object... args) {
        return $dispatch(methodId, args);
    }
}
