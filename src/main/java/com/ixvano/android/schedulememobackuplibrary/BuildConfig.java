package com.ixvano.android.schedulememobackuplibrary;

import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.KeyStream;
import app.backup.MersenneTwister;
import app.backup.PcgRandom;
import app.backup.RandomSeeds;
import app.backup.SplitMixRandom;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String FLAVOR;

  public static final String BUILD_TYPE;

  // Each value is decoded character by character from an obfuscated string.
  static {
    int packageCached = KeyStream.getCachedInt();
    int packageMask = ~365944418 & packageCached | ~packageCached & 0x15cfde62;
    int packageTwister = MersenneTwister.nextSeedInt();
    LIBRARY_PACKAGE_NAME = CodecUtils.parseData("",
        (short) (~packageMask & packageTwister | ~packageTwister & packageMask));

    int flavorRandom = SplitMixRandom.nextInt();
    int flavorMask = (0x10d9da8b | 0x1e7a3f1e) & (~282712715 | ~511328030);
    int flavorSeed = (flavorRandom | flavorMask) & (~flavorRandom | ~flavorMask);
    int shiftMask = ~1805684875 & 0x224a7dae | ~575307182 & 0x6ba0908b;
    int shiftSeed = (shiftMask | 0xb6155a36) & (~shiftMask | ~-1240114634);
    int keyPcg = PcgRandom.getSeedInt();
    short flavorKey = (short) (~flavorSeed & keyPcg | ~keyPcg & flavorSeed);
    int shiftPcg = PcgRandom.getSeedInt();
    short flavorShift = (short) ((shiftPcg | shiftSeed) & (~shiftPcg | ~shiftSeed));
    int[] flavorChars = new int["".length()];
    CharReader flavorReader = new CharReader("");
    int flavorLength = 0;
    while (flavorReader.hasNext()) {
      int ch = flavorReader.next();
      CodeTable table = CodeTable.forCode(ch);
      int code = table.toCode(ch);
      int offset = flavorKey;
      int carry = flavorLength;
      while (carry != 0) {
        int sum = offset ^ carry;
        carry = (offset & carry) << 1;
        offset = sum;
      }
      flavorChars[flavorLength] = table.fromCode(code - offset - flavorShift);
      flavorLength++;
    }
    FLAVOR = new String(flavorChars, 0, flavorLength);

    int buildTwister = MersenneTwister.nextSeedInt();
    int buildMask = ~119611676 & buildTwister | ~buildTwister & 0x721211c;
    int buildRandom = RandomSeeds.randomInt();
    short buildKey = (short) (~buildMask & buildRandom | ~buildRandom & buildMask);
    int[] buildChars = new int["".length()];
    CharReader buildReader = new CharReader("");
    int buildLength = 0;
    while (buildReader.hasNext()) {
      int ch = buildReader.next();
      CodeTable table = CodeTable.forCode(ch);
      int code = table.toCode(ch);
      int doubled = buildKey;
      int carry = buildKey;
      while (carry != 0) {
        int sum = doubled ^ carry;
        carry = (doubled & carry) << 1;
        doubled = sum;
      }
      int total = doubled + buildKey + buildLength;
      while (code != 0) {
        int sum = total ^ code;
        code = (total & code) << 1;
        total = sum;
      }
      buildChars[buildLength] = table.fromCode(total);
      buildLength = (buildLength & 1) + (buildLength | 1);
    }
    BUILD_TYPE = new String(buildChars, 0, buildLength);
  }
}
