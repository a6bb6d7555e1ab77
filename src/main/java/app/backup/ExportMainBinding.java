/*
 * Holds typed references to the fourteen child views of the manual export screen plus its
 * RelativeLayout root. A binding is built either from an existing view or by inflating
 * R.layout.layout_manual_export_main. The static dispatchStatic looks up each child by id in a
 * fixed order and throws, naming the first id it cannot find; the inflate branches re-enter it to
 * bind the new view. Instance calls such as getRoot go through dispatch, whose branch is picked
 * from the code's remainder.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * View binding for {@code layout_manual_export_main.xml}.
 */
public final class ExportMainBinding implements ViewBinding {

    // ────────────────────────────────────────────────────────────────────────
    // Instance fields
    // ────────────────────────────────────────────────────────────────────────
    public final RelativeLayout rootView;

    /**
     * When built by dispatchStatic, each of these is found under rootView by its own id and is
     * non-null, because the constructor runs only after every lookup has succeeded.
     */
    public final Button     buttonDeselectAll;
    public final Button     buttonSelectAll;
    public final Button     buttonSelectExportFunction;
    public final Button     buttonSizeCalcu;
    public final Button     buttonStartExport;
    public final LinearLayout export_title;
    public final LinearLayout layoutButtons;
    public final RelativeLayout layoutProgress01;
    public final ProgressBar progressBar;
    public final LinearLayout rootLayout;
    public final TextView   textExportAvailSize;
    public final TextView   textExportAvailSizeTitle;
    public final TextView   textExportCardSize;
    public final TextView   textExportSize;

    // ────────────────────────────────────────────────────────────────────────
    // Constructor
    // ────────────────────────────────────────────────────────────────────────
    public ExportMainBinding(
            RelativeLayout rootView,
            Button  buttonDeselectAll,
            Button  buttonSelectAll,
            Button  buttonSelectExportFunction,
            Button  buttonSizeCalcu,
            Button  buttonStartExport,
            LinearLayout export_title,
            LinearLayout layoutButtons,
            RelativeLayout layoutProgress01,
            ProgressBar   progressBar,
            LinearLayout  rootLayout,
            TextView textExportAvailSize,
            TextView textExportAvailSizeTitle,
            TextView textExportCardSize,
            TextView textExportSize) {

        // Stores the references as given, with no lookup or null check, so any caller other than
        // dispatchStatic must supply the views itself.
        this.rootView                   = rootView;
        this.buttonDeselectAll          = buttonDeselectAll;
        this.buttonSelectAll            = buttonSelectAll;
        this.buttonSelectExportFunction = buttonSelectExportFunction;
        this.buttonSizeCalcu            = buttonSizeCalcu;
        this.buttonStartExport          = buttonStartExport;
        this.export_title               = export_title;
        this.layoutButtons              = layoutButtons;
        this.layoutProgress01           = layoutProgress01;
        this.progressBar                = progressBar;
        this.rootLayout                 = rootLayout;
        this.textExportAvailSize        = textExportAvailSize;
        this.textExportAvailSizeTitle   = textExportAvailSizeTitle;
        this.textExportCardSize         = textExportCardSize;
        this.textExportSize             = textExportSize;
    }

    private Object dispatch(int code, Object... args) {
        RelativeLayout layout;
        // Uses the same divisor as the static entry point, 0x5404DEBF XORed with
        // SeedGenerator.seedInt(); a code whose remainder is neither 1 nor 2461 yields null.
        switch (code % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            case 1:
                layout = rootView;
                break;
            case 2461:
                // Re-enters dispatch through invoke with another code and casts whatever comes
                // back, so the result depends on which branch that code's remainder reaches.
                layout = (RelativeLayout) invoke(525547);
                break;
            default:
                return null;
        }
        return layout;
    }

    // ────────────────────────────────────────────────────────────────────────
    // Static entry point: binds an existing view (code 3), inflates (code 4)
    // or inflates into an optional parent (code 5).
    // ────────────────────────────────────────────────────────────────────────
    public static Object dispatchStatic(int code, Object... args) {
        ExportMainBinding binding;
        // Any remainder other than 3, 4 or 5 returns null without reading args.
        switch (code % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            case 3: {
                // args[0] must be the layout's root view. It is cast to RelativeLayout only after
                // every child is found, so a wrong root type fails with ClassCastException at that
                // point rather than earlier.
                View view = (View) args[0];
                // missingId is set to each id just before its lookup, so when a lookup returns
                // null it already names the absent view. For example, if buttonDeselectAll and
                // buttonSelectAll are found but buttonSelectExportFunction is not, missingId is
                // R.id.buttonSelectExportFunction when control drops to the error path.
                int missingId = R.id.buttonDeselectAll;
                // The lookups are nested so that each one runs only if every earlier view was
                // found; the first null ends the chain.
                Button buttonDeselectAll = (Button) ViewBindings.findChildViewById(view, R.id.buttonDeselectAll);
                if (buttonDeselectAll != null) {
                    missingId = R.id.buttonSelectAll;
                    Button buttonSelectAll = (Button) ViewBindings.findChildViewById(view, R.id.buttonSelectAll);
                    if (buttonSelectAll != null) {
                        missingId = R.id.buttonSelectExportFunction;
                        Button buttonSelectExportFunction = (Button) ViewBindings.findChildViewById(view,
                                R.id.buttonSelectExportFunction);
                        if (buttonSelectExportFunction != null) {
                            missingId = R.id.buttonSizeCalcu;
                            Button buttonSizeCalcu = (Button) ViewBindings.findChildViewById(view, R.id.buttonSizeCalcu);
                            if (buttonSizeCalcu != null) {
                                missingId = R.id.buttonStartExport;
                                Button buttonStartExport = (Button) ViewBindings.findChildViewById(view,
                                        R.id.buttonStartExport);
                                if (buttonStartExport != null) {
                                    missingId = R.id.export_title;
                                    LinearLayout export_title = (LinearLayout) ViewBindings.findChildViewById(view,
                                            R.id.export_title);
                                    if (export_title != null) {
                                        missingId = R.id.layoutButtons;
                                        LinearLayout layoutButtons = (LinearLayout) ViewBindings.findChildViewById(view,
                                                R.id.layoutButtons);
                                        if (layoutButtons != null) {
                                            missingId = R.id.layoutProgress01;
                                            RelativeLayout layoutProgress01 = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                    R.id.layoutProgress01);
                                            if (layoutProgress01 != null) {
                                                missingId = R.id.progressBar;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view,
                                                        R.id.progressBar);
                                                if (progressBar != null) {
                                                    missingId = R.id.rootLayout;
                                                    LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                            R.id.rootLayout);
                                                    if (rootLayout != null) {
                                                        missingId = R.id.textExportAvailSize;
                                                        TextView textExportAvailSize = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.textExportAvailSize);
                                                        if (textExportAvailSize != null) {
                                                            missingId = R.id.textExportAvailSizeTitle;
                                                            TextView textExportAvailSizeTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.textExportAvailSizeTitle);
                                                            if (textExportAvailSizeTitle != null) {
                                                                missingId = R.id.textExportCardSize;
                                                                TextView textExportCardSize = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.textExportCardSize);
                                                                if (textExportCardSize != null) {
                                                                    missingId = R.id.textExportSize;
                                                                    TextView textExportSize = (TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.textExportSize);
                                                                    if (textExportSize != null) {
                                                                        RelativeLayout rootView = (RelativeLayout) view;
                                                                        binding = new ExportMainBinding(rootView, buttonDeselectAll,
                                                                                buttonSelectAll, buttonSelectExportFunction,
                                                                                buttonSizeCalcu, buttonStartExport, export_title,
                                                                                layoutButtons, layoutProgress01, progressBar,
                                                                                rootLayout, textExportAvailSize,
                                                                                textExportAvailSizeTitle, textExportCardSize,
                                                                                textExportSize);
                                                                        // Leaving the switch here is the only way out of
                                                                        // this case that skips the exception below.
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns that id into
                // its resource name for the message.
                String resourceName = view.getResources().getResourceName(missingId);
                // key and offset both come from SeedSource.seedValue(). The loop shifts each
                // character of the message prefix down by key plus its index plus offset, and the
                // resource name is appended afterwards.
                short key = (short) (SeedSource.seedValue() ^ 0x2e31);
                short offset = (short) (SeedSource.seedValue() ^ 0x6557);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int count = 0;
                while (chars.hasNext()) {
                    int c = chars.next();
                    CharCodec codec = CharCodec.of(c);
                    codes[count] = codec.fromCode(codec.toCode(c) - (key + count) - offset);
                    count++;
                }
                String message = new String(codes, 0, count).concat(resourceName);
                // The absent view is reported as a NullPointerException whose message ends with
                // that view's resource name.
                throw new NullPointerException(message);
            }
            case 4:
                // Forwards the inflater, a null parent and attachToParent false under another
                // code, and casts the result to a binding.
                binding = (ExportMainBinding) dispatchStatic(379265, (LayoutInflater) args[0], null, false);
                break;
            case 5: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (Boolean) args[2];
                // Inflates with attachToRoot false and adds the view by hand afterwards, so the
                // parent only supplies layout parameters during inflation. If attachToParent is
                // true, parent must not be null, or addView throws NullPointerException.
                View view = inflater.inflate(R.layout.layout_manual_export_main,
                                             parent, false);
                if (attachToParent) {
                    parent.addView(view);
                }
                // Binds the fresh view through a further dispatchStatic call, which throws if the
                // inflated layout lacks any expected child.
                binding = (ExportMainBinding) dispatchStatic(341337, view);
                break;
            }
            default:
                return null;
        }
        return binding;
    }

    /**
     * Public route into dispatch for callers outside this class; it passes the code and arguments
     * through unchanged.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    // ────────────────────────────────────────────────────────────────────────
    // ViewBinding implementation
    // ────────────────────────────────────────────────────────────────────────
    @Override
    public View getRoot() {
        // Resolves the root through dispatch and casts it to View; a code whose remainder misses
        // both branches returns null here.
        return (View) dispatch(246271);
    }

}
