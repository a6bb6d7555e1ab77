/*
 * Holds a SessionState3 and a CacheStore and answers integer action codes through invoke. invoke
 * reduces each code by a modulus taken from SeedGenerator.seedInt() and switches on the remainder.
 * Most cases read a value or flag out of state, and fall back to a default when a guard flag reads
 * false. Cases 30 and 31 find a per-event SessionState3 by re-entering invoke, then store a number
 * taken from primaryRef. Codes it does not handle go to StateHolder. The constructor must finish
 * first, so that state and primaryRef are non-null.
 */
package app.backup;

public class AppSession extends StateHolder {
    public final ContextualView host;
    public SessionState3 state;

    public AppSession(ContextualView host, String name) {
        this.host = host;
        sourceRef = ExportItem.defaultValue;
        state = new SessionState3();
        // Passes ResultCode3.DEFAULT to the new state under a fixed action code, before any other
        // call can reach it.
        state.invoke(130048, ResultCode3.DEFAULT);
        // Builds the store from the application context of host.context rather than from
        // host.context itself; host.context must be non-null here or this throws
        // NullPointerException.
        primaryRef = new CacheStore(host.context.getApplicationContext(), name);
    }

    private Object handleCall(int action, Object... args) {
        // Every case depends on this remainder, so an action code reaches the same case only while
        // SeedGenerator.seedInt() returns the same value.
        int code = action % (0x5404debf ^ SeedGenerator.seedInt());
        switch (code) {
            case 6:
                // Makes two separate state reads: the first is only compared with DEFAULT and the
                // second supplies the result, so DEFAULT comes back whenever the first read equals
                // it.
                return (ResultCode3) state.invoke(363011) != ResultCode3.DEFAULT ? (ResultCode3) state.invoke(352175) : ResultCode3.DEFAULT;
            case 7: {
                // The tag key comes from StateRegister.loadCachedHash(); each code point is raised
                // by three times the key plus its index.
                short key = (short) (StateRegister.loadCachedHash() ^ 0x4401);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.fromValue(key + key + key + count + codec.toValue(ch));
                    count++;
                }
                String traceTag = new String(codes, 0, count);
                // The label uses two keys: each code point is lowered by base plus its index, then
                // raised by offset.
                short base = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8e8b);
                short offset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8df3);
                int[] labelCodes = new int["".length()];
                TextCursor labelCursor = new TextCursor("");
                int labelCount = 0;
                while (labelCursor.hasNext()) {
                    int ch = labelCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    labelCodes[labelCount] = codec.fromValue(codec.toValue(ch) - (base + labelCount) + offset);
                    labelCount++;
                }
                String traceLabel = new String(labelCodes, 0, labelCount);
                AppLog.trace(traceTag, traceLabel);
                // Unboxing the guard throws NullPointerException if the state returns null; when
                // the guard reads false, AppConfig.DEFAULT is returned instead of the stored
                // config.
                AppConfig config = (Boolean) state.invoke(205893) ? (AppConfig) state.invoke(514716) : AppConfig.DEFAULT;
                AppLog.fine(traceTag, traceLabel);
                return config;
            }
            case 9:
                // Returns the state itself only when the event argument is null, and null for any
                // non-null event; an argument that is not an EventType throws ClassCastException.
                return (EventType) args[0] == null ? state : null;
            case 19:
                // A false guard yields 0L, so a caller cannot tell a missing value from a stored
                // zero.
                return (Boolean) state.invoke(449703) ? (Long) state.invoke(449701) : 0L;
            case 20:
                return (Boolean) state.invoke(260073) ? (Long) state.invoke(59606) : 0L;
            case 21:
                // Cases 21 to 25 unbox with no guard, so a null from the state throws
                // NullPointerException.
                return ((Long) state.invoke(184213)).longValue();
            case 22:
                return ((Long) state.invoke(411770)).longValue();
            case 23:
                return ((Long) state.invoke(411775)).longValue();
            case 24:
                return ((Long) state.invoke(5426)).longValue();
            case 25:
                return ((Long) state.invoke(400942)).longValue();
            case 28:
                return ((Boolean) state.invoke(167969)).booleanValue();
            case 29:
                return ((Boolean) state.invoke(417195)).booleanValue();
            case 30:
                EventType eventType1 = (EventType) args[0];
                // Looks up the per-event state by calling back through invoke, so the lookup goes
                // through the same modulus dispatch; a null result skips the write.
                SessionState3 stateInfo = (SessionState3) invoke(124623, eventType1);
                if (stateInfo != null) {
                    stateInfo.invoke(54198, (long) primaryRef.dispatch(348079, eventType1));
                }
                return null;
            case 31:
                EventType eventType = (EventType) args[0];
                SessionState3 stateInfox = (SessionState3) invoke(281745, eventType);
                if (stateInfox != null) {
                    stateInfox.invoke(43363, (long) primaryRef.dispatch(103332, eventType));
                }
                return null;
            case 36: {
                AppConfig cfg = (AppConfig) args[0];
                // Each code point is lowered by the key plus its index.
                short key = (short) (SplitMixRandom.nextInt() ^ 0x6d97);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.fromValue(codec.toValue(ch) - (key + count));
                    count++;
                }
                String traceTag = new String(codes, 0, count);
                String traceLabel = CryptoUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc946));
                AppLog.trace(traceTag, traceLabel);
                // Stores the config only while the guard flag reads true; otherwise the call does
                // nothing except log.
                if ((Boolean) state.invoke(476793)) {
                    state.invoke(422621, cfg);
                }
                AppLog.fine(traceTag, traceLabel);
                return null;
            }
            default:
                // StateHolder receives the reduced code, not the original action.
                return super.invoke(code, args);
        }
    }

    @Override
    public Object invoke(int action, Object... args) {
        return handleCall(action, args);
    }
}
