/*
 * A horizontal row of radio buttons that serves as a page indicator. Setting a page count rebuilds
 * one non-interactive button per page, and setting the current page checks the button at a clamped
 * position. Both public setters go through one dispatch method, which picks a branch from the
 * remainder of an action code. The two branches share the pageCount field, so the count must be
 * set before a current page can be shown.
 */
package app.backup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixvano.android.sdcardbackup.R;

public class IndicatorGroup extends RadioGroup {
    /**
     * Assigned by the static initializer, which lowers each code point by an amount built from its
     * index and keys derived from KeySeed.
     */
    public static final String tagEnd;
    public static final String tagStart;
    /**
     * Number of buttons created by the last rebuild; the page-selection branch clamps positions
     * against it.
     */
    public int pageCount;

    // Decodes the obfuscated constants.
    static {
        int base = 0x1786ae15 ^ 0x17869363;
        int mixed = ~142946703 & 0x3c5e0294 | ~1012794004 & 0x885318f;
        int mask = (mixed | 0x34db04fb) & (~mixed | ~886768891);
        int seed = KeySeed.value();
        // The pattern (a | b) & (~a | ~b) is a bitwise XOR, so shift is seed XOR base and offset
        // is seed2 XOR mask.
        short shift = (short) ((seed | base) & (~seed | ~base));
        int seed2 = KeySeed.value();
        short offset = (short) (~mask & seed2 | ~seed2 & mask);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (shift & index) + (shift | index) always equals shift + index. For example, with
            // shift 3 and index 2 it gives 2 + 3 = 5, and offset is then added back.
            codes[index] = codec.encode(codec.decode(codePoint) - ((shift & index) + (shift | index)) + offset);
            index++;
        }
        tagEnd = new String(codes, 0, index);
        short shift2 = (short) (ShortSeed.value() ^ ((0x3977cd0f | 0x9428f7e) & (~964152591 | ~155357054) ^ 0xcfca9b05));
        int[] codes2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int index2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Same per-index subtraction as the first loop, but with no offset added.
            codes2[index2] = codec.encode(codec.decode(codePoint) - ((shift2 & index2) + (shift2 | index2)));
            index2++;
        }
        tagStart = new String(codes2, 0, index2);
    }

    public IndicatorGroup(Context context) {
        this(context, null);
    }

    public IndicatorGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(HORIZONTAL);
        // 17 is Gravity.CENTER, so the buttons sit centred in the group.
        setGravity(17);
    }

    public void setPageCount(int i) {
        // The branch that runs depends on the remainder of this code modulo a divisor derived from
        // DispatchKey.value().
        dispatch(379261, Integer.valueOf(i));
    }

    public void setCurrentPage(int i) {
        dispatch(260066, Integer.valueOf(i));
    }

    public Object invoke(int action, Object... args) {
        return dispatch(action, args);
    }

    private Object dispatch(int action, Object... args) {
        Object result = null;
        // The divisor is 0x5404debf XOR DispatchKey.value(). Any remainder other than 1 or 2
        // returns null and changes nothing.
        switch (action % (0x5404debf ^ DispatchKey.value())) {
            case 0x01: {
                int pageCount = ((Integer) args[0]).intValue();
                String tag = TextDecoder.decode("", (short) (CharSeed.value() ^ 0x7ed8));
                String message = LabelDecoder.decode("", (short) (KeySeed.value() ^ 0x4bac));
                // Logged at trace level on entry and again at the end with the same tag and
                // message.
                AppLog.trace(tag, message);
                this.pageCount = pageCount;
                // Old buttons are removed first, so repeated calls replace the row rather than
                // extend it. A count of zero or less leaves the group empty.
                removeAllViews();
                for (int i = 0; i < pageCount; i++) {
                    RadioButton radioButton = new RadioButton(getContext());
                    // The buttons are neither focusable nor clickable, so only code can change
                    // which one is checked.
                    radioButton.setFocusable(false);
                    radioButton.setClickable(false);
                    radioButton.setButtonDrawable(R.drawable.pager_view_indicator);
                    addView(radioButton);
                }
                // The clamp in the selection branch turns -1 into 0, so a non-empty row starts
                // with its first button checked.
                setCurrentPage(-1);
                AppLog.fine(tag, message);
                return null;
            }
            case 0x2: {
                int position = ((Integer) args[0]).intValue();
                String tag = NameDecoder.decode("", (short) (KeySeed.value() ^ 0xa77));
                short shift = (short) (DispatchKey.value() ^ 0xffff8d4e);
                short offset = (short) (DispatchKey.value() ^ 0xffffd783);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[index] = codec.encode(shift + index + codec.decode(codePoint) - offset);
                    index++;
                }
                String message = new String(codes, 0, index);
                AppLog.trace(tag, message);
                int count = this.pageCount;
                // Clamps the position into [0, count-1]. With count 3, position 7 becomes 2 and -1
                // becomes 0. With count 0, the position goes to -1 and then back to 0.
                if (position >= count) {
                    position = count - 1;
                }
                if (position < 0) {
                    position = 0;
                }
                // This is false only when pageCount is zero or less, where no child exists.
                // Checking one child makes the RadioGroup clear the previously checked one.
                if (position >= 0 && position < count) {
                    ((RadioButton) getChildAt(position)).setChecked(true);
                }
                AppLog.fine(tag, message);
                return result;
            }
            default:
                return null;
        }
    }
}
