/*
 * Binds the views of the Wi-Fi Direct help dialog layout: a root RelativeLayout, two buttons and
 * two text views. The cases of inflateBinding inflate the layout, optionally attach it to a
 * parent, and look up each child by id. The binding is built only when all four children are
 * found; otherwise a NullPointerException names the missing id. getRoot reaches the root through
 * dispatchView by opcode.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class WifiDirectHelpBinding implements ViewBinding {
    public final Button leftRedImage;
    public final Button rightRedImage;
    public final TextView warningContent1Text;
    public final TextView warningContent2Text;
    public final RelativeLayout wifiDirectHelpWrap;

    public WifiDirectHelpBinding(RelativeLayout relativeLayout, Button button, Button button2, TextView textView, TextView textView2) {
        this.wifiDirectHelpWrap = relativeLayout;
        this.leftRedImage = button;
        this.rightRedImage = button2;
        this.warningContent1Text = textView;
        this.warningContent2Text = textView2;
    }

    /**
     * The opcode is reduced modulo a value derived from SeedGenerator.seedInt(). One case returns
     * wifiDirectHelpWrap directly, another routes back through dispatchOp with a different opcode,
     * and any other remainder yields null.
     */
    private Object dispatchView(int op, Object... args) {
        RelativeLayout layout;
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                layout = wifiDirectHelpWrap;
                break;
            case 2461:
                layout = (RelativeLayout) dispatchOp(476785);
                break;
            default:
                return null;
        }
        return layout;
    }

    /**
     * Uses the same opcode reduction; args must match the chosen case: a root View alone, a
     * LayoutInflater alone, or an inflater, a parent ViewGroup and a Boolean attach flag.
     */
    public static Object inflateBinding(int i, Object... args) {
        WifiDirectHelpBinding bind;
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                {
                    View view = (View) args[0];
                    // missingId is advanced before each lookup, so when a lookup fails it still
                    // holds that id; if only the right button is absent, the message names
                    // wifi_direct_help_right_red_img.
                    int missingId = R.id.wifi_direct_help_left_red_img;
                    Button button = ViewBindings.findChildViewById(view, R.id.wifi_direct_help_left_red_img);
                    if (button != null) {
                        missingId = R.id.wifi_direct_help_right_red_img;
                        Button button2 = ViewBindings.findChildViewById(view, R.id.wifi_direct_help_right_red_img);
                        if (button2 != null) {
                            missingId = R.id.wifi_direct_help_warning_content1_text;
                            TextView textView = ViewBindings.findChildViewById(view, R.id.wifi_direct_help_warning_content1_text);
                            if (textView != null) {
                                missingId = R.id.wifi_direct_help_warning_content2_text;
                                TextView textView2 = ViewBindings.findChildViewById(view, R.id.wifi_direct_help_warning_content2_text);
                                if (textView2 != null) {
                                    // The root is cast to RelativeLayout, so the layout's
                                    // top-level view must be one.
                                    return new WifiDirectHelpBinding((RelativeLayout) view, button, button2, textView, textView2);
                                }
                            }
                        }
                    }
                    // getResourceName gives the full package:type/name form of the id, which is
                    // appended to the exception message.
                    String resourceName = view.getResources().getResourceName(missingId);
                    short key = (short) (SeedMixer.nextSeedInt() ^ 0x4526);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codes[count] = mapper.fromCode(mapper.toCode(ch) - (key + key + count));
                        count++;
                    }
                    String message = new String(codes, 0, count).concat(resourceName);
                    throw new NullPointerException(message);
                }
            case 4:
                // Passes a null parent and false, so the view is inflated without layout params
                // from a parent and is not attached anywhere.
                bind = (WifiDirectHelpBinding) inflateBinding(536387, (LayoutInflater) args[0], null, false);
                break;
            case 5:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) args[0];
                    ViewGroup viewGroup = (ViewGroup) args[1];
                    // Inflating with attachToRoot false and then adding the view by hand gives the
                    // view the parent's layout params while leaving the choice to attach to the
                    // caller.
                    View inflate = layoutInflater.inflate(R.layout.layout_direct_dialog_wifi_direct_help, viewGroup, false);
                    if (((Boolean) args[2]).booleanValue()) {
                        viewGroup.addView(inflate);
                    }
                    bind = (WifiDirectHelpBinding) inflateBinding(493041, inflate);
                    break;
                }
            default:
                return null;
        }
        return bind;
    }

    public Object dispatchOp(int op, Object... args) {
        return dispatchView(op, args);
    }

    @Override
    public View getRoot() {
        // Returns whatever dispatchView yields for this opcode, cast to View.
        return (View) dispatchView(479245);
    }
}
