/*
 * Holds typed references to the views of the import save-method layout. It builds them either by
 * inflating that layout or by looking up each child in an existing view. Both inflate overloads
 * end in bind, which either returns an instance with every field filled or throws
 * NullPointerException naming the first child id it could not find. dispatch and staticDispatch
 * expose the root and the three factory methods through action ids reduced modulo a seed-derived
 * value.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ImportChangeSaveMethodBinding implements ViewBinding {
    public final ConstraintLayout allDataLayout;
    public final Button backButton;
    public final FrameLayout btnChangeLayout;
    public final LinearLayout dataList;
    public final ScrollView dataListScroll;
    /**
     * rootLayout is the bound view itself, cast in bind, and it is what getRoot returns.
     */
    public final RelativeLayout rootLayout;
    public final FrameLayout saveMethodChangeTitleLayout;
    public final TextView subTitleSubText;
    public final TextView subTitleText;
    public final TextView textAdd;
    public final TextView textOverride;

    public ImportChangeSaveMethodBinding(RelativeLayout rootLayout, ConstraintLayout allDataLayout, Button backButton, FrameLayout btnChangeLayout, LinearLayout dataList, ScrollView dataListScroll, FrameLayout saveMethodChangeTitleLayout, TextView subTitleSubText, TextView subTitleText, TextView textAdd, TextView textOverride) {
        this.rootLayout = rootLayout;
        this.allDataLayout = allDataLayout;
        this.backButton = backButton;
        this.btnChangeLayout = btnChangeLayout;
        this.dataList = dataList;
        this.dataListScroll = dataListScroll;
        this.saveMethodChangeTitleLayout = saveMethodChangeTitleLayout;
        this.subTitleSubText = subTitleSubText;
        this.subTitleText = subTitleText;
        this.textAdd = textAdd;
        this.textOverride = textOverride;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootLayout;
    }

    public static ImportChangeSaveMethodBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ImportChangeSaveMethodBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so it only supplies layout params; the
        // view is added explicitly below when that is requested.
        View inflate = layoutInflater.inflate(R.layout.layout_fragment_import_change_save_method, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ImportChangeSaveMethodBinding bind(View view) {
        // id always holds the id of the lookup in progress, so when a check fails, the exception
        // below names exactly that child.
        int id = R.id.all_data_layout;
        // Each lookup searches only the descendants of view, in a fixed order, and the first null
        // result stops the chain.
        ConstraintLayout allDataLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.all_data_layout);
        if (allDataLayout != null) {
            id = R.id.back_btn;
            Button backButton = (Button) ViewBindings.findChildViewById(view, R.id.back_btn);
            if (backButton != null) {
                id = R.id.btn_change_layout;
                FrameLayout btnChangeLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btn_change_layout);
                if (btnChangeLayout != null) {
                    id = R.id.data_list;
                    LinearLayout dataList = (LinearLayout) ViewBindings.findChildViewById(view, R.id.data_list);
                    if (dataList != null) {
                        id = R.id.data_list_scroll;
                        ScrollView dataListScroll = (ScrollView) ViewBindings.findChildViewById(view, R.id.data_list_scroll);
                        if (dataListScroll != null) {
                            id = R.id.save_method_change_title_layout;
                            FrameLayout saveMethodChangeTitleLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.save_method_change_title_layout);
                            if (saveMethodChangeTitleLayout != null) {
                                id = R.id.sub_title_sub_text;
                                TextView subTitleSubText = (TextView) ViewBindings.findChildViewById(view, R.id.sub_title_sub_text);
                                if (subTitleSubText != null) {
                                    id = R.id.sub_title_text;
                                    TextView subTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.sub_title_text);
                                    if (subTitleText != null) {
                                        id = R.id.text_add;
                                        TextView textAdd = (TextView) ViewBindings.findChildViewById(view, R.id.text_add);
                                        if (textAdd != null) {
                                            id = R.id.text_override;
                                            TextView textOverride = (TextView) ViewBindings.findChildViewById(view, R.id.text_override);
                                            if (textOverride != null) {
                                                // The cast requires the bound view to be a
                                                // RelativeLayout; any other type throws
                                                // ClassCastException.
                                                return new ImportChangeSaveMethodBinding((RelativeLayout) view, allDataLayout, backButton, btnChangeLayout, dataList, dataListScroll, saveMethodChangeTitleLayout, subTitleSubText, subTitleText, textAdd, textOverride);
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
        // For example, if data_list is missing, id is still R.id.data_list, and its full resource
        // name is appended to the message.
        String resourceName = view.getResources().getResourceName(id);
        short key = (short) (SeedGenerator.seedInt() ^ 0xffffb3ee);
        int[] codes = new int["".length()];
        CharReader charReader = new CharReader("");
        int count = 0;
        while (charReader.more()) {
            int current = charReader.last();
            CodeTable table = CodeTable.forIndex(current);
            // Each character code is shifted back by key + count, so the offset grows by one with
            // each position.
            codes[count] = table.fromCode(table.code(current) - (key + count));
            count++;
        }
        String message = new String(codes, 0, count).concat(resourceName);
        // Throwing here ensures that bind never returns a binding with a missing view.
        throw new NullPointerException(message);
    }

    public Object dispatch(int actionId, Object... args) {
        // Case 1 returns the same root as getRoot, and remainders with no matching case return
        // null.
        switch (actionId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return this.rootLayout;
            case 2461:
                // The nested call passes 43345 with no arguments, so its result depends on where
                // that id falls under the same modulus.
                return dispatch(43345);
            default:
                return null;
        }
    }

    /**
     * Arguments are cast by position; in case 5, args[2] is unboxed, so a null Boolean throws
     * NullPointerException.
     */
    public static Object staticDispatch(int actionId, Object... args) {
        switch (actionId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                return bind((View) args[0]);
            case 4:
                return inflate((LayoutInflater) args[0]);
            case 5:
                return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2]);
            default:
                return null;
        }
    }
}
