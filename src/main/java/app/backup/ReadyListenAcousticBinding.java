/*
 * View binding for a RelativeLayout that holds a next button, a button row, an image, an acoustic
 * section and two text views. The static dispatcher either binds an existing view by finding each
 * child by id, or inflates the layout and then binds the result. Instance calls return the root.
 * Codes whose remainder has no case return null.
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

public final class ReadyListenAcousticBinding implements ViewBinding {
	public final RelativeLayout root;
	public final Button nextButton;
	public final LinearLayout buttonsLayout;
	public final ImageView readyImage;
	public final LinearLayout acousticLayout;
	public final TextView cautionText;
	public final TextView descriptionText;

	public ReadyListenAcousticBinding(RelativeLayout root, Button nextButton,
	                                  LinearLayout buttonsLayout, ImageView readyImage,
	                                  LinearLayout acousticLayout, TextView cautionText,
	                                  TextView descriptionText) {
		this.root = root;
		this.nextButton = nextButton;
		this.buttonsLayout = buttonsLayout;
		this.readyImage = readyImage;
		this.acousticLayout = acousticLayout;
		this.cautionText = cautionText;
		this.descriptionText = descriptionText;
	}

	private Object handleCall(int code, Object... args) {
		RelativeLayout layout;
		switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 1:
				layout = root;
				break;
			case 2461:
				// This branch re-enters dispatch with code 1 and casts whatever comes back to
				// RelativeLayout.
				layout = (RelativeLayout) dispatch(1);
				break;
			default:
				return null;
		}
		return layout;
	}

	/** Binds views (one argument), inflates without attaching, or inflates with an optional parent. */
	public static Object dispatchStatic(int code, Object... args) {
		ReadyListenAcousticBinding binding;
		switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 3: {
				View view = (View) args[0];
				// id is set before each lookup is checked. So when a child is missing, id still
				// holds the first missing view's id for the error below.
				int id = R.id.button_next;
				Button nextButton = ViewBindings.findChildViewById(view, id);
				if (nextButton != null) {
					id = R.id.buttonsLayout;
					LinearLayout buttonsLayout = ViewBindings.findChildViewById(view, id);
					if (buttonsLayout != null) {
						id = R.id.image_ready_listen_acoustic;
						ImageView readyImage = ViewBindings.findChildViewById(view, id);
						if (readyImage != null) {
							id = R.id.layout_acoustic;
							LinearLayout acousticLayout = ViewBindings.findChildViewById(view, id);
							if (acousticLayout != null) {
								id = R.id.text_ready_listen_acoustic_connection_caution;
								TextView cautionText = ViewBindings.findChildViewById(view, id);
								if (cautionText != null) {
									id = R.id.text_ready_listen_acoustic_connection_description;
									TextView descriptionText = ViewBindings.findChildViewById(view, id);
									if (descriptionText != null) {
										// Reached only when all six children were found. The root
										// view must be a RelativeLayout, or the cast throws
										// ClassCastException.
										binding = new ReadyListenAcousticBinding((RelativeLayout) view, nextButton,
										    buttonsLayout, readyImage, acousticLayout, cautionText, descriptionText);
										break;
									}
								}
							}
						}
					}
				}
				// Reached only after a lookup returned null. The missing id's resource name is
				// appended to a built prefix and thrown as a NullPointerException.
				String missing = view.getResources().getResourceName(id);
				short key = (short) (SeedGenerator.seedInt() ^ 0xffffad01);
				int[] data = new int["".length()];
				CharReader reader = new CharReader("");
				int length = 0;
				while (reader.hasMore()) {
					int ch = reader.nextChar();
					CodeTable table = CodeTable.forCode(ch);
					data[length] = table.mapOut(key + length + table.mapIn(ch));
					length++;
				}
				throw new NullPointerException(new String(data, 0, length).concat(missing));
			}
			case 4:
				// Re-dispatches with the inflater, a null parent and false.
				binding = (ReadyListenAcousticBinding) dispatchStatic(21677, (LayoutInflater) args[0], null, false);
				break;
			case 5: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				ViewGroup parent = (ViewGroup) args[1];
				boolean attachToParent = (Boolean) args[2];
				// Inflation never attaches, and the view is added by hand only when asked. With
				// attachToParent true, a null parent throws NullPointerException.
				View v = inflater.inflate(R.layout.layout_direct_fragment_ready_listen_acoustic_connection, parent, false);
				if (attachToParent) {
					parent.addView(v);
				}
				// Binds the inflated view by dispatching again with it as the only argument.
				binding = (ReadyListenAcousticBinding) dispatchStatic(525549, v);
				break;
			}
			default:
				return null;
		}
		return binding;
	}

	public Object dispatch(int code, Object... args) {
		return handleCall(code, args);
	}

	@Override
	public View getRoot() {
		return (View) handleCall(143329);
	}
}
