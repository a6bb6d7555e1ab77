/*
 * Binds the layout_request_wifi layout to typed fields: seven views, with the root being the bound
 * view itself as a LinearLayout. A static op-code dispatch handles bind and both inflate forms.
 * Inflating creates the view and then binds it. Binding looks each child id up in turn and, on the
 * first that is missing, throws NullPointerException ending with that id's resource name. getRoot
 * returns the stored root layout through an instance dispatch.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class RequestWifiBinding implements ViewBinding {
    /**
     * The bound view itself cast to LinearLayout, so the layout's root must be a LinearLayout.
     */
    public final LinearLayout rootLayout;

    public final TextView descriptionText;

    public final Button requestWifiButton;

    public final LinearLayout requestWifiButtonLayout;

    public final ScrollView scrollView;

    public final ImageView wifiExampleImage;

    public final TextView wifiExampleText;

    public RequestWifiBinding(LinearLayout rootLayout, TextView descriptionText, Button requestWifiButton,
            LinearLayout requestWifiButtonLayout, ScrollView scrollView, ImageView wifiExampleImage,
            TextView wifiExampleText) {
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.requestWifiButton = requestWifiButton;
        this.requestWifiButtonLayout = requestWifiButtonLayout;
        this.scrollView = scrollView;
        this.wifiExampleImage = wifiExampleImage;
        this.wifiExampleText = wifiExampleText;
    }

    public static Object dispatchStatic(int __op, Object... __args) {
        RequestWifiBinding binding;
        // The op is reduced modulo 0x5404debf XOR SeedGenerator.seedInt(); steps 3, 4 and 5 are
        // bind, inflate and inflate-with-parent, and any other step returns null.
        switch (__op % (0x5404debf ^ SeedGenerator.seedInt())) {
            /* bind */ case 3: {
                View view = (View) __args[0];
                // Tracks the id of the view being looked up so a missing one can be reported.
                int missingId = R.id.description_content_txt;
                TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.description_content_txt);
                if (descriptionText != null) {
                    missingId = R.id.request_wifi_button;
                    Button requestWifiButton = (Button) ViewBindings.findChildViewById(view, R.id.request_wifi_button);
                    if (requestWifiButton != null) {
                        missingId = R.id.request_wifi_button_layout;
                        LinearLayout requestWifiButtonLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                R.id.request_wifi_button_layout);
                        if (requestWifiButtonLayout != null) {
                            // The scroll view's id is read from androidx.transition.R, not from
                            // the app's R class.
                            missingId = androidx.transition.R.id.scrollView;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view,
                                    androidx.transition.R.id.scrollView);
                            if (scrollView != null) {
                                missingId = R.id.wifi_example_illust_img;
                                ImageView wifiExampleImage = (ImageView) ViewBindings.findChildViewById(view,
                                        R.id.wifi_example_illust_img);
                                if (wifiExampleImage != null) {
                                    missingId = R.id.wifi_example_txt;
                                    TextView wifiExampleText = (TextView) ViewBindings.findChildViewById(view,
                                            R.id.wifi_example_txt);
                                    if (wifiExampleText != null) {
                                        // Reached only when all six lookups succeed; break leaves
                                        // the switch and the binding is returned.
                                        binding = new RequestWifiBinding((LinearLayout) view, descriptionText,
                                                requestWifiButton, requestWifiButtonLayout, scrollView,
                                                wifiExampleImage, wifiExampleText);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null; missingId holds the id that failed, e.g.
                // if the button is missing it is R.id.request_wifi_button.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException(ReflectUtil.decodeLabel("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffc9fb)).concat(resourceName));
            }
            /* inflate */ case 4:
                // Inflating without a parent delegates to the parent form with null and false.
                binding = (RequestWifiBinding) dispatchStatic(200471, (LayoutInflater) __args[0], null, false);
                break;
            /* inflate with parent */ case 5: {
                LayoutInflater inflater = (LayoutInflater) __args[0];
                ViewGroup parent = (ViewGroup) __args[1];
                boolean attachToParent = (Boolean) __args[2];
                // The view is always inflated unattached and added by hand only when
                // attachToParent is true, which then requires a non-null parent.
                View view = inflater.inflate(R.layout.layout_request_wifi, parent, false);
                if (attachToParent) {
                    parent.addView(view);
                }
                // Binding happens after the optional attach, so a missing child id throws even
                // though the view may already be in the parent.
                binding = (RequestWifiBinding) dispatchStatic(335919, view);
                break;
            }
            default:
                return null;
        }
        return binding;
    }

    private Object rootView(int __op, Object... __args) {
        int __step = (__op % (0x5404debf ^ SeedGenerator.seedInt()));
        // The op is reduced by the same modulus; step 1 returns the root layout, step 2461 goes
        // back through invoke, and other steps return null.
        switch (__step) {
            /* getRoot */ case 1:
                return this.rootLayout;
            case 2461:
                return (LinearLayout) invoke(428023);
            default: {
                return null;
            }
        }
    }

    public Object invoke(int __op, Object... __args) {
        return rootView(__op, __args);
    }

    @Override
    public View getRoot() {
        // Casts the dispatch result to View, so this depends on the op reducing to the step that
        // returns rootLayout.
        return (View) rootView(143329);
    }

}
