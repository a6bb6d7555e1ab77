/*
 * Runnable that, when run, forwards its stored position to the activity's current fragment, but
 * only when that fragment is an ImportConfirmFragment.
 */
package app.backup;

import androidx.fragment.app.Fragment;

import com.ixvano.android.sdcardbackup.view.ImportMainActivity;

public class FragmentRefreshTask implements Runnable {
    public final ImportMainActivity activity;
    public final int position;

    public FragmentRefreshTask(ImportMainActivity activity, int i) {
        this.activity = activity;
        this.position = i;
    }

    public Object dispatch(int methodId, Object... args) {
        // The branch is picked by the remainder of methodId against a key-derived modulus; only
        // case 4568 does work, and every path returns null.
        switch (methodId % (0x5404debf ^ DispatchKey.get())) {
            case 4568:
                Fragment fragment = activity.getCurrentFragment();
                // The instanceof check also skips a null current fragment, so no fragment means
                // nothing happens.
                if (fragment instanceof ImportConfirmFragment) {

                    ((ImportConfirmFragment) fragment).invoke(260261, position);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatch(42494);
    }
}
