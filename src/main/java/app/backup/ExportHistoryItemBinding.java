/*
 * Binds the views of layout_export_history_listitem to typed fields, in the style of generated
 * Android view binding. The static createBinding either looks up five child views by id under an
 * existing root, or inflates the layout and then does the same lookup. A missing child ends in a
 * NullPointerException that names the missing resource. Instance access to the root view goes
 * through numbered commands, and getRoot uses the same route.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * {@link ViewBinding} for {@code layout_export_history_listitem.xml}
 */
public final class ExportHistoryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final TextView textErrorCause;

  @NonNull
  public final TextView textFunction;

  @NonNull
  public final TextView textSuccess;

  public ExportHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutDetail, @NonNull LinearLayout layoutResult,
      @NonNull TextView textErrorCause, @NonNull TextView textFunction,
      @NonNull TextView textSuccess) {
    this.rootView = rootView;
    this.layoutDetail = layoutDetail;
    this.layoutResult = layoutResult;
    this.textErrorCause = textErrorCause;
    this.textFunction = textFunction;
    this.textSuccess = textSuccess;
  }

  // Routes the command number to the root view lookup
  private Object handleInstance(int command, Object... args) {
    RelativeLayout root;
    switch (command % (0x5404debf ^ SeedGenerator.seed())) {
      case 1:
        root = this.rootView;
        break;
      case 2461:
        root = (RelativeLayout) dispatch(363007);
        break;
      default:
        return null;
    }
    return root;
  }

  // Routes the command number to bind or inflate
  public static Object createBinding(int command, Object... args) {
    ExportHistoryItemBinding binding;
    switch (command % (0x5404debf ^ SeedGenerator.seed())) {
      case 3: {
        View rootView = (View) args[0];
        int id;
        // Each lookup stores its id before searching, so when a break leaves the block, id still
        // holds the first child that was not found. The lookups run in a fixed order, so only that
        // first missing view is reported.
        missingId: {
          id = R.id.layoutDetail;
          LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
          if (layoutDetail == null) {
            break missingId;
          }

          id = R.id.layoutResult;
          LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
          if (layoutResult == null) {
            break missingId;
          }

          id = R.id.textErrorCause;
          TextView textErrorCause = ViewBindings.findChildViewById(rootView, id);
          if (textErrorCause == null) {
            break missingId;
          }

          id = R.id.textFunction;
          TextView textFunction = ViewBindings.findChildViewById(rootView, id);
          if (textFunction == null) {
            break missingId;
          }

          id = R.id.textSuccess;
          TextView textSuccess = ViewBindings.findChildViewById(rootView, id);
          if (textSuccess == null) {
            break missingId;
          }

          return new ExportHistoryItemBinding((RelativeLayout) rootView, layoutDetail, layoutResult,
              textErrorCause, textFunction, textSuccess);
        }
        // The resource name of the missing id is appended to a prefix rebuilt from an encoded
        // string with keys taken from StateRegister.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(TextDecoder.decodeWithKeys("",
            (short) (StateRegister.loadCachedHash() ^ 0xffff8385),
            (short) (StateRegister.loadCachedHash() ^ 0xffffbf3f)).concat(missingId));
      }
      case 4:
        binding = (ExportHistoryItemBinding) createBinding(21677, (LayoutInflater) args[0], null, false);
        break;
      case 5: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup parent = (ViewGroup) args[1];
        boolean attachToParent = (Boolean) args[2];
        // The layout is always inflated without attaching, and is added to the parent by hand only
        // when asked. With attachToParent true, parent must not be null, because addView is called
        // on it.
        View root = inflater.inflate(R.layout.layout_export_history_listitem, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        binding = (ExportHistoryItemBinding) createBinding(43347, root);
        break;
      }
      default:
        return null;
    }
    return binding;
  }

  public Object dispatch(int command, Object... args) {
    return handleInstance(command, args);
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot relies on this command reducing to a branch that yields a View. A null return would
    // break its @NonNull contract.
    return (View) handleInstance(419647);
  }

}
