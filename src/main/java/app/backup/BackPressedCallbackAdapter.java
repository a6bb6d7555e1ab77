/*
 * Turns a back press from the AndroidX back dispatcher into a coded call on the held fragment.
 * handleOnBackPressed and the public handleEvent both go through one private switch, which picks a
 * branch from the remainder of the given code against a seed-derived divisor. The one matching
 * branch logs whether this callback is enabled and then invokes the fragment with its own fixed
 * code.
 */
package app.backup;

import androidx.activity.OnBackPressedCallback;

/**
 * 戻る操作を操作対象に伝えるコールバック
 */
public class BackPressedCallbackAdapter extends OnBackPressedCallback {
    /**
     * 操作対象
     */
    public final BaseFragment callback;
    
    /**
     * コンストラクター
     * @param callback 操作対象
     * @param enable 有効ならtrue
     */
    public BackPressedCallbackAdapter(final BaseFragment callback,
                                      final boolean enable) {
        super(enable);
        this.callback = callback;
    }
    
    @Override
    public void handleOnBackPressed() {
        // The fixed code reaches the log-and-invoke branch only if its remainder against the
        // seed-derived divisor is 4; any other remainder does nothing.
        int n = 124618;
        dispatchBackPressed(n);
    }
    
    public Object handleEvent(final int code, final Object... args) {
        return dispatchBackPressed(code, args);
    }

    private Object dispatchBackPressed(final int code, final Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 4: {
            String prefix = BackupUtils.decodeShifted("",
                (short) (StateRegister.loadCachedHash() ^ 0x1f90),
                (short) (StateRegister.loadCachedHash() ^ 0x59d2));
            // The message joins the prefix with the current isEnabled value, so the log shows
            // whether this callback was active when the press arrived.
            String message = new StringBuilder(prefix).append(isEnabled()).toString();
            AppLog.debug(CryptoUtil.decodeWithKey("",
                (short) (SeedGenerator.seedInt() ^ 0xfffffdb5),
                (short) (SeedGenerator.seedInt() ^ 0xffffd158)), message);
            // The fragment gets its own fixed code and does its own dispatch; this branch, like
            // the default, returns null, so handleEvent callers get null on every path.
            callback.invoke(227570);
            return null;
        }
        default: return null;
        }
    }
}
