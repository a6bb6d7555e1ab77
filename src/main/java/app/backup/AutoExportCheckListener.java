/*
 * Reacts to a checkbox in AutoExportListActivity by finding the export-list entry whose stored id
 * equals the button's view id and saving the new checked state on it. Before changing anything, it
 * asks the shared StackHolder for the current SyncMode. While a SYNCHRONIZE or BALANCE run is
 * current, it refuses the change, shows a message and flips the box back. Every read and write of
 * the list goes through AutoExportListActivity.exportListAction with request codes.
 */
package app.backup;

import android.widget.CompoundButton;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.AutoExportListActivity;

import java.util.ArrayList;

public class AutoExportCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final AutoExportListActivity activity;

    public AutoExportCheckListener(final AutoExportListActivity activity) {
        this.activity = activity;
    }

    private Object onAutoExportToggled(final int n, final Object... array) {
        // Only a remainder that equals a case label runs code; any other remainder returns null.
        switch (n % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            default: {
                return null;
            }
            case 3687: {
                // The button and its new state come from onCheckedChanged in that order.
                final CompoundButton compoundButton = (CompoundButton) array[0];
                final boolean booleanValue = (boolean) array[1];
                final String s = CodecUtils.decryptString("", (short)(KeyStream.getCachedInt() ^ 0xFFFFAF83), (short)(KeyStream.getCachedInt() ^ 0xFFFFD29F));
                final short seed = (short) (RandomSeeds.randomInt() ^ 0x17AD);
                final int[] codes = new int["".length()];
                final CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    final int c = iterator.next();
                    final CharMapper mapper = CharMapper.forChar(c);
                    // Each code point is lowered by seed XOR its position. For example, at index 3
                    // the offset is seed ^ 3, so neighbouring characters shift by different
                    // amounts.
                    codes[index] = mapper.fromCode(mapper.toCode(c) - (seed ^ index));
                    index++;
                }
                final String s2 = new String(codes, 0, index);
                AppLog.trace(s, s2);
                final SyncMode syncMode = (SyncMode)((StackHolder) StackHolder.dispatchStatic(59612)).invoke(379264);
                // The entry may change only when the current mode is neither SYNCHRONIZE nor
                // BALANCE.
                if (syncMode != SyncMode.SYNCHRONIZE && syncMode != SyncMode.BALANCE) {
                    final int id = compoundButton.getId();
                    int i = 0;
                    // The list is fetched from the activity again on every test and access, so
                    // each step sees whatever list the activity returns at that moment.
                    while (i < ((ArrayList) AutoExportListActivity.exportListAction(281839, this.activity)).size()) {
                        // An entry matches when invoke(6) equals the toggled view's id. The first
                        // match wins and break ends the search, so any later entry with the same
                        // id keeps its old state.
                        if (((int)((ConfigStore2) ((ArrayList) AutoExportListActivity.exportListAction(281839, this.activity)).get(i)).invoke(6)) == id) {
                            ((ConfigStore2) ((ArrayList) AutoExportListActivity.exportListAction(281839, this.activity)).get(i)).invoke(135462, booleanValue);
                            // After the new state is stored, these three activity calls run in
                            // this fixed order.
                            AutoExportListActivity.exportListAction(227660, this.activity);
                            final boolean booleanValue2 = (boolean) AutoExportListActivity.exportListAction(363114, this.activity);
                            AutoExportListActivity.exportListAction(476893, this.activity);
                            break;
                        }
                        ++i;
                    }
                    // This call runs even when no entry matched the id.
                    AutoExportListActivity.exportListAction(525651, this.activity);
                    AppLog.fine(s, s2);
                }
                else {
                    this.activity.showMessage(this.activity.getString(R.string.dialog_periodical_backup_running));
                    // Called from inside the listener, toggle() restores the previous state.
                    // CompoundButton does not notify a listener again while it is already
                    // broadcasting, so this does not loop back in.
                    compoundButton.toggle();
                }
                return null;
            }
        }
    }

    public Object dispatch(final int n, final Object... array) {
        return this.onAutoExportToggled(n, array);
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        // The button and its new state are passed positionally for the switch to unpack.
        this.onAutoExportToggled(345021, compoundButton, b);
    }
}
