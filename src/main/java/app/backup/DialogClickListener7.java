/*
 * Dialog click handler bound to a transfer-prepare activity. onClick packs the dialog and the
 * button index into an argument array and sends them through a seed-keyed switch. The matching
 * case logs on entry and decodes an intent action at run time. It points the intent's data at this
 * app's own package and starts it in a new task. It then asks the activity's static dispatchCall
 * for dialog helpers and dispatches a code to the first one. The case logs again before it returns
 * null.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class DialogClickListener7 implements DialogInterface.OnClickListener {
    public final DirectDataTransferPrepareActivity activity;

    public DialogClickListener7(DirectDataTransferPrepareActivity activity) {
        this.activity = activity;
    }

    /**
     * The case is picked by the opcode's remainder modulo a value mixed from
     * SeedGenerator.seedInt(), so callers must pass codes that fit that seed. Other codes fall
     * through and return null.
     */
    private Object handleClick(int opcode, Object... args) {
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) args[1];
                final String TAG = CryptoUtil2.decodeWithKeys("", (short) (PcgRandom.getSeedInt() ^ 0xffff866b), (short) (PcgRandom.getSeedInt() ^ 0xffffeaa9));
                final String TRACE_MESSAGE = BitStringUtils.shiftString("", (short) (RandomSeeds.randomInt() ^ 0x5c44), (short) (RandomSeeds.randomInt() ^ 0x5996));
                AppLog.trace(TAG, TRACE_MESSAGE);
                AppLog.debug(TAG, StringDecoder.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffffd32b), (short) (KeyStream.getCachedInt() ^ 0xffffa1c9)));
                Intent intent = new Intent();
                // decode the action string code point by code point
                short actionSeed = (short) (RandomSeeds.randomInt() ^ 0x7efd);
                short actionStep = (short) (RandomSeeds.randomInt() ^ 0xa86);
                int[] actionChars = new int["".length()];
                CodePointIterator actionIterator = new CodePointIterator("");
                int actionLength = 0;
                while (actionIterator.hasNext()) {
                    int codePoint = actionIterator.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    int value = transform.decode(codePoint);
                    short[] keys = KeyTable.keys;
                    actionChars[actionLength] = transform.encode((keys[actionLength % keys.length] ^ actionSeed + actionSeed + actionLength * actionStep) + value);
                    actionLength++;
                }
                intent.setAction(new String(actionChars, 0, actionLength));
                String packageName = this.activity.getPackageName();
                // Uri.fromParts joins the decoded scheme with the package name as the
                // scheme-specific part and adds no fragment.
                intent.setData(Uri.fromParts(CryptoUtil.decodeWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x3a8), (short) (MersenneTwister.nextSeedInt() ^ 0x4ef1)), packageName, null));
                // The activity is started with FLAG_ACTIVITY_NEW_TASK, so the target opens in a
                // new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Any exception from the launch hook is swallowed, so startActivity still runs.
                try {
                    ActivityLaunchHook.onBeforeStart();
                } catch (Exception e) {
                }
                this.activity.startActivity(intent);
                ((AlertDialogHelper) DirectDataTransferPrepareActivity.dispatchCall(16514, this.activity)).dispatch(54181);
                AlertDialogHelper alertDialogHelper = (AlertDialogHelper) DirectDataTransferPrepareActivity.dispatchCall(108621, this.activity, null);
                // This second log line at the end pairs with the trace line at entry, which marks
                // where the click handling finishes.
                AppLog.fine(TAG, TRACE_MESSAGE);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Arguments are read back by position, so the case takes the dialog from index 0 and the
        // button index from index 1.
        handleClick(420884, dialog, which);
    }
}
