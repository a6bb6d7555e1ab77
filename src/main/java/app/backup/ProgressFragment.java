/*
 * Drives a screen that lists the items of a backup or export run, one row each, and keeps their
 * status icons, an overall progress bar and an estimated time left up to date. All behaviour goes
 * through handleCall, which picks a branch from the remainder of an integer code. The full rebuild
 * branch clears the row list, fills it from a Ledger and records the generated view id of each row
 * in two maps. Later single-item updates find rows by those ids, and only while hasData is true. A
 * WeakHandler is started as a delayed timeout during a rebuild and is stopped and cleared by
 * another branch, so that a rebuild can start a new one.
 */
package app.backup;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Abstract fragment whose lifecycle callbacks and outside callers all reach one integer-keyed
 * dispatcher; codes it does not handle go on to BaseFragment.invoke.
 */
public abstract class ProgressFragment extends BaseFragment {
    /**
     * Delay in milliseconds before the timeout handler delivers its first message, so 5000 means
     * five seconds after the rebuild schedules it.
     */
    public static final int PROGRESS_DELAY_MS = 5000;
    /**
     * Message "what" value used both to schedule and to cancel the timeout message, so the two
     * calls must keep using the same constant.
     */
    public static final int INITIAL_STATE = 0;
    /**
     * Filled once by the static initializer below and never changed after that.
     */
    public static final String logTag2;
    public static final String logPrefix2;
    /**
     * Non-null only while a timeout message is scheduled; the rebuild branch creates one only when
     * this is null, and the stop branch sets it back to null.
     */
    public WeakHandler timeoutHandler;
    /**
     * Row view id for each non-group ExportItem, written during a rebuild; a later put for the
     * same item replaces the older id.
     */
    public final Map<ExportItem, Integer> itemViewIdsByType = new HashMap<>();
    /**
     * Row view id for each EventType sub-item of a group item, filled the same way as the map
     * above and read by the single-item update.
     */
    public final Map<EventType, Integer> itemViewIdsByKey = new HashMap<>();
    /**
     * Set true after a rebuild that found a Ledger and false when it found none; single-item
     * updates do nothing while it is false.
     */
    public boolean hasData = false;

    static {
        // ログ用文字列の復号
        int salt = SaltSource.salt();
        int mask = ~-845341681 & 0x3543d09a | ~893636762 & 0xcd9d1c0f;
        // The bit expression (~mask & salt | ~salt & mask) equals salt ^ mask, so the key is
        // seedInt ^ salt ^ mask, cut down to 16 bits by the short cast.
        short key = (short) (SeedGenerator.seedInt() ^ (~mask & salt | ~salt & mask));
        short step = (short) (SeedGenerator.seedInt() ^ (~-1675510276 & 0x63de1732 | ~1675499314 & 0x9c21bdfc));
        // The output array has one slot per character of the input, and the loop fills the slots
        // in order.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Adds (index * step ^ key) to the codec index of the character; because + binds
            // tighter than ^, this reads as (index * step) ^ key. The codec then maps the result
            // back to a code point.
            codes[index] = codec.fromIndex((index * step ^ key) + codec.toIndex(codePoint));
            // (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b) is always a +
            // b; for example, index 2 gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        // Only the first index entries are used, which is the number of code points actually
        // written.
        logTag2 = new String(codes, 0, index);
        int mask2 = ~1366009059 & 0x516bea48 | ~1366026824 & 0x516ba4e3;
        int salt2 = SaltSource.salt();
        // (salt2 | mask2) & (~salt2 | ~mask2) is the same as salt2 ^ mask2.
        short key2 = (short) ((salt2 | mask2) & (~salt2 | ~mask2));
        short step2 = (short) (SaltSource.salt() ^ (0x61c7b1c7 | 0x61c79d76) & (~1640477127 | ~1640471926));
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toIndex(codePoint);
            int offset = index2 * step2;
            // This loop subtracts its offset instead of adding it; the offset is index2 * step2
            // XOR key2, written out through the same OR/AND identity.
            codes2[index2] = codec.fromIndex(value - ((offset | key2) & (~offset | ~key2)));
            // 繰り上げ加算で index2 を 1 進める
            int carry = 1;
            // Adds 1 to index2 one bit at a time. XOR gives the sum without carries, and AND
            // shifted left gives the carry. For index2 = 5 (101): the sum is 4 and the carry is 2,
            // then the sum is 6 and the carry is 0, so the result is 6.
            while (carry != 0) {
                int sum = index2 ^ carry;
                carry = (index2 & carry) << 1;
                index2 = sum;
            }
        }
        logPrefix2 = new String(codes2, 0, index2);
    }

    /**
     * Central dispatcher: reduces what by a runtime modulus, runs the matching branch and returns
     * its result. Only the back-press branch returns a value other than null, and unmatched
     * remainders go to the superclass together with the reduced value.
     */
    private Object handleCall(int what, Object... args) {
        BackPressCallback3 result = null;
        // The divisor comes from seedInt at run time, so the case labels below match remainders,
        // not the raw codes that callers pass.
        int rem = what % (0x5404debf ^ SeedGenerator.seedInt());
        switch (rem) {
            case 11:
                // Builds a new back-press callback bound to this fragment on every call; the
                // branch keeps no reference to it.
                result = new BackPressCallback3(this, true);
                break;
            // Full rebuild: writes a trace log, clears the row container, then refills it from the
            // Ledger and starts or reports cancellation state. It ends with a fine log built from
            // the same prefix and suffix.
            case 16:
                {
                    String prefix = TextCipher.decode("", (short) (MaskSource.mask() ^ 0x3274),
                            (short) (MaskSource.mask() ^ 0xfe3));
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(195058));
                    String suffix = LabelCipher.decode("", (short) (OffsetSource.offset() ^ 0xffffca6e),
                            (short) (OffsetSource.offset() ^ 0xffff926c));
                    String log = builder.append(suffix).toString();
                    short key = (short) (OffsetSource.offset() ^ 0xfffff4b1);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + index));
                        index++;
                    }
                    String logTag = new String(codes, 0, index);
                    AppLog.trace(logTag, log);
                    // The container is looked up on rootView, so this branch needs the view to
                    // exist already.
                    ViewGroup dataView = (ViewGroup) rootView.findViewById(R.id.data_list);
                    // Removing every old row before adding new ones keeps rows from piling up when
                    // a rebuild runs more than once.
                    dataView.removeAllViews();
                    Ledger ledger = (Ledger) invoke(211499);
                    // A null Ledger leaves the list empty and marks the fragment as having no
                    // data, which turns later single-item updates into no-ops.
                    if (ledger != null) {
                        // プログレスバーの設定
                        ((ProgressBar) rootView.findViewById(R.id.progress_bar))
                                .setProgress(((Integer) ledger.query(173393)).intValue());
                        // Passes a long read from the Ledger to another dispatch code while the
                        // list is being built.
                        handleCall(514947, ((Long) ledger.query(276336)).longValue());
                        for (ExportItem item : ledger.listAccounts()) {
                            // GROUP_OWNER and GROUP_PARENT do not get a row of their own; each of
                            // their sub-accounts gets one, as the loop below shows.
                            if (item != ExportItem.GROUP_OWNER && item != ExportItem.GROUP_PARENT) {
                                // generateViewId gives a fresh id for each row, so rows inflated
                                // from the same layout can still be told apart when they are
                                // looked up later.
                                int id = View.generateViewId();
                                View view = View.inflate(getActivity(),
                                        R.layout.layout_fragment_progress_result_listitem, null);
                                view.setId(id);
                                // Recording the id here is what lets a later single-item update
                                // find this row without rebuilding the list.
                                itemViewIdsByType.put(item, id);
                                // First sets up the row's label and icon for the item, then
                                // applies its current status from the Ledger, and only then adds
                                // the row to the container.
                                handleCall(504107, view, item);
                                handleCall(477020, view, (Status2) ledger.query(352185, item));
                                dataView.addView(view);
                                continue;
                            }
                            // Sub-account rows are set up like item rows, but their ids go into
                            // the EventType map and their status query takes both the group item
                            // and the sub-item.
                            for (EventType subItem : ledger.listSubAccounts(item)) {
                                int id = View.generateViewId();
                                View view = View.inflate(getActivity(),
                                        R.layout.layout_fragment_progress_result_listitem, null);
                                view.setId(id);
                                itemViewIdsByKey.put(subItem, id);
                                handleCall(97756, view, subItem);
                                handleCall(477020, view, (Status2) ledger.query(308838, item, subItem));
                                dataView.addView(view);
                            }
                        }
                        // When the Ledger query returns true, the branch shows the canceling
                        // message and starts no timeout. Otherwise it schedules a timeout only if
                        // none is pending, so a rebuild never stacks a second one.
                        if ((Boolean) ledger.query(314274)) {
                            // キャンセル処理を行う旨をViewに通知する
                            invoke(276324, getString(R.string.dialog_message_canceling));
                        } else if (timeoutHandler == null) {
                            // タイムアウトハンドラを準備して開始する
                            (timeoutHandler = new WeakHandler(this)).sendEmptyMessageDelayed(INITIAL_STATE,
                                    PROGRESS_DELAY_MS);
                        }
                        // Set only after every row has been added, so a single-item update cannot
                        // run against a half-built list.
                        hasData = true;
                    } else {
                        // データなし
                        hasData = false;
                    }
                    // The closing fine log reuses the prefix and suffix from the entry log, with a
                    // different middle String taken from invoke.
                    AppLog.fine(logTag, new StringBuilder(prefix).append((String) invoke(335926)).append(suffix).toString());
                    break;
                }
            // Runs the superclass's onDestroy first, then logs and sends another dispatch code.
            case 97:
                {
                    // In the code shown, this is the only place that calls the superclass's
                    // onDestroy.
                    super.onDestroy();
                    short key = (short) (OffsetSource.offset() ^ 0xfffffd8b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[index] = codec.fromIndex(key + key + index + codec.toIndex(codePoint));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(406360));
                    short key2 = (short) (OffsetSource.offset() ^ 0xfffffbf6);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes2[index2] = codec.fromIndex(key2 + index2 + codec.toIndex(codePoint));
                        index2++;
                    }
                    String suffix = new String(codes2, 0, index2);
                    String log = builder.append(suffix).toString();
                    String logTag = NameCipher.reveal("", (short) (SaltSource.salt() ^ 0x4cde));
                    AppLog.trace(logTag, log);
                    // Sent after the superclass has finished its destroy work, between the trace
                    // log and the fine log.
                    invoke(108558);
                    AppLog.fine(logTag, new StringBuilder(prefix).append((String) invoke(314254)).append(suffix).toString());
                    break;
                }
            // Fills the overall progress bar to its maximum.
            case 192:
                {
                    short key = (short) (MixSource.mix() ^ 0xffffc7bd);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[index] = codec.fromIndex(key + key + key + index + codec.toIndex(codePoint));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(406360));
                    String suffix = TextCipher.unwrap("", (short) (SaltSource.salt() ^ 0x31e4),
                            (short) (SaltSource.salt() ^ 0x6057));
                    String log = builder.append(suffix).toString();
                    short key2 = (short) (SeedGenerator.seedInt() ^ 0xffff9eb9);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes2[index2] = codec.fromIndex(codec.toIndex(codePoint) - (key2 + index2));
                        index2++;
                    }
                    String logTag = new String(codes2, 0, index2);
                    AppLog.trace(logTag, log);
                    // The bar is looked up again and null-checked, so this branch does nothing to
                    // the UI if the layout has no progress bar.
                    ProgressBar bar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
                    if (bar != null) {
                        // Uses getMax instead of a fixed number, so a full bar stays correct
                        // whatever maximum the layout sets.
                        bar.setProgress(bar.getMax());
                    }
                    AppLog.fine(logTag, new StringBuilder(prefix).append((String) invoke(400942)).append(suffix).toString());
                    break;
                }
            // Only logs and forwards to another dispatch code; it does no work of its own between
            // the two log calls.
            case 198:
                {
                    String prefix = TagCipher.reveal("",
                            (short) (ShiftSource.shift() ^ 0x4506));
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(238402));
                    String suffix = NameCipher.unwrap("", (short) (XorSource.xor() ^ 0xffffe2f0));
                    String log = builder.append(suffix).toString();
                    String logTag = MessageCipher.decode("", (short) (OffsetSource.offset() ^ 0xffffb0a5),
                            (short) (OffsetSource.offset() ^ 0xffffc32d));
                    AppLog.trace(logTag, log);
                    handleCall(298225);
                    AppLog.fine(logTag, new StringBuilder(prefix).append((String) invoke(146296)).append(suffix).toString());
                    break;
                }
            // Update for one item: refreshes the overall progress and the status of that item's
            // row, or of every sub-item row for a group item. args[0] must be an ExportItem.
            case 199:
                {
                    ExportItem item = (ExportItem) args[0];
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffffa203);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[index] = codec.fromIndex(key + key + key + index + codec.toIndex(codePoint));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    String log = new StringBuilder(prefix).append((String) invoke(97534))
                            .append(TextCipher.unwrap("",
                            (short) (XorSource.xor() ^ 0xffff876f), (short) (XorSource.xor() ^ 0xffff9ec4))).append(item).toString();
                    String logTag = TokenCipher.reveal("", (short) (OffsetSource.offset() ^ 0xffffcb62));
                    AppLog.trace(logTag, log);
                    // Skipped unless a rebuild has found a Ledger, because the id maps are filled
                    // only by that rebuild.
                    if (hasData) {
                        Activity activity = getActivity();
                        Ledger ledger = (Ledger) invoke(76049);
                        // Either a detached fragment (no Activity) or a missing Ledger makes the
                        // whole update a no-op.
                        if (activity != null && ledger != null) {
                            ((ProgressBar) activity.findViewById(R.id.progress_bar))
                                    .setProgress(((Integer) ledger.query(27107)).intValue());
                            ViewGroup dataView = (ViewGroup) activity.findViewById(R.id.data_list);
                            // Non-group items are found through the ExportItem map. Group items
                            // update each sub-item row through the EventType map, so every id must
                            // already have been recorded by a rebuild.
                            if (item != ExportItem.GROUP_OWNER && item != ExportItem.GROUP_PARENT) {
                                // The row is searched for inside the data list by the id stored at
                                // build time, and then given the status now reported by the
                                // Ledger.
                                handleCall(477020, dataView.findViewById(itemViewIdsByType.get(item).intValue()),
                                        (Status2) ledger.query(530979, item));
                            } else {
                                for (EventType subItem : ledger.listSubAccounts(item)) {
                                    handleCall(477020, dataView.findViewById(itemViewIdsByKey.get(subItem).intValue()),
                                            (Status2) ledger.query(530976, item, subItem));
                                }
                            }
                        }
                    }
                    AppLog.fine(logTag,
                            new StringBuilder(prefix).append((String) invoke(162550))
                            .append(LabelCipher.reveal("", (short) (PadSource.pad() ^ 0x2ac7)))
                            .toString());
                    break;
                }
            // Builds and shows a confirmation dialog after sending another dispatch code. The new
            // dialog replaces any earlier one held in confirmDialog.
            case 231:
                {
                    short key = (short) (SaltSource.salt() ^ 0x1bbe);
                    short step = (short) (SaltSource.salt() ^ 0x6f62);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toIndex(codePoint);
                        short[] table = XorTable.values;
                        // Parsed as table[i] ^ (key + key + index * step) added to the character's
                        // index, because + binds tighter than ^; the table entry repeats every
                        // table.length characters.
                        codes[index] = codec.fromIndex((table[index % table.length] ^ key + key + index * step) + value);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(227566));
                    short key2 = (short) (ShiftSource.shift() ^ 0x1667);
                    short step2 = (short) (ShiftSource.shift() ^ 0x4531);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toIndex(codePoint);
                        short[] table = XorTable.values;
                        // Same as above with subtraction: value - (table[i] ^ (index2 * step2 +
                        // key2)).
                        codes2[index2] = codec.fromIndex(value - (table[index2 % table.length] ^ index2 * step2 + key2));
                        index2++;
                    }
                    String suffix = new String(codes2, 0, index2);
                    String log = builder.append(suffix).toString();
                    String logTag = MessageCipher.reveal("", (short) (MaskSource.mask() ^ 0x4ed1));
                    AppLog.trace(logTag, log);
                    invoke(243817);
                    // Created from the context field, so that field must be set before this branch
                    // runs.
                    confirmDialog = new AlertDialogHelper(context);
                    // The dialog uses three listener objects, each bound to this fragment: one for
                    // the OK button, one for the cancel event and one for the cancel button.
                    ConfirmDialogClickListener ok = new ConfirmDialogClickListener(this);
                    CancelHandler2 cancel = new CancelHandler2(this);
                    ImportConfirmListener importConfirmListener = new ImportConfirmListener(this);
                    confirmDialog.apply(373846, true);
                    confirmDialog.apply(503877, cancel);
                    confirmDialog.apply(417192, getString(R.string.dialog_button_ok), ok);
                    confirmDialog.apply(395519, getString(R.string.dialog_button_cancel), importConfirmListener);
                    // The message resource id is not fixed here; it comes from another dispatch
                    // code, and the branch then loads the text with getString.
                    int tmpMessageResId = (Integer) invoke(5613);
                    confirmDialog.apply(27105, getString(tmpMessageResId));
                    confirmDialog.apply(32517, getString(R.string.dialog_title_confirmation));
                    // Runs last, after the listeners, buttons, message and title have all been
                    // set.
                    confirmDialog.apply(460541);
                    AppLog.fine(logTag, new StringBuilder(prefix).append((String) invoke(482212)).append(suffix).toString());
                    break;
                }
            // Row setup for one EventType sub-item: args[0] is the row view and args[1] is the
            // sub-item.
            case 232:
                {
                    View view = (View) args[0];
                    EventType subItem = (EventType) args[1];
                    short key = (short) (ShiftSource.shift() ^ 0x12eb);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[index] = codec.fromIndex((key ^ index) + codec.toIndex(codePoint));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    String log = new StringBuilder(prefix).append((String) invoke(341344))
                            .append(NameCipher.decode("",
                            (short) (MaskSource.mask() ^ 0x5414), (short) (MaskSource.mask() ^ 0x1097))).append(subItem).toString();
                    String logTag = TextCipher.reveal("", (short) (SeedGenerator.seedInt() ^ 0xffff8310));
                    AppLog.trace(logTag, log);
                    // Gets a String from AppCheck using the Activity and the sub-item, and an int
                    // from the sub-item alone, then forwards both with the view to another
                    // dispatch code.
                    handleCall(5652, view, (String) AppCheck.dispatchStatic(32535, getActivity(), subItem),
                            ((Integer) AppCheck.dispatchStatic(200492, subItem)).intValue());
                    AppLog.fine(logTag,
                            new StringBuilder(prefix).append((String) invoke(32518))
                            .append(TagCipher.reveal("",
                            (short) (XorSource.xor() ^ 0xffffac44))).toString());
                    break;
                }
            // Same as the sub-item setup, for a non-group ExportItem, using different AppCheck
            // codes.
            case 233:
                {
                    View view = (View) args[0];
                    ExportItem item = (ExportItem) args[1];
                    short key = (short) (SaltSource.salt() ^ 0x36a8);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toIndex(codePoint);
                        short[] table = XorTable.values;
                        codes[index] = codec.fromIndex((table[index % table.length] ^ key + key + index) + value);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    String log = new StringBuilder(prefix).append((String) invoke(260074))
                            .append(MessageCipher.decode("", (short) (MaskSource.mask() ^ 0x734),
                            (short) (MaskSource.mask() ^ 0x9f1))).append(item).toString();
                    String logTag = TokenCipher.unwrap("", (short) (MaskSource.mask() ^ 0x104e));
                    AppLog.trace(logTag, log);
                    handleCall(5652, view, (String) AppCheck.dispatchStatic(157153, getActivity(), item),
                            ((Integer) AppCheck.dispatchStatic(503904, item)).intValue());
                    AppLog.fine(logTag,
                            new StringBuilder(prefix).append((String) invoke(352180))
                            .append(TextCipher.unwrap("", (short) (SeedGenerator.seedInt() ^ 0xffff8892),
                            (short) (SeedGenerator.seedInt() ^ 0xffff8f06))).toString());
                    break;
                }
            // Fills one row: args are the row view, a label String and a drawable resource id.
            case 234:
                {
                    View parent = (View) args[0];
                    String label = (String) args[1];
                    int iconResId = (Integer) args[2];
                    short key = (short) (SaltSource.salt() ^ 0xffe);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (key + index));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(195058));
                    String suffix = LabelCipher.reveal("", (short) (MaskSource.mask() ^ 0x1778));
                    String log = builder.append(suffix).toString();
                    String logTag = WordCipher.reveal("", (short) (MaskSource.mask() ^ 0x76fc));
                    AppLog.trace(logTag, log);
                    // The label and icon views are null-checked before they are set.
                    TextView textView = (TextView) parent.findViewById(R.id.function_text);
                    if (textView != null) {
                        textView.setText(label);
                    }
                    ImageView imageView = (ImageView) parent.findViewById(R.id.function_icon);
                    if (imageView != null) {
                        imageView.setImageResource(iconResId);
                    }
                    // Every new row starts with its details, both result icons and its progress
                    // area hidden; the status branch shows whichever one applies.
                    parent.findViewById(R.id.layout_details).setVisibility(View.GONE);
                    parent.findViewById(R.id.fail_icon).setVisibility(View.GONE);
                    parent.findViewById(R.id.success_icon).setVisibility(View.GONE);
                    parent.findViewById(R.id.progress_layout).setVisibility(View.GONE);
                    AppLog.fine(logTag, new StringBuilder(prefix).append((String) invoke(189640)).append(suffix).toString());
                    break;
                }
            // Stops the timeout. Removing the pending message and clearing the field both matter:
            // the rebuild branch checks the field for null before it schedules a new timeout.
            case 235:
                {
                    short key = (short) (ShiftSource.shift() ^ 0x3ab9);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + key + index));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(200476));
                    short key2 = (short) (SaltSource.salt() ^ 0x64de);
                    short key3 = (short) (SaltSource.salt() ^ 0x1f20);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes2[index2] = codec.fromIndex(key2 + index2 + codec.toIndex(codePoint) - key3);
                        index2++;
                    }
                    String suffix = new String(codes2, 0, index2);
                    String log = builder.append(suffix).toString();
                    String logTag = MessageCipher.unwrap("", (short) (XorSource.xor() ^ 0xffffc71f),
                            (short) (XorSource.xor() ^ 0xffffa1ec));
                    AppLog.trace(logTag, log);
                    // タイムアウトハンドラを終了する
                    WeakHandler handler = timeoutHandler;
                    // The field is read into a local first, so the check and the removal act on
                    // the same handler object.
                    if (handler != null) {
                        handler.removeMessages(INITIAL_STATE);
                        timeoutHandler = null;
                    }
                    AppLog.fine(logTag, new StringBuilder(prefix).append((String) invoke(400942)).append(suffix).toString());
                    break;
                }
            // Applies a Status2 to one row view: args[0] is the view and args[1] is the status.
            case 236:
                {
                    View parent = (View) args[0];
                    Status2 status = (Status2) args[1];
                    short key = (short) (OffsetSource.offset() ^ 0xffffec6b);
                    short step = (short) (OffsetSource.offset() ^ 0xffffa311);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Subtracts (index * step) ^ key from each character's index.
                        codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (index * step ^ key));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(113788));
                    short key2 = (short) (PadSource.pad() ^ 0x7d71);
                    short step2 = (short) (PadSource.pad() ^ 0xa26);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toIndex(codePoint);
                        short[] table = XorTable.values;
                        codes2[index2] = codec.fromIndex((table[index2 % table.length] ^ key2 + key2 + index2 * step2) + value);
                        index2++;
                    }
                    String log = builder.append(new String(codes2, 0, index2)).append(status).toString();
                    short key3 = (short) (ShiftSource.shift() ^ 0x2905);
                    short step3 = (short) (ShiftSource.shift() ^ 0x5627);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int index3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toIndex(codePoint);
                        short[] table = XorTable.values;
                        codes3[index3] = codec.fromIndex(value - (table[index3 % table.length] ^ index3 * step3 + key3));
                        index3++;
                    }
                    String logTag = new String(codes3, 0, index3);
                    AppLog.trace(logTag, log);
                    // Each known status shows exactly one indicator and hides the other two; any
                    // other status leaves the row as it was.
                    switch (status) {
                        // ACTIVE shows the executing text and the progress area and hides both
                        // result icons.
                        case ACTIVE:
                            ((TextView) parent.findViewById(R.id.status_text)).setText(R.string.progress_executing);
                            parent.findViewById(R.id.progress_layout).setVisibility(View.VISIBLE);
                            parent.findViewById(R.id.fail_icon).setVisibility(View.GONE);
                            parent.findViewById(R.id.success_icon).setVisibility(View.GONE);
                            break;
                        // INACTIVE is shown with the success icon.
                        case INACTIVE:
                            parent.findViewById(R.id.success_icon).setVisibility(View.VISIBLE);
                            parent.findViewById(R.id.fail_icon).setVisibility(View.GONE);
                            parent.findViewById(R.id.progress_layout).setVisibility(View.GONE);
                            break;
                        // CLOSED is shown with the fail icon.
                        case CLOSED:
                            parent.findViewById(R.id.fail_icon).setVisibility(View.VISIBLE);
                            parent.findViewById(R.id.success_icon).setVisibility(View.GONE);
                            parent.findViewById(R.id.progress_layout).setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                    AppLog.fine(logTag,
                            new StringBuilder(prefix).append((String) invoke(119206))
                            .append(MessageCipher.reveal("", (short) (ShiftSource.shift() ^ 0x6004))).toString());
                    break;
                }
            // Shows the estimated time left from a long number of seconds in args[0], as hours and
            // minutes.
            case 237:
                {
                    long remainingSeconds = (Long) args[0];
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffff8906);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[index] = codec.fromIndex((key ^ index) + codec.toIndex(codePoint));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(422614))
                            .append(NameCipher.decode("",
                            (short) (OffsetSource.offset() ^ 0xffffc25b), (short) (OffsetSource.offset() ^ 0xffffcc5d))).append(remainingSeconds);
                    short key2 = (short) (PadSource.pad() ^ 0x684a);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes2[index2] = codec.fromIndex(codec.toIndex(codePoint) - (key2 ^ index2));
                        index2++;
                    }
                    String log = builder.append(new String(codes2, 0, index2)).toString();
                    short key3 = (short) (ShiftSource.shift() ^ 0x1207);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int index3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toIndex(codePoint);
                        short[] table = XorTable.values;
                        codes3[index3] = codec.fromIndex(value - (table[index3 % table.length] ^ key3 + index3));
                        index3++;
                    }
                    String logTag = new String(codes3, 0, index3);
                    AppLog.trace(logTag, log);
                    // 残り時間(秒)を時・分で表示する
                    if (remainingSeconds >= 0L) {
                        TextView textHour = (TextView) rootView.findViewById(R.id.text_hour);
                        TextView textMinute = (TextView) rootView.findViewById(R.id.text_minute);
                        TextView textHourUnit = (TextView) rootView.findViewById(R.id.text_hour_unit);
                        TextView textMinuteUnit = (TextView) rootView.findViewById(R.id.text_minute_unit);
                        ViewGroup layoutHour = (ViewGroup) rootView.findViewById(R.id.layout_hour);
                        // Caps the value at 359999 seconds, which is 99 h 59 min 59 s, so the hour
                        // figure never goes past 99.
                        if (remainingSeconds > 359999L) {
                            remainingSeconds = 359999L;
                        }
                        // Splits the value into whole hours and the leftover seconds; for example,
                        // 7530 s gives hours 2 and rest 930.
                        long hours = remainingSeconds / 3600L;
                        long rest = remainingSeconds - 3600L * hours;
                        String format = NameCipher.unwrap("", (short) (SeedGenerator.seedInt() ^ 0xffffce1d));
                        if (hours > 0L) {
                            layoutHour.setVisibility(View.VISIBLE);
                            textHour.setText(String.format(Locale.getDefault(), format, Long.valueOf(hours)));
                            textHourUnit.setText(R.string.unit_estimated_hour);
                            // With hours shown, minutes are rounded down to a multiple of 5: rest
                            // 930 gives 930 / 60 = 15, then 15 / 5 * 5 = 15; rest 400 gives 6,
                            // which becomes 5.
                            textMinute.setText(String.format(Locale.getDefault(), format, Long.valueOf(rest / 60L / 5L * 5L)));
                            textMinuteUnit.setText(R.string.unit_estimated_minute);
                        } else {
                            // INVISIBLE instead of GONE keeps the hour area's space, so the minute
                            // views do not shift when the hour is hidden.
                            layoutHour.setVisibility(View.INVISIBLE);
                            // Under one hour the minute count never drops below 1. For example, 45
                            // s is raised to 60 and shows 1, 150 s shows 2 and 3599 s shows 59.
                            long minutes = rest < 60L ? 60L : rest;
                            textMinute.setText(String.format(Locale.getDefault(), format, Long.valueOf(minutes / 60L)));
                            textMinuteUnit.setText(R.string.unit_estimated_minute);
                        }
                    }
                    // The closing log is built from the prefix and another String from invoke.
                    StringBuilder builder2 = new StringBuilder(prefix).append((String) invoke(476794));
                    short key4 = (short) (SeedGenerator.seedInt() ^ 0xffffbd79);
                    short key5 = (short) (SeedGenerator.seedInt() ^ 0xffffbb61);
                    int[] codes4 = new int["".length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int index4 = 0;
                    while (reader4.hasNext()) {
                        int codePoint = reader4.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes4[index4] = codec.fromIndex(codec.toIndex(codePoint) - (key4 + index4) - key5);
                        index4++;
                    }
                    AppLog.fine(logTag, builder2.append(new String(codes4, 0, index4)).toString());
                    break;
                }
            // Unknown remainders are passed on to the superclass with the reduced value rem, not
            // the original what.
            default:
                return super.invoke(rem, args);
        }
        return result;
    }

    /**
     * Static entry point: args[0] must be a ProgressFragment, and the call is forwarded to that
     * instance's dispatcher with fixed codes. Every path returns null.
     */
    public static Object dispatch3(int what, Object... args) {
        // Uses the same runtime modulus as handleCall, so these case labels are also remainders.
        switch (what % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 228:
                {
                    ((ProgressFragment) args[0]).handleCall(514947, ((Long) args[1]).longValue());
                    break;
                }
            case 229:
                {
                    ((ProgressFragment) args[0]).handleCall(103173);
                    break;
                }
            case 230:
                {
                    ((ProgressFragment) args[0]).handleCall(298225);
                    break;
                }
            default:
                // Codes that do not match are ignored and not passed on to any superclass.
                return null;
        }
        return null;
    }

    /**
     * Public dispatch entry; it forwards the code and arguments unchanged to handleCall.
     */
    @Override
    public Object invoke(int what, Object... args) {
        return handleCall(what, args);
    }

    /**
     * Runs once the view exists: logs, sends one setup code with an int from another code and
     * false, then connects the cancel button.
     */
    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        short key = (short) (MaskSource.mask() ^ 0xd11);
        short step = (short) (MaskSource.mask() ^ 0x1627);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            codes[index] = codec.fromIndex(key + index + codec.toIndex(codePoint) - step);
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append((String) invoke(460540));
        String suffix = MessageCipher.unwrap("", (short) (SaltSource.salt() ^ 0xe2), (short) (SaltSource.salt() ^ 0x7059));
        String log = builder.append(suffix).toString();
        short key2 = (short) (ShiftSource.shift() ^ 0x798c);
        short step2 = (short) (ShiftSource.shift() ^ 0x4226);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            codes2[index2] = codec.fromIndex(codec.toIndex(codePoint) - (index2 * step2 ^ key2));
            index2++;
        }
        String logTag = new String(codes2, 0, index2);
        AppLog.trace(logTag, log);
        // The int argument comes from the dispatch code 482396, so that code must return an
        // Integer.
        invoke(206074, ((Integer) invoke(482396)).intValue(), false);

        // キャンセルボタン設定
        view.findViewById(R.id.btn_cancel).setOnClickListener(new ViewInfoReporter(this, this));
        AppLog.fine(logTag, new StringBuilder(prefix).append((String) invoke(59608)).append(suffix).toString());
    }

    /**
     * Forwards destruction to the dispatcher.
     */
    @Override
    public void onDestroy() {
        // The superclass's onDestroy is not called directly here.
        handleCall(325177);
    }

    /**
     * Logs on entry and exit, then inflates the progress layout.
     */
    @Override
    public View inflateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String prefix;
        StringBuilder builder = new StringBuilder(prefix = TokenCipher.decode("",
                (short) (PadSource.pad() ^ 0x334b))).append((String) invoke(238402));
        String suffix = NameCipher.decode("", (short) (ShiftSource.shift() ^ 0x631), (short) (ShiftSource.shift() ^ 0x2095));
        String log = builder.append(suffix).toString();
        short key = (short) (MaskSource.mask() ^ 0x6fda);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (key ^ index));
            index++;
        }
        String logTag = new String(codes, 0, index);
        AppLog.trace(logTag, log);
        AppLog.fine(logTag, new StringBuilder(prefix).append((String) invoke(406360)).append(suffix).toString());
        // attachToRoot is false, so the inflated view is only returned here and not added to
        // container.
        return inflater.inflate(R.layout.layout_fragment_progress, container, false);
    }
}
