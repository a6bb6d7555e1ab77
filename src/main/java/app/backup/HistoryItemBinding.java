/*
 * Binds one history list row by either inflating layout_manual_export_main_listitem_history or
 * wrapping an existing row view. It finds the checkbox, icon, data text and title text by id and
 * keeps them, with the row, in final fields. Inflating and binding share one static switch keyed
 * by the code reduced modulo a value computed from SeedGenerator.seedInt(), and the inflating case
 * calls back into it to bind the new root. getRoot and dispatch use a second, private switch that
 * returns the stored row layout.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * レイアウトファイル layout_manual_export_main_listitem_history と連動
 */
public final class HistoryItemBinding implements ViewBinding {

    /**
     * The binding case passes the same row view for both this field and itemLayout.
     */
    public final RelativeLayout rootLayout;
    public final CheckBox historyCheckBox;
    public final ImageView historyIcon;
    public final RelativeLayout itemLayout;
    public final TextView dataText;
    public final TextView titleText;

    public HistoryItemBinding(
            RelativeLayout rootView,
            CheckBox historyCheckBox,
            ImageView historyIcon,
            RelativeLayout itemLayout,
            TextView dataText,
            TextView titleText
    ) {
        this.rootLayout = rootView;
        this.historyCheckBox = historyCheckBox;
        this.historyIcon = historyIcon;
        this.itemLayout = itemLayout;
        this.dataText = dataText;
        this.titleText = titleText;
    }

    /**
     * Static selector for inflating and binding, where unknown remainders return null and the
     * other cases return a binding or throw.
     */
    public static Object inflateOrBind(final int seed, final Object... args) {
        HistoryItemBinding binding;
        switch (seed % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            case 3: {
                View view = (View) args[0];
                int id = R.id.checkBoxHistory;
                // Each lookup runs only if the previous one succeeded, and id always holds the
                // last id tried, so a failure reports the exact view that is missing.
                CheckBox historyCheckBox = ViewBindings.findChildViewById(view, id);
                if (historyCheckBox != null) {
                    id = R.id.iconHistory;
                    ImageView historyIcon = ViewBindings.findChildViewById(view, id);
                    if (historyIcon != null) {
                        // The cast expects the row root to be a RelativeLayout, and any other view
                        // type throws ClassCastException.
                        RelativeLayout itemLayout = (RelativeLayout) view;
                        id = R.id.textData;
                        TextView dataText = ViewBindings.findChildViewById(view, id);
                        if (dataText != null) {
                            id = R.id.textTitle;
                            TextView titleText = ViewBindings.findChildViewById(view, id);
                            if (titleText != null) {
                                binding = new HistoryItemBinding(
                                        itemLayout,
                                        historyCheckBox,
                                        historyIcon,
                                        itemLayout,
                                        dataText,
                                        titleText
                                );
                                break;
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null, and the id's resource name makes the
                // error readable.
                String resourceName = view.getResources().getResourceName(id);
                short key = (short) (KeyStream.getCachedInt() ^ 0x2d21);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.encode(key + key + key + index + codec.decode(codePoint));
                    index++;
                }
                // The message is the built prefix followed by the resource name, for example the
                // name of textData when only the data text is absent.
                throw new NullPointerException(new String(codes, 0, index).concat(resourceName));
            }
            case 4:
                // Short form that takes only an inflater, so the parent is null and nothing is
                // attached.
                binding = (HistoryItemBinding) inflateOrBind(428027, (LayoutInflater) args[0], null, false);
                break;
            case 5: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (Boolean) args[2];
                // Inflated with attachToRoot false, so layout params come from the parent while
                // any attaching is left to the explicit addView below.
                View root = inflater.inflate(R.layout.layout_manual_export_main_listitem_history, parent, false);
                if (attachToParent) {
                    // With attachToParent true and a null parent, this throws
                    // NullPointerException.
                    parent.addView(root);
                }
                binding = (HistoryItemBinding) inflateOrBind(108363, root);
                break;
            }
            default:
                return null;
        }
        return binding;
    }

    /**
     * Private selector where remainder 1 gives rootLayout, 2461 routes through dispatch back into
     * this method, and any other remainder gives null.
     */
    private Object fetchRootLayout(final int seed, final Object... args) {
        RelativeLayout layout;
        switch (seed % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            case 1:
                layout = this.rootLayout;
                break;
            case 2461:
                layout = (RelativeLayout) dispatch(330499);
                break;
            default:
                return null;
        }
        return layout;
    }

    public Object dispatch(final int seed, final Object... args) {
        return fetchRootLayout(seed, args);
    }

    @Override
    public View getRoot() {
        // The cast expects the code reached to yield the stored layout, and a null result makes
        // getRoot return null.
        return (View) fetchRootLayout(473827);
    }
}
