/*
 * Receives a result through onMessage and routes it through dispatch. In the mode branch, a
 * ChangeMode becomes a boolean for the ActivityTracker presenter. dispatch picks a branch from the
 * remainder of the action id modulo a value derived from SeedGenerator.seedInt(), and remainders
 * with no matching case go to MainThreadDispatcher. The controller holds the presenter and the
 * activity, and reads the activity only for its application context on newer API levels.
 */
package app.backup;

import android.app.Activity;
import android.os.Build;

public class ImportChangeController extends MainThreadDispatcher {

    public final ActivityTracker presenter;
    public final Activity activity;

    public ImportChangeController(ActivityTracker presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onMessage(Object result) {
        // The result is not handled here; it goes through dispatch, so the modulus decides which
        // branch receives it.
        dispatch(308828, result);
    }

    @Override
    public Object dispatch(int actionId, Object... args) {
        // The remainder is computed once and reused, so the default branch passes this remainder
        // to super.dispatch, not the original action id.
        int caseId = actionId % (0x5404debf ^ SeedGenerator.seedInt());
        switch (caseId) {
            case 2:
                // args[0] must be a ChangeMode, or the cast throws ClassCastException before the
                // re-dispatch.
                dispatch(314248, (ChangeMode) args[0]);
                break;
            // args[0] must be a non-null Integer, or unboxing throws NullPointerException.
            case 3: {
                // Logs the reported value
                int value = (Integer) args[0];
                String message = new StringBuilder(ShiftStreamUtil.shiftStringFromState("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffe96e),
                        (short) (KeyStream.getCachedInt() ^ 0xffffc3e9))).append(value).toString();
                String tag = BackupUtils.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffff8275),
                        (short) (SeedGenerator.seedInt() ^ 0xffffd7c2));
                AppLog.trace(tag, message);
                short key1 = (short) (StateRegister.loadCachedHash() ^ 0x1ba6);
                short key2 = (short) (StateRegister.loadCachedHash() ^ 0xbd7);
                int[] codes = new int["".length()];
                CharReader charReader = new CharReader("");
                int count = 0;
                while (charReader.more()) {
                    int current = charReader.last();
                    CodeTable table = CodeTable.forIndex(current);
                    int code = table.code(current);
                    short[] keys = ShortTable.keyTable;
                    // Each character's code is shifted down by a key-table entry, cycled by count
                    // % keys.length, XORed with count * key2 + key1.
                    codes[count] = table.fromCode(code - (keys[count % keys.length] ^ (count * key2 + key1)));
                    count++;
                }
                AppLog.fine(tag, new String(codes, 0, count));
                break;
            }
            case 4:
                settingChangeThread((ChangeMode) args[0]);
                break;
            default:
                return super.dispatch(caseId, args);
        }
        return null;
    }

    /**
     * Passes the selected mode to the presenter.
     *
     * @param result selected mode
     */
    private void settingChangeThread(ChangeMode result) {
        String tag = CryptoUtil2.decodeWithKeys("", (short) (StatCache.getStatCachedInt() ^ 0xf7),
                (short) (StatCache.getStatCachedInt() ^ 0x443e));
        String message = BitStringUtils.shiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffffeee9),
                (short) (PcgRandom.getSeedInt() ^ 0xffff9ae6));
        AppLog.trace(tag, message);
        // A null result throws NullPointerException here, because switching on an enum reads its
        // ordinal.
        switch (result) {
            case MATCHING_OPERATOR:
                ActivityTracker.staticDispatch(216728, presenter, Boolean.TRUE);
                break;
            case NO_SERVICE: case OTHER_OPERATOR:
            // Every constant other than MATCHING_OPERATOR reports FALSE to the presenter.
            default:
                ActivityTracker.staticDispatch(216728, presenter, Boolean.FALSE);
                break;
        }
        // Only API level 31 and higher also notify SimStateChecker, and they pass the application
        // context rather than the activity.
        if (Build.VERSION.SDK_INT >= 31) {
            SimStateChecker.dispatchSimListener(173382, activity.getApplicationContext());
        }
        AppLog.fine(tag, message);
    }
}
