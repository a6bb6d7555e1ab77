/*
 * Handles a dialog button click for a DirectDataTransferPrepareActivity. onClick passes a fixed
 * number to handle, and only a remainder of 3698, modulo a seed-derived divisor, does any work.
 * That case logs first. If the sync mode from StackHolder is IDLE, it has the activity schedule
 * and restart its flow. Otherwise it resets the activity's state, launches its pending intent,
 * clears it and finishes the activity. Both paths then run one more static dispatch and log again.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

/**
 * {@link DirectDataTransferPrepareActivity}のオブジェクトに対するクリックを検知するリスナークラスです。
 */
/**
 * Listener class that detects clicks on the object of {@link DirectDataTransferPrepareActivity}.
 */
public class PrepareClickListener implements DialogInterface.OnClickListener {

    /**
     * This activity is set once by the constructor, and every branch of the click case acts on it.
     */
    public final DirectDataTransferPrepareActivity activity;

    public PrepareClickListener(DirectDataTransferPrepareActivity activity) {
        this.activity = activity;
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                // The button index in args[1] is unboxed, so it must not be null, but it does not
                // steer the path. Every button runs the same branch.
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                // Decodes the log tag.
                short key = (short) (RandomSeeds.randomInt() ^ 0x67f7);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code gains key XOR index.
                    codes[index] = mapper.fromCode((key ^ index) + mapper.toCode(codePoint));
                    index++;
                }
                final String tag = new String(codes, 0, index);
                final String message = TextDecoder.decodeWithKeys("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffff93a9), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd49a));
                AppLog.trace(tag, message);
                // The sync mode comes from a StackHolder reached through static dispatches. Only
                // IDLE keeps the activity open.
                if ((SyncMode) ((StackHolder) StackHolder.dispatchStatic(59612)).invoke(330502) == SyncMode.IDLE) {
                    activity.scheduleStart();
                    activity.restartFlow();
                } else {
                    // The activity is set back to DEFAULT_STATE before it is left.
                    DirectDataTransferPrepareActivity.staticDispatch(157374, activity, DirectDataTransferPrepareActivity.DEFAULT_STATE);
                    DirectDataTransferPrepareActivity prepareActivity = activity;
                    // The pending intent is read here, before setPendingIntent2(null) clears it.
                    Intent pi = prepareActivity.getPendingIntent();
                    try {
                        //失敗しても後続処理を優先する
                        GarbageCollector.collect();
                    } catch (Exception e) {
                        //何もしない
                    }
                    // This starts after the collection attempt, whose exception is ignored. The
                    // intent is then cleared and the activity finished, in that order.
                    prepareActivity.startActivity(pi);
                    activity.setPendingIntent2(null);
                    activity.finish();
                }
                // This runs after either branch, and its result is kept in a local.
                AlertDialogHelper operation = (AlertDialogHelper) DirectDataTransferPrepareActivity.staticDispatch(531217, activity, null);
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the boxed button index arrive as args[0] and args[1].
        handle(290852, dialog, which);
    }
}
