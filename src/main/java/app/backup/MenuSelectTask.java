/*
 * Runnable that, when run, sends a fixed code through handle. If the code's remainder modulo a
 * seed-derived divisor is 4568, it calls MenuSelectActivity.accessField on the waiter's activity
 * and then refreshes that activity's menu. Any other remainder does nothing and returns null.
 */
package app.backup;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

public class MenuSelectTask implements Runnable
{
    public final ExportWaiter host;

    public MenuSelectTask(ExportWaiter waiter) {
        host = waiter;
    }

    private Object handle(int key, Object... args)
    {
        Object result = null;
        switch (key % (0x5404debf ^ SeedGenerator.seedInt()))
        {
            case 4568:
                // Runs before refreshMenu, so the refresh sees whatever this access changes.
                MenuSelectActivity.accessField(487828, host.activity);
                host.activity.refreshMenu();
                break;
        }

        return result;
    }

    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }

    @Override
    public void run()
    {
        handle(145436);
    }
}
