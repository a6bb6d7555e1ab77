/*
 * Holds the views of a layout with a back button and its frame, a title frame, a scrolling list
 * and a subtitle, and builds itself either from an already inflated view or by inflating the
 * layout. Every entry point passes an integer code through a switch on that code modulo a divisor
 * derived from SeedGenerator.seedInt(), so the branch a code reaches depends on that seed.
 * Inflating with a parent never lets the inflater attach; the root is added by hand if asked, then
 * each child is looked up by id before the binding is built.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * This class is used by ViewBinding to implicitly reference the view defined using a layout file.
 */
public final class BackupListBinding implements ViewBinding {

    /**
     * The layout's root, taken from the view handed to the binding branch, not looked up by id.
     */
    public final RelativeLayout rootLayout;

    public final Button backButton;

    public final FrameLayout backButtonLayout;

    public final FrameLayout titleLayout;

    public final LinearLayout dataList;

    public final ScrollView dataListScroll;

    public final TextView subTitleText;

    /**
     * Takes the views as already found; no null checks happen here, since the inflate binding
     * branch only calls this after every lookup succeeded.
     */
    public BackupListBinding(RelativeLayout rootLayout,
                              Button backButton,
                              FrameLayout backButtonLayout,
                              FrameLayout titleLayout,
                              LinearLayout dataList,
                              ScrollView dataListScroll,
                              TextView subTitleText) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.backButtonLayout = backButtonLayout;
        this.titleLayout = titleLayout;
        this.dataList = dataList;
        this.dataListScroll = dataListScroll;
        this.subTitleText = subTitleText;
    }

    /**
     * Returns rootLayout, or re-enters through dispatch with another code, or null, depending on
     * which case the code's remainder selects.
     */
    private Object fetchRootLayout(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return this.rootLayout;
            case 2461:
                // Recurses through dispatch with a fixed code and casts the result, so the answer
                // comes from whatever branch that code reaches.
                return (RelativeLayout) dispatch(200467);
            default:
                return null;
        }
    }

    /**
     * Public entry that forwards any code and arguments unchanged to fetchRootLayout.
     */
    public Object dispatch(int i, Object... args) {
        return fetchRootLayout(i, args);
    }

    @Override
    public View getRoot() {
        // Casts whatever fetchRootLayout yields for this code; a branch yielding null makes
        // getRoot return null.
        return (View) fetchRootLayout(376303);
    }

    /**
     * Binds an existing view or inflates the layout, depending on the operation code. Throws
     * {@link NullPointerException} if a required view is missing.
     */
    public static Object inflate(int op, Object... args) {
        BackupListBinding bind = null;
        // There is no default branch, so codes matching none of the cases fall through and return
        // null from bind.
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                View view = (View) args[0];
                // id is set before each lookup so that, when one returns null, id still names the
                // first missing view for the exception below.
                int id = R.id.back_btn;
                Button backButton = ViewBindings.findChildViewById(view, id);
                if (backButton != null) {
                    id = R.id.btn_back_layout;
                    FrameLayout backButtonLayout = ViewBindings.findChildViewById(view, id);
                    if (backButtonLayout != null) {
                        id = R.id.data_change_title_layout;
                        FrameLayout titleLayout = ViewBindings.findChildViewById(view, id);
                        if (titleLayout != null) {
                            id = R.id.data_list;
                            LinearLayout dataList = ViewBindings.findChildViewById(view, id);
                            if (dataList != null) {
                                id = R.id.data_list_scroll;
                                ScrollView dataListScroll = ViewBindings.findChildViewById(view, id);
                                if (dataListScroll != null) {
                                    id = R.id.sub_title_text;
                                    TextView subTitleText = ViewBindings.findChildViewById(view, id);
                                    if (subTitleText != null) {
                                        // The passed view itself becomes the root, so it must be a
                                        // RelativeLayout or the cast throws ClassCastException.
                                        return new BackupListBinding((RelativeLayout) view, backButton, backButtonLayout, titleLayout, dataList, dataListScroll, subTitleText);
                                    }
                                }
                            }
                        }
                    }
                }
                // Only reached when some lookup failed; the resource name of the missing id is
                // appended to a prefix built by XorDecoder.
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException(XorDecoder.decode("",
                        (short) (WideMask.value() ^ 0xffff91e0), (short) (WideMask.value() ^ 0xffffab93)).concat(missingId));
            case 4:
                LayoutInflater inflater = (LayoutInflater) args[0];
                // The inflater-only form re-enters with a null parent and attachToParent false, so
                // the result is never attached.
                return (BackupListBinding) inflate(92111, inflater, null, false);
            case 5:
                inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (boolean) args[2];
                // Inflates with attach set to false so that attaching is decided only by the flag
                // below.
                View root = inflater.inflate(R.layout.layout_fragment_import_data_change, parent, false);
                // When attachToParent is true the parent must be non-null, or addView throws
                // NullPointerException.
                if (attachToParent) {
                    parent.addView(root);
                }
                return (BackupListBinding) inflate(276321, root);
        }
        // Reached only by codes that match no case.
        return bind;
    }
}
