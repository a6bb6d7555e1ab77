/*
 * View binding for the help layout: a RelativeLayout root holding a WebView with id helpView. The
 * static inflate dispatcher either inflates R.layout.layout_help with an inflater and an optional
 * parent, or binds an existing root view. Binding looks up the WebView child and throws
 * NullPointerException naming the missing view when it is absent. getRoot and dispatch go through
 * the same private switch.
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

public final class HelpLayoutBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; the binding branch of inflate casts the passed view to this
     * type.
     */
    public final RelativeLayout rootView;

    public final WebView helpView;

    public HelpLayoutBinding(RelativeLayout rootView, WebView helpView) {
        this.rootView = rootView;
        this.helpView = helpView;
    }

    @Override
    public View getRoot() {
        return (View) getLayout(137911);
    }

    /**
     * Case 1 returns the root directly. Case 2461 re-enters through dispatch with another code, so
     * its result depends on where that code lands.
     */
    private Object getLayout(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            default:
                return null;
            case 1:
                return rootView;
            case 2461:
                return (RelativeLayout) dispatch(32509);
        }
    }

    public Object dispatch(int code, Object... args) {
        return getLayout(code, args);
    }

    public static Object inflate(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            default:
                return null;
            // Bind branch: args[0] must be the inflated root and must be a RelativeLayout, or the
            // cast throws.
            case 3:
                View view = (View) args[0];
                WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.helpView);
                if (webView != null) {
                    return new HelpLayoutBinding((RelativeLayout) view, webView);
                }
                String resourceName = view.getResources().getResourceName(R.id.helpView);
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x59);
                short offset = (short) (MersenneTwister.nextSeedInt() ^ 0x11d1);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharMapper mapper = CharMapper.of(cp);
                    codes[n] = mapper.fromIndex(key + n + mapper.toIndex(cp) + offset);
                    n++;
                }
                // The exception message ends with the full resource name of helpView, so the
                // failing id shows in the stack trace.
                throw new NullPointerException(new String(codes, 0, n).concat(resourceName));
            case 4:
                // Shortcut that inflates with no parent and without attaching.
                return (HelpLayoutBinding) inflate(433445, (LayoutInflater) args[0], null, false);
            case 5:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (Boolean) args[2];
                // Inflates with attach false and adds the view by hand. A non-null parent still
                // supplies LayoutParams this way; attachToParent true with a null parent would
                // throw on addView.
                View inflated = inflater.inflate(R.layout.layout_help, parent, false);
                if (attachToParent) {
                    parent.addView(inflated);
                }
                return (HelpLayoutBinding) inflate(379263, inflated);
        }
    }
}
