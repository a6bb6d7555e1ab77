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

public final class ActionBarTitleBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView titleAttentionIcon;
    public final RelativeLayout titleAttentionLayout;
    public final TextView titleAttentionTitle;
    public final TextView titleCancel;
    public final TextView titleTextTitle;

    public ActionBarTitleBinding(RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = relativeLayout;
        this.titleAttentionIcon = imageView;
        this.titleAttentionLayout = relativeLayout2;
        this.titleAttentionTitle = textView;
        this.titleCancel = textView2;
        this.titleTextTitle = textView3;
    }

    private Object resolveRoot(int id, Object... args) {
        int index = id % (0x5404debf ^ SeedGenerator.seedInt());
        switch(index) {
            case 1:
                return this.rootView;
            case 2461:
                return (RelativeLayout)this.dispatch(59599);
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return this.resolveRoot(id, args);
    }

    @Override
    public View getRoot() {
        return (View)this.resolveRoot(197509);
    }

    public static Object inflateBinding(int id, Object... args) {
        int index = id % (0x5404debf ^ SeedGenerator.seedInt());
        switch(index) {
            case 3:
                View rootView = (View)args[0];
                int i = R.id.titleAttentionIcon;
                ImageView titleAttentionIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.titleAttentionIcon);
                if (titleAttentionIcon != null) {
                    i = R.id.titleAttentionLayout;
                    RelativeLayout titleAttentionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.titleAttentionLayout);
                    if (titleAttentionLayout != null) {
                        i = R.id.titleAttentionTitle;
                        TextView titleAttentionTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleAttentionTitle);
                        if (titleAttentionTitle != null) {
                            i = R.id.titleCancel;
                            TextView titleCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleCancel);
                            if (titleCancel != null) {
                                i = R.id.titleTextTitle;
                                TextView titleTextTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextTitle);
                                if (titleTextTitle != null) {
                                    return new ActionBarTitleBinding((RelativeLayout)rootView, titleAttentionIcon, titleAttentionLayout, titleAttentionTitle, titleCancel, titleTextTitle);
                                }
                            }
                        }
                    }
                }

                // i holds the id of the first view that could not be found
                String resourceName = rootView.getResources().getResourceName(i);
                short seed = (short)(MersenneTwister.nextSeedInt() ^ 0x1ea0);
                short offset = (short)(MersenneTwister.nextSeedInt() ^ 0x10d5);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;

                while(iterator.hasMore()) {
                    int codePoint = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    chars[length] = table.mapOut(table.mapIn(codePoint) - (seed + length) - offset);
                    ++length;
                }

                String message = new String(chars, 0, length);
                throw new NullPointerException(message.concat(resourceName));
            case 4:
                return (ActionBarTitleBinding) inflateBinding(465953, (LayoutInflater)args[0], null, false);
            case 5:
                LayoutInflater inflater = (LayoutInflater)args[0];
                ViewGroup parent = (ViewGroup)args[1];
                boolean attachToParent = (Boolean)args[2];
                View root = inflater.inflate(R.layout.layout_action_bar_title, parent, false);
                if (attachToParent) {
                    parent.addView(root);
                }

                return (ActionBarTitleBinding) inflateBinding(400935, root);
            default:
                return null;
        }
    }
}
