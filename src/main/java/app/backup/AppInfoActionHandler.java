package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.ApplicationInformationActivity;

/**
 * Click handler used by {@link ApplicationInformationActivity}.
 *
 * <p>Extends {@link PermissionCheckClickListener}; its own case logs an event
 * and shows an error on the activity, all other keys fall through to the parent.
 *
 * @see PermissionCheckClickListener
 * @see ApplicationInformationActivity
 */
public class AppInfoActionHandler extends PermissionCheckClickListener {

    /**
     * Reference to the hosting {@link ApplicationInformationActivity}.
     */
    public final ApplicationInformationActivity activity18;

    /**
     * @param activity18 {@link ApplicationInformationActivity} that owns this
     *                   handler
     * @param activity   activity passed to the {@link PermissionCheckClickListener}
     *                   superclass
     */
    public AppInfoActionHandler(ApplicationInformationActivity activity18, ActivityBase activity) {
        super(activity);
        this.activity18 = activity18;
    }

    /**
     * Selector-based dispatcher.
     *
     * <ul>
     *   <li>Own case – logs a decoded event string and shows a decoded error
     *       message on the activity.</li>
     *   <li>Other keys – delegate to the parent
     *       {@link PermissionCheckClickListener#dispatch(int, Object...)}
     *       with the reduced key.</li>
     * </ul>
     *
     * @param selector method-key ordinal
     * @param params   arguments; {@code params[0]} is the clicked view
     * @return result of the delegated call, or {@code null}
     */
    private Object launchAppInfo(int selector, Object... params) {
        int key = selector % (0x5404debf ^ SeedGenerator.seedInt());
        switch (key) {
            case 1:
                View view = ((View) params[0]);
                short decodeKey = (short) (SeedGenerator.seedInt() ^ 0xffffd577);
                int[] decodedChars = new int["".length()];
                CharReader charReader = new CharReader("");
                int count = 0;
                while (charReader.hasMore()) {
                    int c = charReader.nextChar();
                    CodeTable table = CodeTable.forCode(c);
                    decodedChars[count] = table.mapOut(table.mapIn(c) - (decodeKey + decodeKey + decodeKey + count));
                    count++;
                }
                String eventCode = new String(decodedChars, 0, count);
                AnalyticsLogger.log(113794, eventCode);
                activity18.openStore(CryptoUtil2.decodeWithKeys("",
                        (short) (PcgRandom.getSeedInt() ^ 0xffffe5f0),
                        (short) (PcgRandom.getSeedInt() ^ 0xffff91ee)));
                break;
            default:
                return super.dispatch(key, params);
        }
        return null;
    }

    /**
     * Dispatch entry point.
     *
     * <p>Delegates to {@link #launchAppInfo(int, Object...)}.
     *
     * @param selector method-key ordinal
     * @param params   arguments
     * @return result of {@link #launchAppInfo(int, Object...)}
     */
    @Override
    public Object dispatch(int selector, Object... params) {
        return launchAppInfo(selector, params);
    }
}
