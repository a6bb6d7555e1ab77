/*
 * Runnable that, when run, asks its BackupManager2 for a TaskFinishListener and calls onFinished
 * on it if one is present. The work goes through handleRun, which selects its single branch from
 * the remainder of the id. AppLog.trace and AppLog.fine surround the call.
 */
package app.backup;

public class DeferredTaskRunnable implements Runnable {

    public final BackupManager2 task;

    public DeferredTaskRunnable(BackupManager2 task) {
        this.task = task;
    }

    private void handleRun(int id, Object... args) {
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 4568: {
            short enter_sc = (short) (KeyStream.getCachedInt() ^ 42368);
            int[] klassCodes = new int["".length()];
            CodePointReader klassReader = new CodePointReader("");
            int klassLen = 0;
            while (klassReader.hasNext()) {
                int c = klassReader.next();
                CharTransform transform = CharTransform.forChar(c);
                // Each code point index is shifted down by enter_sc XOR its position before being
                // mapped back.
                klassCodes[klassLen] = transform.fromIndex(transform.toIndex(c) - (enter_sc ^ klassLen));
                klassLen++;
            }
            final String enter_klass = new String(klassCodes, 0, klassLen);
            final String enter_method = CryptoUtil2.decodeString("",
                    (short) (RandomSeeds.randomInt() ^ 19278));
            AppLog.trace(enter_klass, enter_method);

            // The listener is fetched once for the null check and fetched again for the onFinished
            // call.
            if ((TaskFinishListener) BackupManager2.dispatchStatic(130117, task) != null) {
                ((TaskFinishListener) BackupManager2.dispatchStatic(130117, task)).onFinished();
            }
            AppLog.fine(enter_klass, enter_method);
        }
            break;

        default:
            break;
        }
    }

    @Override
    public void run() {
        handleRun(508442);
    }

    /**
     * The id and args pass straight through, and the method returns null every time.
     */
    public Object dispatch(int id, Object... args) {
        handleRun(id, args);
        return null;
    }
}
