/*
 * Binds the views of layout_fragment_import_confirm to typed final fields, so callers reach them
 * without repeated lookups. The inflate overloads create the layout and hand its root to bind,
 * which looks up every required child by id in a fixed order. The binding is built only if all of
 * them are present. The first missing child stops the lookup and ends in a NullPointerException
 * whose message names that view's resource, so a layout and this class drifting apart fail at bind
 * time instead of later.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ImportConfirmBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the view it is given to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout allDataLayout;

  @NonNull
  public final FrameLayout btnStartLayout;

  @NonNull
  public final TextView buttonChangeMethod;

  @NonNull
  public final ScrollView dataListScroll;

  @NonNull
  public final FrameLayout importConfirmTitleLayout;

  /**
   * The add and overwrite sections mirror each other: each has a container, a list, a title, a
   * description, a no-data text and a Space, in fields named for its side.
   */
  @NonNull
  public final ConstraintLayout layoutAdd;

  @NonNull
  public final ConstraintLayout layoutOverwrite;

  @NonNull
  public final LinearLayout listAdd;

  @NonNull
  public final LinearLayout listOverwrite;

  @NonNull
  public final Space spaceAdd;

  @NonNull
  public final Space spaceOverride;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textAddDescription;

  @NonNull
  public final TextView textAddNodata;

  @NonNull
  public final TextView textOverride;

  @NonNull
  public final TextView textOverwriteDescription;

  @NonNull
  public final TextView textOverwriteNodata;

  /**
   * Stores the given views as they are, with no checks. bind is the path that proves each one
   * exists, so direct callers must pass non-null views of the right layout themselves.
   */
  public ImportConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout allDataLayout, @NonNull FrameLayout btnStartLayout,
      @NonNull TextView buttonChangeMethod, @NonNull ScrollView dataListScroll,
      @NonNull FrameLayout importConfirmTitleLayout, @NonNull ConstraintLayout layoutAdd,
      @NonNull ConstraintLayout layoutOverwrite, @NonNull LinearLayout listAdd,
      @NonNull LinearLayout listOverwrite, @NonNull Space spaceAdd, @NonNull Space spaceOverride,
      @NonNull Button startBtn, @NonNull TextView subTitleText, @NonNull TextView textAdd,
      @NonNull TextView textAddDescription, @NonNull TextView textAddNodata,
      @NonNull TextView textOverride, @NonNull TextView textOverwriteDescription,
      @NonNull TextView textOverwriteNodata) {
    this.rootView = rootView;
    this.allDataLayout = allDataLayout;
    this.btnStartLayout = btnStartLayout;
    this.buttonChangeMethod = buttonChangeMethod;
    this.dataListScroll = dataListScroll;
    this.importConfirmTitleLayout = importConfirmTitleLayout;
    this.layoutAdd = layoutAdd;
    this.layoutOverwrite = layoutOverwrite;
    this.listAdd = listAdd;
    this.listOverwrite = listOverwrite;
    this.spaceAdd = spaceAdd;
    this.spaceOverride = spaceOverride;
    this.startBtn = startBtn;
    this.subTitleText = subTitleText;
    this.textAdd = textAdd;
    this.textAddDescription = textAddDescription;
    this.textAddNodata = textAddNodata;
    this.textOverride = textOverride;
    this.textOverwriteDescription = textOverwriteDescription;
    this.textOverwriteNodata = textOverwriteNodata;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_* attributes, since they are
   * resolved against a parent, and the view is left unattached.
   */
  @NonNull
  public static ImportConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, because inflating with attachToRoot true returns the
    // parent instead of the layout root, and bind would then search from the wrong view. The root
    // is added by hand afterward.
    View root = inflater.inflate(R.layout.layout_fragment_import_confirm, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Every failed lookup breaks out of this block. Reaching the code after it therefore always
    // means one view was missing, and id still holds the one not found.
    missingId: {
      id = R.id.all_data_layout;
      // findChildViewById searches below rootView; when several views are missing, only the first
      // in this order is reported.
      ConstraintLayout allDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (allDataLayout == null) {
        break missingId;
      }

      id = R.id.btn_start_layout;
      FrameLayout btnStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLayout == null) {
        break missingId;
      }

      id = R.id.button_change_method;
      TextView buttonChangeMethod = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeMethod == null) {
        break missingId;
      }

      id = R.id.data_list_scroll;
      ScrollView dataListScroll = ViewBindings.findChildViewById(rootView, id);
      if (dataListScroll == null) {
        break missingId;
      }

      id = R.id.import_confirm_title_layout;
      FrameLayout importConfirmTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (importConfirmTitleLayout == null) {
        break missingId;
      }

      id = R.id.layout_add;
      ConstraintLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_overwrite;
      ConstraintLayout layoutOverwrite = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverwrite == null) {
        break missingId;
      }

      id = R.id.list_add;
      LinearLayout listAdd = ViewBindings.findChildViewById(rootView, id);
      if (listAdd == null) {
        break missingId;
      }

      id = R.id.list_overwrite;
      LinearLayout listOverwrite = ViewBindings.findChildViewById(rootView, id);
      if (listOverwrite == null) {
        break missingId;
      }

      id = R.id.space_add;
      Space spaceAdd = ViewBindings.findChildViewById(rootView, id);
      if (spaceAdd == null) {
        break missingId;
      }

      id = R.id.space_override;
      Space spaceOverride = ViewBindings.findChildViewById(rootView, id);
      if (spaceOverride == null) {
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

      id = R.id.text_add;
      TextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.text_add_description;
      TextView textAddDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAddDescription == null) {
        break missingId;
      }

      id = R.id.text_add_nodata;
      TextView textAddNodata = ViewBindings.findChildViewById(rootView, id);
      if (textAddNodata == null) {
        break missingId;
      }

      id = R.id.text_override;
      TextView textOverride = ViewBindings.findChildViewById(rootView, id);
      if (textOverride == null) {
        break missingId;
      }

      id = R.id.text_overwrite_description;
      TextView textOverwriteDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOverwriteDescription == null) {
        break missingId;
      }

      id = R.id.text_overwrite_nodata;
      TextView textOverwriteNodata = ViewBindings.findChildViewById(rootView, id);
      if (textOverwriteNodata == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout,
      // such as a view from another layout.
      return new ImportConfirmBinding((RelativeLayout) rootView, allDataLayout, btnStartLayout,
          buttonChangeMethod, dataListScroll, importConfirmTitleLayout, layoutAdd, layoutOverwrite,
          listAdd, listOverwrite, spaceAdd, spaceOverride, startBtn, subTitleText, textAdd,
          textAddDescription, textAddNodata, textOverride, textOverwriteDescription,
          textOverwriteNodata);
    }
    // getResourceName returns the full resource name of the failing id, which becomes the tail of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // s is a 16-bit key from Ji.QI() mixed with a constant. The loop fills is with one value per
    // step, each from kh.QtM applied to s plus the step index plus kh.ItM of the current value,
    // and i2 ends as the count passed to new String.
    short s = (short) (Ji.QI() ^ 0x6de6);
    int[] is = new int["".length()];
    xj xj1 = new xj("");
    int i2 = 0;
    while (xj1.Qrt()) {
      int i3 = xj1.Irt();
      KH kh = KH.XA(i3);
      is[i2] = kh.QtM(s + i2 + kh.ItM(i3));
      i2++;
    }
    // Throwing instead of returning means bind never hands back a partly filled binding; the
    // message is the built prefix followed by the resource name.
    throw new NullPointerException(new String(is, 0, i2).concat(missingId));
  }
}
