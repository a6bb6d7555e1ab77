/*
 * Broadcast receiver that moves from a waiting fragment to the transfer progress screen. onReceive
 * forwards the context and intent to invoke under a fixed code. The branch that acts builds a
 * progress-activity intent with one boolean extra set to false. It then either parks that intent
 * on the hosting activity or starts it right away and closes the current activity.
 */
package app.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvano.android.sdcardbackup.view.DirectDataActivityBase;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

public class ProgressReceiver extends BroadcastReceiver {
    public final WaitTransferFragment fragment;

    public ProgressReceiver(WaitTransferFragment fragment) {
        this.fragment = fragment;
    }

    private Object invoke(int i, Object... objArr) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2:
                Context context = (Context) objArr[0];
                Intent intent = (Intent) objArr[1];
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffc32c);
                short step = (short) (KeyStream.getCachedInt() ^ 0xffffb0d1);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                // Each code point is shifted through its CodeTable by count * step ^ key, so the
                // shift changes with position.
                while (iterator.hasMore()) {
                    int code = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    codePoints[count] = table.mapOut(table.mapIn(code) - (count * step ^ key));
                    count++;
                }
                String tag = new String(codePoints, 0, count);
                String method = BackupUtils.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 27658), (short) (StateRegister.loadCachedHash() ^ 24478));
                AppLog.trace(tag, method);
                Intent intent2 = new Intent(fragment.getActivity(), DirectDataTransferProgressActivity.class);
                intent2.putExtra(CryptoUtil.decodeWithKey("", (short) (RandomSeeds.randomInt() ^ 18495), (short) (RandomSeeds.randomInt() ^ 10367)), false);
                // When item 29 is enabled and the fragment's check returns false, the intent is
                // stored as pending and the fragment's static handler runs instead of a launch;
                // the hosting activity must be a DirectDataActivityBase for this cast to succeed.
                if (AppCheck.isItemEnabled(29) && !((Boolean) fragment.dispatch(260072)).booleanValue()) {
                    ((DirectDataActivityBase) fragment.getActivity()).setPendingIntent2(intent2);
                    WaitTransferFragment.invokeStatic(520139, fragment);
                } else {
                    // Any exception from LaunchHook.beforeLaunch is ignored, so the activity still
                    // starts and the current one still finishes.
                    try {
                        LaunchHook.beforeLaunch();
                    } catch (Exception e) {}
                    fragment.startActivity(intent2);
                    fragment.getActivity().finish();
                }
                AppLog.fine(tag, method);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        invoke(281738, context, intent);
    }
}
