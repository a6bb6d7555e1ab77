/*
 * View binding for one export-setting list item. It inflates the layout detached, optionally adds
 * it to a parent, then looks up the check layout, checkbox, count-size text, function text and
 * text layout under the root. If one is absent it throws NullPointerException naming the first
 * missing resource. The root view serves as both rootView and containerLayout. Construction goes
 * through the static dispatchStatic, whose cases call dispatchStatic again with other ids, and
 * getRoot reaches the root through handle.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

final public class ExportSettingListItemBinding implements ViewBinding {

    public  final  ConstraintLayout checkLayout ;

    public final CheckBox checkBox ;

    public final TextView countSizeText ;

    public final ConstraintLayout containerLayout ;

    public final TextView functionText ;

    public final ConstraintLayout rootView ; // end of field

    public final ConstraintLayout textLayout ;

    public ExportSettingListItemBinding(ConstraintLayout rootView,
        ConstraintLayout checkLayout,
        CheckBox checkBox,
        TextView countSizeText,
        ConstraintLayout containerLayout,
        TextView functionText,
        ConstraintLayout textLayout
    ) {
        this.rootView=rootView;
        this.checkLayout=checkLayout;

        this.checkBox=checkBox;

        this.countSizeText=countSizeText;

        this.containerLayout=containerLayout;

        this.functionText=functionText;

        this.textLayout=textLayout;

    }

    /**
     * The three cases bind an existing root, inflate without a parent, and inflate with a parent
     * and an attach flag. Each case casts s by position, so callers must pass arguments in exactly
     * that order.
     */
    public static Object dispatchStatic(int iz, Object... s) {
        switch (iz % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3: {
                View root = (View) s[0];
                // missingId is updated before each lookup, so when a lookup returns null it
                // already holds that view's id. For example, if the checkbox is absent, the
                // exception carries the checkbox id's resource name.
                int missingId = R.id.check_layout;
                ConstraintLayout checkLayout = (ConstraintLayout) ViewBindings.findChildViewById(root,
                    R.id.check_layout);
                if (checkLayout != null) {
                    // This checkbox id comes from the AppCompat library's R class, not from the
                    // app's own R.
                    missingId = androidx.appcompat.R.id.checkbox;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(root,
                        androidx.appcompat.R.id.checkbox);
                    if (checkBox != null) {
                        missingId = R.id.count_size_text;
                        TextView countSizeText = (TextView) ViewBindings.findChildViewById(root,
                            R.id.count_size_text);
                        if (countSizeText != null) {
                            missingId = R.id.function_text;
                            TextView functionText = (TextView) ViewBindings.findChildViewById(root,
                                R.id.function_text);
                            if (functionText != null) {
                                missingId = R.id.text_layout;
                                ConstraintLayout textLayout = (ConstraintLayout) ViewBindings.findChildViewById(root,
                                    R.id.text_layout);
                                if (textLayout != null) {
                                    // The same root, cast to ConstraintLayout, fills both rootView
                                    // and containerLayout; a root of any other type throws
                                    // ClassCastException here.
                                    return new ExportSettingListItemBinding((ConstraintLayout) root,
                                        checkLayout,

                                        checkBox,

                                        countSizeText,
                                        (ConstraintLayout) root,
                                        functionText,
                                        textLayout);
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed; the message is a decoded prefix followed by
                // the missing view's resource name.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException(StringRestorer.restore("",
                    (short) (KeySchedule.nextKey() ^ 0xffff98b9), (short) (KeySchedule.nextKey() ^ 0xffffeaf6))
                    .concat(resourceName));
            }
            // Inflate-only form: forwards the inflater to dispatchStatic with a null parent and a
            // false attach flag.
            case 4:
                return (ExportSettingListItemBinding) dispatchStatic(16259, (LayoutInflater) s[0], null, false);

            case 5:{
                LayoutInflater inflaters = (LayoutInflater)s[0];

                ViewGroup parent = (ViewGroup) s[1];
                boolean attachToParent =(boolean) s[2];
                // Inflating with attachToRoot false uses the parent only for layout parameters.
                // Attaching is done by hand below, so the caller's flag alone decides it; a null
                // parent with a true flag would throw at addView.
                View root = inflaters.inflate(R.layout.layout_fragment_export_setting_listitem_sub,
                        parent,false);
                if(attachToParent){
                    parent.addView(root);

                }
                // The new root goes back through dispatchStatic to be bound.
                return (ExportSettingListItemBinding)dispatchStatic(363009,root);
            }}
        return null;
    }

    /**
     * Case 1 yields rootView, and the other case re-enters dispatch with a different id and casts
     * the result to ConstraintLayout. getRoot returns null if its id's remainder lands on neither
     * case.
     */
    private Object handle(int iz, Object... s) {
        switch (iz % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: return rootView;
            case 2461: return (ConstraintLayout)dispatch(460531);
        } // end of switch
        return null;
    } // end of method

    public Object dispatch(int iz, Object... inls) {
        return handle(iz,inls);
    }

    @Override
    public View getRoot() {
        return (View)handle(403393);
    }

} // end of class
