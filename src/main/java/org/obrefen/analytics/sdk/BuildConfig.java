package org.obrefen.analytics.sdk;

import app.backup.BaseKey;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.MaskKey;
import app.backup.SeedKey;
import app.backup.TagKey;
import app.backup.TextDecoder;

public final class BuildConfig {
   public static final String APPLICATION_ID;
   public static final String BUILD_TYPE;
   public static final boolean DEBUG = false;
   public static final String FLAVOR = "";
   public static final int VERSION_CODE = 1;
   public static final String VERSION_NAME;

   // The build strings are decoded from obfuscated strings when the class loads.
   static {
      int mask = ~633554363 & 0x25c33cb2 | ~633552050 & 0x25c345bb;
      int seed = SeedKey.get();
      short base = (short) (~mask & seed | ~seed & mask);
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int index = 0;
      while (reader.hasNext()) {
         int ch = reader.next();
         CodeTable table = CodeTable.of(ch);
         int value = table.toValue(ch);
         int sum = base + index;
         while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
         }
         codes[index] = table.toChar(sum);
         index++;
      }
      VERSION_NAME = new String(codes, 0, index);
      int tagKey = TagKey.get() ^ 0x2f0d31db;
      int baseKey = BaseKey.get();
      BUILD_TYPE = CodecUtils.decodeSingle("", (short) ((baseKey | tagKey) & (~baseKey | ~tagKey)));
      int idMask = ~1039992339 & 0x78b2d891 | ~2024986769 & 0x3dfd0613;
      int idKey = ~-1162851732 & idMask | ~idMask & 0xbab04a6c;
      short idBase = (short) (MaskKey.get() ^ (~-1912401980 & 0x71fc8ece | ~1912377038 & 0x8e030fc4));
      int maskKey = MaskKey.get();
      APPLICATION_ID = TextDecoder.decode("", idBase, (short) (~idKey & maskKey | ~maskKey & idKey));
   }
}
