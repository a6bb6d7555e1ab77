/*
 * Holds the views of the auto-export result layout: a top button, a buttons container, a title
 * section and a list container, all under a RelativeLayout root. Instances come from handleStatic,
 * which either inflates the layout and binds it, or binds an existing root by looking up each
 * child by id. Binding fails with a NullPointerException whose message ends with the resource name
 * of the first id not found. Instance and static requests arrive as integer commands reduced
 * modulo a value mixed from DispatchKey.seed(), so the case reached depends on that seed.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class AutoExportResultBinding implements ViewBinding {

    /**
     * When built by the bind case this is non-null, found under R.id.buttonTop; the same holds for
     * the next three fields with their own ids.
     */
    public final Button topButton;

    public final LinearLayout buttonsLayout;

    public final LinearLayout exportResultTitle;

    public final LinearLayout listRoot;

    /**
     * Cast from the View given to bind without a type check, so a root that is not a
     * RelativeLayout throws ClassCastException only after all four children were found.
     */
    public final RelativeLayout rootView;

    /**
     * Stores the views as given with no null checks; only the bind case guarantees they are
     * present.
     */
    public AutoExportResultBinding(RelativeLayout rootView, Button topButton,
            LinearLayout buttonsLayout, LinearLayout exportResultTitle,
            LinearLayout listRoot) {
        this.rootView = rootView;
        this.topButton = topButton;
        this.buttonsLayout = buttonsLayout;
        this.exportResultTitle = exportResultTitle;
        this.listRoot = listRoot;
    }

    /**
     * Only remainders 1 and 2461 return something; any other remainder yields null, which callers
     * that cast still accept.
     */
    private Object handle(int command, Object... args) {
        switch (command % (0x5404debf ^ DispatchKey.seed())) {
            case 1://rootView
                return rootView;
            case 2461://getRoot
                // Re-enters handle through dispatch with a fixed code, so the result is whatever
                // case that code reduces to, cast to RelativeLayout.
                return (RelativeLayout) dispatch(352171);
            default:
                return null;
        }
    }

    public static Object handleStatic(int command, Object... args) {
        switch (command % (0x5404debf ^ DispatchKey.seed())) {
            case 3://bind
            {
                View rootView = (View) args[0];
                int id;
                // id is set before every lookup, so when a break leaves this block id names the
                // view that was missing; success returns from inside, so the code after the block
                // runs only on failure.
                missingId:
                {
                    id = R.id.buttonTop;
                    Button topButton = (Button) ViewBindings.findChildViewById(rootView, R.id.buttonTop);
                    if (topButton == null) {
                        break missingId;
                    }
                    id = R.id.buttonsLayout;
                    LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                            R.id.buttonsLayout);
                    if (buttonsLayout == null) {
                        break missingId;
                    }
                    id = R.id.export_result_title;
                    LinearLayout exportResultTitle = (LinearLayout) ViewBindings.findChildViewById(rootView,
                            R.id.export_result_title);
                    if (exportResultTitle == null) {
                        break missingId;
                    }
                    id = R.id.listRoot;
                    LinearLayout listRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.listRoot);
                    if (listRoot == null) {
                        break missingId;
                    }
                    return new AutoExportResultBinding((RelativeLayout) rootView, topButton, buttonsLayout,
                            exportResultTitle, listRoot);
                }
                // getResourceName turns the numeric id into its resource name so the exception
                // says which view was absent.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException(StringDecoder.decode("",
                        (short) (KeyMask.mask() ^ 0xffff980f)).concat(missingId));
            }
            case 4://inflate
                // Forwards the inflater with a null parent and attach false to another static
                // command, reusing the three-argument path.
                return (AutoExportResultBinding) handleStatic(346757, (LayoutInflater) args[0], null, false);
            case 5://inflate
            {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (boolean) args[2];
                // Inflation never attaches directly; when attachToParent is true the root is added
                // afterwards with addView.
                View root = inflater.inflate(R.layout.layout_auto_export_result, parent, false);
                if (attachToParent) {
                    parent.addView(root);
                }
                // Hands the new root to the binding path through another static command code.
                return (AutoExportResultBinding) handleStatic(525549, root);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int command, Object... args) {
        return handle(command, args);
    }

    @Override
    public View getRoot() {
        // Routes through handle with a fixed code and casts the result to View.
        return (View) handle(349213);
    }
}
