/*
 * View binding for the manual export list row, holding its check box, title text and data text.
 * Instances are made through createBinding, which picks a case from the code's remainder against a
 * divisor built from SeedGenerator. One case inflates the row layout, attaches it to the parent
 * only if asked, and binds it through createBinding again. Another case finds each required child
 * by id, throwing NullPointerException with the resource name of the first one missing. Another
 * forwards an inflater with a null parent and no attachment. getRoot goes through dispatch in the
 * same way.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ManualExportItemBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView dataText;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the given views as passed; the check-box parameter fills the checkBox field.
     */
    public ManualExportItemBinding2(@NonNull RelativeLayout rootView,
                                    @NonNull CheckBox checkBoxSPMailUnsent,
                                    @NonNull RelativeLayout rootLayout,
                                    @NonNull TextView textData,
                                    @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.checkBox = checkBoxSPMailUnsent;
        this.rootLayout = rootLayout;
        this.dataText = textData;
        this.titleText = textTitle;
    }

    /**
     * Returns null when the code matches no case; the binding case either returns a binding or
     * throws.
     */
    public static Object createBinding(int code, Object... input) {
        ManualExportItemBinding2 binding;
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3: {
                View root = (View) input[0];
                int id;
                // Each break leaves the block with id still holding the id whose lookup failed,
                // for the error message below.
                missingId: {
                    id = R.id.checkBoxSPMailUnsent;
                    CheckBox checkBoxSPMailUnsent = ViewBindings.findChildViewById(root, id);
                    if (checkBoxSPMailUnsent == null) {
                        break missingId;
                    }

                    // Throws ClassCastException if the given root is not a RelativeLayout.
                    RelativeLayout rootLayout = (RelativeLayout) root;

                    id = R.id.textData;
                    TextView textData = ViewBindings.findChildViewById(root, id);
                    if (textData == null) {
                        break missingId;
                    }

                    id = R.id.textTitle;
                    TextView textTitle = ViewBindings.findChildViewById(root, id);
                    if (textTitle == null) {
                        break missingId;
                    }

                    return new ManualExportItemBinding2(rootLayout, checkBoxSPMailUnsent,
                            rootLayout, textData, textTitle);
                }
                // a required child view is missing: report its resource name
                String missingId = root.getResources().getResourceName(id);
                short seed = (short) (PcgRandom.getSeedInt() ^ 0xffffda17);
                int[] decoded = new int["".length()];
                CharReader charRdr = new CharReader("");
                int idx = 0;
                while (charRdr.hasMore()) {
                    int ch = charRdr.nextChar();
                    CodeTable codeTab = CodeTable.forCode(ch);
                    decoded[idx] = codeTab.mapOut(codeTab.mapIn(ch) - (seed + seed + idx));
                    idx++;
                }
                // The message is the built prefix followed by the missing resource name.
                throw new NullPointerException(new String(decoded, 0, idx).concat(
                        missingId));
            }
            case 4:
                // Re-enters createBinding with another code, passing the inflater, a null parent
                // and false.
                binding = (ManualExportItemBinding2) createBinding(384683, (LayoutInflater) input[0], null, false);
                break;
            case 5: {
                LayoutInflater inflater = (LayoutInflater) input[0];
                ViewGroup parent = (ViewGroup) input[1];
                boolean attachToParent = (Boolean) input[2];
                // Inflating without attaching still lets the parent supply layout params; the view
                // is added to the parent explicitly below only when asked, and a null parent with
                // attachToParent true would throw on addView.
                View root = inflater.inflate(R.layout.layout_manual_export_main_listitem_spmail_unsent, parent, false);
                if (attachToParent) {
                    parent.addView(root);
                }
                // Binds the inflated root by re-entering createBinding with another code.
                binding = (ManualExportItemBinding2) createBinding(352173, root);
                break;
            }
            default:
                return null;
        }
        return binding;
    }

    /**
     * Returns null for an unmatched code; one case returns rootView directly and the other goes
     * back through invoke with another code.
     */
    private Object dispatch(int code, Object... input) {
        RelativeLayout retValue;
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                retValue = rootView;
                break;
            case 2461:
                retValue = (RelativeLayout) invoke(162541);
                break;
            default:
                return null;
        }
        return retValue;
    }

    /**
     * Public entry to the same dispatch codes.
     */
    public Object invoke(int code, Object... input) {
        return dispatch(code, input);
    }

    @Override
    @NonNull
    public View getRoot() {
        // The @NonNull result relies on this code reaching a case that yields rootView.
        return (View) dispatch(165001);
    }
}
