/*
 * Runnable whose run passes a fixed code to handleStart, which reduces it modulo a value derived
 * from SeedGenerator.seedInt(). Only remainder 4568 acts: it logs, passes a new Intent for
 * SyncService to DirectTransferCompleteFragment.handleStatic, then binds the fragment's activity
 * to a service using an Intent and ServiceConnection taken from further handleStatic calls.
 * cleanupStale has no body.
 */
package app.backup;

import android.content.Intent;
import android.content.ServiceConnection;

public class ServiceStarter implements Runnable {
    public final DirectTransferCompleteFragment screen;

    public ServiceStarter(DirectTransferCompleteFragment screen) {
        this.screen = screen;
    }

    private Object handleStart(int code, Object... arguments) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                // decode the log tag
                short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffff9c79);
                int[] tagChars = new int["".length()];
                CodePointIterator tagReader = new CodePointIterator("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Each code point is lowered by three times tagKey plus its position.
                    tagChars[tagLength] = shifter.fromValue(shifter.toValue(codePoint) - (tagKey + tagKey + tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                String message = LabelDecoder.decodeWithPair("",
                        (short) (TweakSource.tweak() ^ 0xffffd1e2), (short) (TweakSource.tweak() ^ 0xffff91cd));
                AppLog.trace(tag, message);
                // Runs before the bind, giving the fragment an explicit Intent aimed at
                // SyncService.
                Intent serviceIntent = (Intent) DirectTransferCompleteFragment.handleStatic(124816, screen,
                        new Intent(screen.getActivity(), SyncService.class));
                // The fragment must be attached, because getActivity() is dereferenced; flag 1 is
                // Context.BIND_AUTO_CREATE, so the service is created if it is not already
                // running.
                screen.getActivity().bindService((Intent) DirectTransferCompleteFragment.handleStatic(70635, screen), (ServiceConnection) DirectTransferCompleteFragment.handleStatic(81284, screen), 1);
                AppLog.fine(tag, message);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... arguments) {
        return handleStart(code, arguments);
    }

    @Override
    public void run() {
        // No arguments are passed, so the reached case must not read any.
        handleStart(492188);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void cleanupStale() {
    }
}
