/*
 * Binds the six views of a layout and gives access to its root. A caller gets a binding from
 * dispatchStatic: one opcode inflates the layout, with or without a parent, and another looks up
 * each child view by id in a root view that is already inflated. If a required child is missing,
 * the lookup throws an exception naming that child's resource. Instance opcodes go through handle,
 * which getRoot also uses.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * View binding for the {@code layout/layout_direct_change_save_way.xml} layout resource.
 */
public final class ExplanationLayoutBinding implements ViewBinding {

  public final RelativeLayout rootLayout;

  public final TextView addSelStr1;

  public final TextView addSelStr2;

  public final Button changeButton;

  public final LinearLayout changeDataLayout;

  public final RelativeLayout changeDataSaveWayLayout;

  public ExplanationLayoutBinding(RelativeLayout rootLayout, TextView addSelStr1, TextView addSelStr2, Button changeButton,
      LinearLayout changeDataLayout, RelativeLayout changeDataSaveWayLayout) {
    this.rootLayout = rootLayout;
    this.addSelStr1 = addSelStr1;
    this.addSelStr2 = addSelStr2;
    this.changeButton = changeButton;
    this.changeDataLayout = changeDataLayout;
    this.changeDataSaveWayLayout = changeDataSaveWayLayout;
  }

  /**
   * The opcode is reduced modulo a value derived from SeedGenerator.seedInt(), so several opcodes
   * can lead to the same case; opcodes that reach no case return null.
   */
  private Object handle(int opcode, Object... arguments) {
    RelativeLayout layout;
    switch (opcode % (SeedGenerator.seedInt() ^ 0x5404debf)) {
      case 1:
        layout = rootLayout;
        break;
      case 2461:
        // Forwards to dispatch with another opcode, which comes back into handle.
        layout = (RelativeLayout) dispatch(232975);
        break;
      default:
        return null;
    }
    return layout;
  }

  public static Object dispatchStatic(int opcode, Object... arguments) {
    ExplanationLayoutBinding binding;
    switch (opcode % (SeedGenerator.seedInt() ^ 0x5404debf)) {
      // Looks up the children one by one, and each must be non-null before the next is tried. The
      // id variable is updated before each lookup, so after a failure it holds the id of the first
      // missing view, which the exception message reports.
      case 3: {
        View rootView = (View) arguments[0];
        int id = R.id.add_sel_str1;
        TextView addSelStr1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.add_sel_str1);
        if (addSelStr1 != null) {
          id = R.id.add_sel_str2;
          TextView addSelStr2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.add_sel_str2);
          if (addSelStr2 != null) {
            id = R.id.change_btn;
            Button changeButton = (Button) ViewBindings.findChildViewById(rootView, R.id.change_btn);
            if (changeButton != null) {
              id = R.id.change_data_layout;
              LinearLayout changeDataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                  R.id.change_data_layout);
              if (changeDataLayout != null) {
                // This view is not checked for null.
                RelativeLayout changeDataSaveWayLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView,
                    R.id.change_data_save_way_layout);
                // The root view is cast to RelativeLayout, so binding fails with a cast error if
                // the inflated root has another type.
                binding = new ExplanationLayoutBinding((RelativeLayout) rootView, addSelStr1, addSelStr2,
                    changeButton, changeDataLayout, changeDataSaveWayLayout);
                break;
              }
            }
          }
        }
        // Reached only when a required child lookup returned null; the resource name of that id is
        // appended to a prefix built from a per-character shift.
        String missingId = rootView.getResources().getResourceName(id);
        short base = (short) (OffsetSource.offsetInt() ^ 0x295a);
        short step = (short) (OffsetSource.offsetInt() ^ 0x1695);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
          int next = stream.next();
          CharHandler handler = CharHandler.of(next);
          codes[count] = handler.fromValue((count * step ^ base) + handler.toValue(next));
          count++;
        }
        throw new NullPointerException(new String(codes, 0, count).concat(missingId));
      }
      case 4:
        // Delegates with a null parent and attachToParent false, so the inflated view is not added
        // to any parent.
        binding = (ExplanationLayoutBinding) dispatchStatic(465953, (LayoutInflater) arguments[0], null, false);
        break;
      case 5: {
        LayoutInflater inflater = (LayoutInflater) arguments[0];
        ViewGroup parent = (ViewGroup) arguments[1];
        boolean attachToParent = (Boolean) arguments[2];
        // Inflates without attaching and then adds the view to the parent only when asked to, so
        // one inflate call serves both cases.
        View root = inflater.inflate(R.layout.layout_direct_change_save_way, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        binding = (ExplanationLayoutBinding) dispatchStatic(297993, root);
        break;
      }
      default:
        return null;
    }
    return binding;
  }

  public Object dispatch(int opcode, Object... arguments) {
    return handle(opcode, arguments);
  }

  @Override
  public View getRoot() {
    return (View) handle(327541);
  }
}
