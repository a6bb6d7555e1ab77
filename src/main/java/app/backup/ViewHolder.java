/*
 * Holds references to one item's image, text and button views, each set once at construction and
 * never reassigned.
 */
package app.backup;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {

    public final ImageView imageView;
    public final TextView textView;
    public final Button button;

    public ViewHolder(ImageView imageView, TextView textView, Button button) {
        this.imageView = imageView;
        this.textView = textView;
        this.button = button;
    }
}
