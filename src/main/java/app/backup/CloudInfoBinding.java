package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class CloudInfoBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout buttonsLayout;
    public final RelativeLayout functionBg;
    public final ImageView functionImg;
    public final RelativeLayout functionLayout;
    public final TextView functionText;
    public final Button toDocomoBg;
    public final Button toTopBg;

    public CloudInfoBinding(RelativeLayout rootView, RelativeLayout buttonsLayout, RelativeLayout functionBg, ImageView functionImg, RelativeLayout functionLayout, TextView functionText, Button toDocomoBg, Button toTopBg) {
        this.rootView = rootView;
        this.buttonsLayout = buttonsLayout;
        this.functionBg = functionBg;
        this.functionImg = functionImg;
        this.functionLayout = functionLayout;
        this.functionText = functionText;
        this.toDocomoBg = toDocomoBg;
        this.toTopBg = toTopBg;
    }

    @Override
    public View getRoot() {
        return (View) call(257107);
    }

    public Object invoke(int key, Object... argList) {
        return call(key, argList);
    }

    private Object call(int key, Object... argList) {
        RelativeLayout root;
        switch (key % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                root = this.rootView;
                break;
            case 2461:
                root = (RelativeLayout) invoke(460531);
                break;
            default:
                return null;
        }
        return root;
    }

    public static Object dispatchCall(final int key, final Object... args) {
        switch (key % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3: {
                final View v = (View) args[0];
                final RelativeLayout buttonsLayout = (RelativeLayout) ViewBindings.findChildViewById(v, R.id.buttonsLayout);
                int id = R.id.function_bg;

                final RelativeLayout functionBg = (RelativeLayout) ViewBindings.findChildViewById(v, R.id.function_bg);
                if (functionBg != null) {
                    id = R.id.function_img;
                    final ImageView functionImg = (ImageView) ViewBindings.findChildViewById(v, R.id.function_img);
                    if (functionImg != null) {
                        final RelativeLayout functionLayout = (RelativeLayout) ViewBindings.findChildViewById(v, R.id.function_layout);
                        id = R.id.function_text;
                        final TextView functionText = (TextView) ViewBindings.findChildViewById(v, R.id.function_text);
                        if (functionText != null) {
                            id = R.id.to_docomo_bg;
                            final Button toDocomoBg = (Button) ViewBindings.findChildViewById(v, R.id.to_docomo_bg);
                            if (toDocomoBg != null) {
                                id = R.id.to_top_bg;
                                final Button toTopBg = (Button) ViewBindings.findChildViewById(v, R.id.to_top_bg);
                                if (toTopBg != null) {
                                    return new CloudInfoBinding((RelativeLayout) v, buttonsLayout, functionBg, functionImg, functionLayout, functionText, toDocomoBg, toTopBg);
                                }
                            }
                        }
                    }
                }
                final String resourceName = v.getResources().getResourceName(id);
                short messageKey = (short) (SplitMixRandom.nextInt() ^ 0x5602);
                short messageStep = (short) (SplitMixRandom.nextInt() ^ 0x25c3);
                int[] messageChars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    messageChars[length] = codec.fromValue(messageKey + length + codec.toValue(codePoint) + messageStep);
                    length++;
                }
                String message = new String(messageChars, 0, length).concat(resourceName);
                throw new NullPointerException(message);
            }
            case 4:
                return (CloudInfoBinding) dispatchCall(151709, (LayoutInflater) args[0], null, false);
            case 5: {
                final LayoutInflater inflater = (LayoutInflater) args[0];
                final ViewGroup parent = (ViewGroup) args[1];
                final boolean attachToRoot = (Boolean) args[2];
                final View inflate = inflater.inflate(R.layout.layout_direct_fragment_cloud_information, parent, false);
                if (attachToRoot) {
                    parent.addView(inflate);
                }
                return (CloudInfoBinding) dispatchCall(422607, inflate);
            }
        }
        return null;
    }
}
