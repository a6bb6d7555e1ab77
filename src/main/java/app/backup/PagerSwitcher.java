/*
 * Click listener that moves a ViewPager2 to a page index read from UseConcentActivity through
 * accessField. Its dispatch goes to handle; remainder 1 logs a trace line, reads the activity
 * fields, calls setCurrentItem and logs a fine line. Any other remainder goes to the
 * PermissionCheckClickListener superclass.
 */
package app.backup;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.UseConcentActivity;

public class PagerSwitcher extends PermissionCheckClickListener {
    public final UseConcentActivity activity;
    public final ViewPager2 pager;

    public PagerSwitcher(UseConcentActivity activity, ActivityBase act, ViewPager2 pager) {
        super(act);
        this.activity = activity;
        this.pager = pager;
    }

    private Object handle(int messageId, Object... args) {
        int id = messageId % (0x5404debf ^ SeedGenerator.seedInt());
        switch (id) {
            case 1: {
                View v = (View) args[0];

                String str = BitStringUtils.decodeValue("", (short) (RandomSeeds.randomInt() ^ 0x5223));
                String str2 = TextCodec.decodePair("", (short) (SeedCache.getSeedInt() ^ 0xffffa681),
                        (short) (SeedCache.getSeedInt() ^ 0xffffc5c9));
                AppLog.trace(str, str2);

                ((Integer) UseConcentActivity.accessField(178891, activity)).intValue();

                // The second argument, true, makes the pager animate a smooth scroll to the target
                // page instead of jumping to it.
                this.pager.setCurrentItem(((Integer) UseConcentActivity.accessField(48856, activity)).intValue(), true);
                AppLog.fine(str, str2);

                return null;
            }

            default: {
                // Passes the computed remainder to the superclass, not the original messageId.
                return super.dispatch(id, args);
            }
        }
    }

    @Override
    public Object dispatch(int messageId, Object... args) {
        return handle(messageId, args);
    }

}
