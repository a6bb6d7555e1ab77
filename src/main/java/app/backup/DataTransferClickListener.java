/*
 * Handles a dialog button click by passing it to a keyed dispatcher. On one branch the dispatcher
 * builds a log tag and a message from literals and seed values, then writes them at two log
 * levels. onClick and dispatch both feed handleClick, and the branch taken depends on the key
 * modulo a seed-derived divisor.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class DataTransferClickListener implements DialogInterface.OnClickListener {
    public final DirectDataTransferPrepareActivity activity;

    public DataTransferClickListener(DirectDataTransferPrepareActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int key, Object... args) {
        // The divisor is a constant xor SeedGenerator.seedInt(), so the case a key reaches is
        // settled only at run time; any remainder other than 3698 returns null without side
        // effects.
        switch (key % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                // The seed is ShiftSeed xor a constant, cut to its low 16 bits.
                short seed = (short) (ShiftSeed.current() ^ 0xffffa1fb);
                // Decode the log tag character by character.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.values;
                    // Because + binds tighter than ^, each code is reduced by tableEntry xor (seed
                    // + index); at index 0 that is table[0] xor seed, and KeyTable entries wrap
                    // through the modulo.
                    codes[index] = codec.fromCode(code - (table[index % table.length] ^ seed + index));
                    index++;
                }
                String tag = new String(codes, 0, index);
                // The message comes from CipherFactory with a key of SeedGenerator xor a constant,
                // cut to 16 bits.
                String msg = CipherFactory.decryptWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffff8085));
                // The same tag and message go to both trace and fine.
                AppLog.trace(tag, msg);
                AppLog.fine(tag, msg);
                return null;
            default:
                return null;
        }
    }

    /**
     * Public entry to the same branches as onClick, taking the key and arguments directly; case
     * 3698 expects a DialogInterface first, then an Integer.
     */
    public Object dispatch(int key, Object... args) {
        return handleClick(key, args);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // which is boxed so it fits the Object varargs, and the fixed key picks the branch through
        // the seed-dependent modulo.
        handleClick(296270, dialog, Integer.valueOf(which));
    }
}
