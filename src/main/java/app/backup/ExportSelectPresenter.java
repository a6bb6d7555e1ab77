/*
 * Drives export-selection sends through a SyncEngine. dispatch reduces the command number by a
 * seed-derived modulus. Case 8 returns Action.EXPORT_SELECT and case 9 returns a keyed string.
 * Case 20 handles an incoming logger message according to the primary channel kind and the
 * message's kind, and case 25 sends a StatsTracker list. processMessages enters dispatch with its
 * own fixed number. Unknown commands go to BaseConnectionHandler. The engine holds the state: its
 * current request, flags and results are read and set through SyncEngine static calls.
 */
package app.backup;

import java.util.List;

public class ExportSelectPresenter extends BaseConnectionHandler {

    /**
     * Typed reference to the same engine given to the base class; cases 20 and 25 act on its state
     * only through SyncEngine static methods.
     */
    public final SyncEngine host;

    /**
     * タグ
     */
    public static final String TAG;

    static {
        // TAG is computed once at class load from constant masks and three seed values; the
        // expressions of the form ~a & b | ~b & a, and (a | b) & (~a | ~b), are XORs, giving the
        // two shorts passed to BitStringUtils.unshiftString.
        final int key1 = ~1924121604 & 0x72afc06c | ~1924120684 & 0x72afc404;
        final int seed = SeedProvider.getSeed();
        final int key2 = ~-352843451 & 0x4cc0dd5b | ~1287707995 & 0xeaf80945;
        final int mixed = ~key2 & seed | ~seed & key2;
        final int seed1 = MersenneTwister.nextSeedInt();
        final int seed2 = MersenneTwister.nextSeedInt();
        TAG = BitStringUtils.unshiftString("", (short)((seed1 | key1) & (~seed1 | ~key1)), (short)(~mixed & seed2 | ~seed2 & mixed));
    }

    /**
     * コンストラクタ<br>
     */
    public ExportSelectPresenter(final SyncEngine engine) {
        // The base handler gets the engine and null for its second parameter.
        super(engine, null);
        this.host = engine;

    }

    private Object dispatchCommand(final int x, final Object... y) {
        Object ret = null;
        // Same seed-derived reduction as the other dispatchers; default forwards the reduced
        // number, not x.
        final int command = x % (0x5404debf ^ SeedGenerator.seedInt());

        switch (command) {
        case 8:
            ret = Action.EXPORT_SELECT;
            break;
        case 9: {
            /** 文字列を復元する */
            final short key = (short)(SeedGenerator.seedInt() ^ 0xffffa43b);
            // Builds the returned string character by character, offsetting each mapped code by
            // three times the key plus the character's index.
            final int[] codes = new int["".length()];
            final CharReader reader = new CharReader("");
            int len = 0;
            while (reader.hasNext()) {
                final int c = reader.next();
                final CharMapper mapper = CharMapper.forChar(c);
                codes[len] = mapper.fromCode(key + key + key + len + mapper.toCode(c));
                len++;
            }
            ret = new String(codes, 0, len);
            break;
        }
        case 20: {
            // Case 20 expects an AbstractLogger first; its dispatch(422608) yields the ActionKind3
            // that selects the branch below.
            final AbstractLogger message = (AbstractLogger) y[0];

            /** ログの接頭辞を復元する */
            final short prefixKey1 = (short)(HashSource.getHash() ^ 0xffffd42c);
            final short prefixKey2 = (short)(HashSource.getHash() ^ 0xffffd67b);
            final int[] prefixCodes = new int["".length()];
            final CharReader prefixReader = new CharReader("");
            int prefixLen = 0;
            while (prefixReader.hasNext()) {
                final int c = prefixReader.next();
                final CharMapper mapper = CharMapper.forChar(c);
                prefixCodes[prefixLen] = mapper.fromCode(mapper.toCode(c) - (prefixKey1 + prefixLen) + prefixKey2);
                prefixLen++;
            }
            final String prefix = new String(prefixCodes, 0, prefixLen);

            // The log text pulls pieces from this object's own dispatch and from the primary
            // channel, so logging here re-enters dispatch.
            final String Msg = prefix + (String) this.dispatch(411777) + ReflectUtil.decodeKey("", (short)(MersenneTwister.nextSeedInt() ^ 45)) + SyncEngine.getPrimaryChannel(host).dispatch(232982);
            final String Tag = CryptoUtil.decodeText("", (short)(KeyStream.getCachedInt() ^ 0xffffdb97));

            AppLog.trace(Tag, Msg);

            // The result starts at SUCCESS and is only overwritten by steps; follow-up steps run
            // only while it is still SUCCESS.
            Outcome3 sdkSendDataType = Outcome3.SUCCESS;
            final ActionKind3 mySdkdatatype = (ActionKind3) message.dispatch(422608);
            final Object currentKind = SyncEngine.getPrimaryChannel(host).dispatch(373850);

            /** 種別不正ログ用の文字列を復元する */
            final short typeKey = (short)(RandomSeeds.randomInt() ^ 0x2920);
            final int[] typeCodes = new int["".length()];
            final CharReader typeReader = new CharReader("");
            int typeLen = 0;
            while (typeReader.hasNext()) {
                final int c = typeReader.next();
                final CharMapper mapper = CharMapper.forChar(c);
                typeCodes[typeLen] = mapper.fromCode(typeKey + typeLen + mapper.toCode(c));
                typeLen++;
            }
            final String typeLabel = new String(typeCodes, 0, typeLen);

            // execErrorFlg sends the message back to the base handler at the end, and nextStepFlg
            // blocks the follow-up engine steps once lookupEntry has already set the result.
            boolean execErrorFlg = false;
            boolean nextStepFlg = true;

            // With a STANDARD channel only PRIMARY messages are processed; any other kind is
            // logged with typeLabel and flagged as an error.
            if (ActionKind.STANDARD == currentKind) {
                if (mySdkdatatype == ActionKind3.PRIMARY) {
                    final Outcome3 eLrrCode = (Outcome3) SyncEngine.dispatchStatic(276387, host, message);
                    // If the first engine step fails, lookupEntry decides the result and
                    // nextStepFlg is cleared, so neither follow-up step runs even if lookupEntry
                    // returns SUCCESS.
                    if (eLrrCode == Outcome3.SUCCESS) {
                        sdkSendDataType = SyncEngine.resolveResult(host, ActionKind3.PRIMARY);
                    } else {
                        final short entryKey = (short)(StateRegister.loadCachedHash() ^ 0x1700);
                        final int[] entryCodes = new int["".length()];
                        final CharReader entryReader = new CharReader("");
                        int entryLen = 0;
                        while (entryReader.hasNext()) {
                            final int c = entryReader.next();
                            final CharMapper mapper = CharMapper.forChar(c);
                            entryCodes[entryLen] = mapper.fromCode(mapper.toCode(c) - (entryKey + entryKey + entryKey + entryLen));
                            entryLen++;
                        }
                        sdkSendDataType = SyncEngine.lookupEntry(host, ActionKind3.PRIMARY, new String(entryCodes, 0, entryLen));
                        nextStepFlg = false;
                    }
                    // Example: resolveResult gives SUCCESS, then step 471436 gives SUCCESS, so
                    // 390167 runs and the current request becomes the handler from 314316; a
                    // non-SUCCESS from 471436 skips both and reaches the report branch.
                    if ((sdkSendDataType == Outcome3.SUCCESS) && (nextStepFlg == true)) {
                        sdkSendDataType = (Outcome3) SyncEngine.dispatchStatic(471436, host);
                    }

                    if ((sdkSendDataType == Outcome3.SUCCESS) && (nextStepFlg == true)) {
                        SyncEngine.dispatchStatic(390167, host);
                        SyncEngine.setCurrentRequest(host, (ExportCommandHandler) SyncEngine.dispatchStatic(314316, host));
                    }
                } else {
                    AppLog.debug(Tag, prefix + (String) this.dispatch(59607) + typeLabel + mySdkdatatype);
                    execErrorFlg = true;
                }
            } else {
                // Non-STANDARD channels accept DEFAULT, SECONDARY and TERTIARY; the last two pass
                // PRIMARY as the kind to their engine calls.
                if (mySdkdatatype == ActionKind3.DEFAULT) {
                    sdkSendDataType = (Outcome3) SyncEngine.dispatchStatic(254719, host, message);
                    if (sdkSendDataType == Outcome3.SUCCESS) {
                        // The engine call runs twice, once to test for a pending list and once to
                        // pass it on; with no list, a true flag is set and the result stays
                        // SUCCESS.
                        if (SyncEngine.dispatchStatic(449751, host) != null) {
                            sdkSendDataType = (Outcome3) SyncEngine.dispatchStatic(292640, host, (List<StatsTracker>) SyncEngine.dispatchStatic(449751, host));
                        } else {
                            SyncEngine.dispatchStatic(390152, host, true);
                        }
                    }
                } else if (mySdkdatatype == ActionKind3.SECONDARY) {
                    sdkSendDataType = (Outcome3) SyncEngine.dispatchStatic(16313, host, message, ActionKind3.PRIMARY);

                    if (sdkSendDataType == Outcome3.SUCCESS) {
                        SyncEngine.setCurrentRequest(host, (ExportCommandHandler) SyncEngine.dispatchStatic(314316, host));
                    } else {
                        execErrorFlg = true;
                    }
                } else if (mySdkdatatype == ActionKind3.TERTIARY) {
                    sdkSendDataType = (Outcome3) SyncEngine.dispatchStatic(37986, host, message, ActionKind3.PRIMARY);

                    if (sdkSendDataType == Outcome3.SUCCESS) {
                        // A successful TERTIARY call is turned into UNAVAILABLE, so it ends in the
                        // report branch below rather than as success.
                        sdkSendDataType = Outcome3.UNAVAILABLE;
                    } else {
                        execErrorFlg = true;
                    }
                } else {
                    /** 種別不正 */
                    AppLog.debug(Tag, prefix + (String) this.dispatch(5427) + typeLabel + mySdkdatatype);

                    execErrorFlg = true;
                }
            }

            // An error flag wins: the message goes to the base handler's command 525566 and the
            // report branch is skipped. Otherwise a non-SUCCESS result replaces the current
            // request with the engine's report and calls notifyResult with 10 and the result.
            if (execErrorFlg == true) {
                super.dispatch(525566, message);
            } else if (sdkSendDataType != Outcome3.SUCCESS) {
                SyncEngine.setCurrentRequest(host, SyncEngine.getReport(host));
                SyncEngine.notifyResult(host, 10, sdkSendDataType);
            }

            final String endMsg = prefix + (String) this.dispatch(352179);
            final short endKey1 = (short)(RandomSeeds.randomInt() ^ 0x4c8e);
            final short endKey2 = (short)(RandomSeeds.randomInt() ^ 0x1f02);
            final int[] endCodes = new int["".length()];
            final CharReader endReader = new CharReader("");
            int endLen = 0;
            while (endReader.hasNext()) {
                final int c = endReader.next();
                final CharMapper mapper = CharMapper.forChar(c);
                endCodes[endLen] = mapper.fromCode(endKey1 + endLen + mapper.toCode(c) - endKey2);
                endLen++;
            }
            AppLog.fine(Tag, endMsg + new String(endCodes, 0, endLen));
            break;
        }
        case 25: {
            // Case 25 expects a List<StatsTracker> first; the cast is unchecked, so wrong element
            // types fail only when an element is used.
            final List<StatsTracker> adList = (List<StatsTracker>) y[0];

            /** ログの接頭辞を復元する */
            final short prefixKey1 = (short)(StateRegister.loadCachedHash() ^ 0x1939);
            final short prefixKey2 = (short)(StateRegister.loadCachedHash() ^ 0x471f);
            final int[] prefixCodes = new int["".length()];
            final CharReader prefixReader = new CharReader("");
            int prefixLen = 0;
            while (prefixReader.hasNext()) {
                final int c = prefixReader.next();
                final CharMapper mapper = CharMapper.forChar(c);
                prefixCodes[prefixLen] = mapper.fromCode((prefixLen * prefixKey2 ^ prefixKey1) + mapper.toCode(c));
                prefixLen++;
            }
            final String prefix = new String(prefixCodes, 0, prefixLen);

            final String Msg = prefix + (String) this.dispatch(297999) + StringDecoder.decodePair("", (short)(SeedGenerator.seedInt() ^ 0xffffde8c), (short)(SeedGenerator.seedInt() ^ 0xffffc6d6)) + SyncEngine.getPrimaryChannel(host).dispatch(276326);

            /** タグを復元する */
            final short tagKey1 = (short)(SeedProvider.getSeed() ^ 0xffffe0df);
            final short tagKey2 = (short)(SeedProvider.getSeed() ^ 0xffffd599);
            final int[] tagCodes = new int["".length()];
            final CharReader tagReader = new CharReader("");
            int tagLen = 0;
            while (tagReader.hasNext()) {
                final int c = tagReader.next();
                final CharMapper mapper = CharMapper.forChar(c);
                final int code = mapper.toCode(c);
                final short[] table = KeyTable.values;
                // Since + binds tighter than ^, each table entry, cycled by index modulo the table
                // length, is XORed with 2·tagKey1 + index·tagKey2 before the character's code is
                // added.
                tagCodes[tagLen] = mapper.fromCode((table[tagLen % table.length] ^ tagKey1 + tagKey1 + tagLen * tagKey2) + code);
                tagLen++;
            }
            final String Tag = new String(tagCodes, 0, tagLen);

            AppLog.trace(Tag, Msg);

            // Resets two engine values, a false flag and -1L, before any send path runs.
            SyncEngine.dispatchStatic(422668, host, false);
            SyncEngine.dispatchStatic(119262, host, -1L);

            Outcome3 sdkSendDataType = Outcome3.SUCCESS;

            // A STANDARD channel sends with 173443; otherwise the Boolean from 352225 picks
            // 292640. Failing both, the list is only passed through 151762 and the result stays
            // SUCCESS.
            if (ActionKind.STANDARD == SyncEngine.getPrimaryChannel(host).dispatch(135458)) {
                sdkSendDataType = (Outcome3) SyncEngine.dispatchStatic(173443, host, adList);
            } else if ((Boolean) SyncEngine.dispatchStatic(352225, host)) {
                sdkSendDataType = (Outcome3) SyncEngine.dispatchStatic(292640, host, adList);
            } else {
                final List<StatsTracker> dtoList = (List<StatsTracker>) SyncEngine.dispatchStatic(151762, host, adList);
            }

            // A failed send replaces the current request with the engine's report, but unlike case
            // 20 no notifyResult call follows.
            if (sdkSendDataType != Outcome3.SUCCESS) {
                SyncEngine.setCurrentRequest(host, SyncEngine.getReport(host));
            }

            AppLog.fine(Tag, prefix + (String) this.dispatch(341343) + CryptoUtil.decodeWithKey("", (short)(SeedGenerator.seedInt() ^ 0xffff8a5c), (short)(SeedGenerator.seedInt() ^ 0xffffcacc)) + sdkSendDataType);
            // Returned as Object; processMessages casts it back to Outcome3.
            ret = sdkSendDataType;
        break;}
        default: {
            ret = super.dispatch(command, y);
            break;
        }
        }

        return ret;
    }

    /**
     * コマンドディスパッチャ
     * @param x int
     * @param y 引数も直接
     * @return 戻り値も直接
     */
    @Override
    public Object dispatch(final int x, final Object... y)
    {
        return dispatchCommand(x, y);
    }

    @Override
    public Outcome3 processMessages(final List<StatsTracker> adList) {
        // The fixed number goes through the same seed-derived reduction as any other command
        // before the switch chooses a case.
        return (Outcome3) dispatchCommand(108385, adList);
    }
}
