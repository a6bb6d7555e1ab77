/*
 * Runs a backup on its own thread for a TransferWorker. It builds a BackupService from the
 * worker's Context, optionally runs a check on the service when requireMasterPw is true, and then,
 * if allowed and the worker's status call still returns false, hands the service to the worker. It
 * ends by sending message 3 to the worker's Handler, so the Handler hears the thread is done
 * whether or not the backup ran.
 */
package app.backup;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class BackupThread extends Thread {
    public final TransferWorker worker;
    /**
     * When true, the service check must pass before the worker receives the service. When false,
     * the check is skipped.
     */
    public final boolean requireMasterPw;

    public BackupThread(TransferWorker manager, boolean requireMasterPw) {
        this.worker = manager;
        this.requireMasterPw = requireMasterPw;
    }

    public Object dispatch(int n, Object... objectArray) {
        return dispatch2(n, objectArray);
    }

    @Override
    public void run() {
        // Enters through the same seed-based modulo selection. A code that does not land on case
        // 4568 makes run do nothing.
        dispatch2(134600, new Object[0]);
    }

    private Object dispatch2(int n, Object[] objectArray) {
        switch (n % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: {
                BackupService backupService = new BackupService((Context) TransferWorker.dispatchStatic(254653, this.worker));
                boolean requireCheck = this.requireMasterPw;

                short messageKey = (short) (RandomSeeds.randomInt() ^ 0x712f);
                short messageStep = (short) (RandomSeeds.randomInt() ^ 0x2165);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageLength = 0;
                // Builds the log message one character at a time through CodeTable, shifted by a
                // ShortTable.keyTable entry mixed with the index, step and key.
                while (messageReader.hasMore()) {
                    int code = messageReader.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    int mapped = table.mapIn(code);
                    short[] keyTable = ShortTable.keyTable;
                    messageCodes[messageLength] = table.mapOut(mapped - (keyTable[messageLength % keyTable.length] ^ messageLength * messageStep + messageKey));
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);

                short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x377e);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int code = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    tagCodes[tagLength] = table.mapOut(table.mapIn(code) - (tagKey + tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);

                boolean proceed;
                // The service check runs only when it is required and the worker's status is
                // false. If the status is already true, proceed stays true, but the next condition
                // still blocks the handoff.
                if (requireCheck && !(Boolean) TransferWorker.dispatchStatic(130037, this.worker)) {
                    AppLog.dispatchLog(514722, tag, message);
                    proceed = (Boolean) backupService.dispatch(417228);
                } else {
                    proceed = true;
                }
                // The worker status is read a second time, so a change between the two reads
                // prevents the handoff.
                if (proceed && !(Boolean) TransferWorker.dispatchStatic(130037, this.worker)) {
                    AppLog.dispatchLog(514722, tag, message);
                    TransferWorker.dispatchStatic(130042, this.worker, backupService);
                }
                // Message 3 is sent on every path that reaches the end of this case, including
                // when no backup was handed over.
                Message handlerMessage = ((Handler) TransferWorker.dispatchStatic(330506, this.worker)).obtainMessage(3);
                ((Handler) TransferWorker.dispatchStatic(330506, this.worker)).sendMessage(handlerMessage);
                return null;
            }
        }
        return null;
    }
}
