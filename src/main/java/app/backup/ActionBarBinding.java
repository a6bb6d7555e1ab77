/*
 * Binds the three child views of the custom action bar layout to typed fields, either from an
 * existing root view or by inflating that layout first. Static bindOrInflate and instance
 * fetchLayout each take an int code, reduce it modulo 0x5404debf XORed with
 * SeedGenerator.seedInt(), and run the matching case, returning null for any other remainder. The
 * inflate path calls back into bindOrInflate with another code to do the child lookups, and
 * getRoot and dispatch reach the stored root through fetchLayout.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ActionBarBinding implements ViewBinding {
    /**
     * Found under R.id.actionBarButton; like the other fields it is set once in the constructor,
     * and the lookup case only builds a binding when all three children are non-null.
     */
    public final RelativeLayout actionBarButton;
    public final TextView actionBarButtonText;
    public final TextView titleText;
    public final RelativeLayout rootLayout;

    public ActionBarBinding(RelativeLayout rootLayout,
                             RelativeLayout actionBarButton, TextView actionBarButtonText, TextView titleText) {
        this.rootLayout = rootLayout;
        this.actionBarButton = actionBarButton;
        this.actionBarButtonText = actionBarButtonText;
        this.titleText = titleText;
    }

    private Object fetchLayout(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return rootLayout;

            // This case calls dispatch, which leads straight back into fetchLayout with the code
            // 140869, and casts the result to RelativeLayout.
            case 2461:
                return (RelativeLayout) dispatch(140869);

            default:
                return null;
        }
    }

    public static Object bindOrInflate(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                // Lookup case: args[0] must be the inflated root, and it is cast to RelativeLayout
                // when the binding is built, so a root of any other type throws
                // ClassCastException.
                View rootView = (View) args[0];

                // id is overwritten before each lookup and left alone after a miss, so on failure
                // it names the first child not found; if actionBarButton is found but
                // actionBarButtonText is not, id still holds R.id.actionBarButtonText.
                int id = R.id.actionBarButton;
                RelativeLayout actionBarButton = ViewBindings.findChildViewById(rootView, id);
                if (actionBarButton != null) {
                    id = R.id.actionBarButtonText;
                    TextView actionBarButtonText = ViewBindings.findChildViewById(rootView, id);
                    if (actionBarButtonText != null) {
                        id = R.id.titleText;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            return new ActionBarBinding((RelativeLayout) rootView, actionBarButton,
                                    actionBarButtonText, titleText);
                        }
                    }
                }

                // getResourceName turns the missing id into its full resource name, which is
                // appended to the string from CodecUtils.decryptWithKey to form the exception
                // message.
                String missingId = rootView.getResources().getResourceName(id);

                throw new NullPointerException((CodecUtils.decryptWithKey("",
                        (short) (XorShift32.nextInt() ^ 0xffffc199)))
                        .concat(missingId));

            case 4:
                // Inflates with no parent and no attaching, by recursing with three arguments in
                // the order the inflate case reads them.
                return bindOrInflate(92111, (LayoutInflater) args[0], null, false);

            case 5:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (boolean) args[2];

                // Inflating with attachToParent false and then calling addView keeps root as the
                // layout's own root rather than the parent; when attachToParent is true, parent
                // must be non-null.
                View root = inflater.inflate(R.layout.layout_action_bar_custom, parent, false);
                if (attachToParent) {
                    parent.addView(root);
                }
                // The new root goes back to bindOrInflate for the child lookups, so a layout
                // lacking any of the three ids fails here.
                return bindOrInflate(157125, root);

            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return fetchLayout(code, args);
    }

    /**
     * Returns the root through fetchLayout cast to View; if the reduced code matches no case the
     * result is null.
     */
    @Override
    public View getRoot() {
        return (View) fetchLayout(376303);
    }
}
