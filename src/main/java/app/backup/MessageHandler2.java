/*
 * Handler on a given Looper that turns messages for a SyncEngine into calls on the engine's
 * BaseConnectionHandler. handleMessage passes each message to a dispatcher. On its matching
 * branch, the dispatcher first traces the message's what. It then takes a lock object from the
 * engine and, while holding it, switches on what from 0 to 12. For each case it fetches the
 * connection handler from the engine and calls it with a per-what code plus the message's obj cast
 * to the type that case expects. Other what values are logged at info, and a fine entry follows
 * once the lock is released.
 */
package app.backup;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

public class MessageHandler2 extends Handler {
    /**
     * Engine from which both the lock object and the connection handler are fetched on each
     * message.
     */
    public final SyncEngine owner;

    public MessageHandler2(SyncEngine engine, Looper looper) {
        // Passing the looper means handleMessage runs on that looper's thread, one message at a
        // time.
        super(looper);
        owner = engine;
    }

    /**
     * result is never assigned anything but null, so every path returns null.
     */
    private Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2:
                Message message = (Message) args[0];
                // This tag is reused by the default branch to label unknown message codes.
                String tag = BackupUtils.decodeOffset("", (short) (KeyStream.getCachedInt() ^ 0xffffc29f),
                        (short) (KeyStream.getCachedInt() ^ 0xffff835e));
                String decoded = ReflectUtil.decodeKey("", (short) (StateRegister.loadCachedHash() ^ 0xfde));
                short inc3 = (short) (MersenneTwister.nextSeedInt() ^ 0x33a9);
                int[] cps3 = new int["".length()];
                int i3 = 0;
                CodePointIterator it3 = new CodePointIterator("");
                while (it3.hasMore()) {
                    int cp3 = it3.nextChar();
                    CodeTable ct3 = CodeTable.forCode(cp3);
                    cps3[i3] = ct3.mapOut(inc3 + inc3 + i3 + ct3.mapIn(cp3));
                    i3++;
                }
                String trimmed = new String(cps3, 0, i3);
                // Appending what makes each trace entry show which message code arrived.
                AppLog.trace(decoded, new StringBuilder(trimmed).append(message.what).toString());

                // All forwarding runs while holding this engine-supplied object, so it cannot
                // interleave with other code that synchronizes on the same object.
                Object monitor = SyncEngine.dispatchCore(444301, owner);
                synchronized (monitor) {
                    // Cases 0 to 2 carry no payload; the other cases require obj to be of the type
                    // they cast to, or a ClassCastException is thrown while the lock is held.
                    switch (message.what) {
                        case 0:
                            // The handler is fetched from the engine for each message rather than
                            // stored, so a handler swapped inside the engine is picked up on the
                            // next message.
                            BaseConnectionHandler handler = (BaseConnectionHandler) SyncEngine.dispatchCore(514736, owner);
                            handler.invoke(406368);
                            break;
                        case 1:
                            BaseConnectionHandler handler2 = (BaseConnectionHandler) SyncEngine.dispatchCore(514736, owner);
                            handler2.invoke(292591);
                            break;
                        case 2:
                            BaseConnectionHandler handler3 = (BaseConnectionHandler) SyncEngine.dispatchCore(514736, owner);
                            handler3.invoke(184226);
                            break;
                        case 3:
                            // A null obj here throws NullPointerException on unboxing; the value
                            // is re-boxed before being passed on.
                            long lastExecuted = ((Long) message.obj).longValue();
                            BaseConnectionHandler handler4 = (BaseConnectionHandler) SyncEngine.dispatchCore(514736, owner);
                            handler4.invoke(173398, Long.valueOf(lastExecuted));
                            break;
                        case 4:
                            SettingsStore reason3 = (SettingsStore) message.obj;
                            BaseConnectionHandler handler5 = (BaseConnectionHandler) SyncEngine.dispatchCore(514736, owner);
                            handler5.invoke(390117, reason3);
                            break;
                        case 5:
                            AbstractLogger op = (AbstractLogger) message.obj;
                            BaseConnectionHandler handler6 = (BaseConnectionHandler) SyncEngine.dispatchCore(514736, owner);
                            handler6.invoke(43364, op);
                            break;
                        case 6:
                            SettingsStore reason6 = (SettingsStore) message.obj;
                            BaseConnectionHandler handler7 = (BaseConnectionHandler) SyncEngine.dispatchCore(514736, owner);
                            handler7.invoke(460543, reason6);
                            break;
                        case 7:
                            SessionState4 state = (SessionState4) message.obj;
                            BaseConnectionHandler handler8 = (BaseConnectionHandler) SyncEngine.dispatchCore(514736, owner);
                            handler8.invoke(97536, state);
                            break;
                        case 8:
                            ExtendedMessage reason9 = (ExtendedMessage) message.obj;
                            BaseConnectionHandler handler9 = (BaseConnectionHandler) SyncEngine.dispatchCore(514736, owner);
                            handler9.invoke(455123, reason9);
                            break;
                        case 9:
                            SettingsStore reason10 = (SettingsStore) message.obj;
                            BaseConnectionHandler handler10 = (BaseConnectionHandler) SyncEngine.dispatchCore(514736, owner);
                            handler10.invoke(243820, reason10);
                            break;
                        case 10:
                            // This is the one case that calls a named method, updateStates,
                            // instead of invoke; the raw map is passed as received.
                            HashMap states = (HashMap) message.obj;
                            BaseConnectionHandler handler11 = (BaseConnectionHandler) SyncEngine.dispatchCore(514736, owner);
                            handler11.updateStates(states);
                            break;
                        case 11:
                            Outcome3 token = (Outcome3) message.obj;
                            BaseConnectionHandler handler12 = (BaseConnectionHandler) SyncEngine.dispatchCore(514736, owner);
                            handler12.invoke(167974, token);
                            break;
                        case 12:
                            // obj is a map holding a pause token and an Integer percent under two
                            // keys built here. A missing percent entry throws NullPointerException
                            // on intValue, while a missing token is passed on as null.
                            HashMap progress = (HashMap) message.obj;
                            Outcome3 pauseToken = (Outcome3) progress.get(CodecUtils.decryptSimple("", (short) (StateRegister.loadCachedHash() ^ 0x7580)));
                            int percent = ((Integer) progress.get(StringDecoderD2.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x3286), (short) (MersenneTwister.nextSeedInt() ^ 0x767d)))).intValue();
                            BaseConnectionHandler handler13 = (BaseConnectionHandler) SyncEngine.dispatchCore(514736, owner);
                            handler13.invoke(119211, pauseToken, Integer.valueOf(percent));
                            break;
                        // Unknown codes are logged at info as tag plus what and are not forwarded;
                        // the lock is still held while logging.
                        default:
                            short inc12 = (short) (MersenneTwister.nextSeedInt() ^ 0x12cf);
                            int[] cps12 = new int["".length()];
                            int i12 = 0;
                            CodePointIterator it12 = new CodePointIterator("");
                            while (it12.hasMore()) {
                                int cp12 = it12.nextChar();
                                CodeTable ct12 = CodeTable.forCode(cp12);
                                cps12[i12] = ct12.mapOut(inc12 + i12 + ct12.mapIn(cp12));
                                i12++;
                            }
                            String unwantedMsg = new String(cps12, 0, i12);
                            AppLog.info(unwantedMsg, new StringBuilder(tag).append(message.what).toString());
                            break;
                    }
                }

                // This fine entry is written after the lock is released, for every message,
                // including unknown codes.
                String tagA2 = BitStringUtils.shiftString("", (short) (RandomSeeds.randomInt() ^ 0x527e),
                        (short) (RandomSeeds.randomInt() ^ 0xf20));
                short seedA2 = (short) (PcgRandom.getSeedInt() ^ 0xffffa46b);
                short seedB2 = (short) (PcgRandom.getSeedInt() ^ 0xffff84ab);
                int[] cps1100 = new int["".length()];
                int i1100 = 0;
                CodePointIterator it1100 = new CodePointIterator("");
                while (it1100.hasMore()) {
                    int cp1100 = it1100.nextChar();
                    CodeTable ct1100 = CodeTable.forCode(cp1100);
                    cps1100[i1100] = ct1100.mapOut(ct1100.mapIn(cp1100) - (seedA2 ^ i1100 * seedB2));
                    i1100++;
                }
                AppLog.fine(tagA2, new String(cps1100, 0, i1100));
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public void handleMessage(Message message) {
        // Delivers the message as the sole argument the dispatcher's branch reads from args[0].
        dispatch(27092, message);
    }
}
