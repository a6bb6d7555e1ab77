/*
 * View binding for the import-select-data title layout, holding the root LinearLayout and its
 * icon, title and divider children. The static create switches on a reduced code. One case
 * inflates the layout and optionally attaches it to a parent, one finds the three children in a
 * view and builds the binding, and one inflates with no parent. getRoot reads the root through
 * getLayoutRoot.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ImportSelectDataTitleBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView title;
    public final View divider;

    public ImportSelectDataTitleBinding(LinearLayout root, ImageView icon, TextView title, View divider) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.divider = divider;
    }

    public static Object create(int action, Object... args) {
        ImportSelectDataTitleBinding binding;
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                {
                    View rootView = (View) args[0];
                    // missingId always holds the id being looked up, so when a lookup fails it
                    // names that view; if the icon is found but the title is not, it is
                    // R.id.dialog_title.
                    int missingId = R.id.dialog_icon;
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dialog_icon);
                    if (iconView != null) {
                        missingId = R.id.dialog_title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_title);
                        if (titleView != null) {
                            missingId = R.id.divider;
                            View dividerView = ViewBindings.findChildViewById(rootView, R.id.divider);
                            if (dividerView != null) {
                                // The root view is cast directly, so a layout whose root is not a
                                // LinearLayout throws ClassCastException.
                                LinearLayout layout = (LinearLayout) rootView;
                                binding = new ImportSelectDataTitleBinding(layout, iconView, titleView, dividerView);
                                break;
                            }
                        }
                    }
                    // Reached only when one of the three children is absent; the resource name of
                    // that id ends the NullPointerException message.
                    String resourceName = rootView.getResources().getResourceName(missingId);
                    short key = (short) (KeyStream.getCachedInt() ^ 0x3f8);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int counter = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        codes[counter] = table.mapOut(table.mapIn(c) - (key ^ counter));
                        counter++;
                    }
                    String message = new String(codes, 0, counter).concat(resourceName);
                    throw new NullPointerException(message);
                }
            case 4:
                // Passes a null parent with attach false, so the parent is never used.
                binding = (ImportSelectDataTitleBinding) create(232979, (LayoutInflater) args[0], null, false);
                break;
            case 5:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup parent = (ViewGroup) args[1];
                    boolean attachToParent = (Boolean) args[2];
                    // Inflated unattached and added by hand only when asked, so the view joins the
                    // parent at most once.
                    View view = inflater.inflate(R.layout.layout_fragment_dialog_import_select_data_title, parent, false);
                    if (attachToParent) {
                        parent.addView(view);
                    }
                    // Re-enters create with the inflated view so its children are bound.
                    binding = (ImportSelectDataTitleBinding) create(27093, view);
                    break;
                }
            default:
                return null;
        }
        return binding;
    }

    private Object getLayoutRoot(int action, Object... args) {
        LinearLayout layout;
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                layout = this.root;
                break;
            case 2461:
                // Re-enters dispatch, which routes back into getLayoutRoot with another code.
                layout = (LinearLayout) dispatch(249229);
                break;
            default:
                return null;
        }
        return layout;
    }

    public Object dispatch(int action, Object... args) {
        return getLayoutRoot(action, args);
    }

    @Override
    public View getRoot() {
        // Returns null if the fixed code reduces to an unmatched remainder.
        return (View) getLayoutRoot(284197);
    }
}
