package app.backup;

public class TransferState2 extends AbstractLogger {

    public static final String tag;

    public long totalSize = -1L;

    static {
        int mask1 = (0x77170bc6 | 0x77177c68) & (~1997999046 | ~1998027880);
        int mask2 = (~673655483 & 0x4a25d317 | ~1243992855 & 0x28272abb) ^ 0x6202f934;
        int seed1 = SplitMixRandom.nextInt();
        int seed2 = SplitMixRandom.nextInt();
        tag = CryptoUtil2.decodeWithKeys("", (short) ((seed1 | mask1) & (~seed1 | ~mask1)),
                (short) ((seed2 | mask2) & (~seed2 | ~mask2)));
    }

    public TransferState2() {
        super();
    }

    public static Object dispatchStatic(int id, Object... args) {
        Long value;
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 9:
                value = ((TransferState2) args[0]).totalSize;
                break;
            case 10:
                value = ((TransferState2) args[0]).totalSize = (Long) args[1];
                break;
            default:
                return null;
        }
        return value;
    }

    private Object runTransfer(int i, Object... objArr) {
        int op = i % (0x5404debf ^ SeedGenerator.seedInt());
        Object result;
        switch (op) {
            case 1: {
                String msgInfo = (String) dispatch(476786) + BitStringUtils.shiftString("", (short) (SplitMixRandom.nextInt() ^ 0x39a4),
                        (short) (SplitMixRandom.nextInt() ^ 0xdc));
                String logTag = CryptoUtil.decodePair("", (short) (KeyStream.getCachedInt() ^ 0xffff8047),
                        (short) (KeyStream.getCachedInt() ^ 0xffff9c32));
                AppLog.trace(logTag, msgInfo);
                long size = totalSize;
                String dbgMsg2;
                if (size > -1L) {
                    dbgMsg2 = String.valueOf(size);
                    result = dbgMsg2;
                } else {
                    StringBuilder sb1 = new StringBuilder().append((String) dispatch(341336));
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffffe7c3);
                    short step = (short) (SeedGenerator.seedInt() ^ 0xffff92af);
                    // 難読化文字列の復号
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        codes[index] = codec.encode((keys[index % keys.length] ^ key + key + index * step) + value);
                        index++;
                    }
                    AppLog.notice(logTag, sb1.append(new String(codes, 0, index)).toString());
                    dbgMsg2 = null;
                    result = null;
                }
                StringBuilder sb2 = new StringBuilder().append((String) dispatch(444278));
                short key = (short) (SplitMixRandom.nextInt() ^ 0x29d2);
                short step = (short) (SplitMixRandom.nextInt() ^ 0x1176);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    codes[index] = codec.encode(value - (keys[index % keys.length] ^ index * step + key));
                    index++;
                }
                AppLog.fine(logTag, sb2.append(new String(codes, 0, index)).append(dbgMsg2).toString());
                break;
            }
            case 2: {
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x5192);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.encode(codec.decode(ch) - (key + key + index));
                    index++;
                }
                result = new String(codes, 0, index);
                break;
            }
            case 3: {
                String prefix = (String) dispatch(476786);
                String suffix = ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffffb09c));
                String message = prefix + suffix;
                String logTag = TextCipher.decodeKeyed("", (short) (PcgRandom.getSeedInt() ^ 0xffff99a1),
                        (short) (PcgRandom.getSeedInt() ^ 0xffffdacc));
                AppLog.trace(logTag, message);
                AppLog.fine(logTag, (String) dispatch(325082) + suffix);
                result = ActionKind3.DEFAULT;
                break;
            }
            case 5: {
                String dbg3 = (String) dispatch(10838);
                String suffix = StringDecoder.decode("", (short) (SplitMixRandom.nextInt() ^ 0x28a));
                String message = dbg3 + suffix;
                String logTag = CryptoUtil2.decodeWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd53e));
                AppLog.trace(logTag, message);
                AppLog.fine(logTag, (String) dispatch(27092) + suffix);
                result = ActivityHandle.STATE;
                break;
            }
            case 6: {
                StringBuilder sb4 = new StringBuilder().append((String) dispatch(140870));
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x2e18);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    codes[index] = codec.encode((keys[index % keys.length] ^ key + key + index) + value);
                    index++;
                }
                String dbg6 = sb4.append(new String(codes, 0, index)).toString();
                short key2 = (short) (RandomSeeds.randomInt() ^ 0x181);
                short step2 = (short) (RandomSeeds.randomInt() ^ 0x3126);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes2[index2] = codec.encode(codec.decode(ch) - (key2 + index2) - step2);
                    index2++;
                }
                String tStr = new String(codes2, 0, index2);

                AppLog.trace(tStr, dbg6);
                StringBuilder sb7 = new StringBuilder().append((String) dispatch(216722));
                short key3 = (short) (SplitMixRandom.nextInt() ^ 0x7260);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes3[index3] = codec.encode(key3 + key3 + key3 + index3 + codec.decode(ch));
                    index3++;
                }
                AppLog.fine(tStr, sb7.append(new String(codes3, 0, index3)).append(totalSize).toString());
                result = totalSize;
                break;
            }
            default:
                return super.dispatch(op, objArr);
        }
        return result;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return runTransfer(id, args);
    }
}
