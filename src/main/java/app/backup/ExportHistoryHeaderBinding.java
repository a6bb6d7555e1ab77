/*
 * Holds the four child views of the export history header layout and its root RelativeLayout. The
 * static inflate either inflates layout_export_history_header, optionally attaching it to a
 * parent, or binds an already inflated view by looking up each child by id. If any child is
 * missing, it throws a NullPointerException that names the missing resource. getRoot uses the
 * instance dispatch, whose cases either return the root layout or re-enter dispatch through
 * invoke.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ExportHistoryHeaderBinding implements ViewBinding {
	public final RelativeLayout rootView;

	public final TextView headerDate;

	public final ImageView headerIcon;

	public final TextView headerSuccess;

	public final TextView headerType;

	/**
	 * Stores the views exactly as given, without checking them. The static inflate is the path
	 * that confirms each child exists before calling this.
	 */
	public ExportHistoryHeaderBinding(RelativeLayout rootView, TextView headerDate,
	                                  ImageView headerIcon, TextView headerSuccess, TextView headerType) {
		this.rootView = rootView;
		this.headerDate = headerDate;
		this.headerIcon = headerIcon;
		this.headerSuccess = headerSuccess;
		this.headerType = headerType;
	}

	private Object dispatch(int i, Object... object) {
		switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 0x1:
				return this.rootView;
			case 0x99d: {
				return (RelativeLayout) this.invoke(0x1921f);
			}
			default: {
				return null;
			}
		}
	}

	/**
	 * The code, reduced modulo a SeedGenerator-derived value, picks one of three cases: bind an
	 * existing view, inflate without a parent, or inflate with a parent and an attach flag. The
	 * cases reach one another by calling inflate again with other codes.
	 */
	public static Object inflate(int i, Object... object) {
		switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 0x3: {
				View view = (View) object[0x0];
				// id of the view checked last, used in the error message
				int id = R.id.headerDate;
				TextView headerDate = (TextView) ViewBindings.findChildViewById(
						view, R.id.headerDate);
				// The lookups are nested, so id always holds the first child that was not found.
				// For example, if headerDate and headerIcon are found but headerSuccess is null,
				// id is R.id.headerSuccess when getResourceName runs.
				if (headerDate != null) {
					id = R.id.headerIcon;
					final ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(
							view, R.id.headerIcon);
					if (headerIcon != null) {
						id = R.id.headerSuccess;
						final TextView headerSuccess = (TextView) ViewBindings.findChildViewById(
								view, R.id.headerSuccess);
						if (headerSuccess != null) {
							id = R.id.headerType;
							final TextView headerType = (TextView) ViewBindings.findChildViewById(
									view, R.id.headerType);
							if (headerType != null) {
								// The cast requires the layout's top element to be a
								// RelativeLayout; any other root type throws ClassCastException.
								final RelativeLayout relativeLayout = (RelativeLayout) view;
								return new ExportHistoryHeaderBinding(
										relativeLayout,
										headerDate, headerIcon,
										headerSuccess, headerType);
							}
						}
					}
				}
				// Reached only when some lookup returned null. The full resource name is appended
				// to the message built by the loop below.
				final String resourceName = view.getResources().getResourceName(id);
				short key = (short) (KeyStream.getCachedInt() ^ 0xffffc00d);
				short offset = (short) (KeyStream.getCachedInt() ^ 0xffffda7b);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int length = 0;
				while (reader.hasMore()) {
					int code = reader.nextChar();
					CodeTable codeTable = CodeTable.forCode(code);
					// Each character is shifted through its CodeTable by key plus its position
					// minus offset, so the shift grows by one per character.
					codes[length] = codeTable.mapOut(codeTable.mapIn(code) + (key + length - offset));
					++length;
				}
				throw new NullPointerException(new String(codes, 0, length).concat(resourceName));
			}
			case 0x4: {
				// Passes a null parent and false, so the inflated view is not attached anywhere.
				return (ExportHistoryHeaderBinding) inflate(0x5355b, (LayoutInflater) object[0x0], null, false);
			}
			case 0x5: {
				LayoutInflater layoutInflater = (LayoutInflater) object[0x0];
				ViewGroup viewGroup = (ViewGroup) object[0x1];
				boolean booleanValue = (boolean) object[0x2];
				// Inflates with attachToRoot false and attaches by hand with addView only when the
				// flag is set. This way the returned view is always the inflated layout itself,
				// never the parent, which the binding needs as its root.
				View inflate = layoutInflater.inflate(R.layout.layout_export_history_header, viewGroup, false);
				if (booleanValue) {
					viewGroup.addView(inflate);
				}
				return (ExportHistoryHeaderBinding) inflate(0x23b71, inflate);
			}
			default: {
				return null;
			}
		}
	}

	public Object invoke(int i, Object... object) {
		return this.dispatch(i, object);
	}

	@Override
	public View getRoot() {
		return (View) this.dispatch(0x2AEDD);
	}
}
