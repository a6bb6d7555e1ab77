/*
 * Back-press callback that passes the system back event on to an ExportSettingFragment.
 * handleOnBackPressed sends a fixed code to handleCall. When that code lands on the logging
 * branch, it logs a debug line that includes whether the callback is enabled, then calls the
 * fragment's dispatch.
 */
package app.backup;

import androidx.activity.OnBackPressedCallback;

public class BackPressCallback2 extends OnBackPressedCallback {
    public final ExportSettingFragment fragment;

    public BackPressCallback2(ExportSettingFragment onBackPressedCallback2, boolean isEnable) {
        super(isEnable);
        this.fragment = onBackPressedCallback2;
    }

    private Object handleCall(int code, Object... args) {
        // The code's remainder against a divisor computed at run time picks the branch. A
        // remainder with no case returns null and does nothing.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4: {
                String logMsg1 = new StringBuilder(StringDecoder.decodeWith("",
                    (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb439))).append(isEnabled()).toString();
                short k1 = (short) (MersenneTwister.nextSeedInt() ^ 0x6adf);
                int[] data1 = new int[""
                    .length()];
                CharReader cr1 = new CharReader("");
                int offset1 = 0;
                // Builds the tag one character at a time. Each mapped code is shifted down by
                // three times the key plus the character's index.
                while (cr1.hasMore()) {
                    int ch1 = cr1.nextChar();
                    CodeTable t1 = CodeTable.forCode(ch1);
                    int codeIn1 = t1.mapIn(ch1);
                    short h1 = k1;
                    short i1 = k1;
                    data1[offset1] = t1.mapOut(codeIn1 - (h1 + i1 + i1 + offset1));
                    offset1 += 1;
                }
                String logTag1 = new String(data1, 0, offset1);
                AppLog.debug(logTag1, logMsg1);
                fragment.dispatch(352184);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }

    @Override
    public void handleOnBackPressed() {
        handleCall(433444);
    }
}
