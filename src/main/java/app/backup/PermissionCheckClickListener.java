/*
 * An abstract click listener that lets a click go ahead only when two conditions hold. The
 * application must report the activity as tracked, and neither isUiReady nor checkReady may be
 * true. When both hold, it sets loading and re-dispatches the view under another code. Otherwise
 * it logs an info message. onClick is final, so subclasses cannot skip this check.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

public abstract class PermissionCheckClickListener implements
        View.OnClickListener {

    public final ActivityBase activity;

    public PermissionCheckClickListener(ActivityBase activity) {
        this.activity = activity;
    }

    private Object handleViewClick(int DECODE_REMAINING,
                                   Object... againItems) {
        // The code is reduced modulo a value derived from SeedGenerator.seedInt(); only one case
        // acts, and every path returns null.
        switch (DECODE_REMAINING % (0x5404debf ^ SeedGenerator
                .seedInt())) {

            case 3700: {
                View v = (View)
                        againItems[0];

                String methodTag = TagDecoder.decodeWithKey("",
                        (short) (StateRegister.loadCachedHash() ^ 0x5b37));
                String logTag = KeyDecoder.decodeWithKey("",
                        (short) (SplitMixRandom.nextInt() ^ 0x3e1f));

                AppLog.trace(methodTag, logTag);

                // The application context must be an AnalyticsApplication, or this cast throws
                // ClassCastException.
                boolean initialized = ((AnalyticsApplication)
                        activity.getApplicationContext())
                                .isActivityTracked(activity);

                // The OR short-circuits: checkReady is not called when isUiReady is already true.
                boolean cancel = activity.isUiReady() || activity.
                        checkReady();

                if (!cancel && initialized) {
                    // Loading is set before the follow-up dispatch, which re-enters
                    // handleViewClick with another code.
                    activity.setLoading();
                    this.dispatch(265483, v);
                } else {
                    short key = (short) (RandomSeeds.randomInt() ^ 0x6629);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharShifter shifter = CharShifter.of(c);
                        codes[count] = shifter.fromCode(shifter.toCode(c) - (key + key + key + count));
                        count++;
                    }
                    AppLog.info(methodTag, new String(codes, 0, count));
                }
                AppLog.fine(methodTag, logTag);
            }
            break;
        }
        return null;
    }

    public Object dispatch(int DECODE_REMAINING,
                           Object... againItems) {
        return handleViewClick(DECODE_REMAINING, againItems);
    }

    @Override
    public final void onClick(View v) {
        // The view is the only argument; it reaches the follow-up dispatch unchanged.
        handleViewClick(339616, v);
    }
}
