/*
 * Typed access to one list row that holds a checkbox and two text views. The static dispatcher
 * either inflates the row layout and binds it, or binds a view that already exists by looking up
 * each child by id. Instances then return their root through getRoot. Integer selectors route
 * every call, and the case taken is the selector's remainder modulo a seed-derived value.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ExportListItemVideoBinding implements ViewBinding {
   /**
    * When the binding case builds the object, this is the same object as parentLayout, because
    * that case passes the cast root for both.
    */
   public final RelativeLayout rootView;
   public final CheckBox checkBoxMultiMediaVideo;
   public final RelativeLayout parentLayout;
   public final TextView textData;
   public final TextView textTitle;

   public ExportListItemVideoBinding(RelativeLayout rootView, CheckBox checkBoxMultiMediaVideo, RelativeLayout parentLayout, TextView textData, TextView textTitle) {
      this.rootView = rootView;
      this.checkBoxMultiMediaVideo = checkBoxMultiMediaVideo;
      this.parentLayout = parentLayout;
      this.textData = textData;
      this.textTitle = textTitle;
   }

   private Object execute2(int var, Object... args) {
      // Remainder 1 returns rootView. Remainder 2461 goes back through invoke with another
      // selector, so its result depends on where that selector lands.
      switch(var % (0x5404debf ^ SeedGenerator.seedInt())) {
         case 1:
            return this.rootView;
         case 2461:
            return (RelativeLayout) this.invoke(357589);
         default:
            return null;
      }
   }

   // Static operations: bind to an existing view or inflate the list item layout.
   public static Object dispatchStatic(int var, Object... args) {
      switch(var % (0x5404debf ^ SeedGenerator.seedInt())) {
         // Children are checked in the order checkbox, textData, textTitle, and the first null
         // skips the rest. id is set before each lookup, so after a failure it still names the
         // view that was not found.
         case 3: {
            View rootView = (View) args[0];
            int id = R.id.checkBoxMultiMediaVideo;
            CheckBox checkBoxMultiMediaVideo = (CheckBox)ViewBindings.findChildViewById(rootView, R.id.checkBoxMultiMediaVideo);
            if (checkBoxMultiMediaVideo != null) {
               RelativeLayout parentLayout = (RelativeLayout)rootView;
               id = R.id.textData;
               TextView textData = (TextView)ViewBindings.findChildViewById(rootView, R.id.textData);
               if (textData != null) {
                  id = R.id.textTitle;
                  TextView textTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.textTitle);
                  if (textTitle != null) {
                     return new ExportListItemVideoBinding(parentLayout, checkBoxMultiMediaVideo, parentLayout, textData, textTitle);
                  }
               }
            }

            // The exception message ends with the resource name of that id. For example, if the
            // checkbox was found but textData was not, the message ends with the textData entry.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(KeyStream.getCachedData("", (short) (SeedSource.nextSeed() ^ 0xf47)).concat(missingId));
         }
         case 4:
            // Passes a null parent and false, so the row is inflated without being added to any
            // parent.
            return (ExportListItemVideoBinding) dispatchStatic(384683, (LayoutInflater) args[0], null, false);
         // Inflates with attach set to false and adds the view afterwards if asked. The inflated
         // row itself, not the parent, is then passed on to be bound.
         case 5: {
            LayoutInflater inflater = (LayoutInflater) args[0];
            ViewGroup parent = (ViewGroup) args[1];
            boolean attachToParent = (Boolean) args[2];
            View root = inflater.inflate(R.layout.layout_manual_export_main_listitem_multimedia_video, parent, false);
            if (attachToParent) {
               parent.addView(root);
            }

            return (ExportListItemVideoBinding) dispatchStatic(438861, root);
         }
         default:
            return null;
      }
   }

   public Object invoke(int var, Object... args) {
      return this.execute2(var, args);
   }

   @Override
   public View getRoot() {
      // Casts whatever execute2 returns for this fixed selector, so the selector must land on a
      // case that yields a View.
      return (View) this.execute2(121657);
   }
}
