/*
 * Lets MonitorService react to broadcasts. onReceive forwards the context and intent to
 * handleIntent, which logs entry, reads the intent action and matches it against five expected
 * action strings. Three of the actions share one handler that may forward the action and then
 * calls the controller. One pushes statusHolder's counters and status list to the registered
 * StatusListener, and one makes two controller calls in a fixed order. A null action is only
 * logged. All state read or changed belongs to the controller.
 */
package app.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * 受信したブロードキャストのアクションに応じてMonitorServiceの処理を呼び出すレシーバー。
 */
public class ExportEventReceiver extends BroadcastReceiver {
    public final MonitorService controller;

    public ExportEventReceiver(final MonitorService controller) {
        this.controller = controller;
    }

    private Object handleIntent(int opCode, Object... args) {
        switch (opCode % (SeedUtil.seedInt() ^ 0x5404debf)) {
            case 2:
                {
                    // Callers must pass the Context first and the Intent second.
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    // The log tag is built character by character using a key XORed with each
                    // position.
                    short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa517);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagIndex = 0;
                    while (tagReader.more()) {
                        int code = tagReader.next();
                        CodeTable table = CodeTable.forCode(code);
                        tagCodes[tagIndex] = table.mapOut((tagKey ^ tagIndex) + table.mapIn(code));
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    // Entry and exit log text is built the same way with a base and an offset
                    // added per position.
                    short base = (short) (RandomSeeds.randomInt() ^ 0x54ae);
                    short offset = (short) (RandomSeeds.randomInt() ^ 0xa26);
                    int[] logCodes = new int["".length()];
                    CharReader logReader = new CharReader("");
                    int logIndex = 0;
                    while (logReader.more()) {
                        int code = logReader.next();
                        CodeTable table = CodeTable.forCode(code);
                        logCodes[logIndex] = table.mapOut(base + logIndex + table.mapIn(code) + offset);
                        logIndex++;
                    }
                    String logText = new String(logCodes, 0, logIndex);
                    AppLog.trace(tag, logText);
                    String action = intent.getAction();
                    if (action != null) {
                        // -1 means no match; it reaches the default of the second switch, so an
                        // unmatched action is only logged on exit.
                        int actionIndex = -1;
                        // The hash selects a candidate and equals confirms it, because different
                        // strings can share a hash code; a hash hit with different text leaves
                        // actionIndex at -1.
                        switch (action.hashCode()) {
                            case -2085606117:
                                if (!action.equals(ReflectUtil.decodeLabel("",
                                        (short) (StateRegister.loadCachedHash() ^ 0x469e)))) {
                                    break;
                                }
                                actionIndex = 0;
                                break;
                            case -780349180:
                                if (!action.equals(NameDecoder.decode("",
                                        (short) (SplitMixRandom.nextInt() ^ 0x7162), (short) (SplitMixRandom.nextInt() ^ 0xf87)))) {
                                    break;
                                }
                                actionIndex = 1;
                                break;
                            case -431171575:
                                {
                                    // Unlike the other cases, this expected string is built in
                                    // place, mixing each character with an entry from
                                    // MaskTable.masks chosen by position modulo the table length.
                                    short key = (short) (SplitMixRandom.nextInt() ^ 0x17fe);
                                    int[] actionCodes = new int["".length()];
                                    CharReader actionReader = new CharReader("");
                                    int actionCodeIndex = 0;
                                    while (actionReader.more()) {
                                        int code = actionReader.next();
                                        CodeTable table = CodeTable.forCode(code);
                                        int mapped = table.mapIn(code);
                                        short[] masks = MaskTable.masks;
                                        actionCodes[actionCodeIndex] = table.mapOut(
                                                (masks[actionCodeIndex % masks.length] ^ key + key + actionCodeIndex) + mapped);
                                        actionCodeIndex++;
                                    }
                                    if (!action.equals(new String(actionCodes, 0, actionCodeIndex))) {
                                        break;
                                    }
                                    actionIndex = 2;
                                    break;
                                }
                            case 1591620105:
                                if (!action.equals(LabelDecoder.decode("",
                                        (short) (RandomSeeds.randomInt() ^ 0x307b)))) {
                                    break;
                                }
                                actionIndex = 3;
                                break;
                            case 1874445087:
                                if (!action.equals(TextDecoder.decodeSingle("",
                                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffff937a)))) {
                                    break;
                                }
                                actionIndex = 4;
                                break;
                            default:
                                break;
                        }
                        switch (actionIndex) {
                            // Three actions share this handler. It logs a flag read through
                            // accessor 233012, reads the flag again, forwards the action string
                            // through accessor 482241 only when the flag is true, and always calls
                            // controller opcode 265500.
                            case 0:
                            case 3:
                            case 4:
                                {
                                    AppLog.debug(tag,
                                            new StringBuilder(TextDecoder.decodeDual("",
                                            (short) (RandomSeeds.randomInt() ^ 0x8fc), (short) (RandomSeeds.randomInt() ^ 0x7ef9)))
                                            .append(((Boolean) MonitorService.dispatchAccess(233012, this.controller)).booleanValue()).toString());
                                    if ((Boolean) MonitorService.dispatchAccess(233012, this.controller)) {
                                        MonitorService.dispatchAccess(482241, this.controller, intent.getAction());
                                    }
                                    this.controller.dispatch(265500);
                                    break;
                                }
                            case 1:
                                {
                                    ((Boolean) MonitorService.dispatchAccess(493078, this.controller, true)).booleanValue();
                                    // Three counters are read in a fixed order, but the listener
                                    // receives them as the second, third, then first value read.
                                    long value = (Long) this.controller.statusHolder.dispatch(298003);
                                    long value1 = (Long) this.controller.statusHolder.dispatch(520139);
                                    long value2 = (Long) this.controller.statusHolder.dispatch(335928);
                                    List<StatusEntry> list = this.controller.statusHolder.getStatusList();
                                    // The listener is fetched through the accessor and checked for
                                    // null before both calls, so no update is sent when none is
                                    // registered.
                                    if ((StatusListener) MonitorService.dispatchAccess(27131, this.controller) != null) {
                                        ((StatusListener) MonitorService.dispatchAccess(27131, this.controller)).dispatch(477059, value1, value2, value);
                                        ((StatusListener) MonitorService.dispatchAccess(27131, this.controller)).onStatusList(list);
                                    }
                                    break;
                                }
                            case 2:
                                {
                                    // Two controller opcodes run in this order for this action.
                                    this.controller.dispatch(59599);
                                    this.controller.dispatch(335918);
                                    break;
                                }
                            default:
                                break;
                        }
                    } else {
                        // A broadcast with no action is logged at info level and nothing else is
                        // done.
                        short key = (short) (PcgRandom.getSeedInt() ^ 0xfffff891);
                        int[] nullCodes = new int["".length()];
                        CharReader nullReader = new CharReader("");
                        int nullIndex = 0;
                        while (nullReader.more()) {
                            int code = nullReader.next();
                            CodeTable table = CodeTable.forCode(code);
                            nullCodes[nullIndex] = table.mapOut(table.mapIn(code) - (key + nullIndex));
                            nullIndex++;
                        }
                        AppLog.info(tag, new String(nullCodes, 0, nullIndex));
                    }
                    // The exit log runs for every non-null or null action, including unmatched
                    // ones.
                    AppLog.fine(tag, logText);
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Public entry that forwards any opcode and arguments unchanged to handleIntent.
     */
    public Object dispatch(int opCode, Object... args) {
        return handleIntent(opCode, args);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context and intent are passed in the order handleIntent expects.
        handleIntent(205886, context, intent);
    }
}
