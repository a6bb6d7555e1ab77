package app.backup;

import android.widget.ImageView;
import android.widget.TextView;

public class ListItemViewHolder {
   public ListItemViewHolder(ImageView imageView, TextView textView) {
      icon = imageView;
      title = textView;
   }

   public final ImageView icon;
   public final TextView title;
}
