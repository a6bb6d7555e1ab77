/*
 * Handles clicks for a CameraStartFragment: each click is traced, then the owning ActivityBase is
 * checked and, only when it reports neither canProceed nor checkReady and the application says the
 * activity is tracked, its pending work is cancelled and a static fragment operation runs.
 * Otherwise a message is logged instead. The same trace message is logged on entry and exit.
 */
package app.backup;

import android.content.Context;
import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

public class ImportClickListener implements View.OnClickListener {
    /**
     * The fragment that owns this listener.
     */
    public final CameraStartFragment owner;

    public ImportClickListener(CameraStartFragment owner) {
        this.owner = owner;
    }

    /**
     * Acts only when the code's remainder selects case 3700; every other code returns null without
     * doing anything.
     */
    private Object handleClick(int m, Object... args) {
        switch (m % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3700:
                View view = (View) args[0];
                String TAG = KeyDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffb60f), (short) (SeedGenerator.seedInt() ^ 0xffff8085));
                String traceMessage = ShiftDecoder.decodeMasked("", (short) (WideMask.value() ^ 0xffffbc87));
                AppLog.trace(TAG, traceMessage);
                // The fragment must be attached to an ActivityBase, or the cast fails; a detached
                // fragment gives null and the next line throws.
                ActivityBase activity = (ActivityBase) owner.getActivity();
                Context context = activity.getApplicationContext();
                // Requires the application context to be an AnalyticsApplication.
                boolean tracked = ((AnalyticsApplication) context).isActivityTracked(activity);
                // All three conditions must hold; for example, a tracked activity whose checkReady
                // returns true takes the logging branch.
                if (!activity.canProceed() && !activity.checkReady() && tracked) {
                    activity.cancelPending();
                    // Cancelling first means pending work is gone before the fragment operation
                    // runs.
                    CameraStartFragment.dispatchStatic(75862, owner);
                } else {
                    AppLog.info(TAG, OffsetDecoder.decode("", (short) (CharMask.value() ^ 0x1998)));
                }
                AppLog.fine(TAG, traceMessage);
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }

    @Override
    public void onClick(View view) {
        // Forwards the clicked view with a fixed code; the seed-derived divisor decides whether it
        // reaches the handling case.
        handleClick(74134, view);
    }
}
