/*
 * View binding for one row of the data-porting list. It inflates
 * layout_direct_fragment_data_porting_listitem, looks up each required child by id and keeps the
 * results in final fields. Creation goes through the static createBinding switch: one case
 * inflates with no parent, one inflates with an optional parent, and one binds a view that is
 * already inflated. A missing child makes binding fail with a NullPointerException that names the
 * child's resource. getRoot reaches the root through the instance switch.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class DataPortingListItemBinding implements ViewBinding {
    /**
     * root and rootLayout hold the same RelativeLayout, because the factory passes the bound view
     * for both.
     */
    public final RelativeLayout root;
    public final ImageView baseFailIcon;
    public final ImageView basePortingIcon;
    public final RelativeLayout rootLayout;
    public final TextView baseProgressIcon;
    public final LinearLayout baseProgressiconLayout;
    public final ImageView iconBase;
    public final TextView textBase;

    public DataPortingListItemBinding(final RelativeLayout root, final ImageView baseFailIcon, final ImageView basePortingIcon, final RelativeLayout rootLayout, final TextView baseProgressIcon, final LinearLayout baseProgressiconLayout, final ImageView iconBase, final TextView textBase) {
        this.root = root;
        this.baseFailIcon = baseFailIcon;
        this.basePortingIcon = basePortingIcon;
        this.rootLayout = rootLayout;
        this.baseProgressIcon = baseProgressIcon;
        this.baseProgressiconLayout = baseProgressiconLayout;
        this.iconBase = iconBase;
        this.textBase = textBase;
    }

    /**
     * Case 1 returns the root. Case 2461 re-enters with another code, so its result depends on
     * which case that code's remainder reaches.
     */
    private Object dispatchRoot(final int n, final Object... array) {
        switch (n % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            default: {
                return null;
            }
            case 2461: {
                return this.dispatchRoot(297991);
            }
            case 1: {
                return this.root;
            }
        }
    }

    public static Object createBinding(final int n, final Object... array) {
        // Each case is chosen by the remainder of n; the cases call one another through their own
        // request codes.
        final int n2 = n % (0x5404DEBF ^ SeedGenerator.seedInt());
        int n3 = 0;
        switch (n2) {
            default: {
                return null;
            }
            case 3: {
                // array[0] must be the inflated row.
                final View view = (View) array[0];
                final int id = R.id.base_fail_icon;
                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                int n4;
                // Children are checked one at a time, and the first missing one stops the chain.
                // n4 then holds that child's id for the error message.
                if (imageView == null) {
                    n4 = R.id.base_fail_icon;
                }
                else {
                    n4 = R.id.base_porting_icon;
                    final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, n4);
                    if (imageView2 == null) {
                        n4 = R.id.base_porting_icon;
                    }
                    else {
                        // The root is cast only after the first two children are found. A root
                        // that is not a RelativeLayout and lacks one of them therefore gets the
                        // NullPointerException, not a ClassCastException.
                        final RelativeLayout relativeLayout = (RelativeLayout) view;
                        n4 = R.id.base_progress_icon;
                        final TextView progressText = (TextView) ViewBindings.findChildViewById(view, n4);
                        if (progressText == null) {
                            n4 = R.id.base_progress_icon;
                        }
                        else {
                            n4 = R.id.base_progressicon_layout;
                            final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, n4);
                            if (linearLayout == null) {
                                n4 = R.id.base_progressicon_layout;
                            }
                            else {
                                n4 = R.id.icon_base;
                                final ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, n4);
                                if (imageView4 == null) {
                                    n4 = R.id.icon_base;
                                }
                                else {
                                    n4 = R.id.text_base;
                                    final TextView textView = (TextView) ViewBindings.findChildViewById(view, n4);
                                    // The binding is built only when all six children are found.
                                    if (textView != null) {
                                        return new DataPortingListItemBinding(relativeLayout, imageView, imageView2, relativeLayout, progressText, linearLayout, imageView4, textView);
                                    }
                                    n4 = R.id.text_base;
                                }
                            }
                        }
                    }
                }
                // The message joins a built prefix with the resource name of n4. For example, if
                // the progress text is the first child not found, the name for base_progress_icon
                // is appended.
                throw new NullPointerException(new StringBuilder(StringCipher.decryptBytes("", (short)(PcgRandom.getSeedInt() ^ 0xD945), (short)(PcgRandom.getSeedInt() ^ 0x8CF1))).append(view.getResources().getResourceName(n4)).toString());
            }
            case 4: {
                // This variant inflates with no parent and never attaches the row.
                return createBinding(330503, (LayoutInflater) array[0], null, false);
            }
            case 5: {
                final LayoutInflater layoutInflater = (LayoutInflater) array[0];
                final ViewGroup viewGroup = (ViewGroup) array[1];
                // array[2] is the attach flag; it is unboxed, so it must not be null.
                if ((boolean) array[2]) {
                    n3 = 1;
                }
                // Passing the parent with attachToParent false gives the row layout params from
                // that parent. The row is then added only when asked; a null parent with the flag
                // set would throw at addView.
                final View inflate = layoutInflater.inflate(R.layout.layout_direct_fragment_data_porting_listitem, viewGroup, false);
                if (n3 != 0) {
                    viewGroup.addView(inflate);
                }
                // The newly inflated view is bound through the same switch, so the missing-child
                // rule applies here too.
                return createBinding(135453, inflate);
            }
        }
    }

    public Object dispatch(final int n, final Object... array) {
        return this.dispatchRoot(n, array);
    }

    @Override
    public View getRoot() {
        // Any remainder other than the root case returns null, so getRoot can return null.
        return (View)this.dispatchRoot(360049);
    }
}
