/*
 * Holds the views of one multimedia list item: a RelativeLayout root with an icon and three text
 * views. The static inflateOrBind either inflates the
 * layout_manual_export_main_listitem_multimedia layout, optionally adding it to a parent, or binds
 * an existing root. Binding looks up each child by id and throws NullPointerException naming the
 * first id not found. getRoot goes through an instance selector that returns the root layout.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * @(#) ListItemMultimediaBinding.java
 * <p>
 * レイアウトを設定するクラス
 */
public final class ListItemMultimediaBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ImageView iconMultiMedia;

    /**
     * The same object as rootView: binding passes the root cast to RelativeLayout in both places.
     */
    public final RelativeLayout item;

    public final TextView textDataCount;

    public final TextView textDataNum;

    public final TextView textTitle;

    public ListItemMultimediaBinding(RelativeLayout rootView,
                                     ImageView iconMultiMedia, RelativeLayout item,
                                     TextView textDataCount, TextView textDataNum,
                                     TextView textTitle) {
        this.rootView = rootView;
        this.iconMultiMedia = iconMultiMedia;
        this.item = item;
        this.textDataCount = textDataCount;
        this.textDataNum = textDataNum;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        // Whether 446737 reaches the case that returns rootView depends on the seed.
        return (View) this.dispatchRootView(446737);
    }

    /**
     * fp is taken modulo (0x5404debf XOR SeedGenerator.seedInt()). Remainder 1 returns rootView,
     * and 2461 re-enters through dispatch with 406351. Any other remainder returns null.
     */
    private Object dispatchRootView(int fp, Object... args) {
        Object res = null;
        switch (fp % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                res = this.rootView;
                break;
            case 2461:
                res = (RelativeLayout) this.dispatch(406351);
                break;
        }
        return res;
    }

    /**
     * Uses the same modulus. Remainder 3 binds (args: root View), 4 inflates without a parent
     * (args: LayoutInflater), and 5 inflates (args: inflater, parent, attach flag). Other
     * remainders return null.
     */
    public static Object inflateOrBind(int fp, Object... args) {
        Object res = null;
        switch (fp % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                View rootView = (View) args[0];

                // id is reassigned before each lookup, so on failure it still names the child that
                // was not found.
                int id = R.id.iconMultiMedia;
                ImageView iconMultiMedia = ViewBindings.findChildViewById(rootView, id);
                if (iconMultiMedia != null) {
                    // The root itself must be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    RelativeLayout item = (RelativeLayout) rootView;
                    id = R.id.textDataCount;
                    TextView textDataCount = ViewBindings.findChildViewById(rootView, id);
                    if (textDataCount != null) {
                        id = R.id.textDataNum;
                        TextView textDataNum = ViewBindings.findChildViewById(rootView, id);
                        if (textDataNum != null) {
                            id = R.id.textTitle;
                            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
                            if (textTitle != null) {
                                res = new ListItemMultimediaBinding((RelativeLayout) rootView, iconMultiMedia, item,
                                        textDataCount, textDataNum, textTitle);

                                return res;
                            }
                        }
                    }
                }

                // The resource name is looked up only after a lookup fails. It goes after a prefix
                // built at run time, in which each code is lowered by offset plus the index and
                // then raised by shift.
                String missingId = rootView.getResources().getResourceName(id);
                short offset = (short) (SeedGenerator.seedInt() ^ 0xffff9942);
                short shift = (short) (SeedGenerator.seedInt() ^ 0xffff92dc);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextId();
                    CodeMapping mapping = CodeMapping.of(ch);
                    codes[count] = mapping.decode(mapping.encode(ch) - (offset + count) + shift);
                    ++count;
                }
                missingId = new String(codes, 0, count) + missingId;
                throw new NullPointerException(missingId);
            case 4:
                // The parent is null and the attach flag false, so the inflate case never calls
                // addView.
                res = inflateOrBind(265487, (LayoutInflater) args[0], null, false);
                break;
            case 5:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (boolean) args[2];
                // Inflating with attachToRoot false returns the item's own root, which binding
                // below requires. It is added to the parent only when asked.
                View root = inflater.inflate(R.layout.layout_manual_export_main_listitem_multimedia, parent, false);
                if (attachToParent) {
                    parent.addView(root);
                }
                // The freshly inflated root is bound through the binding case, so a layout missing
                // any child fails the same way.
                res = inflateOrBind(21675, root);
                break;
        }
        return res;
    }

    /**
     * Forwards to the instance selector with the same number.
     */
    public Object dispatch(int fp, Object... args) {
        return this.dispatchRootView(fp, args);
    }
}//ListItemMultimediaBinding
