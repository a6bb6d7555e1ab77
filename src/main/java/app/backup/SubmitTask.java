/*
 * Runnable that submits the password typed into a DecryptionDialogFragment. When run, it writes a
 * trace log and gathers an export item, an event type, an Integer and the password text from the
 * fragment through its static dispatcher. It passes them to showMessage on the fragment's
 * ScreenOperations, then writes a second log with the same two strings.
 */
package app.backup;

public class SubmitTask implements Runnable {

    /**
     * Fragment that every submitted value comes from; its password binding is read at run time, so
     * it must still exist then.
     */
    public final DecryptionDialogFragment owner;

    public SubmitTask(DecryptionDialogFragment decryptionDialogFragment) {
        this.owner = decryptionDialogFragment;
    }

    /**
     * Only the remainder 4568 acts; every other remainder returns null.
     */
    private Object submit(int i, Object... objArr) {
        switch (i % (1409605311 ^ SeedGenerator.seedInt())) {
            case 4568:
                short seedInt = (short) (SeedGenerator.seedInt() ^ (-14528));
                int[] iArr = new int["".length()];
                CharReader charReader = new CharReader("");
                int i2 = 0;
                while (charReader.hasMore()) {
                    int nextChar = charReader.nextChar();
                    CodeTable sCodeTableFor = CodeTable.forCode(nextChar);
                    // Builds the log tag by shifting each character back by the key XOR its index.
                    iArr[i2] = sCodeTableFor.mapOut(sCodeTableFor.mapIn(nextChar) - (seedInt ^ i2));
                    i2++;
                }
                String str = new String(iArr, 0, i2);
                String decodeString = CryptoUtil2.decodeString("", (short) (RandomSeeds.randomInt() ^ 5891));
                AppLog.trace(str, decodeString);
                ((ScreenOperations) DecryptionDialogFragment.dispatchStatic3(108594, this.owner)).showMessage((ExportItem) DecryptionDialogFragment.dispatchStatic3(242, this.owner), (EventType) DecryptionDialogFragment.dispatchStatic3(238635, this.owner), (Integer) DecryptionDialogFragment.dispatchStatic3(428255, this.owner), ((PasswordEditDialogBinding) DecryptionDialogFragment.dispatchStatic3(298234, this.owner)).passwordEditText.getText().toString());
                // Logged only after showMessage returns; if that call throws, this line is
                // skipped.
                AppLog.fine(str, decodeString);
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        submit(31658, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return submit(i, objArr);
    }
}
