/*
 * Drives the permission flow held by an IntentDispatcher, selecting steps from an action number
 * that dispatch reduces modulo a seed-derived divisor. Cases 1, 5, 15, 16 and 18 each log a start
 * message built as prefix, a name fetched by re-entering dispatch, and a suffix. They then call
 * numbered operations on host4 through IntentDispatcher.invoke in a fixed order, and most of them
 * also log an end message. Case 7 only builds and returns a string. Case 1 returns an Integer
 * status, and any remainder with no case here falls through to BaseLauncher.dispatch.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

public class PermissionController
  extends BaseLauncher
{
  /**
   * Set once, in the static block below, when the class is loaded.
   */
  public static final String TAG;
  public final IntentDispatcher host4;
  
  static
  {
    int hash = StateRegister.loadCachedHash();
    int mask = ~-1600061715 & 0x70523c35 | ~1884437557 & 0xa0a0feed;
    // (hash | mask) & (~hash | ~mask) is the same as hash ^ mask.
    int mixed = (hash | mask) & (~hash | ~mask);
    int seedA = SeedGenerator2.nextRandomInt();
    int xorConstant = 0x653e814e ^ 0x3cf9a110;
    int seedB = SeedGenerator2.nextRandomInt();
    // This is the same xor pattern, so key = mixed ^ seedB.
    short key = (short)(~mixed & seedB | ~seedB & mixed);
    // & binds tighter than ^, so offset = (third draw) ^ (seedA ^ xorConstant); the three
    // SeedGenerator2 draws happen in source order: seedA, seedB, then this one.
    short offset = (short)(SeedGenerator2.nextRandomInt() ^ (seedA | xorConstant) & (~seedA | ~xorConstant));
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int length = 0;
    while (iterator.hasMore())
    {
      int codePoint = iterator.nextChar();
      CharDecoder decoder = CharDecoder.forCode(codePoint);
      int value = decoder.mapIn(codePoint);
      int sum = key + length;
      // addition done with xor and carry shifts
      while (value != 0)
      {
        // Example: sum 5 and value 3 give (6, 2), then (4, 4), then (0, 8), then (8, 0), ending
        // with sum 8 = 5 + 3.
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      codes[length] = decoder.mapOut(sum + offset);
      // The same carry loop adds 1 to length. For example, 3 goes through (2, carry 2) and (0,
      // carry 4) and ends at 4.
      int carry = 1;
      while (carry != 0)
      {
        int partial = length ^ carry;
        carry = (length & carry) << 1;
        length = partial;
      }
    }
    // Only the first length entries of codes are used to build the tag.
    TAG = new String(codes, 0, length);
  }
  
  /**
   * The base class gets null as its second argument, and the dispatcher is kept in host4 for every
   * invoke call below.
   */
  public PermissionController(IntentDispatcher paramIntentDispatcher)
  {
    super(paramIntentDispatcher, null);
    this.host4 = paramIntentDispatcher;
  }
  
  /**
   * The ModeIndexMap is ignored, so this constructor behaves the same as the one-argument
   * constructor.
   */
  public PermissionController(IntentDispatcher paramIntentDispatcher, ModeIndexMap paramModeIndexMap)
  {
    this(paramIntentDispatcher);
  }
  
  private Object dispatchAction2(int paramInt, Object... paramVarArgs)
  {
    Object localObject = null;
    int action = paramInt % (0x5404debf ^ SeedGenerator.seedInt());
    // Each case expects its own argument layout in paramVarArgs; for example, case 1 casts [0] to
    // Context and [1] to Dispatchable2.
    switch (action)
    {
    case 1: 
    {
      Context context = (Context)paramVarArgs[0];
      Dispatchable2 target = (Dispatchable2)paramVarArgs[1];
      short prefixKey = (short)(RandomSeeds.randomInt() ^ 0x7ec7);
      int[] prefixCodes = new int["".length()];
      CodePointIterator prefixIterator = new CodePointIterator("");
      int prefixLength = 0;
      while (prefixIterator.hasMore())
      {
        int codePoint = prefixIterator.nextChar();
        CharDecoder decoder = CharDecoder.forCode(codePoint);
        prefixCodes[prefixLength] = decoder.mapOut(decoder.mapIn(codePoint) - (prefixKey ^ prefixLength));
        prefixLength++;
      }
      String prefix = new String(prefixCodes, 0, prefixLength);
      // Re-entering dispatch with 422611 must produce a String, or the cast fails; cases 5, 15, 16
      // and 18 make the same kind of call.
      StringBuilder builder = new StringBuilder(prefix).append((String)dispatch(422611));
      short startKey = (short)(SeedGenerator.seedInt() ^ 0xfffff2a7);
      int[] startCodes = new int["".length()];
      CodePointIterator startIterator = new CodePointIterator("");
      int startLength = 0;
      while (startIterator.hasMore())
      {
        int codePoint = startIterator.nextChar();
        CharDecoder decoder = CharDecoder.forCode(codePoint);
        int value = decoder.mapIn(codePoint);
        short[] table = ShortTable.keyTable;
        startCodes[startLength] = decoder.mapOut(value - (table[startLength % table.length] ^ startKey + startLength));
        startLength++;
      }
      String startMessage = builder.append(new String(startCodes, 0, startLength)).toString();
      short tagKey = (short)(RandomSeeds.randomInt() ^ 0x716f);
      int[] tagCodes = new int["".length()];
      CodePointIterator tagIterator = new CodePointIterator("");
      int tagLength = 0;
      while (tagIterator.hasMore())
      {
        int codePoint = tagIterator.nextChar();
        CharDecoder decoder = CharDecoder.forCode(codePoint);
        int value = decoder.mapIn(codePoint);
        short[] table = ShortTable.keyTable;
        // Here the cycled table entry is xor'ed with 2 * key + index and then added, not
        // subtracted.
        tagCodes[tagLength] = decoder.mapOut((table[tagLength % table.length] ^ tagKey + tagKey + tagLength) + value);
        tagLength++;
      }
      String tag = new String(tagCodes, 0, tagLength);
      AppLog.trace(tag, startMessage);
      int intValue;
      // The host's WeakReference (operation 455128) is fetched three times. The steps run only
      // when that reference exists and points either to this same target or to nothing, because it
      // was cleared or never set.
      if ((WeakReference)IntentDispatcher.invoke(455128, this.host4) != null && (((WeakReference)IntentDispatcher.invoke(455128, this.host4)).get() == target || ((WeakReference)IntentDispatcher.invoke(455128, this.host4)).get() == null))
      {
        IntentDispatcher.invoke(335942, this.host4);
        // Operation 151716 supplies the Integer that case 1 logs and returns.
        intValue = (Integer)IntentDispatcher.invoke(151716, this.host4, context);
        IntentDispatcher.invoke(265497, this.host4, context);
        // The target is registered only weakly, so if it is collected, a later call with a
        // different target passes the check above.
        IntentDispatcher.invoke(433457, this.host4, new WeakReference<>(target));
        IntentDispatcher host = this.host4;
        // Operation 455144 yields a BaseLauncher, which is passed back to the host through
        // operation 433459; cases 5 and 15 repeat this pairing.
        IntentDispatcher.invoke(433459, host, (BaseLauncher)IntentDispatcher.invoke(455144, host));
      }
      else
      {
        // Status 2 is returned, with no host operations, when the host still refers to a different
        // live target.
        intValue = 2;
      }
      StringBuilder endBuilder = new StringBuilder(prefix).append((String)dispatch(297997));
      short endKey = (short)(KeyStream.getCachedInt() ^ 0xffffeb84);
      short endOffset = (short)(KeyStream.getCachedInt() ^ 0xffffb6ba);
      int[] endCodes = new int["".length()];
      CodePointIterator endIterator = new CodePointIterator("");
      int endLength = 0;
      while (endIterator.hasMore())
      {
        int codePoint = endIterator.nextChar();
        CharDecoder decoder = CharDecoder.forCode(codePoint);
        endCodes[endLength] = decoder.mapOut(decoder.mapIn(codePoint) - (endKey + endLength) - endOffset);
        endLength++;
      }
      AppLog.fine(tag, endBuilder.append(new String(endCodes, 0, endLength)).append(intValue).toString());
      // The status is boxed into the result. Cases 5, 15, 16 and 18 leave localObject null.
      localObject = intValue;
      break;
    }
    case 5: 
    {
      Context context = (Context)paramVarArgs[0];
      short prefixKey = (short)(SeedGenerator2.nextRandomInt() ^ 0xfffff5e7);
      int[] prefixCodes = new int["".length()];
      CodePointIterator prefixIterator = new CodePointIterator("");
      int prefixLength = 0;
      while (prefixIterator.hasMore())
      {
        int codePoint = prefixIterator.nextChar();
        CharDecoder decoder = CharDecoder.forCode(codePoint);
        prefixCodes[prefixLength] = decoder.mapOut(prefixKey + prefixKey + prefixKey + prefixLength + decoder.mapIn(codePoint));
        prefixLength++;
      }
      String prefix = new String(prefixCodes, 0, prefixLength);
      StringBuilder builder = new StringBuilder(prefix).append((String)dispatch(449701));
      short suffixKey = (short)(SeedGenerator.seedInt() ^ 0xffffa23a);
      short suffixOffset = (short)(SeedGenerator.seedInt() ^ 0xffffb14b);
      int[] suffixCodes = new int["".length()];
      CodePointIterator suffixIterator = new CodePointIterator("");
      int suffixLength = 0;
      while (suffixIterator.hasMore())
      {
        int codePoint = suffixIterator.nextChar();
        CharDecoder decoder = CharDecoder.forCode(codePoint);
        suffixCodes[suffixLength] = decoder.mapOut(decoder.mapIn(codePoint) - (suffixKey + suffixLength) + suffixOffset);
        suffixLength++;
      }
      String suffix = new String(suffixCodes, 0, suffixLength);
      String startMessage = builder.append(suffix).toString();
      String tag = ReflectUtil.decodeKey("", (short)(KeyStream.getCachedInt() ^ 0xfffff484));
      AppLog.trace(tag, startMessage);
      ((Boolean)IntentDispatcher.invoke(525582, this.host4, true)).booleanValue();
      IntentDispatcher.invoke(335942, this.host4);
      ((Integer)IntentDispatcher.invoke(151716, this.host4, context)).intValue();
      IntentDispatcher.invoke(265497, this.host4, context);
      IntentDispatcher host = this.host4;
      IntentDispatcher.invoke(433459, host, (BaseLauncher)IntentDispatcher.invoke(455144, host));
      // Operation 373871 ends this sequence; case 15 instead ends with operation 460564 and a null
      // argument.
      IntentDispatcher.invoke(373871, this.host4);
      // The end log reuses the start prefix and suffix around a different name, this one from
      // 363013.
      AppLog.fine(tag, new StringBuilder(prefix).append((String)dispatch(363013)).append(suffix).toString());
      break;
    }
    case 7: 
    {
      short nameKey = (short)(RandomSeeds.randomInt() ^ 0x6972);
      int[] nameCodes = new int["".length()];
      CodePointIterator nameIterator = new CodePointIterator("");
      int nameLength = 0;
      while (nameIterator.hasMore())
      {
        int codePoint = nameIterator.nextChar();
        CharDecoder decoder = CharDecoder.forCode(codePoint);
        nameCodes[nameLength] = decoder.mapOut(nameKey + nameKey + nameLength + decoder.mapIn(codePoint));
        nameLength++;
      }
      // The only case with no host calls; it returns its decoded string as the result.
      localObject = new String(nameCodes, 0, nameLength);
      break;
    }
    case 15: 
    {
      Context context = (Context)paramVarArgs[0];
      Intent intent = (Intent)paramVarArgs[1];
      short prefixKey = (short)(MersenneTwister.nextSeedInt() ^ 0x1abb);
      int[] prefixCodes = new int["".length()];
      CodePointIterator prefixIterator = new CodePointIterator("");
      int prefixLength = 0;
      while (prefixIterator.hasMore())
      {
        int codePoint = prefixIterator.nextChar();
        CharDecoder decoder = CharDecoder.forCode(codePoint);
        prefixCodes[prefixLength] = decoder.mapOut(prefixKey + prefixLength + decoder.mapIn(codePoint));
        prefixLength++;
      }
      String prefix = new String(prefixCodes, 0, prefixLength);
      StringBuilder builder = new StringBuilder(prefix).append((String)dispatch(184219));
      String suffix = KeyDecoder.decode("", (short)(PcgRandom.getSeedInt() ^ 0xffff9b74));
      String startMessage = builder.append(suffix).toString();
      short tagKey = (short)(SplitMixRandom.nextInt() ^ 0x24f3);
      short tagOffset = (short)(SplitMixRandom.nextInt() ^ 0x7f36);
      int[] tagCodes = new int["".length()];
      CodePointIterator tagIterator = new CodePointIterator("");
      int tagLength = 0;
      while (tagIterator.hasMore())
      {
        int codePoint = tagIterator.nextChar();
        CharDecoder decoder = CharDecoder.forCode(codePoint);
        tagCodes[tagLength] = decoder.mapOut(tagKey + tagLength + decoder.mapIn(codePoint) - tagOffset);
        tagLength++;
      }
      String tag = new String(tagCodes, 0, tagLength);
      AppLog.trace(tag, startMessage);
      StringBuilder infoBuilder = new StringBuilder(prefix).append((String)dispatch(119203));
      short infoKey = (short)(MersenneTwister.nextSeedInt() ^ 0x7d21);
      short infoStep = (short)(MersenneTwister.nextSeedInt() ^ 0x1f29);
      int[] infoCodes = new int["".length()];
      CodePointIterator infoIterator = new CodePointIterator("");
      int infoLength = 0;
      while (infoIterator.hasMore())
      {
        int codePoint = infoIterator.nextChar();
        CharDecoder decoder = CharDecoder.forCode(codePoint);
        infoCodes[infoLength] = decoder.mapOut((infoLength * infoStep ^ infoKey) + decoder.mapIn(codePoint));
        infoLength++;
      }
      // Case 15 logs an extra info line before running the host sequence shared with case 5.
      AppLog.info(tag, infoBuilder.append(new String(infoCodes, 0, infoLength)).toString());
      ((Boolean)IntentDispatcher.invoke(525582, this.host4, true)).booleanValue();
      IntentDispatcher.invoke(335942, this.host4);
      ((Integer)IntentDispatcher.invoke(151716, this.host4, context)).intValue();
      IntentDispatcher.invoke(265497, this.host4, context);
      IntentDispatcher host = this.host4;
      IntentDispatcher.invoke(433459, host, (BaseLauncher)IntentDispatcher.invoke(455144, host));
      // Passing null here differs from case 18's false branch, which passes the incoming Intent to
      // the same operation.
      IntentDispatcher.invoke(460564, this.host4, null);
      AppLog.fine(tag, new StringBuilder(prefix).append((String)dispatch(319669)).append(suffix).toString());
      break;
    }
    case 16: 
    {
      Context context = (Context)paramVarArgs[0];
      Intent intent = (Intent)paramVarArgs[1];
      String prefix = PairDecoder.decode("", (short)(SeedGenerator.seedInt() ^ 0xffffb3a7), (short)(SeedGenerator.seedInt() ^ 0xffff8b0c));
      String message = new StringBuilder(prefix).append((String)dispatch(48769)).append(StringCodec.decodePair("", (short)(RandomSeeds.randomInt() ^ 0x2591), (short)(RandomSeeds.randomInt() ^ 0x4c7f))).toString();
      short tagKey = (short)(RandomSeeds.randomInt() ^ 0x1fc5);
      short tagStep = (short)(RandomSeeds.randomInt() ^ 0x18ec);
      int[] tagCodes = new int["".length()];
      CodePointIterator tagIterator = new CodePointIterator("");
      int tagLength = 0;
      while (tagIterator.hasMore())
      {
        int codePoint = tagIterator.nextChar();
        CharDecoder decoder = CharDecoder.forCode(codePoint);
        int value = decoder.mapIn(codePoint);
        short[] table = ShortTable.keyTable;
        tagCodes[tagLength] = decoder.mapOut(value - (table[tagLength % table.length] ^ tagLength * tagStep + tagKey));
        tagLength++;
      }
      AppLog.info(new String(tagCodes, 0, tagLength), message);
      ((Integer)IntentDispatcher.invoke(265495, this.host4, context)).intValue();
      break;
    }
    case 18: 
    {
      Context context = (Context)paramVarArgs[0];
      Intent intent = (Intent)paramVarArgs[1];
      String prefix = LabelDecoder.decode("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffffc806));
      StringBuilder builder = new StringBuilder(prefix).append((String)dispatch(37933));
      short suffixKey = (short)(StateRegister.loadCachedHash() ^ 0x5ac4);
      int[] suffixCodes = new int["".length()];
      CodePointIterator suffixIterator = new CodePointIterator("");
      int suffixLength = 0;
      while (suffixIterator.hasMore())
      {
        int codePoint = suffixIterator.nextChar();
        CharDecoder decoder = CharDecoder.forCode(codePoint);
        suffixCodes[suffixLength] = decoder.mapOut((suffixKey ^ suffixLength) + decoder.mapIn(codePoint));
        suffixLength++;
      }
      String suffix = new String(suffixCodes, 0, suffixLength);
      String startMessage = builder.append(suffix).toString();
      short tagKey = (short)(KeyStream.getCachedInt() ^ 0xffffae3f);
      short tagOffset = (short)(KeyStream.getCachedInt() ^ 0xffffe640);
      int[] tagCodes = new int["".length()];
      CodePointIterator tagIterator = new CodePointIterator("");
      int tagLength = 0;
      while (tagIterator.hasMore())
      {
        int codePoint = tagIterator.nextChar();
        CharDecoder decoder = CharDecoder.forCode(codePoint);
        tagCodes[tagLength] = decoder.mapOut(tagKey + tagLength + decoder.mapIn(codePoint) + tagOffset);
        tagLength++;
      }
      String tag = new String(tagCodes, 0, tagLength);
      AppLog.trace(tag, startMessage);
      // getBooleanExtra yields false when the extra is absent, so such an Intent takes the else
      // branch.
      boolean booleanExtra = intent.getBooleanExtra(StringCodec.decodeSingle("", (short)(RandomSeeds.randomInt() ^ 0x7a0f)), false);
      StringBuilder debugBuilder = new StringBuilder(prefix).append((String)dispatch(341341));
      short debugKey = (short)(SplitMixRandom.nextInt() ^ 0x50aa);
      int[] debugCodes = new int["".length()];
      CodePointIterator debugIterator = new CodePointIterator("");
      int debugLength = 0;
      while (debugIterator.hasMore())
      {
        int codePoint = debugIterator.nextChar();
        CharDecoder decoder = CharDecoder.forCode(codePoint);
        int value = decoder.mapIn(codePoint);
        short[] table = ShortTable.keyTable;
        debugCodes[debugLength] = decoder.mapOut(value - (table[debugLength % table.length] ^ debugKey + debugLength));
        debugLength++;
      }
      AppLog.debug(tag, debugBuilder.append(new String(debugCodes, 0, debugLength)).append(booleanExtra).toString());
      if (booleanExtra)
      {
        IntentDispatcher.invoke(335942, this.host4);
        IntentDispatcher.invoke(265497, this.host4, context);
        IntentDispatcher host = this.host4;
        // In the true branch, operation 189663 supplies the launcher and the context goes to
        // operation 265497.
        IntentDispatcher.invoke(433459, host, (BaseLauncher)IntentDispatcher.invoke(189663, host));
      }
      else
      {
        IntentDispatcher.invoke(335942, this.host4);
        IntentDispatcher host = this.host4;
        // In the false branch, operation 102969 supplies the launcher, no context call is made,
        // and the Intent is then handed to operation 460564.
        IntentDispatcher.invoke(433459, host, (BaseLauncher)IntentDispatcher.invoke(102969, host));
        IntentDispatcher.invoke(460564, this.host4, intent);
      }
      AppLog.fine(tag, new StringBuilder(prefix).append((String)dispatch(433447)).append(suffix).toString());
      break;
    }
    default: 
      // The already-reduced action number, not the original paramInt, is what reaches the base
      // class.
      return super.dispatch(action, paramVarArgs);
    }
    return localObject;
  }
  
  @Override
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    // Because this overrides BaseLauncher.dispatch, calls made through the base type also reach
    // the cases above first.
    return dispatchAction2(paramInt, paramVarArgs);
  }
}
