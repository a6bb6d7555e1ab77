/*
 * A view binding for the export-result layout. bindOrInflate is a static coded entry with three
 * cases: inflate with no parent, inflate into an optional parent, or bind an existing root.
 * Binding looks up seven child views by id and throws NullPointerException naming the resource of
 * the first one not found. getRoot goes through resolveRootLayout to return the RelativeLayout
 * root.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ExportResultBinding implements ViewBinding {

    public static Object
    bindOrInflate(int
                          DECODE_REMAINING, Object... againItems) {
        // The code is reduced modulo a value derived from SeedGenerator.seedInt(); any unlisted
        // remainder returns null instead of a binding.
        switch (DECODE_REMAINING % (0x5404debf ^ SeedGenerator
                .seedInt())) {

            case 4:
                // A convenience path: it re-enters bindOrInflate with the inflater, a null parent
                // and no attaching.
                return (ExportResultBinding)
                        bindOrInflate(59603, (LayoutInflater) againItems[0], null, false);
            case 5: {
                LayoutInflater inflater = (LayoutInflater)
                        againItems[0];
                ViewGroup parent = (ViewGroup)
                        againItems[1];
                boolean attachToRoot = (boolean)
                        againItems[2];

                // The layout is always inflated with attachToRoot false, so the parent only
                // supplies layout parameters. The view is added explicitly below only when asked,
                // which requires a non-null parent.
                View root = inflater.inflate(R.layout.layout_export_result, parent, false);
                if (attachToRoot) parent.addView(root);
                return (ExportResultBinding)
                        bindOrInflate(205887, root);
            }
            case 3: {
                View rootView = (View)
                        againItems[0];

                // Holds the id being looked up, so after a break it names the view that was
                // missing.
                int id;
                // Success returns from inside the labeled block, so leaving the block by break
                // always means a lookup returned null.
                missingId:
                {
                    id = R.id.btn_top;
                    Button btnTop = ViewBindings.findChildViewById(rootView, id);
                    if (btnTop == null) {
                        break missingId;
                    }

                    id = R.id.btn_top_layout;
                    ConstraintLayout btnTopLayout = ViewBindings.findChildViewById(rootView, id);
                    if (btnTopLayout == null) {
                        break missingId;
                    }

                    id = R.id.data_list;
                    LinearLayout dataList = ViewBindings.findChildViewById(rootView, id);
                    if (dataList == null) {
                        break missingId;
                    }

                    id = R.id.data_list_scroll;
                    ScrollView dataListScroll = ViewBindings.findChildViewById(rootView, id);
                    if (dataListScroll == null) {
                        break missingId;
                    }

                    id = R.id.export_result_layout;
                    ConstraintLayout exportResultLayout = ViewBindings.findChildViewById(rootView, id);
                    if (exportResultLayout == null) {
                        break missingId;
                    }

                    id = R.id.text_export_result_message;
                    TextView textExportResultMessage = ViewBindings.findChildViewById(rootView, id);
                    if (textExportResultMessage == null) {
                        break missingId;
                    }

                    id = R.id.text_export_result_message_sub;
                    TextView textExportResultMessageSub = ViewBindings.findChildViewById(rootView, id);
                    if (textExportResultMessageSub == null) {
                        break missingId;
                    }

                    // The root is cast to RelativeLayout, so a layout whose root has another type
                    // throws ClassCastException.
                    return new ExportResultBinding((RelativeLayout) rootView, btnTop, btnTopLayout,
                            dataList, dataListScroll, exportResultLayout, textExportResultMessage,
                            textExportResultMessageSub);
                }

                // The missing id is turned into its resource name, and the error message is a
                // decoded prefix followed by that name.
                String resourceName = rootView.getResources().getResourceName(id);
                throw new NullPointerException(KeyDecoder.decodeWithKeys("",
                        (short) (SplitMixRandom.nextInt() ^ 0x13bf),
                        (short) (SplitMixRandom.nextInt() ^ 0xb24)).concat(resourceName));
            }
            default:
                return null;
        }
    }

    /**
     * The root view that getRoot returns.
     */
    public final RelativeLayout rootLayout;

    
    /**
     * Bound from R.id.btn_top; topLayout is bound from R.id.btn_top_layout.
     */
    public final Button button;

    
    public final ConstraintLayout topLayout;

    
    public final LinearLayout dataList;

    
    public final ScrollView dataListScroll;

    
    public final ConstraintLayout exportResultLayout;

    
    /**
     * Bound from R.id.text_export_result_message; messageSubText is bound from
     * R.id.text_export_result_message_sub.
     */
    public final TextView messageText;

    
    public final TextView messageSubText;

    public ExportResultBinding(RelativeLayout rootLayout, Button button,
                               ConstraintLayout topLayout, LinearLayout dataList,
                               ScrollView dataListScroll, ConstraintLayout exportResultLayout,
                               TextView messageText, TextView messageSubText) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.topLayout = topLayout;
        this.dataList = dataList;
        this.dataListScroll = dataListScroll;
        this.exportResultLayout = exportResultLayout;
        this.messageText = messageText;
        this.messageSubText = messageSubText;
    }

    /**
     * One case returns rootLayout directly. The other re-enters dispatch, which loops back here
     * with a new code, so its result depends on which case that code selects.
     */
    private Object resolveRootLayout(int
                                             DECODE_REMAINING,
                                     Object... againItems) {
        switch (DECODE_REMAINING % (0x5404debf ^ SeedGenerator
                .seedInt())) {

            case 1:
                return rootLayout;
            case 2461:
                return (RelativeLayout)
                        dispatch(130033);
            default:
                return null;
        }
    }

    @Override
    public View getRoot() {
        // The result is cast to View, so this path relies on the chosen case returning the root
        // and not null.
        return (View)
                resolveRootLayout(522589);
    }

    public Object dispatch(int DECODE_REMAINING,
                           Object... againItems) {
        return resolveRootLayout(DECODE_REMAINING, againItems);
    }
}
