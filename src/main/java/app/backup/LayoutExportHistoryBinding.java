/*
 * View binding for the export-history layout: a RelativeLayout root holding delete and top
 * buttons, a button row, a title row, a list container and a no-history label. inflateOrBind has
 * three working cases. One inflates with no parent. One inflates and adds the view to a parent
 * when asked. One looks up each child by id and builds the binding. The two inflate cases pass
 * their result on through recursive calls with fixed selectors. A missing child ends in a
 * NullPointerException naming its resource. getRoot and dispatch share dispatchRoot.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class LayoutExportHistoryBinding implements ViewBinding {

    public final LinearLayout exportHistoryTitle;

    public final LinearLayout listLayout;
    public final Button buttonDelete;
    public final Button buttonTop;
    public final LinearLayout buttonsLayout;
    public final TextView noHistory;
    public final RelativeLayout rootView;

    /**
     * The selector's remainder picks the case; unmatched remainders return null instead of
     * throwing, so a caller's cast yields null.
     */
    public static Object inflateOrBind(int i, Object... objArr) {
        LayoutExportHistoryBinding layoutExportHistoryBinding;
        switch (i % (1409605311 ^ SeedGenerator.seedInt())) {
            case 3:
                View view = (View) objArr[0];
                // i2 always holds the id currently being looked up, so a failed lookup can report
                // exactly that id.
                int i2 = R.id.buttonDelete;
                // The lookups are nested: the first missing child drops straight to the error
                // below, and the ids after it are not checked.
                Button button = (Button) ViewBindings.findChildViewById(view, i2);
                if (button != null) {
                    i2 = R.id.buttonTop;
                    Button button2 = (Button) ViewBindings.findChildViewById(view, i2);
                    if (button2 != null) {
                        i2 = R.id.buttonsLayout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i2);
                        if (linearLayout != null) {
                            i2 = R.id.export_history_title;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i2);
                            if (linearLayout2 != null) {
                                i2 = R.id.listLayout;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i2);
                                if (linearLayout3 != null) {
                                    i2 = R.id.noHistory;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
                                    if (textView != null) {
                                        // The root is cast to RelativeLayout without a check; a
                                        // root of another type throws ClassCastException here.
                                        return new LayoutExportHistoryBinding((RelativeLayout) view, button, button2, linearLayout, linearLayout2, linearLayout3, textView);
                                    }
                                }
                            }
                        }
                    }
                }
                short cachedInt = (short) (KeyStream.getCachedInt() ^ (-15559));
                int[] iArr = new int["".length()];
                CharReader charReader = new CharReader("");
                int i3 = 0;
                while (charReader.hasMore()) {
                    int nextChar = charReader.nextChar();
                    CodeTable sCodeTableFor = CodeTable.forCode(nextChar);
                    // Builds the message prefix by mapping each character through its CodeTable,
                    // shifted back by three times the key plus its index.
                    iArr[i3] = sCodeTableFor.mapOut(sCodeTableFor.mapIn(nextChar) - (((cachedInt + i3) + cachedInt) + cachedInt));
                    i3++;
                }
                // The message is that prefix followed by the full resource name of the id that
                // failed.
                throw new NullPointerException(new String(iArr, 0, i3).concat(view.getResources().getResourceName(i2)));
            case 4:
                // Inflates without a parent: null and false are passed, so nothing is attached.
                layoutExportHistoryBinding = (LayoutExportHistoryBinding) inflateOrBind(314249, (LayoutInflater) objArr[0], null, false);
                break;
            case 5:
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
                // Always inflates with attach set to false and adds the view manually only when
                // the flag is set; a true flag with a null parent throws NullPointerException at
                // addView.
                View inflate = layoutInflater.inflate(R.layout.layout_export_history, viewGroup, false);
                if (booleanValue) {
                    viewGroup.addView(inflate);
                }
                layoutExportHistoryBinding = (LayoutExportHistoryBinding) inflateOrBind(260067, inflate);
                break;
            default:
                return null;
        }
        return layoutExportHistoryBinding;
    }

    public LayoutExportHistoryBinding(RelativeLayout rootView, Button button, Button button2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView) {
        this.rootView = rootView;
        this.buttonDelete = button;
        this.buttonTop = button2;
        this.buttonsLayout = linearLayout;
        this.exportHistoryTitle = linearLayout2;
        this.listLayout = linearLayout3;
        this.noHistory = textView;
    }

    /**
     * Case 1 returns the stored root. Case 2461 calls dispatch again with another selector and
     * casts whatever comes back.
     */
    private Object dispatchRoot(int i, Object... objArr) {
        RelativeLayout relativeLayout;
        switch (i % (1409605311 ^ SeedGenerator.seedInt())) {
            case 1:
                relativeLayout = this.rootView;
                break;
            case 2461:
                relativeLayout = (RelativeLayout) dispatch(525547);
                break;
            default:
                return null;
        }
        return relativeLayout;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchRoot(i, objArr);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return (View) dispatchRoot(213763, new Object[0]);
    }
}
