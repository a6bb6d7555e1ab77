/*
 * Holds the views of the password edit dialog and builds them in one of two ways, chosen by a
 * dispatch key. One way inflates layout_fragment_dialog_password_edit_dialog; the other binds an
 * already inflated root by looking up each child id. The inflate path calls back into the bind
 * path with the new view, so both end at the constructor. A child that cannot be found stops
 * binding with a NullPointerException naming the missing resource. The progress child is wrapped
 * in its own ProgressDialogBinding2 rather than stored as a plain view.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class PasswordEditDialogBinding implements ViewBinding {

    /**
     * Inflates and optionally binds view contents from a layout resource.
     *
     * @param dispatchKey Operation identifier
     * @param args Optional arguments (inflater, parent, attachToParent) or the view to bind
     * @return Bound view binding instance
     */
    public static Object inflateOrBind(int dispatchKey, @NonNull Object... args) {
        // The key is taken modulo a value derived from SeedGenerator.seedInt(), and the remainder
        // picks the case. Callers must pass keys whose remainder is 3 (bind the view in args[0]),
        // 4 (inflate with only an inflater) or 5 (inflate with inflater, parent and attach flag).
        switch (dispatchKey % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                // args[0] must be the inflated root; it is later cast to RelativeLayout, so a root
                // of any other type fails with ClassCastException.
                View rootView = (View) args[0];
                RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, R.id.password_edit_dialog);
                // Each lookup is checked before the next, so the exception names the first absent
                // id in this order.
                if (dialogLayout == null) {
                    return throwMissingId(rootView.getResources().getResourceName(R.id.password_edit_dialog));
                }
                RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, R.id.password_edit_dialog_error);
                if (errorLayout == null) {
                    return throwMissingId(rootView.getResources().getResourceName(R.id.password_edit_dialog_error));
                }
                TextView errorText = ViewBindings.findChildViewById(rootView, R.id.password_edit_dialog_error_massage);
                if (errorText == null) {
                    return throwMissingId(rootView.getResources().getResourceName(R.id.password_edit_dialog_error_massage));
                }
                // The root is passed to the constructor twice, once as rootLayout and once as
                // rootContainer.
                RelativeLayout rootLayout = (RelativeLayout) rootView;
                RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, R.id.password_edit_info);
                if (infoLayout == null) {
                    return throwMissingId(rootView.getResources().getResourceName(R.id.password_edit_info));
                }
                TextView infoText = ViewBindings.findChildViewById(rootView, R.id.password_info);
                if (infoText == null) {
                    return throwMissingId(rootView.getResources().getResourceName(R.id.password_info));
                }
                View progressView = ViewBindings.findChildViewById(rootView, R.id.password_progress);
                if (progressView == null) {
                    return throwMissingId(rootView.getResources().getResourceName(R.id.password_progress));
                }
                // The progress child is a nested layout, so the view found here gets its own
                // binding object from ProgressDialogBinding2.create.
                ProgressDialogBinding2 progressDialogBinding = (ProgressDialogBinding2) ProgressDialogBinding2.create(140871, progressView);
                SecureTextField passwordEditBinding = ViewBindings.findChildViewById(rootView, R.id.password_settings_password_edit);
                if (passwordEditBinding == null) {
                    return throwMissingId(rootView.getResources().getResourceName(R.id.password_settings_password_edit));
                }
                PasswordEditText passwordEditText = ViewBindings.findChildViewById(rootView, R.id.password_settings_password_edit_text);
                if (passwordEditText == null) {
                    return throwMissingId(rootView.getResources().getResourceName(R.id.password_settings_password_edit_text));
                }
                return new PasswordEditDialogBinding(rootLayout, dialogLayout,
                        errorLayout, errorText, rootLayout, infoLayout, infoText,
                        progressDialogBinding, passwordEditBinding, passwordEditText);
            // Inflating without a parent re-enters this method with the inflater, a null parent
            // and attach set to false.
            case 4:
                return inflateOrBind(314249, (LayoutInflater) args[0], null, false);
            case 5:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (Boolean) args[2];
                // Inflates with attach false and adds the view afterwards, so binding receives the
                // layout root rather than the parent that inflate returns when attaching; parent
                // must be non-null whenever attachToParent is true.
                View view = inflater.inflate(R.layout.layout_fragment_dialog_password_edit_dialog, parent, false);
                if (attachToParent) {
                    parent.addView(view);
                }
                return inflateOrBind(189633, view);
        }
        // A remainder with no matching case yields null instead of a binding.
        return null;
    }

    @NonNull
    private static PasswordEditDialogBinding throwMissingId(String resourceName) {
        // Always throws; the declared return type lets callers write "return throwMissingId(...)"
        // inside a branch. The message is a string from CodecUtils.decryptWithKey, keyed from
        // StateRegister.loadCachedHash(), followed by the resource name.
        throw new NullPointerException(CodecUtils.decryptWithKey("", (short)(StateRegister.loadCachedHash() ^ 0x71fe)).concat(resourceName));
    }

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout dialogLayout;

    @NonNull
    public final RelativeLayout errorLayout;

    @NonNull
    public final TextView errorText;

    /**
     * Same object as rootLayout.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final TextView infoText;

    /**
     * Binding for the nested progress layout, not a raw view.
     */
    @NonNull
    public final ProgressDialogBinding2 progressView;

    @NonNull
    public final SecureTextField passwordEdit;

    @NonNull
    public final PasswordEditText passwordEditText;

    public PasswordEditDialogBinding(@NonNull final RelativeLayout root,
                                     @NonNull final RelativeLayout dialogLayout,
                                     @NonNull final RelativeLayout errorLayout,
                                     @NonNull final TextView errorText,
                                     @NonNull final RelativeLayout rootContainer,
                                     @NonNull final RelativeLayout infoLayout,
                                     @NonNull final TextView infoText,
                                     @NonNull final ProgressDialogBinding2 progressView,
                                     @NonNull final SecureTextField passwordEdit,
                                     @NonNull final PasswordEditText passwordEditText) {
        this.rootLayout = root;
        this.dialogLayout = dialogLayout;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.rootContainer = rootContainer;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.progressView = progressView;
        this.passwordEdit = passwordEdit;
        this.passwordEditText = passwordEditText;
    }

    /**
     * Dispatches view access for root container.
     */
    private Object dispatchRoot(int dispatchKey, Object... args) {
        // Uses the same remainder scheme as inflateOrBind: case 1 returns the root, and case 2461
        // re-enters through invoke with another key.
        switch (dispatchKey % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return rootLayout;
            case 2461:
                return (RelativeLayout) invoke(10837);
        }
        return null;
    }

    /**
     * Invokes the view access through dispatch method.
     */
    public Object invoke(int key, Object... args) {
        // Public entry point to dispatchRoot; no case reads args.
        return dispatchRoot(key, args);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Goes through the dispatcher; the cast expects the selected case to yield rootLayout,
        // either directly or through invoke.
        return (View) dispatchRoot(468409);
    }
}
