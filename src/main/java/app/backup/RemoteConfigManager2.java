package app.backup;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ixvano.android.sdcardbackup.R;

public class RemoteConfigManager2 {

    public static final String CONFIG_KEY;

    public static final String LOG_TAG;

    public static final int MIN_FETCH_INTERVAL_SECONDS = 10;

    /**
     * フェッチインターバル（秒）
     */
    public static final int DEFAULT_FETCH_INTERVAL_SECONDS = 43200;

    /**
     * 3 * 1000 = 3000 milliseconds, the delay before the runnable posted after a fetch starts.
     */
    public static final int ACTIVATE_DELAY_MILLIS = 3 * 1000;

    public static void handleFetchTask(Task<Boolean> task) {
        dispatch(465962, task);
    }

    public static Object dispatch(int action, Object... args) {
        // Many cases only forward to another action code, so which body finally runs depends on
        // that code's remainder under the same seed-derived modulus.
        switch (action % (int) (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                handleFetchTask((Task) args[0]);
                return null;
            case 4: {
                Dispatcher activityListener = (Dispatcher) args[0];
                dispatch(449707, activityListener);
                return null;
            }
            case 5:
                return ((Boolean) dispatch(265494)).booleanValue();
            case 6:
                dispatch(216727);
                return null;
            case 7: {
                // The application object is obtained through its own dispatch, then asked to start
                // tracking.
                AnalyticsApplication application = ((AnalyticsApplication) AnalyticsApplication.dispatch(460569));
                application.initTracking();
                return null;
            }
            case 8: {
                Activity activity = (Activity) args[0];
                Dispatcher activityListener = (Dispatcher) args[1];

                // The Boolean result of the task reports whether newly fetched values were
                // activated by this call.
                Task<Boolean> task = FirebaseRemoteConfig.getInstance().fetchAndActivate();
                // 非同期タスクの完了を待ってからアクティビティの処理を行う
                TaskCompleteListener2 listener = new TaskCompleteListener2(activityListener);
                // The activity-scoped overload detaches the listener when the activity stops, so
                // the callback does not reach a stopped activity. Without an activity, the plain
                // overload is used.
                if (activity == null)
                    task.addOnCompleteListener(listener);
                else
                    task.addOnCompleteListener(activity, listener);

                String logToken = BackupUtils.decodeOffset("", (short) (PcgRandom.getSeedInt() ^ 0xffffa54f), (short) (PcgRandom.getSeedInt() ^ 0xffffb16a));
                short offset = (short) (SeedProvider.nextSeed() ^ 0x7ec2);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by offset plus its index.
                    codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (offset + index));
                    index++;
                }
                String message = new String(codePoints, 0, index);
                AppLog.debug(logToken, message);

                Looper looper = (Looper) LooperHolder.getLooper2(509296);
                // The runnable runs after the delay on the looper from LooperHolder, whether or
                // not the task has finished by then. It and the completion listener both receive
                // the same activity listener.
                new Handler(looper).postDelayed(new TaskCompletionRunnable(task, activity, activityListener), ACTIVATE_DELAY_MILLIS);
                return null;
            }
            case 9: {
                String key = (String) args[0];
                FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
                // Each call fetches the singleton afresh. A key with no fetched or default value
                // yields the library's default of false.
                return instance.getBoolean(key);
            }
            case 10:
                return DEFAULT_FETCH_INTERVAL_SECONDS;
            case 11: {
                String key = (String) args[0];
                FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
                return instance.getString(key);
            }
            case 12:
                // Reads a boolean through the key-lookup case, using a key decoded with a
                // seed-derived shift, and unboxes it.
                return ((Boolean) dispatch(119205, CryptoUtil.decodeText("",
                        (short) (MersenneTwister.nextSeedInt() ^ 18915)))).booleanValue();
            case 13: {
                Dispatcher dispatcher = (Dispatcher) args[0];
                Looper looper = Looper.getMainLooper();
                // Posting to the main looper makes the dispatcher run on the UI thread whatever
                // thread called this.
                new Handler(looper).post(new TargetRunner(dispatcher));
                return null;
            }
            case 14: {
                Task<Boolean> task = (Task) args[0];
                // getResult is called only on a successful task, since on a failed task it throws
                // instead of returning.
                boolean available = task.isSuccessful();
                short offset = (short) (KeyStream.getCachedInt() ^ 0xffffb4a0);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is raised by offset plus its index.
                    codePoints[index] = codec.fromOffset(offset + index + codec.toOffset(codePoint));
                    index++;
                }
                String logToken = new String(codePoints, 0, index);
                // The success flag is appended as text, so a successful task gives the token
                // followed by true.
                String logData = logToken + available;
                short shift = (short) (PcgRandom.getSeedInt() ^ 0xffff902c);
                codePoints = new int["".length()];
                iterator = new CodePointIterator("");
                index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by three times shift plus its index.
                    codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (shift + shift + shift + index));
                    index++;
                }
                String logTag = new String(codePoints, 0, index);
                AppLog.debug(logTag, logData);
                if (available) {
                    boolean updated = task.getResult();
                    short shift2 = (short) (PcgRandom.getSeedInt() ^ 0xfffff829);
                    short shift3 = (short) (PcgRandom.getSeedInt() ^ 0xfffff8a3);
                    codePoints = new int["".length()];
                    iterator = new CodePointIterator("");
                    index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is raised by shift2 plus its index, minus shift3.
                        codePoints[index] = codec.fromOffset(shift2 + index + codec.toOffset(codePoint) - shift3);
                        index++;
                    }
                    String logToken2 = new String(codePoints, 0, index);
                    String logData2 = logToken2 + updated;
                    AppLog.debug(logTag, logData2);
                } else {
                    short shift2 = (short) (RandomSeeds.randomInt() ^ 0x1651);
                    short shift3 = (short) (RandomSeeds.randomInt() ^ 0x4456);
                    codePoints = new int["".length()];
                    iterator = new CodePointIterator("");
                    index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The per-character shift is index times shift3, XORed with shift2, so it
                        // does not grow evenly with the index.
                        codePoints[index] = codec.fromOffset((index * shift3 ^ shift2) + codec.toOffset(codePoint));
                        index++;
                    }
                    String failurePrefix = new String(codePoints, 0, index);
                    // A cancelled task carries no exception, so in that case the logged text ends
                    // in null.
                    String logData3 = failurePrefix + task.getException();

                    AppLog.debug(logTag, logData3);
                }
                return null;
            }
            case 15: {
                FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
                FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
                // The interval comes from another dispatch code and is unboxed as an Integer
                // before it reaches the builder.
                settings.setMinimumFetchIntervalInSeconds((Integer) dispatch(81280));
                instance.setConfigSettingsAsync(settings.build());
                // These XML defaults answer the getBoolean and getString lookups until fetched
                // values are activated.
                instance.setDefaultsAsync(R.xml.remote_config_defaults);
                return null;
            }
        }
        return null;
    }

    static {
        int seedInt = SeedGenerator.seedInt();
        // The expression ~a & s | ~s & a is s XOR a, and -1409590124 is 0xabfb5c94 as a 32-bit
        // int, so tagMask is seedInt ^ 0xabfb5c94.
        int tagMask = ~-1409590124 & seedInt | ~seedInt & 0xabfb5c94;
        int keyMask = (0x1e35dcb7 | 0xfc8ed1a) & (~506846391 | ~264826138) ^ 0xee02ef85;
        int randomInt = SeedGenerator2.nextRandomInt();
        // The same XOR pattern gives randomInt ^ tagMask, truncated to 16 bits.
        short shift = (short) (~tagMask & randomInt | ~randomInt & tagMask);
        int randomInt2 = SeedGenerator2.nextRandomInt();
        // (r | k) & (~r | ~k) is r XOR k, so shift2 is randomInt2 ^ keyMask, truncated to 16 bits.
        short shift2 = (short) ((randomInt2 | keyMask) & (~randomInt2 | ~keyMask));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (shift & index) + (shift | index) equals shift + index, so each code point is
            // lowered by shift plus its index plus shift2.
            codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - ((shift & index) + (shift | index)) - shift2);
            index++;
        }
        LOG_TAG = new String(codePoints, 0, index);

        int cachedInt = KeyStream.getCachedInt();
        int mask = 0x247fbaf1 ^ 0xce4fab35;
        // This is cachedInt ^ mask, in the same XOR form.
        int shift3 = ~mask & cachedInt | ~cachedInt & mask;
        int v17 = PcgRandom.getSeedInt();
        // The same XOR form makes the shift v17 ^ shift3, that is, the PCG seed XOR the cached key
        // int XOR mask, truncated to 16 bits.
        CONFIG_KEY = ReflectUtil.decodeLabel("", (short) ((v17 | shift3) & (~v17 | ~shift3)));
    }
}
