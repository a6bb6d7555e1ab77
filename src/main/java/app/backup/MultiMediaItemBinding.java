/*
 * Binds the views of one multimedia list row. The static inflate either inflates the row layout
 * itself or takes an existing root, then looks up the check box and the two text views by id. The
 * root RelativeLayout is passed as both rootView and the check-box container, so those two fields
 * hold the same object. getRoot and inflate both go through seed-dependent dispatch codes, and
 * inflate returns null for any remainder other than 3, 4 or 5.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class MultiMediaItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxMultiMediaImage;

  @NonNull
  public final RelativeLayout layoutCheckBoxMultiMediaImage;

  @NonNull
  public final TextView textData;

  @NonNull
  public final TextView textTitle;

	/**
	 * A remainder of 1 returns rootView, and 2461 re-enters dispatch with another code; any other
	 * remainder gives null.
	 */
	private Object route(int code, Object... args) {
		switch (code % (0x5404debf ^ app.backup.SeedGenerator.seedInt())) {
			case 2461:
				return (RelativeLayout)dispatch(292573);
			case 1:
				return this.rootView;
		}
		return null;
	}

	public Object dispatch(int code, Object... args){
		return route(code, args);
	}


  public MultiMediaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxMultiMediaImage,
      @NonNull RelativeLayout layoutCheckBoxMultiMediaImage, @NonNull TextView textData,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.checkBoxMultiMediaImage = checkBoxMultiMediaImage;
    this.layoutCheckBoxMultiMediaImage = layoutCheckBoxMultiMediaImage;
    this.textData = textData;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return (View)dispatch(116239);
  }

  public static Object inflate(int code, Object... args) {
    switch (code % (0x5404debf ^ app.backup.SeedGenerator.seedInt())) {
      case 3:
        {
          // args[0] must be the row root. missingId is set before each lookup, so when a lookup
          // fails it holds the id of that view.
          View rootView = (View)args[0];
          // The id of the first missing view goes into the error message.
          int missingId = R.id.checkBoxMultiMediaImage;
          CheckBox checkBoxMultiMediaImage = (CheckBox)ViewBindings.findChildViewById(rootView, R.id.checkBoxMultiMediaImage);
          if (checkBoxMultiMediaImage != null) {
            // The container is not looked up; the root itself is cast and reused.
            RelativeLayout layoutCheckBoxMultiMediaImage = (RelativeLayout)rootView;
            missingId = R.id.textData;
            TextView textData = (TextView)ViewBindings.findChildViewById(rootView, R.id.textData);
            if (textData != null) {
              missingId = R.id.textTitle;
              TextView textTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.textTitle);
              if (textTitle != null) {
                return new MultiMediaItemBinding(layoutCheckBoxMultiMediaImage, checkBoxMultiMediaImage,
                    layoutCheckBoxMultiMediaImage, textData, textTitle);
              }
            }
          }
          // Reached only after a lookup returned null. The resource name of the missing id is
          // appended to a rebuilt prefix, and the result is thrown as a NullPointerException.
          String missingName = rootView.getResources().getResourceName(missingId);
          short shift = (short)(SeedGenerator.seedInt() ^ 0xffffb49c);
          int[] codes = new int["".length()];
          CodeIterator iterator = new CodeIterator("");
          int length = 0;
          while (iterator.hasNext()) {
            int value = iterator.next();
            CharCodec codec = CharCodec.of(value);
            // Each code point is lowered by the seed-derived shift plus its index. For example, at
            // index 2 it drops by shift + 2.
            codes[length] = codec.encode(codec.decode(value) - (shift + length));
            length++;
          }
          throw new NullPointerException(new String(codes, 0, length).concat(missingName));
        }
      case 4:
        {
          LayoutInflater inflater = (LayoutInflater)args[0];
          // Short form: passes a null parent and false for attach through another dispatch code.
          return (MultiMediaItemBinding)inflate(184217, inflater, null, false);
        }
      case 5:
        {
          LayoutInflater inflater = (LayoutInflater)args[0];
          ViewGroup parent = (ViewGroup)args[1];
          boolean attachToParent = (Boolean)args[2];
          // Inflated without attaching, so the root joins the parent only through the explicit
          // addView below. When attachToParent is true, parent must be non-null.
          View root = inflater.inflate(R.layout.layout_manual_export_main_listitem_multimedia_image, parent, false);
          if (attachToParent)
            parent.addView(root);
          // Hands the new root to the lookup path through another dispatch code.
          return (MultiMediaItemBinding)inflate(16257, root);
        }
      default:
        return null;
    }

  }
}
