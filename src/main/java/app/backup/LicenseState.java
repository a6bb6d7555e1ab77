/*
 * Keeps three SessionState3 stores, each set up in the constructor with ResultCode3.NONE, and a
 * CacheManager in primaryRef. Every call enters through invoke, which hands the id to handleState.
 * There the id is reduced by a runtime seed, and the reduced id picks a case. Most cases ask the
 * three stores in turn, primary, then secondary, then tertiary, and combine their answers: the
 * first result code that is not NONE, the last AppConfig found, sums of Long values, or an AND or
 * OR of Boolean checks. Other cases write a value from the CacheManager into the store chosen by
 * an EventType, or push an AppConfig into the stores. An id that matches no case goes to
 * StateHolder with the reduced value.
 */
package app.backup;

public class LicenseState extends StateHolder
{
    /**
     * The constructor reads this view's context to get the application context for the
     * CacheManager, so owner and its context must be set before construction.
     */
    public final ContextualView owner;
    /**
     * Cases 19 and 20 check each store for null before using it; every other case uses all three
     * stores directly.
     */
    public SessionState3 primaryStore;
    public SessionState3 secondaryStore;
    public SessionState3 tertiaryStore;


    /**
     * Sets sourceRef to the default export item and builds each store, giving it ResultCode3.NONE
     * as its starting value. It then creates primaryRef from the application context and
     * dispatchRegistry, which cases 30 and 31 later query.
     */
    public LicenseState(ContextualView owner, String dispatchRegistry)
    {
        this.owner = owner;

        this.sourceRef = ExportItem.DEFAULT;
        this.primaryStore = new SessionState3();
        this.primaryStore.invoke(335932, ResultCode3.NONE);
        this.secondaryStore = new SessionState3();
        this.secondaryStore.invoke(16270, ResultCode3.NONE);
        this.tertiaryStore = new SessionState3();
        this.tertiaryStore.invoke(482218, ResultCode3.NONE);

        this.primaryRef = new CacheManager(owner.context.getApplicationContext(), dispatchRegistry);
    }

    private Object handleState(int op, Object... args)
    {
        Object result;
        // The same reduced value goes to the superclass in the default case, so StateHolder
        // receives the reduced id and not the raw one.
        int reduced = op % (0x5404debf ^ SeedGenerator.seedInt());
        switch (reduced) {
            // Returns the first result code that is not NONE, checking the stores in order, and
            // returns NONE when all three report NONE. Each store gets one call to test its code
            // and a second call to fetch the code it returns.
            case 6:
                if ((ResultCode3)
                    this.primaryStore.invoke(254651) != ResultCode3.NONE)
                    return (ResultCode3)
                        this.primaryStore.invoke(509297);
                if ((ResultCode3)
                    this.secondaryStore.invoke(292577) != ResultCode3.NONE)
                    return (ResultCode3)
                        this.secondaryStore.invoke(43349);
                if ((ResultCode3)
                    this.tertiaryStore.invoke(75857) != ResultCode3.NONE) {
                    return (ResultCode3)
                        this.tertiaryStore.invoke(140873);
                } else {
                    return ResultCode3.NONE;
                }
            // The result starts as AppConfig.NONE, and each store whose check is true overwrites
            // it. A later store therefore wins: if both primary and tertiary report true, the
            // tertiary store's config is returned.
            case 7:
            {
                // decode the trace tag and message
                short tagKey = (short) (ShiftSeed.get() ^ 0x35e7);
                // The output array is sized to the length of the source string, because each
                // source code produces exactly one output code.
                int[] tagCodes = new int["".length()];
                CodeReader tagReader = new CodeReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int code = tagReader.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    // Each code is turned into a value, shifted by three times the key plus its
                    // position, and turned back into a code by the same mapper.
                    tagCodes[tagLength] = mapper.fromValue(tagKey + tagKey + tagKey + tagLength + mapper.toValue(code));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String message = TextDecoder.decodeWithKeys("",
                    (short) (ShiftSeed.get() ^ 0x1a0c), (short) (ShiftSeed.get() ^ 0x1da5));
                // The trace here and the matching fine call before the return bracket the store
                // queries with the same tag and message.
                AppLog.trace(tag, message);

                result = AppConfig.NONE;
                if ((Boolean)
                    this.primaryStore.invoke(75861))
                    result = (AppConfig)
                        this.primaryStore.invoke(243816);
                if ((Boolean)
                    this.secondaryStore.invoke(21681))
                    result = (AppConfig)
                        this.secondaryStore.invoke(422610);
                if ((Boolean)
                    this.tertiaryStore.invoke(227565))
                    result = (AppConfig)
                        this.tertiaryStore.invoke(525552);
                AppLog.fine(tag, message);
                return result;
            }
            // Maps an EventType to its store. A null step, or any step other than the three
            // listed, gives null, and cases 30 and 31 treat that null as "nothing to update".
            case 9:
            {
                EventType step = (EventType) args[0];
                if (step != null) {
                    switch (step) {
                        case PRIMARY:
                            return this.primaryStore;
                        case SECONDARY:
                            return this.secondaryStore;
                        case TERTIARY:
                            return this.tertiaryStore;
                        default:
                            break;
                    }
                }
                return null;
            }
            // Adds each store's Long only when the store is non-null and its check is true, so a
            // skipped store adds nothing and all three skipped gives 0. For example, primary 100,
            // secondary skipped and tertiary 50 give 150.
            case 19:
            {
                long totalSize = 0L;
                if (this.primaryStore != null
                    && (Boolean)
                    this.primaryStore.invoke(162549))
                {
                    totalSize += (Long)
                        this.primaryStore.invoke(173383);
                }
                if (this.secondaryStore != null
                    && (Boolean)
                    this.secondaryStore.invoke(102951))
                {
                    totalSize += (Long)
                        this.secondaryStore.invoke(195055);
                }
                if (this.tertiaryStore != null
                    && (Boolean)
                    this.tertiaryStore.invoke(395523))
                {
                    totalSize += (Long)
                        this.tertiaryStore.invoke(135457);
                }
                return totalSize;
            }
            // Works like the size total above, with different store queries: skipped stores add
            // nothing, and the result is 0 when none qualify.
            case 20:
            {
                long totalDuration = 0L;
                if (this.primaryStore != null
                    && (Boolean)
                    this.primaryStore.invoke(303417))
                {
                    totalDuration += (Long)
                        this.primaryStore.invoke(227564);
                }
                if (this.secondaryStore != null
                    && (Boolean)
                    this.secondaryStore.invoke(390105))
                {
                    totalDuration += (Long)
                        this.secondaryStore.invoke(48770);
                }
                if (this.tertiaryStore != null
                    && (Boolean)
                    this.tertiaryStore.invoke(476793))
                {
                    totalDuration += (Long)
                        this.tertiaryStore.invoke(482210);
                }
                return totalDuration;
            }
            // Unlike cases 19 and 20, this sum has no null or flag checks, so all three stores
            // must exist and must each return a Long. Overflow wraps as normal long arithmetic.
            case 21:
                return (Long)
                    this.primaryStore.invoke(379261)
                        + (Long)
                    this.secondaryStore.invoke(1)
                        + (Long)
                    this.tertiaryStore.invoke(465949);
            // Uses the same unconditional three-store sum as case 21, with its own query per
            // store.
            case 22:
                return (Long)
                    this.primaryStore.invoke(335918)
                        + (Long)
                    this.secondaryStore.invoke(254648)
                        + (Long)
                    this.tertiaryStore.invoke(81272);
            // Again an unconditional sum over all three stores, so a missing store here cannot be
            // skipped.
            case 23:
                return (Long)
                    this.primaryStore.invoke(5425)
                        + (Long)
                    this.secondaryStore.invoke(422611)
                        + (Long)
                    this.tertiaryStore.invoke(108367);
            // Same unconditional three-store sum pattern as cases 21 to 23.
            case 24:
                return (Long)
                    this.primaryStore.invoke(530972)
                        + (Long)
                    this.secondaryStore.invoke(514718)
                        + (Long)
                    this.tertiaryStore.invoke(216728);
            // The last of the unconditional sums; the result is the plain long total of the three
            // answers.
            case 25:
                return (Long)
                    this.primaryStore.invoke(498466)
                        + (Long)
                    this.secondaryStore.invoke(70444)
                        + (Long)
                    this.tertiaryStore.invoke(232984);
            // A store whose first check is false counts as ok; otherwise its second check decides.
            // The result is true only if all three are ok. For example, primary false counts as
            // ok, but if secondary's first check is true and its second is false, the result is
            // false.
            case 28:
            {
                boolean primaryOk;
                if ((Boolean)
                    this.primaryStore.invoke(9))
                    primaryOk = (Boolean)
                    this.primaryStore.invoke(232985);
                else
                    primaryOk = true;
                boolean secondaryOk;
                if ((Boolean)
                    this.secondaryStore.invoke(325089))
                    secondaryOk = (Boolean)
                    this.secondaryStore.invoke(536393);
                else
                    secondaryOk = true;
                boolean tertiaryOk;
                if ((Boolean)
                    this.tertiaryStore.invoke(184221))
                    tertiaryOk = (Boolean)
                    this.tertiaryStore.invoke(189641);
                else
                    tertiaryOk = true;
                return primaryOk && secondaryOk && tertiaryOk;
            }
            // Uses Java's short-circuit OR, so once a store answers true, the later stores are not
            // queried at all.
            case 29:
                return (Boolean)
                    this.primaryStore.invoke(54189)
                        || (Boolean)
                    this.secondaryStore.invoke(162549)
                        || (Boolean)
                    this.tertiaryStore.invoke(146295);
            // Finds the store for the step through a nested invoke call. If one is found, it asks
            // primaryRef for that step's Long and writes it into the store. Nothing is written
            // when the lookup gives null.
            case 30:
            {
                EventType durationStep = (EventType) args[0];
                SessionState3 durationStore =
                    (SessionState3) invoke(
                        205893,
                        durationStep);
                if (durationStore != null) {
                    durationStore.invoke(
                        178812,
                        ((Long) this.primaryRef.dispatch(
                            407677,
                            durationStep)).longValue());
                }
                return null;
            }
            // Follows the same lookup-then-write pattern as case 30, with the size query to
            // primaryRef and a size write to the store.
            case 31:
            {
                EventType sizeStep = (EventType) args[0];
                SessionState3 sizeStore =
                    (SessionState3) invoke(
                        130041,
                        sizeStep);
                if (sizeStore != null) {
                    sizeStore.invoke(
                        460549,
                        ((Long) this.primaryRef.dispatch(
                            125004,
                            sizeStep)).longValue());
                }
                return null;
            }
            // Passes the given AppConfig only to the stores whose check is true; stores whose
            // check is false are left unchanged.
            case 36:
            {
                AppConfig config = (AppConfig) args[0];

                // decode the trace tag and message
                short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffffc459);
                int[] tagCodes = new int["".length()];
                CodeReader tagReader = new CodeReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int code = tagReader.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    // For the tag, each value is reduced by the key plus its position before being
                    // turned back into a code.
                    tagCodes[tagLength] = mapper.fromValue(mapper.toValue(code) - (tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short messageKey = (short) (ShiftSeed.get() ^ 0x2674);
                int[] messageCodes = new int["".length()];
                CodeReader messageReader = new CodeReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int code = messageReader.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    // For the message, each value is raised by twice the key plus its position.
                    messageCodes[messageLength] = mapper.fromValue(messageKey + messageKey + messageLength + mapper.toValue(code));
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                AppLog.trace(tag, message);

                if ((Boolean)
                    this.primaryStore.invoke(184221))
                    this.primaryStore.invoke(449711, config);
                if ((Boolean)
                    this.secondaryStore.invoke(276327))
                    this.secondaryStore.invoke(119213, config);
                if ((Boolean)
                    this.tertiaryStore.invoke(21681))
                    this.tertiaryStore.invoke(17, config);
                AppLog.fine(tag, message);
                return null;
            }
            // Ids this class does not handle fall through to StateHolder.
            default:
                return super.invoke(reduced, args);
        }
    }

    /**
     * Both outside callers and the nested lookups in cases 30 and 31 enter through this method.
     */
    @Override
    public Object invoke(int packedId, Object... args)
    {
        return handleState(packedId, args);
    }
}
