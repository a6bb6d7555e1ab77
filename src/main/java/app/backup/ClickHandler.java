/*
 * Handles a click in ReadyListenAcousticFragment by checking the hosting ActivityBase, then either
 * cancelling pending work and dispatching a fragment operation or only logging. onClick routes the
 * view through handleClick with an opcode. handleClick builds a log tag with a per-character
 * transform and checks the activity's readiness and the application's tracking state. It writes a
 * final log line before returning.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

public class ClickHandler implements View.OnClickListener {
    public final ReadyListenAcousticFragment context;

    public ClickHandler(ReadyListenAcousticFragment context) {
        this.context = context;
    }

    /**
     * The opcode is reduced modulo a value derived from SeedGenerator.seedInt(), and the remainder
     * selects the case; any other remainder returns null.
     */
    private Object handleClick(int opcode, Object... args) {
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3700:
                View view = (View) args[0];
                short tagOffset = (short) (StateRegister.loadCachedHash() ^ 0x42c0);
                short tagShift = (short) (StateRegister.loadCachedHash() ^ 0x3437);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagCount = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Each output code is the input code minus (tagOffset + position) minus
                    // tagShift, so the shift grows by one per character; with tagOffset 10 and
                    // tagShift 2, the character at position 2 moves down by 14.
                    tagCodes[tagCount] = mapper.fromCode(mapper.toCode(ch) - (tagOffset + tagCount) - tagShift);
                    tagCount++;
                }
                String currentTag = new String(tagCodes, 0, tagCount);
                String traceMsg = LabelDecoder.decodeLabel("", (short) (SeedMixer.nextSeedInt() ^ 0x4b1d));
                AppLog.trace(currentTag, traceMsg);

                // getActivity() is cast to ActivityBase, and its application context to
                // AnalyticsApplication, so the fragment must be attached to such an activity when
                // the click arrives.
                ActivityBase activity = (ActivityBase) context.getActivity();
                boolean activityTracked = ((AnalyticsApplication) activity.getApplicationContext()).isActivityTracked(activity);

                // Pending work is cancelled and the fragment operation run only when the activity
                // can neither proceed nor report ready and the application tracks it; every other
                // combination only logs an info line.
                if (!activity.canProceed() && !activity.checkReady() && activityTracked) {
                    activity.cancelPending();
                    ReadyListenAcousticFragment.dispatchStatic(428034, this.context);
                } else {
                    short infoOffset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd579);
                    short infoShift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcbd5);
                    int[] infoCodes = new int["".length()];
                    CharCursor infoCursor = new CharCursor("");
                    int infoCount = 0;
                    while (infoCursor.hasNext()) {
                        int ch = infoCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // Same per-position shift as the tag, except that infoShift is added
                        // instead of subtracted.
                        infoCodes[infoCount] = mapper.fromCode(mapper.toCode(ch) - (infoOffset + infoCount) + infoShift);
                        infoCount++;
                    }
                    AppLog.info(currentTag, new String(infoCodes, 0, infoCount));
                }

                AppLog.fine(currentTag, traceMsg);
                return null;

            default:
                return null;
        }
    }

    public Object dispatchOp(int opcode, Object... args) {
        return handleClick(opcode, args);
    }

    @Override
    public void onClick(View view) {
        handleClick(215002, view);
    }
}
