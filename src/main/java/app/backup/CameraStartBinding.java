/*
 * Holds the views of the camera start layout, and creates that holder either by inflating the
 * layout or by binding a root that is already inflated. Inflation hands the new root on to a token
 * dispatcher. bind looks up a button container, its image and a text view by id, and throws a
 * NullPointerException naming the first id it cannot find. Several entry points take an int token
 * plus an Object array and choose an action from the token's remainder modulo a value computed
 * from JobRegistry.mask(); a token that matches no case returns null.
 */
package app.backup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class CameraStartBinding implements ViewBinding {
    /**
     * The layout's root view, which bind casts to RelativeLayout and getRoot reaches through the
     * token dispatcher.
     */
    public final android.widget.RelativeLayout rootLayout;

    public final android.widget.RelativeLayout takeQrCodeBtn;

    public final android.widget.ImageView takeQrCodeImg;

    public final android.widget.TextView textStr1;

    public CameraStartBinding(
            android.widget.RelativeLayout rootView,
            android.widget.RelativeLayout takeQrCodeBtn,
            android.widget.ImageView takeQrCodeImg,
            android.widget.TextView textStr1
    ) {
        this.rootLayout = rootView;
        this.takeQrCodeBtn = takeQrCodeBtn;
        this.takeQrCodeImg = takeQrCodeImg;
        this.textStr1 = textStr1;
    }

    /**
     * Maps a token to the root view: one case returns rootLayout directly, another re-enters
     * through dispatch with a second token, and any other remainder yields null, so a caller can
     * get null back.
     */
    private Object resolveRootLayout(int __caller, Object... _params) {
        switch (__caller % (0x5404debf ^ JobRegistry.mask())) {
            case 2461:
                return (RelativeLayout) dispatch(113779);
            case 1:
                return rootLayout;
        }
        return null;
    }

    /**
     * Public entry that forwards the token and arguments unchanged to resolveRootLayout.
     */
    public Object dispatch(int methodToken, Object... userParams) {
        return resolveRootLayout(methodToken, userParams);
    }

    /**
     * Token-based factory: params[0] is a LayoutInflater or a View depending on the case, and case
     * 5 also needs a ViewGroup and a Boolean in that order; a token matching no case returns null,
     * which the typed callers' casts pass on.
     */
    public static Object inflate(int __caller, Object... _params) {
        switch (__caller % (0x5404debf ^ JobRegistry.mask())) {
            case 4:
                return inflate((android.view.LayoutInflater) _params[0], null, false);
            case 5:
                return inflate(
                        (android.view.LayoutInflater) _params[0],
                        (android.view.ViewGroup) _params[1],
                        (java.lang.Boolean) _params[2]
                );
            case 3:
                return bind((android.view.View) _params[0]);
        }
        return null;
    }

    @Override
    public android.view.View getRoot() {
        // The result is cast to View, so whatever resolveRootLayout picks for this token,
        // including null, is what callers receive.
        return (android.view.View) resolveRootLayout(397975);
    }

    @androidx.annotation.NonNull
    public static CameraStartBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent
    ) {
        // Always inflates without attaching and adds the view afterwards; when attachToParent is
        // true, parent must be non-null or addView throws NullPointerException.
        var root = inflater.inflate(R.layout.layout_direct_fragment_camera_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Hands the new root to the token dispatcher; a null result passes through the cast
        // unchanged.
        return (CameraStartBinding) inflate(173379, root);
    }

    @androidx.annotation.NonNull
    public static CameraStartBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id is reassigned before each lookup so the error path reports the view currently being
        // searched for.
        var id = R.id.take_qr_code_btn;
        var takeQrCodeBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.take_qr_code_btn);
        // Checks run in layout order, so only the first missing view is reported.
        if (takeQrCodeBtn == null) {
            var throwable = missingIdMessage(rootView, id);
            throw new NullPointerException(throwable);
        }
        id = R.id.take_qr_code_img;
        var takeQrCodeImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.take_qr_code_img);
        if (takeQrCodeImg == null) {
            var throwable = missingIdMessage(rootView, id);
            throw new NullPointerException(throwable);
        }
        id = R.id.text_str1;
        var textStr1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_str1);
        if (textStr1 == null) {
            var throwable = missingIdMessage(rootView, id);
            throw new NullPointerException(throwable);
        }
        // rootView itself must be a RelativeLayout, otherwise this cast throws ClassCastException
        // even when all three children were found.
        return new CameraStartBinding(
                (RelativeLayout) rootView,
                takeQrCodeBtn,
                takeQrCodeImg,
                textStr1);
    }

    // Builds the error message for a view missing from the layout
    private static String missingIdMessage(View rootView, int id) {
        // getResourceName gives the full package:type/entry name of the id, appended at the end so
        // the message identifies the missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        short key = (short) (BindingKeys.get() ^ 0x7d2c);
        // Sized by the literal's char count, which is never smaller than its code point count, so
        // the loop cannot overrun the array.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int next = reader.next();
            CharCodec codec = CharCodec.of(next);
            // Each code point is shifted by the key XORed with its position, so equal characters
            // at different positions map to different values.
            codes[index] = codec.fromCode((key ^ index) + codec.toCode(next));
            index++;
        }
        return new String(codes, 0, index).concat(resourceName);
    }
}
