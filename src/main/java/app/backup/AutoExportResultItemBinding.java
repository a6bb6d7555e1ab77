/*
 * Holds the views of one auto-export result row, made either by binding an inflated view or by
 * inflating the row layout first. The static inflateOrBind picks among these paths by call id.
 * Both inflating paths end by calling inflateOrBind again to bind the new root. Binding looks up
 * each of the ten children by resource id and stops at the first one that is missing. getRoot and
 * invoke both go through a private dispatcher that returns the stored root.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * View binding for the auto export result list item layout.
 */
public final class AutoExportResultItemBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView completedNum;

  public final TextView completedSize;

  public final TextView divider;

  public final TextView function;

  public final ImageView iconResult;

  public final LinearLayout layoutNumSize;

  public final LinearLayout listDetailRoot;

  public final TextView textResult;

  public final TextView textResultDetail;

  public final TextView totalNum;

  /**
   * Only stores the references and does no lookup or checks, so callers must pass views from the
   * same inflated row.
   */
  public AutoExportResultItemBinding(LinearLayout rootView, TextView completedNum, TextView completedSize, TextView divider, TextView function, ImageView iconResult, LinearLayout layoutNumSize, LinearLayout listDetailRoot, TextView textResult, TextView textResultDetail, TextView totalNum) {
    this.root = rootView;
    this.completedNum = completedNum;
    this.completedSize = completedSize;
    this.divider = divider;
    this.function = function;
    this.iconResult = iconResult;
    this.layoutNumSize = layoutNumSize;
    this.listDetailRoot = listDetailRoot;
    this.textResult = textResult;
    this.textResultDetail = textResultDetail;
    this.totalNum = totalNum;
  }

  private Object dispatchRoot(int i, Object... objArr) {
    LinearLayout root;
    // Uses the same id reduction as inflateOrBind: the case is the remainder of the id modulo a
    // seed-derived value.
    switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 1:
        root = this.root;
        break;
      case 2461:
        // Gets the root by calling invoke, which comes back into this dispatcher with another id.
        root = (LinearLayout) invoke(520129);
        break;
      default:
        return null;
    }
    return root;
  }

  // Binds an existing view, inflates with or without a parent, selected by call id.
  public static Object inflateOrBind(int i, Object... objArr) {
    AutoExportResultItemBinding binding;
    switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 3: {
        View view = (View) objArr[0];
        int id;
        // Each lookup puts its resource id in id before searching, so a break leaves id naming the
        // missing child for the error below.
        missingId: {
          id = R.id.completedNum;
          TextView completedNum = ViewBindings.findChildViewById(view, id);
          if (completedNum == null) {
            break missingId;
          }

          id = R.id.completedSize;
          TextView completedSize = ViewBindings.findChildViewById(view, id);
          if (completedSize == null) {
            break missingId;
          }

          id = R.id.divider;
          TextView divider = ViewBindings.findChildViewById(view, id);
          if (divider == null) {
            break missingId;
          }

          id = R.id.function;
          TextView function = ViewBindings.findChildViewById(view, id);
          if (function == null) {
            break missingId;
          }

          id = R.id.iconResult;
          ImageView iconResult = ViewBindings.findChildViewById(view, id);
          if (iconResult == null) {
            break missingId;
          }

          id = R.id.layoutNumSize;
          LinearLayout layoutNumSize = ViewBindings.findChildViewById(view, id);
          if (layoutNumSize == null) {
            break missingId;
          }

          id = R.id.listDetailRoot;
          LinearLayout listDetailRoot = ViewBindings.findChildViewById(view, id);
          if (listDetailRoot == null) {
            break missingId;
          }

          id = R.id.textResult;
          TextView textResult = ViewBindings.findChildViewById(view, id);
          if (textResult == null) {
            break missingId;
          }

          id = R.id.textResultDetail;
          TextView textResultDetail = ViewBindings.findChildViewById(view, id);
          if (textResultDetail == null) {
            break missingId;
          }

          id = R.id.totalNum;
          TextView totalNum = ViewBindings.findChildViewById(view, id);
          if (totalNum == null) {
            break missingId;
          }

          // Reached only when all ten children were found; the cast requires the bound view itself
          // to be the row's LinearLayout.
          return new AutoExportResultItemBinding((LinearLayout) view,
                  completedNum,
                  completedSize,
                  divider,
                  function,
                  iconResult,
                  layoutNumSize,
                  listDetailRoot,
                  textResult,
                  textResultDetail,
                  totalNum);
        }
        // Turns the missing child's numeric id into its full resource name, which is appended to
        // the built prefix in the exception.
        String missingId = view.getResources().getResourceName(id);
        short key = (short) (KeyShift.value() ^ 0xffffad44);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharShifter shifter = CharShifter.forCodePoint(codePoint);
          codes[index] = shifter.fromValue(key + key + index + shifter.toValue(codePoint));
          index++;
        }
        // A missing child is reported as a NullPointerException, not a null return, so a layout
        // that no longer matches this binding fails at bind time.
        throw new NullPointerException(new String(codes, 0, index).concat(missingId));
      }
      case 4:
        // With no parent given, this passes a null parent and false to the inflating branch
        // through another inflateOrBind call.
        binding = (AutoExportResultItemBinding) inflateOrBind(346757, (LayoutInflater) objArr[0], null, false);
        break;
      case 5: {
        LayoutInflater inflater = (LayoutInflater) objArr[0];
        ViewGroup parent = (ViewGroup) objArr[1];
        boolean attachToParent = (Boolean) objArr[2];
        // Inflates with attachToRoot false so the parent only supplies layout parameters;
        // attaching is done by hand below when asked for.
        View root = inflater.inflate(R.layout.layout_auto_export_result_listitem,
                parent,
                false);
        if (attachToParent) {
          // attachToParent true needs a non-null parent; the no-parent branch always passes false.
          parent.addView(root);
        }
        binding = (AutoExportResultItemBinding) inflateOrBind(254649,
            root);
        break;
      }
      default:
        return null;
    }
    return binding;
  }

  public Object invoke(int i, Object... objArr) {
    return dispatchRoot(i, objArr);
  }

  @Override
  public View getRoot() {
    // Returns the root through the dispatcher rather than reading the field directly.
    return (View) dispatchRoot(495499);
  }
}
