package app.backup;

public class SessionHandler2 extends BaseConnectionHandler {

    public final SyncEngine service;
  private Object handleState(int state,Object...args){
      Object R=null;
      int j=state%(0x5404debf^SeedGenerator.seedInt());
      switch (j){
        case 8:
          R=Action.IDLE;
          break;
        case 9: {
          short key = (short) (PcgRandom.getSeedInt() ^ 0xffff97f7);
          short offset = (short) (PcgRandom.getSeedInt() ^ 0xffff92a4);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int len = 0;
          while (reader.hasMore()) {
            int cp = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(cp);
            codes[len] = codec.encode(key + len + codec.decode(cp) + offset);
            len++;
          }
          R = new String(codes, 0, len);
          break;
        }
        case 16: {
          Outcome3 outcome = (Outcome3)args[0];
          short prefixKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff96c0);
          int[] prefixCodes = new int["".length()];
          CodePointReader prefixReader = new CodePointReader("");
          int prefixLen = 0;
          while (prefixReader.hasMore()) {
            int cp = prefixReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(cp);
            prefixCodes[prefixLen] = codec.encode(codec.decode(cp) - (prefixKey ^ prefixLen));
            prefixLen++;
          }
          String prefix = new String(prefixCodes, 0, prefixLen);
          StringBuilder builder = new StringBuilder(prefix).append((String)invoke(509301));
          short tableKey = (short) (SplitMixRandom.nextInt() ^ 0x3d5c);
          int[] middleCodes = new int["".length()];
          CodePointReader middleReader = new CodePointReader("");
          int middleLen = 0;
          while (middleReader.hasMore()) {
            int cp = middleReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(cp);
            int value = codec.decode(cp);
            short[] table = ShortTable.keyTable;
            middleCodes[middleLen] = codec.encode(value - (table[middleLen % table.length] ^ tableKey + middleLen));
            middleLen++;
          }
          String msg = builder.append(new String(middleCodes, 0, middleLen)).append(outcome).toString();
          String tag = KeyedDecoder.decodeWithKey("", (short)(KeyStream.getCachedInt()^0xfffffab0));
          AppLog.trace(tag, msg);
          if (outcome == Outcome3.ABORTED) {
            SyncEngine.dispatchCore(249342, service);
          } else if (outcome == Outcome3.RESTART) {
            SyncEngine.setCurrentRequest(service, SyncEngine.getCallback(service));
            SyncEngine.storeValue(service, 7,
                (Action) SyncEngine.getCallback(service).invoke(341342));
          } else {
            super.invoke(298006, outcome);
          }
          StringBuilder endBuilder = new StringBuilder(prefix).append((String)invoke(135459));
          short endKey = (short) (SeedGenerator.seedInt() ^ 0xffffa029);
          short endOffset = (short) (SeedGenerator.seedInt() ^ 0xffffacc7);
          int[] endCodes = new int["".length()];
          CodePointReader endReader = new CodePointReader("");
          int endLen = 0;
          while (endReader.hasMore()) {
            int cp = endReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(cp);
            endCodes[endLen] = codec.encode(codec.decode(cp) - (endKey + endLen) - endOffset);
            endLen++;
          }
          AppLog.fine(tag, endBuilder.append(new String(endCodes, 0, endLen)).toString());
          break;
        }
        case 20: {
          AbstractLogger request = (AbstractLogger) args[0];
          short prefixKey = (short) (SeedGenerator.seedInt() ^ 0xffffae8b);
          int[] prefixCodes = new int["".length()];
          CodePointReader prefixReader = new CodePointReader("");
          int prefixLen = 0;
          while (prefixReader.hasMore()) {
            int cp = prefixReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(cp);
            prefixCodes[prefixLen] = codec.encode(prefixKey + prefixKey + prefixKey + prefixLen + codec.decode(cp));
            prefixLen++;
          }
          String prefix = new String(prefixCodes, 0, prefixLen);
          StringBuilder builder = new StringBuilder(prefix).append((String) invoke(476793));
          short suffixKey = (short) (StateRegister.loadCachedHash() ^ 0x73d9);
          short suffixOffset = (short) (StateRegister.loadCachedHash() ^ 0x2dc6);
          int[] suffixCodes = new int["".length()];
          CodePointReader suffixReader = new CodePointReader("");
          int suffixLen = 0;
          while (suffixReader.hasMore()) {
            int cp = suffixReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(cp);
            suffixCodes[suffixLen] = codec.encode(codec.decode(cp) - (suffixKey + suffixLen) + suffixOffset);
            suffixLen++;
          }
          String suffix = new String(suffixCodes, 0, suffixLen);
          String ln = builder.append(suffix).toString();
          short tagKey = (short) (SeedGenerator.seedInt() ^ 0xfffffa1d);
          int[] tagCodes = new int["".length()];
          CodePointReader tagReader = new CodePointReader("");
          int tagLen = 0;
          while (tagReader.hasMore()) {
            int cp = tagReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(cp);
            tagCodes[tagLen] = codec.encode(codec.decode(cp) - (tagKey + tagLen));
            tagLen++;
          }
          String tag = new String(tagCodes, 0, tagLen);
          AppLog.trace(tag, ln);
          Outcome3 result = Outcome3.SUCCESS;

          ActionKind3 rq = (ActionKind3) request.dispatch(260068);
          short lookupBase = (short) (SeedGenerator.seedInt() ^ 0xffffa7d9);
          int[] lookupCodes = new int["".length()];
          CodePointReader lookupReader = new CodePointReader("");
          int lookupLen = 0;
          while (lookupReader.hasMore()) {
            int cp = lookupReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(cp);
            lookupCodes[lookupLen] = codec.encode(lookupBase + lookupBase + lookupLen + codec.decode(cp));
            lookupLen++;
          }
          String lookupKey = new String(lookupCodes, 0, lookupLen);
          boolean handled = false;
          if (rq == ActionKind3.PRIMARY) {
            Outcome3 o = (Outcome3) SyncEngine.dispatchCore(503983, service, request);
            if (o == Outcome3.SUCCESS) {
              result = SyncEngine.resolveResult(service, ActionKind3.PRIMARY);
              if (result == Outcome3.SUCCESS) {
                SyncEngine.setCurrentRequest(service, SyncEngine.getCallback(service));
                SyncEngine.storeValue(service, 7,
                    (Action) SyncEngine.getCallback(service).invoke(10844));
              }
            } else {
              result = SyncEngine.lookupEntry(service, ActionKind3.PRIMARY, lookupKey);
            }
          } else if (rq == ActionKind3.SECONDARY) {
            String titleProvider;
            int codeProvider;
            Outcome3 o = (Outcome3) SyncEngine.dispatchCore(509397, service, request);
            if (o == Outcome3.SUCCESS) {
              titleProvider = (String) SyncEngine.dispatchCore(254752, service);
              codeProvider = (Integer) SyncEngine.dispatchCore(357699, service);
              result = SyncEngine.resolveResult(service, ActionKind3.SECONDARY);
            } else {
              result = SyncEngine.lookupEntry(service, ActionKind3.SECONDARY, lookupKey);
              titleProvider = StringDecoder.decodeWith("", (short)(SeedGenerator.seedInt()^0xffffd192));
              codeProvider = -1;
            }
            if (result == Outcome3.SUCCESS) {
              SyncEngine.postUpdate(service, titleProvider, codeProvider);
              SyncEngine.setCurrentRequest(service, SyncEngine.getTaskInfo(service));
              SyncEngine.storeValue(service, 8, null);
            }
          } else {
            AppLog.debug(tag,
                new StringBuilder(prefix).
                    append((String) invoke(287163)).
                    append(KeyedDecoder.decodeShifted("",(short)(SeedGenerator2.nextRandomInt()^0xffff9747))).
                    append(rq).toString());
            handled = true;
          }
          if (handled) {
            super.invoke(130052, request);
          } else if (result != Outcome3.SUCCESS) {
            SyncEngine.setCurrentRequest(service, SyncEngine.getReport(service));
            SyncEngine.storeValue(service, 10, result);
          }
          AppLog.fine(tag, new StringBuilder(prefix).
              append((String) invoke(335925)).
              append(suffix).
              toString());
          break;
        }
        case 27: {
          short prefixKey = (short) (StateRegister.loadCachedHash() ^ 0x2b95);
          short prefixStep = (short) (StateRegister.loadCachedHash() ^ 0x14a);
          int[] prefixCodes = new int["".length()];
          CodePointReader prefixReader = new CodePointReader("");
          int prefixLen = 0;
          while (prefixReader.hasMore()) {
            int cp = prefixReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(cp);
            int value = codec.decode(cp);
            short[] table = ShortTable.keyTable;
            prefixCodes[prefixLen] = codec.encode((table[prefixLen % table.length] ^ prefixKey + prefixKey + prefixLen * prefixStep) + value);
            prefixLen++;
          }
          String prefix = new String(prefixCodes, 0, prefixLen);
          String head = new StringBuilder(prefix).
              append((String) invoke(119205)).
              append(ShiftDecoder.decodePair("",(short)(MersenneTwister.nextSeedInt()^0x32c3),(short)(MersenneTwister.nextSeedInt()^0x65da))).
              append((ActionKind) SyncEngine.getPrimaryChannel(service).invoke(260072))
              .toString();
          short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffff8c0e);
          int[] tagCodes = new int["".length()];
          CodePointReader tagReader = new CodePointReader("");
          int tagLen = 0;
          while (tagReader.hasMore()) {
            int cp = tagReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(cp);
            tagCodes[tagLen] = codec.encode(codec.decode(cp) - (tagKey + tagKey + tagLen));
            tagLen++;
          }
          String tag = new String(tagCodes, 0, tagLen);
          AppLog.trace(tag, head);
          Outcome3 ojs;
          if ((ActionKind) SyncEngine.getPrimaryChannel(service).invoke(21680) == ActionKind.DISABLED) {
            StringBuilder builder = new StringBuilder(prefix).append((String) invoke(319671));
            short infoKey = (short) (MersenneTwister.nextSeedInt() ^ 0x5523);
            int[] infoCodes = new int["".length()];
            CodePointReader infoReader = new CodePointReader("");
            int infoLen = 0;
            while (infoReader.hasMore()) {
              int cp = infoReader.nextCodePoint();
              GlyphCodec codec = GlyphCodec.of(cp);
              infoCodes[infoLen] = codec.encode((infoKey ^ infoLen) + codec.decode(cp));
              infoLen++;
            }
            AppLog.info(tag, builder.append(new String(infoCodes, 0, infoLen)).toString());
            ojs = Outcome3.UNAVAILABLE;
          } else {
            ojs = SyncEngine.fetchRecord(service, KeyedDecoder.decodePair
                ("",(short)(MersenneTwister.nextSeedInt()^0x2983),(short)(MersenneTwister.nextSeedInt()^0x577e)), -1);
          }
          if (ojs == Outcome3.SUCCESS) {
            SyncEngine.setCurrentRequest(service, SyncEngine.getRetryPolicy(service));
          } else {
            SyncEngine.setCurrentRequest(service, SyncEngine.getReport(service));
            SyncEngine.storeValue(service, 10, ojs);
          }
          AppLog.fine(tag, new StringBuilder(prefix).
              append((String) invoke(373851)).
              append(XorDecoder.decode("",(short)(KeyStream.getCachedInt()^0xffffa41b))).toString());
          break;
        }
        case 24: {
          String headText = MixedDecoder.decodePair("",(short)(KeyStream.getCachedInt()^0xffffadde),(short)(KeyStream.getCachedInt()^0xfffff7bd));
          StringBuilder builder = new StringBuilder(headText).append((String) invoke(54189));
          String tailText = PairDecoder.decode("",(short)(PcgRandom.getSeedInt()^0xfffff08e),(short)(PcgRandom.getSeedInt()^0xffff876c));
          String ti = builder.append(tailText).toString();
          short tagKey = (short) (PcgRandom.getSeedInt() ^ 0xffffa318);
          short tagStep = (short) (PcgRandom.getSeedInt() ^ 0xffffad15);
          int[] tagCodes = new int["".length()];
          CodePointReader tagReader = new CodePointReader("");
          int tagLen = 0;
          while (tagReader.hasMore()) {
            int cp = tagReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(cp);
            tagCodes[tagLen] = codec.encode(codec.decode(cp) - (tagLen * tagStep ^ tagKey));
            tagLen++;
          }
          String tag = new String(tagCodes, 0, tagLen);
          AppLog.trace(tag, ti);
          Outcome3 oks = SyncEngine.getResult(service);
          if (oks == Outcome3.SUCCESS) {
            SyncEngine.storeValue(service, 9, null);
            SyncEngine.resetState(service);
          } else {
            SyncEngine.setCurrentRequest(service, SyncEngine.getReport(service));
            SyncEngine.storeValue(service, 10, oks);
          }
          AppLog.fine(tag, new StringBuilder(headText).
              append((String) invoke(346761)).
              append(tailText).
              toString());
          break;
        }
        default:
          return super.invoke(j,args);
      }
      return R;
    
  }
    public static final String label;
    
    static{
        int n=(0x6fb73b5d|0xba24fa3)&(~0x6fb73b5d|~0xba24fa3);
        int z=(n|0x9bea8488)&(~n|~0x9bea8488);
        int w=KeyStream.getCachedInt();
        label=TextDecoder.decode
            ("",(short)((w|z)&(~w|~z)));
    }
  @Override
  public Object invoke(int state,Object...args){return handleState(state,args);}
  public SessionHandler2(SyncEngine service) {
    super(service, null);
    this.service = service;
  }

  public SessionHandler2(SyncEngine service, HandlerMarker marker) {
    this(service);
  }

}
