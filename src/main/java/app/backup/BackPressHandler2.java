/*
 * Handles a system back press for a CloudInformationFragment. One id-keyed switch does the work in
 * order: it logs entry, passes the fragment to the fragment class's static event handler, cleans
 * up stale jobs, pops the parent fragment manager's back stack and logs completion.
 */
package app.backup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

public class BackPressHandler2 extends OnBackPressedCallback {
    public final CloudInformationFragment fragment;
    /**
     * enable becomes the callback's initial enabled state, and a disabled callback does not
     * receive back presses.
     */
    public BackPressHandler2(CloudInformationFragment owner, boolean enable) {
        super(enable);
        fragment = owner;
    }
    private Object handleBack(int id, Object...params) {
        // The case is chosen by the remainder of id over a value mixed from
        // SeedGenerator.seedInt(). An id whose remainder matches no case does nothing and returns
        // null.
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4: { //HANDLE_BACK
                // Each code point of the scanned text is raised by (n * step ^ key), so its shift
                // depends on its position n.
                short key = (short) (ShiftProvider.shift() ^ 0xffff8856);
                short step = (short) (ShiftProvider.shift() ^ 0xffffbcdf);
                int[] codes = new int["".length()];
                CharReader scanner = new CharReader("");
                int n = 0;
                while (scanner.hasMore()) {
                    int c = scanner.nextChar();
                    CharMapper mapper = CharMapper.forChar(c);
                    codes[n] = mapper.fromCode((n * step ^ key) + mapper.toCode(c));
                    n++;
                }
                String tag = new String(codes, 0, n);
                String msg = SymbolCodec.decode("", (short) (OffsetProvider.offset() ^ 0xffff8857), (short) (OffsetProvider.offset() ^ 0xffff827c));
                AppLog.trace(tag, msg);
                ((Boolean) CloudInformationFragment.handleStaticEvent(130042, fragment)).booleanValue();
                FragmentManager fm = fragment.getParentFragmentManager();
                try {
                    // An exception from stale-job cleanup is caught and dropped, so the back stack
                    // is still popped afterwards.
                    JobRegistry.cleanupStale();
                } catch (Exception e) {
                }
                fm.popBackStack();
                AppLog.fine(tag, msg);
                break;
            }
        }
        return null;
    }
    public Object dispatch(int id, Object...params) {
        return handleBack(id, params);
    }
    @Override
    public void handleOnBackPressed() {
        // Runs through the same switch as dispatch with a fixed id, and the null result is
        // ignored.
        handleBack(249232);
    }
}
