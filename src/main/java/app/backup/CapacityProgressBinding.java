/*
 * Holds typed references to every view of the capacity progress bar layout, found once at bind
 * time so callers skip repeated lookups. Instances come only from the private static bind, reached
 * directly or through the two inflate overloads. Outside code reaches those through dispatchStatic
 * with a selector code. bind checks each required child in turn and fails with the resource name
 * of the first one absent, so a layout edit that drops or renames an id surfaces on first
 * inflation. The instance dispatch path returns the root view or re-enters itself with another
 * code.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class CapacityProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AnimatedProgressBar capacityProgressbar;

  @NonNull
  public final AppCompatImageView iconEmptyCapacity;

  @NonNull
  public final AppCompatImageView iconSelectCapacity;

  @NonNull
  public final View iconUseCapacity;

  @NonNull
  public final ImageView imageCapacity;

  @NonNull
  public final LinearLayout layoutDeviceCapacityImage;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root view itself, not by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textCapacity;

  @NonNull
  public final TextView textEmptyCapacityTitle;

  @NonNull
  public final TextView textEmptyCapacityUnit;

  @NonNull
  public final TextView textEmptyCapacityValue;

  @NonNull
  public final TextView textSelectCapacityTitle;

  @NonNull
  public final TextView textSelectCapacityUnit;

  @NonNull
  public final TextView textSelectCapacityValue;

  @NonNull
  public final TextView textUseCapacityTitle;

  @NonNull
  public final TextView textUseCapacityUnit;

  @NonNull
  public final TextView textUseCapacityValue;

  /**
   * Stores the arguments as given with no checks; the NonNull annotations are only hints, and the
   * null checks happen in bind before this is called.
   */
  public CapacityProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedProgressBar capacityProgressbar,
      @NonNull AppCompatImageView iconEmptyCapacity, @NonNull AppCompatImageView iconSelectCapacity,
      @NonNull View iconUseCapacity, @NonNull ImageView imageCapacity,
      @NonNull LinearLayout layoutDeviceCapacityImage, @NonNull ConstraintLayout container,
      @NonNull TextView textCapacity, @NonNull TextView textEmptyCapacityTitle,
      @NonNull TextView textEmptyCapacityUnit, @NonNull TextView textEmptyCapacityValue,
      @NonNull TextView textSelectCapacityTitle, @NonNull TextView textSelectCapacityUnit,
      @NonNull TextView textSelectCapacityValue, @NonNull TextView textUseCapacityTitle,
      @NonNull TextView textUseCapacityUnit, @NonNull TextView textUseCapacityValue) {
    this.rootView = rootView;
    this.capacityProgressbar = capacityProgressbar;
    this.iconEmptyCapacity = iconEmptyCapacity;
    this.iconSelectCapacity = iconSelectCapacity;
    this.iconUseCapacity = iconUseCapacity;
    this.imageCapacity = imageCapacity;
    this.layoutDeviceCapacityImage = layoutDeviceCapacityImage;
    this.container = container;
    this.textCapacity = textCapacity;
    this.textEmptyCapacityTitle = textEmptyCapacityTitle;
    this.textEmptyCapacityUnit = textEmptyCapacityUnit;
    this.textEmptyCapacityValue = textEmptyCapacityValue;
    this.textSelectCapacityTitle = textSelectCapacityTitle;
    this.textSelectCapacityUnit = textSelectCapacityUnit;
    this.textSelectCapacityValue = textSelectCapacityValue;
    this.textUseCapacityTitle = textUseCapacityTitle;
    this.textUseCapacityUnit = textUseCapacityUnit;
    this.textUseCapacityValue = textUseCapacityValue;
  }

  // Static entry point: bind a view or inflate the layout, selected by the code
  public static Object dispatchStatic(int i, Object... args) {
    // The remainder of i by a divisor built from SeedGenerator.seedInt() picks the action.
    // Remainder 3 binds args[0] as a View, 4 inflates with args[0] only, and 5 inflates with
    // args[0..2] as inflater, parent and attach flag. Any other remainder returns null, and that
    // includes every negative i, since Java remainders take the sign of the dividend. Arguments
    // are cast unchecked, so wrong types throw ClassCastException and too few throw
    // ArrayIndexOutOfBoundsException.
    switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 3:
        return bind((View) args[0]);
      case 4:
        return inflate((LayoutInflater) args[0]);
      case 5:
        return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2]);
      default:
        return null;
    }
  }

  /**
   * Instance counterpart of dispatchStatic, using the same remainder rule. Remainder 1 returns
   * rootView. Remainder 2461 calls dispatch again with another code and casts that result to
   * ConstraintLayout, so a non-null result of any other type throws ClassCastException. Other
   * remainders yield null.
   */
  private Object handle(int i, Object... args) {
    switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 1:
        return rootView;
      case 2461:
        return (ConstraintLayout) dispatch(449695);
      default:
        return null;
    }
  }

  /**
   * Public entry to handle; the arguments are passed along, but neither case in handle reads them.
   */
  public Object dispatch(int i, Object... args) {
    return handle(i, args);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  private static CapacityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent and no attach, so the caller must add the returned
    // root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  private static CapacityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand. The value kept is therefore
    // the layout root rather than the parent, which is what bind needs, and a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.layout_capacity_progressbar, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on the next line, so
    // callers must not combine the two.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static CapacityProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and then breaks out of this labeled block on a miss. Control
    // then skips the constructor call and reaches the throw below, with id naming the view that
    // was absent. New views must follow the same order, set the id and then check, or the error
    // names the wrong resource.
    missingId: {
      id = R.id.capacity_progressbar;
      AnimatedProgressBar capacityProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (capacityProgressbar == null) {
        break missingId;
      }

      id = R.id.iconEmptyCapacity;
      AppCompatImageView iconEmptyCapacity = ViewBindings.findChildViewById(rootView, id);
      if (iconEmptyCapacity == null) {
        break missingId;
      }

      id = R.id.iconSelectCapacity;
      AppCompatImageView iconSelectCapacity = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectCapacity == null) {
        break missingId;
      }

      id = R.id.iconUseCapacity;
      View iconUseCapacity = ViewBindings.findChildViewById(rootView, id);
      if (iconUseCapacity == null) {
        break missingId;
      }

      id = R.id.imageCapacity;
      ImageView imageCapacity = ViewBindings.findChildViewById(rootView, id);
      if (imageCapacity == null) {
        break missingId;
      }

      id = R.id.layoutDeviceCapacityImage;
      LinearLayout layoutDeviceCapacityImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceCapacityImage == null) {
        break missingId;
      }

      // Not a lookup: the root itself serves as the container. This cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.textCapacity;
      TextView textCapacity = ViewBindings.findChildViewById(rootView, id);
      if (textCapacity == null) {
        break missingId;
      }

      id = R.id.textEmptyCapacityTitle;
      TextView textEmptyCapacityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyCapacityTitle == null) {
        break missingId;
      }

      id = R.id.textEmptyCapacityUnit;
      TextView textEmptyCapacityUnit = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyCapacityUnit == null) {
        break missingId;
      }

      id = R.id.textEmptyCapacityValue;
      TextView textEmptyCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyCapacityValue == null) {
        break missingId;
      }

      id = R.id.textSelectCapacityTitle;
      TextView textSelectCapacityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSelectCapacityTitle == null) {
        break missingId;
      }

      id = R.id.textSelectCapacityUnit;
      TextView textSelectCapacityUnit = ViewBindings.findChildViewById(rootView, id);
      if (textSelectCapacityUnit == null) {
        break missingId;
      }

      id = R.id.textSelectCapacityValue;
      TextView textSelectCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (textSelectCapacityValue == null) {
        break missingId;
      }

      id = R.id.textUseCapacityTitle;
      TextView textUseCapacityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUseCapacityTitle == null) {
        break missingId;
      }

      id = R.id.textUseCapacityUnit;
      TextView textUseCapacityUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUseCapacityUnit == null) {
        break missingId;
      }

      id = R.id.textUseCapacityValue;
      TextView textUseCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (textUseCapacityValue == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups above returned non-null views.
      return new CapacityProgressBinding((ConstraintLayout) rootView, capacityProgressbar,
          iconEmptyCapacity, iconSelectCapacity, iconUseCapacity, imageCapacity,
          layoutDeviceCapacityImage, container, textCapacity, textEmptyCapacityTitle,
          textEmptyCapacityUnit, textEmptyCapacityValue, textSelectCapacityTitle,
          textSelectCapacityUnit, textSelectCapacityValue, textUseCapacityTitle,
          textUseCapacityUnit, textUseCapacityValue);
    }
    // Turns the failing numeric id into its resource name. The exception message is the
    // CodecUtils.decryptSimple result followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(CodecUtils.decryptSimple("", (short) (SplitMixRandom.nextInt() ^ 0x4090)).concat(missingId));
  }
}
