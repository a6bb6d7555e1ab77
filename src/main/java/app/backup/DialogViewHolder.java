package app.backup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class DialogViewHolder {

    public final View root;

    public final Button button;

    public final ImageView icon;

    public final TextView titleText;

    public final View divider;

    public final View content;


    public final TextView subtitleText;

    public final TextView countText,dateText, sizeText, timeText;

    public final TextView footerText;

    public DialogViewHolder(View root, Button button, ImageView icon, TextView selectText,
                     View controller, View processing, TextView titleText,
                     TextView countTitle, TextView dataDate, TextView dataSize,
                     TextView dataTime, TextView loadingText) {
        this.root = root;
        this.button = button;
        this.icon = icon;
        this.titleText = selectText;
        this.divider = controller;
        this.content = processing;
        this.subtitleText = titleText;



        this.countText = countTitle;
        this.dateText = dataDate;
        this.sizeText = dataSize;

        this.timeText = dataTime;

        this.footerText = loadingText;
    }
}
