package app.backup;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class EventRouter implements ConfigCallback{
    public final SyncManager host;

    public EventRouter(SyncManager host){
        this.host = host;
    }

    public EventRouter(SyncManager host, ConstructorToken token){
        this(host);
    }
    
    // Routes encoded call selectors to the matching handler.
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 451: {
                Outcome3 outcome3 = (Outcome3)args[0];
                int count = (Integer)args[1];
                StringBuilder logMsg = new StringBuilder(BackupUtils.decodeOffset("", (short)(SplitMixRandom.nextInt() ^ 0x6d1e), (short)(SplitMixRandom.nextInt() ^ 0x70aa))).append(outcome3);
                short key = (short)(StateRegister.loadCachedHash() ^ 0x6723);
                int[] codes = new int["".length()];
                CharReader charReader = new CharReader("");
                int index = 0;
                while (charReader.hasMore()) {
                    int codePoint = charReader.nextChar();
                    CodeTable codeTable = CodeTable.forCode(codePoint);
                    codePoint = codeTable.mapIn(codePoint);
                    int keyValue = key + index;
                    codes[index++] = codeTable.mapOut(codePoint - keyValue);
                }
                String message = logMsg.append(new String(codes, 0, index)).append(count).toString();
                String tag = TagDecoder.decodeTag("", (short)(MersenneTwister.nextSeedInt() ^ 0x2845));
                AppLog.trace(tag, message);
                ((ResultListener)SyncManager.getField(54184, host)).dispatch(249679, outcome3, count);
                AppLog.fine(tag, StringDecoder.decodeWith("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffff8f95)));
                break;
            }
            case 1040: {
                Outcome3 outcome3 = (Outcome3)args[0];
                short key = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffe592);
                int[] codes = new int["".length()];
                CharReader charReader = new CharReader("");
                int index = 0;
                while (charReader.hasMore()) {
                    int codePoint = charReader.nextChar();
                    CodeTable codeTable = CodeTable.forCode(codePoint);
                    codePoint = codeTable.mapIn(codePoint);
                    int keyValue = key + key + key + index;
                    codes[index++] = codeTable.mapOut(codePoint - keyValue);
                }
                String tag = new String(codes, 0, index);
                short offset = (short)(KeyStream.getCachedInt() ^ 0xffffb4ad);
                short shift = (short)(KeyStream.getCachedInt() ^ 0xffff85fb);
                int[] codes2 = new int["".length()];
                CharReader charReader2 = new CharReader("");
                int index2 = 0;
                while (charReader2.hasMore()) {
                    int codePoint = charReader2.nextChar();
                    CodeTable codeTable = CodeTable.forCode(codePoint);
                    codePoint = codeTable.mapIn(codePoint);
                    int keyValue = offset + index2 + codePoint - shift;
                    codes2[index2++] = codeTable.mapOut(keyValue);
                }
                String message = new String(codes2, 0, index2);
                AppLog.trace(tag, message);

                ((AtomicBoolean) SyncManager.getField(140871, host)).set(false);
                ((ResultListener)SyncManager.getField(54184, host)).dispatch(396554, outcome3);
                AppLog.fine(tag, message);
                break;
            }
            case 357: {
                FileKind changeType = (FileKind)args[0];
                int bytes = (Integer)args[1];
                List<String> changes = (List<String>)args[2];
                short key = (short)(MersenneTwister.nextSeedInt() ^ 0x40af);
                int[] codes = new int["".length()];
                CharReader charReader = new CharReader("");
                int index = 0;
                while (charReader.hasMore()) {
                    int codePoint = charReader.nextChar();
                    CodeTable codeTable = CodeTable.forCode(codePoint);
                    codePoint = codeTable.mapIn(codePoint);
                    short[] shortTable = ShortTable.keyTable;
                    int keyValue = shortTable[index % shortTable.length] ^ key + index;
                    codes[index++] = codeTable.mapOut(codePoint - keyValue);
                }
                String tag = new String(codes, 0, index);
                short key2 = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffeaf3);
                int[] codes2 = new int["".length()];
                CharReader charReader2 = new CharReader("");
                int index2 = 0;
                while (charReader2.hasMore()) {
                    int codePoint = charReader2.nextChar();
                    CodeTable codeTable = CodeTable.forCode(codePoint);
                    codePoint = codeTable.mapIn(codePoint);
                    short[] shortTable = ShortTable.keyTable;
                    int keyValue = (shortTable[index2 % shortTable.length] ^ key2 + key2 + index2) + codePoint;
                    codes2[index2++] = codeTable.mapOut(keyValue);
                }
                String message = new String(codes2, 0, index2);
                AppLog.trace(tag, message);

                AppLog.fine(tag, message);
                break;
            }
            case 321: {
                FileKind c = (FileKind)args[0];
                HashMap<String, Object> v = (HashMap<String, Object>)args[1];
                short key = (short)(KeyStream.getCachedInt() ^ 0xffffc5d9);
                short shift = (short)(KeyStream.getCachedInt() ^ 0xfffff9b6);
                int[] codes = new int["".length()];
                CharReader charReader = new CharReader("");
                int index = 0;
                while (charReader.hasMore()) {
                    int codePoint = charReader.nextChar();
                    CodeTable codeTable = CodeTable.forCode(codePoint);
                    codePoint = codeTable.mapIn(codePoint);
                    int keyValue = key + index;
                    codes[index++] = codeTable.mapOut(codePoint - keyValue - shift);
                }
                String tag = new String(codes, 0, index);
                String message = ShiftDecoder.decode("", (short)(SplitMixRandom.nextInt() ^ 0x5fe9));
                AppLog.trace(tag, message);

                AppLog.fine(tag, message);
                break;
            }
        }

        return null;
    }

    @Override
    public Object invoke(int selector, Object... args){
        return dispatch(selector, args);
    }

    @Override
    public void onSettingChanged(FileKind c, HashMap<String, Object> v){
        dispatch(195369, c, v);
    }

    @Override
    public void onBatch(FileKind c, int bytes, List<String> changes){
        dispatch(395871, c, bytes, changes);
    }
}
