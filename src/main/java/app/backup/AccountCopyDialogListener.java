/*
 * Handles a button press on a dialog owned by AccountCopyActivity by routing it through one
 * request-code switch. The handler writes a trace log and an analytics record, then works on the
 * activity only through AccountCopyActivity.accountAction calls, each keyed by a request code. If
 * the activity returns a helper object, that helper is invoked, a null is passed back to the
 * activity, and the activity may finish. Otherwise two other activity-held objects are each
 * handled only if the activity returns them.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AccountCopyActivity;

public class AccountCopyDialogListener implements android.content.DialogInterface.OnClickListener {
    public final AccountCopyActivity activity;

    public AccountCopyDialogListener(final AccountCopyActivity activity) {
        this.activity = activity;
    }

    private Object onBackupDialogClick(final int n, final Object... array) {
        // The request code is reduced modulo a value mixed from SeedGenerator.seedInt(). Only a
        // remainder equal to a case label runs code; every other remainder returns null and leaves
        // the activity untouched.
        switch (n % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            default: {
                return null;
            }
            case 3698: {
                // The dialog and the button index are unpacked in the order onClick passes them,
                // so a shorter argument array throws here.
                final DialogInterface dialogInterface = (DialogInterface) array[0];
                final int intValue = (int) array[1];
                final String s = StringCipher.decryptBytes("", (short)(StateRegister.loadCachedHash() ^ 0xD2B), (short)(StateRegister.loadCachedHash() ^ 0x38FA));
                final String s2 = ReflectUtil.decodeLabel("", (short)(StateRegister.loadCachedHash() ^ 0x756));
                AppLog.trace(s, s2);
                final short seed = (short) (PcgRandom.getSeedInt() ^ 0xFFFFE595);
                final short shift = (short) (PcgRandom.getSeedInt() ^ 0xFFFFDD3D);
                final int[] codes = new int["".length()];
                final CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    final int c = iterator.next();
                    final CharMapper mapper = CharMapper.forChar(c);
                    // Each code point is moved within the range CharMapper picks for it, by shift
                    // minus (seed + index), so its position changes the offset. For example, at
                    // index 2 the offset is shift - seed - 2.
                    codes[index] = mapper.fromCode(mapper.toCode(c) - (seed + index) + shift);
                    index++;
                }
                AnalyticsLogger.record(195059, new String(codes, 0, index));
                // The helper is looked up again on the next line instead of being held in a local,
                // so both lookups must return the same object.
                if (AccountCopyActivity.accountAction(168058, this.activity) != null) {
                    ((AlertDialogHelper) AccountCopyActivity.accountAction(168058, this.activity)).invoke(319663);
                    AccountCopyActivity.accountAction(471467, this.activity, null);
                    // Finishing depends on a boolean returned by the activity, so this press can
                    // leave the screen open.
                    if ((boolean) AccountCopyActivity.accountAction(525648, this.activity)) {
                        this.activity.finish();
                    }
                }
                else {
                    // The two blocks below are independent: each runs only when its own lookup
                    // returns non-null, and both can run on the same press.
                    if (AccountCopyActivity.accountAction(373936, this.activity) != null) {
                        final boolean booleanValue = (boolean) AccountCopyActivity.accountAction(308929, this.activity, false);
                        AccountCopyActivity.accountAction(265586, this.activity);
                        AccountCopyActivity.accountAction(319758, this.activity, null);
                    }
                    if (AccountCopyActivity.accountAction(357686, this.activity) != null) {
                        AccountCopyActivity.accountAction(406449, this.activity, null);
                        AccountCopyActivity.accountAction(238497, this.activity);
                    }
                    // The closing fine log is written only on this branch, not after the helper
                    // path.
                    AppLog.fine(s, s2);
                }
                return null;
            }
        }
    }

    /**
     * Gives callers that hold only this listener the same switch, with their own request code and
     * arguments.
     */
    public Object dispatch(final int n, final Object... array) {
        return this.onBackupDialogClick(n, array);
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.onBackupDialogClick(209582, dialogInterface, n);
    }
}
