/*
 * Adapts the schedule-memo backup library's callback interface to the BackupProgressListener held
 * by a ScheduleMemoBackupController. Each interface method sends its arguments, with its own fixed
 * selector, into dispatchCallback. The branches for error, export done, import done, account data
 * count and account data size each log, unregister the callback from the manager, clear the
 * controller's AtomicBoolean and relay to the listener. The two progress branches only log and
 * relay. The manager, the flag and the listener are each fetched through fieldAccess with their
 * own numeric key. The listener may be null, in which case the event is only logged.
 */
package app.backup;

import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoBackupCallback;
import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoBackupManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class ScheduleMemoCallbackAdapter implements ScheduleMemoBackupCallback {

    /**
     * Source of the manager, the AtomicBoolean and the listener; every branch fetches them anew
     * through fieldAccess instead of caching them here.
     */
    public final ScheduleMemoBackupController controller;

    public ScheduleMemoCallbackAdapter(ScheduleMemoBackupController scheduleMemoBackupController) {
        this.controller = scheduleMemoBackupController;
    }

    // The selector is reduced by a runtime key to pick the branch
    private Object dispatchCallback(int selector, Object... args) {
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3776: {
                // args[0] must be an Integer; the int passed by onError is autoboxed to one.
                int errorCode = (Integer) args[0];
                // The tag keeps the code as received from the library, before the filtering below
                // changes it.
                String tag = StringDecoder.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffce1a), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9896)) + errorCode;
                short seed = (short) (KeyStream.getCachedInt() ^ 0xffff8bc8);
                short step = (short) (KeyStream.getCachedInt() ^ 0xffffdfcd);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasMore()) {
                    int nextChar = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(nextChar);
                    int mapped = table.mapIn(nextChar);
                    short[] key = ShortTable.keyTable;
                    // The key table is indexed modulo its length, so it wraps. For example, with a
                    // table of length 4, index 5 uses key[1].
                    codePoints[index] = table.mapOut((key[index % key.length] ^ (seed + seed + index * step)) + mapped);
                    index++;
                }
                String message = new String(codePoints, 0, index);
                AppLog.trace(message, tag);
                ((ScheduleMemoBackupManager) ScheduleMemoBackupController.fieldAccess(525549, this.controller)).unregisterBackupCallback();
                ((AtomicBoolean) ScheduleMemoBackupController.fieldAccess(330503, this.controller)).set(false);
                BackupProgressListener backupCallback = (BackupProgressListener) ScheduleMemoBackupController.fieldAccess(37930, this.controller);
                if (backupCallback != null) {
                    // Only codes 0, 1 and 6 are passed on; any other code is reported as 0
                    if (errorCode != 0 && errorCode != 1 && errorCode != 6) {
                        // For example, a library code of 3 or -1 reaches the listener as 0, while
                        // 6 is passed through unchanged.
                        errorCode = 0;
                    }
                    backupCallback.onError(errorCode);
                }
                AppLog.fine(message, CryptoUtil.decodeWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x7819), (short) (MersenneTwister.nextSeedInt() ^ 0x42b7)));
                return null;
            }
            case 3784: {
                int completed = (Integer) args[0];
                String tag = BitStringUtils.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffbf70)) + completed;
                String message = ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffff8cd4));
                AppLog.trace(message, tag);
                ((ScheduleMemoBackupManager) ScheduleMemoBackupController.fieldAccess(525549, this.controller)).unregisterBackupCallback();
                BackupProgressListener backupCallback = (BackupProgressListener) ScheduleMemoBackupController.fieldAccess(37930, this.controller);
                if (backupCallback != null) {
                    backupCallback.onExportCompleted(completed);
                }
                ((AtomicBoolean) ScheduleMemoBackupController.fieldAccess(330503, this.controller)).set(false);
                short offset = (short) (KeyStream.getCachedInt() ^ 0xffff9dce);
                short shift = (short) (KeyStream.getCachedInt() ^ 0xfffff720);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasMore()) {
                    int nextChar = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(nextChar);
                    // Each code point is shifted up by its index plus offset plus shift before
                    // being mapped back out.
                    codePoints[index] = table.mapOut((index + offset) + table.mapIn(nextChar) + shift);
                    index++;
                }
                AppLog.fine(message, new String(codePoints, 0, index));
                return null;
            }
            case 3817: {
                // args[0] is the imported count that onImportCompleted boxes.
                int imported = (Integer) args[0];
                String tag = BackupUtils.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffff9d03)) + imported;
                short offset = (short) (SeedGenerator.seedInt() ^ 0xffffe523);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasMore()) {
                    int nextChar = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(nextChar);
                    int mapped = table.mapIn(nextChar);
                    short[] key = ShortTable.keyTable;
                    // Here the shift is subtracted: mapped minus ((offset + index) XOR the wrapped
                    // key entry).
                    codePoints[index] = table.mapOut(mapped - ((offset + index) ^ key[index % key.length]));
                    index++;
                }
                String message = new String(codePoints, 0, index);
                AppLog.trace(message, tag);
                ((ScheduleMemoBackupManager) ScheduleMemoBackupController.fieldAccess(525549, this.controller)).unregisterBackupCallback();
                BackupProgressListener backupCallback = (BackupProgressListener) ScheduleMemoBackupController.fieldAccess(37930, this.controller);
                if (backupCallback != null) {
                    backupCallback.onImportCompleted(imported);
                }
                ((AtomicBoolean) ScheduleMemoBackupController.fieldAccess(330503, this.controller)).set(false);
                short logOffset = (short) (SeedGenerator.seedInt() ^ 0xfffff585);
                int[] logCodePoints = new int["".length()];
                CodePointIterator logIterator = new CodePointIterator("");
                int logIndex = 0;
                while (logIterator.hasMore()) {
                    int nextChar = logIterator.nextChar();
                    CodeTable table = CodeTable.forCode(nextChar);
                    int mapped = table.mapIn(nextChar);
                    short[] key = ShortTable.keyTable;
                    // This second loop builds the trailing log text separately, using its own
                    // offset and index.
                    logCodePoints[logIndex] = table.mapOut(((logOffset + logOffset + logIndex) ^ key[logIndex % key.length]) + mapped);
                    logIndex++;
                }
                AppLog.fine(message, new String(logCodePoints, 0, logIndex));
                return null;
            }
            case 3884: {
                // args[0] is the account data count from the count method. Its listener call is
                // the only step that differs from the import branch.
                int exportedCount = (Integer) args[0];
                String tag = BitStringUtils.unshiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x61a8), (short) (MersenneTwister.nextSeedInt() ^ 0x5bb8)) + exportedCount;
                short offset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8ea0);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasMore()) {
                    int nextChar = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(nextChar);
                    // The shift is three times offset plus the index. For example, with offset 2
                    // at index 1 it adds 7.
                    codePoints[index] = table.mapOut((offset + offset + offset + index) + table.mapIn(nextChar));
                    index++;
                }
                String message = new String(codePoints, 0, index);
                AppLog.trace(message, tag);
                ((ScheduleMemoBackupManager) ScheduleMemoBackupController.fieldAccess(525549, this.controller)).unregisterBackupCallback();
                BackupProgressListener backupCallback = (BackupProgressListener) ScheduleMemoBackupController.fieldAccess(37930, this.controller);
                if (backupCallback != null) {
                    backupCallback.onNotifyExportDocomoAccountDataCount(exportedCount);
                }
                ((AtomicBoolean) ScheduleMemoBackupController.fieldAccess(330503, this.controller)).set(false);
                AppLog.fine(message, BackupUtils.decodeOffset("", (short) (MersenneTwister.nextSeedInt() ^ 0x6b0f), (short) (MersenneTwister.nextSeedInt() ^ 0x137d)));
                return null;
            }
            case 3885: {
                // args[0] must be a Long. The size method passes a long, which boxes to Long, and
                // an Integer here would throw ClassCastException.
                long dataSize = (Long) args[0];
                String tag = ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x29b6)) + dataSize;
                String message = CryptoUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffff813e));
                AppLog.trace(message, tag);
                ((ScheduleMemoBackupManager) ScheduleMemoBackupController.fieldAccess(525549, this.controller)).unregisterBackupCallback();
                BackupProgressListener backupCallback = (BackupProgressListener) ScheduleMemoBackupController.fieldAccess(37930, this.controller);
                if (backupCallback != null) {
                    backupCallback.onNotifyExportDocomoAccountDataSize(dataSize);
                }
                ((AtomicBoolean) ScheduleMemoBackupController.fieldAccess(330503, this.controller)).set(false);
                AppLog.fine(message, StringDecoder.decodeWith("", (short) (StateRegister.loadCachedHash() ^ 0x7087)));
                return null;
            }
            case 3886: {
                // The progress branches read two Integers from args and neither unregister nor
                // touch the flag, so the operation stays registered and further events can follow.
                int progress = (Integer) args[0];
                int total = (Integer) args[1];
                short offset = (short) (PcgRandom.getSeedInt() ^ 0xffffc21c);
                int[] prefixCodePoints = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixIndex = 0;
                while (prefixIterator.hasMore()) {
                    int nextChar = prefixIterator.nextChar();
                    CodeTable table = CodeTable.forCode(nextChar);
                    prefixCodePoints[prefixIndex] = table.mapOut(table.mapIn(nextChar) - (offset + offset + offset + prefixIndex));
                    prefixIndex++;
                }
                // The tag joins the built prefix, progress, the string from
                // CryptoUtil2.decodeWithKeys and total, in that order.
                String tag = new String(prefixCodePoints, 0, prefixIndex) + progress + CryptoUtil2.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x170c), (short) (MersenneTwister.nextSeedInt() ^ 0x36fe)) + total;
                String message = BitStringUtils.shiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc3f7), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcd10));
                AppLog.trace(message, tag);
                // The listener is looked up only after the trace log, so it is fetched fresh for
                // each progress event.
                BackupProgressListener backupCallback = (BackupProgressListener) ScheduleMemoBackupController.fieldAccess(37930, this.controller);
                if (backupCallback != null) {
                    backupCallback.onNotifyExportProgress(progress, total);
                }
                short seed = (short) (KeyStream.getCachedInt() ^ 0xffff9949);
                short step = (short) (KeyStream.getCachedInt() ^ 0xffffc61e);
                int[] logCodePoints = new int["".length()];
                CodePointIterator logIterator = new CodePointIterator("");
                int logIndex = 0;
                while (logIterator.hasMore()) {
                    int nextChar = logIterator.nextChar();
                    CodeTable table = CodeTable.forCode(nextChar);
                    // The shift is (logIndex times step) XOR seed, subtracted from the mapped
                    // value.
                    logCodePoints[logIndex] = table.mapOut(table.mapIn(nextChar) - ((logIndex * step) ^ seed));
                    logIndex++;
                }
                AppLog.fine(message, new String(logCodePoints, 0, logIndex));
                return null;
            }
            case 3887: {
                // args[0] is the current step and args[1] is the total, matching the order
                // onNotifyImportProgress passes them.
                int current = (Integer) args[0];
                int total = (Integer) args[1];
                short seed = (short) (RandomSeeds.randomInt() ^ 0x3433);
                short step = (short) (RandomSeeds.randomInt() ^ 0x4875);
                int[] prefixCodePoints = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixIndex = 0;
                while (prefixIterator.hasMore()) {
                    int nextChar = prefixIterator.nextChar();
                    CodeTable table = CodeTable.forCode(nextChar);
                    int mapped = table.mapIn(nextChar);
                    short[] key = ShortTable.keyTable;
                    prefixCodePoints[prefixIndex] = table.mapOut((key[prefixIndex % key.length] ^ (seed + seed + prefixIndex * step)) + mapped);
                    prefixIndex++;
                }
                // The tag follows the same layout as export progress: prefix, current, the
                // CryptoUtil.decodeWithKey string, then total.
                String tag = new String(prefixCodePoints, 0, prefixIndex) + current + CryptoUtil.decodeWithKey("", (short) (RandomSeeds.randomInt() ^ 0x4481), (short) (RandomSeeds.randomInt() ^ 0x400a)) + total;
                short offset = (short) (RandomSeeds.randomInt() ^ 0x6fac);
                int[] messageCodePoints = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasMore()) {
                    int nextChar = messageIterator.nextChar();
                    CodeTable table = CodeTable.forCode(nextChar);
                    // Here the shift is twice offset plus the index, subtracted from the mapped
                    // value.
                    messageCodePoints[messageIndex] = table.mapOut(table.mapIn(nextChar) - (offset + offset + messageIndex));
                    messageIndex++;
                }
                String message = new String(messageCodePoints, 0, messageIndex);
                AppLog.trace(message, tag);
                BackupProgressListener backupCallback = (BackupProgressListener) ScheduleMemoBackupController.fieldAccess(37930, this.controller);
                if (backupCallback != null) {
                    backupCallback.onNotifyImportProgress(current, total);
                }
                AppLog.fine(message, ReflectUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8eb8)));
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * This interface method takes a raw selector, so it reaches the same branches as the typed
     * callbacks but with caller-chosen arguments.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCallback(i, args);
    }

    @Override
    public void onError(int errorCode) {
        // Each typed callback forwards its own fixed selector, and its argument becomes args[0]
        // for the branch.
        dispatchCallback(469724, errorCode);
    }

    @Override
    public void onExportCompleted(int exported) {
        dispatchCallback(426388, exported);
    }

    @Override
    public void onImportCompleted(int imported) {
        dispatchCallback(160939, imported);
    }

    @Override
    public void onNotifyExportDocomoAccountDataCount(int count) {
        dispatchCallback(52646, count);
    }

    @Override
    public void onNotifyExportDocomoAccountDataSize(long dataSize) {
        // The size arrives as a long and stays one, since that branch casts args[0] to Long.
        dispatchCallback(383145, dataSize);
    }

    @Override
    public void onNotifyExportProgress(int current, int total) {
        // current and total become args[0] and args[1]; the export-progress branch reads them as
        // progress and total.
        dispatchCallback(226024, current, total);
    }

    @Override
    public void onNotifyImportProgress(int current, int total) {
        dispatchCallback(30977, current, total);
    }
}
