/*
 * Runnable that, when run, sends a fixed code to a dispatcher acting on a MenuSelectActivity. On
 * its matching branch, the dispatcher calls one accessField variant with true when AppCheck
 * reports item 29 enabled and the activity's collection is not enabled. Otherwise it calls a
 * second variant. Every path returns null.
 */
package app.backup;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

public class MenuSelectRunnable implements Runnable {

    public final MenuSelectActivity activity;

    public MenuSelectRunnable(MenuSelectActivity activity) {
        this.activity = activity;
    }

    private Object runMenuAction(int code, Object... args) {
        int selector = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (selector) {
            case 4568:
                // Both conditions must hold for the first call; if either fails, control falls to
                // the else branch.
                if (AppCheck.isItemEnabled(29) && !activity.isCollectionEnabled()) {
                    ((Boolean) MenuSelectActivity.accessField(509517, activity, true)).booleanValue();
                } else {
                    MenuSelectActivity.accessField(254771, activity);
                }
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return runMenuAction(code, args);
    }

    @Override
    public void run() {
        runMenuAction(524696);
    }
}
