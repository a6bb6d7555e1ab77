/*
 * Holds typed references to the views of one list item layout, built either by inflating that
 * layout or by binding an already inflated root. Both inflate paths end in bind, which looks up
 * each child by id and throws if any is absent, so a layout lacking those ids fails at bind time.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class SpmailSentItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CheckBox mailSentCheckBox;

    /**
     * Refers to the same view as rootLayout, because bind casts the root once for both fields.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView textData;

    @NonNull
    public final TextView textTitle;

    public SpmailSentItemBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull CheckBox mailSentCheckBox,
            @NonNull RelativeLayout container,
            @NonNull TextView textData,
            @NonNull TextView textTitle) {
        this.rootLayout = rootLayout;
        this.mailSentCheckBox = mailSentCheckBox;
        this.container = container;
        this.textData = textData;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SpmailSentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so layout parameters on the root are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpmailSentItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; attaching is done by hand below, so the returned view is
        // the layout root. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_manual_export_main_listitem_spmail_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpmailSentItemBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so when a child is missing the labeled block
        // falls through and the error names that id.
        int id;
        missingId: {
            id = R.id.checkBoxSPMailSent;
            CheckBox mailSentCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (mailSentCheckBox != null) {
                // The root is cast without a check, so a root that is not a RelativeLayout throws
                // ClassCastException.
                RelativeLayout container = (RelativeLayout) rootView;
                id = R.id.textData;
                TextView textData = ViewBindings.findChildViewById(rootView, id);
                if (textData != null) {
                    id = R.id.textTitle;
                    TextView textTitle = ViewBindings.findChildViewById(rootView, id);
                    if (textTitle != null) {
                        return new SpmailSentItemBinding((RelativeLayout) rootView, mailSentCheckBox, container, textData, textTitle);
                    }
                }
            }
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("".concat(missingId));
    }
}
