package app.backup;

import java.util.concurrent.CountDownLatch;

public class StateNotifier implements ResultHandler {

    public final Storage host;

    public StateNotifier(Storage requester) {
        this.host = requester;
    }

    @Override
    public void removeCallback(ConnectionState state) {
        handleEvent(87123, state);
    }

    @Override
    public void addCallback2(ImportStatus status) {
        handleEvent(238600, status);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handleEvent(code, args);
    }

    private Object handleEvent(int code, Object ... args) {
        switch(code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 208: {
                ImportStatus importStatus = (ImportStatus) args[0];
                String tag = CodecUtils.decryptSimple("", (short) (SeedGenerator.seedInt() ^ 0xffff9f0b));
                short base = (short) (RandomSeeds.randomInt() ^ 0x69e6);
                short offset = (short) (RandomSeeds.randomInt() ^ 0x3bd6);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.encode(base + index + codec.decode(codePoint) - offset);
                    index++;
                }
                String prefix = new String(codePoints, 0, index);
                AppLog.trace(tag, prefix + importStatus);
                if(ImportStatus.PRIMARY == importStatus) {
                    Storage.dispatchField(254657, host, ConnectionState.PRIMARY);
                } else if (ImportStatus.SECONDARY == importStatus){
                    Storage.dispatchField(254657, host, ConnectionState.SECONDARY);
                } else {
                    Storage.dispatchField(254657, host, ConnectionState.DEFAULT);
                }
                synchronized (Storage.dispatchField(379265, host)) {

                    if(null != Storage.dispatchField(428034, host)) {
                        CountDownLatch latch = ((CountDownLatch) Storage.dispatchField(428034, host));
                        latch.countDown();
                    }
                }
                short xorKey = (short) (SeedGenerator.seedInt() ^ 0xffffdb35);
                short step = (short) (SeedGenerator.seedInt() ^ 0xffff9c78);
                int[] exitCodePoints = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitIndex = 0;
                while (exitReader.hasNext()) {
                    int codePoint = exitReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    exitCodePoints[exitIndex] = codec.encode((exitIndex * step ^ xorKey) + codec.decode(codePoint));
                    exitIndex++;
                }
                AppLog.fine(new String(exitCodePoints, 0, exitIndex),
                        BitStringUtils.decodeOffset("",(short)(KeyStream.getCachedInt()^0xffffef12),(short)(KeyStream.getCachedInt()^0xffffae04)));
                break; }
            case 435: {
                ConnectionState connectionState = (ConnectionState) args[0];
                String tag = StringDecoder.decodeWithKey("",(short)(StateRegister.loadCachedHash()^0xffffe9af),(short)(StateRegister.loadCachedHash()^0xffff9f20));
                String prefix = ReflectUtil.decodeTextValue("",(short)(PcgRandom.getSeedInt()^0xffffbb53));
                AppLog.trace(tag, prefix + connectionState);
                Storage.dispatchField(254657, host, connectionState);
                synchronized (Storage.dispatchField(379265, host)) {
                    if(null != Storage.dispatchField(428034, host)) {
                        CountDownLatch latch = ((CountDownLatch) Storage.dispatchField(428034, host));
                        latch.countDown();
                    }
                }
                short base = (short) (SplitMixRandom.nextInt() ^ 0x2768);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.encode(base + base + index + codec.decode(codePoint));
                    index++;
                }
                AppLog.fine(new String(codePoints, 0, index),
                        BitStringUtils.decodeString("",(short)(MersenneTwister.nextSeedInt()^0x58bd)));
                break; }
            default:
                return null;
        }
        return null;
    }
}
