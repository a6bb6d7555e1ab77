/*
 * Binds to a schedule-memo service and reports its status to one callback at a time. A request
 * with a non-null callback is answered -1 at once on SDK 28 or lower or while another callback is
 * pending; otherwise the callback is stored and a bind is attempted with bindService and
 * BackupServiceConnection4, and a false bind result sends -1 back through dispatch. The reporting
 * branch delivers a status to the stored callback and clears it. The request and report branches
 * both lock this to share the callback field, and debug logging wraps the work when
 * LibraryLog.DEBUG is set.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoAppStatusCallback;
import com.ixvano.android.schedulememobackuplibrary.logs.LibraryLog;

public final class ScheduleMemoConnector {
    /**
     * Used for bindService in the bind branch.
     */
    public final Context context;
    /**
     * Built with this connector, so its callbacks can reach back into the same instance.
     */
    public final BackupServiceConnection4 serviceConnection = new BackupServiceConnection4(this);
    /**
     * The pending request's callback; non-null means a request is waiting for a status. Read and
     * written under this object's monitor.
     */
    public ScheduleMemoAppStatusCallback callback;
    public ScheduleMemoConnector(Context context) {
        this.context = context;
    }
    // selects the operation from the given code
    private Object connectService(int code, Object... args) {
        // The remainder of code modulo a SeedGenerator-derived value picks the branch; any other
        // remainder returns null.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                // args[0] is unboxed to int, so a null or non-Integer argument throws before the
                // lock is taken.
                int status = (int) args[0];
                synchronized (this) {
                    if (callback != null) {
                        callback.onScheduleMemoAppStatus(status);
                    }
                    // Cleared even when no callback was set, so the next request is accepted
                    // instead of being refused as a duplicate.
                    callback = null;
                    return null;
                }
            }
            case 2: {
                ScheduleMemoAppStatusCallback newCallback = (ScheduleMemoAppStatusCallback) args[0];
                synchronized (this) {
                    boolean debug = LibraryLog.DEBUG;
                    if (debug) {
                        LibraryLog.enter(CryptoUtil.decodeWithKey("", (short)(RandomSeeds.randomInt() ^ 0x56d6), (short)(RandomSeeds.randomInt() ^ 0x2ae3)));
                    }
                    // A null callback logs a warning and throws IllegalArgumentException before
                    // any state changes.
                    if(newCallback == null) {
                        short seed = (short)(PcgRandom.getSeedInt() ^ 0xffffa9fb);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharShifter shifter = CharShifter.forChar(ch);
                            int charCode = shifter.toCode(ch);
                            short[] shifts = KeyTable.shifts;
                            codes[count] = shifter.fromCode((shifts[count % shifts.length] ^ seed + seed + count) + charCode);
                            count++;
                        }
                        LibraryLog.warning(new String(codes, 0, count));
                        throw new IllegalArgumentException(BitStringUtils.unshiftString("", (short)(MersenneTwister.nextSeedInt() ^ 0x5d2d), (short)(MersenneTwister.nextSeedInt() ^ 0x4e5e)));
                    }

                    // On SDK 28 or lower the request is answered -1 at once; the callback is not
                    // stored and no bind is attempted.
                    if(Build.VERSION.SDK_INT <= 28) {
                        short seed = (short)(MersenneTwister.nextSeedInt() ^ 0x374d);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharShifter shifter = CharShifter.forChar(ch);
                            codes[count] = shifter.fromCode(shifter.toCode(ch) - (seed + seed + count));
                            count++;
                        }
                        LibraryLog.warning(new String(codes, 0, count));
                        newCallback.onScheduleMemoAppStatus(-1);
                        if (debug) {
                            short exitSeed = (short)(RandomSeeds.randomInt() ^ 0x32b4);
                            int[] exitCodes = new int["".length()];
                            CharCursor exitCursor = new CharCursor("");
                            int exitCount = 0;
                            while (exitCursor.hasNext()) {
                                int ch = exitCursor.next();
                                CharShifter shifter = CharShifter.forChar(ch);
                                exitCodes[exitCount] = shifter.fromCode((exitSeed ^ exitCount) + shifter.toCode(ch));
                                exitCount++;
                            }
                            LibraryLog.exit(new String(exitCodes, 0, exitCount));
                        }
                        return null;
                    }
                    // A second request while one is pending gets -1 and does not replace the first
                    // callback.
                    if(callback != null){
                        LibraryLog.warning(CodecUtils.decryptString("", (short)(RandomSeeds.randomInt() ^ 0x1852), (short)(RandomSeeds.randomInt() ^ 0x2447)));
                        newCallback.onScheduleMemoAppStatus(-1);
                        if (debug) {
                            short seed = (short)(StateRegister.loadCachedHash() ^ 0xffff8939);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharShifter shifter = CharShifter.forChar(ch);
                                codes[count] = shifter.fromCode(shifter.toCode(ch) - (seed ^ count));
                                count++;
                            }
                            LibraryLog.exit(new String(codes, 0, count));
                        }
                        return null;
                    }
                    // The callback is stored before the bind attempt, so when bind returns false
                    // the -1 passed to dispatch is sent while it is still set.
                    callback = newCallback;
                    boolean bound = (boolean) dispatch(514713);
                    if (!bound) {
                        dispatch(86689, -1);
                    }
                    if (debug) {
                        short seed = (short)(RandomSeeds.randomInt() ^ 0xa8e);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharShifter shifter = CharShifter.forChar(ch);
                            int charCode = shifter.toCode(ch);
                            short[] shifts = KeyTable.shifts;
                            codes[count] = shifter.fromCode(charCode - (shifts[count % shifts.length] ^ seed + count));
                            count++;
                        }
                        LibraryLog.exit(new String(codes, 0, count));
                    }
                    return null;
                }
            }
            case 3: {
                Intent intent;
                boolean bound;
                // flagText is built from a seed-shifted string and later parsed with
                // Integer.parseInt twice; a non-numeric result throws NumberFormatException, which
                // the SecurityException catch does not cover.
                short seed = (short)(RandomSeeds.randomInt() ^ 0x7d96);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharShifter shifter = CharShifter.forChar(ch);
                    codes[count] = shifter.fromCode(seed + seed + seed + count + shifter.toCode(ch));
                    count++;
                }
                String flagText = new String(codes, 0, count);
                if(LibraryLog.DEBUG) {
                    short firstSeed = (short)(TableSeed.current() ^ 0x5c2c);
                    short secondSeed = (short)(TableSeed.current() ^ 0x59b9);
                    int[] enterCodes = new int["".length()];
                    CharCursor enterCursor = new CharCursor("");
                    int enterCount = 0;
                    while (enterCursor.hasNext()) {
                        int ch = enterCursor.next();
                        CharShifter shifter = CharShifter.forChar(ch);
                        enterCodes[enterCount] = shifter.fromCode(shifter.toCode(ch) - (firstSeed + enterCount) + secondSeed);
                        enterCount++;
                    }
                    LibraryLog.enter(new String(enterCodes, 0, enterCount));
                }
                try {
                    intent = new Intent();
                    // A non-zero flag leaves the intent null for bindService; zero gives it an
                    // explicit component from two strings computed at run time.
                    if(Integer.parseInt(flagText) != 0) {
                        intent = null;
                    } else {
                        String packageName = ReflectUtil.decodeKey("", (short)(MersenneTwister.nextSeedInt() ^ 0x1bb1));
                        String className = CryptoUtil.decodeWithSeed("", (short)(MersenneTwister.nextSeedInt() ^ 0x7687));
                        intent.setClassName(packageName, className);
                    }
                    // BIND_AUTO_CREATE asks Android to create the service while the binding
                    // exists; bound is bindService's boolean result.
                    bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                }
                catch (SecurityException e) {
                    LibraryLog.warning(StringDecoder.decodeWith("", (short)(StateRegister.loadCachedHash() ^ 0xffffc552)), e);
                    bound = false;
                }
                if(LibraryLog.DEBUG) {
                    StringBuilder builder = new StringBuilder();
                    // The exit log includes the extra text only when the flag parsed as zero,
                    // followed by the bind result.
                    if(Integer.parseInt(flagText) == 0) {
                        builder.append(CodecUtils.decryptSimple("", (short)(PcgRandom.getSeedInt() ^ 0xffffbc15)));
                    }
                    builder.append(bound);
                    LibraryLog.exit(builder.toString());
                }
                // Returned boxed as Boolean; the request branch casts it back to boolean.
                return bound;
            }
            default:
                return null;
        }
    }
    /**
     * The request branch calls dispatch from inside its synchronized block on the same thread;
     * Java monitors are reentrant, so a nested branch that also locks this does not block.
     */
    public Object dispatch(int code, Object... args) {
        Object result = connectService(code, args);
        return result;
    }
}
