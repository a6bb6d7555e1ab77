/*
 * Keeps a single shared stack of SyncMode values plus a separate ActionKind mode, and reaches
 * every operation through numbered dispatch. The list starts as [IDLE] and its last element is the
 * top. Callers obtain the shared object through getInstance and then call invoke with a step
 * number. dispatchInternal reduces that number modulo a value computed at run time and picks a
 * case. The cases peek, push, pop, replace or remove entries, test what is on top, read or set the
 * mode, or write the stack to the log. Several cases lock on the static instance, so it must
 * already exist before they run.
 */
package app.backup;

import java.util.ArrayList;

public class StackHolder {
  /**
   * The shared object, created lazily by dispatchStatic; it stays null until that branch runs, and
   * the synchronized cases below lock on it.
   */
  public static StackHolder instance;
  /**
   * Set once when the class loads, in the static block below, from a literal and two keys derived
   * at run time.
   */
  public static final String logTagMain;
  public static final String logTagStack;
  /**
   * Stack of sync states, with the top at the highest index; the constructor seeds it with IDLE as
   * the base entry that pop and peek try to preserve.
   */
  public ArrayList<SyncMode> items = new ArrayList<>();
  /**
   * Independent of the stack: only the set-mode case changes it, and the get-mode case returns it.
   */
  public ActionKind mode = ActionKind.DEFAULT;

  static {
    // Both tags depend on values returned by PcgRandom and KeyStream at class-load time, so those
    // helpers must be usable before StackHolder is first touched.
    logTagMain = BackupUtils.decodeKeyed("", (short) (PcgRandom.getSeedInt() ^ 0xffffcfc2), (short) (PcgRandom.getSeedInt() ^ 0xffffc0f4));
    logTagStack = CryptoUtil.decodeIndexed("", (short) (KeyStream.getCachedInt() ^ 0xffff8019), (short) (KeyStream.getCachedInt() ^ 0xffffb4df));
  }

  /**
   * Logs entry and exit around a single step, which pushes the base entry so the stack starts as
   * exactly [IDLE].
   */
  public StackHolder() {
    short key = (short) (SeedGenerator.seedInt() ^ 0xffffd227);
    // The array is sized by the literal's length, which bounds how many code points the loop can
    // write; new String then uses only the first pos of them.
    int[] codes = new int["".length()];
    TextCursor cursor = new TextCursor("");
    int pos = 0;
    while (cursor.hasNext()) {
      int point = cursor.next();
      Code code = Code.forCode(point);
      // Each code point is mapped in, shifted back by twice the key plus its position, and mapped
      // out again, so equal characters at different positions give different results.
      codes[pos] = code.mapOut(code.mapIn(point) - (key + key + pos));
      pos++;
    }
    String tag = new String(codes, 0, pos);
    short key2 = (short) (KeyStream.getCachedInt() ^ 0xffffdb5e);
    int[] codes2 = new int["".length()];
    TextCursor cursor2 = new TextCursor("");
    int pos2 = 0;
    while (cursor2.hasNext()) {
      int point = cursor2.next();
      Code code = Code.forCode(point);
      // This message uses a different rule: it XORs the key with the position and adds the result
      // to the mapped code point.
      codes2[pos2] = code.mapOut((key2 ^ pos2) + code.mapIn(point));
      pos2++;
    }
    String message = new String(codes2, 0, pos2);
    AppLog.trace(tag, message);
    // Adding IDLE here is what makes the size-below-2 guard in the pop case mean "only the base
    // entry is left".
    items.add(SyncMode.IDLE);
    AppLog.fine(tag, message);
  }

  // Routes a call number to one of the static handlers below.
  public static Object dispatchStatic(int stepIndex, Object... args) {
    // Java's % keeps the sign of the dividend, so a negative stepIndex yields a negative or zero
    // remainder; only a remainder of exactly 14 does any work.
    switch (stepIndex % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 14: {
        String tag = ReflectUtil.decodeKey("", (short) (StateRegister.loadCachedHash() ^ 0x45a6));
        String message = CryptoUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x4999));
        AppLog.trace(tag, message);
        // The instance is built only on the first successful call, and later calls return the same
        // object; no lock is taken around this check.
        if (instance == null) {
          instance = new StackHolder();
        }
        AppLog.fine(tag, message);
        return instance;
      }
      default:
        return null;
    }
  }

  public static StackHolder getInstance() {
    // The fixed number reaches the creating branch only if its remainder under the run-time
    // modulus is 14; any other remainder falls to default, and this returns null.
    return (StackHolder) dispatchStatic(59612);
  }

  // Routes a call number to one of the instance handlers below.
  private Object dispatchInternal(int stepIndex, Object... args) {
    Object result = null;
    // Uses the same run-time modulus as dispatchStatic, so the step numbers used inside this class
    // depend on that value.
    switch (stepIndex % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 1: {
        // Conditional replace: the argument may overwrite the top only when the current top is
        // DIRECT_TRANSFER and the argument is RESUMED_TRANSFER.
        SyncMode value = (SyncMode) args[0];
        short key = (short) (MersenneTwister.nextSeedInt() ^ 0x589d);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
          int point = cursor.next();
          Code code = Code.forCode(point);
          int mapped = code.mapIn(point);
          short[] table = ShortTable.keyTable;
          codes[pos] = code.mapOut((table[pos % table.length] ^ key + key + pos) + mapped);
          pos++;
        }
        String prefix = new String(codes, 0, pos);
        StringBuilder builder = new StringBuilder(prefix).append(value.toString());
        short key2 = (short) (StateRegister.loadCachedHash() ^ 0x48e4);
        short key3 = (short) (StateRegister.loadCachedHash() ^ 0x6745);
        int[] codes2 = new int["".length()];
        TextCursor cursor2 = new TextCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
          int point = cursor2.next();
          Code code = Code.forCode(point);
          codes2[pos2] = code.mapOut(code.mapIn(point) - (key2 + pos2) - key3);
          pos2++;
        }
        String message = builder.append(new String(codes2, 0, pos2)).toString();
        String tag = ReflectUtil.decodeLabel("", (short) (RandomSeeds.randomInt() ^ 0x2cd7));
        AppLog.trace(tag, message);
        // Reads the current top through another dispatch, then takes no lock, so the top read here
        // and the later set are not atomic.
        SyncMode current = (SyncMode) invoke(270904);
        boolean touched;
        // Example: with stack [IDLE, DIRECT_TRANSFER] and value RESUMED_TRANSFER, size is 2, so
        // index 1 is overwritten and the result is true; any other pairing yields false without
        // changing the stack.
        if (SyncMode.DIRECT_TRANSFER == current) {
          switch (value) {
            case RESUMED_TRANSFER: {
              int size = this.items.size();
              // A size of 0 would make size - 1 equal -1, so the empty case logs the size instead
              // of calling set.
              if (size > 0) {
                touched = true;
                this.items.set(size - 1, value);
                break;
              }
              short key4 = (short) (MersenneTwister.nextSeedInt() ^ 0x426);
              short key5 = (short) (MersenneTwister.nextSeedInt() ^ 0x4a31);
              int[] codes3 = new int["".length()];
              TextCursor cursor3 = new TextCursor("");
              int pos3 = 0;
              while (cursor3.hasNext()) {
                int point = cursor3.next();
                Code code = Code.forCode(point);
                codes3[pos3] = code.mapOut(code.mapIn(point) - (key4 + pos3) + key5);
                pos3++;
              }
              String sizePrefix = new String(codes3, 0, pos3);
              AppLog.info(tag, new StringBuilder(sizePrefix).append(size).toString());
              touched = false;
              break;
            }
            default:
              touched = false;
              break;
          }
        } else {
          touched = false;
        }
        String resultPrefix = ReflectUtil.decodeKey("", (short) (PcgRandom.getSeedInt() ^ 0xfffffa08));
        AppLog.fine(tag, new StringBuilder(resultPrefix).append(touched).toString());
        result = touched;
        break;
      }
      // Returns true only when the current top is IDLE, meaning nothing beyond the base entry is
      // active; every other state yields false.
      case 2: {
        short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb91a);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
          int point = cursor.next();
          Code code = Code.forCode(point);
          codes[pos] = code.mapOut(key + key + pos + code.mapIn(point));
          pos++;
        }
        String tag = new String(codes, 0, pos);
        String message = StringDecoder.decodeWith("", (short) (RandomSeeds.randomInt() ^ 0x195a));
        AppLog.trace(tag, message);
        SyncMode current = (SyncMode) invoke(363010);
        boolean flushed = true;
        switch (current) {
          case IDLE:
            break;
          default:
            flushed = false;
            break;
        }
        AppLog.fine(tag, message);
        result = flushed;
        break;
      }
      // Returns the mode field as it is, with no lock and with no effect on the stack.
      case 3: {
        String message = CodecUtils.decryptSimple("", (short) (PcgRandom.getSeedInt() ^ 0xffffc5a1));
        short key = (short) (SplitMixRandom.nextInt() ^ 0x2102);
        short key2 = (short) (SplitMixRandom.nextInt() ^ 0x46f9);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
          int point = cursor.next();
          Code code = Code.forCode(point);
          codes[pos] = code.mapOut(key + pos + code.mapIn(point) - key2);
          pos++;
        }
        String tag = new String(codes, 0, pos);
        AppLog.trace(tag, message);
        String modePrefix = BitStringUtils.shiftString("", (short) (SplitMixRandom.nextInt() ^ 0x4ca8), (short) (SplitMixRandom.nextInt() ^ 0x7db9));
        AppLog.fine(tag, new StringBuilder(modePrefix).append(mode).toString());
        result = mode;
        break;
      }
      // Peek: returns the top entry while holding the lock on the shared instance, so it cannot
      // interleave with the locked pop, offer and request cases.
      case 4: {
        String valuePrefix = StringDecoder.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0xa3c),
          (short) (SplitMixRandom.nextInt() ^ 0x57b6));
        short key = (short) (SeedGenerator.seedInt() ^ 0xfffff620);
        short key2 = (short) (SeedGenerator.seedInt() ^ 0xffff8f2c);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
          int point = cursor.next();
          Code code = Code.forCode(point);
          int mapped = code.mapIn(point);
          short[] table = ShortTable.keyTable;
          codes[pos] = code.mapOut((table[pos % table.length] ^ key + key + pos * key2) + mapped);
          pos++;
        }
        String tag = new String(codes, 0, pos);
        short key3 = (short) (PcgRandom.getSeedInt() ^ 0xffffd017);
        short key4 = (short) (PcgRandom.getSeedInt() ^ 0xffff94a4);
        int[] codes2 = new int["".length()];
        TextCursor cursor2 = new TextCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
          int point = cursor2.next();
          Code code = Code.forCode(point);
          int mapped = code.mapIn(point);
          short[] table = ShortTable.keyTable;
          codes2[pos2] = code.mapOut(mapped - (table[pos2 % table.length] ^ pos2 * key4 + key3));
          pos2++;
        }
        AppLog.trace(tag, new String(codes2, 0, pos2));
        StackHolder holder = StackHolder.instance;
        // Synchronizing on a null reference throws NullPointerException, so the shared instance
        // must have been created before this runs.
        synchronized (holder) {
          int size = this.items.size();
          try {
            // On an empty list, size - 1 is -1 and get throws IndexOutOfBoundsException, which the
            // catch below turns into a repair step.
            result = this.items.get(size - 1);
          } catch (IndexOutOfBoundsException e) {
            AppLog.info(CodecUtils.decryptString("", (short) (StateRegister.loadCachedHash() ^ 0xb1d),
                (short) (StateRegister.loadCachedHash() ^ 0x792c)),
              BackupUtils.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffffc856)));
            short key5 = (short) (SplitMixRandom.nextInt() ^ 0x4fb8);
            int[] codes3 = new int["".length()];
            TextCursor cursor3 = new TextCursor("");
            int pos3 = 0;
            while (cursor3.hasNext()) {
              int point = cursor3.next();
              Code code = Code.forCode(point);
              int mapped = code.mapIn(point);
              short[] table = ShortTable.keyTable;
              codes3[pos3] = code.mapOut(mapped - (table[pos3 % table.length] ^ key5 + pos3));
              pos3++;
            }
            String exitTag = new String(codes3, 0, pos3);
            short key6 = (short) (SplitMixRandom.nextInt() ^ 0x34d1);
            int[] codes4 = new int["".length()];
            TextCursor cursor4 = new TextCursor("");
            int pos4 = 0;
            while (cursor4.hasNext()) {
              int point = cursor4.next();
              Code code = Code.forCode(point);
              int mapped = code.mapIn(point);
              short[] table = ShortTable.keyTable;
              codes4[pos4] = code.mapOut((table[pos4 % table.length] ^ key6 + key6 + pos4) + mapped);
              pos4++;
            }
            AppLog.fine(exitTag, new String(codes4, 0, pos4));
            // Keep the base entry in place after an empty stack was found
            if (this.items.size() == 0) {
              this.items.add(SyncMode.IDLE);
            }
            result = SyncMode.IDLE;
            // This break sits inside the case's switch, so it ends case 4 and skips the normal
            // exit log that follows the try.
            break;
          }
          short key7 = (short) (RandomSeeds.randomInt() ^ 0x57ba);
          int[] codes5 = new int["".length()];
          TextCursor cursor5 = new TextCursor("");
          int pos5 = 0;
          while (cursor5.hasNext()) {
            int point = cursor5.next();
            Code code = Code.forCode(point);
            codes5[pos5] = code.mapOut(code.mapIn(point) - (key7 + key7 + pos5));
            pos5++;
          }
          // Normal exit: logs the top that was found, for example BALANCE when the stack is [IDLE,
          // BALANCE].
          AppLog.fine(new String(codes5, 0, pos5),
            new StringBuilder(valuePrefix).append(result).append(ReflectUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x325b)))
              .toString());
          break;
        }
      }
      // Returns true when the current top is BALANCE or SYNCHRONIZE and false for any other state;
      // the stack is left unchanged.
      case 5: {
        short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb230);
        short key2 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe570);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
          int point = cursor.next();
          Code code = Code.forCode(point);
          codes[pos] = code.mapOut(code.mapIn(point) - (key + pos) - key2);
          pos++;
        }
        String message = new String(codes, 0, pos);
        short key3 = (short) (StateRegister.loadCachedHash() ^ 0x34e0);
        int[] codes2 = new int["".length()];
        TextCursor cursor2 = new TextCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
          int point = cursor2.next();
          Code code = Code.forCode(point);
          codes2[pos2] = code.mapOut(key3 + key3 + key3 + pos2 + code.mapIn(point));
          pos2++;
        }
        String tag = new String(codes2, 0, pos2);
        AppLog.trace(tag, message);
        SyncMode current = (SyncMode) invoke(195052);
        boolean isRunning;
        if (current != SyncMode.BALANCE && current != SyncMode.SYNCHRONIZE) {
          isRunning = false;
        } else {
          isRunning = true;
        }
        String resultPrefix = BackupUtils.decodeOffset("", (short) (PcgRandom.getSeedInt() ^ 0xffffc1ac), (short) (PcgRandom.getSeedInt() ^ 0xffffec8b));
        AppLog.fine(tag, new StringBuilder(resultPrefix).append(isRunning).toString());
        result = isRunning;
        break;
      }
      // Pop: removes the top entry under the shared lock, but only when something sits above the
      // base entry.
      case 6: {
        short key = (short) (PcgRandom.getSeedInt() ^ 0xffffdf76);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
          int point = cursor.next();
          Code code = Code.forCode(point);
          codes[pos] = code.mapOut(code.mapIn(point) - (key + pos));
          pos++;
        }
        AppLog.trace(new String(codes, 0, pos), CryptoUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffff97cf)));
        StackHolder holder = StackHolder.instance;
        boolean removed;
        synchronized (holder) {
          int size = this.items.size();
          // The base entry is never popped
          if (size < 2) {
            short key2 = (short) (PcgRandom.getSeedInt() ^ 0xffffcae2);
            int[] codes2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            int pos2 = 0;
            while (cursor2.hasNext()) {
              int point = cursor2.next();
              Code code = Code.forCode(point);
              codes2[pos2] = code.mapOut(key2 + pos2 + code.mapIn(point));
              pos2++;
            }
            AppLog.fine(new String(codes2, 0, pos2), CodecUtils.decryptSimple("", (short) (PcgRandom.getSeedInt() ^ 0xfffff3ad)));
            removed = false;
          } else {
            removed = true;
            this.items.remove(size - 1);
            short key2 = (short) (StateRegister.loadCachedHash() ^ 0x574c);
            short key3 = (short) (StateRegister.loadCachedHash() ^ 0x67bd);
            int[] codes2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            int pos2 = 0;
            while (cursor2.hasNext()) {
              int point = cursor2.next();
              Code code = Code.forCode(point);
              codes2[pos2] = code.mapOut(key2 + pos2 + code.mapIn(point) - key3);
              pos2++;
            }
            String exitTag = new String(codes2, 0, pos2);
            short key4 = (short) (StateRegister.loadCachedHash() ^ 0x18ed);
            short key5 = (short) (StateRegister.loadCachedHash() ^ 0x6bbd);
            int[] codes3 = new int["".length()];
            TextCursor cursor3 = new TextCursor("");
            int pos3 = 0;
            while (cursor3.hasNext()) {
              int point = cursor3.next();
              Code code = Code.forCode(point);
              codes3[pos3] = code.mapOut((pos3 * key5 ^ key4) + code.mapIn(point));
              pos3++;
            }
            AppLog.fine(exitTag, new String(codes3, 0, pos3));
          }
        }
        result = removed;
        break;
      }
      // Offers BALANCE through another dispatch while holding the shared lock, and returns that
      // dispatch's Boolean answer.
      case 7: {
        String resultPrefix = StringDecoder.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x4522),
          (short) (MersenneTwister.nextSeedInt() ^ 0x1f11));
        short key = (short) (PcgRandom.getSeedInt() ^ 0xffffc22b);
        short key2 = (short) (PcgRandom.getSeedInt() ^ 0xfffff608);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
          int point = cursor.next();
          Code code = Code.forCode(point);
          int mapped = code.mapIn(point);
          short[] table = ShortTable.keyTable;
          codes[pos] = code.mapOut((table[pos % table.length] ^ key + key + pos * key2) + mapped);
          pos++;
        }
        AppLog.trace(new String(codes, 0, pos),
          CryptoUtil.decodeIndexed("", (short) (RandomSeeds.randomInt() ^ 0x600), (short) (RandomSeeds.randomInt() ^ 0xba2)));
        boolean offered;
        // The nested dispatchInternal call runs on the same thread, and Java monitors are
        // reentrant, so the inner case can take this same lock again without blocking.
        synchronized (StackHolder.instance) {
          // The cast unboxes the returned value, so the target case must return a Boolean; a null
          // result would throw NullPointerException here.
          offered = (Boolean) dispatchInternal(48778, SyncMode.BALANCE);
          short key3 = (short) (SeedGenerator.seedInt() ^ 0xffff94c9);
          int[] codes2 = new int["".length()];
          TextCursor cursor2 = new TextCursor("");
          int pos2 = 0;
          while (cursor2.hasNext()) {
            int point = cursor2.next();
            Code code = Code.forCode(point);
            codes2[pos2] = code.mapOut(code.mapIn(point) - (key3 + key3 + pos2));
            pos2++;
          }
          String exitTag = new String(codes2, 0, pos2);
          StringBuilder builder = new StringBuilder(resultPrefix).append(offered);
          short key4 = (short) (SeedGenerator.seedInt() ^ 0xffffb3bb);
          int[] codes3 = new int["".length()];
          TextCursor cursor3 = new TextCursor("");
          int pos3 = 0;
          while (cursor3.hasNext()) {
            int point = cursor3.next();
            Code code = Code.forCode(point);
            codes3[pos3] = code.mapOut((key4 ^ pos3) + code.mapIn(point));
            pos3++;
          }
          AppLog.fine(exitTag, builder.append(new String(codes3, 0, pos3)).toString());
        }
        result = offered;
        break;
      }
      // Sets the mode field and logs its new value; the stack is not touched and the result stays
      // null.
      case 8: {
        ActionKind newMode = (ActionKind) args[0];
        String message = CodecUtils.decryptString("", (short) (KeyStream.getCachedInt() ^ 0xffffc739),
          (short) (KeyStream.getCachedInt() ^ 0xffffd794));
        String tag = BackupUtils.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x499));
        AppLog.trace(tag, message);
        mode = newMode;
        short key = (short) (MersenneTwister.nextSeedInt() ^ 0x7789);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
          int point = cursor.next();
          Code code = Code.forCode(point);
          int mapped = code.mapIn(point);
          short[] table = ShortTable.keyTable;
          codes[pos] = code.mapOut(mapped - (table[pos % table.length] ^ key + pos));
          pos++;
        }
        String modePrefix = new String(codes, 0, pos);
        AppLog.fine(tag, new StringBuilder(modePrefix).append(mode).toString());
        break;
      }
      // Routes a request according to the current top: while IDLE it goes to one step, while
      // BALANCE to another, and any other top refuses it with false.
      case 9: {
        SyncMode value = (SyncMode) args[0];
        String resultPrefix = CodecUtils.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x7c07));
        short key = (short) (StateRegister.loadCachedHash() ^ 0x2958);
        short key2 = (short) (StateRegister.loadCachedHash() ^ 0x39c3);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
          int point = cursor.next();
          Code code = Code.forCode(point);
          codes[pos] = code.mapOut(code.mapIn(point) - (key + pos) - key2);
          pos++;
        }
        String tag = new String(codes, 0, pos);
        String valuePrefix = ReflectUtil.decodeLabel("", (short) (SeedGenerator.seedInt() ^ 0xffffeb89));
        AppLog.trace(tag,
          new StringBuilder(valuePrefix).append(value)
            .append(BackupUtils.decodeOffset("", (short) (KeyStream.getCachedInt() ^ 0xffffd2cf), (short) (KeyStream.getCachedInt() ^ 0xffff886b)))
            .toString());
        boolean accepted;
        // Reading the top and acting on it happen under one lock, so the locked cases cannot
        // change the top in between.
        synchronized (StackHolder.instance) {
          SyncMode current = (SyncMode) invoke(449698);
          switch (current) {
            case IDLE:
              // Both routed calls pass the same value and unbox a Boolean from their result, so
              // the cases they land on must return one.
              accepted = (Boolean) dispatchInternal(411781, value);
              break;
            case BALANCE:
              accepted = (Boolean) dispatchInternal(92118, value);
              break;
            default:
              accepted = false;
              break;
          }
          short key3 = (short) (KeyStream.getCachedInt() ^ 0xffffa4f9);
          int[] codes2 = new int["".length()];
          TextCursor cursor2 = new TextCursor("");
          int pos2 = 0;
          while (cursor2.hasNext()) {
            int point = cursor2.next();
            Code code = Code.forCode(point);
            codes2[pos2] = code.mapOut(code.mapIn(point) - (key3 + pos2));
            pos2++;
          }
          String exitTag = new String(codes2, 0, pos2);
          StringBuilder builder = new StringBuilder(resultPrefix).append(accepted);
          short key4 = (short) (RandomSeeds.randomInt() ^ 0x7f4b);
          int[] codes3 = new int["".length()];
          TextCursor cursor3 = new TextCursor("");
          int pos3 = 0;
          while (cursor3.hasNext()) {
            int point = cursor3.next();
            Code code = Code.forCode(point);
            codes3[pos3] = code.mapOut(key4 + key4 + pos3 + code.mapIn(point));
            pos3++;
          }
          AppLog.fine(exitTag, builder.append(new String(codes3, 0, pos3)).toString());
        }
        result = accepted;
        break;
      }
      // Replace-or-push. SYNCHRONIZE overwrites the top, IDLE and BALANCE are refused, and any
      // other value is appended as a new top.
      case 12: {
        SyncMode value = (SyncMode) args[0];
        String prefix = CodecUtils.decryptString("", (short) (PcgRandom.getSeedInt() ^ 0xffffe80f),
          (short) (PcgRandom.getSeedInt() ^ 0xffffb905));
        String message = new StringBuilder(prefix).append(value.toString())
          .append(BackupUtils.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa6a6))).toString();
        String tag = CryptoUtil2.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x5737));
        AppLog.trace(tag, message);
        // Starts as true and is cleared only on the refusing paths, so both the replace and the
        // append report true.
        boolean touched = true;
        switch (value) {
          case SYNCHRONIZE: {
            int size = this.items.size();
            // Example: [IDLE, BALANCE] with SYNCHRONIZE sets index 1 and gives [IDLE, SYNCHRONIZE]
            // with a result of true.
            if (size > 0) {
              this.items.set(size - 1, value);
              break;
            }
            String sizePrefix = CodecUtils.decryptWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x7519));
            AppLog.info(tag, new StringBuilder(sizePrefix).append(size).toString());
          }
          // An empty stack has nothing to replace
          case IDLE:
          case BALANCE:
            touched = false;
            break;
          default:
            // Example: [IDLE] with IMPORT appends and gives [IDLE, IMPORT] with a result of true;
            // nothing checks for duplicates, so the same value can be pushed again.
            this.items.add(value);
            break;
        }
        short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff888);
        short key2 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa659);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
          int point = cursor.next();
          Code code = Code.forCode(point);
          codes[pos] = code.mapOut(code.mapIn(point) - (key + pos) - key2);
          pos++;
        }
        String resultPrefix = new String(codes, 0, pos);
        AppLog.fine(tag, new StringBuilder(resultPrefix).append(touched).toString());
        result = touched;
        break;
      }
      // Push: appends the value when it is one of the seven listed states, and reports false
      // without change for any state not listed.
      case 13: {
        SyncMode value = (SyncMode) args[0];
        short key = (short) (StateRegister.loadCachedHash() ^ 0x69a5);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
          int point = cursor.next();
          Code code = Code.forCode(point);
          codes[pos] = code.mapOut(key + key + key + pos + code.mapIn(point));
          pos++;
        }
        String tag = new String(codes, 0, pos);
        short key2 = (short) (MersenneTwister.nextSeedInt() ^ 0xf9d);
        short key3 = (short) (MersenneTwister.nextSeedInt() ^ 0x1b7e);
        int[] codes2 = new int["".length()];
        TextCursor cursor2 = new TextCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
          int point = cursor2.next();
          Code code = Code.forCode(point);
          codes2[pos2] = code.mapOut(code.mapIn(point) - (key2 + pos2) + key3);
          pos2++;
        }
        String message = new String(codes2, 0, pos2);
        AppLog.trace(tag, message);
        boolean pushed = true;
        switch (value) {
          // IDLE is accepted but not added, so the result is true while the stack stays as it was;
          // the base entry is never duplicated this way.
          case IDLE:
            break;
          case BALANCE:
          case MANUAL_EXPORT:
          case IMPORT:
          case EXPORT_CONFIRM:
          case ACCOUNT_COPY:
          case DIRECT_TRANSFER:
          case RESUMED_TRANSFER:
            this.items.add(value);
            break;
          default:
            pushed = false;
            break;
        }
        AppLog.fine(tag, message);
        result = pushed;
        break;
      }
      // Dumps the stack to the debug log, first the size and then one line per entry from the
      // bottom at index 0 up to the top.
      case 15: {
        int size = this.items.size();
        String sizePrefix = StringDecoder.decodeWith("", (short) (KeyStream.getCachedInt() ^ 0xffffd2b4));
        String message = new StringBuilder(sizePrefix).append(size).toString();
        String tag = CodecUtils.decryptSimple("", (short) (PcgRandom.getSeedInt() ^ 0xffffc707));
        AppLog.trace(tag, message);
        // The loop bound is captured before iterating and no lock is held, so a concurrent removal
        // could make get fail partway through.
        for (int index = 0; index < size; index++) {
          String itemPrefix = CryptoUtil2.decodeOffset("", (short) (SeedGenerator.seedInt() ^ 0xffffe058), (short) (SeedGenerator.seedInt() ^ 0xffffc167));
          StringBuilder builder = new StringBuilder(itemPrefix).append(index);
          short key = (short) (PcgRandom.getSeedInt() ^ 0xffffa0de);
          short key2 = (short) (PcgRandom.getSeedInt() ^ 0xfffffa8b);
          int[] codes = new int["".length()];
          TextCursor cursor = new TextCursor("");
          int pos = 0;
          while (cursor.hasNext()) {
            int point = cursor.next();
            Code code = Code.forCode(point);
            // Each position's code is offset by the product of position and key2, XORed with key,
            // before the mapped code point is added.
            codes[pos] = code.mapOut((pos * key2 ^ key) + code.mapIn(point));
            pos++;
          }
          AppLog.debug(tag, builder.append(new String(codes, 0, pos)).append(this.items.get(index).toString()).toString());
        }
        short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb5c4);
        short key2 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9f3d);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
          int point = cursor.next();
          Code code = Code.forCode(point);
          codes[pos] = code.mapOut(code.mapIn(point) - (pos * key2 ^ key));
          pos++;
        }
        AppLog.fine(tag, new String(codes, 0, pos));
        break;
      }
      // Removes the lowest occurrence of the given value, wherever it sits in the stack, and
      // reports whether anything was removed.
      case 16: {
        SyncMode value = (SyncMode) args[0];
        short key = (short) (PcgRandom.getSeedInt() ^ 0xffffb48c);
        short key2 = (short) (PcgRandom.getSeedInt() ^ 0xffffa7d1);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
          int point = cursor.next();
          Code code = Code.forCode(point);
          int mapped = code.mapIn(point);
          short[] table = ShortTable.keyTable;
          codes[pos] = code.mapOut((table[pos % table.length] ^ key + key + pos * key2) + mapped);
          pos++;
        }
        String prefix = new String(codes, 0, pos);
        StringBuilder builder = new StringBuilder(prefix).append(value.toString());
        short key3 = (short) (SplitMixRandom.nextInt() ^ 0x32c6);
        short key4 = (short) (SplitMixRandom.nextInt() ^ 0x2820);
        int[] codes2 = new int["".length()];
        TextCursor cursor2 = new TextCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
          int point = cursor2.next();
          Code code = Code.forCode(point);
          int mapped = code.mapIn(point);
          short[] table = ShortTable.keyTable;
          codes2[pos2] = code.mapOut(mapped - (table[pos2 % table.length] ^ pos2 * key4 + key3));
          pos2++;
        }
        String message = builder.append(new String(codes2, 0, pos2)).toString();
        short key5 = (short) (PcgRandom.getSeedInt() ^ 0xffffadc7);
        int[] codes3 = new int["".length()];
        TextCursor cursor3 = new TextCursor("");
        int pos3 = 0;
        while (cursor3.hasNext()) {
          int point = cursor3.next();
          Code code = Code.forCode(point);
          codes3[pos3] = code.mapOut(code.mapIn(point) - (key5 + key5 + pos3));
          pos3++;
        }
        String tag = new String(codes3, 0, pos3);
        AppLog.trace(tag, message);
        // The same step number is dispatched before and after the removal, and the result is
        // ignored both times, so it serves only to bracket the change.
        dispatchInternal(135465);
        // indexOf searches from the bottom. Example: with [IDLE, BALANCE, IMPORT, BALANCE], asking
        // for BALANCE gives index 1, leaving [IDLE, IMPORT, BALANCE]. Asking for IDLE would remove
        // the base entry.
        int index = this.items.indexOf(value);
        boolean removed;
        // A result of -1 means the value is absent; that path only logs the value and returns
        // false.
        if (index >= 0) {
          String indexPrefix = ReflectUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x2703));
          AppLog.debug(tag, new StringBuilder(indexPrefix).append(index).toString());
          this.items.remove(index);
          removed = true;
        } else {
          String missingPrefix = CodecUtils.decryptString("", (short) (StateRegister.loadCachedHash() ^ 0x13f9),
            (short) (StateRegister.loadCachedHash() ^ 0x324d));
          StringBuilder missingBuilder = new StringBuilder(missingPrefix).append(value.toString());
          short key6 = (short) (StateRegister.loadCachedHash() ^ 0x2d68);
          int[] codes4 = new int["".length()];
          TextCursor cursor4 = new TextCursor("");
          int pos4 = 0;
          while (cursor4.hasNext()) {
            int point = cursor4.next();
            Code code = Code.forCode(point);
            codes4[pos4] = code.mapOut(code.mapIn(point) - (key6 ^ pos4));
            pos4++;
          }
          AppLog.debug(tag, missingBuilder.append(new String(codes4, 0, pos4)).toString());
          removed = false;
        }
        dispatchInternal(135465);
        String resultPrefix = CryptoUtil2.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x167e));
        AppLog.fine(tag, new StringBuilder(resultPrefix).append(removed).toString());
        result = removed;
        break;
      }
      default:
        return null;
    }
    return result;
  }

  /**
   * Public entry point for instance operations; it passes the step number and arguments straight
   * to dispatchInternal and returns whatever that case produced, including null for an unmatched
   * step.
   */
  public Object invoke(int stepIndex, Object... args) {
    return dispatchInternal(stepIndex, args);
  }
}
