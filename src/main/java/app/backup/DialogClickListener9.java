/*
 * Handles a button click in a confirmation dialog that ImportChangeSaveMethodFragment shows for
 * one ExportItem. The click clears the owner's confirmDialog and opens a session for the item
 * through the owner's TransferCallback. It obtains a FileCache from that session, tells the cache
 * whether the chosen button maps to ConfirmMode.CONFIRM, then rebinds the owner's page for the
 * item. If any step of that chain throws IllegalArgumentException, including the one raised for a
 * null cache, the error is logged and a decoded status text goes to the owner through invoke code
 * 5 instead of the rebind.
 */
package app.backup;

import android.content.DialogInterface;

public class DialogClickListener9 implements DialogInterface.OnClickListener {
    public final ImportChangeSaveMethodFragment owner;
    /**
     * The item this dialog concerns: it is appended to the log and error texts and passed to
     * createSession and dispatchBindPage.
     */
    public final ExportItem item;

    public DialogClickListener9(ImportChangeSaveMethodFragment caserial, ExportItem item) {
        this.owner = caserial;
        this.item = item;
    }

    // Only the click code (3698) does any work; every other code returns null.
    private Object handleClick(int code, Object... args) {
        // 3698 from onClick reaches this case unchanged only when the seed-derived modulus has a
        // magnitude above 3698.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int which = (Integer) args[1];
                // Decoded before the try so it is ready for the exception text raised when no
                // cache is returned.
                String errorPrefix = CodecUtils.decryptString("", (short) (SeedGenerator2.nextRandomInt() ^ 0x176c), (short) (SeedGenerator2.nextRandomInt() ^ 0xfc2));
                StringBuilder builder = new StringBuilder(BackupUtils.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0xc55))).append(this.item);
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffba15);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codeUnit = reader.nextChar();
                    CodeTable table = CodeTable.forCode(codeUnit);
                    int mapIn = table.mapIn(codeUnit);
                    short[] keyTable = ShortTable.keyTable;
                    // By precedence, key + index is computed first, XORed with the key-table
                    // entry, and the result is subtracted from the mapped code unit.
                    chars[index] = table.mapOut(mapIn - (keyTable[index % keyTable.length] ^ key + index));
                    index++;
                }
                // The message joins the decoded lead text, the item, a decoded middle text and the
                // button index which.
                String message = builder.append(new String(chars, 0, index)).append(which).toString();
                String tag = CodecUtils.decryptWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffb9f5));
                AppLog.trace(tag, message);
                // Cleared before the session work, so the owner drops this dialog even if that
                // work fails.
                this.owner.confirmDialog = null;
                try {
                    // The session's invoke(281741) must return the FileCache; a null result
                    // becomes an IllegalArgumentException so it takes the same catch path.
                    FileCache cache = (FileCache) ((TransferCallback) ImportChangeSaveMethodFragment.invokeStatic(504072, this.owner)).createSession(this.item).invoke(281741);
                    if (cache == null) {
                        throw new IllegalArgumentException(new StringBuilder(errorPrefix).append(this.item).toString());
                    }
                    // which is used as an index into ConfirmMode.values(), and the cache gets true
                    // only when that constant is CONFIRM. An out-of-range index throws
                    // ArrayIndexOutOfBoundsException, which this catch does not handle.
                    cache.invoke(130075, ConfirmMode.values()[which] == ConfirmMode.CONFIRM);
                    // Reached only when the cache call completed without an exception.
                    ImportChangeSaveMethodFragment.dispatchBindPage(this.owner, this.item);
                } catch (IllegalArgumentException e) {
                    short errorKey = (short) (StateRegister.loadCachedHash() ^ 0x1610);
                    short errorShift = (short) (StateRegister.loadCachedHash() ^ 0x7c09);
                    int[] chars2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int index2 = 0;
                    while (reader2.hasMore()) {
                        int codeUnit2 = reader2.nextChar();
                        CodeTable table2 = CodeTable.forCode(codeUnit2);
                        // Each warning character is shifted back by errorKey plus its index, then
                        // by errorShift.
                        chars2[index2] = table2.mapOut(table2.mapIn(codeUnit2) - (errorKey + index2) - errorShift);
                        index2++;
                    }
                    AppLog.warnWithThrowable(tag, new String(chars2, 0, index2), e);
                    short statusKey = (short) (MersenneTwister.nextSeedInt() ^ 0xffff8d98);
                    int[] chars3 = new int["".length()];
                    CharReader reader3 = new CharReader("");
                    int index3 = 0;
                    while (reader3.hasMore()) {
                        int codeUnit3 = reader3.nextChar();
                        CodeTable table3 = CodeTable.forCode(codeUnit3);
                        chars3[index3] = table3.mapOut(statusKey + statusKey + statusKey + index3 + table3.mapIn(codeUnit3));
                        index3++;
                    }
                    // Code 5 passes the decoded status text to the owner on the failure path.
                    this.owner.invoke(5, new String(chars3, 0, index3));
                }
                short endKey = (short) (SeedGenerator2.nextRandomInt() ^ 0x20da);
                short endShift = (short) (SeedGenerator2.nextRandomInt() ^ 0x4778);
                int[] chars4 = new int["".length()];
                CharReader reader4 = new CharReader("");
                int index4 = 0;
                while (reader4.hasMore()) {
                    int codeUnit4 = reader4.nextChar();
                    CodeTable table4 = CodeTable.forCode(codeUnit4);
                    chars4[index4] = table4.mapOut(table4.mapIn(codeUnit4) - (endKey + index4) + endShift);
                    index4++;
                }
                // This closing trace runs after both the success path and the failure path.
                AppLog.fine(tag, new String(chars4, 0, index4));
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return handleClick(code, args);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        handleClick(3698, dialogInterface, which);
    }
}
