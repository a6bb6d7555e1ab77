/*
 * Shows the directing help dialog over the host fragment once a PIN is confirmed. Both the
 * listener callback and dispatch pass an integer id into route. Route reduces the id modulo a
 * seed-derived divisor and acts only on the codes 397 and 3420; any other code returns null with
 * no side effects. Code 397 logs an event and hands the host's fragment to
 * ListenAcousticConnectionFragment.accessField. Code 3420 updates the analytics tracker, asks the
 * host activity's prepare state for an outcome, and then shows the dialog through the parent
 * fragment manager before logging a second event.
 */
package app.backup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvano.android.sdcardbackup.R;

public class DirectingDialogController implements PinCodeConfirmListener {
    /**
     * Task whose fragment and activity the dialog is shown against; it is set once in the
     * constructor.
     */
    public final ShowFragmentTask host;

    @Override
    public void onPinCodeConfirmed() { route(282133); }

    public DirectingDialogController(ShowFragmentTask showFragmentTask) {
        this.host = showFragmentTask;
    }

    private Object route(int id, Object... args) {
        // The divisor is a constant XORed with SeedGenerator.seedInt(), so the branch an id
        // selects depends on that seed at run time.
        int code = id % (0x5404debf ^ SeedGenerator.seedInt());
        if (code == 397) {
            String message = BitStringUtils.unshiftString("", (short) (SplitMixRandom.nextInt() ^ 0x57b0), (short) (SplitMixRandom.nextInt() ^ 0x5f37));
            AnalyticsLogger.dispatchStatic(195059, message);
            ListenAcousticConnectionFragment.accessField(92120, this.host.host);
            return null;
        }
        if (code != 3420) {
            return null;
        }
        Tracker initialConfig = (Tracker) AnalyticsApplication.dispatch(514750);
        short labelKey = (short) (RandomSeeds.randomInt() ^ 0x2289);
        int[] labelCodes = new int["".length()];
        CharReader labelReader = new CharReader("");
        int labelLength = 0;
        while (labelReader.hasMore()) {
            int next = labelReader.nextChar();
            CodeTable table = CodeTable.forCode(next);
            // Each character is remapped through its CodeTable and shifted by three times the key
            // plus its position.
            labelCodes[labelLength] = table.mapOut(labelKey + labelKey + labelKey + labelLength + table.mapIn(next));
            labelLength++;
        }
        String label = new String(labelCodes, 0, labelLength);
        // The label is logged only when the first tracker lookup returned null; the tracker is
        // then fetched again instead of reusing initialConfig.
        if (initialConfig == null) {
            AnalyticsLogger.dispatchStatic(352178, label);
        }
        Tracker config = (Tracker) AnalyticsApplication.dispatch(514750);
        if (config != null) {
            // The tracker is tagged with the label and then with AppCheck's config value, and the
            // tracker from the second lookup is handed back through dispatch 97573.
            Tracker withLabel = (Tracker) config.handle(238397, label);
            Tracker withValue = (Tracker) withLabel.handle(37930, AppCheck.getConfigValue());
            AnalyticsApplication.dispatch(97573, config);
        }
        Outcome3 outcome = (Outcome3) this.host.activity.getPrepareState().invoke(325083, this.host.tag);
        FragmentManager parentFragmentManager = this.host.host.getParentFragmentManager();
        // Any exception from JobRegistry.cleanupStale is swallowed so that the dialog is still
        // shown.
        try {
            JobRegistry.cleanupStale();
        } catch (Exception ignored) {
        }
        FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
        String dialogTag = BackupUtils.decodeOffset("", (short) (SplitMixRandom.nextInt() ^ 0x763a), (short) (SplitMixRandom.nextInt() ^ 0x23a3));
        WifiDirectHelpDialog dialog = (WifiDirectHelpDialog) WifiDirectHelpDialog.newInstance(43534, R.layout.layout_direct_dialog_directing, dialogTag);
        // The same dialogTag is passed to newInstance and used as the fragment tag;
        // DialogFragment.show with a transaction commits that transaction.
        dialog.show(fragmentTransaction, dialogTag);
        short eventKey = (short) (PcgRandom.getSeedInt() ^ 0xffff9744);
        int[] eventCodes = new int["".length()];
        CharReader eventReader = new CharReader("");
        int eventLength = 0;
        while (eventReader.hasMore()) {
            int next = eventReader.nextChar();
            CodeTable table = CodeTable.forCode(next);
            // Unlike the label loop, this one subtracts the key plus the position instead of
            // adding it.
            eventCodes[eventLength] = table.mapOut(table.mapIn(next) - (eventKey + eventLength));
            eventLength++;
        }
        AnalyticsLogger.dispatchStatic(195059, new String(eventCodes, 0, eventLength));
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}
