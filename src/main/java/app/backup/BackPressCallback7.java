/*
 * Forwards a system back press to an ImportSettingFragment through its numbered dispatch, after
 * logging whether this callback is enabled.
 */
package app.backup;

import androidx.activity.OnBackPressedCallback;

/**
 * {@link OnBackPressedCallback} that forwards back navigation
 * to the hosting {@link ImportSettingFragment}.
 */
public class BackPressCallback7 extends OnBackPressedCallback {

    public final ImportSettingFragment host;

    public BackPressCallback7(ImportSettingFragment host, boolean enabled) {
        super(enabled);
        this.host = host;
    }

    private Object handleBackPressed(int command, Object... args) {
        // The body runs only when the command's remainder under the run-time divisor is 4;
        // otherwise nothing is logged or forwarded.
        switch (command % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4: {
                    // isEnabled() reports the flag given to the constructor unless it was later
                    // changed with setEnabled.
                    final String message = new StringBuilder(TextDecoder.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x54e1), (short) (RandomSeeds.randomInt() ^ 0x49d3))).append(isEnabled()).toString();
                    AppLog.debug(StringDecoder.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffed1b), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe594)), message);
                    this.host.dispatch(411782);
                    break;
                }
        }
        return null;
    }

    public Object dispatch(int command, Object... args) {
        return handleBackPressed(command, args);
    }

    @Override
    public void handleOnBackPressed() {
        // Passes no args, and the body at case 4 reads none.
        handleBackPressed(335920);
    }
}
