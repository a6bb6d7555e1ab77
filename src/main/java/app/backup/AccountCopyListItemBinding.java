/*
 * A view binding for the account-copy list item layout. The static `inflate` works through three
 * selector paths. One inflates the layout and can add it to a parent. One calls back in with a
 * null parent and attach false. One looks up four child views by id and builds the binding,
 * throwing NullPointerException that names the first missing id. The four child views and the root
 * are held in final fields. `getRoot` reaches the root through the same selector scheme.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class AccountCopyListItemBinding implements ViewBinding {

	/**
	 * Returns a binding or null. Unknown selectors return null, not an exception.
	 */
	public static Object inflate(int what, Object... arg) {
		switch (what % (SeedGenerator.seedInt() ^ 0x5404debf)) {
		case 3: {
			View rootView = (View) arg[0];
			// Tracks the id of the view looked up last, for the error message
			int missingId = R.id.headerIcon;
			// The lookups are nested, so the first null stops the chain and `missingId` still
			// holds that view's id.
			ImageView headerIcon = ViewBindings.findChildViewById(rootView, R.id.headerIcon);
			if (headerIcon != null) {
				missingId = R.id.setButton;
				Button setButton = ViewBindings.findChildViewById(rootView, R.id.setButton);
				if (setButton != null) {
					missingId = R.id.textAccount;
					TextView textAccount = ViewBindings.findChildViewById(rootView, R.id.textAccount);
					if (textAccount != null) {
						missingId = R.id.textSuffix;
						TextView textSuffix = ViewBindings.findChildViewById(rootView, R.id.textSuffix);
						if (textSuffix != null) {
							// The root is cast to LinearLayout, so a different root view type
							// throws ClassCastException.
							return new AccountCopyListItemBinding((LinearLayout) rootView, headerIcon,
									setButton, textAccount, textSuffix);
						}
					}
				}
			}
			// The resource name of the first missing id is appended to the decoded message text.
			String resourceName = rootView.getResources().getResourceName(missingId);
			throw new NullPointerException(
					CryptoUtil2.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x20d5))
							.concat(resourceName));
		}

		case 4:
			// Re-enters with a null parent and attach false, so the inflated view is not added to
			// any parent.
			return (AccountCopyListItemBinding) inflate(460535, (LayoutInflater) arg[0], null, false);

		case 5: {
			LayoutInflater inflate = (LayoutInflater) arg[0];
			ViewGroup parent = (ViewGroup) arg[1];
			boolean attach = ((Boolean) (arg[2])).booleanValue();
			AccountCopyListItemBinding x;
			// Inflates with attachToRoot false and then adds the view manually. If `attach` is
			// true, `parent` must be non-null or `addView` throws.
			View root = inflate.inflate(R.layout.layout_account_copy_listitem, parent, false);
			if (attach) {
				parent.addView(root);
			}
			x = (AccountCopyListItemBinding) inflate(102945, root);
			return x;
		}

		default:
			return null;
		}
	}

	/**
	 * All five views are final and set only by the constructor.
	 */
	public final LinearLayout root;
	public final ImageView headerIcon;
	public final Button setButton;
	public final TextView textAccount;
	public final TextView textSuffix;

	public AccountCopyListItemBinding(LinearLayout root, ImageView headerIcon, Button setButton, TextView textAccount,
			TextView textSuffix) {
		this.root = root;
		this.headerIcon = headerIcon;
		this.setButton = setButton;
		this.textAccount = textAccount;
		this.textSuffix = textSuffix;
	}

	private Object getRootLayout(int what, Object... arg) {
		switch (what % (SeedGenerator.seedInt() ^ 0x5404debf)) {
		// Selector 1 returns the stored root directly.
		case 1: {
			return root;
		}

		case 2461: {
			// Re-enters through `dispatch` with another code and casts the result to LinearLayout.
			LinearLayout x = (LinearLayout) dispatch(341335);
			return x;
		}

		default: {
			return null;
		}
		}
	}

	public Object dispatch(int what, Object... arg) {
		return getRootLayout(what, arg);
	}

	@Override
	public View getRoot() {
		// If the code reduces to no matching case, this returns null instead of a view.
		return (View) getRootLayout(538843);
	}
}
