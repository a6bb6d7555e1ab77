/*
 * Wraps the export-confirmation layout, holding direct references to its buttons, title,
 * expandable list and empty-state text so callers avoid repeated view lookups. The inflate methods
 * build the view tree and pass it to bind, which finds each child and either returns a filled
 * binding or throws naming the first required child it could not find. getRoot returns the same
 * view that bind received.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class LayoutExportConfirmBinding implements ViewBinding
{
    /**
     * Holds the view passed to bind, cast to RelativeLayout; getRoot returns it.
     */
    public final RelativeLayout rootLayout;
    public final Button buttonDelete;
    public final Button buttonDeselect;
    public final Button buttonSelect;
    public final LinearLayout buttonsLayout;
    public final LinearLayout buttonsWrapper;
    public final LinearLayout exportConfirmTitle;
    public final ExpandableListView listLayout;
    public final TextView noExportData;
    
    public LayoutExportConfirmBinding(final RelativeLayout rootLayout, final Button buttonDelete, final Button buttonDeselect, final Button buttonSelect, final LinearLayout buttonsLayout, final LinearLayout buttonsWrapper, final LinearLayout exportConfirmTitle, final ExpandableListView listLayout, final TextView noExportData) {
        this.rootLayout = rootLayout;
        this.buttonDelete = buttonDelete;
        this.buttonDeselect = buttonDeselect;
        this.buttonSelect = buttonSelect;
        this.buttonsLayout = buttonsLayout;
        this.buttonsWrapper = buttonsWrapper;
        this.exportConfirmTitle = exportConfirmTitle;
        this.listLayout = listLayout;
        this.noExportData = noExportData;
    }
    
    /**
     * Lookups run in a fixed order and stop at the first required view that is null, so the
     * exception reports only that first missing one.
     */
    public static LayoutExportConfirmBinding bind(final View view) {
        // id tracks the first required view that could not be found
        int id = R.id.buttonDelete;
        final Button button = (Button)ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.buttonDeselect;
            final Button button2 = (Button)ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.buttonSelect;
                final Button button3 = (Button)ViewBindings.findChildViewById(view, id);
                if (button3 != null) {
                    // These two lookups have no null check and do not update id, so either may be
                    // null in the binding and neither can cause the exception.
                    final LinearLayout buttonsLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.buttonsLayout);
                    final LinearLayout buttonsWrapper = (LinearLayout)ViewBindings.findChildViewById(view, R.id.buttonsWrapper);
                    id = R.id.export_confirm_title;
                    final LinearLayout exportConfirmTitle = (LinearLayout)ViewBindings.findChildViewById(view, id);
                    if (exportConfirmTitle != null) {
                        id = R.id.listLayout;
                        final ExpandableListView listLayout = (ExpandableListView)ViewBindings.findChildViewById(view, id);
                        if (listLayout != null) {
                            id = R.id.noExportData;
                            final TextView noExportData = (TextView)ViewBindings.findChildViewById(view, id);
                            if (noExportData != null) {
                                // The cast of the root view means a root of another type fails
                                // with ClassCastException, not NullPointerException.
                                return new LayoutExportConfirmBinding((RelativeLayout)view, button, button2, button3, buttonsLayout, buttonsWrapper, exportConfirmTitle, listLayout, noExportData);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a required lookup returned null. For example, if buttonSelect is
        // absent, id still holds R.id.buttonSelect, so the message ends with that view's resource
        // name.
        throw new NullPointerException(ReflectUtil.decodeKey("", (short)(SeedGenerator.seed() ^ 0xffffd0f9)).concat(view.getResources().getResourceName(id)));
    }
    
    public static LayoutExportConfirmBinding inflate(final LayoutInflater layoutInflater) {
        // With a null parent the inflated root is not attached, and layout params declared on it
        // are not applied against any parent.
        return inflate(layoutInflater, null, false);
    }
    
    public static LayoutExportConfirmBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflation never attaches directly; when b is true the view is added afterwards, which
        // requires a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.layout_export_confirm, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
