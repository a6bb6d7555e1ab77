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

    public final View dividerView;

    public final View contentView;

    public final TextView labelText;

    public final TextView summaryText;

    public final TextView detailText;

    public final TextView dateText;

    public final TextView countText;

    public final TextView sizeText;

    public final TextView statusText;

    public ItemViewHolder2(View rootView, CheckBox checkBox, ImageView iconView, TextView titleText,
                           View dividerView, View contentView, TextView labelText, TextView summaryText,
                           TextView detailText, TextView dateText, TextView countText, TextView sizeText,
                           TextView statusText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.contentView = contentView;
        this.labelText = labelText;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.dateText = dateText;
        this.countText = countText;
        this.sizeText = sizeText;
        this.statusText = statusText;
    }
}
