/*
 * Handles connection-phase callbacks for a SyncEngine controller, routing every call through one
 * private switch keyed by a numeric id. Each branch builds log text from encoded literals and from
 * strings fetched through invoke, logs on entry and exit, and drives the controller through
 * SyncEngine.dispatch, stateOf and moveTo. When the session request succeeds, three dispatch calls
 * are made and a follow-up check runs. If the check passes, the target is stored in engine state
 * and the engine moves to a new ConnectionState; otherwise the result becomes FAILURE. Ids without
 * a branch fall through to BaseConnectionHandler.invoke.
 */
package app.backup;

import android.util.Pair;

import java.util.List;

public class BackupPresenter extends BaseConnectionHandler {

    /**
     * Built once at class load from an encoded literal by the static block below.
     */
    public static final String tag;
    /**
     * Engine passed to every SyncEngine.dispatch, stateOf and moveTo call in the branches, and
     * also handed to the base class.
     */
    public final SyncEngine controller;

    static {
        // The XOR of the two constants forms a mask that is mixed with the runtime seed on the
        // next lines.
        int mask = 0x6a3baf28 ^ 0x6a3bdb2a;
        int seed = SeedStore.seed();
        // The expression (~mask & seed) | (~seed & mask) is a bitwise XOR of mask and seed,
        // truncated to 16 bits.
        short key = (short) (~mask & seed | ~seed & mask);
        // The buffer is sized to the literal's char count, and code points never outnumber chars,
        // so the writes below stay in bounds.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Adds key to itself bit by bit
            int sum = key;
            // Adds sum and carry with XOR and shifted AND until no carry is left, which gives
            // 2*key; for key 3 the passes go (sum 0, carry 6) and then (sum 6, carry 0).
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & count) + (sum | count) equals sum + count, so each code point drops by 2*key
            // plus its index; with key 3, the code point at index 1 drops by 7.
            codes[count] = mapper.fromValue(value - ((sum & count) + (sum | count)));
            count++;
        }
        // Only the first count slots are filled, because a surrogate pair is read as one code
        // point.
        tag = new String(codes, 0, count);
    }

    /**
     * Passes null as the base class's second argument and keeps the engine for the branches.
     */
    public BackupPresenter(SyncEngine controller) {
        super(controller, null);
        this.controller = controller;
    }

    /**
     * The token is not stored; this overload just delegates to the one-argument constructor.
     */
    public BackupPresenter(SyncEngine controller, InitToken token) {
        this(controller);
    }

    // Dispatches a call by its id; unknown ids go to the base class
    private Object handle(int methodId, Object... args) {
        Object result = null;
        // Reduces the id modulo a seed-derived divisor; the remainder picks the branch and is also
        // what the default case forwards, not the original id.
        int caseId = methodId % (0x5404debf ^ SeedRegistry.seed());
        switch (caseId) {
            case 2:
                {
                    // Session target taken from the first argument; a non-String value throws
                    // ClassCastException.
                    String target = (String) args[0];
                    String prefix = LabelDecoder.decodeOffset("", (short) (SeedBank.seed() ^ 0x5160));
                    // invoke goes back through this class's own dispatcher, so the id is reduced
                    // again and may reach a local branch or the base class.
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(146295));
                    short key = (short) (SeedBank.seed() ^ 0x15e3);
                    short offset = (short) (SeedBank.seed() ^ 0x4d97);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each code point is shifted up by key + offset + its index.
                        codes[count] = mapper.fromValue(key + count + mapper.toValue(codePoint) + offset);
                        count++;
                    }
                    String message = builder.append(new String(codes, 0, count)).toString();
                    short tagKey = (short) (SeedVault.seed() ^ 0x2e77);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Shifts each code point down by tagKey XOR index; the resulting tag is
                        // used for all three log calls in this branch.
                        tagCodes[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey ^ tagLength));
                        tagLength++;
                    }
                    String logTag = new String(tagCodes, 0, tagLength);
                    AppLog.trace(logTag, message);
                    // Gets a SessionClient from the engine and calls it with the target; its
                    // outcome becomes the result that is later logged and returned.
                    result = (Outcome3) ((SessionClient) SyncEngine.dispatch(27140, controller)).invoke(254654, target);
                    // Only SUCCESS starts the follow-up steps; any other outcome is returned
                    // unchanged.
                    if (result == Outcome3.SUCCESS) {
                        AppLog.info(logTag,
                                new StringBuilder(prefix).append((String) invoke(97533))
                                .append(TagDecoder.decode("",
                                (short) (SeedPool.seed() ^ 0xffffb321))).toString());
                        ((Boolean) SyncEngine.dispatch(455156, controller, false)).booleanValue();
                        ((Boolean) SyncEngine.dispatch(265528, controller, false)).booleanValue();
                        ((Long) SyncEngine.dispatch(254694, controller, 0L)).longValue();
                        // The three dispatch calls above, passed false, false and 0L, have their
                        // results unboxed and dropped, so a null return from any of them throws;
                        // this check then chooses between moving forward and FAILURE.
                        if ((Boolean) SyncEngine.dispatch(373891, controller)) {
                            // Stores the target and sets a state flag to false before the
                            // transition, so both are in place when moveTo runs.
                            SyncEngine.stateOf(controller).invoke(341363, target);
                            SyncEngine.stateOf(controller).invoke(341357, false);
                            // The next state is obtained from the engine itself and then applied
                            // with moveTo.
                            SyncEngine.moveTo(controller, (ConnectionState) SyncEngine.dispatch(346803, controller));
                        } else {
                            // Overrides the SUCCESS returned by the session call.
                            result = Outcome3.FAILURE;
                        }
                    }
                    // The exit log appends the final result, so it shows FAILURE when the check
                    // failed.
                    AppLog.fine(logTag,
                            new StringBuilder(prefix).append((String) invoke(530973))
                            .append(MessageDecoder.decode("",
                            (short) (SeedBank.seed() ^ 0x899))).append(result).toString());
                    break;
                }
            case 3:
                {
                    short key = (short) (SeedStore.seed() ^ 0x49da);
                    short offset = (short) (SeedStore.seed() ^ 0x5f9c);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each code point is shifted down by key + index + offset.
                        codes[count] = mapper.fromValue(mapper.toValue(codePoint) - (key + count) - offset);
                        count++;
                    }
                    String prefix = new String(codes, 0, count);
                    String message = new StringBuilder(prefix).append((String) invoke(395523))
                            .append(LabelDecoder.decode("", (short) (SeedCache.seed() ^ 0xffff91c6))).toString();
                    short tagKey = (short) (SeedBank.seed() ^ 0x761a);
                    short tagOffset = (short) (SeedBank.seed() ^ 0x7142);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each code point is shifted down by tagKey + index, then up by tagOffset.
                        tagCodes[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey + tagLength) + tagOffset);
                        tagLength++;
                    }
                    String logTag = new String(tagCodes, 0, tagLength);
                    AppLog.trace(logTag, message);
                    // Starts as SUCCESS without any session call; only the check below can change
                    // it to FAILURE.
                    result = Outcome3.SUCCESS;
                    ((Boolean) SyncEngine.dispatch(455156, controller, false)).booleanValue();
                    ((Boolean) SyncEngine.dispatch(265528, controller, false)).booleanValue();
                    ((Long) SyncEngine.dispatch(254694, controller, 0L)).longValue();
                    // The three dispatch results above are discarded; when this check passes, a
                    // state flag is set to true and no state transition is made.
                    if ((Boolean) SyncEngine.dispatch(373891, controller)) {
                        SyncEngine.stateOf(controller).invoke(97547, true);
                    } else {
                        result = Outcome3.FAILURE;
                    }
                    // The exit message is built after the result is settled, so it reports the
                    // final outcome.
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(48771));
                    short suffixKey = (short) (SeedTable.seed() ^ 0xffffc532);
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each code point is shifted down by suffixKey + index.
                        suffixCodes[suffixLength] = mapper.fromValue(mapper.toValue(codePoint) - (suffixKey + suffixLength));
                        suffixLength++;
                    }
                    AppLog.fine(logTag, builder.append(new String(suffixCodes, 0, suffixLength)).append(result).toString());
                    break;
                }
            case 8:
                // Returns a shared constant from HandlerKinds.
                result = HandlerKinds.NAME;
                break;
            case 9:
                // Returns a name decoded from an encoded literal with a seed-derived key.
                result = NameDecoder.decode("", (short) (SeedStore.seed() ^ 0x632));
                break;
            case 11:
                {
                    ExtendedMessage event = (ExtendedMessage) args[0];
                    String prefix = PhraseDecoder.decode("",
                            (short) (SeedPool.seed() ^ 0xffffe123));
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(70443));
                    short key = (short) (SeedTable.seed() ^ 0xffffac3b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each code point is shifted down by three times key plus its index; the
                        // suffix is reused in the exit log.
                        codes[count] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + count));
                        count++;
                    }
                    String suffix = new String(codes, 0, count);
                    String message = builder.append(suffix).toString();
                    String logTag = TagDecoder.decodeKeyed("", (short) (SeedStore.seed() ^ 0x1519), (short) (SeedStore.seed() ^ 0x2ad7));
                    AppLog.trace(logTag, message);
                    // The exit log reuses prefix and suffix with a different invoke id; this
                    // branch returns null.
                    AppLog.fine(logTag, new StringBuilder(prefix).append((String) invoke(16263)).append(suffix).toString());
                    break;
                }
            case 18:
                {
                    String prefix = TextDecoder.decodeRotated("", (short) (SeedTable.seed() ^ 0xffff8311),
                            (short) (SeedTable.seed() ^ 0xffffb19d));
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(476793));
                    String suffix = PhraseDecoder.decodeKeyed("",
                            (short) (SeedTable.seed() ^ 0xffffd8d7), (short) (SeedTable.seed() ^ 0xffffe500));
                    String message = builder.append(suffix).toString();
                    String logTag = WordDecoder.decodeKeyed("", (short) (SeedTable.seed() ^ 0xffffc2d2),
                            (short) (SeedTable.seed() ^ 0xffffa73f));
                    AppLog.trace(logTag, message);
                    // Asks the session client to resolve a pair from two config entries read out
                    // of engine state.
                    Pair pair = ((SessionClient) SyncEngine.dispatch(27140, controller)).resolvePair(
                            (ConfigEntry) SyncEngine.stateOf(controller).invoke(10849),
                            (ConfigEntry) SyncEngine.stateOf(controller).invoke(48776));
                    // Stores pair.first in state before the transition and before the event is
                    // sent.
                    SyncEngine.stateOf(controller).invoke(509321, (String) pair.first);
                    SyncEngine.moveTo(controller, (ConnectionState) SyncEngine.dispatch(346803, controller));
                    // Sends the whole pair as event 0 after the transition; this branch returns
                    // null.
                    SyncEngine.sendEvent(controller, 0, pair);
                    AppLog.fine(logTag, new StringBuilder(prefix).append((String) invoke(21681)).append(suffix).toString());
                    break;
                }
            case 25:
                {
                    List messages = (List) args[0];
                    short key = (short) (SeedVault.seed() ^ 0x3410);
                    short step = (short) (SeedVault.seed() ^ 0x10dc);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        short[] values = ShiftTable.values;
                        // Java precedence reads this as values[i] ^ (count*step + key), where i is
                        // count modulo the table length; that amount is subtracted from each
                        // value.
                        codes[count] = mapper.fromValue(value - (values[count % values.length] ^ count * step + key));
                        count++;
                    }
                    String prefix = new String(codes, 0, count);
                    String message = new StringBuilder(prefix).append((String) invoke(287163))
                            .append(TextDecoder.decode("",
                            (short) (SeedBank.seed() ^ 0x22e7))).toString();
                    // Logs at debug level under a tag decoded inline, not under a shared tag.
                    AppLog.debug(LabelDecoder.decodeOffset("", (short) (SeedRegistry.seed() ^ 0xffff87b9)), message);
                    // Set to SUCCESS unconditionally.
                    result = Outcome3.SUCCESS;
                    break;
                }
            default:
                // Forwards the reduced id, not methodId, to the base class.
                return super.invoke(caseId, args);
        }
        return result;
    }

    @Override
    public Object invoke(int methodId, Object... args) {
        // Public entry point; every call, inherited ids included, passes through the modulo
        // reduction in handle.
        return handle(methodId, args);
    }

    @Override
    public Outcome3 processMessages(List<StatsTracker> messages) {
        // Routes through the same dispatcher, with the list as args[0], and casts the answer to
        // Outcome3.
        return (Outcome3) handle(232999, messages);
    }
}
