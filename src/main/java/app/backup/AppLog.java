/*
 * Routes every log call through one code-dispatched method, dispatchLog, which picks a branch from
 * the remainder of the code divided by a value derived from DispatchSeed. Each named level method
 * (verbose, error, info, debug, warn, fine, trace, notice) passes a fixed code plus tag and
 * message, and the alias methods further down forward to those level methods. A level branch
 * either does nothing, calls another level method, or re-enters dispatchLog with a LogLevel put
 * first, and one branch turns that LogLevel into an android.util.Log call. A static initializer
 * derives logTag and logSuffix once, when the class loads.
 */
package app.backup;

import android.util.Log;

public class AppLog {
    public static final boolean logVerboseFlag = false;
    public static final boolean logInfoFlag = false;
    public static final boolean logTraceFlag = false;

    /**
     * Final and set only in the static initializer, so every reader sees the same decoded value
     * after class load.
     */
    public static final String logTag;

    public static final String logSuffix;

    static {
        // Keys combine runtime seed values with constant masks; expressions of the form (x | m) &
        // (~x | ~m) and ~x & y | ~y & x are both x XOR the other operand, so tagMask is baseMask ^
        // 0xe1ada721.
        int tagSeed = RandomSeeds.randomInt() ^ (0x1d91b0bf ^ 0x1786f9d3);
        int baseMask = (0xf13f16a | 0x11418d4d) & (~252965226 | ~289508685);
        int tagMask = (baseMask | 0xe1ada721) & (~baseMask | ~-508713183);
        int firstSeed = SeedSource.seedValue();
        int secondSeed = SeedSource.seedValue();
        // The first key is tagSeed XOR firstSeed and the second is secondSeed XOR tagMask, each
        // cut to its low 16 bits by the short cast.
        logTag = StringDecoder.decodeShifted("", (short) (~tagSeed & firstSeed | ~firstSeed & tagSeed),
                (short) ((secondSeed | tagMask) & (~secondSeed | ~tagMask)));
        int suffixMask = ~1592993246 & 0x2234fec2 | ~573898434 & 0x5ef325de;
        int suffixKeyMask = ~-1999222666 & 0x7729bf8e | ~1999224718 & 0x88d64876;
        // logSuffix is decoded by BackupUtils.decodeShifted rather than StringDecoder; its second
        // key is suffixSeed XOR suffixKeyMask, also cut to 16 bits.
        short suffixKey = (short) (RandomSeeds.randomInt() ^ (~-2093476193 & suffixMask | ~suffixMask & 0x8338169f));
        int suffixSeed = RandomSeeds.randomInt();
        logSuffix = BackupUtils.decodeShifted("", suffixKey, (short) (~suffixKeyMask & suffixSeed | ~suffixSeed & suffixKeyMask));
    }

    /**
     * Each level method passes its own fixed code; the dispatchLog branch it reaches depends on
     * the remainder against the DispatchSeed-derived divisor, so changing a code can move the call
     * to another level or to no branch at all.
     */
    public static final void verbose(String tag, String message) {
        dispatchLog(514722, tag, message);
    }

    public static final void error(String tag, String message) {
        dispatchLog(357594, tag, message);
    }

    public static final void info(String tag, String message) {
        dispatchLog(438867, tag, message);
    }

    public static final void debug(String tag, String message) {
        dispatchLog(151708, tag, message);
    }

    /**
     * Three-argument forms place the throwable at args[2], the slot that the throwable-reading
     * branches cast.
     */
    public static final void error(String tag, String message, Throwable throwable) {
        dispatchLog(297997, tag, message, throwable);
    }

    public static final void warn(String tag, String message) {
        dispatchLog(276331, tag, message);
    }

    public static final void warn(String tag, String message, Throwable throwable) {
        dispatchLog(384692, tag, message, throwable);
    }

    public static final void fine(String tag, String message) {
        dispatchLog(482210, tag, message);
    }

    public static final void trace(String tag, String message) {
        dispatchLog(292577, tag, message);
    }

    public static final void notice(String tag, String message) {
        dispatchLog(335927, tag, message);
    }

    // The names other classes call these levels by.
    public static final void enter(String tag, String message) {
        trace(tag, message);
    }

    public static final void begin(String tag, String message) {
        trace(tag, message);
    }

    public static final void start(String tag, String message) {
        trace(tag, message);
    }

    public static final void methodStart(String tag, String message) {
        trace(tag, message);
    }

    public static final void traceEnter(String tag, String message) {
        trace(tag, message);
    }

    public static final void trace_start(String tag, String message) {
        trace(tag, message);
    }

    public static final void logStart(String tag, String message) {
        trace(tag, message);
    }

    public static final void t(String tag, String message) {
        trace(tag, message);
    }

    /**
     * End-style aliases all route to fine, in the same way that the start-style aliases above
     * route to trace.
     */
    public static final void exit(String tag, String message) {
        fine(tag, message);
    }

    public static final void end(String tag, String message) {
        fine(tag, message);
    }

    public static final void methodEnd(String tag, String message) {
        fine(tag, message);
    }

    public static final void traceEnd(String tag, String message) {
        fine(tag, message);
    }

    public static final void trace_end(String tag, String message) {
        fine(tag, message);
    }

    public static final void traceExit(String tag, String message) {
        fine(tag, message);
    }

    public static final void logEnd(String tag, String message) {
        fine(tag, message);
    }

    public static final void exitEarly(String tag, String message) {
        fine(tag, message);
    }

    public static final void f(String tag, String message) {
        fine(tag, message);
    }

    /**
     * Short and alternate names map onto debug, info, error and warn; wtf is handled as a plain
     * two-argument error.
     */
    public static final void d(String tag, String message) {
        debug(tag, message);
    }

    public static final void information(String tag, String message) {
        info(tag, message);
    }

    public static final void i(String tag, String message) {
        info(tag, message);
    }

    public static final void e(String tag, String message) {
        error(tag, message);
    }

    public static final void wtf(String tag, String message) {
        error(tag, message);
    }

    /**
     * Throwable overloads keep the throwable and hand it to the three-argument error or warn.
     */
    public static final void e(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    public static final void w(String tag, String message, Throwable throwable) {
        warn(tag, message, throwable);
    }

    public static final void warnWithThrowable(String tag, String message, Throwable throwable) {
        warn(tag, message, throwable);
    }

    /**
     * Entry point for callers that hold only a code and raw arguments; it returns whatever
     * dispatchLog returns, and every branch there returns null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        return dispatchLog(code, args);
    }

    // Only error, warning and info reach android.util.Log; the other levels are dropped.
    public static Object dispatchLog(int code, Object... args) {
        // The branch is code modulo (0x5404debf ^ DispatchSeed.seedValue()); that divisor must be
        // nonzero or % throws ArithmeticException, and any remainder outside 3 to 14, including a
        // negative one from a negative code, falls to default.
        switch (code % (0x5404debf ^ DispatchSeed.seedValue())) {
            // Branches that only read tag and message discard the call, but their casts still run,
            // so an argument that is not a String throws ClassCastException.
            case 3:
                {
                    String tag = (String) args[0];
                    String message = (String) args[1];
                    break;
                }
            case 4:
                {
                    String tag = (String) args[0];
                    String message = (String) args[1];
                    break;
                }
            case 5:
                {
                    String tag = (String) args[0];
                    String message = (String) args[1];
                    break;
                }
            // Re-enters dispatchLog with LogLevel.ERROR first, giving the level, tag, message
            // layout that the LogLevel branch reads.
            case 6:
                {
                    String tag = (String) args[0];
                    String message = (String) args[1];
                    dispatchLog(471376, LogLevel.ERROR, tag, message);
                    break;
                }
            // Reads a throwable from args[2] but forwards only tag and message to the two-argument
            // error.
            case 7:
                {
                    String tag = (String) args[0];
                    String message = (String) args[1];
                    Throwable throwable = (Throwable) args[2];
                    error(tag, message);
                    break;
                }
            case 8:
                {
                    String tag = (String) args[0];
                    String message = (String) args[1];
                    break;
                }
            case 9:
                {
                    String tag = (String) args[0];
                    String message = (String) args[1];
                    // Same re-entry as the ERROR branch, with LogLevel.INFO.
                    dispatchLog(471376, LogLevel.INFO, tag, message);
                    break;
                }
            // Maps a LogLevel to android.util.Log: ERROR to e, WARNING to w, INFO to i and DEBUG
            // to d; any other level falls to default and logs nothing.
            case 10:
                {
                    LogLevel level = (LogLevel) args[0];
                    String tag = (String) args[1];
                    String message = (String) args[2];
                    // A null level makes this enum switch throw NullPointerException.
                    switch (level) {
                        case ERROR:
                            {
                                Log.e(tag, message);
                                break;
                            }
                        case WARNING:
                            {
                                Log.w(tag, message);
                                break;
                            }
                        case INFO:
                            {
                                Log.i(tag, message);
                                break;
                            }
                        case DEBUG:
                            {
                                Log.d(tag, message);
                                break;
                            }
                        default:
                            break;
                    }
                    break;
                }
            case 11:
                {
                    String tag = (String) args[0];
                    String message = (String) args[1];
                    break;
                }
            case 12:
                {
                    String tag = (String) args[0];
                    String message = (String) args[1];
                    break;
                }
            case 13:
                {
                    String tag = (String) args[0];
                    String message = (String) args[1];
                    // Same re-entry as the ERROR branch, with LogLevel.WARNING.
                    dispatchLog(471376, LogLevel.WARNING, tag, message);
                    break;
                }
            case 14:
                {
                    String tag = (String) args[0];
                    String message = (String) args[1];
                    Throwable throwable = (Throwable) args[2];
                    warn(tag, message);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

}
