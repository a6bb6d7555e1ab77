/*
 * Binds the single TextView in layout_schedule_setting_listitem_detail under a LinearLayout root,
 * in the style of generated view binding. The static createBinding binds an existing root or
 * inflates the layout first, and it throws a NullPointerException naming the child when the child
 * is missing. Root access goes through numbered instance commands, as in the other binding
 * classes.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * {@link ViewBinding} for {@code layout_schedule_setting_listitem_detail.xml}
 */
public final class ScheduleDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView functionDetail;

  public ScheduleDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView functionDetail) {
    this.rootView = rootView;
    this.functionDetail = functionDetail;
  }

  // Routes the command number to the root view lookup
  private Object handleInstance(int command, Object... args) {
    LinearLayout root;
    switch (command % (0x5404debf ^ SeedGenerator.seed())) {
      case 1:
        root = rootView;
        break;
      case 2461:
        root = (LinearLayout) dispatch(314245);
        break;
      default:
        return null;
    }
    return root;
  }

  // Routes the command number to bind or inflate
  public static Object createBinding(int command, Object... args) {
    ScheduleDetailBinding binding;
    switch (command % (0x5404debf ^ SeedGenerator.seed())) {
      case 3: {
        View rootView = (View) args[0];
        int id;
        // id is set before the lookup, so after the break it identifies the child that was not
        // found.
        missingId: {
          id = R.id.schedule_function_detail;
          TextView functionDetail = ViewBindings.findChildViewById(rootView, id);
          if (functionDetail == null) {
            break missingId;
          }

          return new ScheduleDetailBinding((LinearLayout) rootView, functionDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message prefix is rebuilt by subtracting three times the key plus the position from
        // each code point. The key comes from MaskRegister at the moment of failure.
        short key = (short) (MaskRegister.currentMask() ^ 0x2f02);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + length));
          length++;
        }
        throw new NullPointerException(new String(codePoints, 0, length).concat(missingId));
      }
      case 4:
        // Delegates with a null parent and false, so the view is inflated detached and never added
        // anywhere.
        binding = (ScheduleDetailBinding) createBinding(157127, (LayoutInflater) args[0], null, false);
        break;
      case 5: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup parent = (ViewGroup) args[1];
        boolean attachToParent = (Boolean) args[2];
        // The view is never attached by inflate. When the flag is true it is added by hand, so a
        // null parent with true fails at addView.
        View root = inflater.inflate(R.layout.layout_schedule_setting_listitem_detail, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        binding = (ScheduleDetailBinding) createBinding(270903, root);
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
    // Unlike the other binding class, getRoot passes 2461 here, so it depends on how that value
    // reduces under the seed-derived modulus.
    return (View) handleInstance(2461);
  }
}
