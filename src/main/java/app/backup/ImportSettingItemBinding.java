/*
 * Binds the views of one import-setting list item. The static inflate methods inflate the item
 * layout, optionally add it to a parent, and pass the root to bind, which looks up every required
 * child view by id and packs them into an immutable holder. bind stops at the first id it cannot
 * find and throws a NullPointerException ending with that id's resource name, so a constructed
 * instance has every view present. Outside callers reach the private factories through
 * dispatchStatic and the root view through dispatch; both pick a branch by reducing an integer tag
 * against a runtime-derived modulus.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ImportSettingItemBinding implements ViewBinding {
        @NonNull
        public final ConstraintLayout rootView;

        @NonNull
        public final ConstraintLayout checkLayout;

        @NonNull
        public final CheckBox checkBox;

        @NonNull
        public final LinearLayout countLayout;

        @NonNull
        public final TextView countUnit;

        @NonNull
        public final TextView countValue;

        @NonNull
        public final TextView dateText;

        @NonNull
        public final TextView functionText;

        @NonNull
        public final LinearLayout detailLayout;

        @NonNull
        public final LinearLayout detailCountSizeLayout;

        @NonNull
        public final LinearLayout detailDateLayout;

        @NonNull
        public final TextView noDataText;

        /**
         * Holds the same object as rootView, because bind casts the inflated root and passes it
         * for both parameters, so changes through either field affect one view.
         */
        @NonNull
        public final ConstraintLayout rootLayout;

        @NonNull
        public final LinearLayout sizeLayout;

        @NonNull
        public final TextView sizeUnit;

        @NonNull
        public final TextView sizeValue;

        @NonNull
        public final ConstraintLayout textLayout;

        @NonNull
        public final TextView timeValue;

        /**
         * Only stores the references and checks nothing itself; the non-null guarantee comes from
         * bind, which calls this only after every lookup has succeeded.
         */
        public ImportSettingItemBinding(
                @NonNull ConstraintLayout rootView,
                @NonNull ConstraintLayout checkLayout,
                @NonNull CheckBox checkBox,
                @NonNull LinearLayout countLayout,
                @NonNull TextView countUnit,
                @NonNull TextView countValue,
                @NonNull TextView dateText,
                @NonNull TextView functionText,
                @NonNull LinearLayout detailLayout,
                @NonNull LinearLayout detailCountSizeLayout,
                @NonNull LinearLayout detailDateLayout,
                @NonNull TextView noDataText,
                @NonNull ConstraintLayout rootLayout,
                @NonNull LinearLayout sizeLayout,
                @NonNull TextView sizeUnit,
                @NonNull TextView sizeValue,
                @NonNull ConstraintLayout textLayout,
                @NonNull TextView timeValue) {
                this.rootView = rootView;
                this.checkLayout = checkLayout;
                this.checkBox = checkBox;
                this.countLayout = countLayout;
                this.countUnit = countUnit;
                this.countValue = countValue;
                this.dateText = dateText;
                this.functionText = functionText;
                this.detailLayout = detailLayout;
                this.detailCountSizeLayout = detailCountSizeLayout;
                this.detailDateLayout = detailDateLayout;
                this.noDataText = noDataText;
                this.rootLayout = rootLayout;
                this.sizeLayout = sizeLayout;
                this.sizeUnit = sizeUnit;
                this.sizeValue = sizeValue;
                this.textLayout = textLayout;
                this.timeValue = timeValue;
        }

        // Instance calls are routed by tag; the tag is reduced by a runtime key.
        private Object handle(int tag, Object... args) {
                ConstraintLayout root;
                // The tag is taken modulo a value formed by XOR-ing a constant with
                // SeedGenerator.seedInt(), and only remainders matching a case do anything; Java's
                // remainder keeps the sign of the tag, and a zero modulus would throw
                // ArithmeticException.
                switch (tag % (0x5404debf ^ SeedGenerator.seedInt())) {
                        case 1:
                                root = rootView;
                                break;
                        case 2461:
                                // Resolves the root through a second dispatch call whose fixed tag
                                // goes through the same reduction; a null result passes through
                                // the cast, while any non-ConstraintLayout result throws
                                // ClassCastException.
                                root = (ConstraintLayout) dispatch(455113);
                                break;
                        default:
                                // Any other remainder yields null, so callers of dispatch must be
                                // ready for a null result.
                                return null;
                }
                return root;
        }

        public Object dispatch(int tag, Object... args) {
                // Public entry for instance calls; it forwards the tag and arguments unchanged to
                // the private handler.
                return handle(tag, args);
        }

        // Static calls (bind / inflate) are routed by tag in the same way.
        public static Object dispatchStatic(int tag, Object... args) {
                ImportSettingItemBinding binding;
                // Uses the same reduction as the instance handler; tags that match no case return
                // null instead of a binding.
                switch (tag % (0x5404debf ^ SeedGenerator.seedInt())) {
                        case 3:
                                // args[0] must be a View, and bind later casts it to
                                // ConstraintLayout; a wrong argument type throws
                                // ClassCastException.
                                binding = bind((View) args[0]);
                                break;
                        case 4:
                                binding = inflate((LayoutInflater) args[0]);
                                break;
                        case 5:
                                // Expects a LayoutInflater, a ViewGroup that may be null, and a
                                // Boolean; a null Boolean throws NullPointerException on unboxing.
                                binding = inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2]);
                                break;
                        default:
                                return null;
                }
                return binding;
        }

        @Override
        @NonNull
        public View getRoot() {
                return rootView;
        }

        private static ImportSettingItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
                // Inflates without a parent, so the root gets no parent-supplied layout params and
                // is not attached anywhere.
                return inflate(layoutInflater, null, false);
        }

        @NonNull
        private static ImportSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                // Inflates with attachToRoot false so the parent only supplies layout params;
                // attaching is done separately so the View passed to bind is always the item root
                // rather than the parent.
                View root = inflater.inflate(R.layout.layout_fragment_import_setting_listitem_sub, parent, false);
                if (attachToParent) {
                        // Requires a non-null parent when attachToParent is true, since addView is
                        // called on it directly.
                        parent.addView(root);
                }
                return bind(root);
        }

        @NonNull
        private static ImportSettingItemBinding bind(@NonNull View rootView) {
                int id;
                // Every lookup sits inside this labelled block; the first missing view breaks out
                // to the throw below and skips construction.
                missingId:
                {
                        // id is assigned before each lookup so that, after a break, it still holds
                        // the id that failed and the error can name it.
                        id = R.id.check_layout;
                        // ViewBindings.findChildViewById searches the root's descendants and
                        // returns null when none carries the id.
                        ConstraintLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
                        if (checkLayout == null) { break missingId; }

                        // This id comes from the AppCompat library's R class rather than the
                        // app's, so the layout must use that library id for the lookup to succeed.
                        id = androidx.appcompat.R.id.checkbox;
                        CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
                        if (checkBox == null) { break missingId; }

                        id = R.id.count_layout;
                        LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
                        if (countLayout == null) { break missingId; }

                        id = R.id.count_unit;
                        TextView countUnit = ViewBindings.findChildViewById(rootView, id);
                        if (countUnit == null) { break missingId; }

                        id = R.id.count_value;
                        TextView countValue = ViewBindings.findChildViewById(rootView, id);
                        if (countValue == null) { break missingId; }

                        id = R.id.date_text;
                        TextView dateText = ViewBindings.findChildViewById(rootView, id);
                        if (dateText == null) { break missingId; }

                        id = R.id.function_text;
                        TextView functionText = ViewBindings.findChildViewById(rootView, id);
                        if (functionText == null) { break missingId; }

                        id = R.id.layoutDetail;
                        LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
                        if (detailLayout == null) { break missingId; }

                        id = R.id.layoutDetailCountSize;
                        LinearLayout detailCountSizeLayout = ViewBindings.findChildViewById(rootView, id);
                        if (detailCountSizeLayout == null) { break missingId; }

                        id = R.id.layoutDetailDate;
                        LinearLayout detailDateLayout = ViewBindings.findChildViewById(rootView, id);
                        if (detailDateLayout == null) { break missingId; }

                        id = R.id.no_data_text;
                        TextView noDataText = ViewBindings.findChildViewById(rootView, id);
                        if (noDataText == null) { break missingId; }

                        // No lookup is needed here because rootLayout is the root itself; the cast
                        // throws ClassCastException if the inflated root is not a
                        // ConstraintLayout.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

                        id = R.id.size_layout;
                        LinearLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
                        if (sizeLayout == null) { break missingId; }

                        id = R.id.size_unit;
                        TextView sizeUnit = ViewBindings.findChildViewById(rootView, id);
                        if (sizeUnit == null) { break missingId; }

                        id = R.id.size_value;
                        TextView sizeValue = ViewBindings.findChildViewById(rootView, id);
                        if (sizeValue == null) { break missingId; }

                        id = R.id.text_layout;
                        ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
                        if (textLayout == null) { break missingId; }

                        id = R.id.time_value;
                        TextView timeValue = ViewBindings.findChildViewById(rootView, id);
                        if (timeValue == null) { break missingId; }

                        // Reached only when all sixteen child lookups returned non-null views; the
                        // root is cast again for the rootView parameter.
                        return new ImportSettingItemBinding(
                                (ConstraintLayout) rootView,
                                checkLayout,
                                checkBox,
                                countLayout,
                                countUnit,
                                countValue,
                                dateText,
                                functionText,
                                detailLayout,
                                detailCountSizeLayout,
                                detailDateLayout,
                                noDataText,
                                rootLayout,
                                sizeLayout,
                                sizeUnit,
                                sizeValue,
                                textLayout,
                                timeValue);
                }
                // Turns the failing numeric id into its full resource name for the message.
                String idName = rootView.getResources().getResourceName(id);
                // The message prefix is decoded at runtime from a stored string and two keys, and
                // the resource name is appended after it.
                throw new NullPointerException(CryptoUtil.decodeTextWithKeys("",
                        (short) (SplitMixRandom.nextInt() ^ 0x6481), (short) (SplitMixRandom.nextInt() ^ 0x7595)).concat(idName));
        }
}
