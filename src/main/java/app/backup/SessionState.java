/*
 * Holds one worker's session status: a closed flag, an enabled flag, an attempt count, the owning
 * worker and a SlotState. One dispatcher, keyed by an operation code reduced by a runtime modulus,
 * serves a getter and a setter for each of these, and each case logs through AppLog. The state
 * change case works under the object's lock. It refuses any change out of RELEASED and any move to
 * STARTED from STOPPED or CLOSED. Closing sets the flag and then passes a CLOSED request back
 * through the dispatcher rather than assigning the state. The owner must be set before the state
 * is read, because the state getter reads the owner's class.
 */
package app.backup;

public class SessionState {
    /**
     * Only the close case writes it, setting it to true; no case here clears it.
     */
    public boolean closed = false;
    public boolean enabled = false;
    /**
     * Stays -1 until the count setter stores a value; that setter accepts any Integer without a
     * range check.
     */
    public int attempts = -1;
    /**
     * Must be non-null before the state getter or an accepted transition runs, since both call
     * owner.getClass().
     */
    public AbstractTransferWorker owner;
    /**
     * Starts at INITIAL and is read or replaced only inside the synchronized blocks; the other
     * fields are read and written without the lock.
     */
    public SlotState state = SlotState.INITIAL;

    // Operation codes are reduced by a runtime-derived modulus before selecting the case.
    private Object dispatchState(int method, Object... args) {
        // Getter cases fill result, while setter and close cases leave it null.
        Object result = null;
        switch (method % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                // Current state
                String prefix = ReflectUtil.decodeLabel("", (short) (KeyStream.getCachedInt() ^ 0xffffdc80));
                // Locking makes the state that is logged and the state that is returned the same
                // value, even while a transition runs on another thread.
                synchronized (this) {
                    String tag = BackupUtils.decodeOffset("", (short) (RandomSeeds.randomInt() ^ 0x7596), (short) (RandomSeeds.randomInt() ^ 0x5998));
                    StringBuilder builder = new StringBuilder(prefix)
                            .append(String.valueOf(this.owner.getClass().getSimpleName()));
                    short key = (short) (StateRegister.loadCachedHash() ^ 0x387c);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasMore()) {
                        int codePoint = iterator.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        codes[index] = table.mapOut(table.mapIn(codePoint) - (key + index));
                        index++;
                    }
                    AppLog.trace(tag, builder.append(new String(codes, 0, index)).append(String.valueOf(this.state))
                            .append(CryptoUtil.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x1c7f))).toString());
                    AppLog.fine(StringDecoder.decodeWith("", (short) (PcgRandom.getSeedInt() ^ 0xffffc271)),
                            CodecUtils.decryptSimple("", (short) (StateRegister.loadCachedHash() ^ 0xe5a)));
                    result = this.state;
                }
                break;
            }
            case 2: {
                // Closed flag
                String tag = CryptoUtil2.decodeWithKeys("", (short) (StateRegister.loadCachedHash() ^ 0x6245), (short) (StateRegister.loadCachedHash() ^ 0x45fd));
                String message = BitStringUtils.shiftString("", (short) (SplitMixRandom.nextInt() ^ 0x5587), (short) (SplitMixRandom.nextInt() ^ 0x669f));
                AppLog.trace(tag, message);
                AppLog.fine(tag, message);
                // Read without the lock and returned boxed as a Boolean.
                result = this.closed;
                break;
            }
            case 3: {
                // Enabled flag
                short key = (short) (SplitMixRandom.nextInt() ^ 0x3670);
                short step = (short) (SplitMixRandom.nextInt() ^ 0x1001);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasMore()) {
                    int codePoint = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    codes[index] = table.mapOut(table.mapIn(codePoint) - (index * step ^ key));
                    index++;
                }
                String tag = new String(codes, 0, index);
                String message = BackupUtils.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffffcbf3), (short) (SeedGenerator.seedInt() ^ 0xffffe49b));
                AppLog.trace(tag, message);
                AppLog.fine(tag, message);
                result = this.enabled;
                break;
            }
            case 4: {
                // Attempt count
                String tag = CryptoUtil.decodeWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffa652), (short) (PcgRandom.getSeedInt() ^ 0xffffd13f));
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0xdb6);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasMore()) {
                    int codePoint = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    codes[index] = table.mapOut(table.mapIn(codePoint) - (key + key + index));
                    index++;
                }
                String message = new String(codes, 0, index);
                AppLog.trace(tag, message);
                AppLog.fine(tag, message);
                // -1 here means no count has been set yet.
                result = this.attempts;
                break;
            }
            case 5: {
                // Owner
                String tag = ReflectUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x78c8));
                short first = (short) (SeedGenerator.seedInt() ^ 0xffffacb4);
                short second = (short) (SeedGenerator.seedInt() ^ 0xffffca7b);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasMore()) {
                    int codePoint = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    codes[index] = table.mapOut(first + index + table.mapIn(codePoint) + second);
                    index++;
                }
                String message = new String(codes, 0, index);
                AppLog.trace(tag, message);
                AppLog.fine(tag, message);
                result = this.owner;
                break;
            }
            case 6: {
                // State change, refused for transitions that are not allowed
                SlotState newState = (SlotState) args[0];
                short labelKey = (short) (SeedGenerator.seedInt() ^ 0xffffba51);
                int[] labelCodes = new int["".length()];
                CodePointIterator labelIterator = new CodePointIterator("");
                int labelIndex = 0;
                while (labelIterator.hasMore()) {
                    int codePoint = labelIterator.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    labelCodes[labelIndex] = table.mapOut(table.mapIn(codePoint) - (labelKey ^ labelIndex));
                    labelIndex++;
                }
                String label = new String(labelCodes, 0, labelIndex);
                short mask = (short) (PcgRandom.getSeedInt() ^ 0xffffbf73);
                int[] detailCodes = new int["".length()];
                CodePointIterator detailIterator = new CodePointIterator("");
                int detailIndex = 0;
                while (detailIterator.hasMore()) {
                    int codePoint = detailIterator.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    int mapped = table.mapIn(codePoint);
                    short[] keyTable = ShortTable.keyTable;
                    detailCodes[detailIndex] = table.mapOut(mapped - (keyTable[detailIndex % keyTable.length] ^ mask + detailIndex));
                    detailIndex++;
                }
                String detail = new String(detailCodes, 0, detailIndex);
                // Holding the lock across both the check and the assignment stops another thread
                // from changing state between them.
                synchronized (this) {
                    AppLog.trace(CodecUtils.decodeWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x280c)),
                            new StringBuilder(detail).append(String.valueOf(this.state))
                            .append(BitStringUtils.unshiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x5f8d), (short) (MersenneTwister.nextSeedInt() ^ 0x7658)))
                            .append(String.valueOf(newState)).append(ReflectUtil.decodeLabel("", (short) (KeyStream.getCachedInt() ^ 0xffff8265)))
                            .toString());
                    // Non-short-circuit | evaluates all three comparisons. Any change out of
                    // RELEASED is refused, even to RELEASED itself, and STARTED is refused from
                    // STOPPED or CLOSED. For example, STOPPED to STARTED is rejected, while
                    // STOPPED to CLOSED and INITIAL to STARTED are accepted.
                    boolean rejected = SlotState.RELEASED == this.state
                            | (SlotState.STOPPED == this.state && SlotState.STARTED == newState)
                            | (SlotState.CLOSED == this.state && SlotState.STARTED == newState);
                    // A refused change is only logged: nothing is thrown and result stays null, so
                    // the return value is the same as for an accepted change.
                    if (rejected) {
                        AppLog.fine(BackupUtils.decodeOffset("", (short) (MersenneTwister.nextSeedInt() ^ 0x15c0), (short) (MersenneTwister.nextSeedInt() ^ 0x7695)),
                                ReflectUtil.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0xffffaeb0)));
                    } else {
                        String tag = CryptoUtil.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffffc780));
                        // The accepted path reads owner.getClass(), so with no owner set this
                        // throws before the state is assigned.
                        StringBuilder builder = new StringBuilder(label)
                                .append(String.valueOf(this.owner.getClass().getSimpleName()))
                                .append(StringDecoder.decodeWith("", (short) (SeedGenerator.seedInt() ^ 0xffffc0b3))).append(String.valueOf(this.state))
                                .append(CodecUtils.decryptSimple("", (short) (KeyStream.getCachedInt() ^ 0xfffffc0d))).append(String.valueOf(newState));
                        short first = (short) (PcgRandom.getSeedInt() ^ 0xffff9f34);
                        short second = (short) (PcgRandom.getSeedInt() ^ 0xffff84a1);
                        int[] suffixCodes = new int["".length()];
                        CodePointIterator suffixIterator = new CodePointIterator("");
                        int suffixIndex = 0;
                        while (suffixIterator.hasMore()) {
                            int codePoint = suffixIterator.nextChar();
                            CodeTable table = CodeTable.forCode(codePoint);
                            suffixCodes[suffixIndex] = table.mapOut(first + suffixIndex + table.mapIn(codePoint) - second);
                            suffixIndex++;
                        }
                        AppLog.fine(tag, builder.append(new String(suffixCodes, 0, suffixIndex)).toString());
                        // The only assignment of state. A null newState passes all three checks
                        // and is stored.
                        this.state = newState;
                    }
                }
                break;
            }
            case 7: {
                // Close
                short key = (short) (RandomSeeds.randomInt() ^ 0x63cc);
                short step = (short) (RandomSeeds.randomInt() ^ 0x701f);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasMore()) {
                    int codePoint = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    codes[index] = table.mapOut((index * step ^ key) + table.mapIn(codePoint));
                    index++;
                }
                String tag = new String(codes, 0, index);
                String message = StringDecoder.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x33ef), (short) (StateRegister.loadCachedHash() ^ 0x204a));
                AppLog.trace(tag, message);
                // The flag is set before the state request, so closed stays true even if that
                // request leaves the state unchanged, for example from RELEASED.
                this.closed = true;
                // State is not assigned here; the CLOSED request goes back through the dispatcher
                // as an argument.
                this.dispatch(97530, SlotState.CLOSED);
                AppLog.fine(tag, message);
                break;
            }
            case 8: {
                // Set enabled flag
                boolean enabled = (Boolean) args[0];
                String tag = BackupUtils.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x356), (short) (StateRegister.loadCachedHash() ^ 0x102e));
                String message = CryptoUtil.decodeWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff2bc), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8b35));
                AppLog.trace(tag, message);
                // Stored between the two log calls, without locking or validation.
                this.enabled = enabled;
                AppLog.fine(tag, message);
                break;
            }
            case 9: {
                // Set attempt count
                int attempts = (Integer) args[0];
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x1e4f);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasMore()) {
                    int codePoint = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    codes[index] = table.mapOut(table.mapIn(codePoint) - (key + key + index));
                    index++;
                }
                String tag = new String(codes, 0, index);
                String message = ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffff9a0d));
                AppLog.trace(tag, message);
                // Any Integer, including a negative one, is stored as is; unboxing throws
                // NullPointerException if the argument is null.
                this.attempts = attempts;
                AppLog.fine(tag, message);
                break;
            }
            case 10: {
                // Set owner
                AbstractTransferWorker owner = (AbstractTransferWorker) args[0];
                String tag = CodecUtils.decryptString("", (short) (PcgRandom.getSeedInt() ^ 0xffff982d), (short) (PcgRandom.getSeedInt() ^ 0xffffb83a));
                String message = BackupUtils.copyBytes("", (short) (RandomSeeds.randomInt() ^ 0x76fa));
                AppLog.trace(tag, message);
                // Null is accepted here without the lock, and a null owner later makes the state
                // getter throw.
                this.owner = owner;
                AppLog.fine(tag, message);
                break;
            }
            default:
                return null;
        }

        // Setter and close cases reach this point with result still null.
        return result;
    }

    public Object dispatch(int method, Object... args) {
        return this.dispatchState(method, args);
    }
}
