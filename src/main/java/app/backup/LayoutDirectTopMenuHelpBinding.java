/*
 * A view binding for layout_direct_top_menu_help: a RelativeLayout root holding one WebView.
 * staticDispatch builds it in one of three ways, binding an inflated view, inflating without a
 * parent, or inflating into a parent, chosen by the code modulo a value computed from
 * SeedGenerator.seedInt(). The two inflate cases re-enter staticDispatch with other codes to
 * finish. getRoot and dispatch both read the root through handle.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class LayoutDirectTopMenuHelpBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final WebView directAppInformationView;

    public LayoutDirectTopMenuHelpBinding(RelativeLayout rootView, WebView directAppInformationView) {
        this.rootView = rootView;
        this.directAppInformationView = directAppInformationView;
    }

    public static Object staticDispatch(int code, Object... args) {
        LayoutDirectTopMenuHelpBinding binding;
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                {
                    // Bind an already inflated view.
                    View view = (View) args[0];
                    // If the WebView is missing, a NullPointerException is thrown whose message
                    // ends with that id's resource name, so the broken layout can be found.
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.direct_app_information_view);
                    if (webView == null) {
                        String resourceName = view.getResources().getResourceName(R.id.direct_app_information_view);
                        throw new NullPointerException(TextDecoder.decodeRotated("",
                                (short) (StateRegister.loadCachedHash() ^ 0x2933), (short) (StateRegister.loadCachedHash() ^ 0x61b)).concat(resourceName));
                    }
                    // The cast needs the view passed in to be a RelativeLayout itself; any other
                    // root type throws ClassCastException.
                    binding = new LayoutDirectTopMenuHelpBinding((RelativeLayout) view, webView);
                    break;
                }
            case 4:
                // Passes a null parent and attachToParent false, so the view is inflated without
                // parent layout params and is never added to a parent.
                binding = (LayoutDirectTopMenuHelpBinding) staticDispatch(514715, (LayoutInflater) args[0], null, false);
                break;
            case 5:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup parent = (ViewGroup) args[1];
                    boolean attachToParent = (Boolean) args[2];
                    // The view is inflated with attachToRoot false and added to the parent only
                    // afterwards. This keeps the returned view as the layout's own root, so
                    // binding works the same way whether or not it is attached.
                    View view = inflater.inflate(R.layout.layout_direct_top_menu_help, parent, false);
                    if (attachToParent) {
                        parent.addView(view);
                    }
                    binding = (LayoutDirectTopMenuHelpBinding) staticDispatch(433443, view);
                    break;
                }
            default:
                return null;
        }
        return binding;
    }

    private Object handle(int code, Object... args) {
        RelativeLayout root;
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                root = this.rootView;
                break;
            case 2461:
                // Rather than reading the field, this case re-enters dispatch with a different
                // code, so what it returns depends on where that code lands.
                root = (RelativeLayout) dispatch(205885);
                break;
            default:
                return null;
        }
        return root;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public View getRoot() {
        // Returns whatever handle yields for this code, which is null if the code does not land on
        // a case that returns the root.
        return (View) handle(446737);
    }
}
