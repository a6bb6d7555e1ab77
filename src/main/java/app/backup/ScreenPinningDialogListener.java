/*
 * Handles a click in a dialog owned by BaseFunctionSelectActivity. onClick passes the dialog and
 * button to handleClick. In the matching case, handleClick first asks the activity whether an
 * option is enabled, and if it is, does nothing more. Otherwise it builds an action string and a
 * URI string, creates an Intent from them and starts it from the activity. If the check or the
 * start throws, it logs an info message. On every path through that case, the activity's
 * damagedDialog is cleared at the end.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.BaseFunctionSelectActivity;

/**
 * Click handler of the dialog shown by {@link BaseFunctionSelectActivity}.
 */
public class ScreenPinningDialogListener implements DialogInterface.OnClickListener {
    /**
     * The same activity is queried, used to start the intent and has its damagedDialog field
     * reset.
     */
    public final BaseFunctionSelectActivity activity;

    public ScreenPinningDialogListener(BaseFunctionSelectActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int i, Object... os) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                DialogInterface dialog = (DialogInterface) os[0];
                ((Integer) os[1]).intValue();
                // Breaking out of done skips the logging. Breaking out of failed, or falling
                // through after a caught start error, runs the logging.
                done:
                {
                    failed:
                    {
                        try {
                            if (activity.isOptionEnabled(R.string.toast_message_screenpinning_mode)) {
                                break done;
                            }
                        } catch (Exception ex) {
                            // An exception from the option check is treated like a failed start
                            // and leads straight to the log message.
                            break failed;
                        }
                        short actionKey1 = (short) (SplitMixRandom.nextInt() ^ 0x4dc1);
                        short actionKey2 = (short) (SplitMixRandom.nextInt() ^ 0x658c);
                        int[] actionCodes = new int["".length()];
                        CodePointIterator actionIterator = new CodePointIterator("");
                        int actionIndex = 0;
                        while (actionIterator.hasNext()) {
                            int ch = actionIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each output code is key1 + index + input code - key2, so the same
                            // character maps differently at each position.
                            actionCodes[actionIndex] = codec.fromCode(actionKey1 + actionIndex + codec.toCode(ch) - actionKey2);
                            actionIndex++;
                        }
                        String action = new String(actionCodes, 0, actionIndex);
                        short uriKey1 = (short) (SeedGenerator.nextRandomInt() ^ 0xffffddc1);
                        short uriKey2 = (short) (SeedGenerator.nextRandomInt() ^ 0xffffbd46);
                        int[] uriCodes = new int["".length()];
                        CodePointIterator uriIterator = new CodePointIterator("");
                        int uriIndex = 0;
                        while (uriIterator.hasNext()) {
                            int ch = uriIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // The expression index * key2 ^ key1 groups as (index * key2) ^ key1,
                            // because * binds tighter than ^.
                            uriCodes[uriIndex] = codec.fromCode((uriIndex * uriKey2 ^ uriKey1) + codec.toCode(ch));
                            uriIndex++;
                        }
                        String uriText = new String(uriCodes, 0, uriIndex);
                        try {
                            Uri uri = Uri.parse(uriText);
                            Intent intent = new Intent(action, uri);
                            try {
                                // Exceptions from this hook are swallowed, so startActivity is
                                // still attempted.
                                StartGuard.beforeStart();
                            } catch (Exception ignored) {
                            }
                            activity.startActivity(intent);
                            // The log is skipped only after startActivity returns without
                            // throwing.
                            break done;
                        } catch (Exception ex) {
                            // falls through to the error log below
                        }
                    }
                    String tag = CryptoUtil.decodeName("", (short) (PcgRandom.getSeedInt() ^ 0xffffc790),
                            (short) (PcgRandom.getSeedInt() ^ 0xffffb197));
                    short key1 = (short) (StateRegister.loadCachedHash() ^ 0x5413);
                    short key2 = (short) (StateRegister.loadCachedHash() ^ 0x50eb);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.values;
                        // This groups as table[index % table.length] ^ (2 * key1 + index * key2).
                        // The modulo wraps the table index; for example, with a table of length 4,
                        // index 5 uses entry 1.
                        codes[index] = codec.fromCode((table[index % table.length] ^ key1 + key1 + index * key2) + code);
                        index++;
                    }
                    AppLog.info(tag, new String(codes, 0, index));
                }
                // Cleared after the early exit, the successful start and the logged failure alike.
                activity.damagedDialog = null;
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return handleClick(i, os);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The return value of handleClick is ignored here.
        handleClick(529244, dialog, which);
    }

}
