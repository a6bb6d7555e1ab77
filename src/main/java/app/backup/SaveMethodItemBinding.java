/*
 * Binds the views of the save-method list item layout and exposes them as final fields.
 * dispatchBinding has three cases. One inflates the layout, optionally into a parent. One binds an
 * existing root by looking up each child id in turn. The third inflates with no parent. Which case
 * a selector reaches depends on its remainder by a modulus derived from SwitchKey.value(). getRoot
 * reads rootView through the instance dispatcher in the same way.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * The type Save method item binding.
 */
public final class SaveMethodItemBinding implements ViewBinding {
    /**
     * Root of the inflated item. The binding case also passes this same layout as container.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final TextView functionText;
    public final Button spinnerButton;
    /**
     * The Text layout.
     */
    public final ConstraintLayout textLayout;
    public final ConstraintLayout spinnerLayout;
    public final ConstraintLayout iconLayout;
    /**
     * The Function icon.
     */
    public final ImageView functionIcon;

    /**
     * Stores the views as given, without null checks. The binding case has already checked each
     * child before calling this constructor.
     */
    public SaveMethodItemBinding(ConstraintLayout rootView, ConstraintLayout container, ImageView functionIcon,
                                 TextView functionText, ConstraintLayout iconLayout, Button spinnerButton,
                                 ConstraintLayout spinnerLayout, ConstraintLayout textLayout) {
        this.rootView = rootView;
        this.container = container;
        this.functionIcon = functionIcon;
        this.functionText = functionText;
        this.iconLayout = iconLayout;
        this.spinnerButton = spinnerButton;
        this.spinnerLayout = spinnerLayout;
        this.textLayout = textLayout;
    }

    public static Object dispatchBinding(int selector, Object... args) {
        SaveMethodItemBinding binding;
        switch (selector % (0x5404debf ^ SwitchKey.value())) {
            case 3: {
                final View root = (View) args[0];
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                // Id of the first child view that could not be found
                int missingId = R.id.function_icon;
                ImageView functionIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.function_icon);
                if (functionIcon != null) {
                    missingId = R.id.function_text;
                    TextView functionText = (TextView) ViewBindings.findChildViewById(root, R.id.function_text);
                    if (functionText != null) {
                        missingId = R.id.icon_layout;
                        ConstraintLayout iconLayout = (ConstraintLayout) ViewBindings.findChildViewById(root,
                                R.id.icon_layout);
                        if (iconLayout != null) {
                            missingId = R.id.spinner_button;
                            Button spinnerButton = (Button) ViewBindings.findChildViewById(root, R.id.spinner_button);
                            if (spinnerButton != null) {
                                missingId = R.id.spinner_layout;
                                ConstraintLayout spinnerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root,
                                        R.id.spinner_layout);
                                if (spinnerLayout != null) {
                                    missingId = R.id.text_layout;
                                    ConstraintLayout textLayout = (ConstraintLayout) ViewBindings.findChildViewById(root,
                                            R.id.text_layout);
                                    if (textLayout != null) {
                                        // Reached only when all six children were found. The break
                                        // skips the exception below.
                                        binding = new SaveMethodItemBinding(rootLayout, rootLayout, functionIcon,
                                                functionText, iconLayout, spinnerButton, spinnerLayout, textLayout);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs only when a child was missing. The resource name of that id is appended to
                // a decoded message in the thrown NullPointerException.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException(MessageCodec.decode("",
                        (short) (SwitchKey.value() ^ 0xffff8c34)).concat(resourceName));
            }
            case 4:
                // Passes a null parent and false, so the item is inflated without being attached.
                binding = (SaveMethodItemBinding) dispatchBinding(433445, (LayoutInflater) args[0], null, false);
                break;
            case 5: {
                final LayoutInflater inflater = (LayoutInflater) args[0];
                final ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (Boolean) args[2];
                // Inflates with attach set to false, then adds the root to the parent only when
                // asked. attachToParent set to true needs a non-null parent.
                final View root = inflater.inflate(R.layout.layout_fragment_import_change_save_method_listitem, parent,
                        false);
                if (attachToParent) {
                    parent.addView(root);
                }
                // Binds the new root through the child-lookup case.
                binding = (SaveMethodItemBinding) dispatchBinding(92109, root);
                break;
            }
            default:
                return null;
        }
        return binding;
    }

    private Object dispatchRootLayout(int selector, Object... args) {
        ConstraintLayout layout;
        switch (selector % (0x5404debf ^ SwitchKey.value())) {
            case 1:
                layout = this.rootView;
                break;
            case 2461:
                // Calls dispatch, which re-enters this method with selector 428023.
                layout = (ConstraintLayout) this.dispatch(428023);
                break;
            default:
                return null;
        }
        return layout;
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchRootLayout(selector, args);
    }

    /**
     * Gets root.
     *
     * @return the root
     */
    @Override
    public View getRoot() {
        // Returns whatever the root dispatch yields for 121657. A selector that matches no case
        // gives null.
        return (View) this.dispatchRootLayout(121657);
    }

}
