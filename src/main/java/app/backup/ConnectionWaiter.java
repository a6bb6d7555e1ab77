/*
 * Runnable for a worker thread that prepares a Looper, blocks until ActivityHelper.startLatch
 * opens, and then drives the host DirectDataFragment forward. The first step always runs, and the
 * second runs only when RemoteConfigManager2 returns true for a config key; otherwise the end
 * trace is logged instead.
 */
package app.backup;

import android.os.Looper;

public class ConnectionWaiter implements Runnable {
    public final DirectDataFragment host;

    public ConnectionWaiter(DirectDataFragment host) {
        this.host = host;
    }

    private Object handleWait(int code, Object... args) {
        switch (code % (0x5404debf ^ DispatchSeed.seedValue())) {
            default:
                return null;
            case 0x11d8: {
                short key = (short) (SeedSource.seedValue() ^ 0xffff8c5f);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each output code point is its codec index shifted up by key plus its
                    // position; at position 2 the index grows by key + 2.
                    codePoints[length] = codec.fromIndex(key + length + codec.toIndex(codePoint));
                    length++;
                }
                String tag = new String(codePoints, 0, length);
                String traceMsg = StringCodec.decodeSingle("",
                        (short) (DispatchSeed.seedValue() ^ 0xffffb390));
                AppLog.trace(tag, traceMsg);

                // Looper.prepare lets Handlers be created on this thread; a thread that already
                // has a Looper throws RuntimeException here, so run needs a thread without one.
                Looper.prepare();

                try {
                    ActivityHelper.startLatch.await();
                } catch (InterruptedException e) {
                    String errTag = TextCodec.decodePair("",
                            (short) (RandomSeeds.randomInt() ^ 0xffffa5be), (short) (RandomSeeds.randomInt() ^ 0xffffb3de));
                    AppLog.warn(tag, errTag, e);
                }

                DirectDataFragment.triggerStep(189647, host);
                if ((Boolean) RemoteConfigManager2.dispatch(119205,
                        StringTransform.decodePair("", (short) (SeedSource.seedValue() ^ 0xfffface3),
                        (short) (SeedSource.seedValue() ^ 0xffffc143)))) {
                    DirectDataFragment.triggerStep(232992, host);
                } else {
                    AppLog.fine(tag, traceMsg);
                }
                return null;
            }
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleWait(code, args);
    }

    @Override
    public void run() {
        handleWait(210452);
    }
}
