/*
 * Binds the layout_service_ended layout, a RelativeLayout root holding a link text and a message
 * text. The static createBinding has three branches. One inflates with an inflater alone and
 * delegates with a null parent. One inflates under a parent and adds the view only when asked. The
 * third looks both text views up by id in an existing root and wraps them, throwing
 * NullPointerException with the missing view's resource name. getRoot goes through the instance
 * dispatcher, which returns the stored root.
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

public final class LayoutServiceEndedBinding implements ViewBinding {

    /**
     * Root view returned by getRoot; the binding branch requires it to be a RelativeLayout.
     */
    public final RelativeLayout rootLayout;
    public final TextView linkText;
    public final TextView messageText;

    public LayoutServiceEndedBinding(RelativeLayout rootLayout, TextView linkText, TextView messageText) {
        this.rootLayout = rootLayout;
        this.linkText = linkText;
        this.messageText = messageText;
    }

    /**
     * One branch returns the root directly; the other calls invoke with a fixed code, which
     * re-enters this same dispatcher.
     */
    private Object dispatch(int code, Object... args) {
        int key = SeedGenerator.seedInt();
        int selector = code % (0x5404debf ^ key);
        switch (selector) {
            case 1:
                return rootLayout;
            case 2461:
                return (RelativeLayout) invoke(509293);
        }
        return null;
    }

    public static Object createBinding(int code, Object... args) {
        int key = SeedGenerator.seedInt();
        int selector = code % (0x5404debf ^ key);
        switch (selector) {
            case 3:
                View rootView = (View) args[0];
                // id is reassigned before each lookup so that, on failure, it names the view that
                // was missing: the link text's id if the first lookup fails, the message text's if
                // the second fails.
                int id = R.id.disp_service_ended_link_text;
                TextView linkText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (linkText != null) {
                    id = R.id.disp_service_ended_text;
                    TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (messageText != null) {
                        // rootView is cast to RelativeLayout, so binding any other view type
                        // throws ClassCastException.
                        return new LayoutServiceEndedBinding((RelativeLayout) rootView, linkText, messageText);
                    }
                }
                String resourceName = rootView.getResources().getResourceName(id);
                short shiftKey2 = (short) (SeedSource.nextInt() ^ 0x596);
                short shiftKey3 = (short) (SeedSource.nextInt() ^ 0x6d23);
                String prefix = StringDecoderD2.decodeWithKeys("", shiftKey2, shiftKey3);
                // The exception message is a built prefix followed by the full resource name of
                // the view that could not be found.
                throw new NullPointerException(prefix.concat(resourceName));
            case 4:
                LayoutInflater inflater = (LayoutInflater) args[0];
                // Delegates to the parented branch with a null parent and attach false, so the
                // inflated view is never added anywhere.
                return (LayoutServiceEndedBinding) createBinding(352175, inflater, null, false);
            case 5:
                LayoutInflater inflater2 = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attach = ((Boolean) args[2]).booleanValue();
                // Inflation never attaches; the view is added afterwards only when attach is true,
                // which then requires a non-null parent.
                View view = inflater2.inflate(R.layout.layout_service_ended, parent, false);
                if (attach) {
                    parent.addView(view);
                }
                // The freshly inflated view goes to the lookup branch, which checks for both text
                // views.
                return (LayoutServiceEndedBinding) createBinding(357591, view);
        }
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public View getRoot() {
        return (View) dispatch(51223);
    }
}
