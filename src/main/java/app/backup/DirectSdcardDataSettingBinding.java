/*
 * Holds the views of the SD-card data setting layout and builds them either from an already
 * inflated view or by inflating the layout. Creation and root lookup go through integer-coded
 * dispatch methods. The static dispatcher's inflate branches inflate the layout, then call back
 * into its bind branch with the resulting view. That bind branch looks up each child by id and
 * constructs the instance, and getRoot asks the instance dispatcher for the root view.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class DirectSdcardDataSettingBinding implements ViewBinding {
  /**
   * Top-level layout of the bound hierarchy; the bind branch casts the given root view to this
   * type.
   */
  public final RelativeLayout rootView;

  public final Button btnSelect;

  public final ImageView imMemo;

  /**
   * May be null, because the bind branch does not require this child to exist.
   */
  public final RelativeLayout sdDataLayout;

  public final LinearLayout sdMediaLayout;

  public final TextView textStr1;

  public final TextView textStr2;

  /**
   * May be null, because the bind branch does not require this child to exist.
   */
  public final RelativeLayout titleContentLayout;

  public DirectSdcardDataSettingBinding(RelativeLayout rootView,
      Button btnSelect, ImageView imMemo, RelativeLayout sdDataLayout,
      LinearLayout sdMediaLayout, TextView textStr1, TextView textStr2,
      RelativeLayout titleContentLayout) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.imMemo = imMemo;
    this.sdDataLayout = sdDataLayout;
    this.sdMediaLayout = sdMediaLayout;
    this.textStr1 = textStr1;
    this.textStr2 = textStr2;
    this.titleContentLayout = titleContentLayout;
  }

  // the action is chosen by the code reduced modulo a runtime value
  private Object dispatchInstance(int code, Object... args) {
    RelativeLayout root;
    // Case 1 returns the stored root; case 2461 goes through the public dispatch, which routes
    // back into this method with another code; any other remainder yields null.
    switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 1:
        root = this.rootView;
        break;
      case 2461:
        root = (RelativeLayout) dispatch(509293);
        break;
      default:
        return null;
    }
    return root;
  }

  // the action is chosen by the code reduced modulo a runtime value
  public static Object dispatchStatic(int code, Object... args) {
    DirectSdcardDataSettingBinding binding;
    switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
      // Binds an existing view: args[0] must be the layout root. Required children are checked in
      // order, and the first missing one leaves the labelled block with id still holding that
      // child's id.
      case 3: {
        View rootView = (View) args[0];
        int id;
        missingId: {
          id = R.id.btn_select;
          Button btnSelect = ViewBindings.findChildViewById(rootView, id);
          if (btnSelect == null) {
            break missingId;
          }

          id = R.id.im_memo;
          ImageView imMemo = ViewBindings.findChildViewById(rootView, id);
          if (imMemo == null) {
            break missingId;
          }

          // No null check here, so a layout without this child still binds, leaving the field
          // null.
          RelativeLayout sdDataLayout = ViewBindings.findChildViewById(rootView, R.id.sd_data_layout);

          id = R.id.sd_media_layout;
          LinearLayout sdMediaLayout = ViewBindings.findChildViewById(rootView, id);
          if (sdMediaLayout == null) {
            break missingId;
          }

          id = R.id.text_str1;
          TextView textStr1 = ViewBindings.findChildViewById(rootView, id);
          if (textStr1 == null) {
            break missingId;
          }

          id = R.id.text_str2;
          TextView textStr2 = ViewBindings.findChildViewById(rootView, id);
          if (textStr2 == null) {
            break missingId;
          }

          RelativeLayout titleContentLayout = ViewBindings.findChildViewById(rootView,
              R.id.title_content_layout);

          return new DirectSdcardDataSettingBinding((RelativeLayout) rootView, btnSelect, imMemo,
              sdDataLayout, sdMediaLayout, textStr1, textStr2, titleContentLayout);
        }
        // Reached only through a break: resolves the missing child's resource name so it can be
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(CryptoUtil2.decodeString("", (short) (KeyStream.getCachedInt() ^ 0x4d11)).concat(missingId));
      }
      case 4:
        // Inflates with no parent and no attachment by forwarding to the three-argument inflate
        // branch.
        binding = (DirectSdcardDataSettingBinding) dispatchStatic(417191, (LayoutInflater) args[0], null, false);
        break;
      case 5: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup parent = (ViewGroup) args[1];
        boolean attachToParent = (Boolean) args[2];
        // Inflated with attachToParent false so the root can be added explicitly below; when
        // attachment is requested, parent must be non-null since addView is called on it.
        View root = inflater.inflate(R.layout.layout_direct_sdcard_data_setting, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        // Binds the freshly inflated root through the bind branch, which may throw if a required
        // child is absent.
        binding = (DirectSdcardDataSettingBinding) dispatchStatic(81273, root);
        break;
      }
      default:
        return null;
    }
    return binding;
  }

  public Object dispatch(int code, Object... args) {
    return dispatchInstance(code, args);
  }

  @Override
  public View getRoot() {
    return (View) dispatchInstance(538843);
  }
}
