/*
 * Handles a click on an Android dialog by passing the dialog and the clicked button index into a
 * private handler chosen by a numeric code. In its one case the handler builds three strings, logs
 * the first two as tag and message, and hands the third to the activity through
 * MenuSelectActivity.accessField with selector 38054. onClick and dispatch both go through the
 * same switch.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

public class MenuClickListener2 implements DialogInterface.OnClickListener {

    /**
     * Set once in the constructor and used only as the target of the accessField call.
     */
    public final MenuSelectActivity activity;

    public MenuClickListener2(MenuSelectActivity activity) {
        this.activity = activity;
    }

    // Runs the handler selected by the given code
    private Object handle(int code, Object... args) {
        // The case is chosen by the remainder of the code modulo a divisor computed at run time
        // from SeedGenerator.seedInt(); any other remainder returns null with no side effects.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();

                // log tag
                short tagKey1 = (short) (SaltProvider.salt() ^ 0x51f9);
                short tagKey2 = (short) (SaltProvider.salt() ^ 0x46a2);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                // Each code point is mapped by its CharMapper, shifted by tagKey1 minus tagKey2
                // plus its index, and stored; tagLength limits the String to the written slots.
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    tagCodes[tagLength] = mapper.fromCode(tagKey1 + tagLength + mapper.toCode(ch) - tagKey2);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);

                // log message
                short messageKey1 = (short) (KeyStream.getCachedInt() ^ 0xffffdee8);
                short messageKey2 = (short) (KeyStream.getCachedInt() ^ 0xffffd531);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    messageCodes[messageLength] = mapper.fromCode((messageLength * messageKey2 ^ messageKey1) + mapper.toCode(ch));
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);

                AppLog.trace(tag, message);

                // argument passed to the activity
                short valueKey1 = (short) (MaskProvider.mask() ^ 0xffff834e);
                short valueKey2 = (short) (MaskProvider.mask() ^ 0xffffdbe3);
                int[] valueCodes = new int["".length()];
                CodePointReader valueReader = new CodePointReader("");
                int valueLength = 0;
                while (valueReader.hasNext()) {
                    int ch = valueReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    // The same index-and-key term used for the message is subtracted here rather
                    // than added.
                    valueCodes[valueLength] = mapper.fromCode(mapper.toCode(ch) - (valueLength * valueKey2 ^ valueKey1));
                    valueLength++;
                }
                MenuSelectActivity.accessField(38054, this.activity, new String(valueCodes, 0, valueLength));
                // Comes after the activity call, so this entry is written only if that call
                // returned without throwing.
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    /* interface 実装(AlertDialog onclick) */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is boxed into args[1], and the handler casts it back to Integer.
        handle(182492, dialog, which);
    }
}
