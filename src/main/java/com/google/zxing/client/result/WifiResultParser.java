/*
 * Reads a Wi-Fi network description out of a scanned barcode's text and builds a WifiParsedResult
 * from it. The leading prefix and every field key are rebuilt at run time, either by per-character
 * code shifts inlined here or by helper decoders, with keys from seed and random helpers cut to 16
 * bits. The text must start with the prefix and carry a non-empty SSID, or the method returns
 * null. Each remaining field is then looked up in the text after the first five characters, with
 * ';' ending each value. A hidden value may be taken as the phase 2 method instead.
 */
package com.google.zxing.client.result;

import com.google.zxing.Result;

import app.backup.BackupUtils;
import app.backup.BitStringUtils;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.KeyStream;
import app.backup.MersenneTwister;
import app.backup.PcgRandom;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;
import app.backup.StringDecoder;
import app.backup.TextDecoder;

public final class WifiResultParser extends ResultParser {
  @Override
  public WifiParsedResult parse(Result result) {
    String massagedText = getMassagedText(result);
    // The XOR result is cast to short, so only its low 16 bits form the key.
    short prefixKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcfd0);
    short prefixShift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb5cb);
    int[] prefixChars = new int["".length()];
    CharReader prefixReader = new CharReader("");
    int prefixLength = 0;
    while (prefixReader.hasNext()) {
      int ch = prefixReader.next();
      CodeTable table = CodeTable.forCode(ch);
      // Character i has its code lowered by prefixKey + i and then by prefixShift, so index 2
      // loses prefixKey + 2 + prefixShift.
      prefixChars[prefixLength] = table.fromCode(table.toCode(ch) - (prefixKey + prefixLength) - prefixShift);
      prefixLength++;
    }
    // Any text lacking this prefix is not treated as a Wi-Fi entry.
    if (!massagedText.startsWith(new String(prefixChars, 0, prefixLength))) {
      return null;
    }
    // Fields are looked up only after the first five characters, so the prefix is never matched as
    // a field.
    String rawText = massagedText.substring(5);
    short ssidKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9890);
    int[] ssidChars = new int["".length()];
    CharReader ssidReader = new CharReader("");
    int ssidLength = 0;
    while (ssidReader.hasNext()) {
      int ch = ssidReader.next();
      CodeTable table = CodeTable.forCode(ch);
      // Here the shift is added rather than subtracted: character i gains three times ssidKey plus
      // i.
      ssidChars[ssidLength] = table.fromCode(ssidKey + ssidKey + ssidKey + ssidLength + table.toCode(ch));
      ssidLength++;
    }
    String ssid = matchSinglePrefixedField(new String(ssidChars, 0, ssidLength), rawText, ';', false);
    // An SSID that is missing or empty rejects the whole entry, so no result is built without a
    // network name.
    if (ssid == null || ssid.isEmpty()) {
      return null;
    } else {
      short passwordKey = (short) (SeedGenerator.seedInt() ^ 0xffff9eae);
      short passwordShift = (short) (SeedGenerator.seedInt() ^ 0xffffb1a6);
      int[] passwordChars = new int["".length()];
      CharReader passwordReader = new CharReader("");
      int passwordLength = 0;
      while (passwordReader.hasNext()) {
        int ch = passwordReader.next();
        CodeTable table = CodeTable.forCode(ch);
        passwordChars[passwordLength] =
            table.fromCode(table.toCode(ch) - (passwordKey + passwordLength) + passwordShift);
        passwordLength++;
      }
      String password =
          matchSinglePrefixedField(new String(passwordChars, 0, passwordLength), rawText, ';', false);
      String networkEncryption = matchSinglePrefixedField(
          BackupUtils.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xffffccad)), rawText, ';', false);
      // A missing encryption field falls back to a value decoded here, so networkEncryption is
      // never null when passed to the result.
      if (networkEncryption == null) {
        networkEncryption = TextDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffffc511));
      }
      short phase2Key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffafa1);
      int[] phase2Chars = new int["".length()];
      CharReader phase2Reader = new CharReader("");
      int phase2Length = 0;
      while (phase2Reader.hasNext()) {
        int ch = phase2Reader.next();
        CodeTable table = CodeTable.forCode(ch);
        phase2Chars[phase2Length] = table.fromCode(phase2Key + phase2Length + table.toCode(ch));
        phase2Length++;
      }
      String phase2Method =
          matchSinglePrefixedField(new String(phase2Chars, 0, phase2Length), rawText, ';', false);
      String hiddenValue = matchSinglePrefixedField(
          CodecUtils.decryptSparse("", (short) (MersenneTwister.nextSeedInt() ^ 0x4ea2)), rawText, ';', false);
      boolean hidden;
      if (hiddenValue != null) {
        // A hidden value is only reused as the phase 2 method when no phase 2 field was found.
        if (phase2Method == null) {
          short literalKey = (short) (MersenneTwister.nextSeedInt() ^ 0x5aa);
          short literalShift = (short) (MersenneTwister.nextSeedInt() ^ 0x235f);
          int[] literalChars = new int["".length()];
          CharReader literalReader = new CharReader("");
          int literalLength = 0;
          while (literalReader.hasNext()) {
            int ch = literalReader.next();
            CodeTable table = CodeTable.forCode(ch);
            literalChars[literalLength] = table.fromCode(literalKey + literalLength + table.toCode(ch) - literalShift);
            literalLength++;
          }
          // The two decoded literals are compared ignoring case, and the hidden value is kept as a
          // flag only if it equals one of them.
          if (!new String(literalChars, 0, literalLength).equalsIgnoreCase(hiddenValue)
              && !CryptoUtil.decrypt("", (short) (SplitMixRandom.nextInt() ^ 0x43b1),
                  (short) (SplitMixRandom.nextInt() ^ 0x1128)).equalsIgnoreCase(hiddenValue)) {
            // a value that is not a boolean is taken as the phase 2 method
            phase2Method = hiddenValue;
            hidden = false;
          } else {
            // Boolean.parseBoolean yields true only for "true" in any case, so the other accepted
            // literal gives false.
            hidden = Boolean.parseBoolean(hiddenValue);
          }
        } else {
          hidden = Boolean.parseBoolean(hiddenValue);
        }
      } else {
        // With no hidden field at all, the network is treated as visible.
        hidden = false;
      }
      String identity = matchSinglePrefixedField(BitStringUtils.shiftString("",
          (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9f60),
          (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff8ac)), rawText, ';', false);
      String anonymousIdentity = matchSinglePrefixedField(StringDecoder.decodeShifted("",
          (short) (StateRegister.loadCachedHash() ^ 0x6dea),
          (short) (StateRegister.loadCachedHash() ^ 0x1b51)), rawText, ';', false);
      short eapKey = (short) (SeedGenerator.seedInt() ^ 0xffff8f23);
      short eapStep = (short) (SeedGenerator.seedInt() ^ 0xffffd6b3);
      int[] eapChars = new int["".length()];
      CharReader eapReader = new CharReader("");
      int eapLength = 0;
      while (eapReader.hasNext()) {
        int ch = eapReader.next();
        CodeTable table = CodeTable.forCode(ch);
        int code = table.toCode(ch);
        short[] shorts = ShortTable.values;
        // XOR binds more loosely than + and *, so the code drops shorts[i] XOR (i * eapStep +
        // eapKey), with i cycling through the table by modulo.
        eapChars[eapLength] = table.fromCode(code - (shorts[eapLength % shorts.length] ^ eapLength * eapStep + eapKey));
        eapLength++;
      }
      String eapMethod = matchSinglePrefixedField(new String(eapChars, 0, eapLength), rawText, ';', false);
      // Fields other than SSID and encryption may be null here when absent from the text.
      return new WifiParsedResult(networkEncryption, ssid, password, hidden, identity, anonymousIdentity,
          eapMethod, phase2Method);
    }
  }

}
