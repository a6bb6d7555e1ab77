/*
 * Forwards a tap to ExportDataConfirmActivity.onExportItemClicked, together with the ExportItem
 * and anchor View captured when the listener was built. The clicked view itself is not passed on.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ExportDataConfirmActivity;

public class ConfirmClickListener2 implements View.OnClickListener {
    public final ExportDataConfirmActivity activity;
    public final ExportItem item;
    public final View anchorView;

    public ConfirmClickListener2(ExportDataConfirmActivity p1, ExportItem p2, View p3) {
        this.activity = p1;
        this.item = p2;
        this.anchorView = p3;
    }

    private Object handleClick(int typeCode, Object... params) {
        switch (typeCode % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            case 3700: {
                View view = (View) params[0];
                // The stored anchor is used instead of the clicked view, so each listener must be
                // created for its own item with that item's view.
                this.activity.onExportItemClicked(this.item, this.anchorView);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int typeCode, Object... params) {
        return handleClick(typeCode, params);
    }

    @Override
    public void onClick(View view) {
        this.handleClick(290854, view);
    }
}
