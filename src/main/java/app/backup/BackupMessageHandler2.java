/*
 * Handles messages posted to a Looper for an AbstractTransferWorker, turning each message.what
 * into calls on the worker's session object and updates to its fields. handleMessage and dispatch
 * both funnel into handleCode, which reduces the code modulo a seed-derived divisor; only
 * remainder 2 does work. That path logs entry and the message code, then returns early when the
 * worker has no session. Otherwise it switches on message.what for success, failure, progress,
 * finish, abort and error cases, most of which clear activeRequest. Messages that arrive through
 * handleMessage are processed on the looper's thread.
 */
package app.backup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class BackupMessageHandler2 extends Handler {

    /**
     * Worker whose fields (session, activeRequest, running, cancelled, debug, retryCount,
     * ackTimes) this handler reads and writes; the worker sees these changes directly.
     */
    public final AbstractTransferWorker session;

    public BackupMessageHandler2(AbstractTransferWorker sessionWorker, Looper looper) {
        // handleMessage is called on the thread that owns this looper.
        super(looper);
        this.session = sessionWorker;
    }

    @Override
    public void handleMessage(Message message) {
        // A fixed code goes through the same reduction as dispatch codes, so the case it reaches
        // depends on the seed-derived divisor.
        handleCode(509294, message);
    }

    /**
     * Lets other code call handleCode directly; for case 2, args[0] must be a Message or the cast
     * throws ClassCastException.
     */
    public Object dispatch(int code, Object... args) {
        return handleCode(code, args);
    }

    private Object handleCode(int code, Object... args) {
        int variant = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (variant) {
            case 2: {
                Message message = (Message) args[0];
                String sessionTag = session.tag;
                String traceSuffix = StringDecoder.decode("", (short) (KeySeed.value() ^ 0x525));
                // This trace text is logged on entry and again at the end of case 2, but the end
                // log is skipped when the session is missing.
                String traceMessage = sessionTag + traceSuffix;

                // Decode the log tag
                short tagKey = (short) (KeyMask.value() ^ 0x288e);
                int[] tagChars = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
                    // Each character's offset is reduced by 3 * tagKey plus its position, because
                    // tagKey is added three times.
                    tagChars[tagLength] = mapper.fromOffset(mapper.toOffset(ch) - (tagKey + tagKey + tagKey + tagLength));
                    tagLength++;
                }
                String logTag = new String(tagChars, 0, tagLength);
                AppLog.trace(logTag, traceMessage);

                // Log the message.what value with the session tag as prefix
                StringBuilder whatBuilder = new StringBuilder().append(session.tag);
                short whatKey = (short) (KeyMask.value() ^ 0xe49);
                short whatShift = (short) (KeyMask.value() ^ 0x4ee);
                int[] whatChars = new int["".length()];
                CharCursor whatCursor = new CharCursor("");
                int whatLength = 0;
                while (whatCursor.hasNext()) {
                    int ch = whatCursor.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
                    whatChars[whatLength] = mapper.fromOffset(whatKey + whatLength + mapper.toOffset(ch) - whatShift);
                    whatLength++;
                }
                // The debug line is the session tag, a decoded text and the numeric message.what.
                AppLog.debug(logTag, whatBuilder.append(new String(whatChars, 0, whatLength)).append(message.what).toString());

                // With no session there is nothing to notify, so the handler logs, sets the static
                // AbstractTransferWorker.sEnabled to true and breaks before the what-switch. This
                // also skips the exit trace.
                if (session.session == null) {
                    StringBuilder missingBuilder = new StringBuilder().append(session.tag);
                    short missingKey = (short) (KeySeed.value() ^ 0x6b2a);
                    short missingStep = (short) (KeySeed.value() ^ 0x392e);
                    int[] missingChars = new int["".length()];
                    CharCursor missingCursor = new CharCursor("");
                    int missingLength = 0;
                    while (missingCursor.hasNext()) {
                        int ch = missingCursor.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
                        missingChars[missingLength] = mapper.fromOffset((missingLength * missingStep ^ missingKey) + mapper.toOffset(ch));
                        missingLength++;
                    }
                    AppLog.fine(logTag, missingBuilder.append(new String(missingChars, 0, missingLength)).toString());
                    AbstractTransferWorker.sEnabled = true;
                    break;
                }

                // While cancelled, notify the worker for every message but 5
                if (session.cancelled && message.what != 5) {
                    // Message 5 is excluded here because case 5 below already notifies the session
                    // and drops it.
                    session.dispatch2(65032);
                }

                int messageWhat = message.what;
                // Bundle key for the elapsed time, which cases 1 and 3 read.
                String elapsedKey = StringDecoder.decodePair("", (short) (KeyMask.value() ^ 0x7c44), (short) (KeyMask.value() ^ 0x23da));
                short clearKey = (short) (SeedGenerator.seedInt() ^ 0xffffea98);
                short clearStep = (short) (SeedGenerator.seedInt() ^ 0xffffe10d);
                int[] clearChars = new int["".length()];
                CharCursor clearCursor = new CharCursor("");
                int clearLength = 0;
                while (clearCursor.hasNext()) {
                    int ch = clearCursor.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
                    int offset = mapper.toOffset(ch);
                    short[] keys = KeyTable.values;
                    clearChars[clearLength] = mapper.fromOffset((keys[clearLength % keys.length] ^ clearKey + clearKey + clearLength * clearStep) + offset);
                    clearLength++;
                }
                // Suffix for the info log written whenever ackTimes is cleared, in cases 1, 2 and
                // 11.
                String clearSuffix = new String(clearChars, 0, clearLength);

                switch (messageWhat) {
                    case 1: {
                        Bundle successData = message.getData();
                        // Missing data counts as 0 elapsed time rather than throwing.
                        long timeElapsed = successData == null ? 0L : successData.getLong(elapsedKey);
                        session.session.dispatch(363601, true, timeElapsed, session.loadState, session.connState);
                        session.activeRequest = null;
                        // debug is reset before the isRunning check, so the ackTimes clear and the
                        // ABORTED report happen at most once per time debug is set.
                        session.running = true;
                        if (session.debug) {
                            session.debug = false;
                            if (!session.isRunning()) {
                                if (session.ackTimes != null) {
                                    AppLog.info(logTag, session.tag + clearSuffix);
                                    session.ackTimes.clear();
                                }
                                session.session.dispatch(461116, ResultCode3.ABORTED);
                            }
                        }
                        break;
                    }

                    case 2: {
                        ResultCode3 resultCode = (ResultCode3) message.obj;
                        // A null or CANCELED result is not reported as a failure, but
                        // activeRequest, running and the debug check are still handled as in case
                        // 1.
                        if (resultCode != null && resultCode != ResultCode3.CANCELED) {
                            session.session.dispatch(477379, false,
                                    0L, session.loadState, session.connState);
                        }
                        session.activeRequest = null;
                        session.running = true;
                        if (session.debug) {
                            session.debug = false;
                            if (!session.isRunning()) {
                                if (session.ackTimes != null) {
                                    AppLog.info(logTag, session.tag + clearSuffix);
                                    session.ackTimes.clear();
                                }
                                session.session.dispatch(141454, ResultCode3.ABORTED);
                            }
                        }
                        break;
                    }

                    case 3: {
                        ResultCode3 resultCode = (ResultCode3) message.obj;
                        // Unlike case 1, getData() is used here without a null check.
                        long timeElapsed = message.getData().getLong(elapsedKey);

                        Bundle currentData = message.getData();
                        short currentKey = (short) (KeySeed.value() ^ 0x79cd);
                        short currentStep = (short) (KeySeed.value() ^ 0x331);
                        int[] currentChars = new int["".length()];
                        CharCursor currentCursor = new CharCursor("");
                        int currentLength = 0;
                        while (currentCursor.hasNext()) {
                            int ch = currentCursor.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
                            int offset = mapper.toOffset(ch);
                            short[] keys = KeyTable.values;
                            currentChars[currentLength] = mapper.fromOffset(offset - (keys[currentLength % keys.length] ^ currentLength * currentStep + currentKey));
                            currentLength++;
                        }
                        // Current progress is read from the Bundle under a decoded key; total
                        // progress is read the same way below.
                        long currentProgress = currentData.getLong(new String(currentChars, 0, currentLength));

                        Bundle totalData = message.getData();
                        short totalKey = (short) (KeySeed.value() ^ 0x547a);
                        int[] totalChars = new int["".length()];
                        CharCursor totalCursor = new CharCursor("");
                        int totalLength = 0;
                        while (totalCursor.hasNext()) {
                            int ch = totalCursor.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
                            totalChars[totalLength] = mapper.fromOffset(mapper.toOffset(ch) - (totalKey + totalKey + totalLength));
                            totalLength++;
                        }
                        long totalProgress = totalData.getLong(new String(totalChars, 0, totalLength));

                        // CANCELED notifies the session and drops it. Any other code is reported
                        // with its progress, and codes other than IN_PROGRESS and RETRYING also
                        // finish the request. For example, RETRYING only calls dispatch 111779 and
                        // keeps activeRequest.
                        if (resultCode != null) {
                            if (resultCode == ResultCode3.CANCELED) {
                                session.session.dispatch(79367);
                                // With session now null, later messages take the early return
                                // above until a new session is set.
                                session.session = null;
                                session.activeRequest = null;
                            } else {
                                session.session.dispatch(111779, resultCode, timeElapsed,
                                        currentProgress, totalProgress);
                                if (resultCode != ResultCode3.IN_PROGRESS
                                        && resultCode != ResultCode3.RETRYING) {
                                    session.session.dispatch(208740);
                                    session.activeRequest = null;
                                }
                            }
                        } else {
                            // A null result counts as a retry and is reported as ERROR;
                            // activeRequest stays set.
                            session.retryCount++;
                            session.session.dispatch(95525, ResultCode3.ERROR,
                                    timeElapsed, currentProgress, totalProgress);
                        }
                        break;
                    }

                    case 4:
                        // dispatch2(303424) runs only when no null-result progress message has
                        // been counted.
                        if (session.retryCount == 0) {
                            session.dispatch2(303424);
                        }
                        // A cancelled worker loses its session here; otherwise the session is kept
                        // after being notified.
                        if (session.cancelled) {
                            session.session.dispatch(464045);
                            session.session = null;
                        } else {
                            session.session.dispatch(116634);
                        }
                        session.activeRequest = null;
                        break;

                    case 5:
                        session.session.dispatch(480299);
                        // Case 5 always drops the session, whether or not the worker was
                        // cancelled.
                        session.session = null;
                        session.activeRequest = null;
                        break;

                    case 10:
                        // Clearing cancelled stops later messages from triggering dispatch2(65032)
                        // above.
                        session.cancelled = false;
                        session.activeRequest = null;
                        session.session.dispatch(434026, ResultCode3.ERROR);
                        break;

                    case 11: {
                        ResultCode3 resultCode = (ResultCode3) message.obj;
                        // A missing result is treated as ABORTED, so the session always gets a
                        // non-null code.
                        if (resultCode == null) {
                            resultCode = ResultCode3.ABORTED;
                        }
                        // ackTimes is kept only when the result is CANCELED; every other result
                        // clears it.
                        if (ResultCode3.CANCELED != resultCode && session.ackTimes != null) {
                            AppLog.info(logTag, session.tag + clearSuffix);
                            session.ackTimes.clear();
                        }
                        session.cancelled = false;
                        session.activeRequest = null;
                        session.session.dispatch(287740, resultCode);
                        break;
                    }

                    default:
                        break;
                }

                // Exit trace, reached after every message.what value including unknown ones, but
                // not after the missing-session return.
                AppLog.fine(logTag, session.tag + traceSuffix);
                break;
            }

            default:
                break;
        }
        return null;
    }

}
