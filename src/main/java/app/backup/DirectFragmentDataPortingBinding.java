/*
 * Holds direct references to the views of the data-porting layout, so callers avoid repeated
 * lookups. A static dispatch inflates that layout, finds each required child by id and builds the
 * binding. If a child is missing, it throws a NullPointerException naming the first id it could
 * not find. Instance dispatch and getRoot give back the root RelativeLayout. Opcodes are reduced
 * by a seed-derived modulus, so the case reached depends on SeedGenerator.seedInt().
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class DirectFragmentDataPortingBinding implements ViewBinding {
    /**
     * Each view field is final and set once by the constructor; when the binding is built through
     * the static lookup case, every one has been checked for null.
     */
    public final Button btnRestart;
    public final RelativeLayout rootLayout;
    public final LinearLayout migrationDataLayout;
    public final AnimatedProgressBar2 progressBar;
    public final TextView textTime;
    public final RelativeLayout textTimeLayout;
    public final TextView textWait;
    public final TextView textWarning;
    public final ImageView warningIcon;
    public final RelativeLayout warningLayout;

    /**
     * Takes the views already found, in the order of the layout lookups; it does no checks itself.
     */
    public DirectFragmentDataPortingBinding(RelativeLayout rootView, Button btnRestart, ImageView iconWarning, LinearLayout migrationDataLayout, AnimatedProgressBar2 progressBar, TextView textTime, RelativeLayout textTimeLayout, TextView textWait, TextView textWarning, RelativeLayout warningLayout) {
        this.rootLayout = rootView;
        this.btnRestart = btnRestart;
        this.warningIcon = iconWarning;
        this.migrationDataLayout = migrationDataLayout;
        this.progressBar = progressBar;
        this.textTime = textTime;
        this.textTimeLayout = textTimeLayout;
        this.textWait = textWait;
        this.textWarning = textWarning;
        this.warningLayout = warningLayout;
    }

    public Object dispatch(int sd1, Object... params) {
        return dispatchInstance(sd1, params);
    }

    /**
     * Case 1 returns the stored root. Case 2461 calls dispatch again with another opcode and casts
     * the result to RelativeLayout, so what it returns depends on which case that opcode reaches.
     */
    private Object dispatchInstance(int opcode, Object... a1) {
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1 :
                RelativeLayout obj2 = this.rootLayout;
                return obj2;
            case 2461 :
                return (RelativeLayout) dispatch(314245);
            default :
                return null;
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // The result comes from the instance dispatch, so it is rootLayout only when the opcode's
        // remainder selects case 1.
        return (View) dispatchInstance(116239);
    }

    /**
     * Case 3 binds an already inflated view, case 4 inflates without a parent, and case 5 inflates
     * into an optional parent. All three return the binding; any other remainder returns null.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        DirectFragmentDataPortingBinding binding;
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3 :
                {
                    // args[0] is the inflated root view; it is later cast to RelativeLayout, so
                    // the layout's top view must be one.
                    View rootView = (View) args[0];
                    // id of the view being looked up, reported if it is missing
                    int id = R.id.btn_restart;
                    // Each lookup runs only if the one before it found its view, and id is set
                    // before each lookup. So when a lookup fails, id still names the view that was
                    // missing.
                    Button btnRestart = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_restart);
                    if (btnRestart != null) {
                        id = R.id.icon_warning;
                        ImageView iconWarning = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_warning);
                        if (iconWarning != null) {
                            id = R.id.migration_data_layout;
                            LinearLayout migrationDataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                    R.id.migration_data_layout);
                            if (migrationDataLayout != null) {
                                id = R.id.progress_bar;
                                AnimatedProgressBar2 progressBar = (AnimatedProgressBar2) ViewBindings.findChildViewById(rootView,
                                        R.id.progress_bar);
                                if (progressBar != null) {
                                    id = R.id.text_time;
                                    TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_time);
                                    if (textTime != null) {
                                        id = R.id.text_time_layout;
                                        RelativeLayout textTimeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView,
                                                R.id.text_time_layout);
                                        if (textTimeLayout != null) {
                                            id = R.id.text_wait;
                                            TextView textWait = (TextView) ViewBindings.findChildViewById(rootView,
                                                    R.id.text_wait);
                                            if (textWait != null) {
                                                id = R.id.text_warning;
                                                TextView textWarning = (TextView) ViewBindings.findChildViewById(rootView,
                                                        R.id.text_warning);
                                                if (textWarning != null) {
                                                    id = R.id.warning_layout;
                                                    RelativeLayout warningLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView,
                                                            R.id.warning_layout);
                                                    if (warningLayout != null) {
                                                        RelativeLayout rootLayout = (RelativeLayout) rootView;
                                                        binding = new DirectFragmentDataPortingBinding(rootLayout, btnRestart,
                                                                iconWarning, migrationDataLayout, progressBar, textTime,
                                                                textTimeLayout, textWait, textWarning, warningLayout);
                                                        // This break leaves the switch and skips the error
                                                        // path below, which is reached only when some lookup
                                                        // returned null.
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
                    // Resolving the id gives the full resource name for the failure message, for
                    // example the text_wait id if every earlier view was found but that one was
                    // not.
                    String resourceName = rootView.getResources().getResourceName(id);
                    short rndShort = (short) (SeedGenerator.seedInt() ^ 0xffffc33f);
                    int[] caesarResult = new int["".length()];
                    CharReader sc1 = new CharReader("");
                    int i = 0;
                    while (sc1.hasMore()) {
                        int c = sc1.nextChar();
                        CodeTable charSet = CodeTable.forCode(c);
                        int raw = charSet.mapIn(c);
                        short[] keyTable = ShortTable.keyTable;
                        // Each output code is the input code mapped through its CodeTable, shifted
                        // by a ShortTable.keyTable entry chosen by index and combined with the
                        // seed value and the index.
                        caesarResult[i] = charSet.mapOut((keyTable[i % keyTable.length] ^ rndShort + rndShort + i) + raw);
                        i++;
                    }
                    // Only the first i codes are used, so the prefix length equals the number of
                    // characters read.
                    String message = new String(caesarResult, 0, i).concat(resourceName);
                    throw new NullPointerException(message);
                }
            case 4 :
                // Delegates to the three-argument inflate case with no parent and attachToRoot set
                // to false.
                binding = (DirectFragmentDataPortingBinding) dispatchStatic(243815, (LayoutInflater) args[0], null, false);
                break;
            case 5 :
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    boolean attachToRoot = (Boolean) args[2];
                    // Inflation always passes false, so the view takes layout params from the
                    // container without being attached. It is added by hand afterwards only when
                    // attachToRoot is true, which needs a non-null container.
                    View view = inflater.inflate(R.layout.layout_direct_fragment_data_porting, container, false);
                    if (attachToRoot) {
                        container.addView(view);
                    }
                    binding = (DirectFragmentDataPortingBinding) dispatchStatic(113781, view);
                    break;
                }
            default :
                return null;
        }
        return binding;
    }
}
