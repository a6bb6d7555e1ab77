/*
 * Holds typed references to the four child views of the listen-acoustic connection layout and to
 * its root. The static dispatcher either inflates that layout, optionally adding it to a parent,
 * or binds an existing view by looking up the four children by id. A failed lookup throws a
 * NullPointerException naming the first missing id. getRoot returns the root RelativeLayout
 * through the instance dispatcher.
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

public final class ListenAcousticBinding implements ViewBinding {
    public final ImageView imageAcoustic;
    public final RelativeLayout layoutAcoustic;
    public final RelativeLayout rootLayout;
    public final TextView textDescription;
    public final TextView textListening;

    /**
     * Stores the views as given. The root is the view passed to the bind case, cast to
     * RelativeLayout.
     */
    public ListenAcousticBinding(RelativeLayout rootView, ImageView imageAcoustic2, RelativeLayout layoutAcoustic2, TextView textDescription2, TextView textListening2) {
        this.rootLayout = rootView;
        this.imageAcoustic = imageAcoustic2;
        this.layoutAcoustic = layoutAcoustic2;
        this.textDescription = textDescription2;
        this.textListening = textListening2;
    }

    public Object dispatch(int n, Object... objectArray) {
        return dispatch2(n, objectArray);
    }

    @Override
    public View getRoot() {
        // Routes through dispatch2 with the seed-based modulo. Only remainder 1 returns rootLayout
        // directly.
        return (View) this.dispatch2(528007);
    }

    private Object dispatch2(int n, Object... objectArray) {
        switch (n % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                return this.rootLayout;
            }
            case 2461: {
                // Re-enters through the public dispatch, so the returned layout depends on which
                // case that code reaches.
                return (RelativeLayout) this.dispatch(520129);
            }
        }
        return null;
    }

    public static Object dispatchStatic(int n, Object... objectArray) {
        switch (n % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3: {
                View view = (View) objectArray[0];
                // id is updated before each lookup, so on failure it holds the first child not
                // found. The lookups stop at the first null.
                int id = R.id.image_Listen_acoustic;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_Listen_acoustic);
                if (imageView != null) {
                    id = R.id.layout_acoustic;
                    RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_acoustic);
                    if (layout != null) {
                        id = R.id.text_listen_acoustic_connection_description;
                        TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, R.id.text_listen_acoustic_connection_description);
                        if (descriptionView != null) {
                            id = R.id.text_listen_acoustic_connection_listening;
                            TextView listeningView = (TextView) ViewBindings.findChildViewById(view, R.id.text_listen_acoustic_connection_listening);
                            if (listeningView != null) {
                                return new ListenAcousticBinding((RelativeLayout) view, imageView, layout, descriptionView, listeningView);
                            }
                        }
                    }
                }
                // The resource name of that id is appended to the exception message. For example,
                // if layout_acoustic is missing, the message names it and none of the later ids.
                String string = view.getResources().getResourceName(id);
                throw new NullPointerException(ReflectUtil.decodeLabel("", (short) (SeedGenerator.seedInt() ^ 0xffffb1fc)).concat(string));
            }
            case 4: {
                // Short form with no parent and no attaching, forwarded to the three-argument
                // inflate case.
                return (ListenAcousticBinding) ListenAcousticBinding.dispatchStatic(211307, (LayoutInflater) objectArray[0], null, false);
            }
            case 5: {
                LayoutInflater layoutInflater = (LayoutInflater) objectArray[0];
                ViewGroup viewGroup = (ViewGroup) objectArray[1];
                boolean attachToParent = (Boolean) objectArray[2];
                // Inflates with attachToRoot false and adds the view itself only when asked, so
                // viewGroup must be non-null whenever attachToParent is true.
                View view = layoutInflater.inflate(R.layout.layout_direct_fragment_listen_acoustic_connection, viewGroup, false);
                if (attachToParent) {
                    viewGroup.addView(view);
                }
                // The inflated view is then bound through the bind case, which requires all four
                // children.
                return (ListenAcousticBinding) ListenAcousticBinding.dispatchStatic(216723, view);
            }
        }
        return null;
    }
}
