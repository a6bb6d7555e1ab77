/*
 * Shows a preparing message on the host activity and arms a 30-second timeout. Case 10 posts
 * timeoutTask on a new Handler, and case 8 refreshes the host view and cancels any pending post.
 * Case 9 returns the host only when it is a DirectDataTransferPrepareActivity. Codes reach
 * handleAction2 through call or dispatch and are reduced modulo a runtime divisor. Unmatched
 * remainders go to the superclass.
 */
package app.backup;

import android.os.Handler;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class QrCodePrepareFragment extends DirectDataFragment {

    /**
     * Milliseconds, widened to long for postDelayed in case 10.
     */
    public static final int TIMEOUT_MS = 30000;

    public static final String TAG;

    public static final String LABEL;

    /**
     * Non-null only between case 10 arming the timeout and case 8 cancelling it.
     */
    public Handler timeoutHandler = null;

    /**
     * removeCallbacks matches by identity, so this one instance must be both posted and removed.
     */
    public Runnable timeoutTask = new PrepareTransferTask(this);

    // Decodes the constant strings.
    static {
        int mask = 0x1a054031 ^ 0x1a0556bb;
        int seed = MersenneTwister.nextSeedInt();
        // ~mask & seed | ~seed & mask is mask ^ seed.
        short key = (short) (~mask & seed | ~seed & mask);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasMore()) {
            int ch = reader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            short[] shifts = KeyTable.SHIFTS;
            short shift = shifts[count % shifts.length];
            // (a & b) + (a | b) equals a + b, so offset is key + count, and the next line
            // subtracts shift ^ offset from the code.
            int offset = (key & count) + (key | count);
            codes[count] = table.mapOut(code - ((shift | offset) & (~shift | ~offset)));
            // Increments count by one.
            int carry = 1;
            // Binary addition without +; for count 3 (011): sum 010 carry 010, then sum 000 carry
            // 100, then sum 100 carry 0, giving 4.
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        TAG = new String(codes, 0, count);
        int seed2 = StateRegister.loadCachedHash();
        // 789381940 equals 0x2f0d0334, so the inner expression is seed2 XOR that constant.
        short key2 = (short) (RandomSeeds.randomInt() ^ (~789381940 & seed2 | ~seed2 & 0x2f0d0334));
        int[] codes2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int count2 = 0;
        while (reader2.hasMore()) {
            int ch = reader2.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            short[] shifts = KeyTable.SHIFTS;
            short shift = shifts[count2 % shifts.length];
            int doubled = key2 + key2;
            int offset = (doubled & count2) + (doubled | count2);
            int mixed = ~offset & shift | ~shift & offset;
            // offset is 2 * key2 + count2, mixed is offset ^ shift, and the sum form adds mixed to
            // the code.
            codes2[count2] = table.mapOut((mixed & code) + (mixed | code));
            // (c & 1) + (c | 1) equals c + 1.
            count2 = (count2 & 1) + (count2 | 1);
        }
        LABEL = new String(codes2, 0, count2);
    }

    private Object handleAction2(int instruction, Object... args) {
        int caseIndex = instruction % (0x5404debf ^ SeedGenerator.seedInt());
        // Stays null unless case 9 finds a host of the expected type.
        DirectDataTransferPrepareActivity activity = null;
        switch (caseIndex) {
            case 8: {
                short key = (short) (RandomSeeds.randomInt() ^ 0x6c4a);
                short step = (short) (RandomSeeds.randomInt() ^ 0x7d60);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    codes[count] = table.mapOut((table.mapIn(ch) - (key + count)) - step);
                    count++;
                }
                String tag = new String(codes, 0, count);
                short key2 = (short) (RandomSeeds.randomInt() ^ 0x728b);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int ch = reader2.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Raises each code by three times key2 plus its index.
                    codes2[count2] = table.mapOut((((key2 + key2) + key2) + count2) + table.mapIn(ch));
                    count2++;
                }
                String message = new String(codes2, 0, count2);
                AppLog.trace(tag, message);
                // Two separate nested dispatches are used, one for the null check and one to
                // obtain the object that is refreshed.
                if (((DirectDataTransferPrepareActivity) dispatch(471375)) != null) {
                    ((DirectDataTransferPrepareActivity) dispatch(195057)).refreshView2();
                }
                // Clearing the field after removal makes a repeated case 8 a no-op and lets case
                // 10 start a fresh timer.
                if (this.timeoutHandler != null) {
                    this.timeoutHandler.removeCallbacks(this.timeoutTask);
                    this.timeoutHandler = null;
                }
                AppLog.fine(tag, message);
                return null;
            }
            case 9: {
                String message = BackupUtils.decodeOffset("", (short) (SplitMixRandom.nextInt() ^ 0x6714), (short) (SplitMixRandom.nextInt() ^ 0x377a));
                short key = (short) (KeyStream.getCachedInt() ^ 0xffff8672);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    codes[count] = table.mapOut(table.mapIn(ch) - (key + count));
                    count++;
                }
                String tag = new String(codes, 0, count);
                AppLog.trace(tag, message);
                // getActivity() is null while the fragment is detached; that case logs and returns
                // null.
                if (getActivity() == null) {
                    AppLog.fine(tag, TextDecoder.decode("", (short) (SplitMixRandom.nextInt() ^ 0x1c)));
                } else if (getActivity() instanceof DirectDataTransferPrepareActivity) {
                    AppLog.fine(tag, StringDecoder.decodeWith("", (short) (RandomSeeds.randomInt() ^ 0x6366)));
                    activity = (DirectDataTransferPrepareActivity) getActivity();
                } else {
                    short key2 = (short) (RandomSeeds.randomInt() ^ 0x205);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int count2 = 0;
                    while (reader2.hasMore()) {
                        int ch = reader2.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // Lowers each code by three times key2 and then by its index.
                        codes2[count2] = table.mapOut((table.mapIn(ch) - (key2 + key2 + key2)) - count2);
                        count2++;
                    }
                    AppLog.fine(tag, new String(codes2, 0, count2));
                }
                return activity;
            }
            case 10: {
                String tag = CryptoUtil2.decodeWithKeys("", ((short) (SplitMixRandom.nextInt() ^ 0x1b88)), ((short) (SplitMixRandom.nextInt() ^ 0x33da)));
                String message = BitStringUtils.shiftString("", ((short) (SplitMixRandom.nextInt() ^ 0x603a)), ((short) (SplitMixRandom.nextInt() ^ 0x1389)));
                AppLog.trace(tag, message);
                // The message and timer are set up only when the nested dispatch yields a non-null
                // activity.
                if (((DirectDataTransferPrepareActivity) dispatch(9)) != null) {
                    ((DirectDataTransferPrepareActivity) dispatch(368433)).showMessage(getString(R.string.qr_code_prepare));
                    this.timeoutHandler = new Handler();
                    // Handler() binds to the calling thread's Looper. Unless case 8 removes it
                    // first, timeoutTask runs after TIMEOUT_MS.
                    this.timeoutHandler.postDelayed(this.timeoutTask, (long) TIMEOUT_MS);
                }
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return super.dispatch(caseIndex, args);
        }

    }

    /**
     * Same result as dispatch with the same arguments.
     */
    public Object call(int instruction, Object... args) {
        return dispatch(instruction, args);
    }

    /**
     * Nested dispatch calls inside the cases re-enter here and are reduced again.
     */
    public Object dispatch(int instruction, Object... args) {
        return handleAction2(instruction, args);
    }

}
