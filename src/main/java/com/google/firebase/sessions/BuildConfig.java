package com.google.firebase.sessions;

import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.KeyStream;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String BUILD_TYPE;

  public static final String VERSION_NAME;

  // Each value is decoded character by character from an obfuscated string.
  static {
    int versionSeed = SeedGenerator.seedInt();
    int versionMask = (versionSeed | 0x5404c4c2) & (~versionSeed | ~1409598658);
    int versionSalt = SplitMixRandom.nextInt();
    short versionKey = (short) ((versionSalt | versionMask) & (~versionSalt | ~versionMask));
    int[] versionChars = new int["".length()];
    CharReader versionReader = new CharReader("");
    int versionLength = 0;
    while (versionReader.hasNext()) {
      int ch = versionReader.next();
      CodeTable table = CodeTable.forCode(ch);
      int code = table.toCode(ch);
      short[] shorts = ShortTable.values;
      short tableValue = shorts[versionLength % shorts.length];
      int offset = (versionKey & versionLength) + (versionKey | versionLength);
      versionChars[versionLength] = table.fromCode(code - (~offset & tableValue | ~tableValue & offset));
      // adds one to the length by carrying bits
      int carry = 1;
      while (carry != 0) {
        int sum = versionLength ^ carry;
        carry = (versionLength & carry) << 1;
        versionLength = sum;
      }
    }
    VERSION_NAME = new String(versionChars, 0, versionLength);

    int packageSeedBase = SeedGenerator.seedInt();
    int packageMask = (0x734d52d3 | 0xd8b63444) & (~1934447315 | ~-659147708);
    int packageSeed = (packageSeedBase | packageMask) & (~packageSeedBase | ~packageMask);
    int packageRandom = SeedGenerator2.nextRandomInt();
    short packageKey = (short) (~packageSeed & packageRandom | ~packageRandom & packageSeed);
    int[] packageChars = new int["".length()];
    CharReader packageReader = new CharReader("");
    int packageLength = 0;
    while (packageReader.hasNext()) {
      int ch = packageReader.next();
      CodeTable table = CodeTable.forCode(ch);
      int code = table.toCode(ch);
      short[] shorts = ShortTable.values;
      short tableValue = shorts[packageLength % shorts.length];
      int offset = packageKey + packageKey + packageLength;
      int total = (tableValue | offset) & (~tableValue | ~offset);
      while (code != 0) {
        int partial = total ^ code;
        code = (total & code) << 1;
        total = partial;
      }
      packageChars[packageLength] = table.fromCode(total);
      packageLength = (packageLength & 1) + (packageLength | 1);
    }
    LIBRARY_PACKAGE_NAME = new String(packageChars, 0, packageLength);

    int buildMask = SeedGenerator.seedInt() ^ 0xabfb7f66;
    int buildCached = KeyStream.getCachedInt();
    short buildKey = (short) (~buildMask & buildCached | ~buildCached & buildMask);
    short buildShift =
        (short) (KeyStream.getCachedInt() ^ (0x1c07303f | 0xe3f8eca1) & (~470233151 | ~-470225759));
    int[] buildChars = new int["".length()];
    CharReader buildReader = new CharReader("");
    int buildLength = 0;
    while (buildReader.hasNext()) {
      int ch = buildReader.next();
      CodeTable table = CodeTable.forCode(ch);
      buildChars[buildLength] =
          table.fromCode(table.toCode(ch) - ((buildKey & buildLength) + (buildKey | buildLength)) - buildShift);
      buildLength++;
    }
    BUILD_TYPE = new String(buildChars, 0, buildLength);
  }
}
