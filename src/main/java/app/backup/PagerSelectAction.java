/*
 * Click action that moves a ViewPager2 to a page chosen by the consent activity, logging before
 * and after the move. dispatch forwards to handleViewClick, which handles case 1 with the clicked
 * View and hands every other reduced index to PermissionCheckClickListener.
 */
package app.backup;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.UseConcentActivity;

public class PagerSelectAction
        extends PermissionCheckClickListener {

    public final UseConcentActivity activity;
    public final ViewPager2 pager;

    /**
     * base goes to the permission-check parent; activity and pager are kept for the page change.
     */
    public PagerSelectAction(UseConcentActivity activity, ActivityBase base, ViewPager2 pager) {
        super(base);
        this.activity = activity;
        this.pager = pager;
    }

    private Object handleViewClick(int switcher, Object... parameters) {
        int index = switcher % (0x5404debf ^ SeedGenerator2.seedInt());
        switch (index) {
            case 1: {
                View view = (View) parameters[0];
                String tag = TextDecoder.decodeWithKeys("", (short) (SplitMixRandom.nextInt() ^ 0xffffa82a),
                        (short) (SplitMixRandom.nextInt() ^ 0xffffeccb));
                String label = LabelDecoder.decodeLabel("",
                        (short) (StateRegister.loadCachedHash() ^ 0xffffa14a));
                AppLog.trace(tag, label);
                ((Integer) UseConcentActivity.accessField(54276, activity)).intValue();
                // The target page index comes from the activity through accessField selector
                // 48856, and true requests a smooth-scrolling change.
                this.pager.setCurrentItem(((Integer) UseConcentActivity.accessField(48856, activity)).intValue(), true);
                AppLog.fine(tag, label);
                return null;
            }
            default:
                // The parent receives the reduced index, not the original switcher.
                return super.dispatch(index, parameters);
        }
    }

    @Override
    public Object dispatch(int switcher, Object... parameters) {
        return handleViewClick(switcher, parameters);
    }

}
