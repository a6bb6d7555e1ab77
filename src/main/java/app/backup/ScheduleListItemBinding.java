/*
 * View binding for one schedule list row. It holds the root RelativeLayout and its child views:
 * cycle, function and time text, the icon, the toggle switch and the switch's layout. A static
 * dispatcher binds an already inflated view, or inflates the row layout and re-dispatches. When
 * inflating it is given either no parent or a parent plus an attach flag. Binding looks up each
 * child by id and throws NullPointerException naming the first id not found. getRoot goes through
 * an instance dispatcher whose first case returns the stored root.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ScheduleListItemBinding implements ViewBinding {
   public final TextView cycle;
   public final TextView function;
   public final ImageView icon;
   /**
    * The bind case takes this to be the passed view itself, cast to RelativeLayout, not a
    * looked-up child.
    */
   public final RelativeLayout root;
   /**
    * Found by id inside the root, so it is a separate view from root even though both are
    * RelativeLayouts.
    */
   public final RelativeLayout scheduleList;
   public final TextView time;
   public final SwitchCompat toggle;
   public final LinearLayout toggleLayout;

   public ScheduleListItemBinding(RelativeLayout root, RelativeLayout scheduleList, TextView cycle, TextView function, ImageView icon, TextView time, SwitchCompat toggle, LinearLayout toggleLayout) {
      this.root = root;
      this.scheduleList = scheduleList;
      this.cycle = cycle;
      this.function = function;
      this.icon = icon;
      this.time = time;
      this.toggle = toggle;
      this.toggleLayout = toggleLayout;
   }

   // Binds to an existing view or inflates the layout, selected by the operation code.
   public static Object dispatchStatic(int method, Object... args) {
      ScheduleListItemBinding binding;
      // The remainder after the runtime modulus picks the case; default remainders return null
      // instead of a binding.
      switch (method % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 3: {
         View view = (View) args[0];
         // Holds the id of the first child view that could not be found
         int missingId = R.id.layout_schedule_list;
         // Each lookup runs only if the previous one succeeded, and missingId is advanced before
         // each lookup. For example, if cycle is found but function is not, missingId is left at
         // the function id.
         RelativeLayout scheduleList = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_schedule_list);
         if (scheduleList != null) {
            missingId = R.id.schedule_list_cycle;
            TextView cycle = (TextView) ViewBindings.findChildViewById(view, R.id.schedule_list_cycle);
            if (cycle != null) {
               missingId = R.id.schedule_list_function;
               TextView function = (TextView) ViewBindings.findChildViewById(view, R.id.schedule_list_function);
               if (function != null) {
                  missingId = R.id.schedule_list_icon;
                  ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.schedule_list_icon);
                  if (icon != null) {
                     missingId = R.id.schedule_list_time;
                     TextView time = (TextView) ViewBindings.findChildViewById(view, R.id.schedule_list_time);
                     if (time != null) {
                        missingId = R.id.toggle_schedule;
                        SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.toggle_schedule);
                        if (toggle != null) {
                           missingId = R.id.toggle_schedule_layout;
                           LinearLayout toggleLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.toggle_schedule_layout);
                           if (toggleLayout != null) {
                              // The cast throws ClassCastException if the passed view is not a
                              // RelativeLayout.
                              RelativeLayout root = (RelativeLayout) view;
                              binding = new ScheduleListItemBinding(root, scheduleList, cycle, function, icon, time, toggle, toggleLayout);
                              // The break leaves the nested checks only when every child was
                              // found; any missing child falls through to the exception code
                              // below.
                              break;
                           }
                        }
                     }
                  }
               }
            }
         }

         // The resource name of the missing id is appended to a decoded prefix to form the
         // exception message.
         String resourceName = view.getResources().getResourceName(missingId);
         short key = (short) (PcgRandom.getSeedInt() ^ 0xffffa963);
         int[] codes = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;
         while (iterator.hasMore()) {
            int codePoint = iterator.nextChar();
            CodeTable table = CodeTable.forCode(codePoint);
            codes[index] = table.mapOut(table.mapIn(codePoint) - (key + index));
            index++;
         }
         // Throwing here means this case never returns a partly bound row.
         throw new NullPointerException(new String(codes, 0, index).concat(resourceName));
      }
      case 4:
         // Re-enters the dispatcher with the inflater, a null parent and false.
         binding = (ScheduleListItemBinding) dispatchStatic(368429, (LayoutInflater) args[0], null, false);
         break;
      case 5: {
         LayoutInflater inflater = (LayoutInflater) args[0];
         ViewGroup parent = (ViewGroup) args[1];
         boolean attachToParent = (Boolean) args[2];
         // Inflation always passes false for attaching, and the view is added to parent by hand
         // only when requested. With attachToParent true and a null parent, addView throws
         // NullPointerException.
         View view = inflater.inflate(R.layout.layout_schedule_list_list_view, parent, false);
         if (attachToParent) {
            parent.addView(view);
         }

         // The freshly inflated view is handed back to the dispatcher as its single argument.
         binding = (ScheduleListItemBinding) dispatchStatic(471369, view);
         break;
      }
      default:
         return null;
      }

      return binding;
   }

   private Object dispatchInstance(int method, Object... args) {
      RelativeLayout root;
      // Case 1 returns the stored root, while case 2461 re-dispatches with another code and casts
      // whatever comes back.
      switch (method % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 1:
         root = this.root;
         break;
      case 2461:
         root = (RelativeLayout) this.dispatch(205885);
         break;
      default:
         return null;
      }

      return root;
   }

   public Object dispatch(int method, Object... args) {
      return this.dispatchInstance(method, args);
   }

   @Override
   public View getRoot() {
      // The result is cast to View, so a default remainder makes getRoot return null.
      return (View) this.dispatchInstance(349213);
   }
}
