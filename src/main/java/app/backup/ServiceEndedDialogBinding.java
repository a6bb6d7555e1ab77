/*
 * Binds the service-ended dialog layout, a LinearLayout root holding a single message TextView.
 * dispatchStatic inflates the layout, attaches it to a parent if asked, and then looks up the
 * message view to build the binding. If that view is missing it throws a NullPointerException
 * naming the resource. getRoot and dispatch both go through dispatchInternal, and each switch
 * picks its case from the state taken modulo a divisor derived from SeedProvider.seedInt().
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/** Views のバインドクラス。 */
public final class ServiceEndedDialogBinding implements ViewBinding {

  public final LinearLayout rootLayout;

  public final TextView messageText;

  public ServiceEndedDialogBinding(final LinearLayout rootLayout, final TextView messageText) {
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  /** 番号に応じてバインドの生成処理を振り分ける。 */
  public static Object dispatchStatic(final int state, final Object... arguments) {
    ServiceEndedDialogBinding binding;
    switch (state % (0x5404debf ^ SeedProvider.seedInt())) {
      case 3:
        {
          // ルートビューからバインドを生成する
          final View rootView = (View) arguments[0];
          // Only this one child is required, so the ID reported on failure is fixed rather than
          // tracked.
          final TextView messageText =
              (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_service_ended_text);
          if (messageText != null) {
            // Assumes the layout's root element is a LinearLayout; any other root type raises
            // ClassCastException here.
            final LinearLayout rootLayout = (LinearLayout) rootView;
            binding = new ServiceEndedDialogBinding(rootLayout, messageText);
            break;
          }
          // Reached only when the message view is absent; its resource name is appended to the end
          // of the exception message.
          final String missingId =
              rootView.getResources().getResourceName(R.id.dialog_service_ended_text);
          // Builds the message prefix one code point at a time from CodeIterator. Each code point
          // is mapped through CharMapper, shifted by (position times step) XOR key, and mapped
          // back.
          final short key = (short) (SeedProvider.seedInt() ^ 0xfffff21f);
          final short step = (short) (SeedProvider.seedInt() ^ 0xffffff7c);
          final int[] codes = new int["".length()];
          final CodeIterator iterator = new CodeIterator("");
          int length = 0;
          while (iterator.hasNext()) {
            final int ch = iterator.next();
            final CharMapper mapper = CharMapper.of(ch);
            codes[length] = mapper.fromCode((length * step ^ key) + mapper.toCode(ch));
            length++;
          }
          final String message = new String(codes, 0, length).concat(missingId);
          throw new NullPointerException(message);
        }
      // Calls dispatchStatic again with the inflater, a null parent and an attach flag of false,
      // so no parent is involved.
      case 4:
        // 親ビューなしでレイアウトを生成する
        binding =
            (ServiceEndedDialogBinding) dispatchStatic(422609, (LayoutInflater) arguments[0], null, false);
        break;
      case 5:
        {
          // レイアウトを生成し、指定があれば親ビューに追加する
          final LayoutInflater inflater = (LayoutInflater) arguments[0];
          final ViewGroup parent = (ViewGroup) arguments[1];
          final boolean attachToParent = (Boolean) arguments[2];
          // Inflates without attaching so that addView runs only when requested. A null parent
          // together with attachToParent true would call addView on null.
          final View root = inflater.inflate(R.layout.layout_service_ended_dialog, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          binding = (ServiceEndedDialogBinding) dispatchStatic(119199, root);
          break;
        }
      default:
        return null;
    }
    return binding;
  }

  /**
   * Returns rootLayout for one remainder, re-dispatches with a new state for the other listed
   * remainder, and returns null for all others.
   */
  private Object dispatchInternal(final int state, final Object... arguments) {
    LinearLayout root;
    switch (state % (0x5404debf ^ SeedProvider.seedInt())) {
      case 1:
        root = this.rootLayout;
        break;
      case 2461:
        root = (LinearLayout) dispatch(146287);
        break;
      default:
        return null;
    }
    return root;
  }

  public Object dispatch(final int state, final Object... arguments) {
    return dispatchInternal(state, arguments);
  }

  @Override
  public View getRoot() {
    // Returns null unless the fixed state reaches the case that yields the root.
    return (View) dispatchInternal(430483);
  }
}
