/*
 * Intercepts key events for a DialogBase. The platform onKey call and the public invoke both reach
 * one code-dispatched handler, which traces the event and then decides whether the key is
 * consumed. A search key-down is consumed outright. A back key-down is delegated to the dialog's
 * invoke(330500), whose answer decides consumption. Every other event returns false. Each of the
 * two handled keys logs its own decoded message under a shared tag.
 */
package app.backup;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class DialogKeyListener implements DialogInterface.OnKeyListener {
    /**
     * The dialog consulted on back presses; its Boolean answer decides whether the back key-down
     * is consumed.
     */
    public final DialogBase dialog;

    public DialogKeyListener(DialogBase dialogBase) {
        this.dialog = dialogBase;
    }

    // Only the key code (3828) does any work; every other code returns null.
    private Object handleKey(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3828: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int keyCode = (Integer) args[1];
                KeyEvent keyEvent = (KeyEvent) args[2];
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffe086);
                short shift = (short) (KeyStream.getCachedInt() ^ 0xfffff3d9);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codeUnit = reader.nextChar();
                    CodeTable table = CodeTable.forCode(codeUnit);
                    // Each message character is shifted back by key plus its index, then forward
                    // by shift.
                    chars[index] = table.mapOut(table.mapIn(codeUnit) - (key + index) + shift);
                    index++;
                }
                String message = new String(chars, 0, index);
                short tagKey = (short) (StateRegister.loadCachedHash() ^ 0x748c);
                int[] chars2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int index2 = 0;
                while (reader2.hasMore()) {
                    int codeUnit2 = reader2.nextChar();
                    CodeTable table2 = CodeTable.forCode(codeUnit2);
                    // Each tag character is shifted back by tagKey plus its own index.
                    chars2[index2] = table2.mapOut(table2.mapIn(codeUnit2) - (tagKey + index2));
                    index2++;
                }
                String tag = new String(chars2, 0, index2);
                AppLog.trace(tag, message);
                // Holds what onKey returns: true tells the platform the event was consumed here.
                boolean z;
                // 84 is the search key, 4 the back key; 0 is a key-down action
                if (keyCode == 84 && keyEvent.getAction() == 0) {
                    // The search key-down is always swallowed, so the dialog does nothing further
                    // with it.
                    short searchKey = (short) (SeedGenerator.seedInt() ^ 0xffffd000);
                    int[] chars3 = new int["".length()];
                    CharReader reader3 = new CharReader("");
                    int index3 = 0;
                    while (reader3.hasMore()) {
                        int codeUnit3 = reader3.nextChar();
                        CodeTable table3 = CodeTable.forCode(codeUnit3);
                        // Here the offset is added: twice searchKey plus the index.
                        chars3[index3] = table3.mapOut(searchKey + searchKey + index3 + table3.mapIn(codeUnit3));
                        index3++;
                    }
                    AppLog.dispatchLog(514722, tag, new String(chars3, 0, index3));
                    z = true;
                } else if (keyCode == 4 && keyEvent.getAction() == 0) {
                    short backKey = (short) (SeedGenerator.seedInt() ^ 0xffffe30a);
                    int[] chars4 = new int["".length()];
                    CharReader reader4 = new CharReader("");
                    int index4 = 0;
                    while (reader4.hasMore()) {
                        int codeUnit4 = reader4.nextChar();
                        CodeTable table4 = CodeTable.forCode(codeUnit4);
                        chars4[index4] = table4.mapOut(backKey + index4 + table4.mapIn(codeUnit4));
                        index4++;
                    }
                    AppLog.dispatchLog(514722, tag, new String(chars4, 0, index4));
                    // The dialog's result is cast to Boolean, so invoke(330500) must return one; a
                    // null would fail when onKey unboxes it.
                    z = (Boolean) this.dialog.invoke(330500);
                } else {
                    // Key-up actions and all other keys are left for the dialog to handle.
                    z = false;
                }
                AppLog.fine(tag, CodecUtils.decryptSimple("", (short) (MersenneTwister.nextSeedInt() ^ 0xffff8e98)));
                return z;
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return handleKey(code, args);
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // The handler's Boolean is unboxed into the primitive result the platform expects.
        return (Boolean) handleKey(139278, dialogInterface, keyCode, keyEvent);
    }
}
