/*
 * Holds the views of one progress-result list item and builds them from the
 * layout_fragment_progress_result_listitem resource. The static inflateOrBind picks one of three
 * paths from a selector remainder. One path binds a given root by looking up eighteen child IDs
 * and stops at the first lookup that returns null, throwing a NullPointerException that names that
 * resource. The other two inflate the layout, either with no parent or into a given parent that
 * the root is added to when the flag is set, and then call inflateOrBind again with a fixed
 * selector. On an instance, getRoot and dispatch both go through resolveRootLayout, and the root
 * ConstraintLayout is stored twice, as rootLayout and itemLayout.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * View-binding class for
 * {@code layout_fragment_progress_result_listitem.xml}.
 *
 * <p>Binds the following IDs:
 * <ul>
 *   <li>{@code @+id/layout_mail_change_restore_folder}</li>
 *   <li>{@code @+id/base_left_layout}</li>
 *   <li>{@code @+id/base_right_layout}</li>
 *   <li>{@code @+id/function_icon}</li>
 *   <li>{@code @+id/function_text}</li>
 *   <li>{@code @+id/progress_layout}</li>
 *   <li>{@code @+id/progressbar}</li>
 *   <li>{@code @+id/status_layout}</li>
 *   <li>{@code @+id/layout_details}</li>
 *   <li>{@code @+id/text_total_count}</li>
 *   <li>{@code @+id/text_unit}</li>
 *   <li>{@code @+id/status_text}</li>
 *   <li>{@code @+id/success_icon}</li>
 *   <li>{@code @+id/fail_icon}</li>
 *   <li>{@code @+id/layout_error}</li>
 *   <li>{@code @+id/text_result}</li>
 *   <li>{@code @+id/text_error}</li>
 *   <li>{@code @+id/layout_counts}</li>
 * </ul>
 *
 * @see DirectConfirmSaveItemBinding
 */
public final class ProgressResultItemBinding implements ViewBinding {

    /**
     * The {@link ConstraintLayout} container
     * ({@code @+id/base_left_layout}).
     */
    public final ConstraintLayout baseLeftLayout;

    /**
     * The {@link ConstraintLayout} container
     * ({@code @+id/base_right_layout}).
     */
    public final ConstraintLayout baseRightLayout;

    /**
     * The root {@link ConstraintLayout}, passed a second time to the constructor.
     */
    public final ConstraintLayout itemLayout;

    /**
     * The root {@link ConstraintLayout}; returned by {@link #getRoot()}.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The {@link LinearLayout} {@code @+id/layout_counts}.
     */
    public final LinearLayout countsLayout;

    /**
     * The {@link LinearLayout} {@code @+id/layout_details}.
     */
    public final LinearLayout detailsLayout;

    /**
     * The {@link LinearLayout} {@code @+id/layout_error}.
     */
    public final LinearLayout errorLayout;

    /**
     * The {@link LinearLayout} {@code @+id/layout_mail_change_restore_folder}.
     */
    public final LinearLayout mailChangeRestoreFolderLayout;

    /**
     * The {@link LinearLayout} {@code @+id/progress_layout}.
     */
    public final LinearLayout progressLayout;

    /**
     * The {@link ProgressBar} ({@code @+id/progressbar}).
     */
    public final ProgressBar progressBar;

    /**
     * The {@link android.widget.FrameLayout} status container
     * ({@code @+id/status_layout}).
     */
    public final FrameLayout statusLayout;

    /**
     * The {@link android.widget.TextView} for the status text
     * ({@code @+id/status_text}).
     */
    public final TextView statusText;

    /**
     * The {@link ImageView} {@code @+id/function_icon}.
     */
    public final ImageView functionIcon;

    /**
     * The {@link ImageView} success icon ({@code @+id/success_icon}).
     */
    public final ImageView successIcon;

    /**
     * The {@link TextView} {@code @+id/function_text}.
     */
    public final TextView functionText;

    /**
     * The {@link ImageView} failure icon ({@code @+id/fail_icon}).
     */
    public final ImageView failIcon;

    /**
     * The {@link TextView} {@code @+id/text_result}.
     */
    public final TextView textResult;

    /**
     * The {@link TextView} {@code @+id/text_error}.
     */
    public final TextView textError;

    /**
     * The {@link TextView} {@code @+id/text_total_count}.
     */
    public final TextView textTotalCount;

    /**
     * The {@link TextView} {@code @+id/text_unit}.
     */
    public final TextView textUnit;

    /**
     * Stores the root and child views found by {@link #inflateOrBind}.
     */
    public ProgressResultItemBinding(
        ConstraintLayout rootLayout,
        ConstraintLayout baseLeftLayout,
        ConstraintLayout baseRightLayout,
        ImageView failIcon,
        ImageView functionIcon,
        TextView functionText,
        LinearLayout countsLayout,
        LinearLayout detailsLayout,
        LinearLayout errorLayout,
        LinearLayout mailChangeRestoreFolderLayout,
        ConstraintLayout itemLayout,
        LinearLayout progressLayout,
        ProgressBar progressBar,
        FrameLayout statusLayout,
        TextView statusText,
        ImageView successIcon,
        TextView textError,
        TextView textResult,
        TextView textTotalCount,
        TextView textUnit
    ) {
        // Assigns each parameter to the field of the same name without any null check. The bind
        // path of inflateOrBind only reaches this constructor after every child lookup has
        // returned non-null, so a binding built there has no null fields.
        this.rootLayout = rootLayout;
        this.baseLeftLayout = baseLeftLayout;
        this.baseRightLayout = baseRightLayout;
        this.failIcon = failIcon;
        this.functionIcon = functionIcon;
        this.functionText = functionText;
        this.countsLayout = countsLayout;
        this.detailsLayout = detailsLayout;
        this.errorLayout = errorLayout;
        this.mailChangeRestoreFolderLayout = mailChangeRestoreFolderLayout;
        // itemLayout gets whatever the eleventh argument is; inflateOrBind passes the same root
        // object here as in the first argument, so itemLayout and rootLayout are one view.
        this.itemLayout = itemLayout;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.successIcon = successIcon;
        this.textError = textError;
        this.textResult = textResult;
        this.textTotalCount = textTotalCount;
        this.textUnit = textUnit;
    }

    /**
     * Reduces sel modulo (0x5404debf XOR SeedGenerator.seedInt()) and matches the remainder. A
     * remainder of 1 returns the stored root, 2461 forwards a fixed selector to dispatch, which
     * calls back into this method, and every other remainder gives null. Java's % keeps the sign
     * of sel, so a negative sel never gives 1; with a divisor of 5, for example, 11 % 5 = 1 but
     * -11 % 5 = -1.
     */
    private Object resolveRootLayout(int sel, Object... args) {
        switch (sel % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return rootLayout;
            case 2461:
                // The value that dispatch returns is cast to ConstraintLayout, so a non-null
                // result of any other type would throw ClassCastException here; null passes
                // through the cast unchanged.
                return (ConstraintLayout) dispatch(509293);
            default:
                return null;
        }
    }

    /**
     * Satisfies ViewBinding by passing a fixed selector to resolveRootLayout and casting the
     * result to View. A null result from the resolver comes back from getRoot as null rather than
     * as an exception.
     */
    @Override
    public View getRoot() {
        return (View) resolveRootLayout(387139);
    }

    /**
     * Inflates or binds the {@code layout_fragment_progress_result_listitem}
     * layout, depending on the key.
     *
     * <h3>Bindings table</h3>
     * <table>
     *   <caption>Bindings table</caption>
     *   <tr><th>View ID</th><th>Java field</th><th>View type</th></tr>
     *   <tr><td>base_left_layout</td><td>baseLeftLayout</td><td>ConstraintLayout</td></tr>
     *   <tr><td>base_right_layout</td><td>baseRightLayout</td><td>ConstraintLayout</td></tr>
     *   <tr><td>fail_icon</td><td>failIcon</td><td>ImageView</td></tr>
     *   <tr><td>function_icon</td><td>functionIcon</td><td>ImageView</td></tr>
     *   <tr><td>function_text</td><td>functionText</td><td>TextView</td></tr>
     *   <tr><td>layout_counts</td><td>countsLayout</td><td>LinearLayout</td></tr>
     *   <tr><td>layout_details</td><td>detailsLayout</td><td>LinearLayout</td></tr>
     *   <tr><td>layout_error</td><td>errorLayout</td><td>LinearLayout</td></tr>
     *   <tr><td>layout_mail_change_restore_folder</td><td>mailChangeRestoreFolderLayout</td><td>LinearLayout</td></tr>
     *   <tr><td>progress_layout</td><td>progressLayout</td><td>LinearLayout</td></tr>
     *   <tr><td>progressbar</td><td>progressBar</td><td>ProgressBar</td></tr>
     *   <tr><td>root (ConstraintLayout)</td><td>rootLayout, itemLayout</td><td>ConstraintLayout</td></tr>
     *   <tr><td>status_layout</td><td>statusLayout</td><td>FrameLayout</td></tr>
     *   <tr><td>status_text</td><td>statusText</td><td>TextView</td></tr>
     *   <tr><td>success_icon</td><td>successIcon</td><td>ImageView</td></tr>
     *   <tr><td>text_error</td><td>textError</td><td>TextView</td></tr>
     *   <tr><td>text_result</td><td>textResult</td><td>TextView</td></tr>
     *   <tr><td>text_total_count</td><td>textTotalCount</td><td>TextView</td></tr>
     *   <tr><td>text_unit</td><td>textUnit</td><td>TextView</td></tr>
     * </table>
     *
     * @param key selector
     * @param args {@link android.view.LayoutInflater},
     *             {@link ViewGroup} parent, and {@link Boolean} attachToRoot;
     *             or a single {@link View} root for the bind-only path
     * @return a new {@code ProgressResultItemBinding}, or {@code null} for
     *         unrecognised keys
     */
    public static Object inflateOrBind(int key, Object... args) {
        // The key is reduced the same way as in resolveRootLayout. Case 3 binds an existing root
        // view, case 4 inflates with no parent and case 5 inflates into a given parent; any other
        // remainder returns null without touching args.
        switch (key % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                // The bind path expects exactly one argument, the already inflated root; a
                // non-View value throws ClassCastException here.
                View root = (View) args[0];
                // id is reassigned before each lookup so that, when a lookup fails, it still holds
                // the ID that was not found. The code after the nested ifs reads it to build the
                // error message, so new lookups must follow the same assign-then-find pattern.
                int id = R.id.base_left_layout;
                final ConstraintLayout baseLeftLayout =
                    (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                // Each lookup is guarded by its own if, and the next lookup runs only inside it. A
                // null at any depth skips all later lookups and falls straight through to the
                // throw below.
                if (baseLeftLayout != null) {
                    id = R.id.base_right_layout;
                    final ConstraintLayout baseRightLayout =
                        (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                    if (baseRightLayout != null) {
                        id = R.id.fail_icon;
                        final ImageView failIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (failIcon != null) {
                            id = R.id.function_icon;
                            final ImageView functionIcon =
                                (ImageView) ViewBindings.findChildViewById(root, id);
                            if (functionIcon != null) {
                                id = R.id.function_text;
                                final TextView functionText = (TextView) ViewBindings.findChildViewById(root, id);
                                if (functionText != null) {
                                    id = R.id.layout_counts;
                                    final LinearLayout countsLayout =
                                        (LinearLayout) ViewBindings.findChildViewById(root, id);
                                    if (countsLayout != null) {
                                        id = R.id.layout_details;
                                        final LinearLayout detailsLayout =
                                            (LinearLayout) ViewBindings.findChildViewById(root, id);
                                        if (detailsLayout != null) {
                                            id = R.id.layout_error;
                                            final LinearLayout errorLayout =
                                                (LinearLayout) ViewBindings.findChildViewById(root, id);
                                            if (errorLayout != null) {
                                                id = R.id.layout_mail_change_restore_folder;
                                                final LinearLayout mailChangeRestoreFolderLayout =
                                                    (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                if (mailChangeRestoreFolderLayout != null) {
                                                    // The root itself is cast to ConstraintLayout only
                                                    // after the first nine lookups have passed, so a
                                                    // root of any other type gets past those checks and
                                                    // then throws ClassCastException here, not the
                                                    // NullPointerException below.
                                                    final ConstraintLayout rootLayoutField =
                                                        (ConstraintLayout) args[0];
                                                    id = R.id.progress_layout;
                                                    final LinearLayout progressLayout =
                                                        (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                    if (progressLayout != null) {
                                                        id = R.id.progressbar;
                                                        final ProgressBar progressBar =
                                                            (ProgressBar) ViewBindings.findChildViewById(root, id);
                                                        if (progressBar != null) {
                                                            id = R.id.status_layout;
                                                            final FrameLayout statusLayout =
                                                                (FrameLayout) ViewBindings.findChildViewById(root, id);
                                                            if (statusLayout != null) {
                                                                id = R.id.status_text;
                                                                final TextView statusText =
                                                                    (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (statusText != null) {
                                                                    id = R.id.success_icon;
                                                                    final ImageView successIcon =
                                                                        (ImageView) ViewBindings.findChildViewById(root, id);
                                                                    if (successIcon != null) {
                                                                        id = R.id.text_error;
                                                                        final TextView textError =
                                                                            (TextView) ViewBindings.findChildViewById(root, id);
                                                                        if (textError != null) {
                                                                            id = R.id.text_result;
                                                                            final TextView textResult =
                                                                                (TextView) ViewBindings.findChildViewById(root, id);
                                                                            if (textResult != null) {
                                                                                id = R.id.text_total_count;
                                                                                final TextView textTotalCount =
                                                                                    (TextView) ViewBindings.findChildViewById(root, id);
                                                                                if (textTotalCount != null) {
                                                                                    id = R.id.text_unit;
                                                                                    final TextView textUnit =
                                                                                        (TextView) ViewBindings.findChildViewById(root, id);
                                                                                    if (textUnit != null) {
                                                                                        // Reached only when all eighteen lookups return
                                                                                        // non-null. rootLayoutField is passed as both the
                                                                                        // first and the eleventh argument, which fills both
                                                                                        // rootLayout and itemLayout with the root.
                                                                                        return new ProgressResultItemBinding(
                                                                                            rootLayoutField,
                                                                                            baseLeftLayout,
                                                                                            baseRightLayout,
                                                                                            failIcon,
                                                                                            functionIcon,
                                                                                            functionText,
                                                                                            countsLayout,
                                                                                            detailsLayout,
                                                                                            errorLayout,
                                                                                            mailChangeRestoreFolderLayout,
                                                                                            rootLayoutField,
                                                                                            progressLayout,
                                                                                            progressBar,
                                                                                            statusLayout,
                                                                                            statusText,
                                                                                            successIcon,
                                                                                            textError,
                                                                                            textResult,
                                                                                            textTotalCount,
                                                                                            textUnit
                                                                                        );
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
                            }
                        }
                    }
                }
                // Every failed lookup leaves the nested ifs and arrives here with id holding the
                // ID that was not found. getResourceName turns that ID into its full resource name
                // and throws Resources.NotFoundException if the ID has no name.
                String resourceNameHex =
                    ((View) args[0]).getResources().getResourceName(id);
                // The decode key is KeyStream.getCachedInt() XOR a constant, narrowed to short, so
                // only its low 16 bits take part in the shift below.
                short decodeKey = (short) (KeyStream.getCachedInt() ^ 0xffffe1d8);
                int[] decodedChars = new int["".length()];
                CharReader charReader = new CharReader("");
                int count = 0;
                // Each char from CharReader goes through the CodeTable chosen for it: mapIn, plus
                // a shift of the key XOR its position, then mapOut. At position 3 the shift is
                // decodeKey ^ 3. count ends as the number of chars written, which bounds the
                // String built next.
                while (charReader.hasMore()) {
                    int c = charReader.nextChar();
                    CodeTable table = CodeTable.forCode(c);
                    decodedChars[count] = table.mapOut((decodeKey ^ count) + table.mapIn(c));
                    count++;
                }
                // The decoded text becomes the prefix, and the resource name of the missing view
                // is appended after it.
                String missingIdMessage = new String(decodedChars, 0, count).concat(resourceNameHex);
                // The bind path throws rather than returning null, so a layout whose views do not
                // match these IDs fails at binding time instead of later in the calling code.
                throw new NullPointerException(missingIdMessage);

            // Inflate with no parent: forwards the inflater with a null parent and false to
            // inflateOrBind under another fixed selector. With a null parent, the layout params
            // declared on the XML root are not generated for the inflated view.
            case 4:
                return ProgressResultItemBinding.inflateOrBind(
                    86693,
                    (LayoutInflater) args[0],
                    null,
                    false
                );

            case 5:
                // The three arguments are cast in order; attachToRoot must be a Boolean, since
                // unboxing a null throws NullPointerException and any other type throws
                // ClassCastException.
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToRoot = (boolean) args[2];
                // Inflates with attachToRoot false so that inflate returns the item's own root
                // rather than the parent. The parent, when given, still supplies layout params for
                // that root.
                View inflatedRoot = inflater.inflate(
                    R.layout.layout_fragment_progress_result_listitem,
                    parent,
                    false
                );
                // The view is added by hand only when asked, so inflatedRoot stays the view that
                // gets bound. A true flag with a null parent throws NullPointerException at
                // addView.
                if (attachToRoot) parent.addView(inflatedRoot);
                // Passes the new root as the single argument under a fixed selector, matching the
                // one-View argument shape that the bind path reads.
                return ProgressResultItemBinding.inflateOrBind(146289, inflatedRoot);

            // Unrecognised remainders return null, so callers that cast the result must handle a
            // null binding.
            default:
                return null;
        }
    }

    /**
     * Instance-level dispatch entry point.
     *
     * <p>Delegates to {@link #resolveRootLayout(int, Object...)}.</p>
     *
     * @param sel selector key
     * @param args forwarded arguments
     * @return the root {@code ConstraintLayout}, or {@code null} for
     *         unrecognised selectors
     */
    public Object dispatch(int sel, Object... args) {
        // Public entry point for selector calls on an instance; it shares resolveRootLayout with
        // getRoot.
        return resolveRootLayout(sel, args);
    }
}
