/*
 * Immutable set of view references for a dialog row, filled once through the constructor.
 */
package app.backup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class DialogViewHolder {

    public final View buttonLayout;

    public final Button changeButton;

    public final ImageView icon;

    public final TextView nameText;

    public final View detailLayout;

    public final View dateLayout;


    public final TextView dateText;

    public final TextView timeText, countText, sizeText, unitText;

    public final TextView noDataText;

    /**
     * Fields are assigned by position, not by parameter name: titleText goes to dateText,
     * countTitle to timeText, dataDate to countText, dataTime to unitText and loadingText to
     * noDataText. Callers must pass the views in this order.
     */
    public DialogViewHolder(View root, Button button, ImageView icon, TextView selectText,
                     View controller, View processing, TextView titleText,
                     TextView countTitle, TextView dataDate, TextView dataSize,
                     TextView dataTime, TextView loadingText) {
        this.buttonLayout = root;
        this.changeButton = button;
        this.icon = icon;
        this.nameText = selectText;
        this.detailLayout = controller;
        this.dateLayout = processing;
        this.dateText = titleText;



        this.timeText = countTitle;
        this.countText = dataDate;
        this.sizeText = dataSize;

        this.unitText = dataTime;

        this.noDataText = loadingText;
    }
}
