/*
 * Holds the text view and negative button of the p2p error dialog layout together with its root
 * LinearLayout, and builds them from an inflated view. The static inflate switches on a token
 * remainder. One case inflates under a parent and attaches only on request, then recurses to the
 * binding case. Another inflates with no parent. The binding case looks up both children by ID and
 * throws when either is absent. getRoot reaches rootView through the same kind of remainder
 * switch.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * {@link ViewBinding} for {@code layout/layout_fragment_dialog_p2p_error.xml}
 */
public final class LayoutBinding implements ViewBinding {


  public final LinearLayout rootView;

  public final TextView textView;

  public final Button negativeButton;

  public LayoutBinding(LinearLayout rootView, TextView textView,
                        Button negativeButton) {
    this.rootView = rootView;
    this.textView = textView;
    this.negativeButton = negativeButton;

  }

  public Object dispatch(int i, Object... objs){
    return getRootLayout(i , objs);
  }

  private Object getRootLayout(int token, Object... objs) {

    // Remainder 1 yields rootView and case 2461 re-enters dispatch with another token, so what
    // getRoot returns depends on the remainder its token produces.
    switch (token % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 2461: {
        return  (LinearLayout) dispatch(32509);
      }
      case 1:
        return rootView;
      default:
        return null;
    }
  }

  @Override
  public View getRoot() {
    return (View) getRootLayout(457573);
  }

  public static Object inflate(int token, Object... objs) {
    boolean parent;
    View view;
    switch (token % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 5: {
        LayoutInflater inflater = (LayoutInflater) objs[0];
        ViewGroup parent1 = (ViewGroup) objs[1];
        parent = (boolean)objs[2];
        // Inflating with attachToRoot false and adding the view only when the flag is true lets
        // the caller choose attachment, while the binding is still built on the inflated root
        // itself.
        view = inflater.inflate(R.layout.layout_fragment_dialog_p2p_error, parent1, false);
        if (parent) {
          parent1.addView(view);
        }
        return (LayoutBinding) inflate(249231 , view);
      }
      case 4: {
       return (LayoutBinding) inflate(65021, (LayoutInflater) objs[0], (ViewGroup)null, false);
      }
      case 3: {
        view = (View) objs[0];
          // id always holds the last ID looked up, so on failure getResourceName names the missing
          // view: the text view if it is absent, otherwise the button.
          int id = R.id.p2p_error_dialog;
          TextView textView = ViewBindings.findChildViewById(view, R.id.p2p_error_dialog);
          if (textView != null) {
            id = R.id.p2p_error_negative_dialog;
            Button negativeButton = ViewBindings.findChildViewById(view, R.id.p2p_error_negative_dialog);
            if (negativeButton != null) {
              return new LayoutBinding((LinearLayout) view, textView, negativeButton);
            }
          }
          String missingId = view.getResources().getResourceName(id);
          // Decodes the message prefix.
          short key = (short) (ShiftSource.shift() ^ 0xffffaf3d);
          int[] chars = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int index = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.keys;
            chars[index] = codec.fromValue(value - (keys[index % keys.length] ^ key + index));
            index++;
          }
          // The exception message is the decoded prefix with the missing view's resource name
          // appended.
          throw new NullPointerException(new String(chars, 0, index).concat(missingId));
        }
      default:
        return null;
    }

  }
}
