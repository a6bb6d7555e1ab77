/*
 * Binds the QR code screen layout, holding the root RelativeLayout, two ImageViews and a TextView
 * found by id. The keyed cases of dispatchInflate inflate the layout, attach it to a parent if
 * asked, and then look up each child; the first missing view is named in a NullPointerException.
 * getRoot and the instance dispatch both resolve keys through dispatchGetRoot, whose case 1
 * returns the stored root.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ShowQrCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView createdQrCodeImg;

  @NonNull
  public final ImageView iconHelp;

  @NonNull
  public final TextView takeQrCodeNewContent1;

  /**
   * Inflation passes only views whose lookups succeeded.
   */
  public ShowQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView createdQrCodeImg, @NonNull ImageView iconHelp,
      @NonNull TextView takeQrCodeNewContent1) {
    this.rootView = rootView;
    this.createdQrCodeImg = createdQrCodeImg;
    this.iconHelp = iconHelp;
    this.takeQrCodeNewContent1 = takeQrCodeNewContent1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return (View) dispatchGetRoot(338377);
  }

  private Object dispatchGetRoot(int key, Object... args) {
    switch (key % (0x5404debf ^ DispatchSeed.get())) {
    case 1:
      return rootView;
    case 2461:
      return (RelativeLayout) this.dispatch(384679);
    }
    // A reduced key with no case yields null, which getRoot would then return.
    return null;
  }

  public static Object dispatchInflate(int key, Object... args) {
    switch (key % (0x5404debf ^ DispatchSeed.get())) {
    case 3: {
      // The root is cast to RelativeLayout when the binding is built, so a root of another type
      // fails with ClassCastException.
      View rootView = (View) args[0];
      // id always names the view being looked up, so a failed lookup reports that view: a missing
      // icon_help is reported as icon_help, not created_qr_code_img.
      int id = R.id.created_qr_code_img;
      ImageView createdQrCodeImg = ViewBindings.findChildViewById(rootView, R.id.created_qr_code_img);
      if (createdQrCodeImg != null) {
        id = R.id.icon_help;
        ImageView iconHelp = ViewBindings.findChildViewById(rootView, R.id.icon_help);
        if (iconHelp != null) {
          id = R.id.take_qr_code_new_content1;
          TextView takeQrCodeNewContent1 = ViewBindings.findChildViewById(rootView, R.id.take_qr_code_new_content1);
          if (takeQrCodeNewContent1 != null) {
            return new ShowQrCodeBinding((RelativeLayout) rootView, createdQrCodeImg, iconHelp,
                takeQrCodeNewContent1);
          }
        }
      }

      // a required child view is missing: report it by resource name
      String resourceName = rootView.getResources().getResourceName(id);
      short messageKey = (short) (BindingSeed.get() ^ 0xffffc40e);
      short messageStep = (short) (BindingSeed.get() ^ 0xffffdd23);
      int[] messageChars = new int["".length()];
      CharCursor messageCursor = new CharCursor("");
      int messageLength = 0;
      while (messageCursor.hasNext()) {
        int code = messageCursor.next();
        CharMapper mapper = CharMapper.forChar(code);
        int codeValue = mapper.toCode(code);
        short[] keys = XorTable.keys;
        // Java binds + tighter than ^, so character i is shifted by keys[i % keys.length] XOR (2 *
        // messageKey + i * messageStep).
        messageChars[messageLength] = mapper.fromCode((keys[messageLength % keys.length] ^ messageKey + messageKey + messageLength * messageStep) + codeValue);
        messageLength++;
      }
      // The built prefix is followed by the resource name of the missing view.
      throw new NullPointerException(new String(messageChars, 0, messageLength).concat(resourceName));
    }
    case 4:
      LayoutInflater inflater = (LayoutInflater) args[0];
      // Re-enters dispatchInflate with no parent and no attach.
      return (ShowQrCodeBinding) dispatchInflate(449699, inflater, null, false);
    case 5:
      LayoutInflater inflater2 = (LayoutInflater) args[0];
      ViewGroup parent = (ViewGroup) args[1];
      boolean attachToParent = (Boolean) args[2];
      // Inflated with attachToRoot false so the returned View is the layout's own root and not the
      // parent; with a null parent the root's XML layout parameters are not applied.
      View root = inflater2.inflate(R.layout.layout_direct_fragment_show_qr_code, parent, false);
      if (attachToParent) {
        // Attaching by hand keeps root as the view that gets bound; a true flag with a null parent
        // would throw here.
        parent.addView(root);
      }
      return (ShowQrCodeBinding) dispatchInflate(460533, root);
    }
    return null;
  }

  /**
   * Instance entry that, like getRoot, resolves keys through dispatchGetRoot.
   */
  public Object dispatch(int key, Object... args) {
    return this.dispatchGetRoot(key, args);
  }
}
