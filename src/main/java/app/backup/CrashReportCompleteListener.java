/*
 * Completion listener for a Boolean Task from the Google Play services tasks API; when the task's
 * result is true, it deletes unsent Crashlytics reports. onComplete and the public dispatch both
 * route through one private handle method. That method picks its case from the id modulo a value
 * derived from SeedGenerator.seedInt(). The working case logs the result with a decoded prefix and
 * tag before acting and logs again afterwards.
 */
package app.backup;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashReportCompleteListener implements
        OnCompleteListener<Boolean> {

    public CrashReportCompleteListener(AnalyticsApplication fx, FirebaseCrashlytics crashlytics) {
        owner =  fx;
        this.crashlytics = crashlytics;
    }

    /**
     * Only one case does work; any id whose remainder misses it returns null with no effect.
     * getResult() throws if the task failed, and that exception then propagates out of onComplete
     * before anything is deleted.
     */
    private Object handle(int ix, Object... iterIx) {
        boolean result = false;
        switch (ix % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3705:
                Task<Boolean> task = (Task<Boolean>)iterIx[0];
                result = task.getResult();
                short resultKey = (short) (PcgRandom.getSeedInt() ^ 0x4344);
                int[] resultCodes = new int["".length()];
                CharCursor resultCursor = new CharCursor("");
                int resultLength = 0;
                while (resultCursor.hasMore()) {
                    int c = resultCursor.nextCode();
                    CharCodec codec = CharCodec.of(c);
                    resultCodes[resultLength] = codec.encode(resultKey + resultKey + resultLength + codec.decode(c));
                    resultLength++;
                }
                String resultPrefix = new String(resultCodes, 0, resultLength);
                String resultMessage = resultPrefix + result;
                short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff88ce);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasMore()) {
                    int c = tagCursor.nextCode();
                    CharCodec codec = CharCodec.of(c);
                    tagCodes[tagLength] = codec.encode(tagKey + tagLength + codec.decode(c));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.debug(tag, resultMessage);
                // Unsent reports are deleted only on a true result; a false result leaves them in
                // place.
                if (result) {
                    crashlytics.deleteUnsentReports();
                }
                short endKey = (short) (PcgRandom.getSeedInt() ^ 0x34d);
                int[] endCodes = new int["".length()];
                CharCursor endCursor = new CharCursor("");
                int endLength = 0;
                while (endCursor.hasMore()) {
                    int c = endCursor.nextCode();
                    CharCodec codec = CharCodec.of(c);
                    endCodes[endLength] = codec.encode(codec.decode(c) - (endKey + endKey + endKey + endLength));
                    endLength++;
                }
                AppLog.fine(tag, new String(endCodes, 0, endLength));
                return null;

        } // end of switch
        return null;
    } // end of method

    public final FirebaseCrashlytics crashlytics ; // end of field

    public final AnalyticsApplication owner ; // end of field

    /**
     * Gives callers holding this instance the same route into handle that onComplete uses; both
     * paths in handle return null.
     */
    public Object dispatch(int ix, Object... conArgs) {
        return handle(ix, conArgs);
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        handle(317949, task);
    }
} // end of class
