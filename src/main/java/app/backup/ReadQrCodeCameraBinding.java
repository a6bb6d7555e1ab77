/*
 * Holds typed references to the views of a QR-code camera layout and builds them through a
 * code-based static dispatcher. One operation inflates the layout from an inflater and optional
 * parent, then hands the root to the bind operation, which looks up each required child by id and
 * fails with the resource name of the first one missing. A second operation forwards an inflater
 * alone with no parent. Instance codes go through a separate dispatcher that returns the root
 * layout, which getRoot uses.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * Every field is final and set once by the constructor; the bind operation is the path that fills
 * them from a view tree.
 */
public final class ReadQrCodeCameraBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button changeConnectionButton;
    public final LinearLayout changeConnectionLayout;
    public final AspectRatioTextureView preview;
    public final FrameLayout previewFrame;
    public final TextView scanContent1;
    public final LinearLayout scanContent1Layout;
    public final ImageView scanQrCodeImage;
    public final CornerFrameView target;

    public ReadQrCodeCameraBinding(RelativeLayout rootView, Button changeConnectionButton,
                                    LinearLayout changeConnectionLayout, AspectRatioTextureView preview,
                                    FrameLayout previewFrame, TextView scanContent1,
                                    LinearLayout scanContent1Layout, ImageView scanQrCodeImage, CornerFrameView target) {
        this.rootView = rootView;
        this.changeConnectionButton = changeConnectionButton;
        this.changeConnectionLayout = changeConnectionLayout;
        this.preview = preview;
        this.previewFrame = previewFrame;
        this.scanContent1 = scanContent1;
        this.scanContent1Layout = scanContent1Layout;
        this.scanQrCodeImage = scanQrCodeImage;
        this.target = target;
    }

    // Runs the static operation (bind or inflate) selected by the code
    public static Object dispatchStatic(int code, Object... args) {
        ReadQrCodeCameraBinding binding;
        // The operation is the code modulo a divisor XORed from DispatchKey; codes that reduce to
        // anything but 3, 4 or 5 return null.
        switch (code % (0x5404debf ^ DispatchKey.get())) {
            case 3:
                {
                    View rootView = (View) args[0];
                    int id;
                    // Each lookup writes its id before searching, so when a break leaves this
                    // block, id names the first child that was not found and later ones are never
                    // checked.
                    missingId:
                    {
                        id = R.id.change_acoustic_connection;
                        Button changeConnectionButton = ViewBindings.findChildViewById(rootView, id);
                        if (changeConnectionButton == null) {
                            break missingId;
                        }

                        id = R.id.change_acoustic_connection_layout;
                        LinearLayout changeConnectionLayout = ViewBindings.findChildViewById(rootView, id);
                        if (changeConnectionLayout == null) {
                            break missingId;
                        }

                        id = R.id.preview;
                        AspectRatioTextureView preview = ViewBindings.findChildViewById(rootView, id);
                        if (preview == null) {
                            break missingId;
                        }

                        id = R.id.previewFrame;
                        FrameLayout previewFrame = ViewBindings.findChildViewById(rootView, id);
                        if (previewFrame == null) {
                            break missingId;
                        }

                        id = R.id.scan_content1;
                        TextView scanContent1 = ViewBindings.findChildViewById(rootView, id);
                        if (scanContent1 == null) {
                            break missingId;
                        }

                        id = R.id.scan_content1_layout;
                        LinearLayout scanContent1Layout = ViewBindings.findChildViewById(rootView, id);
                        if (scanContent1Layout == null) {
                            break missingId;
                        }

                        id = R.id.scan_qr_code_img;
                        ImageView scanQrCodeImage = ViewBindings.findChildViewById(rootView, id);
                        if (scanQrCodeImage == null) {
                            break missingId;
                        }

                        id = R.id.target;
                        CornerFrameView target = ViewBindings.findChildViewById(rootView, id);
                        if (target == null) {
                            break missingId;
                        }

                        // Reached only when all eight children were found; the root must be a
                        // RelativeLayout or the cast fails.
                        return new ReadQrCodeCameraBinding((RelativeLayout) rootView, changeConnectionButton,
                                changeConnectionLayout, preview, previewFrame, scanContent1, scanContent1Layout,
                                scanQrCodeImage, target);
                    }
                    // The message is a decoded prefix joined with the full resource name of the
                    // missing id.
                    String missingId = rootView.getResources().getResourceName(id);
                    throw new NullPointerException(CryptoUtil.decodeText("",
                            (short) (StateRegister.loadCachedHash() ^ 0x301f)).concat(missingId));
                }
            case 4:
                // Passes the inflater with a null parent and false, the same argument shape the
                // inflate case reads.
                binding = (ReadQrCodeCameraBinding) dispatchStatic(292577, (LayoutInflater) args[0], null, false);
                break;
            case 5:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup parent = (ViewGroup) args[1];
                    boolean attachToParent = (Boolean) args[2];
                    // Inflating with attach set to false still lets a non-null parent supply
                    // layout parameters; the view is added to the parent separately, and only when
                    // asked.
                    View root = inflater.inflate(R.layout.layout_direct_fragment_read_qr_code_camera2, parent, false);
                    if (attachToParent) {
                        parent.addView(root);
                    }
                    // The inflated root is passed on alone, matching the single-view argument the
                    // bind case reads.
                    binding = (ReadQrCodeCameraBinding) dispatchStatic(287157, root);
                    break;
                }
            default:
                return null;
        }
        return binding;
    }

    private Object dispatch(int code, Object... args) {
        RelativeLayout layout;
        // Reduced the same way as the static dispatcher: 1 returns the stored root, 2461 reenters
        // through invoke with another code, and anything else returns null.
        switch (code % (0x5404debf ^ DispatchKey.get())) {
            case 1:
                layout = rootView;
                break;
            case 2461:
                layout = (RelativeLayout) invoke(65017);
                break;
            default:
                return null;
        }
        return layout;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public View getRoot() {
        // Returns whatever dispatch yields for this code, cast to View; a default result comes
        // back as null.
        return (View) dispatch(500917);
    }
}
