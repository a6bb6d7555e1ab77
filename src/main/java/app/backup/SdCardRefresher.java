/*
 * Refreshes a DirectDataSelectFragment's SD card selection row as a Runnable. run() calls
 * call(80420). call() reduces the id modulo a divisor that depends on seedInt(), and only
 * remainder 4568 does any work. That branch syncs the lookup state, processes each task entry and
 * rebuilds a summary text from a count, unit strings and a formatted size. It then sets the SD
 * checkbox row. All state lives in the fragment and is reached through its static dispatch.
 */
package app.backup;

import android.widget.CheckBox;

import com.ixvano.android.sdcardbackup.R;

import java.util.List;

public class SdCardRefresher implements Runnable {
    /**
     * Every step reads and writes through this fragment.
     */
    public final DirectDataSelectFragment fragment;

    public SdCardRefresher(DirectDataSelectFragment fragment) {
        this.fragment = fragment;
    }

    public Object call(int id, Object... args) {
        // Whether 80420 reaches 4568 depends on seedInt(). Any other remainder returns null with
        // no effect.
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: {
                String tag = BitStringUtils.shiftString("", (short)(StateRegister.loadCachedHash() ^ 28621), (short)(StateRegister.loadCachedHash() ^ 662));
                short mask = (short)(MersenneTwister.nextSeedInt() ^ 2986);
                short factor = (short)(MersenneTwister.nextSeedInt() ^ 28874);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;

                while(reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    codes[index] = table.mapOut(table.mapIn(ch) - (index * factor ^ mask));
                    ++index;
                }

                String message = new String(codes, 0, index);
                AppLog.trace(tag, message);
                // The monitor service's lookup is written back into the fragment only when it is
                // ACTIVE.
                ActionLookup lookup = (ActionLookup)((MonitorService)DirectDataSelectFragment.dispatchStaticLinked(238403, this.fragment)).invokeController(390112);
                if (lookup == ActionLookup.ACTIVE) {
                    DirectDataSelectFragment.dispatchStaticLinked(325280, this.fragment, lookup);
                }

                // The list is fetched twice, once for the null check and once for the loop. Each
                // TaskEntry is passed to 130269.
                if ((List)DirectDataSelectFragment.dispatchStaticLinked(384926, this.fragment) != null) {
                    for (TaskEntry state : (List<TaskEntry>)DirectDataSelectFragment.dispatchStaticLinked(384926, this.fragment)) {
                        DirectDataSelectFragment.dispatchStaticLinked(130269, this.fragment, state);
                    }

                    // Joins the string from 146491, the count from 49000, the unit and space
                    // resources, and AppCheck's text for the sum of the Long values from 151944
                    // and 195240. That sum unboxes both values, so either one being null throws
                    // NullPointerException.
                    DirectDataSelectFragment.dispatchStaticLinked(238596, this.fragment, (String)DirectDataSelectFragment.dispatchStaticLinked(146491, this.fragment) + ((Long)DirectDataSelectFragment.dispatchStaticLinked(49000, this.fragment)).longValue() + this.fragment.getResources().getString(R.string.direct_unit_views) + this.fragment.getResources().getString(R.string.space) + (String)AppCheck.invoke2(482241, this.fragment.getActivity(), (Long)DirectDataSelectFragment.dispatchStaticLinked(151944, this.fragment) + (Long)DirectDataSelectFragment.dispatchStaticLinked(195240, this.fragment)));
                    // The call on the next line runs for its effect with the value from 151944,
                    // and its Long result is discarded.
                    DirectDataSelectFragment target = this.fragment;
                    ((Long)DirectDataSelectFragment.dispatchStaticLinked(428213, target, ((Long)DirectDataSelectFragment.dispatchStaticLinked(151944, target)).longValue())).longValue();
                    DirectDataSelectFragment.dispatchStaticLinked(119438, this.fragment);
                    // When 412011 holds, 54424 updates the SD checkbox, text and total views with
                    // -1. Otherwise the checkbox is ticked only when 363205 reports ACTIVE.
                    if (((Boolean)DirectDataSelectFragment.dispatchStaticLinked(412011, this.fragment)).booleanValue()) {
                        DirectDataSelectFragment.dispatchStaticLinked(54424, this.fragment, -1, R.id.checkbox_sd, R.id.text_sd, R.id.text_sd_totle);
                    } else if ((ActionLookup)DirectDataSelectFragment.dispatchStaticLinked(363205, this.fragment) == ActionLookup.ACTIVE) {
                        ((CheckBox)DirectDataSelectFragment.dispatchStaticLinked(38132, this.fragment)).setChecked(true);
                    } else {
                        ((CheckBox)DirectDataSelectFragment.dispatchStaticLinked(38132, this.fragment)).setChecked(false);
                    }

                    // Runs after the checkbox update, and only when the list was non-null.
                    DirectDataSelectFragment.dispatchStaticLinked(363213, this.fragment);
                }

                // The exit log runs whether or not the list was null.
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Always runs the refresh through call(80420), with no arguments.
     */
    @Override
    public void run() {
        this.call(80420);
    }
}
