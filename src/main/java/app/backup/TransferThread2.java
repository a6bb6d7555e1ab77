/*
 * Worker thread that runs one transfer step for its BackupTask and always reports a final status
 * back to it. run enters a keyed dispatcher whose single working case first decides whether the
 * transfer may proceed. In copy mode it may then trigger a task action through IntentDispatcher
 * and record SUCCESS. Failures are recorded as the wrapped cause or as ERROR. The finally block
 * always acts on a path from the task, then passes the task's current result code to one of three
 * callbacks, chosen by the proceed flag and by whether the code is PENDING.
 */
package app.backup;

import android.text.TextUtils;

/**
 * 転送スレッド.
 */
public class TransferThread2 extends Thread {

    /** BackupTask */
    public final BackupTask owner;

    /**
     * コンストラクタ.
     * @param out BackupTask
     */
    public TransferThread2(final BackupTask out) {
        owner = out;
    }

    private Object dispatch(int key, Object... args) {
        // Same remainder selection as the other dispatchers; only one case does work, and every
        // other remainder returns null.
        switch (key % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
            {
                // LOG [START]
                short v1 = (short) (SplitMixRandom.nextInt() ^ 0x5f38);
                int[] suffixArray = new int["".length()];
                CharReader reader1 = new CharReader("");
                int j = 0;
                while (reader1.hasMore()) {
                    int code = reader1.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    // Each character is shifted by twice v1 plus its position; the resulting
                    // suffix is appended to the task path in the finally block.
                    suffixArray[j] = table.mapOut(v1 + v1 + j + table.mapIn(code));
                    j++;
                }
                String pathSuffix = new String(suffixArray, 0, j);

                String randomValue = StringDecoder.decodeWith(
                        "", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff80e2));
                // The trace, error and exit logs all use the task tag followed by randomValue as
                // their message.
                String finalMsg = this.owner.tag + randomValue;

                short v3 = (short) (SeedProvider.seedValue() ^ 0x296f);
                int[] array = new int["".length()];
                CharReader reader3 = new CharReader("");
                int i = 0;
                while (reader3.hasMore()) {
                    int code = reader3.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    int mappedIn = table.mapIn(code);
                    int index = i;
                    // Subtracts three times v3 plus the position from each mapped character to
                    // form the log tag.
                    int sum = mappedIn - (v3 + v3 + v3 + index);
                    int mappedOut = table.mapOut(sum);
                    array[index] = mappedOut;
                    i = index + 1;
                }
                String finalTag = new String(array, 0, i);
                AppLog.trace(finalTag, finalMsg);
                // LOG [END]

                boolean isWifi = true;
                try {
                    // In ALTERNATE mode checkTransfer decides; in any other mode only the pause
                    // state matters.
                    if ((BackupMode) BackupTask.dispatch(10916, this.owner) == BackupMode.ALTERNATE) {
                        isWifi = !BackupTask.checkTransfer(this.owner);
                    } else if (BackupTask.isPaused(this.owner)) {
                        isWifi = false;
                    }

                    // The copy-mode branch does not consult isWifi, so it runs whether or not the
                    // checks above cleared it.
                    if (this.owner.copyMode) {
                        String tmpStr2 = this.owner.tag;
                        String addStr3 = CryptoUtil2.decodeOffset(
                                "", (short) (StateRegister.loadCachedHash() ^ 0x6518),
                                (short) (StateRegister.loadCachedHash() ^ 0x4923));
                        StringBuilder builder = new StringBuilder();
                        builder.append(tmpStr2);
                        builder.append(addStr3);
                        AppLog.info(finalTag, builder.toString());

                        // IntentDispatcher's helper is invoked with selector 2, the task context
                        // and a Dispatchable2 from the task; a result of 0 triggers a further task
                        // action.
                        if (((Integer) ((IntentDispatcher) IntentDispatcher.dispatch(173433))
                                .invoke(2, this.owner.context,
                                        (Dispatchable2) BackupTask.dispatch(346825, this.owner))).intValue() == 0) {
                            BackupTask.dispatch(276392, this.owner);
                        }
                        // Records SUCCESS as the task result, which the finally block reads back.
                        ResultCode3 code = (ResultCode3) BackupTask.dispatch(346823, this.owner, ResultCode3.SUCCESS);
                    }
                } catch (WrappedRuntimeException error1) {
                    // A WrappedRuntimeException records its own cause field as the result, so that
                    // code reaches the callback; it is caught before the general Exception
                    // handler.
                    AppLog.error(finalTag, this.owner.tag + randomValue, error1);
                    ResultCode3 code = (ResultCode3) BackupTask.dispatch(346823, this.owner, error1.cause);

                } catch (Exception error2) {
                    AppLog.error(finalTag, this.owner.tag + randomValue, error2);
                    // Any other exception records ERROR.
                    ResultCode3 code = (ResultCode3) BackupTask.dispatch(346823, this.owner, ResultCode3.ERROR);
                } finally {
                    // Runs after both success and failure: fetches a path from the task with
                    // false, and if it is non-empty passes it with pathSuffix appended to another
                    // task action.
                    String tmpStr4 = (String) BackupTask.dispatch(238470, this.owner, false);
                    if (!TextUtils.isEmpty(tmpStr4)) {
                        ((Boolean) BackupTask.dispatch(471445, this.owner, tmpStr4 + pathSuffix)).booleanValue();
                    }

                    // Picks the callback: not proceeding uses 27146 with 6, PENDING uses 449750
                    // with 6, and anything else uses 21728 with 5. Each branch reads the code from
                    // the task again. For example, a paused task outside ALTERNATE mode takes the
                    // first branch even when its code is SUCCESS.
                    if (!isWifi) {
                        ResultCode3 code = (ResultCode3) BackupTask.dispatch(130101, this.owner);
                        this.owner.invoke(27146, 6, code);
                    } else if ((ResultCode3) BackupTask.dispatch(130101, this.owner) == ResultCode3.PENDING) {
                        ResultCode3 code = (ResultCode3) BackupTask.dispatch(130101, this.owner);
                        this.owner.invoke(449750, 6, code);
                    } else {
                        ResultCode3 code = (ResultCode3) BackupTask.dispatch(130101, this.owner);
                        this.owner.invoke(21728, 5, code);
                    }
                }

                // LOG [START]
                AppLog.fine(finalTag, this.owner.tag + randomValue);
                // LOG [END]
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        // The thread body is a single dispatch call with no arguments, which performs the whole
        // step.
        dispatch(134600);
    }

}
