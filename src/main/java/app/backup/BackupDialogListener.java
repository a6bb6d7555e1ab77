/*
 * Handles a click on the import confirmation dialog of an ImportConfirmFragment. onClick packs the
 * dialog and the pressed button into dispatch. For the matching opcode remainder, dispatch logs
 * decoded text and clears the host's confirmDialog. Without showRetry it then makes the host's
 * opcode 525775 call. With showRetry it starts the TransferController and branches on a state read
 * through opcode 303638. State -2 shows a toast. State 0 hands a label to the host only when the
 * controller is disconnected. State -1 repeats the non-retry call, and any other state passes a
 * decoded label to host opcode 428027.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.R;

public class BackupDialogListener implements DialogInterface.OnClickListener {
    /**
     * Fragment whose dialog reference is cleared and whose static dispatcher supplies the
     * controller and the state value.
     */
    public final ImportConfirmFragment host;
    /**
     * Set at construction; when false, the controller and state checks are skipped entirely.
     */
    public final boolean showRetry;

    public BackupDialogListener(ImportConfirmFragment host, boolean showRetry) {
        this.host = host;
        this.showRetry = showRetry;
    }

    private Object dispatch(int op, Object... args) {
        // The divisor comes from SeedGenerator.seedInt() on every call, so that value decides
        // which case an opcode reaches; any other remainder returns null with no effect.
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];

                short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc223);
                int[] tagChars = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLen = 0;
                while (tagReader.hasMore()) {
                    int cp = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(cp);
                    tagChars[tagLen] = table.mapOut(table.mapIn(cp) - (tagKey ^ tagLen));
                    tagLen++;
                }
                String tag = new String(tagChars, 0, tagLen);

                short msgKey = (short) (StateRegister.loadCachedHash() ^ 0x3352);
                int[] msgChars = new int["".length()];
                CharReader msgReader = new CharReader("");
                int msgLen = 0;
                while (msgReader.hasMore()) {
                    int cp = msgReader.nextChar();
                    CodeTable table = CodeTable.forCode(cp);
                    int code = table.mapIn(cp);
                    short[] shifts = ShortTable.values;
                    // Each character is lowered by a ShortTable entry chosen by position modulo
                    // the table length. That entry is XORed with the key plus the position,
                    // because + binds tighter than ^: the shift is shifts[i] ^ (msgKey + i).
                    msgChars[msgLen] = table.mapOut(code - (shifts[msgLen % shifts.length] ^ msgKey + msgLen));
                    msgLen++;
                }
                String message = new String(msgChars, 0, msgLen);
                AppLog.trace(tag, message);

                // Cleared before any branch runs, so the fragment drops the dialog reference even
                // if a later call throws.
                host.confirmDialog = null;
                if (!showRetry) {
                    ImportConfirmFragment.dispatchStatic(525775, host);
                } else {
                    ((TransferController) ImportConfirmFragment.dispatchStatic(81497, host)).onStarted();

                    short prefixKey = (short) (PcgRandom.getSeedInt() ^ 0xffffa2bd);
                    int[] prefixChars = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixLen = 0;
                    while (prefixReader.hasMore()) {
                        int cp = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(cp);
                        int code = table.mapIn(cp);
                        short[] shifts = ShortTable.values;
                        prefixChars[prefixLen] = table.mapOut((shifts[prefixLen % shifts.length] ^ prefixKey + prefixKey + prefixLen) + code);
                        prefixLen++;
                    }
                    String debugPrefix = new String(prefixChars, 0, prefixLen);
                    // The state is fetched here for the log line and fetched again for each
                    // comparison below, each time through opcode 303638.
                    int state = ((Integer) ImportConfirmFragment.dispatchStatic(303638, host)).intValue();
                    AppLog.debug(tag, debugPrefix + state);

                    if (((Integer) ImportConfirmFragment.dispatchStatic(303638, host)).intValue() == -2) {
                        MessageHelper.dispatchMessage(346756, host.context, R.string.toast_message_getting_daa_acount_reg_state);
                    } else if (((Integer) ImportConfirmFragment.dispatchStatic(303638, host)).intValue() == 0) {
                        // Only a disconnected controller triggers the labelled call on the host; a
                        // connected one leaves this branch with no action.
                        if (!((TransferController) ImportConfirmFragment.dispatchStatic(81497, host)).isConnected()) {
                            BaseFragment target = host;
                            short offsetKey = (short) (SeedGenerator.seedInt() ^ 0xffffa82b);
                            short subtractKey = (short) (SeedGenerator.seedInt() ^ 0xffffa866);
                            int[] labelChars = new int["".length()];
                            CharReader labelReader = new CharReader("");
                            int labelLen = 0;
                            while (labelReader.hasMore()) {
                                int cp = labelReader.nextChar();
                                CodeTable table = CodeTable.forCode(cp);
                                // The offset key plus the position is subtracted, then the second
                                // key is subtracted as well.
                                labelChars[labelLen] = table.mapOut(table.mapIn(cp) - (offsetKey + labelLen) - subtractKey);
                                labelLen++;
                            }
                            target.invoke(124619, new String(labelChars, 0, labelLen));
                        }
                    } else if (((Integer) ImportConfirmFragment.dispatchStatic(303638, host)).intValue() == -1) {
                        ImportConfirmFragment.dispatchStatic(525775, host);
                    } else {
                        host.invoke(428027, ReflectUtil.decodeLabel("", (short) (SplitMixRandom.nextInt() ^ 0x1dd3)));
                    }
                }
                // The same message is logged again at fine level after the branches, whichever one
                // ran.
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(334196, dialog, which);
    }
}
