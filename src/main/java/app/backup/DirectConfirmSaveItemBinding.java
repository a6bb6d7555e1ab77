package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * View-binding class for the
 * {@code layout_direct_fragment_confirm_data_save_method_listitem.xml} layout.
 *
 * <p>The layout has a {@link RelativeLayout} root with two children:
 * an {@link ImageView} ({@code @+id/im_base}) and a
 * {@link TextView} ({@code @+id/title_base}).
 */
public final class DirectConfirmSaveItemBinding implements ViewBinding {

    /**
     * The root {@link RelativeLayout}, passed a second time to the constructor.
     */
    public final RelativeLayout contentLayout;

    /**
     * The root {@link RelativeLayout}; this is the object returned by {@link #getRoot()}.
     */
    public final RelativeLayout rootLayout;

    /**
     * The {@link android.widget.ImageView} ({@code @+id/im_base}).
     */
    public final ImageView icon;

    /**
     * The {@link android.widget.TextView} ({@code @+id/title_base}).
     */
    public final TextView title;

    /**
     * Stores the root and child views found by {@link #inflateOrBind(int, Object...)}.
     *
     * @param rootLayout    the root {@link RelativeLayout}; returned by {@link #getRoot()}
     * @param contentLayout the same root {@link RelativeLayout} instance
     * @param icon          the {@code ImageView} for the item icon
     * @param title         the {@code TextView} for the item title
     */
    public DirectConfirmSaveItemBinding(RelativeLayout rootLayout,
                                        RelativeLayout contentLayout,
                                        ImageView icon,
                                        TextView title) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.title = title;
    }

    /**
     * Implements the {@link ViewBinding#getRoot()} interface contract.
     *
     * @return the root {@link RelativeLayout} view of this binding
     */
    @Override
    public View getRoot() {
        return (View) resolveRootLayout(51223);
    }

    /**
     * Static factory for
     * {@code layout_direct_fragment_confirm_data_save_method_listitem.xml}.
     *
     * <p>Three cases are handled:
     * <ul>
     *   <li>bind: look up the child views of a given root view and build the binding;</li>
     *   <li>inflate with a {@code null} parent, then bind;</li>
     *   <li>inflate into a parent, optionally attach, then bind.</li>
     * </ul>
     *
     * @param selector  operation key
     * @param arguments the root {@code View}, or the {@code LayoutInflater},
     *                  parent {@code ViewGroup} and attach flag
     * @return a {@code DirectConfirmSaveItemBinding}, or {@code null} for
     *         unrecognised selectors
     */
    public static Object inflateOrBind(int selector, Object... arguments) {
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                View interdependentView = ((View) arguments[0]);
                RelativeLayout relativeLayout = (RelativeLayout) interdependentView;
                int id = R.id.im_base;
                ImageView imBase = ViewBindings.findChildViewById(interdependentView, id);
                if (imBase != null) {
                    id = R.id.title_base;
                    TextView titleBase = ViewBindings.findChildViewById(interdependentView, id);
                    if (titleBase != null) {
                        return new DirectConfirmSaveItemBinding(relativeLayout,
                                relativeLayout,
                                imBase,
                                titleBase);
                    }
                }
                // A child view was not found; throw NPE naming the resource of the missing ID.
                String missingId = ((View) arguments[0]).getResources().getResourceName(id);
                throw new NullPointerException(CryptoUtil2.decodeWithKey("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffddb7)).concat(missingId));
            case 4:
                // Inflate with null parent, no attachment.
                return DirectConfirmSaveItemBinding.inflateOrBind(86693,
                        (LayoutInflater) arguments[0],
                        null,
                        false);
            case 5:
                // Inflate using the given parent and attachment flag.
                LayoutInflater layoutinflater = (LayoutInflater) arguments[0];
                ViewGroup parentVg = (ViewGroup) arguments[1];
                boolean attachToRoot = (boolean) arguments[2];
                View rootView = layoutinflater.inflate(R.layout.layout_direct_fragment_confirm_data_save_method_listitem,
                        parentVg, false);
                if (attachToRoot) parentVg.addView(rootView);
                return DirectConfirmSaveItemBinding.inflateOrBind(54183, rootView);
            default:
                break;
        }
        return null;
    }

    /**
     * Internal field-dispatch resolver.
     *
     * <p>Selector {@code 1} returns {@link #rootLayout}; selector {@code 2461}
     * goes through {@link #dispatch(int, Object...)}.
     * All other selectors return {@code null}.
     */
    private Object resolveRootLayout(int sel, Object... args) {
        switch (sel % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return rootLayout;
            case 2461:
                return (RelativeLayout) dispatch(37927);
            default:
                return null;
        }
    }

    /**
     * Dispatch entry point for this binding class.
     *
     * <p>Delegates to {@link #resolveRootLayout(int, Object...)}.
     *
     * @param sel       operation key
     * @param arguments forwarded arguments
     * @return the root {@code RelativeLayout}, or {@code null} for unrecognised selectors
     */
    public Object dispatch(int sel, Object... arguments) {
        return resolveRootLayout(sel, arguments);
    }
}
