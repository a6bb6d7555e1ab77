/*
 * Holds the views of one list item: a checkbox, an icon, a text view and a title view inside a
 * RelativeLayout. The static inflate method covers three cases. One inflates the layout and may
 * attach it to a parent. One does the same with no parent. One binds an existing view by looking
 * up each child by id. Both inflating cases end by re-entering inflate to bind the new view.
 * getRoot reaches the stored root through the same selector-reduction scheme that dispatch uses.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ListItemBinding2 implements ViewBinding {
    public final CheckBox checkbox;
    public final RelativeLayout container;
    public final ImageView icon;
    public final RelativeLayout root;
    public final TextView text;
    public final TextView title;

    /**
     * Root and container are separate parameters, but the binding case passes the same
     * RelativeLayout for both.
     */
    public ListItemBinding2(RelativeLayout rootView, CheckBox checkbox, ImageView icon, RelativeLayout container, TextView text, TextView title) {
        this.root = rootView;
        this.checkbox = checkbox;
        this.icon = icon;
        this.container = container;
        this.text = text;
        this.title = title;
    }

    private Object getRootInternal(int a, Object... b) {
        switch (a % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return this.root;
            case 2461:
                // This case re-enters through dispatch, which lands back in getRootInternal with a
                // new selector.
                return (RelativeLayout) dispatch(400933, new Object[0]);
            default:
                return null;
        }
    }

    public static Object inflate(int a, Object... b) {
        switch (a % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3: {
                View view = (View) b[0];
                // Tracks the id of the child being looked up, for the error message.
                int i = R.id.checkbox_base;
                // Children are looked up in order, and the first one missing stops the chain with
                // i still set to its id.
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox_base);
                if (checkBox != null) {
                    i = R.id.im_base;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.im_base);
                    if (imageView != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        i = R.id.text_base;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_base);
                        if (textView != null) {
                            i = R.id.title_base;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title_base);
                            if (titleView != null) {
                                // The root view itself is stored twice, as root and as container.
                                return new ListItemBinding2(relativeLayout, checkBox, imageView, relativeLayout, textView, titleView);
                            }
                        }
                    }
                }
                // The resource name of the first missing id is appended to the exception message,
                // so the failure names the view that was not found.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException(BitStringUtils.decodeWithKeys("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffbe8c), (short) (SeedGenerator.seedInt() ^ 0xffff8ab6)).concat(resourceName));
            }
            case 4:
                // A null parent is safe here only because attachToParent is false, so addView is
                // never reached on it.
                return (ListItemBinding2) inflate(81275, (LayoutInflater) b[0], null, false);
            case 5: {
                LayoutInflater layoutInflater = (LayoutInflater) b[0];
                ViewGroup viewGroup = (ViewGroup) b[1];
                boolean attachToParent = (Boolean) b[2];
                // The layout is inflated with attachToRoot false so the item view itself is
                // returned, and it is added to the parent by hand only when asked.
                View view = layoutInflater.inflate(R.layout.layout_direct_fragment_select_transfer_data_listitem, viewGroup, false);
                if (attachToParent) {
                    viewGroup.addView(view);
                }
                return (ListItemBinding2) inflate(97527, view);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int a, Object... b) {
        return getRootInternal(a, b);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // The result depends on how the fixed selector reduces. Remainder 1 returns root, 2461
        // goes round through dispatch, and any other value returns null.
        return (View) getRootInternal(511753, new Object[0]);
    }
}
