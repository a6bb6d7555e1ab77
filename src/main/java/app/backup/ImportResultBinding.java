/*
 * Holds the views of the import-result layout so callers can reach them without repeated lookups.
 * The static create dispatcher either binds an already inflated root or inflates the layout,
 * optionally attaches it to a parent, and then binds it. Binding throws a NullPointerException
 * naming the first child ID it cannot find. Instance access goes through handle, which transport
 * and getRoot both call, with the branch chosen from the key reduced modulo a value derived from
 * SeedGenerator.seedInt().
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

public final class ImportResultBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy; create casts the bound view to RelativeLayout, so the layout's
     * root must be one.
     */
    public final RelativeLayout rootLayout;

    public final TextView autoScheduleText;

    public final Button btnTop;

    public final ConstraintLayout btnTopLayout;

    public final LinearLayout buttonAutoLayout;

    public final LinearLayout dataList;

    public final ScrollView dataListScroll;

    public final ConstraintLayout importResultLayout;

    public final TextView importResultMessage;

    public final TextView importResultMessageSub;

    /**
     * Stores each view as given; create calls this only after every child lookup has returned
     * non-null.
     */
    public ImportResultBinding(RelativeLayout rootLayout, TextView autoScheduleText,
                               Button btnTop, ConstraintLayout btnTopLayout,
                               LinearLayout buttonAutoLayout, LinearLayout dataList,
                               ScrollView dataListScroll, ConstraintLayout importResultLayout,
                               TextView importResultMessage, TextView importResultMessageSub) {
        this.rootLayout = rootLayout;
        this.autoScheduleText = autoScheduleText;
        this.btnTop = btnTop;
        this.btnTopLayout = btnTopLayout;
        this.buttonAutoLayout = buttonAutoLayout;
        this.dataList = dataList;
        this.dataListScroll = dataListScroll;
        this.importResultLayout = importResultLayout;
        this.importResultMessage = importResultMessage;
        this.importResultMessageSub = importResultMessageSub;
    }

    /**
     * The branch depends on both the key and the SeedGenerator value it is reduced by; keys that
     * reach no case return null.
     */
    private Object handle(int wireKey, Object... wirePayload) {
        switch (wireKey % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                return rootLayout;
            }
            case 2461: {
                // Re-enters handle through transport with a fixed key and casts whatever comes
                // back to RelativeLayout.
                return (RelativeLayout) transport(270901);
            }
            default:
                return null;
        }
    }

    // Binds an inflated view (3), inflates without a parent (4) or inflates into a parent (5).
    public static Object create(int wireKey, Object... wirePayload) {
        switch (wireKey % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3: {
                // The payload's first element must be the inflated root, and every required child
                // is looked up beneath it in turn.
                View rootView = (View) wirePayload[0];
                // idV always holds the ID currently being looked up, so the exception below can
                // name the view that was missing; for example, if autoScheduleON and btn_top are
                // found but btn_top_layout is not, idV is R.id.btn_top_layout when control leaves
                // the nested ifs.
                int idV = R.id.autoScheduleON;
                TextView autoScheduleText = ViewBindings.findChildViewById(rootView, R.id.autoScheduleON);
                if (autoScheduleText != null) {
                    idV = R.id.btn_top;
                    Button btnTop = ViewBindings.findChildViewById(rootView, R.id.btn_top);
                    if (btnTop != null) {
                        idV = R.id.btn_top_layout;
                        ConstraintLayout btnTopLayout = ViewBindings.findChildViewById(rootView, R.id.btn_top_layout);
                        if (btnTopLayout != null) {
                            idV = R.id.buttonAutoLayout;
                            LinearLayout buttonAutoLayout = ViewBindings.findChildViewById(rootView, R.id.buttonAutoLayout);
                            if (buttonAutoLayout != null) {
                                idV = R.id.data_list;
                                LinearLayout dataList = ViewBindings.findChildViewById(rootView, R.id.data_list);
                                if (dataList != null) {
                                    idV = R.id.data_list_scroll;
                                    ScrollView dataListScroll = ViewBindings.findChildViewById(rootView, R.id.data_list_scroll);
                                    if (dataListScroll != null) {
                                        idV = R.id.import_result_layout;
                                        ConstraintLayout importResultLayout = ViewBindings.findChildViewById(rootView, R.id.import_result_layout);
                                        if (importResultLayout != null) {
                                            idV = R.id.text_import_result_message;
                                            TextView importResultMessage = ViewBindings.findChildViewById(rootView, R.id.text_import_result_message);
                                            if (importResultMessage != null) {
                                                idV = R.id.text_import_result_message_sub;
                                                TextView importResultMessageSub = ViewBindings.findChildViewById(rootView, R.id.text_import_result_message_sub);
                                                if (importResultMessageSub != null) {
                                                    // Reached only when all nine lookups succeed; a root
                                                    // that is not a RelativeLayout throws
                                                    // ClassCastException here.
                                                    return new ImportResultBinding((RelativeLayout) rootView, autoScheduleText, btnTop, btnTopLayout, buttonAutoLayout, dataList, dataListScroll, importResultLayout, importResultMessage, importResultMessageSub);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Turns the missing ID into its resource name and appends it to the decoded
                // message prefix.
                String nameV = rootView.getResources().getResourceName(idV);
                throw new NullPointerException(CryptoUtil2.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xffff8566)).concat(nameV));
            }
            case 4: {
                // Recurses into create with a fixed key and a payload of the inflater, a null
                // parent and false, so the view is inflated without a parent and left unattached.
                return (ImportResultBinding) create(222143, (LayoutInflater) wirePayload[0], null, false);
            }
            case 5: {
                LayoutInflater inflater = (LayoutInflater) wirePayload[0];
                ViewGroup parent = (ViewGroup) wirePayload[1];
                // Unboxing means a null third payload element throws NullPointerException.
                boolean attachToParent = (Boolean) wirePayload[2];
                // Inflates with attachToRoot false and adds the view separately, so the parent
                // supplies only layout parameters unless attachToParent is set; a null parent with
                // attachToParent true fails at addView.
                View view = inflater.inflate(R.layout.layout_import_result, parent, false);
                if (attachToParent) {
                    parent.addView(view);
                }
                // Binds the freshly inflated view by recursing into create with a one-element
                // payload.
                return (ImportResultBinding) create(319665, view);
            }
            default:
                return null;
        }
    }

    /**
     * Forwards the key and payload to handle unchanged.
     */
    public Object transport(int wireKey, Object... wirePayload) {
        return handle(wireKey, wirePayload);
    }

    @Override
    public View getRoot() {
        // Returns whatever handle yields for its fixed key, cast to View; the result is null if
        // that key reaches no case.
        return (View) handle(159583);
    }
}
