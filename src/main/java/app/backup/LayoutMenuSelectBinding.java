/*
 * View binding for the menu-selection layout. It holds the top RelativeLayout and seventeen child
 * views found by id. The static inflate dispatcher has three cases, chosen by a seed-keyed
 * remainder: inflate with no parent, inflate into an optional parent, and bind an already inflated
 * root. The bind case looks up each child in turn and throws, naming the first id it cannot find,
 * so a binding is built only when every view exists. getRoot goes through the private
 * getRootLayout switch to return the stored root.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * View binding for {@code layout_menu_select}.
 */
public final class LayoutMenuSelectBinding implements ViewBinding {

    /**
     * Top-level view of the inflated layout. getRoot returns it, and the bind case fills it by
     * casting the inflated root.
     */
    public final RelativeLayout root;

    /**
     * Like every child field below, this is non-null whenever the binding comes from inflate,
     * because any failed lookup throws before the constructor is reached.
     */
    public final View clearView;

    public final ImageView dataTransferButtonImage;

    public final RelativeLayout dataTransferMenuButton;

    public final ImageView dataTransferMenuButtonArrow;

    public final TextView dataTransferMenuText;

    public final ImageView menuHelp;

    public final RelativeLayout relativeLayout2;

    public final RelativeLayout sdMenuButton;

    public final ImageView sdMenuButtonArrow;

    public final ImageView sdMenuButtonArrowGray;

    public final FrameLayout sdMenuButtonFrame;

    public final RelativeLayout sdMenuButtonGray;

    public final ImageView sdMenuButtonImage;

    public final ImageView sdMenuButtonImageGray;

    public final TextView sdMenuText;

    public final TextView sdMenuTextGray;

    public final TextView versionText;

    /**
     * The constructor only stores references. It does no lookup and no null check, so any other
     * caller must pass views that really belong to this layout.
     */
    public LayoutMenuSelectBinding(RelativeLayout root, View clearView,
                                   ImageView dataTransferButtonImage, RelativeLayout dataTransferMenuButton,
                                   ImageView dataTransferMenuButtonArrow, TextView dataTransferMenuText,
                                   ImageView menuHelp, RelativeLayout relativeLayout2,
                                   RelativeLayout sdMenuButton, ImageView sdMenuButtonArrow,
                                   ImageView sdMenuButtonArrowGray, FrameLayout sdMenuButtonFrame,
                                   RelativeLayout sdMenuButtonGray, ImageView sdMenuButtonImage,
                                   ImageView sdMenuButtonImageGray, TextView sdMenuText,
                                   TextView sdMenuTextGray, TextView versionText) {
        this.root = root;
        this.clearView = clearView;
        this.dataTransferButtonImage = dataTransferButtonImage;
        this.dataTransferMenuButton = dataTransferMenuButton;
        this.dataTransferMenuButtonArrow = dataTransferMenuButtonArrow;
        this.dataTransferMenuText = dataTransferMenuText;
        this.menuHelp = menuHelp;
        this.relativeLayout2 = relativeLayout2;
        this.sdMenuButton = sdMenuButton;
        this.sdMenuButtonArrow = sdMenuButtonArrow;
        this.sdMenuButtonArrowGray = sdMenuButtonArrowGray;
        this.sdMenuButtonFrame = sdMenuButtonFrame;
        this.sdMenuButtonGray = sdMenuButtonGray;
        this.sdMenuButtonImage = sdMenuButtonImage;
        this.sdMenuButtonImageGray = sdMenuButtonImageGray;
        this.sdMenuText = sdMenuText;
        this.sdMenuTextGray = sdMenuTextGray;
        this.versionText = versionText;
    }

    /**
     * Case 1 returns the stored root. Case 2461 calls the switch again with another code, so its
     * result depends on where that code's remainder lands. Codes without a case return null.
     */
    private Object getRootLayout(int opcode, Object... args) {
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                return this.root;
            }
            case 2461: {
                return getRootLayout(249229);
            }
        }
        return null;
    }

    /**
     * Gives other classes access to the private switch by opcode.
     */
    public Object dispatch(int opcode, Object... args) {
        return getRootLayout(opcode, args);
    }

    @Override
    public View getRoot() {
        // The switch's result is cast to View, and ViewBinding expects a non-null root here.
        return (View) getRootLayout(295033);
    }

    /**
     * Static entry point whose case is picked by the opcode's remainder modulo a value mixed from
     * SeedGenerator.seedInt(). Cases 4 and 5 inflate the layout and then re-dispatch into the
     * binding case. Codes without a case return null.
     */
    public static Object inflate(int opcode, Object... args) {
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3: {
                // The bind case expects the layout's own top view, because the constructor call
                // casts it to RelativeLayout.
                View rootView = (View) args[0];

                // id keeps the most recently looked-up resource id, so after a break it names the
                // child that was missing.
                int id;
                // Each failed lookup jumps out of this labelled block, past the return, to the
                // throw below. Lookups run in field order, so only the first missing child is
                // reported.
                missingId:
                {
                    View clearView;
                    id = R.id.clear_view;
                    // findChildViewById searches the root's descendants for the id and returns
                    // null if none matches.
                    clearView = ViewBindings.findChildViewById(rootView, id);
                    if (clearView == null) {
                        break missingId;
                    }

                    ImageView dataTransferButtonImage;
                    id = R.id.data_transfer_button_image;
                    dataTransferButtonImage = ViewBindings.findChildViewById(rootView, id);
                    if (dataTransferButtonImage == null) {
                        break missingId;
                    }

                    RelativeLayout dataTransferMenuButton;
                    id = R.id.data_transfer_menu_button;
                    dataTransferMenuButton = ViewBindings.findChildViewById(rootView, id);
                    if (dataTransferMenuButton == null) {
                        break missingId;
                    }

                    ImageView dataTransferMenuButtonArrow;
                    id = R.id.data_transfer_menu_button_arrow;
                    dataTransferMenuButtonArrow = ViewBindings.findChildViewById(rootView, id);
                    if (dataTransferMenuButtonArrow == null) {
                        break missingId;
                    }

                    TextView dataTransferMenuText;
                    id = R.id.data_transfer_menu_text;
                    dataTransferMenuText = ViewBindings.findChildViewById(rootView, id);
                    if (dataTransferMenuText == null) {
                        break missingId;
                    }

                    ImageView menuHelp;
                    id = R.id.menu_help;
                    menuHelp = ViewBindings.findChildViewById(rootView, id);
                    if (menuHelp == null) {
                        break missingId;
                    }

                    RelativeLayout relativeLayout2;
                    id = R.id.relativeLayout2;
                    relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
                    if (relativeLayout2 == null) {
                        break missingId;
                    }

                    RelativeLayout sdMenuButton;
                    id = R.id.sd_menu_button;
                    sdMenuButton = ViewBindings.findChildViewById(rootView, id);
                    if (sdMenuButton == null) {
                        break missingId;
                    }

                    ImageView sdMenuButtonArrow;
                    id = R.id.sd_menu_button_arrow;
                    sdMenuButtonArrow = ViewBindings.findChildViewById(rootView, id);
                    if (sdMenuButtonArrow == null) {
                        break missingId;
                    }

                    ImageView sdMenuButtonArrowGray;
                    id = R.id.sd_menu_button_arrow_gray;
                    sdMenuButtonArrowGray = ViewBindings.findChildViewById(rootView, id);
                    if (sdMenuButtonArrowGray == null) {
                        break missingId;
                    }

                    FrameLayout sdMenuButtonFrame;
                    id = R.id.sd_menu_button_frame;
                    sdMenuButtonFrame = ViewBindings.findChildViewById(rootView, id);
                    if (sdMenuButtonFrame == null) {
                        break missingId;
                    }

                    RelativeLayout sdMenuButtonGray;
                    id = R.id.sd_menu_button_gray;
                    sdMenuButtonGray = ViewBindings.findChildViewById(rootView, id);
                    if (sdMenuButtonGray == null) {
                        break missingId;
                    }

                    ImageView sdMenuButtonImage;
                    id = R.id.sd_menu_button_image;
                    sdMenuButtonImage = ViewBindings.findChildViewById(rootView, id);
                    if (sdMenuButtonImage == null) {
                        break missingId;
                    }

                    ImageView sdMenuButtonImageGray;
                    id = R.id.sd_menu_button_image_gray;
                    sdMenuButtonImageGray = ViewBindings.findChildViewById(rootView, id);
                    if (sdMenuButtonImageGray == null) {
                        break missingId;
                    }

                    TextView sdMenuText;
                    id = R.id.sd_menu_text;
                    sdMenuText = ViewBindings.findChildViewById(rootView, id);
                    if (sdMenuText == null) {
                        break missingId;
                    }

                    TextView sdMenuTextGray;
                    id = R.id.sd_menu_text_gray;
                    sdMenuTextGray = ViewBindings.findChildViewById(rootView, id);
                    if (sdMenuTextGray == null) {
                        break missingId;
                    }

                    TextView versionText;
                    id = R.id.version_text;
                    versionText = ViewBindings.findChildViewById(rootView, id);
                    if (versionText == null) {
                        break missingId;
                    }

                    // Every lookup succeeded, so the binding is built from the cast root and all
                    // seventeen children.
                    return new LayoutMenuSelectBinding((RelativeLayout) rootView, clearView,
                            dataTransferButtonImage, dataTransferMenuButton,
                            dataTransferMenuButtonArrow, dataTransferMenuText, menuHelp,
                            relativeLayout2, sdMenuButton, sdMenuButtonArrow, sdMenuButtonArrowGray,
                            sdMenuButtonFrame, sdMenuButtonGray, sdMenuButtonImage,
                            sdMenuButtonImageGray, sdMenuText, sdMenuTextGray, versionText);
                }
                // getResourceName turns the numeric id into its full name in the form
                // package:id/entry. For example, a missing version_text view is reported by that
                // entry name rather than a raw number.
                String missingId = rootView.getResources().getResourceName(id);
                // The decoded prefix is joined to the resource name, and the exception stops a
                // partly filled binding from being returned.
                throw new NullPointerException(TextDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffffc4ae), (short) (PcgRandom.getSeedInt() ^ 0xffff9c84)).concat(missingId));
            }
            case 4: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                // Inflates with no parent and no attachment by forwarding to the parent-aware case
                // with null and false.
                return (LayoutMenuSelectBinding) inflate(487625, inflater, null, false);
            }
            case 5: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (boolean) args[2];
                // attachToRoot is always false here, so inflate returns the layout's own root
                // rather than the parent, and the bind step needs that root. The parent, when
                // given, still supplies layout params.
                View root = inflater.inflate(R.layout.layout_menu_select, parent, false);
                // When attachToParent is true the parent must be non-null, since addView is called
                // on it.
                if (attachToParent) {
                    parent.addView(root);
                }
                // Binds the freshly inflated root through the lookup case.
                return (LayoutMenuSelectBinding) inflate(444279, root);
            }
        }
        return null;
    }
}
