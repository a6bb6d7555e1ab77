/*
 * Supplies ForegroundInfo for an AutoExportWorker through CallbackToFutureAdapter. attachCompleter
 * hands the completer to a dispatcher, which writes a debug entry and obtains a Notification from
 * one static dispatch on the worker class. It then passes that notification to a second dispatch
 * that yields the foreground info, and completes the future with it. The notification step must
 * come first because its result is the second step's input. invoke reaches the same dispatcher
 * with any code.
 */
package app.backup;

import android.app.Notification;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ForegroundInfo;

public class ForegroundInfoResolver implements CallbackToFutureAdapter.Resolver<ForegroundInfo> {

    /**
     * Worker passed to both static dispatches; set once in the constructor.
     */
    public final AutoExportWorker worker;

    public ForegroundInfoResolver(AutoExportWorker worker) {
        this.worker = worker;
    }

    /**
     * Only a code whose remainder, modulo a value from SeedGenerator.seedInt(), matches the case
     * label builds anything; other codes return null and leave the completer untouched.
     */
    private Object buildForegroundInfo(int code, Object... args) {
        int selector = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (selector) {
            case 774:
                // Unchecked cast: args[0] must be the adapter's completer, as attachCompleter
                // passes it.
                CallbackToFutureAdapter.Completer<ForegroundInfo> completer = (CallbackToFutureAdapter.Completer<ForegroundInfo>) args[0];
                short shiftKeyA = (short) (SeedSource.nextInt() ^ 0x6004);
                int[] cpsA = new int["".length()];
                int idxA = 0;
                CodePointIterator iterA = new CodePointIterator("");
                while (iterA.hasMore()) {
                    int cpA = iterA.nextChar();
                    CodeTable tableA = CodeTable.forCode(cpA);
                    // The first text shifts each code point down by twice the key plus its index.
                    cpsA[idxA] = tableA.mapOut(tableA.mapIn(cpA) - (shiftKeyA + shiftKeyA + idxA));
                    idxA++;
                }
                String decodedA = new String(cpsA, 0, idxA);
                short shiftKeyB = (short) (SeedSource.nextInt() ^ 0x2917);
                int[] cpsB = new int["".length()];
                int idxB = 0;
                CodePointIterator iterB = new CodePointIterator("");
                while (iterB.hasMore()) {
                    int cpB = iterB.nextChar();
                    CodeTable tableB = CodeTable.forCode(cpB);
                    // The second text adds the key XORed with the index to each code point.
                    cpsB[idxB] = tableB.mapOut((shiftKeyB ^ idxB) + tableB.mapIn(cpB));
                    idxB++;
                }
                String decodedB = new String(cpsB, 0, idxB);
                AppLog.debug(decodedA, decodedB);
                AutoExportWorker w = worker;
                Notification notification = (Notification) AutoExportWorker.dispatchStatic(195076, w);
                Object foregroundInfo = AutoExportWorker.dispatchStatic(503904, w, notification);
                // This is the single place the completer is set; if either dispatch throws or
                // returns a non-ForegroundInfo, set is not reached and the exception leaves
                // attachCompleter.
                completer.set((ForegroundInfo) foregroundInfo);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return buildForegroundInfo(code, args);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<ForegroundInfo> completer) throws Exception {
        // The value returned here is the null from the dispatcher, which the adapter takes as the
        // future's debug label.
        return (Object) buildForegroundInfo(287928, completer);
    }
}
