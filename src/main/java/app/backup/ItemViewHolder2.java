/*
 * Keeps the views of one list row so that each is looked up once and then read directly. The row
 * has a checkbox, an icon, a title, and date, time, count and size fields with their unit labels,
 * plus a no-data text. The constructor sets every reference, and none can be reassigned
 * afterwards.
 */
package app.backup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemViewHolder2
{
    public final View rootView;

    public final CheckBox checkBox;

    public final ImageView iconView;

    public final TextView titleText;

    public final View detailLayout;

    public final View dateLayout;

    public final TextView dateText;

    public final TextView timeText;

    public final TextView countText;

    public final TextView countUnit;

    public final TextView sizeText;

    public final TextView sizeUnit;

    public final TextView noDataText;

    /**
     * Each argument is stored exactly as given, with no null check, so any view a caller omits
     * stays null here.
     */
    public ItemViewHolder2(View rootView, CheckBox checkBox, ImageView iconView, TextView titleText,
                           View detailLayout, View dateLayout, TextView dateText, TextView timeText,
                           TextView countText, TextView countUnit, TextView sizeText, TextView sizeUnit,
                           TextView noDataText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.titleText = titleText;
        this.detailLayout = detailLayout;
        this.dateLayout = dateLayout;
        this.dateText = dateText;
        this.timeText = timeText;
        this.countText = countText;
        this.countUnit = countUnit;
        this.sizeText = sizeText;
        this.sizeUnit = sizeUnit;
        this.noDataText = noDataText;
    }
}
