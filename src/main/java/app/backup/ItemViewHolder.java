/*
 * Bundles a row's root view with its checkbox, thumbnail image and two text views so they can be
 * reached later without looking them up again.
 */
package app.backup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of an item.
 */
public class ItemViewHolder {
    public final View rootView;
    public final CheckBox checkBox;
    public final ImageView thumbnail;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemViewHolder(View view, CheckBox check, ImageView img, TextView title, TextView subtitle) {
        rootView = view;
        checkBox = check;
        thumbnail = img;
        titleView = title;
        subtitleView = subtitle;
    }
}
