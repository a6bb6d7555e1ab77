/*
 * Exposes a backup session through one integer-keyed dispatch entry point. The constructor sets
 * the inherited references and a fresh SessionState3, whose invoke calls act as a property store.
 * invoke forwards to runOp, which reduces the id and answers the cases it knows, mostly by reading
 * props; every other reduced id goes to StateHolder.invoke. Some results are doubled when a
 * StreamCrypto check on the host context is true. Cases 30 and 31 re-enter invoke to fetch a
 * per-event state and write a value taken from primaryRef into it.
 */
package app.backup;

public class StorageController extends StateHolder {
    /**
     * Supplies the context used to build primaryRef and the context passed to the StreamCrypto
     * checks in cases 20 and 24.
     */
    public final ContextualView host;
    /**
     * Backs most results below; it is created once per instance in the constructor and afterwards
     * only read or written through invoke calls.
     */
    public SessionState3 props;
    public StorageController(ContextualView host, String id, BackupMode mode) {
        this.host = host;
        sourceRef = BackupFilter.INITIAL;
        props = new SessionState3();
        props.invoke(438874, ResultCode3.NONE);
        // Receives the application context of host.context together with the given id and mode.
        primaryRef = new BackupTask(host.context.getApplicationContext(), id, mode);
    }

    private Object runOp(int opId, Object... args) {
        Object result = null;
        // the operation id is reduced modulo a key computed at runtime
        int op = opId % (0x5404DEBF ^ SeedGenerator.seedInt());
        switch(op) {
            case 19:
                Boolean include = (Boolean)props.invoke(135459);
                // When the flag is false the stored value is never read and 0 is returned.
                long y = include ? (long)(props.invoke(265489)) : 0;
                result = y;
                break;
            case 30:
                EventType startEvent = (EventType)args[0];
                // Re-enters invoke, so this id passes through the same reduction; a null state
                // means nothing is recorded for this event.
                SessionState3 startState = (SessionState3)invoke(81279, startEvent);
                if (startState != null) {
                    startState.invoke(249246, (long)primaryRef.invoke(234301, startEvent));
                }
                
                break;
            case 31:
                EventType finishEvent = (EventType)args[0];
                // Mirrors case 30 but with different ids, again skipping the write when no state
                // is found.
                SessionState3 finishState = (SessionState3)invoke(178803, finishEvent);
                if (finishState != null) {
                    finishState.invoke(92125, (long)primaryRef.invoke(255036, finishEvent));
                }
                
                break;
            case 29:
                result = ((Boolean)props.invoke(330507)).booleanValue();
                break;
            case 28:
                result = ((Boolean)props.invoke(530975)).booleanValue();
                break;
            case 22:
                result = (long)(props.invoke(460532));
                break;
            case 21:
                result = (long)(props.invoke(227557));
                break;
            case 23:
                result = (long)(props.invoke(390103));
                break;
            case 20:
                // Example: flag true, stored 300 and StreamCrypto check true gives 600; with the
                // check false it gives 300; with the flag false it gives 0 without reading the
                // stored value.
                result = (((Boolean)props.invoke(357597)) ? ((long)props.invoke(21680)) * ((((Boolean)StreamCrypto.dispatch(48780, host.context)) ? 2L : 1L)) : 0L);
                break;
            case 24:
                long volume = (long)(props.invoke(460538));
                // Same doubling as case 20 but with no gating flag, so volume 5 becomes 10
                // whenever the check is true.
                result = (((Boolean)StreamCrypto.dispatch(48780, host.context)) ? volume * 2 : volume);
                break;
            case 25:
                result = (long)(props.invoke(373852));
                break;
            case 36:
                AppConfig config36 = (AppConfig)args[0];
                short prefixKey = (short) (KeyCounter.value() ^ 0x7ceb);
                int[] prefixCodes = new int[""
                        .length()];
                CharIterator prefixChars = new CharIterator("");
                int prefixLength = 0;
                while (prefixChars.hasNext()) {
                    int ch = prefixChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.keys;
                    prefixCodes[prefixLength] = codec.fromCode(code - (keys[prefixLength % keys.length] ^ prefixKey + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String configMessage = new StringBuilder(prefix).append(config36).toString();
                short tagKey = (short) (KeyCounter.value() ^ 0x1268);
                int[] tagCodes = new int["".length()];
                CharIterator tagChars = new CharIterator("");
                int tagLength = 0;
                while (tagChars.hasNext()) {
                    int ch = tagChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.keys;
                    tagCodes[tagLength] = codec.fromCode((keys[tagLength % keys.length] ^ tagKey + tagKey + tagLength) + code);
                    tagLength++;
                }
                String tag36 = new String(tagCodes, 0, tagLength);
                // The config is logged before the flag is tested, so this trace appears even when
                // nothing is stored.
                AppLog.trace(tag36, configMessage);
                if((((Boolean)props.invoke(357597))?1:0)!=0){
                    
                    // Stored only when the props flag is true; otherwise the config is logged and
                    // then dropped.
                    props.invoke(465965, config36);
                }
                
                short doneKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa055);
                short doneOffset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbcf2);
                int[] doneCodes = new int[""
                        .length()];
                CharIterator doneChars = new CharIterator("");
                int doneLength = 0;
                while (doneChars.hasNext()) {
                    int ch = doneChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    doneCodes[doneLength] = codec.fromCode(codec.toCode(ch) - (doneKey + doneLength) - doneOffset);
                    doneLength++;
                }
                AppLog.fine(tag36, new String(doneCodes, 0, doneLength));
                break;                                                                             
            case 7:
                String message = ReflectUtil.decodeText("", (short)(KeyStream.getCachedInt() ^ 0xFFFFBBCE));
                String tag = CodecUtils.decryptString("", (short)(KeySource.nextKey() ^ 0x6b07), (short)(KeySource.nextKey() ^ 0x30c4));
                AppLog.trace(tag, message);
                AppConfig config = AppConfig.DEFAULT;
                // The stored config is read only when this flag is true; otherwise
                // AppConfig.DEFAULT is logged and returned.
                if ((Boolean)props.invoke(460539)){
                    config = (AppConfig)props.invoke(417192);
                }
                AppLog.fine(tag, BackupUtils.decodeText("", (short)(SeedGenerator2.nextRandomInt() ^ 0xFFFFB5FA))+config);
                result = config;
                break;
            case 6:
                result = ResultCode3.NONE;
                // The first props read only decides whether the second one is consulted; when it
                // equals NONE, NONE is returned.
                if ((ResultCode3)props.invoke(471371) != ResultCode3.NONE){
                    result = (ResultCode3)props.invoke(48767);
                }
                break;
            case 9:
                EventType event = (EventType)args[0];
                // The store is returned only for a null event; any non-null event yields null.
                result = event == null ? props : null;
                break;
            default:
                // Passes the reduced op, not the original opId, to the parent.
                return super.invoke(op, args);
        }
        return result;
    }

    /**
     * Every external call goes through runOp, including the recursive lookups in cases 30 and 31.
     */
    @Override
    public Object invoke(int opId, Object... args) {
        return runOp(opId, args);
    }
}
