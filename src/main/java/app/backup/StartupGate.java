/*
 * Handles one startup signal. On the matching code it turns the analytics application's debug flag
 * off and counts down ActivityHelper.startLatch, logging the same tag and message before and
 * after. Any other code is ignored and returns null.
 */
package app.backup;

public class StartupGate implements Dispatcher
{
    public final ActivityHelper app;
    
    public StartupGate(final ActivityHelper app) {
        this.app = app;
    }
    
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4083:
                {
                    short key = (short) (OffsetSource.get() ^ 0xffff839c);
                    short step = (short) (OffsetSource.get() ^ 0xffffbef1);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[count] = mapper.fromCode((count * step ^ key) + mapper.toCode(ch));
                        count++;
                    }
                    String tag = new String(codes, 0, count);
                    String message = StringDecoder.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x5a76), (short) (MersenneTwister.nextSeedInt() ^ 0x26));
                    AppLog.trace(tag, message);
                    ((AnalyticsApplication)AnalyticsApplication.dispatch(460569)).setDebugFlag(false);
                    // The flag is cleared before the countdown, so anything waiting on startLatch
                    // is released only after the analytics setting has changed.
                    ActivityHelper.startLatch.countDown();
                    AppLog.fine(tag, message);
                    return null;
                }
            default:
                return null;
        }
    }
}
