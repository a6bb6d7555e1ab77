/*
 * Dialog key listener that lets an ImportSelectDataFragment decide what releasing the back key
 * does. onKey packs its three arguments into a dispatch by id. The one handled branch logs, asks
 * the owner for a boolean only on ACTION_UP with KEYCODE_BACK, and then logs the answer. Other ids
 * return null.
 */
package app.backup;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class KeyDismissListener implements DialogInterface.OnKeyListener {
    public final ImportSelectDataFragment owner;

    public KeyDismissListener(ImportSelectDataFragment owner) {
        this.owner = owner;
    }

    // Dispatches a call by its id
    private Object handle(int methodId, Object... args) {
        // No base class is used as a fallback here, so an unmatched remainder returns null.
        switch (methodId % (0x5404debf ^ SeedRegistry.seed())) {
            case 3828:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    // Unboxing requires args[1] to be a non-null Integer.
                    int keyCode = (Integer) args[1];
                    KeyEvent event = (KeyEvent) args[2];
                    short key = (short) (SeedPool.seed() ^ 0xfffffb74);
                    short step = (short) (SeedPool.seed() ^ 0xffffa8a5);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each code point is shifted up by (index*step) XOR key.
                        codes[count] = mapper.fromValue((count * step ^ key) + mapper.toValue(codePoint));
                        count++;
                    }
                    String message = new String(codes, 0, count);
                    short tagKey = (short) (SeedPool.seed() ^ 0xffffbb16);
                    short tagStep = (short) (SeedPool.seed() ^ 0xffffd351);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each code point is shifted down by (index*tagStep) XOR tagKey.
                        tagCodes[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagLength * tagStep ^ tagKey));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    AppLog.trace(tag, message);
                    // Defaults to false, so key-down events and keys other than back are reported
                    // as not consumed.
                    boolean result = false;
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        // The owner's answer must be a non-null Boolean, or the cast and unboxing
                        // fail.
                        result = (Boolean) owner.invoke(233161);
                    }
                    short prefixKey = (short) (SeedHolder.seed() ^ 0x1e38);
                    short prefixStep = (short) (SeedHolder.seed() ^ 0x7b44);
                    int[] prefixCodes = new int[""
                            .length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        short[] values = ShiftTable.values;
                        // Precedence groups this as values[i] ^ (2*prefixKey + index*prefixStep),
                        // where i is the index modulo the table length, and the result is added to
                        // the code point value.
                        prefixCodes[prefixLength] = mapper.fromValue((values[prefixLength % values.length] ^ prefixKey + prefixKey + prefixLength * prefixStep) + value);
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    AppLog.fine(tag, new StringBuilder(prefix).append(result).toString());
                    return result;
                }
            default:
                return null;
        }
    }

    public Object invoke(int methodId, Object... args) {
        return handle(methodId, args);
    }

    @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The cast and unboxing require this id to reduce to the handled case, since a null result
        // throws NullPointerException.
        return (Boolean) handle(339744, dialog, keyCode, event);
    }
}
