/*
 * View binding for the layout_direct_start layout: it holds typed references to the root
 * RelativeLayout and its child views. The static inflate method is an opcode-selected entry point
 * with three branches. One inflates from a LayoutInflater alone, one inflates with an optional
 * parent, and one binds an existing view by finding each child by id. The first two hand their
 * work on through inflate, and only the id-lookup branch calls the constructor. getRoot returns
 * the root layout through the private getRootLayout, which dispatch also exposes.
 */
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

public final class DirectStartLayoutBinding implements ViewBinding {


    /**
     * The root view handed to the binder, which getRoot returns.
     */
    public final RelativeLayout rootLayout;

    public final Button startButton;

    public final ImageView startArrow;

    /**
     * startArrowLayout, startSendLayout and textDeviceReceive may be null, because the binder
     * stores them without the null check it applies to the other views.
     */
    public final RelativeLayout startArrowLayout;

    public final RelativeLayout startImageLayout;

    public final ImageView startReceive;

    public final ImageView startSend;

    public final RelativeLayout startSendLayout;

    public final TextView startStr1;

    public final TextView textDeviceReceive;

    public final TextView textDeviceSend;

    public final TextView textReceive;

    public final TextView textSend;

    public final TextView textStartDes;

    public DirectStartLayoutBinding(
            RelativeLayout rootLayout2,
            Button startButton2,
            ImageView startArrow2,
            RelativeLayout startArrowLayout2,
            RelativeLayout startImageLayout2,
            ImageView startReceive2,
            ImageView startSend2,
            RelativeLayout startSendLayout2,
            TextView startStr12,
            TextView textDeviceReceive2,
            TextView textDeviceSend2,
            TextView textReceive2,
            TextView textSend2,
            TextView textStartDes2) {
        rootLayout = rootLayout2;
        startButton = startButton2;
        startArrow = startArrow2;
        startArrowLayout = startArrowLayout2;
        startImageLayout = startImageLayout2;
        startReceive = startReceive2;
        startSend = startSend2;
        startSendLayout = startSendLayout2;
        startStr1 = startStr12;
        textDeviceReceive = textDeviceReceive2;
        textDeviceSend = textDeviceSend2;
        textReceive = textReceive2;
        textSend = textSend2;
        textStartDes = textStartDes2;
    }

    @Override
    public View getRoot() {
        // Fetches the root through getRootLayout with opcode 170419; the result is only cast, so a
        // default-branch null would reach the caller unchanged.
        return (View) getRootLayout(170419);
    }

    public static Object inflate(int methodId, Object... args) {
        DirectStartLayoutBinding instance;
        // The remainder of methodId modulo a SeedGenerator-derived value selects the branch; other
        // remainders return null.
        int switchId = methodId % (0x5404debf ^ SeedGenerator.seedInt());
        switch (switchId) {
            case 3:  // ViewBinder impl
                View view2 = (View) args[0];
                // id is updated before each required lookup so that, when one lookup fails, the
                // code after the nested ifs can name that view's resource.
                int id = R.id.im_start_btn;
                Button startButton2 = (Button) ViewBindings.findChildViewById(view2, id);
                if (startButton2 != null) {
                    id = R.id.start_arrow;
                    ImageView startArrow2 = (ImageView) ViewBindings.findChildViewById(view2, id);
                    if (startArrow2 != null) {
                        // This lookup neither updates id nor checks for null, so a missing view is
                        // stored as null instead of failing the bind.
                        RelativeLayout startArrowLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view2,
                                R.id.start_arrow_layout);
                        id = R.id.start_image_layout;
                        RelativeLayout startImageLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view2, id);
                        if (startImageLayout2 != null) {
                            id = R.id.start_receive;
                            ImageView startReceive2 = (ImageView) ViewBindings.findChildViewById(view2, id);
                            if (startReceive2 != null) {
                                id = R.id.start_send;
                                ImageView startSend2 = (ImageView) ViewBindings.findChildViewById(view2, id);
                                if (startSend2 != null) {
                                    RelativeLayout startSendLayout2 = (RelativeLayout) ViewBindings
                                            .findChildViewById(view2, R.id.start_send_layout);
                                    id = R.id.start_str1;
                                    TextView startStr12 = (TextView) ViewBindings.findChildViewById(view2, id);
                                    if (startStr12 != null) {
                                        TextView textDeviceReceive2 = (TextView) ViewBindings.findChildViewById(view2,
                                                R.id.text_device_receive);
                                        id = R.id.text_device_send;
                                        TextView textDeviceSend2 = (TextView) ViewBindings.findChildViewById(view2, id);
                                        if (textDeviceSend2 != null) {
                                            id = R.id.text_receive;
                                            TextView textReceive2 = (TextView) ViewBindings.findChildViewById(view2, id);
                                            if (textReceive2 != null) {
                                                id = R.id.text_send;
                                                TextView textSend2 = (TextView) ViewBindings.findChildViewById(view2, id);
                                                if (textSend2 != null) {
                                                    id = R.id.text_start_des;
                                                    TextView textStartDes2 = (TextView) ViewBindings
                                                            .findChildViewById(view2, id);
                                                    if (textStartDes2 != null) {
                                                        // The root view is cast to RelativeLayout, so
                                                        // binding a root of another type throws
                                                        // ClassCastException.
                                                        instance = new DirectStartLayoutBinding((RelativeLayout) view2,
                                                                startButton2, startArrow2, startArrowLayout2,
                                                                startImageLayout2, startReceive2, startSend2,
                                                                startSendLayout2, startStr12, textDeviceReceive2,
                                                                textDeviceSend2, textReceive2, textSend2,
                                                                textStartDes2);
                                                        // break leaves the switch with instance set; any
                                                        // failed check falls out of the nested ifs to the
                                                        // throw below instead.
                                                        break;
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
                // For example, if text_send is absent, id still holds R.id.text_send, and its
                // resource name is appended to the exception message.
                String missingId = view2.getResources().getResourceName(id);
                throw new NullPointerException(ReflectUtil.decodeLabel("",
                        (short) (PcgRandom.getSeedInt() ^ 0xffffd7b1)).concat(missingId));
            case 4:
                LayoutInflater layoutInflate = (LayoutInflater) args[0];
                // Passes the inflater, a null parent and false back into inflate with opcode
                // 222143.
                return (DirectStartLayoutBinding) DirectStartLayoutBinding.inflate(222143, layoutInflate, null, false);
            case 5:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                boolean attachToRoot = (Boolean) args[2];
                // The layout is inflated with attachToRoot false even when attaching was
                // requested. With true, LayoutInflater returns the parent rather than the new
                // view, and the binder would then search the wrong view.
                View root2 = inflater.inflate(R.layout.layout_direct_start, root, false);
                // When attachToRoot is true, root must be non-null, or addView throws
                // NullPointerException.
                if (attachToRoot) {
                    root.addView(root2);
                }

                // Binds the inflated view by calling inflate again with opcode 465951 and the view
                // as the only argument.
                instance = (DirectStartLayoutBinding) DirectStartLayoutBinding.inflate(465951, root2);
                break;
            default:
                return null;
        }
        return instance;
    }

    private Object getRootLayout(int opcode, Object... args) {
        // Branch 1 returns the stored root, while branch 2461 goes back through dispatch with
        // opcode 498457 and casts that result.
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return rootLayout;
            case 2461:
                return (RelativeLayout) dispatch(498457);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objects) {
        return getRootLayout(i, objects);
    }


}
