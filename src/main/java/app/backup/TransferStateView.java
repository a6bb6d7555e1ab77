/*
 * Keeps one activity's transfer status views in step with an integer state. Five views are held: a
 * ready view, a status TextView, a done view and two icons. One updateState branch stores a new
 * state and sets each view's visibility and text from it. Another swaps in a new FileKind and
 * views, then calls dispatch with the stored state. The static helpers rebind and getFileKind go
 * through dispatchStatic, and invoke, invokeMethod and dispatch all reach updateState; each picks
 * its branch by the remainder of the code against a value derived from DispatchSeed.seed().
 */
package app.backup;

import android.view.View;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

public class TransferStateView {

    /**
     * Computed once, in the static initializer below, when the class loads.
     */
    public static final String LOG_TAG;

    /**
     * These values mirror the cases in updateState. -1 shows only doneView, 0 shows only
     * readyView, and 2 hides all three. 1, 3, 4 and 5 show statusText with a string for that
     * state.
     */
    public static final int STATE_DONE = -1;

    public static final int STATE_IDLE = 0;

    public static final int STATE_MOVING = 1;

    public static final int STATE_PREPARING = 4;

    public static final int STATE_REGISTERING = 5;

    public static final int STATE_STOPPING = 3;

    public static final int STATE_WAITING = 2;

    public final DirectDataTransferProgressActivity activity;

    public FileKind fileKind;

    public int state;

    public View readyView;

    public View statusText;

    public View doneView;

    public View primaryIcon;

    public View secondaryIcon;

    static {
        int seed = SplitMixRandom.nextInt();
        // The form (a | c) & (~a | ~c) equals a XOR c. Both constants have the same bits, so mixed
        // is seed XOR 0xf15c11a4.
        int mixed = (seed | 0xf15c11a4) & (~seed | ~-245624412);
        int hashKey = StateRegister.loadCachedHash() ^ 0x2f0d4de3;
        int first = RandomSeeds.randomInt();
        // The same XOR form, so shift is first XOR mixed.
        short shift = (short) ((first | mixed) & (~first | ~mixed));
        int second = RandomSeeds.randomInt();
        // Again an XOR, here of hashKey and second.
        short offset = (short) (~hashKey & second | ~second & hashKey);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasMore()) {
            int ch = reader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int mapped = table.mapIn(ch);
            int base = shift + index;
            // (base & mapped) + (base | mapped) equals base + mapped. With base 5 and mapped 3,
            // for example, 1 + 7 = 8. So each code is the mapped value plus shift plus index,
            // minus offset.
            codes[index] = table.mapOut((base & mapped) + (base | mapped) - offset);
            index++;
        }
        LOG_TAG = new String(codes, 0, index);
    }

    public TransferStateView(DirectDataTransferProgressActivity directDataTransferProgressActivity, FileKind fileKind, View view, View view2, View view3, View view4, View view5) {
        this.activity = directDataTransferProgressActivity;
        // Starts in state 2 (STATE_WAITING). The views are not touched here, so they keep whatever
        // visibility they already had until the first state update.
        this.state = 2;
        String tag = StringDecoderD1.decodeWithKeys("", (short) (SplitMixRandom.nextInt() ^ 0x1628), (short) (SplitMixRandom.nextInt() ^ 0x5aac));
        String message = StringDecoder.decodeShifted("",
                (short) (StateRegister.loadCachedHash() ^ 0x5801), (short) (StateRegister.loadCachedHash() ^ 0x6119));
        AppLog.trace(tag, message);
        this.readyView = view;
        this.statusText = view2;
        this.doneView = view3;
        this.fileKind = fileKind;
        this.primaryIcon = view4;
        this.secondaryIcon = view5;
        AppLog.fine(tag, message);
    }

    public TransferStateView(DirectDataTransferProgressActivity directDataTransferProgressActivity, FileKind fileKind, View view, View view2, View view3, View view4, View view5, ProgressServiceConnection progressServiceConnection) {
        this(directDataTransferProgressActivity, fileKind, view, view2, view3, view4, view5);
    }

    private Object updateState(int command, Object... args) {
        switch (command % (0x5404debf ^ DispatchSeed.seed())) {
            case 1: {
                // args[0] must be a non-null Integer; unboxing null throws NullPointerException.
                int intValue = (Integer) args[0];
                short shift = (short) (RandomSeeds.randomInt() ^ 0x53e6);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    codes[index] = table.mapOut(table.mapIn(ch) - (shift + shift + index));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(intValue).toString();
                String tag = ReflectUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe580));
                AppLog.trace(tag, message);
                // The state is stored before any view changes and for any value. A value outside
                // -1 to 5 reaches the default case, which leaves every view as it was.
                this.state = intValue;
                switch (intValue) {
                    case -1:
                        // 8 and 0 are View.GONE and View.VISIBLE, so each case leaves at most one
                        // of the three main views visible.
                        this.readyView.setVisibility(8);
                        this.statusText.setVisibility(8);
                        this.doneView.setVisibility(0);
                        // Every case from -1 to 5 resets both icons to full opacity.
                        this.primaryIcon.setAlpha(1.0f);
                        this.secondaryIcon.setAlpha(1.0f);
                        break;
                    case 0:
                        this.readyView.setVisibility(0);
                        this.statusText.setVisibility(8);
                        this.doneView.setVisibility(8);
                        this.primaryIcon.setAlpha(1.0f);
                        this.secondaryIcon.setAlpha(1.0f);
                        break;
                    case 1:
                        this.readyView.setVisibility(8);
                        this.statusText.setVisibility(0);
                        this.doneView.setVisibility(8);
                        this.primaryIcon.setAlpha(1.0f);
                        this.secondaryIcon.setAlpha(1.0f);
                        // only replace the text when it differs
                        if (!this.activity.getString(R.string.tra_move).equals(((TextView) this.statusText).getText())) {
                            ((TextView) this.statusText).setText(this.activity.getString(R.string.tra_move));
                            break;
                        }
                        break;
                    case 2:
                        this.readyView.setVisibility(8);
                        this.statusText.setVisibility(8);
                        this.doneView.setVisibility(8);
                        this.primaryIcon.setAlpha(1.0f);
                        this.secondaryIcon.setAlpha(1.0f);
                        break;
                    case 3:
                        this.readyView.setVisibility(8);
                        // Unlike state 1, states 3, 4 and 5 set the status text every time, even
                        // when it is unchanged.
                        this.statusText.setVisibility(0);
                        ((TextView) this.statusText).setText(this.activity.getString(R.string.tra_stop));
                        this.doneView.setVisibility(8);
                        this.primaryIcon.setAlpha(1.0f);
                        this.secondaryIcon.setAlpha(1.0f);
                        break;
                    case 4:
                        this.readyView.setVisibility(8);
                        this.statusText.setVisibility(0);
                        ((TextView) this.statusText).setText(this.activity.getString(R.string.tra_prepare));
                        this.doneView.setVisibility(8);
                        this.primaryIcon.setAlpha(1.0f);
                        this.secondaryIcon.setAlpha(1.0f);
                        break;
                    case 5:
                        this.readyView.setVisibility(8);
                        this.statusText.setVisibility(0);
                        ((TextView) this.statusText).setText(this.activity.getString(R.string.tra_regist));
                        this.doneView.setVisibility(8);
                        this.primaryIcon.setAlpha(1.0f);
                        this.secondaryIcon.setAlpha(1.0f);
                        break;
                    default:
                        break;
                }
                AppLog.fine(tag,
                        CodecUtils.decryptString("",
                                (short) (StateRegister.loadCachedHash() ^ 0x46ba), (short) (StateRegister.loadCachedHash() ^ 0x22df)));
                return null;
            }
            case 7: {
                // The arguments come in the constructor's order: the FileKind first, then the five
                // views.
                FileKind newFileKind = (FileKind) args[0];
                View view = (View) args[1];
                View view2 = (View) args[2];
                View view3 = (View) args[3];
                View view4 = (View) args[4];
                View view5 = (View) args[5];
                String tag = BackupUtils.decodeSkew("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff542),
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffffeb92));
                String message = CryptoUtil.decodeWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb697),
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffff82e2));
                AppLog.trace(tag, message);
                // All view references are replaced before the state is applied again, so the later
                // dispatch updates only the new views.
                this.readyView = view;
                this.statusText = view2;
                this.doneView = view3;
                this.fileKind = newFileKind;
                this.primaryIcon = view4;
                this.secondaryIcon = view5;
                // re-apply the current state to the new views
                dispatch(314245, this.state);
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    public static void rebind(TransferStateView stateView, FileKind fileKind, View view, View view2, View view3, View view4, View view5) {
        dispatchStatic(75857, stateView, fileKind, view, view2, view3, view4, view5);
    }

    public static FileKind getFileKind(TransferStateView stateView) {
        return (FileKind) dispatchStatic(455118, stateView);
    }

    public static Object dispatchStatic(int method, Object... args) {
        // Only the getter branch yields a value; the rebind branch and unmatched codes return
        // null.
        FileKind fileKind = null;
        switch (method % (0x5404debf ^ DispatchSeed.seed())) {
            // This branch forwards the FileKind and five views from args[1] to args[6] to the
            // instance's updateState.
            case 5:
                ((TransferStateView) args[0])
                        .updateState(308833, (FileKind) args[1], (View) args[2], (View) args[3], (View) args[4], (View) args[5],
                                (View) args[6]);
                break;
            case 6:
                // args[0] must be a TransferStateView; the field is read directly without going
                // through updateState.
                fileKind = ((TransferStateView) args[0]).fileKind;
                break;
            default:
                return null;
        }
        return fileKind;
    }

    /**
     * invoke, invokeMethod and dispatch all behave the same, passing the code and arguments
     * straight to updateState.
     */
    public Object invoke(int method, Object... args) {
        return dispatch(method, args);
    }

    public Object invokeMethod(int method, Object... args) {
        return dispatch(method, args);
    }

    public Object dispatch(int method, Object... args) {
        return updateState(method, args);
    }
}
