/*
 * View binding for the confirm-data-save-method layout. dispatchStatic holds three cases. Case 5
 * inflates the layout, optionally adds it to a parent and passes the view on under another code.
 * Case 4 forwards an inflater with a null parent and false. Case 3 looks up each child by id and
 * builds the binding. A required child that is missing throws NullPointerException naming its
 * resource; img_deliver, text_bun and title_content_layout may be null. getRoot reaches the root
 * field through handle. As in the other classes, the case is chosen by the code modulo a
 * SeedKey-derived value.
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

public final class ConfirmDataSaveMethodBinding implements ViewBinding {
    /**
     * Required child; non-null when built by the lookup case.
     */
    public final RelativeLayout allDataLayout;

    /**
     * Top view of the layout, cast from the view given to the lookup case and returned by the root
     * case of handle.
     */
    public final RelativeLayout root;

    public final ImageView iconWarn;

    public final ImageView imClock;

    /**
     * Optional child, so it may be null when the layout lacks it.
     */
    public final FrameLayout imgDeliver;

    public final RelativeLayout layoutAdd;

    public final LinearLayout layoutAddRoot;

    public final RelativeLayout layoutSave;

    public final LinearLayout layoutSaveRoot;

    public final RelativeLayout moveDataFinalConfirmBottomLayout;

    public final Button startDirectBtn;

    public final TextView textAdd;

    /**
     * Optional child; may be null.
     */
    public final TextView textBun;

    public final TextView textClock;

    public final TextView textNodata;

    public final TextView textSave;

    public final TextView textSaveNodata;

    public final TextView textStr1;

    public final TextView textStr2;

    public final TextView textStr3;

    public final TextView textStr4;

    public final TextView textTime;

    /**
     * Optional child; may be null.
     */
    public final RelativeLayout titleContentLayout;

    public ConfirmDataSaveMethodBinding(RelativeLayout root, RelativeLayout allDataLayout,
                                        ImageView iconWarn, ImageView imClock, FrameLayout imgDeliver, RelativeLayout layoutAdd,
                                        LinearLayout layoutAddRoot, RelativeLayout layoutSave,
                                        LinearLayout layoutSaveRoot, RelativeLayout moveDataFinalConfirmBottomLayout,
                                        Button startDirectBtn, TextView textAdd, TextView textBun,
                                        TextView textClock, TextView textNodata, TextView textSave,
                                        TextView textSaveNodata, TextView textStr1, TextView textStr2,
                                        TextView textStr3, TextView textStr4, TextView textTime,
                                        RelativeLayout titleContentLayout) {
        // Only stores the references. It checks nothing, so calling it directly can leave required
        // fields null.
        this.root = root;
        this.allDataLayout = allDataLayout;
        this.iconWarn = iconWarn;
        this.imClock = imClock;
        this.imgDeliver = imgDeliver;
        this.layoutAdd = layoutAdd;
        this.layoutAddRoot = layoutAddRoot;
        this.layoutSave = layoutSave;
        this.layoutSaveRoot = layoutSaveRoot;
        this.moveDataFinalConfirmBottomLayout = moveDataFinalConfirmBottomLayout;
        this.startDirectBtn = startDirectBtn;
        this.textAdd = textAdd;
        this.textBun = textBun;
        this.textClock = textClock;
        this.textNodata = textNodata;
        this.textSave = textSave;
        this.textSaveNodata = textSaveNodata;
        this.textStr1 = textStr1;
        this.textStr2 = textStr2;
        this.textStr3 = textStr3;
        this.textStr4 = textStr4;
        this.textTime = textTime;
        this.titleContentLayout = titleContentLayout;
    }

    public static Object dispatchStatic(int code, Object... args) {
        // The remainder of code against the SeedKey-derived divisor picks the case; remainders
        // without a case return null.
        switch (code % (0x5404debf ^ SeedKey.value())) {
            case 3: {
                View view = (View) args[0];
                // id always holds the id about to be checked, so when a required lookup fails the
                // exception below names exactly that child.
                int id = R.id.all_data_layout;
                // findChildViewById searches the descendants of view and returns null when no
                // child carries the id.
                RelativeLayout allDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.all_data_layout);
                if (allDataLayout != null) {
                    id = R.id.icon_warn;
                    ImageView iconWarn = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_warn);
                    if (iconWarn != null) {
                        id = R.id.im_clock;
                        ImageView imClock = (ImageView) ViewBindings.findChildViewById(view, R.id.im_clock);
                        if (imClock != null) {
                            // img_deliver, text_bun and title_content_layout are optional in the layout
                            FrameLayout imgDeliver = (FrameLayout) ViewBindings.findChildViewById(view, R.id.img_deliver);
                            id = R.id.layout_add;
                            RelativeLayout layoutAdd = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_add);
                            if (layoutAdd != null) {
                                id = R.id.layout_add_root;
                                LinearLayout layoutAddRoot = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_add_root);
                                if (layoutAddRoot != null) {
                                    id = R.id.layout_save;
                                    RelativeLayout layoutSave = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_save);
                                    if (layoutSave != null) {
                                        id = R.id.layout_save_root;
                                        LinearLayout layoutSaveRoot = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_save_root);
                                        if (layoutSaveRoot != null) {
                                            id = R.id.move_data_final_confirm_bottom_layout;
                                            RelativeLayout moveDataFinalConfirmBottomLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.move_data_final_confirm_bottom_layout);
                                            if (moveDataFinalConfirmBottomLayout != null) {
                                                id = R.id.start_direct_btn;
                                                Button startDirectBtn = (Button) ViewBindings.findChildViewById(view, R.id.start_direct_btn);
                                                if (startDirectBtn != null) {
                                                    id = R.id.text_add;
                                                    TextView textAdd = (TextView) ViewBindings.findChildViewById(view, R.id.text_add);
                                                    if (textAdd != null) {
                                                        // id is not updated because text_bun is optional, so
                                                        // a null here does not stop the build.
                                                        TextView textBun = (TextView) ViewBindings.findChildViewById(view, R.id.text_bun);
                                                        id = R.id.text_clock;
                                                        TextView textClock = (TextView) ViewBindings.findChildViewById(view, R.id.text_clock);
                                                        if (textClock != null) {
                                                            id = R.id.text_nodata;
                                                            TextView textNodata = (TextView) ViewBindings.findChildViewById(view, R.id.text_nodata);
                                                            if (textNodata != null) {
                                                                id = R.id.text_save;
                                                                TextView textSave = (TextView) ViewBindings.findChildViewById(view, R.id.text_save);
                                                                if (textSave != null) {
                                                                    id = R.id.text_save_nodata;
                                                                    TextView textSaveNodata = (TextView) ViewBindings.findChildViewById(view, R.id.text_save_nodata);
                                                                    if (textSaveNodata != null) {
                                                                        id = R.id.text_str1;
                                                                        TextView textStr1 = (TextView) ViewBindings.findChildViewById(view, R.id.text_str1);
                                                                        if (textStr1 != null) {
                                                                            id = R.id.text_str2;
                                                                            TextView textStr2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_str2);
                                                                            if (textStr2 != null) {
                                                                                id = R.id.text_str3;
                                                                                TextView textStr3 = (TextView) ViewBindings.findChildViewById(view, R.id.text_str3);
                                                                                if (textStr3 != null) {
                                                                                    id = R.id.text_str4;
                                                                                    TextView textStr4 = (TextView) ViewBindings.findChildViewById(view, R.id.text_str4);
                                                                                    if (textStr4 != null) {
                                                                                        id = R.id.text_time;
                                                                                        TextView textTime = (TextView) ViewBindings.findChildViewById(view, R.id.text_time);
                                                                                        if (textTime != null) {
                                                                                            // Looked up without a check, so a missing
                                                                                            // title_content_layout still lets the binding be
                                                                                            // built.
                                                                                            RelativeLayout titleContentLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.title_content_layout);
                                                                                            // Reached only when every required lookup succeeded.
                                                                                            // The cast needs the root view to be a
                                                                                            // RelativeLayout, otherwise ClassCastException is
                                                                                            // thrown.
                                                                                            return new ConfirmDataSaveMethodBinding((RelativeLayout) view, allDataLayout, iconWarn, imClock, imgDeliver, layoutAdd, layoutAddRoot, layoutSave, layoutSaveRoot, moveDataFinalConfirmBottomLayout, startDirectBtn, textAdd, textBun, textClock, textNodata, textSave, textSaveNodata, textStr1, textStr2, textStr3, textStr4, textTime, titleContentLayout);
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
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the full package:type/entry name of the first required id
                // that was not found.
                String missingId = view.getResources().getResourceName(id);
                // The computed prefix is joined with that resource name to form the exception
                // message.
                throw new NullPointerException(TextDecoder.decode("", (short) (SeedKey.value() ^ 0xffffaf1f)).concat(missingId));
            }
            case 4:
                // Forwards a null parent and false, the argument shape case 5 expects, so the view
                // is inflated without a parent.
                return (ConfirmDataSaveMethodBinding) dispatchStatic(222143, (LayoutInflater) args[0], null, false);
            case 5: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (Boolean) args[2];
                // Inflating with attachToRoot false uses the parent only for layout params; the
                // view is added by hand below if asked.
                View view = inflater.inflate(R.layout.layout_direct_fragment_confirm_data_save_method, parent, false);
                if (attachToParent) {
                    // attachToParent true needs a non-null parent, or addView throws
                    // NullPointerException.
                    parent.addView(view);
                }
                // Passes the new view on under another code, with the single-view argument shape
                // of the lookup case.
                return (ConfirmDataSaveMethodBinding) dispatchStatic(303411, view);
            }
            default:
                return null;
        }
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedKey.value())) {
            case 1:
                return root;
            case 2461:
                // Dispatches again with another code and casts the result to RelativeLayout, so
                // that code must resolve to a case returning one.
                return (RelativeLayout) dispatch(65017);
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public View getRoot() {
        // Casts handle's result to View; if the code resolved to the default case the root comes
        // back null.
        return (View) handle(78313);
    }
}
