/*
 * Binds the views of the progress dialog list-item layout: a LinearLayout root holding function,
 * number, size and status TextViews plus a size-area LinearLayout. The static createBinding
 * dispatcher can inflate layout_progress_dialog_listitem, optionally attach it to a parent, and
 * look up each child by resource id. A missing child ends in a NullPointerException naming that
 * child. getRoot hands back the stored root through the instance dispatcher getRootLayout.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ListItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView functionView;

    public final TextView numberView;

    public final TextView sizeView;

    public final LinearLayout sizeAreaLayout;

    public final TextView statusView;

    /**
     * Stores the views exactly as given; createBinding calls it only after all five lookups
     * returned non-null views.
     */
    public ListItemBinding(LinearLayout rootView,
            TextView functionView,
            TextView numberView,
            TextView sizeView,
            LinearLayout sizeAreaLayout,
            TextView statusView) {
        this.rootView = rootView;
        this.functionView = functionView;
        this.numberView = numberView;
        this.sizeView = sizeView;
        this.sizeAreaLayout = sizeAreaLayout;
        this.statusView = statusView;
    }

    @Override
    public View getRoot() {
        return (View) getRootLayout(230017);
    }

    /**
     * Remainder 3 binds an existing view, remainder 4 inflates without a parent, and remainder 5
     * inflates with an optional parent. Any other remainder returns null.
     */
    public static Object createBinding(int _dispatcherId, Object... _args) {
        switch (_dispatcherId % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 3: {
            View rootView = (View) _args[0];
            int id;
            // The labelled block lets any failed lookup break out with id still holding the
            // resource that was not found, so one error path serves all five views.
            missingId: {
                id = R.id.function;
                TextView functionView = ViewBindings.findChildViewById(rootView, id);
                if (functionView == null) {
                    break missingId;
                }

                id = R.id.number;
                TextView numberView = ViewBindings.findChildViewById(rootView, id);
                if (numberView == null) {
                    break missingId;
                }

                id = R.id.size;
                TextView sizeView = ViewBindings.findChildViewById(rootView, id);
                if (sizeView == null) {
                    break missingId;
                }

                id = R.id.sizeArea;
                LinearLayout sizeAreaLayout = ViewBindings.findChildViewById(rootView, id);
                if (sizeAreaLayout == null) {
                    break missingId;
                }

                id = R.id.status;
                TextView statusView = ViewBindings.findChildViewById(rootView, id);
                if (statusView == null) {
                    break missingId;
                }

                // The root is cast to LinearLayout, so binding a view of another type throws
                // ClassCastException here.
                return new ListItemBinding(
                        (LinearLayout) rootView,
                        functionView,
                        numberView,
                        sizeView,
                        sizeAreaLayout,
                        statusView);
            }
            // 見つからなかった子ビューのリソース名を付けて例外を送出
            String missingId = rootView.getResources().getResourceName(id);
            short key = (short) (SplitMixRandom.nextInt() ^ 0x4cd0);
            int[] codes = new int[""
                    .length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharMapper mapper = CharMapper.forCodePoint(code);
                int value = mapper.toValue(code);
                short[] shifts = KeyTable.shifts;
                // Because + binds tighter than ^, the table entry is XORed with key + key +
                // length, and the char's value is added to that result. The table index cycles
                // through KeyTable.shifts by position.
                codes[length] = mapper.toCodePoint((shifts[length % shifts.length] ^ key + key + length) + value);
                length++;
            }
            String message = new String(codes, 0, length).concat(missingId);
            // Callers get an unchecked exception here and never a null binding from this case.
            throw new NullPointerException(message);
        }
        case 4:
            // Passes a null parent and false, in the argument order that case 5 reads.
            return (ListItemBinding) createBinding(460535, (LayoutInflater) _args[0], null, false);
        case 5: {
            LayoutInflater inflater = (LayoutInflater) _args[0];
            ViewGroup parent = (ViewGroup) _args[1];
            boolean attachToParent = (Boolean) _args[2];
            // Inflating with attachToRoot false returns the item view itself, with the parent only
            // supplying layout parameters. Attaching is done by hand below so the item view, not
            // the parent, is what gets bound.
            View root = inflater.inflate(R.layout.layout_progress_dialog_listitem, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return (ListItemBinding) createBinding(173379, root);
        }
        default:
            return null;
        }
    }

    /**
     * Case 1 returns the stored rootView, and case 2461 re-enters dispatch with another id. Any
     * other remainder returns null, which getRoot would pass on as a null View.
     */
    private Object getRootLayout(int _dispatcherId, Object... _args) {
        switch (_dispatcherId % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 1:
            return rootView;
        case 2461:
            return (LinearLayout) dispatch(422605);
        default:
            return null;
        }
    }

    public Object dispatch(int _dispatcherId, Object... _args) {
        return getRootLayout(_dispatcherId, _args);
    }
}
