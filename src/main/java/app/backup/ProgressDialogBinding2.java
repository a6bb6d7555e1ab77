/*
 * View binding for the progress dialog layout, holding typed references to its progress bars,
 * containers and text views. The static create method has three branches, selected by the call id
 * modulo a runtime value. One branch inflates the layout with no parent, one inflates it with an
 * optional parent, and one looks up each child by id, builds the binding and throws if any child
 * is missing. getRoot and invoke go through doInvoke, which can return the root layout.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ProgressDialogBinding2 implements ViewBinding {
    public final FrameLayout rootLayout;

    public final RelativeLayout horizontalLayout;

    public final ProgressBar horizontalProgressBar;

    public final ProgressBar spinnerProgressBar;

    /**
     * This is the same object as rootLayout, because create casts the root view itself into this
     * slot instead of looking up a child.
     */
    public final FrameLayout spinnerContainer;

    public final LinearLayout spinnerLayout;

    public final TextView spinnerMessage;

    public final TextView textNumber;

    public final TextView textPercent;

    public ProgressDialogBinding2(FrameLayout rootLayout, RelativeLayout horizontalLayout, ProgressBar horizontalProgressBar, ProgressBar spinnerProgressBar, FrameLayout spinnerContainer, LinearLayout spinnerLayout, TextView spinnerMessage, TextView textNumber, TextView textPercent) {
        this.rootLayout = rootLayout;
        this.horizontalLayout = horizontalLayout;
        this.horizontalProgressBar = horizontalProgressBar;
        this.spinnerProgressBar = spinnerProgressBar;
        this.spinnerContainer = spinnerContainer;
        this.spinnerLayout = spinnerLayout;
        this.spinnerMessage = spinnerMessage;
        this.textNumber = textNumber;
        this.textPercent = textPercent;
    }

    /**
     * Branch 1 returns rootLayout. Branch 2461 calls invoke again with another id, so its result
     * depends on where that id lands after the modulo.
     */
    private Object doInvoke(int varId, Object... args) {
        switch (varId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return rootLayout;
            case 2461:
                return (FrameLayout) invoke(292573);
        }
        return null;
    }

    public static Object create(int varId, Object... args) {
        switch (varId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                // Binds an already inflated view. id is updated before every lookup, so when a
                // lookup fails it still holds the id of the first child that was not found.
                android.view.View rootView = (android.view.View) args[0];
                int id = R.id.horizontalLayout;
                // Leaving this block means a required child view is missing.
                lookup:
                {
                    RelativeLayout horizontalLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (horizontalLayout == null) {
                        break lookup;
                    }

                    id = R.id.progressBarHorizontal;
                    ProgressBar horizontalProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (horizontalProgressBar == null) {
                        break lookup;
                    }

                    id = R.id.progressBarSpinner;
                    ProgressBar spinnerProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (spinnerProgressBar == null) {
                        break lookup;
                    }

                    // The root itself serves as the spinner container, so no lookup or null check
                    // is needed here; the cast throws ClassCastException if the root is not a
                    // FrameLayout.
                    FrameLayout spinnerContainer = (FrameLayout) rootView;

                    id = R.id.spinnerLayout;
                    LinearLayout spinnerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (spinnerLayout == null) {
                        break lookup;
                    }

                    id = R.id.spinnerMessage;
                    TextView spinnerMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (spinnerMessage == null) {
                        break lookup;
                    }

                    id = R.id.textNumber;
                    TextView textNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textNumber == null) {
                        break lookup;
                    }

                    id = R.id.textPercent;
                    TextView textPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textPercent == null) {
                        break lookup;
                    }

                    return new ProgressDialogBinding2((FrameLayout) rootView, horizontalLayout,
                            horizontalProgressBar, spinnerProgressBar, spinnerContainer, spinnerLayout,
                            spinnerMessage, textNumber, textPercent);
                }

                // Because id still holds the last id tried, getResourceName gives the name of the
                // missing child, which is appended to the decoded prefix.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException(StringDecoder.decodeText("",
                        (short) (MaskSource.maskInt() ^ 0xffffc18b), (short) (MaskSource.maskInt() ^ 0xffffbfe3)).concat(missingId));
            case 4:
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                // Delegates with a null parent and attachToParent false, so the view is inflated
                // without parent layout params and is never attached.
                return (ProgressDialogBinding2) create(281741, layoutInflater, null, false);
            case 5:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (boolean) args[2];
                // Inflation always passes false for attach, so the binding is built on the
                // inflated root. Attaching is done separately through addView, which needs a
                // non-null parent whenever attachToParent is true.
                android.view.View root = inflater.inflate(R.layout.layout_alert_progress_dialog, parent, false);
                if (attachToParent) {
                    parent.addView(root);
                }
                return (ProgressDialogBinding2) create(140871, root);
        }
        return null;
    }

    public Object invoke(int varId, Object... args) {
        return doInvoke(varId, args);
    }

    @Override
    public View getRoot() {
        // The root is returned only when this fixed id reduces to the branch that returns
        // rootLayout.
        return (View) doInvoke(186673);
    }
}
