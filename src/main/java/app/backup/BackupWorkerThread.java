/*
 * Runs one sync pass on its own thread. run() passes a fixed selector into runSync. In the branch
 * that selector picks, runSync reads an item list from the owning SessionController's policy store
 * and hands it to that controller's sync engine, logging before and after. Controller fields are
 * reached through SessionController.accessField with numeric keys rather than by direct field
 * access.
 */
package app.backup;

import java.util.List;

public class BackupWorkerThread extends Thread {

    /**
     * Supplies the log tag, the policy store and the sync engine; it is set once in the
     * constructor and read on each pass.
     */
    public final SessionController owner;

    public BackupWorkerThread(SessionController sessionController) {
        this.owner = sessionController;
    }

    // The selector is reduced by a runtime key to pick the branch
    private Object runSync(int selector, Object... args) {
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                String tag = (String) SessionController.accessField(357615, this.owner) + BitStringUtils.shiftString("", (short) (SeedGenerator.seedInt() ^ 0xffffbdde), (short) (SeedGenerator.seedInt() ^ 0xffff8a43));
                short seed = (short) (StateRegister.loadCachedHash() ^ 0x47a2);
                short step = (short) (StateRegister.loadCachedHash() ^ 0x26a1);
                // The message is built one code point at a time. Each point is mapped in through
                // its CodeTable, shifted by seed XOR index times step, and mapped back out. Only
                // the first index slots are used for the String.
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasMore()) {
                    int nextChar = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(nextChar);
                    codePoints[index] = table.mapOut(table.mapIn(nextChar) - (seed ^ (index * step)));
                    index++;
                }
                String message = new String(codePoints, 0, index);
                AppLog.trace(message, tag);
                // getItems is called right before execute, on this same thread, so the engine gets
                // the store's list as it stands at that moment.
                List<StatsTracker> entries = ((PolicyStore) SessionController.accessField(10877, this.owner)).getItems();
                ((SyncEngine) SessionController.accessField(335960, this.owner)).execute(entries);
                AppLog.fine(message, BackupUtils.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x75ea), (short) (SplitMixRandom.nextInt() ^ 0x17a4)));
                return null;
            default:
                return null;
        }
    }

    /**
     * Lets outside callers choose the selector and arguments themselves; the result is whatever
     * the chosen branch returns, which is null in every shown branch.
     */
    public Object dispatch(int i, Object... args) {
        return runSync(i, args);
    }

    @Override
    public void run() {
        // This runs on the new thread only when the thread is started with start(); calling run()
        // directly would do the sync on the caller's thread.
        runSync(329648);
    }
}
