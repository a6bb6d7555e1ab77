/*
 * Receives broadcasts, looks at each intent's action and forwards the result to the SyncService
 * through numbered dispatch calls. onReceive and dispatch both call handleReceive, which divides
 * the op code by a value computed from KeyRegister.readKey() and uses the remainder to pick a
 * branch. Only remainder 2 does any work, and every path returns null. In that branch the action
 * is matched against four names built at runtime, first by hash code and then by equality. Three
 * of those names share one call sequence on the service and the fourth has its own. A null action
 * is only logged.
 */
package app.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActionReceiver2
        extends BroadcastReceiver {
    /**
     * Receives every forwarded call; final and set once in the constructor, so each receiver stays
     * bound to one service.
     */
    public final SyncService manager;

    public ActionReceiver2(SyncService manager) {
        this.manager = manager;
    }

    /**
     * For case 2, args[0] must be a Context and args[1] an Intent, in that order, or the casts
     * throw ClassCastException; args beyond these are ignored.
     */
    private Object handleReceive(int op, Object... args) {
        // The divisor is recomputed on each call, and a zero divisor would throw
        // ArithmeticException; a negative op gives a negative remainder, which falls to default.
        switch (op % (0x5404debf ^ KeyRegister.readKey())) {
            case 2:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    // Tag and message are built once and reused: the tag for every log call below,
                    // and the message for the entry trace and the exit log.
                    String decryptedTag = CryptoUtil2.decodeWithKeys("", (short) (PcgRandom.getSeedInt() ^ 0xfffff3ff), (short) (PcgRandom.getSeedInt() ^ 0xffffc0f7));
                    String decryptedMessage = BitStringUtils.shiftString("",
                            (short) (RandomSeeds.randomInt() ^ 0x6a10), (short) (RandomSeeds.randomInt() ^ 0x171a));
                    AppLog.trace(decryptedTag, decryptedMessage);
                    String action = intent.getAction();
                    if (action != null) {
                        // Map the action to an index by its hash, confirmed by comparing the decoded name
                        int actionIndex = -1;
                        switch (action.hashCode()) {
                            case -2085606117:
                                {
                                    short key = (short) (SeedProvider.nextSeed() ^ 0x226b);
                                    int[] codes = new int[""
                                            .length()];
                                    StringCursor cursor = new StringCursor("");
                                    int count = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        // Each code is lowered by twice the key plus the
                                        // character's position; with key 3, position 0 subtracts 6
                                        // and position 1 subtracts 7.
                                        codes[count] = codec.fromCode(codec.toCode(ch) - (key + key + count));
                                        count++;
                                    }
                                    // Equal hash codes do not prove equal strings, so a colliding
                                    // action that fails this test leaves actionIndex at -1.
                                    if (!action.equals(new String(codes, 0, count))) {
                                        break;
                                    }
                                    actionIndex = 0;
                                    break;
                                }
                            case -431171575:
                                if (!action.equals(CryptoUtil.decodeWithKey("",
                                        (short) (PcgRandom.getSeedInt() ^ 0xffffec52), (short) (PcgRandom.getSeedInt() ^ 0xffff9e40)))) {
                                    break;
                                }
                                actionIndex = 1;
                                break;
                            case 1591620105:
                                if (!action.equals(BackupUtils.decodeShifted("",
                                        (short) (StateRegister.loadCachedHash() ^ 0x181d), (short) (StateRegister.loadCachedHash() ^ 0x111b)))) {
                                    break;
                                }
                                actionIndex = 2;
                                break;
                            case 1874445087:
                                if (!action.equals(StringDecoder.decodeShifted("",
                                        (short) (MersenneTwister.nextSeedInt() ^ 0x1e22), (short) (MersenneTwister.nextSeedInt() ^ 0x3c4f)))) {
                                    break;
                                }
                                actionIndex = 3;
                                break;
                            default:
                                break;
                        }
                        // Indexes 0, 2 and 3 run the same steps, so adding a name that should
                        // behave like them needs only a new hash case that sets one of these
                        // indexes.
                        switch (actionIndex) {
                            case 0:
                            case 2:
                            case 3:
                                {
                                    // The flag from dispatchStatic(520152) is fetched once for
                                    // this log and again for the test below, so the service is
                                    // asked twice per broadcast.
                                    AppLog.debug(decryptedTag, new StringBuilder(ReflectUtil.decodeText("",
                                            (short) (RandomSeeds.randomInt() ^ 0x1ea6)))
                                            .append(((Boolean) SyncService.dispatchStatic(520152, manager)).booleanValue()).toString());
                                    if ((Boolean) SyncService.dispatchStatic(520152, manager)) {
                                        // The raw action string is forwarded only when the flag is
                                        // true, but dispatch(384696) runs either way.
                                        SyncService.dispatchStatic(298015, manager, intent.getAction());
                                    }
                                    manager.dispatch(384696);
                                    break;
                                }
                            case 1:
                                {
                                    // These two service calls always run together and in this
                                    // order for index 1.
                                    manager.dispatch(379261);
                                    manager.dispatch(352172);
                                    break;
                                }
                            default:
                                break;
                        }
                    } else {
                        short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffea58);
                        short offset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd41e);
                        int[] codes = new int[""
                                .length()];
                        StringCursor cursor = new StringCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code is raised by key plus offset plus position; with key 1 and
                            // offset 2, position 0 adds 3 and position 1 adds 4.
                            codes[count] = codec.fromCode(key + count + codec.toCode(ch) + offset);
                            count++;
                        }
                        AppLog.info(decryptedTag, new String(codes, 0, count));
                    }
                    // Runs after either branch, so every call that reaches case 2 is closed by
                    // this log.
                    AppLog.fine(decryptedTag, decryptedMessage);
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Lets callers run the same switch with their own op code and arguments.
     */
    public Object dispatch(int op, Object... args) {
        return handleReceive(op, args);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Packs context and intent in the order that case 2 casts them.
        handleReceive(65018, context, intent);
    }
}
