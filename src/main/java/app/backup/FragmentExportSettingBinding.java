/*
 * View binding for the export-settings layout: it holds the root RelativeLayout and nineteen
 * required child views. The static createBinding routes by a code reduced modulo a runtime key.
 * One branch inflates the layout and optionally attaches it to a parent before calling the bind
 * branch. Another branch passes only an inflater, with a null parent and no attaching. The bind
 * branch looks up every child by id and throws NullPointerException naming the first id that is
 * missing. getRoot goes through a private dispatcher that returns the stored root.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class FragmentExportSettingBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, and getRoot returns it through rootDispatch.
   */
  public final RelativeLayout rootView;

  public final FrameLayout btnStartLayout;

  public final LinearLayout dataList;

  public final ScrollView dataListScroll;

  public final TextView estimatedTimeText;

  public final FrameLayout exportSettingSubTitleLayout;

  public final TextView hourTimeText;

  public final TextView hourUnitText;

  public final ConstraintLayout iconLayout;

  public final TextView minTimeText;

  public final TextView minUnitText;

  public final Button startBtn;

  public final TextView subTitleText;

  public final View textEstimatedTimeAnchor;

  public final RelativeLayout textEstimatedTimeLayout;

  public final ConstraintLayout textLayout;

  public final TextView titleWarningText;

  public final ImageView warningIcon;

  public final ConstraintLayout warningLayout;

  public final TextView warningText;

  /**
   * Views are stored exactly as given, with no null checks here, so callers should pass views
   * found by the bind branch.
   */
  public FragmentExportSettingBinding(RelativeLayout rootView,
      FrameLayout btnStartLayout, LinearLayout dataList,
      ScrollView dataListScroll, TextView estimatedTimeText,
      FrameLayout exportSettingSubTitleLayout, TextView hourTimeText,
      TextView hourUnitText, ConstraintLayout iconLayout,
      TextView minTimeText, TextView minUnitText, Button startBtn,
      TextView subTitleText, View textEstimatedTimeAnchor,
      RelativeLayout textEstimatedTimeLayout, ConstraintLayout textLayout,
      TextView titleWarningText, ImageView warningIcon,
      ConstraintLayout warningLayout, TextView warningText) {
    this.rootView = rootView;
    this.btnStartLayout = btnStartLayout;
    this.dataList = dataList;
    this.dataListScroll = dataListScroll;
    this.estimatedTimeText = estimatedTimeText;
    this.exportSettingSubTitleLayout = exportSettingSubTitleLayout;
    this.hourTimeText = hourTimeText;
    this.hourUnitText = hourUnitText;
    this.iconLayout = iconLayout;
    this.minTimeText = minTimeText;
    this.minUnitText = minUnitText;
    this.startBtn = startBtn;
    this.subTitleText = subTitleText;
    this.textEstimatedTimeAnchor = textEstimatedTimeAnchor;
    this.textEstimatedTimeLayout = textEstimatedTimeLayout;
    this.textLayout = textLayout;
    this.titleWarningText = titleWarningText;
    this.warningIcon = warningIcon;
    this.warningLayout = warningLayout;
    this.warningText = warningText;
  }

  // Selects the action from the code modulo the runtime key.
  public static Object createBinding(int code, Object... args) {
    FragmentExportSettingBinding binding;
    // As in the other dispatchers, the case reached depends on SwitchKey at run time; unmatched
    // codes return null instead of a binding.
    switch (code % (0x5404debf ^ SwitchKey.getSwitchInt())) {
      case 3:
        {
          // args[0] must be the layout root; it is later cast to RelativeLayout, so a root of any
          // other type throws ClassCastException.
          View rootView = (View) args[0];
          // id always holds the last id looked up, so after a break it identifies the view that
          // was not found.
          int id;
          // Any failed lookup breaks out of this labeled block to the error path below, skipping
          // construction.
          missingId: {
            id = R.id.btn_start_layout;
            // findChildViewById searches the root's descendants for the id; null means the layout
            // lacks that view.
            FrameLayout btnStartLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnStartLayout == null) {
              break missingId;
            }

            id = R.id.data_list;
            LinearLayout dataList = ViewBindings.findChildViewById(rootView, id);
            if (dataList == null) {
              break missingId;
            }

            id = R.id.data_list_scroll;
            ScrollView dataListScroll = ViewBindings.findChildViewById(rootView, id);
            if (dataListScroll == null) {
              break missingId;
            }

            id = R.id.estimated_time_text;
            TextView estimatedTimeText = ViewBindings.findChildViewById(rootView, id);
            if (estimatedTimeText == null) {
              break missingId;
            }

            id = R.id.export_setting_sub_title_layout;
            FrameLayout exportSettingSubTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (exportSettingSubTitleLayout == null) {
              break missingId;
            }

            id = R.id.hour_time_text;
            TextView hourTimeText = ViewBindings.findChildViewById(rootView, id);
            if (hourTimeText == null) {
              break missingId;
            }

            id = R.id.hour_unit_text;
            TextView hourUnitText = ViewBindings.findChildViewById(rootView, id);
            if (hourUnitText == null) {
              break missingId;
            }

            id = R.id.icon_layout;
            ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconLayout == null) {
              break missingId;
            }

            id = R.id.min_time_text;
            TextView minTimeText = ViewBindings.findChildViewById(rootView, id);
            if (minTimeText == null) {
              break missingId;
            }

            id = R.id.min_unit_text;
            TextView minUnitText = ViewBindings.findChildViewById(rootView, id);
            if (minUnitText == null) {
              break missingId;
            }

            id = R.id.start_btn;
            Button startBtn = ViewBindings.findChildViewById(rootView, id);
            if (startBtn == null) {
              break missingId;
            }

            id = R.id.sub_title_text;
            TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
            if (subTitleText == null) {
              break missingId;
            }

            id = R.id.text_estimated_time_anchor;
            View textEstimatedTimeAnchor = ViewBindings.findChildViewById(rootView, id);
            if (textEstimatedTimeAnchor == null) {
              break missingId;
            }

            id = R.id.text_estimated_time_layout;
            RelativeLayout textEstimatedTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (textEstimatedTimeLayout == null) {
              break missingId;
            }

            id = R.id.text_layout;
            ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
              break missingId;
            }

            id = R.id.title_warning_text;
            TextView titleWarningText = ViewBindings.findChildViewById(rootView, id);
            if (titleWarningText == null) {
              break missingId;
            }

            id = R.id.warning_icon;
            ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningIcon == null) {
              break missingId;
            }

            id = R.id.warning_layout;
            ConstraintLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
            if (warningLayout == null) {
              break missingId;
            }

            id = R.id.warning_text;
            TextView warningText = ViewBindings.findChildViewById(rootView, id);
            if (warningText == null) {
              break missingId;
            }

            // This is reached only when every lookup succeeded.
            return new FragmentExportSettingBinding((RelativeLayout) rootView, btnStartLayout, dataList,
                dataListScroll, estimatedTimeText, exportSettingSubTitleLayout, hourTimeText, hourUnitText,
                iconLayout, minTimeText, minUnitText, startBtn, subTitleText, textEstimatedTimeAnchor,
                textEstimatedTimeLayout, textLayout, titleWarningText, warningIcon, warningLayout,
                warningText);
          }
          // getResourceName turns the missing numeric id into its package:type/entry name, for
          // example one ending in id/warning_text.
          String missingId = rootView.getResources().getResourceName(id);
          short key = (short) (MaskSource.getMaskInt() ^ 0x46c2);
          short offset = (short) (MaskSource.getMaskInt() ^ 0x4748);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Each code point is shifted down by key plus its position plus offset within its
            // mapper's range.
            codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + length) - offset);
            length++;
          }
          // The message is the built prefix followed by the resource name, so the exception
          // reports which required view is absent.
          String message = new String(codes, 0, length).concat(missingId);
          throw new NullPointerException(message);
        }
      case 4:
        // This inflate-only variant forwards the inflater with a null parent and false, so the new
        // view is never added to a parent.
        binding = (FragmentExportSettingBinding) createBinding(54185, (LayoutInflater) args[0], null, false);
        break;
      case 5:
        {
          LayoutInflater inflater = (LayoutInflater) args[0];
          ViewGroup parent = (ViewGroup) args[1];
          boolean attachToParent = (Boolean) args[2];
          // Inflation always uses attachToRoot false and attaches manually afterwards, so the
          // returned root is the inflated layout itself rather than the parent.
          View root = inflater.inflate(R.layout.layout_fragment_export_setting, parent, false);
          if (attachToParent) {
            // Passing attachToParent true with a null parent would throw NullPointerException
            // here.
            parent.addView(root);
          }
          // The freshly inflated root is handed to the bind branch, which checks and collects its
          // children.
          binding = (FragmentExportSettingBinding) createBinding(352173, root);
          break;
        }
      default:
        return null;
    }
    return binding;
  }

  private Object rootDispatch(int code, Object... args) {
    RelativeLayout layout;
    // Case 1 returns the stored field, while case 2461 re-enters through callBinding with another
    // code; which case runs depends on the runtime key.
    switch (code % (0x5404debf ^ SwitchKey.getSwitchInt())) {
      case 1:
        layout = rootView;
        break;
      case 2461:
        layout = (RelativeLayout) callBinding(232975);
        break;
      default:
        return null;
    }
    return layout;
  }

  public Object callBinding(int code, Object... args) {
    return rootDispatch(code, args);
  }

  @Override
  public View getRoot() {
    // Because the dispatcher returns null for unmatched codes, getRoot can return null if its code
    // does not land on a returning case.
    return (View) rootDispatch(462991);
  }
}
