/*
 * Handles a dialog button press by launching a new-task activity from
 * DirectDataTransferPrepareActivity and then making two dispatchCall requests on that activity.
 * onClick and the public dispatch both lead into one private switch. That switch reduces the type
 * code modulo a value that SeedGenerator.seedInt() supplies at run time. The working branch builds
 * a log tag, messages and the intent action from text, logs entry, launches the intent, calls the
 * activity's helpers and logs exit. The activity given to the constructor is the only state, and a
 * click with a null activity throws at startActivity.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class DialogClickHandler implements android.content.DialogInterface.OnClickListener {

    /**
     * Supplies startActivity and is passed to DirectDataTransferPrepareActivity.dispatchCall; it
     * is fixed at construction.
     */
    public final DirectDataTransferPrepareActivity activity;

    public DialogClickHandler(final DirectDataTransferPrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        // The button index is forwarded so that args has the shape the branch unpacks: the dialog
        // first and an Integer second.
        handleDialogClick(36206, dialogInterface, which);
    }

    public Object dispatch(final int type, final Object... args) {
        // Lets other code reach the same switch with its own type code; the args must match what
        // the selected branch casts them to.
        return handleDialogClick(type, args);
    }

    private Object handleDialogClick(final int type, final Object... args) {
        // The divisor depends on seedInt() at run time, so that value decides which case a code
        // reaches; any remainder without a case returns null.
        switch (type % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                final DialogInterface dialogInterface = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                final short tagShift = (short) (PcgRandom.getSeedInt() ^ 0xffffff43);
                final int[] tagCodes = new int["".length()];
                final CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    final int codePoint = tagReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    // Each character's CharMapper index is raised by three times tagShift plus its
                    // position and then mapped back to a code point.
                    tagCodes[tagLength] = mapper.fromIndex(tagShift + tagShift + tagShift + tagLength + mapper.toIndex(codePoint));
                    tagLength++;
                }
                final String tag = new String(tagCodes, 0, tagLength);
                // The same message is used for both the entry and the exit log lines.
                final String message = BackupUtils.decodeOffset("", (short) (KeyStream.getCachedInt() ^ 0xffffe4b9), (short) (KeyStream.getCachedInt() ^ 0xffffad81));
                AppLog.trace(tag, message);
                final short pathShift = (short) (RandomSeeds.randomInt() ^ 0x631a);
                final int[] pathCodes = new int["".length()];
                final CodePointReader pathReader = new CodePointReader("");
                int pathLength = 0;
                while (pathReader.hasNext()) {
                    final int codePoint = pathReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    // Here the offset is subtracted: the index minus pathShift plus the position.
                    pathCodes[pathLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (pathShift + pathLength));
                    pathLength++;
                }
                AppLog.debug(tag, new String(pathCodes, 0, pathLength));
                final Intent intent = new Intent();
                final short actionShift = (short) (RandomSeeds.randomInt() ^ 0x1928);
                final int[] actionCodes = new int["".length()];
                final CodePointReader actionReader = new CodePointReader("");
                int actionLength = 0;
                while (actionReader.hasNext()) {
                    final int codePoint = actionReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    // The offset is twice actionShift plus the position, added to the index.
                    actionCodes[actionLength] = mapper.fromIndex(actionShift + actionShift + actionLength + mapper.toIndex(codePoint));
                    actionLength++;
                }
                intent.setAction(new String(actionCodes, 0, actionLength));
                // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK; setFlags replaces any
                // flags already on the intent.
                intent.setFlags(268435456);
                final DirectDataTransferPrepareActivity activity = this.activity;
                try {
                    // Exceptions from the hook are caught and dropped, so a failure there does not
                    // stop the launch.
                    LaunchHook.beforeLaunch();
                } catch (Exception e) {
                }
                activity.startActivity(intent);
                ((AlertDialogHelper) DirectDataTransferPrepareActivity.dispatchCall(406604, this.activity)).invoke(341335);
                // The second request passes the activity with a null argument and keeps the result
                // in a local variable.
                final AlertDialogHelper helper = (AlertDialogHelper) DirectDataTransferPrepareActivity.dispatchCall(449949, this.activity, null);
                AppLog.fine(tag, message);
                return null;
            }
            default:
                // Every other remainder does nothing.
                return null;
        }
    }
}
