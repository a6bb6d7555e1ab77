/*
 * Runs a SessionController's export callbacks on the thread of a given Looper. handleMessage
 * passes each Message into dispatch, which logs the message's what, reads the current
 * ExportListener from the owner while holding a lock object the owner supplies, and calls the
 * listener method chosen by what (0 to 10). Several codes fetch their data from the owner's
 * TreeNode and UsageStats objects instead of the message. A null listener drops the message, and
 * every handled message ends with a trace log.
 */
package app.backup;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import java.util.List;

public class ReplyHandler2 extends Handler {
    public final SessionController owner;

    public ReplyHandler2(SessionController owner, Looper looper) {
        // Handler delivers messages on this looper's thread, so every listener call below runs
        // there.
        super(looper);
        this.owner = owner;
    }

    // Routes an operation code to its handler; only message handling is implemented here.
    private Object dispatch(int __op, Object... __args) {
        // The op is reduced modulo 0x5404debf XOR SeedGenerator.seedInt(); only step 2 does work,
        // and any other step returns null.
        int __step = (__op % (0x5404debf ^ SeedGenerator.seedInt()));
        switch (__step) {
            /* handleMessage */ case 2:
            {
                Message message = (Message) __args[0];
                short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x6477);
                // Builds the log tag by shifting each source code point's mapped index back by
                // twice the key plus its position.
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasMore()) {
                    int ch = tagCursor.nextChar();
                    CharMapper mapper = CharMapper.of(ch);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(ch) - (tagKey + tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short prefixKey = (short) (StateRegister.loadCachedHash() ^ 0xd3f);
                int[] prefixCodes = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasMore()) {
                    int ch = prefixCursor.nextChar();
                    CharMapper mapper = CharMapper.of(ch);
                    prefixCodes[prefixLength] = mapper.fromIndex((prefixKey ^ prefixLength) + mapper.toIndex(ch));
                    prefixLength++;
                }
                String whatPrefix = new String(prefixCodes, 0, prefixLength);
                AppLog.trace(tag, whatPrefix + message.what);
                ExportListener listener;
                // The lock covers only reading the listener; the callbacks run after it is
                // released, using the listener read here even if the owner replaces it meanwhile.
                synchronized (SessionController.dispatchStatic(373869, owner)) {
                    listener = (ExportListener) SessionController.dispatchStatic(384706, owner);
                }
                AppLog.debug(
                    CodecUtils.decryptString(
                        "",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x3de2),
                        (short) (MersenneTwister.nextSeedInt() ^ 0xbf2)
                    ),
                    BackupUtils.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x214a)) + listener
                );
                // With no listener the message is skipped, but the closing log below still runs.
                if (listener != null) {
                    switch (message.what) {
                        case 0: {
                            // what 0 requires obj to be a Pair; any other type throws
                            // ClassCastException.
                            listener.onSettingChanged((Pair) message.obj);
                            break;
                        }

                        case 1: {
                            listener.invoke(447792);
                            break;
                        }

                        case 2: {
                            listener.invoke(118367);
                            break;
                        }

                        case 3: {
                            // what 3 ignores obj and reports entry lists from two owner TreeNodes
                            // plus three Long values read through their invoke.
                            listener.onCountsUpdated(
                                ((TreeNode) SessionController.dispatchStatic(200495, owner)).getEntries(),
                                ((TreeNode) SessionController.dispatchStatic(238422, owner)).getEntries(),
                                (Long) ((TreeNode) SessionController.dispatchStatic(200495, owner)).invoke(406354),
                                (Long) ((TreeNode) SessionController.dispatchStatic(200495, owner)).invoke(292575),
                                (Long) ((TreeNode) SessionController.dispatchStatic(238422, owner)).invoke(37930)
                            );
                            break;
                        }

                        case 4: {
                            listener.onItemsAdded(((TreeNode) SessionController.dispatchStatic(200495, owner)).getChildren());
                            break;
                        }

                        case 5: {
                            listener.onListUpdated((List) message.obj);
                            break;
                        }

                        case 6: {
                            // what 6 notifies the listener first, then logs an analytics event and
                            // runs a further owner op, in that order.
                            listener.onItemsRemoved(((TreeNode) SessionController.dispatchStatic(200495, owner)).getChildren());
                            AnalyticsLogger.logEvent(520143, ButtonKind.DEFAULT);
                            SessionController.dispatchStatic(65047, owner);
                            break;
                        }

                        case 7: {
                            // what 7 and what 10 require obj to be an Action and an Outcome3; what
                            // 7 and what 9 read an ItemGroup from the owner's UsageStats.
                            Action action = (Action) message.obj;
                            listener.invoke(515133, (ItemGroup) ((UsageStats) SessionController.dispatchStatic(368456, owner)).invoke(406353), action);
                            break;
                        }

                        case 8: {
                            listener.invoke(301092);
                            break;
                        }

                        case 9: {
                            listener.invoke(125119, (ItemGroup) ((UsageStats) SessionController.dispatchStatic(368456, owner)).invoke(92109));
                            break;
                        }

                        case 10: {
                            listener.invoke(87728, (Outcome3) message.obj);
                            break;
                        }

                        default: {
                            // Unknown what codes are only logged at info level with the code
                            // appended.
                            AppLog.info(
                                CryptoUtil2.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffaddf)),
                                CodecUtils.decryptWithKey("", (short) (RandomSeeds.randomInt() ^ 0x4003)) + message.what
                            );
                            break;
                        }
                    }
                }

                // The closing log is built and written for every message, whether or not a
                // listener was present.
                short endKey = (short) (SeedGenerator.seedInt() ^ 0xffffb75f);
                short endSalt = (short) (SeedGenerator.seedInt() ^ 0xffffd917);
                int[] endCodes = new int["".length()];
                StringCursor endCursor = new StringCursor("");
                int endLength = 0;
                while (endCursor.hasMore()) {
                    int ch = endCursor.nextChar();
                    CharMapper mapper = CharMapper.of(ch);
                    endCodes[endLength] = mapper.fromIndex(mapper.toIndex(ch) - (endKey + endLength) - endSalt);
                    endLength++;
                }
                AppLog.fine(
                    new String(endCodes, 0, endLength),
                    ReflectUtil.decodeLabel("", (short) (KeyStream.getCachedInt() ^ 0xffff8c06))
                );
                return null;
            }

            default: {
                return null;
            }
        }
    }

    public Object invoke(int __op, Object... __args) {
        return dispatch(__op, __args);
    }

    @Override
    public void handleMessage(Message message) {
        // The message is the only argument and is read from __args[0].
        dispatch(10838, message);
    }
}
