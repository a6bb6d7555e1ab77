package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ExportConfirmListItemBinding implements ViewBinding
{
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final View listItemDivider;

  @NonNull
  public final TextView textDateExport;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textSizeSuffix;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView titleView;

  public ExportConfirmListItemBinding(@NonNull RelativeLayout root, @NonNull CheckBox checkBox,
      @NonNull ImageView headerIcon, @NonNull View listItemDivider,
      @NonNull TextView textDateExport, @NonNull TextView textNumber, @NonNull TextView textSize,
      @NonNull TextView textSizeSuffix, @NonNull TextView textType,
      @NonNull TextView titleView) {
    this.root = root;
    this.checkBox = checkBox;
    this.headerIcon = headerIcon;
    this.listItemDivider = listItemDivider;
    this.textDateExport = textDateExport;
    this.textNumber = textNumber;
    this.textSize = textSize;
    this.textSizeSuffix = textSizeSuffix;
    this.textType = textType;
    this.titleView = titleView;
  }

  // The operation is chosen by the code reduced modulo a runtime key
  private Object rootAction(int code, Object... args) {
    RelativeLayout layout;
    switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 1:
        layout = root;
        break;
      case 2461:
        layout = (RelativeLayout) dispatch(411769);
        break;
      default:
        return null;
    }
    return layout;
  }

  public static Object dispatchStatic(int code, Object... args) {
    ExportConfirmListItemBinding binding;
    switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 3: {
        // Binds the child views of an already inflated row
        View rootView = (View) args[0];
        int id;
        missingId: {
          id = R.id.checkBox;
          CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
          if (checkBox == null) {
            break missingId;
          }

          id = R.id.headerIcon;
          ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
          if (headerIcon == null) {
            break missingId;
          }

          id = R.id.listItemDivider;
          View listItemDivider = ViewBindings.findChildViewById(rootView, id);
          if (listItemDivider == null) {
            break missingId;
          }

          id = R.id.textDateExport;
          TextView textDateExport = ViewBindings.findChildViewById(rootView, id);
          if (textDateExport == null) {
            break missingId;
          }

          id = R.id.textNumber;
          TextView textNumber = ViewBindings.findChildViewById(rootView, id);
          if (textNumber == null) {
            break missingId;
          }

          id = R.id.textSize;
          TextView textSize = ViewBindings.findChildViewById(rootView, id);
          if (textSize == null) {
            break missingId;
          }

          id = R.id.textSizeSuffix;
          TextView textSizeSuffix = ViewBindings.findChildViewById(rootView, id);
          if (textSizeSuffix == null) {
            break missingId;
          }

          id = R.id.textType;
          TextView textType = ViewBindings.findChildViewById(rootView, id);
          if (textType == null) {
            break missingId;
          }

          id = R.id.title_view;
          TextView titleView = ViewBindings.findChildViewById(rootView, id);
          if (titleView == null) {
            break missingId;
          }

          binding = new ExportConfirmListItemBinding((RelativeLayout) rootView, checkBox, headerIcon,
              listItemDivider, textDateExport, textNumber, textSize, textSizeSuffix, textType,
              titleView);
          break;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        short key = (short) (SeedGenerator.seedInt() ^ 0xffffc446);
        int[] codePoints = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasMore()) {
          int ch = reader.nextChar();
          CodeTable table = CodeTable.forCode(ch);
          codePoints[index] = table.mapOut(key + index + table.mapIn(ch));
          index++;
        }
        String message = new String(codePoints, 0, index).concat(resourceName);
        throw new NullPointerException(message);
      }
      case 4:
        binding = (ExportConfirmListItemBinding) dispatchStatic(108365, (LayoutInflater) args[0], null, false);
        break;
      case 5: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup parent = (ViewGroup) args[1];
        boolean attachToParent = (Boolean) args[2];
        View root = inflater.inflate(R.layout.layout_export_confirm_listitem, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        binding = (ExportConfirmListItemBinding) dispatchStatic(390099, root);
        break;
      }
      default:
        return null;
    }
    return binding;
  }

  public Object dispatch(int code, Object... args) {
    return rootAction(code, args);
  }

  @Override
  @NonNull
  public View getRoot() {
    return (View) rootAction(468409);
  }
}
