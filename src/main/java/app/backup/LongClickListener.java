/*
 * Opens the context menu for a long-pressed view in AutoExportListActivity. The Android callback
 * and invoke both feed an integer id into one dispatcher, and its matching branch writes a trace
 * entry, has the held activity open the menu for the view, writes a closing entry and reports the
 * click as handled. Ids that reduce to any other case get null.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.AutoExportListActivity;

public class LongClickListener implements View.OnLongClickListener {
    public final AutoExportListActivity activity;

    public LongClickListener(AutoExportListActivity activity) {
        this.activity = activity;
    }

    // Dispatches the call by its operation id.
    private Object dispatch(int id, Object... args) {
        // The divisor is 0x5404debf XOR Salts.value(), so whether an id reaches 3852 depends on
        // that runtime value.
        switch (id % (0x5404debf ^ Salts.value())) {
            case 3852:
                {
                    View view = (View) args[0];
                    short key = (short) (Shifts.value() ^ 0xffffdf27);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        // The parentheses apply the XOR first, so position n adds key ^ n to the
                        // mapped value.
                        codes[length] = mapper.toChar((key ^ length) + mapper.toValue(codePoint));
                        length++;
                    }
                    String tag = new String(codes, 0, length);
                    short firstKey = (short) (Nonces.value() ^ 0x3e3);
                    short secondKey = (short) (Nonces.value() ^ 0x5df3);
                    int[] chars = new int[""
                            .length()];
                    CharIterator reader = new CharIterator("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        chars[count] = mapper.toChar(firstKey + count + mapper.toValue(codePoint) + secondKey);
                        count++;
                    }
                    String message = new String(chars, 0, count);
                    AppLog.trace(tag, message);
                    activity.openContextMenu(view);
                    AppLog.fine(tag, message);
                    // Returning true tells Android the long click was consumed, so no normal click
                    // follows it.
                    return true;
                }
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public boolean onLongClick(View view) {
        // The cast unboxes the dispatcher result, which must be a non-null Boolean; only the 3852
        // branch returns one, so this fixed id has to reduce to that case.
        return (Boolean) dispatch(155556, view);
    }
}
