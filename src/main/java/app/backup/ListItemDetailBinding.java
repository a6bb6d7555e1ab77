/*
 * Holds the views of one auto-export result detail list item and creates them from the layout. The
 * static dispatch has three branches: case 3 binds an existing root by looking up five child
 * TextViews, case 5 inflates with an optional parent and then binds through case 3's path, and
 * case 4 inflates with no parent. Instance calls and getRoot go through resolveRoot.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * View binding for the auto export result list item detail layout.
 */
public final class ListItemDetailBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView completedNum;

    public final TextView completedSize;

    public final TextView detailFunction;

    /**
     * Filled from the constructor's deviceOwnerLabel argument, which case 3 supplies with the view
     * found under R.id.divider.
     */
    public final TextView divider;

    public final TextView totalNum;

    /**
     * Stores the references without null checks; case 3 calls it only after every lookup has
     * succeeded.
     */
    public ListItemDetailBinding(LinearLayout root, TextView completedNum, TextView completedSize,
                                  TextView detailFunction, TextView deviceOwnerLabel,
                                  TextView totalNum) {
        this.root = root;
        this.completedNum = completedNum;
        this.completedSize = completedSize;
        this.detailFunction = detailFunction;
        this.divider = deviceOwnerLabel;
        this.totalNum = totalNum;
    }

    /**
     * Case 1 returns root, case 2461 re-enters through invoke with another opcode, and any other
     * remainder yields null.
     */
    private Object resolveRoot(int op,Object... values) {
        LinearLayout layout;
        switch (op % (0X5404DEBF^SwitchSeed.seedInt())) {
            case 1: {
                layout = root;
                break;
            }
            case 2461: {
                layout = (LinearLayout) invoke(59599);
                break;
            }
            default: {
                layout = null;
                break;
            }
        }
        return layout;
    }

    @Override
    public View getRoot() {
        // Returns null if the opcode's remainder reaches the default branch.
        return (View) resolveRoot(305869);
    }

    public static Object dispatch(int op,Object... values) {
        ListItemDetailBinding binding;
        switch (op % (0X5404DEBF^SwitchSeed.seedInt())) {
            case 3: {
                View rootView = (View) values[0];

                // id always holds the last lookup attempted, so on failure the message names the
                // first child that was missing.
                int id = R.id.completedNum;
                TextView completedNum = ViewBindings.findChildViewById(rootView, id);
                if (completedNum != null) {
                    id = R.id.completedSize;
                    TextView completedSize = ViewBindings.findChildViewById(rootView, id);
                    if (completedSize != null) {
                        id = R.id.detailFunction;
                        TextView detailFunction = ViewBindings.findChildViewById(rootView, id);
                        if (detailFunction != null) {
                            id = R.id.divider;
                            TextView divider = ViewBindings.findChildViewById(rootView, id);
                            if (divider != null) {
                                id = R.id.totalNum;
                                TextView totalNum = ViewBindings.findChildViewById(rootView, id);
                                if (totalNum != null) {

                                    return new ListItemDetailBinding((LinearLayout) rootView, completedNum,
                                            completedSize, detailFunction, divider, totalNum);
                                }
                            }
                        }
                    }
                }
                // The missing resource's name is appended to a prefix string, and
                // NullPointerException is thrown instead of returning a partial binding.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException(StringCodec.decode("", (short) (MaskSeed.getSeedInt() ^ 0xffffc3fd)).concat(missingId));
            }
            case 4: {
                LayoutInflater inflater = (LayoutInflater) values[0];
                // A null parent with false means the inflated view is not attached anywhere.
                return (ListItemDetailBinding) dispatch(352175,inflater,(ViewGroup) null,false);
            }
            case 5: {
                LayoutInflater inflater = (LayoutInflater) values[0];
                ViewGroup parent = (ViewGroup) values[1];
                boolean attachToParent = (boolean) values[2];

                // Inflates with attach false and adds the view itself when asked; if
                // attachToParent is true and parent is null, addView throws NullPointerException.
                View root = inflater.inflate(R.layout.layout_auto_export_result_listitem_detail, parent, false);
                if (attachToParent) {
                    parent.addView(root);
                }
                // Binds the new root through the same child lookups, so a layout lacking any of
                // the five views throws here.
                return (ListItemDetailBinding) dispatch(341337,root);
            }
            default: {
                binding = null;
                break;
            }
        }
        return binding;
    }

    public Object invoke(int op,Object... values) {
        return resolveRoot(op,values);
    }

}
