/*
 * Binds the progress fragment layout to typed view references. inflate builds the view tree from
 * layout_fragment_progress and passes it to bind, which looks up each required child by id and
 * returns a binding holding them all. If any child is absent, bind throws a NullPointerException
 * whose message ends with the resource name of the first id not found. getRoot exposes the root
 * ConstraintLayout so callers can attach the bound tree. Every field is final and set once in the
 * constructor, so a binding never changes after it is created.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ProgressFragmentBinding implements ViewBinding {
   /**
    * The layout's root, taken from the view passed to bind rather than looked up by id; getRoot
    * returns it.
    */
   @NonNull
   public final ConstraintLayout rootLayout;

   /**
    * Bound from R.id.btn_cancel; cancelLayout below comes from R.id.btn_cancel_layout.
    */
   @NonNull
   public final Button cancelButton;

   @NonNull
   public final ConstraintLayout cancelLayout;

   /**
    * Bound from R.id.data_list; dataListScroll below comes from R.id.data_list_scroll.
    */
   @NonNull
   public final LinearLayout dataList;

   @NonNull
   public final ScrollView dataListScroll;

   @NonNull
   public final ConstraintLayout headerLayout;

   /**
    * Bound from R.id.icon_warning; warningText and warningLayout come from R.id.text_warning and
    * R.id.warning_layout.
    */
   @NonNull
   public final ImageView warningIcon;

   /**
    * Bound from R.id.layout_hour; minuteLayout below comes from R.id.layout_minute.
    */
   @NonNull
   public final ConstraintLayout hourLayout;

   @NonNull
   public final ConstraintLayout minuteLayout;

   /**
    * Typed as AnimatedProgressBar2, so the view with R.id.progress_bar must be that class, or the
    * assignment in bind throws a ClassCastException.
    */
   @NonNull
   public final AnimatedProgressBar2 progressBar;

   @NonNull
   public final TextView aboutText;

   /**
    * hourText and minuteText (R.id.text_hour, R.id.text_minute) are paired with the unit labels
    * bound from R.id.text_hour_unit and R.id.text_minute_unit.
    */
   @NonNull
   public final TextView hourText;

   @NonNull
   public final TextView hourUnitText;

   @NonNull
   public final TextView minuteText;

   @NonNull
   public final TextView minuteUnitText;

   /**
    * Bound as a plain View from R.id.text_time_anchor, so any view type under that id is accepted.
    */
   @NonNull
   public final View timeAnchor;

   @NonNull
   public final ConstraintLayout timeLayout;

   @NonNull
   public final TextView warningText;

   @NonNull
   public final ConstraintLayout warningLayout;

   /**
    * Parameters are positional and several share a type. If two TextView or ConstraintLayout
    * arguments were swapped in bind, the code would still compile but would bind the wrong views,
    * so this order must match the call at the end of bind's nested checks.
    */
   public ProgressFragmentBinding(
      ConstraintLayout rootLayout,
      Button cancelButton,
      ConstraintLayout cancelLayout,
      LinearLayout dataList,
      ScrollView dataListScroll,
      ConstraintLayout headerLayout,
      ImageView warningIcon,
      ConstraintLayout hourLayout,
      ConstraintLayout minuteLayout,
      AnimatedProgressBar2 progressBar,
      TextView aboutText,
      TextView hourText,
      TextView hourUnitText,
      TextView minuteText,
      TextView minuteUnitText,
      View timeAnchor,
      ConstraintLayout timeLayout,
      TextView warningText,
      ConstraintLayout warningLayout
   ) {
      this.rootLayout = rootLayout;
      this.cancelButton = cancelButton;
      this.cancelLayout = cancelLayout;
      this.dataList = dataList;
      this.dataListScroll = dataListScroll;
      this.headerLayout = headerLayout;
      this.warningIcon = warningIcon;
      this.hourLayout = hourLayout;
      this.minuteLayout = minuteLayout;
      this.progressBar = progressBar;
      this.aboutText = aboutText;
      this.hourText = hourText;
      this.hourUnitText = hourUnitText;
      this.minuteText = minuteText;
      this.minuteUnitText = minuteUnitText;
      this.timeAnchor = timeAnchor;
      this.timeLayout = timeLayout;
      this.warningText = warningText;
      this.warningLayout = warningLayout;
   }

   @NonNull
   @Override
   public View getRoot() {
      // Returns the same view that bind received, already cast to ConstraintLayout.
      return this.rootLayout;
   }

   @NonNull
   public static ProgressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and does not attach, so no parent layout params are applied to the
      // root.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ProgressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, and attaching is done by hand below. This way the
      // returned view is the inflated root itself and can be passed to bind.
      View view = inflater.inflate(R.layout.layout_fragment_progress, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   public static ProgressFragmentBinding bind(@NonNull View rootView) {
      // Each lookup reuses id. When a check fails and control drops out of the nested ifs, id
      // still holds the identifier that was not found.
      int id = R.id.btn_cancel;
      // findChildViewById searches rootView's child views for the id and returns null when none
      // matches, which is what each if tests.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton != null) {
         id = R.id.btn_cancel_layout;
         ConstraintLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
         if (cancelLayout != null) {
            id = R.id.data_list;
            LinearLayout dataList = ViewBindings.findChildViewById(rootView, id);
            if (dataList != null) {
               id = R.id.data_list_scroll;
               ScrollView dataListScroll = ViewBindings.findChildViewById(rootView, id);
               if (dataListScroll != null) {
                  id = R.id.header_layout;
                  ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
                  if (headerLayout != null) {
                     id = R.id.icon_warning;
                     ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
                     if (warningIcon != null) {
                        id = R.id.layout_hour;
                        ConstraintLayout hourLayout = ViewBindings.findChildViewById(rootView, id);
                        if (hourLayout != null) {
                           id = R.id.layout_minute;
                           ConstraintLayout minuteLayout = ViewBindings.findChildViewById(rootView, id);
                           if (minuteLayout != null) {
                              id = R.id.progress_bar;
                              AnimatedProgressBar2 progressBar = ViewBindings.findChildViewById(rootView, id);
                              if (progressBar != null) {
                                 id = R.id.text_about;
                                 TextView aboutText = ViewBindings.findChildViewById(rootView, id);
                                 if (aboutText != null) {
                                    id = R.id.text_hour;
                                    TextView hourText = ViewBindings.findChildViewById(rootView, id);
                                    if (hourText != null) {
                                       id = R.id.text_hour_unit;
                                       TextView hourUnitText = ViewBindings.findChildViewById(rootView, id);
                                       if (hourUnitText != null) {
                                          id = R.id.text_minute;
                                          TextView minuteText = ViewBindings.findChildViewById(rootView, id);
                                          if (minuteText != null) {
                                             id = R.id.text_minute_unit;
                                             TextView minuteUnitText = ViewBindings.findChildViewById(rootView, id);
                                             if (minuteUnitText != null) {
                                                id = R.id.text_time_anchor;
                                                View timeAnchor = ViewBindings.findChildViewById(rootView, id);
                                                if (timeAnchor != null) {
                                                   id = R.id.text_time_layout;
                                                   ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
                                                   if (timeLayout != null) {
                                                      id = R.id.text_warning;
                                                      TextView warningText = ViewBindings.findChildViewById(rootView, id);
                                                      if (warningText != null) {
                                                         id = R.id.warning_layout;
                                                         ConstraintLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
                                                         if (warningLayout != null) {
                                                            // Reached only when all eighteen lookups succeed.
                                                            // The root is cast to ConstraintLayout, so a root of
                                                            // another type throws ClassCastException here.
                                                            return new ProgressFragmentBinding(
                                                               (ConstraintLayout)rootView,
                                                               cancelButton,
                                                               cancelLayout,
                                                               dataList,
                                                               dataListScroll,
                                                               headerLayout,
                                                               warningIcon,
                                                               hourLayout,
                                                               minuteLayout,
                                                               progressBar,
                                                               aboutText,
                                                               hourText,
                                                               hourUnitText,
                                                               minuteText,
                                                               minuteUnitText,
                                                               timeAnchor,
                                                               timeLayout,
                                                               warningText,
                                                               warningLayout
                                                            );
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Turns the failing numeric id into its full resource name. For example, if R.id.data_list
      // is absent, the first two checks pass, id is set to R.id.data_list, the third check fails,
      // and this line names data_list.
      String missingId = rootView.getResources().getResourceName(id);
      // decode the message prefix
      short messageKey = (short)(PcgRandom.getSeedInt() ^ 0xffff8735);
      // The decoded prefix buffer is sized to the input length and filled one code point at a
      // time.
      int[] messageCodes = new int["".length()];
      CharReader reader = new CharReader("");
      int messageLength = 0;
      while (reader.hasNext()) {
         int c = reader.next();
         CharMapper mapper = CharMapper.forChar(c);
         // Each code point is shifted down by twice messageKey plus its index before it is mapped
         // back to a character.
         messageCodes[messageLength] = mapper.fromCode(mapper.toCode(c) - (messageKey + messageKey + messageLength));
         messageLength++;
      }
      // The prefix and the resource name together form the exception message, so the absent view
      // is reported by name.
      throw new NullPointerException(new String(messageCodes, 0, messageLength).concat(missingId));
   }
}
