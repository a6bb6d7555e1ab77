/*
 * Holds the views of one SD card list row and creates them from a layout. dispatchStatic reduces
 * its key modulo a seed-derived value. Selector 3 binds an already inflated row by finding its
 * checkbox and three text views. Selector 4 repeats the call with a null parent and attachToParent
 * false. Selector 5 inflates the row layout, optionally attaches it, and binds the result. On an
 * instance, getRoot goes through dispatch and dispatch2, whose selector 1 returns the root layout.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class SdCardItemBinding implements ViewBinding {

    /**
     * Root of the row. It is the same RelativeLayout object as contentLayout, since selector 3
     * passes the bound view for both.
     */
    public final RelativeLayout rootLayout;

    public final CheckBox checkBox;

    public final RelativeLayout contentLayout;

    public final TextView detailSelectText;

    public final TextView sdText;

    public final TextView sdTotalText;

    public static Object dispatchStatic(int key, Object... args) {
        SdCardItemBinding binding;
        switch(key % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3: {
                View view = (View)args[0];
                // Each lookup overwrites id before searching. When a search returns null, id
                // therefore names the first missing view, and the nested checks stop there.
                int id = R.id.checkbox_sd;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
                if (checkBox != null) {
                    RelativeLayout contentLayout = (RelativeLayout)view;
                    id = R.id.text_detail_select;
                    TextView detailSelectText = (TextView)ViewBindings.findChildViewById(view, id);
                    if (detailSelectText != null) {
                        id = R.id.text_sd;
                        TextView sdText = (TextView)ViewBindings.findChildViewById(view, id);
                        if (sdText != null) {
                            id = R.id.text_sd_totle;
                            TextView sdTotalText = (TextView)ViewBindings.findChildViewById(view, id);
                            if (sdTotalText != null) {
                                // The binding is built only when all four children are found; any
                                // failed lookup falls through to the exception below.
                                binding = new SdCardItemBinding((RelativeLayout)view, checkBox, contentLayout, detailSelectText, sdText, sdTotalText);
                                break;
                            }
                        }
                    }
                }

                // Reached only when a lookup failed. The resource name of the missing id is
                // appended to the built message, and a NullPointerException is thrown.
                String name = view.getResources().getResourceName(id);
                // Decode the missing-view message
                short seed = (short) (SplitMixRandom.nextInt() ^ 0x1485);
                short step = (short) (SplitMixRandom.nextInt() ^ 0x3a51);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    // The shift per position is (count * step) XOR seed, so index 0 removes just
                    // seed.
                    codes[count] = transform.fromValue(transform.toValue(codePoint) - (count * step ^ seed));
                    count++;
                }
                throw new NullPointerException(new String(codes, 0, count).concat(name));
            }
            case 4:
                binding = (SdCardItemBinding) dispatchStatic(406355, (LayoutInflater) args[0], null, false);
                break;
            case 5: {
                LayoutInflater inflater = (LayoutInflater)args[0];
                ViewGroup parent = (ViewGroup)args[1];
                boolean attachToParent = (Boolean)args[2];
                // inflate is always given false, so it returns the row view itself. When
                // attachToParent is true, the row is then added to the parent with addView.
                View view = inflater.inflate(R.layout.layout_direct_fragment_select_transfer_data_listitem_sd, parent, false);
                if (attachToParent) {
                    parent.addView(view);
                }

                binding = (SdCardItemBinding) dispatchStatic(520131, view);
                break;
            }
            default:
                return null;
        }
        return binding;
    }

    private Object dispatch2(int key, Object... args) {
        Object result;
        switch(key % (0x5404debf ^ SeedGenerator.seedInt())) {
            // Selector 1 returns the stored root; getRoot relies on its key reaching a case that
            // yields a View.
            case 1:
                result = this.rootLayout;
                break;
            case 2461:
                result = (RelativeLayout)dispatch(162541);
                break;
            default:
                return null;
        }

        return result;
    }

    public SdCardItemBinding(RelativeLayout rootLayout, CheckBox checkBox, RelativeLayout contentLayout, TextView detailSelectText, TextView sdText, TextView sdTotalText) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.detailSelectText = detailSelectText;
        this.sdText = sdText;
        this.sdTotalText = sdTotalText;
    }

    public Object dispatch(int key, Object... args) {
        return this.dispatch2(key, args);
    }

    @Override
    public View getRoot() {
        return (View)dispatch(67477);
    }
}
