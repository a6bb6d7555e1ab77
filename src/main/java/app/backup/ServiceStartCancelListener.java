/*
 * Handles cancellation of the activity's damaged-state dialog. It clears the dialog field and
 * tries to start MonitorService with an action string decoded character by character. If the start
 * fails with IllegalStateException, it logs the error instead. In either of those cases it then
 * calls restartFlow on the activity. Only a reduced selector of 3681 does this, and every other
 * value returns null.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

public class ServiceStartCancelListener implements DialogInterface.OnCancelListener {
    public final ActivityBase baseActivity;

    public ServiceStartCancelListener(ActivityBase activity) {
        this.baseActivity = activity;
    }

    private Object startServiceSafely(int a, Object... b) {
        switch (a % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681: {
                DialogInterface dialog = (DialogInterface) b[0];
                // The dialog reference is dropped before anything that could throw runs.
                this.baseActivity.damagedDialog = null;
                Intent serviceIntent = new Intent(this.baseActivity.getApplicationContext(), MonitorService.class);
                short nextInt = (short) (RandomSeeds.randomInt() ^ 0x354d);
                short randomInt = (short) (RandomSeeds.randomInt() ^ 0x3cb4);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int c = reader.nextChar();
                    CodeTable table = CodeTable.forCode(c);
                    int mapped = table.mapIn(c);
                    short[] keyTable = ShortTable.keyTable;
                    // In Java, + binds tighter than ^, so the key-table entry is XORed with twice
                    // nextInt plus index times randomInt. The key table is reused cyclically by
                    // position.
                    codes[index] = table.mapOut((keyTable[index % keyTable.length] ^ nextInt + nextInt + index * randomInt) + mapped);
                    index++;
                }
                serviceIntent.setAction(new String(codes, 0, index));
                try {
                    ActivityBase activityBase = this.baseActivity;
                    try {
                        // Failures in the stale-job cleanup are ignored so the service start is
                        // still attempted.
                        JobRegistry.cleanupStale();
                    } catch (Exception e) {
                    }
                    activityBase.startService(serviceIntent);
                } catch (IllegalStateException e2) {
                    short nextInt2 = (short) (PcgRandom.getSeedInt() ^ 0xffff8839);
                    short seedInt = (short) (PcgRandom.getSeedInt() ^ 0xffff8add);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int index2 = 0;
                    while (reader2.hasMore()) {
                        int c = reader2.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        int mapped = table.mapIn(c);
                        short[] keyTable = ShortTable.keyTable;
                        // This decoding subtracts the key term, which is the key-table entry XORed
                        // with index2 times seedInt plus nextInt2.
                        codes2[index2] = table.mapOut(mapped - (keyTable[index2 % keyTable.length] ^ index2 * seedInt + nextInt2));
                        index2++;
                    }
                    AppLog.error(new String(codes2, 0, index2),
                            BitStringUtils.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x3586)),
                            e2);
                }
                // This runs whether the service started or the IllegalStateException was logged.
                this.baseActivity.restartFlow();
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int a, Object... b) {
        return startServiceSafely(a, b);
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialog) {
        startServiceSafely(231237, dialog);
    }
}
