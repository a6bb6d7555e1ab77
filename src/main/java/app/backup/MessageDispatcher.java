/*
 * Receives result maps through onResult and routes selector-chosen payloads into
 * SyncEngine.dispatchStatic(222171, service, n, payload), where each case uses its own n from 7 to
 * 12. Each routed case builds a log tag and message, logs them with AppLog.trace, forwards its
 * payload, and then logs with AppLog.fine, so the two log calls bracket the forward. The only
 * state is the SyncEngine in service, which every case passes along. Case 451 alone builds a new
 * HashMap from its two arguments instead of forwarding an argument unchanged.
 */
package app.backup;

import java.util.HashMap;

public class MessageDispatcher implements ResultListener {
  public final SyncEngine service;
  
  public MessageDispatcher(SyncEngine engine) {
    this.service = engine;
  }

  public MessageDispatcher(SyncEngine engine, AccessMarker marker) {
    this(engine);
  }
  
  @Override
  public void onResult(HashMap<FileKind, HashMap<String, Object>> result) {
    // onResult passes the result map under a fixed selector and discards the return value. Which
    // case that selector reaches depends on the reduction in dispatchMessage.
    dispatchMessage(279666, result);
  }

  private Object dispatchMessage(int mode, Object... args) {
    // Cases are keyed by the remainder of mode modulo the XOR of a constant with
    // SeedGenerator.seedInt(). A negative mode gives a remainder of zero or less, which matches no
    // label and falls to default.
    switch (mode % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 3349:
        // args[0] must be an ExtendedMessage; a wrong type throws ClassCastException before
        // anything is logged.
        ExtendedMessage settings3349 = (ExtendedMessage)args[0];
        short s1 = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffc646);
        int[] buf = new int["".length()];
        CharReader cr = new CharReader("");
        int count = 0;
        // Per position, the mapped-in code loses keyTable[count % length] XOR (s1 + count). The %
        // wraps the position, so the key table repeats for strings longer than it.
        while (cr.hasMore()) {
          int codePoint = cr.nextChar();
          CodeTable table = CodeTable.forCode(codePoint);
          int charCode = table.mapIn(codePoint);
          short key = ShortTable.keyTable[count%ShortTable.keyTable.length];
          int combined = charCode - (key ^ (s1 + count));
          buf[count] = table.mapOut(combined);
          count++;
        }
        String tag = new String(buf, 0, count);
        short s2 = (short)(RandomSeeds.randomInt() ^ 0x1442);
        int[] buf2 = new int["".length()];
        CharReader cr2 = new CharReader("");
        int count2 = 0;
        // This loop adds rather than subtracts. Its per-position offset is keyTable[count2 %
        // length] XOR (2 * s2 + count2).
        while (cr2.hasMore()) {
          int codePoint2 = cr2.nextChar();
          CodeTable table2 = CodeTable.forCode(codePoint2);
          int charCode2 = table2.mapIn(codePoint2);
          short key2 = ShortTable.keyTable[count2%ShortTable.keyTable.length];
          int combined2 = charCode2 + (key2 ^ (s2 + s2 + count2));
          buf2[count2] = table2.mapOut(combined2);
          count2++;
        }
        String msg3349 = new String(buf2, 0, count2);
        AppLog.trace(tag, msg3349);
        // Operation 8 gets the ExtendedMessage unchanged. The trace and fine logs share the same
        // tag and message here.
        SyncEngine.dispatchStatic(222171, service, 8, settings3349);
        AppLog.fine(tag, msg3349);
        break;
      case 451:
        {
          // Expects args[0] to be an Outcome3 and args[1] an Integer. Unboxing a null args[1]
          // throws NullPointerException.
          Outcome3 result1 = (Outcome3)args[0];
          int value = (Integer)args[1];
          String prefix = BackupUtils.decodeOffset("", (short)(KeyStream.getCachedInt() ^ 0xffffabe4), (short)(KeyStream.getCachedInt() ^ 0xffffadf1));
          StringBuilder sb = new StringBuilder(prefix);
          sb.append(result1);
          short s3 = (short)(KeyStream.getCachedInt() ^ 0xffffd4ff);
          int[] buf3 = new int["".length()];
          CharReader cr3 = new CharReader("");
          int count3 = 0;
          while (cr3.hasMore()) {
            int codePoint3 = cr3.nextChar();
            CodeTable table3 = CodeTable.forCode(codePoint3);
            int charCode3 = table3.mapIn(codePoint3);
            // The offset is s3 + count3, so it grows by one per position. For example, with s3 =
            // 10 the characters at positions 0 and 1 are lowered by 10 and 11.
            int combined3 = charCode3 - (s3 + count3);
            buf3[count3] = table3.mapOut(combined3);
            count3++;
          }
          sb.append(new String(buf3, 0, count3));
          sb.append(value);
          // The trace message reads prefix, then result1's toString, then the built separator,
          // then value. A value of 42 makes it end in "42".
          String msg451 = sb.toString();
          short s4 = (short)(SplitMixRandom.nextInt() ^ 0x2782);
          int[] buf4 = new int["".length()];
          CharReader cr4 = new CharReader("");
          int count4 = 0;
          while (cr4.hasMore()) {
            int codePoint4 = cr4.nextChar();
            CodeTable table4 = CodeTable.forCode(codePoint4);
            int charCode4 = table4.mapIn(codePoint4);
            int combined4 = s4 + s4 + count4 + charCode4;
            buf4[count4] = table4.mapOut(combined4);
            count4++;
          }
          String tag451 = new String(buf4, 0, count4);
          AppLog.trace(tag451, msg451);
          // The payload is a fresh map with two built keys: result1 under the first and the boxed
          // value under the second. If the two keys came out equal, the second put would replace
          // result1.
          Object obj = new HashMap<>();
          ((HashMap<Object, Object>)obj).put(TextCodec.decode("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffffd7a6)), result1);
          short key4 = (short)(PcgRandom.getSeedInt() ^ 0xffffb64f);
          int[] buf6 = new int["".length()];
          CharReader cr6 = new CharReader("");
          int count6 = 0;
          while (cr6.hasMore()) {
            int codePoint6 = cr6.nextChar();
            CodeTable table6 = CodeTable.forCode(codePoint6);
            int charCode6 = table6.mapIn(codePoint6);
            int combined6 = charCode6 - (key4 + key4 + key4 + count6);
            buf6[count6] = table6.mapOut(combined6);
            count6++;
          }
          ((HashMap<Object, Object>)obj).put(new String(buf6, 0, count6), value);
          // Operation 12 receives the new map, not the raw arguments.
          SyncEngine.dispatchStatic(222171, service, 12, obj);
          short s5 = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffcf19);
          short s6 = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffe6ac);
          int[] buf7 = new int["".length()];
          CharReader cr7 = new CharReader("");
          int count7 = 0;
          while (cr7.hasMore()) {
            int codePoint7 = cr7.nextChar();
            CodeTable table7 = CodeTable.forCode(codePoint7);
            int charCode7 = table7.mapIn(codePoint7);
            int combined7 = charCode7 + count7;
            // Each position adds count7 + s5 - s6. The fine log therefore uses its own message
            // rather than msg451, while keeping tag451.
            combined7 = combined7 + s5 - s6;
            buf7[count7] = table7.mapOut(combined7);
            count7++;
          }
          AppLog.fine(tag451, new String(buf7, 0, count7));
          break;
        }
      case 530:
        // args[0] must be a SessionState4, forwarded unchanged as operation 7.
        SessionState4 s530 = (SessionState4)args[0];
        short s7 = (short)(StateRegister.loadCachedHash() ^ 0x61f9);
        short s8 = (short)(StateRegister.loadCachedHash() ^ 0x5eb8);
        int[] buf8 = new int["".length()];
        CharReader cr8 = new CharReader("");
        int count8 = 0;
        while (cr8.hasMore()) {
          int codePoint8 = cr8.nextChar();
          CodeTable table8 = CodeTable.forCode(codePoint8);
          int charCode8 = table8.mapIn(codePoint8);
          // Two subtractions give an offset of s7 + count8 + s8 per position.
          int combined8 = charCode8 - (s7 + count8);
          combined8 = combined8 - s8;
          buf8[count8] = table8.mapOut(combined8);
          count8++;
        }
        String tag530 = new String(buf8, 0, count8);
        short s9 = (short)(SeedGenerator.seedInt() ^ 0xffffabc8);
        String msg530 = ReflectUtil.decodeLabel("", s9);
        AppLog.trace(tag530, msg530);
        SyncEngine.dispatchStatic(222171, service, 7, s530);
        AppLog.fine(tag530, msg530);
        break;
      case 4310:
        // The SettingsStore goes to operation 9. This case's tag and message come from CodecUtils
        // and BackupUtils helpers, not from inline loops.
        SettingsStore settings4310 = (SettingsStore)args[0];
        String tag4310 = CodecUtils.decryptWithKeys("", (short)(StateRegister.loadCachedHash() ^ 0xde8), (short)(StateRegister.loadCachedHash() ^ 0x4b1));
        short s12 = (short)(PcgRandom.getSeedInt() ^ 0xffff86ef);
        String msg4310 = BackupUtils.decodeText("", s12);
        AppLog.trace(tag4310, msg4310);
        SyncEngine.dispatchStatic(222171, service, 9, settings4310);
        AppLog.fine(tag4310, msg4310);
        break;
      case 1040:
        // The Outcome3 goes to operation 11. The trace message is a built prefix followed by
        // result3's toString.
        Outcome3 result3 = (Outcome3)args[0];
        short key5 = (short)(StateRegister.loadCachedHash() ^ 0x2c5e);
        short key6 = (short)(StateRegister.loadCachedHash() ^ 0x14cf);
        int[] buf10 = new int["".length()];
        CharReader cr10 = new CharReader("");
        int count10 = 0;
        while (cr10.hasMore()) {
          int codePoint10 = cr10.nextChar();
          CodeTable table10 = CodeTable.forCode(codePoint10);
          int charCode10 = table10.mapIn(codePoint10);
          // The offset is (count10 * key6) XOR key5, which is added. At position 0 the product is
          // 0, so the offset is just key5.
          int keyed10 = count10 * key6;
          int combined10 = (keyed10 ^ key5) + charCode10;
          buf10[count10] = table10.mapOut(combined10);
          count10++;
        }
        String prefix1040 = new String(buf10, 0, count10);
        StringBuilder sb2 = new StringBuilder(prefix1040);
        sb2.append(result3);
        String msg1040 = sb2.toString();
        short s13 = (short)(PcgRandom.getSeedInt() ^ 0xffffd7eb);
        short s14 = (short)(PcgRandom.getSeedInt() ^ 0xffffa256);
        int[] buf11 = new int["".length()];
        CharReader cr11 = new CharReader("");
        int count11 = 0;
        while (cr11.hasMore()) {
          int codePoint11 = cr11.nextChar();
          CodeTable table11 = CodeTable.forCode(codePoint11);
          int charCode11 = table11.mapIn(codePoint11);
          // Same shape with s14 and s13, but the result is subtracted: at position 0 the code
          // loses s13.
          int keyed11 = count11 * s14;
          int combined11 = charCode11 - (keyed11 ^ s13);
          buf11[count11] = table11.mapOut(combined11);
          count11++;
        }
        String tag1040 = new String(buf11, 0, count11);
        AppLog.trace(tag1040, msg1040);
        SyncEngine.dispatchStatic(222171, service, 11, result3);
        short s15 = (short)(KeyStream.getCachedInt() ^ 0xffffe8bd);
        short s16 = (short)(KeyStream.getCachedInt() ^ 0xffffb0b2);
        // The fine log uses this separate message, not msg1040, under the same tag.
        String msg1040_2 = BackupUtils.decodeShifted("", s15, s16);
        AppLog.fine(tag1040, msg1040_2);
        break;
      case 3348:
        // The raw HashMap in args[0] goes unchanged to operation 10.
        HashMap m = (HashMap)args[0];
        short key7 = (short)(PcgRandom.getSeedInt() ^ 0xffffea06);
        short key8 = (short)(PcgRandom.getSeedInt() ^ 0xfffff52a);
        int[] buf12 = new int["".length()];
        CharReader cr12 = new CharReader("");
        int count12 = 0;
        while (cr12.hasMore()) {
          int codePoint12 = cr12.nextChar();
          CodeTable table12 = CodeTable.forCode(codePoint12);
          int charCode12 = table12.mapIn(codePoint12);
          // The offset is keyTable[count12 % length] XOR (count12 * key8 + key7), subtracted from
          // the mapped-in code. At position 0 it is keyTable[0] XOR key7.
          int keyed12 = count12 * key8;
          keyed12 = keyed12 + key7;
          short key12 = ShortTable.keyTable[count12%ShortTable.keyTable.length];
          int combined12 = charCode12 - (key12 ^ keyed12);
          buf12[count12] = table12.mapOut(combined12);
          count12++;
        }
        String tag3348 = new String(buf12, 0, count12);
        short s17 = (short)(StateRegister.loadCachedHash() ^ 0x215b);
        int[] buf13 = new int["".length()];
        CharReader cr13 = new CharReader("");
        int count13 = 0;
        while (cr13.hasMore()) {
          int codePoint13 = cr13.nextChar();
          CodeTable table13 = CodeTable.forCode(codePoint13);
          int charCode13 = table13.mapIn(codePoint13);
          // The offset is 2 * s17 + count13. With s17 = 5, positions 0 and 1 are lowered by 10 and
          // 11.
          int combined13 = charCode13 - (s17 + (s17 + count13));
          buf13[count13] = table13.mapOut(combined13);
          count13++;
        }
        String msg3348 = new String(buf13, 0, count13);
        AppLog.trace(tag3348, msg3348);
        SyncEngine.dispatchStatic(222171, service, 10, m);
        AppLog.fine(tag3348, msg3348);
        break;
      // An unmatched remainder does nothing: no log, no forward.
      default:
        return null;
    }
    return null;
  }

  @Override
  public Object dispatch(int arg, Object...objs) {
    // arg is used directly as the mode, so callers must pass one of the selectors that reduce to a
    // case above.
    return dispatchMessage(arg, objs);
  }
}
