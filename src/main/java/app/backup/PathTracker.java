/*
 * Keeps a stack of TextBuffer2 entries along with a current name, index, count, pending name and
 * active flag, all read and changed through coded calls to handle. invoke and dispatch are
 * identical entry points, and the case comes from the remainder of the code modulo a seed-derived
 * value. Pushing an entry sets index to 0, clears both names and zeroes count. An entry is popped
 * only when the given name equals the top entry's name as reported by TextBuffer2. Several queries
 * return null on an empty stack, so callers must check for null.
 */
package app.backup;

import java.util.Stack;

public class PathTracker {
    /**
     * Prepended to the debug messages written by this class; computed once by the static
     * initializer.
     */
    public static String logPrefix;
    public String currentName = "";
    /**
     * Starts at -1 so that in a fresh tracker the first case-1 advance yields 0.
     */
    public int index = -1;
    /**
     * Stays -1 until a push or case 14 sets it to 0; case 11 increments it.
     */
    public int count = -1;
    public String pendingName = "";
    public boolean active = false;
    /**
     * Every query and update works on the top of this stack only.
     */
    public final Stack<TextBuffer2> entries = new Stack<>();

    private Object handle(int i, Object... objArr) {
        int seedInt = 0x5404debf ^ SeedGenerator.seedInt();
        Object obj = null;
        switch (i % seedInt) {
            case 1:
                this.currentName = (String) objArr[0];
                int i2 = this.index;
                // Returns the new index: for a fresh tracker -1 becomes 0 and 0 is returned.
                obj = Integer.valueOf(i2 + 1);
                this.index = i2 + 1;
                break;
            case 2: {
                String str2 = (String) objArr[0];
                boolean found;
                // found is true exactly when there is a top entry to hand the name to, and false
                // on an empty stack.
                if (this.entries.isEmpty()) {
                    found = false;
                } else {
                    String str2Result = (String) TextBuffer2.dispatchStatic(119201, this.entries.peek(), str2);
                    found = true;
                }
                obj = Boolean.valueOf(found);
                break;
            }
            case 3: {
                String str3 = (String) objArr[0];
                // Pops the top entry and returns true only when its name equals str3. An empty
                // stack or a different name leaves the stack unchanged, writes a debug line and
                // returns false.
                boolean isEmpty = this.entries.isEmpty();
                boolean z = false;
                short tagKey1 = (short) (SplitMixRandom.nextInt() ^ 0x293f);
                short tagKey2 = (short) (SplitMixRandom.nextInt() ^ 0x3956);
                int[] tagCodes = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    short[] key = ShortTable.sharedKey;
                    // Each character is reduced by the shared key entry for its position XORed
                    // with tagLength*tagKey2+tagKey1, then re-encoded.
                    tagCodes[tagLength] = codec.encode(code - (key[tagLength % key.length] ^ tagLength * tagKey2 + tagKey1));
                    tagLength++;
                }
                String decrypt9 = new String(tagCodes, 0, tagLength);
                if (isEmpty) {
                    StringBuilder builder = new StringBuilder().append(logPrefix);
                    short msgKey = (short) (RandomSeeds.randomInt() ^ 0x4f08);
                    int[] msgCodes = new int["".length()];
                    CharStream msgStream = new CharStream("");
                    int msgLength = 0;
                    while (msgStream.hasNext()) {
                        int ch = msgStream.next();
                        CharCodec codec = CharCodec.of(ch);
                        msgCodes[msgLength] = codec.encode(codec.decode(ch) - (msgKey + msgKey + msgLength));
                        msgLength++;
                    }
                    AppLog.debug(decrypt9, builder.append(new String(msgCodes, 0, msgLength)).toString());
                } else {
                    TextBuffer2 peek2 = this.entries.peek();
                    // equals is called on the argument, so a null str3 throws NullPointerException
                    // whenever the stack is non-empty.
                    if (str3.equals((String) TextBuffer2.dispatchStatic(21674, peek2))) {
                        this.entries.pop();
                        StringBuilder builder = new StringBuilder().append(logPrefix);
                        short msgKey = (short) (SeedProvider.nextSeed() ^ 0xffff8d13);
                        int[] msgCodes = new int["".length()];
                        CharStream msgStream = new CharStream("");
                        int msgLength = 0;
                        while (msgStream.hasNext()) {
                            int ch = msgStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            msgCodes[msgLength] = codec.encode((msgKey ^ msgLength) + codec.decode(ch));
                            msgLength++;
                        }
                        AppLog.debug(decrypt9, builder.append(new String(msgCodes, 0, msgLength)).toString());
                        z = true;
                    } else {
                        // The mismatch line also appends the top entry's name so both names can be
                        // compared in the log.
                        AppLog.debug(decrypt9,
                                logPrefix + CodecUtils.decryptString("", (short) (RandomSeeds.randomInt() ^ 0x5299),
                                (short) (RandomSeeds.randomInt() ^ 0x5a06)) + (String) TextBuffer2.dispatchStatic(21674, peek2));
                    }
                }
                obj = Boolean.valueOf(z);
                break;
            }
            case 4:
                // Name of the top entry, or null when the stack is empty.
                obj = this.entries.isEmpty() ? null : (String) TextBuffer2.dispatchStatic(21674, this.entries.peek());
                break;
            case 5:
                obj = Integer.valueOf(this.count);
                break;
            case 6:
                obj = this.currentName;
                break;
            case 7:
                obj = Integer.valueOf(this.index);
                break;
            case 8:
                // Same value that case 9 shortens; null when the stack is empty.
                obj = this.entries.isEmpty() ? null : (String) TextBuffer2.dispatchStatic(482205, this.entries.peek());
                break;
            case 9: {
                boolean isEmpty2 = this.entries.isEmpty();
                Object obj2 = null;
                if (!isEmpty2) {
                    TextBuffer2 peek = this.entries.peek();
                    String str5 = (String) TextBuffer2.dispatchStatic(482205, peek);
                    // A null from TextBuffer2 leaves the result null, just like an empty stack.
                    if (str5 != null) {
                        // Part after the last '.'; the whole value when there is none
                        int lastIndexOf = str5.lastIndexOf(46);
                        // Example: "a.b.Name" gives lastIndexOf 3 and returns "Name"; "Name" gives
                        // -1 and returns "Name"; a trailing dot as in "a." returns "".
                        obj2 = lastIndexOf < 0 ? str5 : str5.substring(lastIndexOf + 1);
                    }
                }
                obj = obj2;
                break;
            }
            case 10:
                obj = this.pendingName;
                break;
            case 11:
                this.count++;
                break;
            case 12:
                obj = Boolean.valueOf(this.active);

                break;
            case 13:
                // The argument is unboxed, so a null Integer throws NullPointerException.
                this.index = (Integer)objArr[0];
                break;
            case 14: {
                    String str6 = (String) objArr[0];
                    boolean isEmpty3 = this.entries.isEmpty();
                    boolean z2 = false;
                    if (!isEmpty3) {
                        // With a top entry, passes the name to it and resets index to -1, the name
                        // and count to 0, so the next case-1 advance yields 0. With an empty stack
                        // nothing changes and false is returned.
                        String str7 = (String) TextBuffer2.dispatchStatic(59602, this.entries.peek(), str6);
                        this.index = -1;
                        this.currentName = "";
                        this.count = 0;
                        z2 = true;
                    }
                    obj = Boolean.valueOf(z2);
                    break;
                }
                case 15:
                    this.pendingName = (String) objArr[0];
                    break;
                case 16:
                    // Unboxing: a null Boolean argument throws NullPointerException.
                    this.active = ((Boolean)objArr[0]);
                    break;
                case 17: {
                obj = null;
                String str8 = (String) objArr[0];
                    String message = logPrefix + BackupUtils.decodeText("",
                            (short) (SplitMixRandom.nextInt() ^ 0x1a5c)) + str8;
                    AppLog.debug(CryptoUtil2.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x446)), message);
                    // Push then reset: here index becomes 0 rather than -1, so the first case-1
                    // advance after a push yields 1.
                    this.entries.push(new TextBuffer2(str8));
                    this.index = 0;
                    this.currentName = "";
                    this.count = 0;
                    this.pendingName = "";
                    return obj;
                }
            default:
                return null;
        }
        return obj;
    }
    static {
        logPrefix = "";
        short nextInt = (short) (SeedGenerator.seedInt() ^ 0xffffb537);
        short nextInt2 = (short) (SeedGenerator.seedInt() ^ 0xffffb322);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int i = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            CharCodec codec = CharCodec.of(ch);
            int decodeChar = codec.decode(ch);
            short[] key = ShortTable.sharedKey;
            // Java binds + tighter than ^, so each character is raised by the key entry XORed with
            // (nextInt + nextInt + i*nextInt2).
            codes[i] = codec.encode((key[i % key.length] ^ nextInt + nextInt + i * nextInt2) + decodeChar);
            i++;
        }
        logPrefix= new String(codes, 0, i);
    }


    public PathTracker() {
    }
    /**
     * invoke and dispatch both forward to handle with their arguments unchanged.
     */
    public Object invoke(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public Object dispatch(int i, Object... objArr){
        return handle(i,  objArr);
    }


}
