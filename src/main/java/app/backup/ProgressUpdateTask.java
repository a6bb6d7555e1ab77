/*
 * Runnable posted with a progress number for DirectDataTransferProgressActivity. It shows the
 * number in a TextView fetched through the activity's dispatchAccessor and then branches. With a
 * non-empty item list, it refreshes an ItemGroup from the KeepAliveService. Otherwise, when the
 * string read through accessor 444393 is set, it may launch DirectDataTransferCompleteActivity
 * with that string and an active flag, and then starts the worker and cancels timers. All activity
 * state is read and written through dispatchAccessor codes.
 */
package app.backup;

import android.content.Intent;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferCompleteActivity;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

import java.util.List;

public class ProgressUpdateTask implements Runnable {
    public final DirectDataTransferProgressActivity activity;
    public final int progress;

    public ProgressUpdateTask(DirectDataTransferProgressActivity p1, int p2) {
        this.activity = p1;
        this.progress = p2;
    }

    private Object updateProgress(int typeCode, Object... params) {
        switch (typeCode % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            case 4568: {
                String tag = BitStringUtils.unshiftString("",
                        (short) (RandomSeeds.randomInt() ^ 0xC62), (short) (RandomSeeds.randomInt() ^ 0xB92));
                String message = ReflectUtil.decodeLabel("",
                        (short) (SeedGenerator.seedInt() ^ 0xFFFFE1D6));
                AppLog.trace(tag, message);
                ((TextView) DirectDataTransferProgressActivity.dispatchAccessor(76108, this.activity)).setText(String.valueOf(this.progress));
                // A null list and an empty list both skip the group refresh and fall through to
                // the completion branch.
                if ((List) DirectDataTransferProgressActivity.dispatchAccessor(49019, this.activity) != null
                        && ((List) DirectDataTransferProgressActivity.dispatchAccessor(49019, this.activity)).size() != 0) {
                    DirectDataTransferProgressActivity activity = this.activity;
                    // The ItemGroup obtained from the service's controller is passed into the
                    // activity accessor, and code 76111 later reads it back to check its item
                    // list.
                    ItemGroup group = (ItemGroup) DirectDataTransferProgressActivity.dispatchAccessor(5678, activity,
                            (ItemGroup) ((KeepAliveService) DirectDataTransferProgressActivity.dispatchAccessor(70548, activity)).invokeController(287168));
                    DirectDataTransferProgressActivity.dispatchAccessor(287415, this.activity);
                    if (((ItemGroup) DirectDataTransferProgressActivity.dispatchAccessor(76111, this.activity)).getItems() != null) {
                        DirectDataTransferProgressActivity.dispatchAccessor(211564, this.activity);
                    }
                } else if ((String) DirectDataTransferProgressActivity.dispatchAccessor(444393, this.activity) != null) {
                    if (this.activity.isCollectionEnabled()) {
                        boolean selected;
                        // selected is true exactly when the shared StackHolder reports
                        // ActionKind.ACTIVE. It is used both for the notification and as an intent
                        // extra.
                        if ((ActionKind) ((StackHolder) StackHolder.dispatchStatic(59612)).invoke(43347) == ActionKind.ACTIVE) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        NotificationHelper.dispatch(108375, this.activity, selected);
                        Intent intent = new Intent(this.activity, DirectDataTransferCompleteActivity.class);
                        if ((String) DirectDataTransferProgressActivity.dispatchAccessor(444393, this.activity) != null) {
                            String value = (String) DirectDataTransferProgressActivity.dispatchAccessor(444393, this.activity);
                            short seed = (short) (KeyStream.getCachedInt() ^ 0xFFFFB118);
                            short offset = (short) (KeyStream.getCachedInt() ^ 0xFFFFCF5E);
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int i = 0;
                            // Decode each code point with the position-dependent key
                            while (reader.hasMore()) {
                                int code = reader.nextChar();
                                CodeTable table = CodeTable.forCode(code);
                                // The key for each position subtracts seed + i and then adds
                                // offset.
                                codes[i] = table.mapOut(table.mapIn(code) - (seed + i) + offset);
                                i++;
                            }
                            intent.putExtra(new String(codes, 0, i), value);
                        }
                        intent.putExtra(ReflectUtil.decodeKey("", (short) (PcgRandom.getSeedInt() ^ 0xFFFFBDBB)), selected);
                        // 0x20000000 is Intent.FLAG_ACTIVITY_SINGLE_TOP, so an existing instance
                        // of the completion screen at the top of the stack is reused instead of a
                        // new one being stacked.
                        intent.addFlags(0x20000000);
                        Boolean b = (Boolean) DirectDataTransferProgressActivity.dispatchAccessor(298245, this.activity, true);
                        DirectDataTransferProgressActivity activity = this.activity;
                        // Cleanup failures are ignored so that the completion screen still starts.
                        try {
                            JobRegistry.cleanupStale();
                        } catch (Exception e) {
                        }
                        activity.startActivity(intent);
                        // finish() comes after startActivity, so the progress screen leaves the
                        // back stack once the next screen has been launched.
                        this.activity.finish();
                    }
                    // This runs whether or not collection is enabled, after any screen switch.
                    this.activity.launchWorker(true);
                    this.activity.cancelTimers();
                }
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int typeCode, Object... params) {
        return updateProgress(typeCode, params);
    }

    @Override
    public void run() {
        this.updateProgress(470516);
    }
}
