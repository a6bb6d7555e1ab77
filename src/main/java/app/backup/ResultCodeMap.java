/*
 * Builds a map from strings to integers holding three entries, with values 8, 9 and 10, all put in
 * the constructor. Each key string is decoded at run time from a code table. The key is derived
 * from MaskKey.value() for the first and third entries and from BiasKey.value() for the second.
 */
package app.backup;

import java.util.HashMap;

public class ResultCodeMap extends HashMap<String, Integer> {

    public final IntentDispatcher owner;

    public ResultCodeMap(IntentDispatcher owner) {
        this.owner = owner;
        {
            // Each block decodes one key and puts it into the map. If two decoded keys were equal,
            // the later put would replace the earlier value.
            final Integer value = 8;
            short key = (short) (MaskKey.value() ^ 0x72b7);
            int[] dexBytes = new int["".length()];
            CharReader charReader = new CharReader("");
            int i = 0;
            while (charReader.hasMore()) {
                int c = charReader.nextChar();
                CodeTable codeTable = CodeTable.forCode(c);
                dexBytes[i] = codeTable.mapOut(codeTable.mapIn(c) - (key + key + key + i));
                i++;
            }
            put(new String(dexBytes, 0, i), value);
        }
        {
            final Integer value = 9;
            // This block shifts each character by key plus the index minus offset, unlike the
            // first block's three-times key.
            short key = (short) (BiasKey.value() ^ 0x31d2);
            short offset = (short) (BiasKey.value() ^ 0x16b1);
            int[] dexBytes = new int["".length()];
            CharReader charReader = new CharReader("");
            int i = 0;
            while (charReader.hasMore()) {
                int c = charReader.nextChar();
                CodeTable codeTable = CodeTable.forCode(c);
                dexBytes[i] = codeTable.mapOut(key + i + codeTable.mapIn(c) - offset);
                i++;
            }
            put(new String(dexBytes, 0, i), value);
        }
        {
            final Integer value = 10;
            // The third key comes from a two-key decode of MaskKey-derived values.
            put(NameCodec.decodePair("", (short) (MaskKey.value() ^ 0x60ff), (short) (MaskKey.value() ^ 0x89e)),
                    value);
        }
    }

}
