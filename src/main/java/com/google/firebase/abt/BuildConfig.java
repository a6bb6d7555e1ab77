package com.google.firebase.abt;

import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CryptoUtil;
import app.backup.KeyStream;
import app.backup.PcgRandom;
import app.backup.SeedGenerator2;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;

public final class BuildConfig {
   public static final boolean DEBUG = false;
   public static final String LIBRARY_PACKAGE_NAME;
   public static final String BUILD_TYPE;
   public static final String VERSION_NAME;

   static {
      int seed = SeedGenerator2.nextRandomInt();
      int mask = (0x62bac623 | 0x3b7dfb0f) & (~1656407587 | ~998112015);
      int mixed = ~mask & seed | ~seed & mask;
      int cached = KeyStream.getCachedInt();
      short versionKey = (short)((cached | mixed) & (~cached | ~mixed));
      short versionStep = (short)(KeyStream.getCachedInt() ^ (0x10edb433 ^ 0xef126fb8));
      int[] versionCodes = new int["".length()];
      CharReader versionReader = new CharReader("");
      int versionIndex = 0;
      while (versionReader.hasNext()) {
         int ch = versionReader.next();
         CodeTable table = CodeTable.forChar(ch);
         int value = table.toCode(ch) - (versionKey + versionIndex);
         // Adds the step using carries only.
         int carry = versionStep;
         while (carry != 0) {
            int sum = value ^ carry;
            carry = (value & carry) << 1;
            value = sum;
         }
         versionCodes[versionIndex] = table.fromCode(value);
         versionIndex++;
      }
      VERSION_NAME = new String(versionCodes, 0, versionIndex);

      int pcg = PcgRandom.getSeedInt();
      int packageMask = (pcg | 0xf5e8b1a7) & (~pcg | ~-169299545);
      int split = SplitMixRandom.nextInt();
      short packageKey = (short)((split | packageMask) & (~split | ~packageMask));
      int[] packageCodes = new int["".length()];
      CharReader packageReader = new CharReader("");
      int packageIndex = 0;
      while (packageReader.hasNext()) {
         int ch = packageReader.next();
         CodeTable table = CodeTable.forChar(ch);
         packageCodes[packageIndex] = table.fromCode(table.toCode(ch) - ((packageKey & packageIndex) + (packageKey | packageIndex)));
         packageIndex++;
      }
      LIBRARY_PACKAGE_NAME = new String(packageCodes, 0, packageIndex);

      int buildSeed = SplitMixRandom.nextInt();
      BUILD_TYPE = CryptoUtil.decodeText("", (short)(StateRegister.loadCachedHash() ^ (buildSeed | 0xf15c2ff9) & (~buildSeed | ~-245616647)));
   }
}
