/*
 * Binds the views of one export-settings list row and exposes them as public final fields.
 * Inflation and binding both run through inflateOrBind, which picks a branch from its reduced id.
 * One branch inflates the layout, attaches it to a parent if asked and then re-enters to bind.
 * Another inflates with no parent. The binding branch looks up every child view or throws. getRoot
 * goes through handleRootRequest, which selects on the reduced id in the same way.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ExportSettingListItemBinding2 implements ViewBinding {
    /**
     * The inflated row itself; the binding branch stores this same view in mainLayout too.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout checkLayout;
    public final CheckBox checkbox;
    public final TextView countSizeText;
    public final ConstraintLayout mainLayout;
    public final ImageView functionIcon;
    public final TextView functionText;
    public final ConstraintLayout iconLayout;
    public final ConstraintLayout textLayout;

    public ExportSettingListItemBinding2(ConstraintLayout rootView, ConstraintLayout checkLayout, CheckBox checkbox, TextView countSizeText, ConstraintLayout mainLayout, ImageView functionIcon, TextView functionText, ConstraintLayout iconLayout, ConstraintLayout textLayout) {
        this.rootView = rootView;
        this.checkLayout = checkLayout;
        this.checkbox = checkbox;
        this.countSizeText = countSizeText;
        this.mainLayout = mainLayout;
        this.functionIcon = functionIcon;
        this.functionText = functionText;
        this.iconLayout = iconLayout;
        this.textLayout = textLayout;
    }

    /**
     * Every branch is selected on id modulo 1409605311 XOR SeedGenerator.seedInt(), so the case
     * reached depends on that run-time value; an id that reduces to no listed case returns null.
     */
    public static Object inflateOrBind(int id, final Object... args) {
        ExportSettingListItemBinding2 result = null;
        switch (id % (1409605311 ^ SeedGenerator.seedInt())) {
            case 3:
                View view = (View) args[0];
                // id of the view being looked up, reported when it is missing
                int missingId = R.id.check_layout;
                // Children are looked up in a fixed order, and missingId is set before each
                // lookup, so when a lookup returns null the value left in missingId names exactly
                // the absent child; for example a missing count_size_text leaves missingId at
                // R.id.count_size_text.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.check_layout);
                if (constraintLayout != null) {
                    missingId = androidx.appcompat.R.id.checkbox;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, androidx.appcompat.R.id.checkbox);
                    if (checkBox != null) {
                        missingId = R.id.count_size_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.count_size_text);
                        if (textView != null) {
                            // The root must be a ConstraintLayout; it is cast only after the first
                            // three lookups succeed and is passed both as rootView and as
                            // mainLayout.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                            missingId = R.id.function_icon;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.function_icon);
                            if (imageView != null) {
                                missingId = R.id.function_text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.function_text);
                                if (textView2 != null) {
                                    missingId = R.id.icon_layout;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.icon_layout);
                                    if (constraintLayout3 != null) {
                                        missingId = R.id.text_layout;
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.text_layout);
                                        if (constraintLayout4 != null) {
                                            // break leaves the switch only when every lookup
                                            // succeeded; any null lookup falls out of the nested
                                            // ifs to the throw below.
                                            result = new ExportSettingListItemBinding2(constraintLayout2, constraintLayout, checkBox, textView, constraintLayout2, imageView, textView2, constraintLayout3, constraintLayout4);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some child is missing; the resource name for missingId is
                // resolved here for the exception message.
                String resourceName = view.getResources().getResourceName(missingId);
                // The message prefix is built one character at a time through CodeTable, and each
                // output character depends on z and the index i.
                short z = (short) (SplitMixRandom.nextInt() ^ 4989);
                int[] iArr = new int["".length()];
                CharReader charReader = new CharReader("");
                int i = 0;
                while (charReader.hasMore()) {
                    int number = charReader.nextChar();
                    CodeTable forCode = CodeTable.forCode(number);
                    iArr[i] = forCode.mapOut(z + z + z + i + forCode.mapIn(number));
                    i++;
                }
                // Fails fast with a NullPointerException whose message ends with the missing
                // view's resource name, instead of returning a partial binding.
                throw new NullPointerException(new String(iArr, 0, i).concat(resourceName));
            case 4:
                // Inflates with no parent and no attaching, by re-entering inflateOrBind with the
                // LayoutInflater, a null parent and false.
                result = (ExportSettingListItemBinding2) inflateOrBind(243815, (LayoutInflater) args[0], null, false);
                break;
            case 5:
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                // attachToRoot is always false here, and the parent is used only for layout
                // parameters. The view is added manually below only when args[2] is true, so it is
                // never added twice.
                View inflated = layoutInflater.inflate(R.layout.layout_fragment_export_setting_listitem_main, viewGroup, false);
                if (((Boolean) args[2]).booleanValue()) {
                    viewGroup.addView(inflated);
                }
                // After inflation the row is bound by re-entering with the inflated view as the
                // only argument.
                result = (ExportSettingListItemBinding2) inflateOrBind(503877, inflated);
                break;
        }
        return result;
    }

    /**
     * Returns rootView for one reduced id and forwards another through dispatch; any other id
     * yields null.
     */
    private Object handleRootRequest(int id, final Object... args) {
        switch (id % (1409605311 ^ SeedGenerator.seedInt())) {
            case 1:
                return this.rootView;
            case 2461:
                return (ConstraintLayout) dispatch(27091);
            default:
                return null;
        }
    }

    public Object dispatch(int operationCode, Object... params) {
        return handleRootRequest(operationCode, params);
    }

    @Override
    public View getRoot() {
        // getRoot depends on 13297 reducing to the rootView case; otherwise the result is null or
        // a forwarded lookup.
        return (View) handleRootRequest(13297);
    }
}
