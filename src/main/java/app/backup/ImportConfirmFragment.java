/*
 * Shows an import confirmation screen. For each data type to import, it builds rows in an
 * overwrite list or an add list, refreshes their icons and labels, and asks the user to confirm
 * before the restore starts. Nearly every operation goes through dispatchInternal, which reduces a
 * numeric id by a divisor read at run time, picks a case, wraps most cases in trace and fine log
 * calls, and hands unmatched codes to the superclass. The host TransferController, set when a
 * context is attached, supplies the item list, per-item sessions and device state, so it must be
 * present before the view is built. Shared state links the steps: the two view maps fill as rows
 * are built and are read on refresh, hasExistingData picks the confirmation message, and
 * startRequested with startPending carry a start request across a saved and restored state.
 */
package app.backup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * インポートデータ確認フラグメント.
 */
public class ImportConfirmFragment extends SdCardAccessDialog {
    /**
     * Initial value of restoreResult. The reset case writes the literal -2 back, so this value
     * means no restore result has been recorded yet.
     */
    public static final int STATE_UNSET = -2;
    /**
     * Same value as RESULT_INVALID. The result cases compare against the literal -1 rather than
     * either name, so changing one constant does not change that logic.
     */
    public static final int RESULT_CANCELED = -1;
    /**
     * In the result case a stored 0 is treated like -1: neither one triggers the follow-up
     * message.
     */
    public static final int RESULT_NONE = 0;
    public static final int RESULT_INVALID = -1;
    /**
     * TITLE_KEY through FOOTER_KEY are final and get their values exactly once, in the static
     * initializer below, through the decoding helpers.
     */
    public static final String TITLE_KEY;
    public static final String MESSAGE_KEY;
    public static final String ACTION_KEY;
    public static final String HINT_KEY;
    public static final String LABEL_KEY;
    public static final String NOTE_KEY;
    public static final String FOOTER_KEY;
    /**
     * Routes each data type to an ActionRoute. A row is inflated only when the lookup equals
     * ActionRoute.DISPLAY. A type with no entry gives null, which fails that equals check, so it
     * gets no row and no error.
     */
    public static final Map<ExportItem, ActionRoute> itemStates;
    /**
     * The same routing for sub-items. The sub-item row builder checks it before inflating, so
     * sub-items not routed to DISPLAY stay off screen.
     */
    public static final Map<EventType, ActionRoute> subItemStates;
    /**
     * Set only when the attached context implements TransferController. Most cases call methods on
     * it with no null check, so attachment must happen before the view is built or any data check
     * runs.
     */
    public TransferController host;
    /**
     * Starts at STATE_UNSET. The reset step returns it to -2. The cancel path writes -1, and the
     * result case stores whatever code it receives. dispatchStatic can read it back as a boxed
     * Integer.
     */
    public int restoreResult = STATE_UNSET;
    /**
     * Cleared and recomputed on each list build. It becomes true as soon as any item's cache
     * reports data bound for the overwrite list, and the confirmation dialog reads it to choose
     * its message.
     */
    public boolean hasExistingData = false;
    /**
     * Holders are keyed by data type, so a later refresh can find the icon and title views without
     * searching the layout. A second put for the same type replaces the stored holder, but the
     * earlier row stays in its container.
     */
    public final Map<ExportItem, ListItemViewHolder> itemViews = new HashMap<>();
    /**
     * Holders for sub-item rows, keyed by EventType. A refresh skips any sub-item that has no
     * entry here.
     */
    public final Map<EventType, ListItemViewHolder> subItemViews = new HashMap<>();
    /**
     * startPending is set when the start step runs. startRequested is set when the user asks to
     * start, and it is also restored from saved state. Only when both are true does the restore
     * path act, and it then clears both.
     */
    public boolean startPending = false;
    public boolean startRequested = false;

    static {
        // Each key string is decoded from its literal with numeric keys taken from the seed
        // helpers. Some use library decoders, and others use inline code-point loops that shift
        // each character.
        TITLE_KEY = CodecUtils.decryptString("", (short) (KeyStream.getCachedInt() ^ 0xffffb1d9), (short) (KeyStream.getCachedInt() ^ 0xfffff38f));
        MESSAGE_KEY = TextCodec.decodeText("", (short) (KeySource.nextKey() ^ 0x341d));
        // The inline loop walks the literal code point by code point. CharMapper turns each one
        // into a number, subtracts a table entry XORed with the key and index, and encodes the
        // result back. Because + binds tighter than ^, the subtrahend is table[i % len] ^
        // (actionKey + i); at i = 3 it is table[3 % len] ^ (actionKey + 3).
        short actionKey = (short) (MersenneTwister.nextSeedInt() ^ 0x1b34);
        // Sized by the literal's UTF-16 length, which is at least its code-point count, so every
        // decoded code point has a slot. The index counts the slots actually used.
        int[] actionCodes = new int["".length()];
        CodePointReader actionReader = new CodePointReader("");
        int actionIndex = 0;
        while (actionReader.hasNext()) {
            int codePoint = actionReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            short[] table = KeyTable.values;
            // The modulo wraps the table index, so a literal longer than KeyTable.values reuses
            // entries from the start instead of running past the array.
            actionCodes[actionIndex] = mapper.encode(value - (table[actionIndex % table.length] ^ actionKey + actionIndex));
            actionIndex++;
        }
        // Builds the string from only the first actionIndex code points, which leaves out any
        // unused slots at the end of the array.
        ACTION_KEY = new String(actionCodes, 0, actionIndex);
        HINT_KEY = CodecUtils.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffc7a1));
        // The label variant needs two numbers from SeedGenerator. Each character is shifted down
        // by (labelKey + index) and then by labelSalt.
        short labelKey = (short) (SeedGenerator.seedInt() ^ 0xffffa43d);
        short labelSalt = (short) (SeedGenerator.seedInt() ^ 0xffffb3bd);
        int[] labelCodes = new int[""
                .length()];
        CodePointReader labelReader = new CodePointReader("");
        int labelIndex = 0;
        while (labelReader.hasNext()) {
            int codePoint = labelReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // (labelKey + labelIndex) is computed first and then labelSalt is subtracted, so the
            // shift grows by one with each position.
            labelCodes[labelIndex] = mapper.encode(mapper.decode(codePoint) - (labelKey + labelIndex) - labelSalt);
            labelIndex++;
        }
        LABEL_KEY = new String(labelCodes, 0, labelIndex);
        // The note variant adds instead of subtracting: three times noteKey plus the index, with
        // no table lookup.
        short noteKey = (short) (KeySource.nextKey() ^ 0x7510);
        int[] noteCodes = new int["".length()];
        CodePointReader noteReader = new CodePointReader("");
        int noteIndex = 0;
        while (noteReader.hasNext()) {
            int codePoint = noteReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            noteCodes[noteIndex] = mapper.encode(noteKey + noteKey + noteKey + noteIndex + mapper.decode(codePoint));
            noteIndex++;
        }
        NOTE_KEY = new String(noteCodes, 0, noteIndex);
        FOOTER_KEY = TextCodec.decodePair("", (short) (KeyStream.getCachedInt() ^ 0xfffff1a4), (short) (KeyStream.getCachedInt() ^ 0xffffde9d));
        // Both routing maps are created after the strings. They are their own map types, and
        // nothing here changes them later.
        itemStates = new PermissionLevelMap();
        subItemStates = new ActionTypeMap();
    }

    /**
     * Hands the item list to dispatchInternal under a fixed id. The case it reaches is decided by
     * the id's remainder, not by this method.
     */
    private void hideItems(List<ExportItem> items) {
        dispatchInternal(254883, items);
    }

    /**
     * 項目ビューを追加する.
     *
     * @param item      データ種別.
     * @param container ビューの親コンテナ.
     */
    private void addItemView(ExportItem item, ViewGroup container) {
        // Forwards the type and the parent container unchanged. Both are read back from args by
        // position, so their order must match what the chosen case casts.
        dispatchInternal(466181, item, container);
    }

    /**
     * 上書き/追加リストに項目ビューを構築する.
     *
     * @param items インポート処理を行うデータ種別リスト.
     * @throws IllegalArgumentException データ種別のデータが取得できない場合.
     */
    private void checkItems(List<ExportItem> items) throws IllegalArgumentException {
        // An IllegalArgumentException thrown by the dispatched case passes up through this wrapper
        // to the caller's catch block.
        dispatchInternal(303649, items);
    }

    /**
     * Forwards its arguments unchanged to dispatchStatic.
     */
    public static Object dispatchStatic6(int id, Object... args) {
        return dispatchStatic(id, args);
    }

    /**
     * Static entry point. For codes 227 to 231, args[0] must be an ImportConfirmFragment, because
     * each of those cases casts it right away.
     */
    public static Object dispatchStatic(int id, Object... args) {
        Object result = null;
        // The divisor is read at run time. For the positive ids passed in here, Java's % keeps the
        // sign of the dividend, so the remainder is never negative.
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 227:
                // Returns the host field directly, which is null if no TransferController context
                // was ever attached.
                result = ((ImportConfirmFragment) args[0]).host;
                break;
            // Cases 228, 229 and 231 call dispatchInternal on the given fragment with a fixed id
            // and return null.
            case 228:
                {
                    ((ImportConfirmFragment) args[0]).dispatchInternal(390330);
                    break;
                }
            case 229:
                {
                    ((ImportConfirmFragment) args[0]).dispatchInternal(27336);
                    break;
                }
            case 230:
                // Autoboxed, so callers receive an Integer, and -2 means no result has been
                // recorded.
                result = ((ImportConfirmFragment) args[0]).restoreResult;
                break;
            case 231:
                {
                    ((ImportConfirmFragment) args[0]).dispatchInternal(368667);
                    break;
                }
            case 242:
                {
                    // Case 242 decodes a tag and a caller label with the table-shift loop, then
                    // creates a new fragment between the trace and fine log calls and returns it.
                    short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x7545);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.decode(codePoint);
                        short[] table = KeyTable.values;
                        tagCodes[tagIndex] = mapper.encode(value - (table[tagIndex % table.length] ^ tagKey + tagIndex));
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    short callerKey = (short) (SplitMixRandom.nextInt() ^ 0x741f);
                    int[] callerCodes = new int["".length()];
                    CodePointReader callerReader = new CodePointReader("");
                    int callerIndex = 0;
                    while (callerReader.hasNext()) {
                        int codePoint = callerReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.decode(codePoint);
                        short[] table = KeyTable.values;
                        // Here the table term is added rather than subtracted. Precedence makes it
                        // table[i % len] ^ (callerKey + callerKey + i).
                        callerCodes[callerIndex] = mapper.encode((table[callerIndex % table.length] ^ callerKey + callerKey + callerIndex) + value);
                        callerIndex++;
                    }
                    String caller = new String(callerCodes, 0, callerIndex);
                    AppLog.trace(tag, caller);
                    result = new ImportConfirmFragment();
                    AppLog.fine(tag, caller);
                    break;
                }
            default:
                // Returns null right away for any code not handled here. Unlike dispatchInternal,
                // nothing is delegated.
                return null;
        }
        return result;
    }

    /**
     * サブ項目ラベルを更新する.
     *
     * @param holder  ビューホルダ.
     * @param subItem サブデータ種別.
     */
    private void bindSubItemIcon(ListItemViewHolder holder, EventType subItem) {
        // The holder comes first and the sub-item second, so the chosen case must cast args[0] as
        // the holder.
        dispatchInternal(412012, holder, subItem);
    }

    /**
     * サブ項目ビューを追加する.
     *
     * @param subItem   サブデータ種別.
     * @param container ビューの親コンテナ.
     */
    private void addSubItemView(EventType subItem, ViewGroup container) {
        // The row is added only if the chosen case finds the sub-item routed to DISPLAY.
        dispatchInternal(314476, subItem, container);
    }

    /**
     * データ種別の項目とサブ項目のラベルを更新する.
     *
     * @param item データ種別.
     */
    private void refreshItem(ExportItem item) {
        // Refreshes one data type and its sub-items by passing the type to dispatchInternal.
        dispatchInternal(157370, item);
    }

    /**
     * 項目ラベルを更新する.
     *
     * @param holder ビューホルダ.
     * @param item   データ種別.
     */
    private void bindItemIcon(ListItemViewHolder holder, ExportItem item) {
        // Same argument order as the sub-item version: holder first, then the data type.
        dispatchInternal(265727, holder, item);
    }

    // 処理コードに応じて各処理を振り分ける.
    private Object dispatchInternal(int id, Object... args) {
        // Result stays null unless a case assigns it, so wrapper methods that unbox it depend on
        // their case returning a Boolean.
        Object result = null;
        // The id's remainder picks the case, and the same remainder, not the original id, is
        // passed to the superclass in the default branch.
        int code = id % (0x5404debf ^ SeedGenerator.seedInt());
        switch (code) {
            case 9:
                {
                    // Case 9 decodes its log strings and returns the host reference, with no side
                    // effects.
                    short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffff856a);
                    short tagSalt = (short) (SeedGenerator.seedInt() ^ 0xffffab31);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        tagCodes[tagIndex] = mapper.encode(mapper.decode(codePoint) - (tagKey + tagIndex) - tagSalt);
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    short callerKey = (short) (SaltSource.nextSalt() ^ 0xffffdc72);
                    int[] callerCodes = new int[""
                            .length()];
                    CodePointReader callerReader = new CodePointReader("");
                    int callerIndex = 0;
                    while (callerReader.hasNext()) {
                        int codePoint = callerReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        callerCodes[callerIndex] = mapper.encode(callerKey + callerKey + callerKey + callerIndex + mapper.decode(codePoint));
                        callerIndex++;
                    }
                    String caller = new String(callerCodes, 0, callerIndex);
                    AppLog.trace(tag, caller);
                    AppLog.fine(tag, caller);
                    // Returned only after both log calls, so the trace and fine pair brackets a
                    // plain field read.
                    result = host;
                    break;
                }
            case 10:
                // Case 10 returns a decoded string and skips the trace and fine logging every
                // other case here does.
                result = TextCodec.decodePair("", (short) (SeedSource.nextSeed() ^ 0x2a52), (short) (SeedSource.nextSeed() ^ 0x300b));
                break;
            case 11:
                {
                    String tag = BackupUtils.decodeString("",
                            (short) (SplitMixRandom.nextInt() ^ 0x6cf1));
                    String caller = ReflectUtil.decodeKey("",
                            (short) (KeyStream.getCachedInt() ^ 0xffff8cd6));
                    AppLog.trace(tag, caller);
                    AppLog.fine(tag, caller);
                    // Case 11 returns a new BackPressCallback built with this fragment and true.
                    result = new BackPressCallback(this, true);
                    break;
                }
            case 13:
                {
                    String tag = ShiftCodec.decodePair("", (short) (KeyStream.getCachedInt() ^ 0xffff91dc),
                            (short) (KeyStream.getCachedInt() ^ 0xffffd83c));
                    String caller = CryptoUtil.decryptString("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x1f7c), (short) (MersenneTwister.nextSeedInt() ^ 0x7e79));
                    AppLog.trace(tag, caller);
                    // The superclass gets its reset first. Only then are both view maps emptied
                    // and the result put back to the unset value, so old holders cannot be
                    // refreshed afterward.
                    super.invoke(455125);
                    itemViews.clear();
                    subItemViews.clear();
                    // Equal to STATE_UNSET.
                    restoreResult = -2;
                    AppLog.fine(tag, caller);
                    break;
                }
            case 16:
                {
                    String tag = ShiftCodec.decodeSingle("",
                            (short) (KeyStream.getCachedInt() ^ 0xffff93f2));
                    String caller = BackupUtils.decodeMasked("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffac94));
                    AppLog.trace(tag, caller);
                    // Case 16 sends a decoded string to the inherited dispatch under a fixed id,
                    // between the log calls.
                    dispatch(32696,
                            CodecUtils.decryptString("",
                            (short) (SeedGenerator.seedInt() ^ 0xffff88a6), (short) (SeedGenerator.seedInt() ^ 0xfffff1ba)));
                    AppLog.fine(tag, caller);
                    break;
                }
            case 20:
                {
                    // args[0] is cast to Context before anything is logged, so a non-Context
                    // argument fails here with ClassCastException.
                    Context context = (Context) args[0];
                    String tag = CryptoUtil.decryptText("", (short) (SaltSource.nextSalt() ^ 0xffffdef8));
                    short callerKey = (short) (SplitMixRandom.nextInt() ^ 0x792c);
                    int[] callerCodes = new int["".length()];
                    CodePointReader callerReader = new CodePointReader("");
                    int callerIndex = 0;
                    while (callerReader.hasNext()) {
                        int codePoint = callerReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        callerCodes[callerIndex] = mapper.encode(mapper.decode(codePoint) - (callerKey + callerKey + callerKey + callerIndex));
                        callerIndex++;
                    }
                    String caller = new String(callerCodes, 0, callerIndex);
                    AppLog.trace(tag, caller);
                    // instanceof is false for null too, so in that case and for a context that is
                    // not a TransferController, host keeps its earlier value.
                    if (context instanceof TransferController) {
                        host = (TransferController) context;
                    }
                    AppLog.fine(tag, caller);
                    break;
                }
            case 194:
                {
                    // Unboxed at once, so a null args[0] throws here. The flag is passed to all
                    // three dialog listeners.
                    boolean isSavingInstanceState = (Boolean) args[0];
                    String prefix = CryptoUtil.decryptText("",
                            (short) (NoiseSource.nextNoise() ^ 0xffff87b2));
                    String caller = new StringBuilder(prefix).append(isSavingInstanceState).toString();
                    short tagKey = (short) (SplitMixRandom.nextInt() ^ 0xa9f);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        tagCodes[tagIndex] = mapper.encode(mapper.decode(codePoint) - (tagKey + tagKey + tagKey + tagIndex));
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    AppLog.trace(tag, caller);
                    // Every run replaces confirmDialog with a new helper bound to the current
                    // context, so any earlier dialog object is no longer held here.
                    confirmDialog = new AlertDialogHelper(context);
                    // The cancel listener and both button listeners receive this fragment and the
                    // flag, so they know which fragment and state they belong to.
                    confirmDialog.invoke(438861, new DialogCancelListener(this, isSavingInstanceState));
                    confirmDialog.invoke(276324, getString(R.string.dialog_button_startrestore), new BackupDialogListener(this, isSavingInstanceState));
                    confirmDialog.invoke(200471, getString(R.string.dialog_button_cancel), new DialogClickListener12(this, isSavingInstanceState));
                    confirmDialog.invoke(455121, getString(R.string.dialog_title_confirmation));
                    // Three possible messages. No existing data gives the add-and-write text.
                    // Otherwise the mail session decides between the plain start text and the
                    // spmail text.
                    if (!hasExistingData) {
                        confirmDialog.invoke(238407, getString(R.string.dialog_message_import_start_addwrite));
                    } else {
                        FileCache cache = (FileCache) host.createSession(ExportItem.MAIL).invoke(503879);
                        // A null cache counts as true. For example, a missing mail cache still
                        // picks dialog_message_import_start, and only a present cache that answers
                        // false picks the spmail message.
                        if (cache != null ? ((Boolean) cache.invoke(287155)).booleanValue() : true) {
                            confirmDialog.invoke(146301, getString(R.string.dialog_message_import_start));
                        } else {
                            confirmDialog.invoke(162555, getString(R.string.dialog_message_import_start_for_spmail));
                        }
                    }
                    // Issued last, after the title, buttons and message are set on the helper.
                    confirmDialog.invoke(173387);
                    AppLog.fine(tag,
                            MaskCodec.decodePair("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x6abf), (short) (MersenneTwister.nextSeedInt() ^ 0x10e7)));
                    break;
                }
            case 195:
                {
                    // Case 195 decodes its tag and a table-shifted caller label, then runs the
                    // start step.
                    String tag = TextCodec.decodeMixed("", (short) (SeedSource.nextSeed() ^ 0x6725),
                            (short) (SeedSource.nextSeed() ^ 0x6366));
                    short callerKey = (short) (NoiseSource.nextNoise() ^ 0xffffe092);
                    short callerSalt = (short) (NoiseSource.nextNoise() ^ 0xffffd639);
                    int[] callerCodes = new int[""
                            .length()];
                    CodePointReader callerReader = new CodePointReader("");
                    int callerIndex = 0;
                    while (callerReader.hasNext()) {
                        int codePoint = callerReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.decode(codePoint);
                        short[] table = KeyTable.values;
                        // Precedence gives table[i % len] ^ ((i * callerSalt) + callerKey); at i =
                        // 0 only callerKey is XORed in.
                        callerCodes[callerIndex] = mapper.encode(value - (table[callerIndex % table.length] ^ callerIndex * callerSalt + callerKey));
                        callerIndex++;
                    }
                    String caller = new String(callerCodes, 0, callerIndex);
                    AppLog.trace(tag, caller);
                    // Set before startRequested is checked, so a later restore still sees that the
                    // start step ran even if no request is pending now.
                    startPending = true;
                    if (startRequested) {
                        // While the host is busy, a fixed dispatch is sent. Otherwise a decoded
                        // message is sent under another id.
                        if (host.isBusy()) {
                            dispatch(81289);
                        } else {
                            short messageKey = (short) (SeedSource.nextSeed() ^ 0x339c);
                            int[] messageCodes = new int[""
                                    .length()];
                            CodePointReader messageReader = new CodePointReader("");
                            int messageIndex = 0;
                            while (messageReader.hasNext()) {
                                int codePoint = messageReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                // Each code point is shifted down by twice messageKey plus its
                                // index.
                                messageCodes[messageIndex] = mapper.encode(mapper.decode(codePoint) - (messageKey + messageKey + messageIndex));
                                messageIndex++;
                            }
                            dispatch(428027, new String(messageCodes, 0, messageIndex));
                        }
                    }
                    AppLog.fine(tag, caller);
                    break;
                }
            case 196:
                {
                    // args[0] is the data type and args[1] the check result. Both go into the
                    // trace text before any decision is made.
                    ExportItem item = (ExportItem) args[0];
                    ResultCode3 checkResult = (ResultCode3) args[1];
                    short prefixKey = (short) (KeyStream.getCachedInt() ^ 0xffff839f);
                    int[] prefixCodes = new int[""
                            .length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixIndex = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        prefixCodes[prefixIndex] = mapper.encode((prefixKey ^ prefixIndex) + mapper.decode(codePoint));
                        prefixIndex++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixIndex);
                    StringBuilder builder = new StringBuilder(prefix).append(item);
                    short separatorKey = (short) (SeedSource.nextSeed() ^ 0x69d1);
                    short separatorSalt = (short) (SeedSource.nextSeed() ^ 0x45a9);
                    int[] separatorCodes = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorIndex = 0;
                    while (separatorReader.hasNext()) {
                        int codePoint = separatorReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        separatorCodes[separatorIndex] = mapper.encode(separatorKey + separatorIndex + mapper.decode(codePoint) + separatorSalt);
                        separatorIndex++;
                    }
                    String caller = builder.append(new String(separatorCodes, 0, separatorIndex)).append(checkResult).toString();
                    String tag = TextCodec.decodeText("", (short) (SeedSource.nextSeed() ^ 0x3754));
                    AppLog.trace(tag, caller);
                    // Short-circuit order: if the AppCheck call on the host description returns
                    // false, the check result is not compared. Only when that call returns true
                    // does SD_ACCESS_ERROR alone lead into the branch.
                    if (!(Boolean) AppCheck.dispatchStatic(357609, host.describe()) || checkResult == ResultCode3.SD_ACCESS_ERROR) {
                        short labelKey = (short) (SaltSource.nextSalt() ^ 0xffff8312);
                        int[] labelCodes = new int[""
                                .length()];
                        CodePointReader labelReader = new CodePointReader("");
                        int labelIndex = 0;
                        while (labelReader.hasNext()) {
                            int codePoint = labelReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.decode(codePoint);
                            short[] table = KeyTable.values;
                            labelCodes[labelIndex] = mapper.encode(value - (table[labelIndex % table.length] ^ labelKey + labelIndex));
                            labelIndex++;
                        }
                        String label = new String(labelCodes, 0, labelIndex);
                        // Logs the check result at info level next to a decoded label, then sends
                        // a fixed dispatch with no arguments.
                        AppLog.info(tag, new StringBuilder(label).append(checkResult).toString());
                        dispatch(411960);
                    }
                    short endKey = (short) (NoiseSource.nextNoise() ^ 0xfffff82d);
                    int[] endCodes = new int[""
                            .length()];
                    CodePointReader endReader = new CodePointReader("");
                    int endIndex = 0;
                    while (endReader.hasNext()) {
                        int codePoint = endReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.decode(codePoint);
                        short[] table = KeyTable.values;
                        endCodes[endIndex] = mapper.encode((table[endIndex % table.length] ^ endKey + endKey + endIndex) + value);
                        endIndex++;
                    }
                    // The closing fine log runs whether or not the branch above was taken.
                    AppLog.fine(tag, new String(endCodes, 0, endIndex));
                    break;
                }
            case 197:
                {
                    // Unboxed from args[0], so callers must pass an Integer.
                    int resultCode = (Integer) args[0];
                    short tagKey = (short) (SeedSource.nextSeed() ^ 0x5bcb);
                    short tagSalt = (short) (SeedSource.nextSeed() ^ 0x338b);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        tagCodes[tagIndex] = mapper.encode(mapper.decode(codePoint) - (tagKey + tagIndex) - tagSalt);
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    String caller = BackupUtils.decodeText("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffb462));
                    AppLog.trace(tag, caller);
                    // Only -1 is treated as a cancel. It is recorded in restoreResult, logged, and
                    // followed by a nested dispatchInternal call.
                    if (resultCode == -1) {
                        restoreResult = -1;
                        short labelKey = (short) (KeySource.nextKey() ^ 0x6f79);
                        short labelSalt = (short) (KeySource.nextKey() ^ 0x6758);
                        int[] labelCodes = new int[""
                                .length()];
                        CodePointReader labelReader = new CodePointReader("");
                        int labelIndex = 0;
                        while (labelReader.hasNext()) {
                            int codePoint = labelReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            labelCodes[labelIndex] = mapper.encode(mapper.decode(codePoint) - (labelKey + labelIndex) + labelSalt);
                            labelIndex++;
                        }
                        String label = new String(labelCodes, 0, labelIndex);
                        AppLog.debug(tag, new StringBuilder(label).append(restoreResult).toString());
                        // Re-enters this same switch with a fixed id while still inside the
                        // current case, so the nested case finishes before the closing fine log
                        // here.
                        dispatchInternal(27336);
                    } else {
                        // Any other code shows the account registration info text through the
                        // inherited dispatch, with false and a null extra.
                        dispatch(514903, getString(R.string.dialog_account_regist_info), false, null);
                    }
                    AppLog.fine(tag, caller);
                    break;
                }
            case 198:
                {
                    // Unlike the case above, any code is stored, including values other than -1
                    // and 0.
                    int resultCode = (Integer) args[0];
                    String tag = BackupUtils.decodeString("",
                            (short) (SaltSource.nextSalt() ^ 0xffff9f87));
                    String caller = ReflectUtil.decodeKey("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffbbb5));
                    AppLog.trace(tag, caller);
                    // Stored before logging, so the debug line shows the new value.
                    restoreResult = resultCode;
                    short labelKey = (short) (SeedGenerator.seedInt() ^ 0xffffac28);
                    int[] labelCodes = new int[""
                            .length()];
                    CodePointReader labelReader = new CodePointReader("");
                    int labelIndex = 0;
                    while (labelReader.hasNext()) {
                        int codePoint = labelReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        labelCodes[labelIndex] = mapper.encode(labelKey + labelIndex + mapper.decode(codePoint));
                        labelIndex++;
                    }
                    String label = new String(labelCodes, 0, labelIndex);
                    AppLog.debug(tag, new StringBuilder(label).append(restoreResult).toString());
                    int current = restoreResult;
                    // Example: 0 or -1 sends nothing, while 2 or -3 dispatches a decoded message
                    // under a fixed id.
                    if (current != -1 && current != 0) {
                        short messageKey = (short) (KeyStream.getCachedInt() ^ 0xffffa4b9);
                        int[] messageCodes = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageIndex = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            messageCodes[messageIndex] = mapper.encode(mapper.decode(codePoint) - (messageKey + messageKey + messageKey + messageIndex));
                            messageIndex++;
                        }
                        dispatch(222143, new String(messageCodes, 0, messageIndex));
                    }
                    AppLog.fine(tag, caller);
                    break;
                }
            case 232:
                {
                    // args[0] is the sub-item and args[1] the container the row goes into.
                    EventType subItem = (EventType) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    String prefix = BackupUtils.decodeString("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffe8dc));
                    String caller = new StringBuilder(prefix).append(subItem).toString();
                    short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffffc9a5);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        tagCodes[tagIndex] = mapper.encode(tagKey + tagKey + tagIndex + mapper.decode(codePoint));
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    AppLog.trace(tag, caller);
                    // A missing map entry gives null, and DISPLAY.equals(null) is false, so
                    // unrouted sub-items add nothing and get no holder.
                    ActionRoute route = subItemStates.get(subItem);
                    if (ActionRoute.DISPLAY.equals(route)) {
                        // Inflated with a null parent, so the row is not attached until addView
                        // below. The icon and text views are found by id inside the new row.
                        View itemView = View.inflate(context, R.layout.layout_fragment_import_confirm_listitem, null);
                        ImageView icon = (ImageView) itemView.findViewById(R.id.function_icon);
                        TextView title = (TextView) itemView.findViewById(R.id.function_text);
                        ListItemViewHolder holder = new ListItemViewHolder(icon, title);
                        // Stored before the view is added. A repeated sub-item replaces the stored
                        // holder, so later refreshes reach only the newest row.
                        subItemViews.put(subItem, holder);
                        container.addView(itemView);
                    }
                    short endKey = (short) (NoiseSource.nextNoise() ^ 0xffffd6c4);
                    int[] endCodes = new int[""
                            .length()];
                    CodePointReader endReader = new CodePointReader("");
                    int endIndex = 0;
                    while (endReader.hasNext()) {
                        int codePoint = endReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        endCodes[endIndex] = mapper.encode(endKey + endIndex + mapper.decode(codePoint));
                        endIndex++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endIndex));
                    break;
                }
            case 233:
                {
                    // Builds a data-type row the same way as the sub-item row, but checks
                    // itemStates and fills itemViews.
                    ExportItem item = (ExportItem) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    short prefixKey = (short) (SeedSource.nextSeed() ^ 0x5bb);
                    int[] prefixCodes = new int[""
                            .length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixIndex = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        prefixCodes[prefixIndex] = mapper.encode(mapper.decode(codePoint) - (prefixKey + prefixKey + prefixKey + prefixIndex));
                        prefixIndex++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixIndex);
                    String caller = new StringBuilder(prefix).append(item).toString();
                    String tag = MaskCodec.decodePair("", (short) (KeySource.nextKey() ^ 0x1b2f), (short) (KeySource.nextKey() ^ 0x708));
                    AppLog.trace(tag, caller);
                    // Only DISPLAY-routed types get a row. Any other route or a missing entry
                    // leaves the container and itemViews unchanged.
                    ActionRoute route = itemStates.get(item);
                    if (ActionRoute.DISPLAY.equals(route)) {
                        View itemView = View.inflate(context, R.layout.layout_fragment_import_confirm_listitem, null);
                        ImageView icon = (ImageView) itemView.findViewById(R.id.function_icon);
                        TextView title = (TextView) itemView.findViewById(R.id.function_text);
                        ListItemViewHolder holder = new ListItemViewHolder(icon, title);
                        itemViews.put(item, holder);
                        container.addView(itemView);
                    }
                    short endKey = (short) (SplitMixRandom.nextInt() ^ 0xbbd);
                    short endSalt = (short) (SplitMixRandom.nextInt() ^ 0x3840);
                    int[] endCodes = new int[""
                            .length()];
                    CodePointReader endReader = new CodePointReader("");
                    int endIndex = 0;
                    while (endReader.hasNext()) {
                        int codePoint = endReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Precedence gives ((i * endSalt) ^ endKey) + value; at i = 0 the offset
                        // is just endKey.
                        endCodes[endIndex] = mapper.encode((endIndex * endSalt ^ endKey) + mapper.decode(codePoint));
                        endIndex++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endIndex));
                    break;
                }
            case 234:
                {
                    // Case 234 checks readiness before a restore. A StackHolder flag goes first,
                    // then the host's state, and each outcome leads to a different dialog or the
                    // next step.
                    String tag = CryptoUtil.decryptString("", (short) (NoiseSource.nextNoise() ^ 0xffffe4fc),
                            (short) (NoiseSource.nextNoise() ^ 0xffffd9f1));
                    String caller = TextCodec.decodeMixed("",
                            (short) (NoiseSource.nextNoise() ^ 0xffff9c17), (short) (NoiseSource.nextNoise() ^ 0xffff866b));
                    AppLog.trace(tag, caller);
                    // When the StackHolder call returns true, the periodical-backup-running
                    // message is shown instead, and the host state is never read.
                    if (!(Boolean) StackHolder.getInstance().invoke(54185)) {
                        ResultCode3 checkResult = host.getState();
                        // equals is called on the host's state, so getState must not return null.
                        if (!checkResult.equals(ResultCode3.OK)) {
                            switch (checkResult) {
                                case SD_ACCESS_ERROR:
                                    {
                                        // SD access errors show a message with false and no
                                        // detail.
                                        dispatch(168151, getString(R.string.dialog_message_sd_access_error), false, null);
                                        break;
                                    }
                                case LOW_BATTERY:
                                    {
                                        String message = getString(R.string.dialog_message_low_battery_restore);
                                        short detailKey = (short) (SeedSource.nextSeed() ^ 0x3284);
                                        int[] detailCodes = new int[""
                                                .length()];
                                        CodePointReader detailReader = new CodePointReader("");
                                        int detailIndex = 0;
                                        while (detailReader.hasNext()) {
                                            int codePoint = detailReader.next();
                                            CharMapper mapper = CharMapper.of(codePoint);
                                            detailCodes[detailIndex] = mapper.encode(mapper.decode(codePoint) - (detailKey + detailKey + detailIndex));
                                            detailIndex++;
                                        }
                                        // The low-battery text and a decoded detail go to a nested
                                        // case with two strings, so the confirmation is built in
                                        // this class, not in the superclass.
                                        dispatchInternal(498691, message, new String(detailCodes, 0, detailIndex));
                                        break;
                                    }
                                case MEMORY_OVERFLOW:
                                    {
                                        String message = getString(R.string.dialog_message_memory_overflow_import);
                                        short detailKey = (short) (MersenneTwister.nextSeedInt() ^ 0x21e8);
                                        short detailSalt = (short) (MersenneTwister.nextSeedInt() ^ 0x211b);
                                        int[] detailCodes = new int[""
                                                .length()];
                                        CodePointReader detailReader = new CodePointReader("");
                                        int detailIndex = 0;
                                        while (detailReader.hasNext()) {
                                            int codePoint = detailReader.next();
                                            CharMapper mapper = CharMapper.of(codePoint);
                                            int value = mapper.decode(codePoint);
                                            short[] table = KeyTable.values;
                                            detailCodes[detailIndex] = mapper.encode(value - (table[detailIndex % table.length] ^ detailIndex * detailSalt + detailKey));
                                            detailIndex++;
                                        }
                                        String detail = new String(detailCodes, 0, detailIndex);
                                        // Memory overflow goes to the inherited dispatch with the
                                        // message, false and a table-decoded detail.
                                        dispatch(406543, message, false, detail);
                                        break;
                                    }
                                // Any other non-OK state falls through with no dialog and no next
                                // step.
                                default:
                                    break;
                            }
                        } else {
                            // Only an OK state moves on to this nested call.
                            dispatchInternal(368667);
                        }
                    } else {
                        dispatch(184216, getString(R.string.dialog_periodical_backup_running));
                    }
                    AppLog.fine(tag, caller);
                    break;
                }
            case 235:
                {
                    // Both strings come from args. detail may be null, which leaves out the extra
                    // section below.
                    String message = (String) args[0];
                    String detail = (String) args[1];
                    short tagKey = (short) (NoiseSource.nextNoise() ^ 0xffff8632);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        tagCodes[tagIndex] = mapper.encode((tagKey ^ tagIndex) + mapper.decode(codePoint));
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    String caller = CodecUtils.decryptString("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffa382), (short) (KeyStream.getCachedInt() ^ 0xffffc7db));
                    AppLog.trace(tag, caller);
                    // The fixed dispatch runs before the new helper replaces confirmDialog.
                    dispatch(498463);
                    confirmDialog = new AlertDialogHelper(context);
                    confirmDialog.invoke(428031, getString(R.string.dialog_title_confirmation));
                    confirmDialog.invoke(140883, message);
                    // OK and Cancel each get their own listener bound to this fragment, and
                    // cancelling the dialog has a separate listener.
                    confirmDialog.invoke(433446, getString(R.string.dialog_button_ok), new ConfirmOkListener(this));
                    confirmDialog.invoke(281741, getString(R.string.dialog_button_cancel), new ConfirmCancelListener(this));
                    confirmDialog.invoke(330501, new DialogCancelListener5(this));
                    // With a detail, two extra settings are applied: a string from dispatch(16266)
                    // and the detail text. Without one, both are skipped.
                    if (detail != null) {
                        confirmDialog.invoke(167966, (String) dispatch(16266));
                        confirmDialog.invoke(173383, detail);
                    }
                    // The last call on the helper, after every setting is in place.
                    confirmDialog.invoke(227567);
                    AppLog.fine(tag, caller);
                    break;
                }
            case 236:
                {
                    // Returns whether any listed type's cache reports true for its check. The list
                    // is raw and each element is cast to ExportItem as it is read.
                    List list = (List) args[0];
                    short callerKey = (short) (NoiseSource.nextNoise() ^ 0xffff9391);
                    int[] callerCodes = new int[""
                            .length()];
                    CodePointReader callerReader = new CodePointReader("");
                    int callerIndex = 0;
                    while (callerReader.hasNext()) {
                        int codePoint = callerReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        callerCodes[callerIndex] = mapper.encode(mapper.decode(codePoint) - (callerKey ^ callerIndex));
                        callerIndex++;
                    }
                    String caller = new String(callerCodes, 0, callerIndex);
                    short tagKey = (short) (SeedGenerator.seedInt() ^ 0xfffffe42);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.decode(codePoint);
                        short[] table = KeyTable.values;
                        tagCodes[tagIndex] = mapper.encode(value - (table[tagIndex % table.length] ^ tagKey + tagIndex));
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    AppLog.trace(tag, caller);
                    // An empty list leaves the loop at once with found false. Example: for [A, B,
                    // C] where A answers false and B true, the loop stops at B and never opens a
                    // session for C.
                    Iterator iterator = list.iterator();
                    boolean found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = false;
                            break;
                        }
                        ExportItem item = (ExportItem) iterator.next();
                        // A new session is created for each item, and its cache comes from the
                        // session call.
                        FileCache cache = (FileCache) host.createSession(item).invoke(373847);
                        // A null cache is an error for the whole check. The exception carries the
                        // item in its message and skips the closing fine log.
                        if (cache == null) {
                            short labelKey = (short) (KeySource.nextKey() ^ 0x1597);
                            int[] labelCodes = new int[""
                                    .length()];
                            CodePointReader labelReader = new CodePointReader("");
                            int labelIndex = 0;
                            while (labelReader.hasNext()) {
                                int codePoint = labelReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.decode(codePoint);
                                short[] table = KeyTable.values;
                                labelCodes[labelIndex] = mapper.encode((table[labelIndex % table.length] ^ labelKey + labelKey + labelIndex) + value);
                                labelIndex++;
                            }
                            String label = new String(labelCodes, 0, labelIndex);
                            AppLog.fine(tag, new StringBuilder(label).append(item).toString());
                            short messageKey = (short) (SeedGenerator.seedInt() ^ 0xffff8193);
                            short messageSalt = (short) (SeedGenerator.seedInt() ^ 0xffffefdd);
                            int[] messageCodes = new int["".length()];
                            CodePointReader messageReader = new CodePointReader("");
                            int messageIndex = 0;
                            while (messageReader.hasNext()) {
                                int codePoint = messageReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                messageCodes[messageIndex] = mapper.encode(mapper.decode(codePoint) - (messageKey + messageIndex) - messageSalt);
                                messageIndex++;
                            }
                            String messagePrefix = new String(messageCodes, 0, messageIndex);
                            String message = new StringBuilder(messagePrefix).append(item).toString();
                            throw new IllegalArgumentException(message);
                        }
                        // The first true ends the search. A false moves on to the next item.
                        if ((Boolean) cache.invoke(238393)) {
                            found = true;
                            break;
                        }
                    }
                    short endKey = (short) (SplitMixRandom.nextInt() ^ 0x5e90);
                    int[] endCodes = new int[""
                            .length()];
                    CodePointReader endReader = new CodePointReader("");
                    int endIndex = 0;
                    while (endReader.hasNext()) {
                        int codePoint = endReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        endCodes[endIndex] = mapper.encode(endKey + endKey + endKey + endIndex + mapper.decode(codePoint));
                        endIndex++;
                    }
                    String endLabel = new String(endCodes, 0, endIndex);
                    AppLog.fine(tag, new StringBuilder(endLabel).append(found).toString());
                    // Boxed to Boolean for wrapper methods that unbox it.
                    result = found;
                    break;
                }
            case 237:
                {
                    // Refreshes the views already built for each listed type and its sub-items.
                    // Types or sub-items without a stored holder are skipped.
                    List list = (List) args[0];
                    short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffffefa3);
                    short tagSalt = (short) (KeyStream.getCachedInt() ^ 0xffffc056);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        tagCodes[tagIndex] = mapper.encode(mapper.decode(codePoint) - (tagKey + tagIndex) + tagSalt);
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    short callerKey = (short) (SeedGenerator.seedInt() ^ 0xffffcf7b);
                    int[] callerCodes = new int[""
                            .length()];
                    CodePointReader callerReader = new CodePointReader("");
                    int callerIndex = 0;
                    while (callerReader.hasNext()) {
                        int codePoint = callerReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        callerCodes[callerIndex] = mapper.encode(mapper.decode(codePoint) - (callerKey + callerIndex));
                        callerIndex++;
                    }
                    String caller = new String(callerCodes, 0, callerIndex);
                    AppLog.trace(tag, caller);
                    for (ExportItem item : (List<ExportItem>) list) {
                        ListItemViewHolder holder = itemViews.get(item);
                        if (holder != null) {
                            // The item and holder are passed in that order to a nested case that
                            // casts args[0] as the data type.
                            dispatchInternal(130271, item, holder);
                        }
                        // ItemRegistry.getEntries gives the sub-items for the type. Each is looked
                        // up in subItemViews on its own.
                        for (EventType subItem : ItemRegistry.getEntries(item)) {
                            ListItemViewHolder subHolder = subItemViews.get(subItem);
                            if (subHolder != null) {
                                dispatchInternal(471604, subItem, subHolder);
                            }
                        }
                    }
                    AppLog.fine(tag, caller);
                    break;
                }
            case 238:
                {
                    // args[0] is the sub-item and args[1] its holder, the reverse of the wrapper
                    // order used elsewhere.
                    EventType subItem = (EventType) args[0];
                    ListItemViewHolder holder = (ListItemViewHolder) args[1];
                    String prefix = ReflectUtil.decodeKey("",
                            (short) (KeyStream.getCachedInt() ^ 0xffff8699));
                    String caller = new StringBuilder(prefix).append(subItem).toString();
                    short tagKey = (short) (SaltSource.nextSalt() ^ 0xffffc951);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        tagCodes[tagIndex] = mapper.encode(tagKey + tagIndex + mapper.decode(codePoint));
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    AppLog.trace(tag, caller);
                    // The icon resource id comes from AppCheck.dispatchStatic for this sub-item
                    // and is unboxed before setImageResource.
                    int iconRes = (Integer) AppCheck.dispatchStatic(200492, subItem);
                    holder.icon.setImageResource(iconRes);
                    AppLog.fine(tag,
                            CodecUtils.decodeLabel("",
                            (short) (SplitMixRandom.nextInt() ^ 0x96b)));
                    break;
                }
            case 239:
                {
                    // Sets a data-type row's icon from the resource id that
                    // AppCheck.dispatchStatic returns for the type.
                    ExportItem item = (ExportItem) args[0];
                    ListItemViewHolder holder = (ListItemViewHolder) args[1];
                    String prefix = MaskCodec.decodePair("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffe311), (short) (SeedGenerator.seedInt() ^ 0xfffffa69));
                    String caller = new StringBuilder(prefix).append(item).toString();
                    short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0xa83);
                    short tagSalt = (short) (MersenneTwister.nextSeedInt() ^ 0x5d62);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Precedence gives ((i * tagSalt) ^ tagKey) + value, the same form as the
                        // row-builder end label.
                        tagCodes[tagIndex] = mapper.encode((tagIndex * tagSalt ^ tagKey) + mapper.decode(codePoint));
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    AppLog.trace(tag, caller);
                    int iconRes = (Integer) AppCheck.dispatchStatic(503904, item);
                    holder.icon.setImageResource(iconRes);
                    short endKey = (short) (SeedSource.nextSeed() ^ 0xd7a);
                    short endSalt = (short) (SeedSource.nextSeed() ^ 0x4550);
                    int[] endCodes = new int["".length()];
                    CodePointReader endReader = new CodePointReader("");
                    int endIndex = 0;
                    while (endReader.hasNext()) {
                        int codePoint = endReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        endCodes[endIndex] = mapper.encode(mapper.decode(codePoint) - (endIndex * endSalt ^ endKey));
                        endIndex++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endIndex));
                    break;
                }
            case 240:
                {
                    // Reports whether a type's cache has at least one indexed entry that answers
                    // true. A null cache counts as no data.
                    ExportItem item = (ExportItem) args[0];
                    String tag = TextCodec.decodeMixed("", (short) (SeedGenerator.seedInt() ^ 0xffffbcd0),
                            (short) (SeedGenerator.seedInt() ^ 0xffff9c07));
                    short callerKey = (short) (SaltSource.nextSalt() ^ 0xffffdc5c);
                    short callerSalt = (short) (SaltSource.nextSalt() ^ 0xffffd73f);
                    int[] callerCodes = new int[""
                            .length()];
                    CodePointReader callerReader = new CodePointReader("");
                    int callerIndex = 0;
                    while (callerReader.hasNext()) {
                        int codePoint = callerReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.decode(codePoint);
                        short[] table = KeyTable.values;
                        callerCodes[callerIndex] = mapper.encode(value - (table[callerIndex % table.length] ^ callerIndex * callerSalt + callerKey));
                        callerIndex++;
                    }
                    String caller = new String(callerCodes, 0, callerIndex);
                    AppLog.trace(tag, caller);
                    // A fresh session per call. A null result leaves hasData false with no
                    // exception, unlike the list-building cases.
                    FileCache cache = (FileCache) host.createSession(item).invoke(140873);
                    boolean hasData = false;
                    if (cache != null) {
                        // The count is read again on every pass. Example: with count 3 and only
                        // index 1 true, indexes 0 and 1 are checked and the loop stops. With count
                        // 0 nothing is checked and false is returned.
                        for (int index = 0; index < ((Integer) cache.invoke(21681)).intValue(); index++) {
                            if ((Boolean) cache.invoke(411771, index)) {
                                hasData = true;
                                break;
                            }
                        }
                    }
                    AppLog.fine(tag, caller);
                    result = hasData;
                    break;
                }
            case 241:
                {
                    // Fills the overwrite and add lists for every listed type, sorting each into
                    // one container by its cache's answer.
                    List list = (List) args[0];
                    String tag = ShiftCodec.decodeSingle("", (short) (SeedSource.nextSeed() ^ 0x2e98));
                    String caller = BackupUtils.decodeMasked("",
                            (short) (SaltSource.nextSalt() ^ 0xffffa4b8));
                    AppLog.trace(tag, caller);
                    // Both containers are found under rootView, so this must run after the content
                    // view exists.
                    ViewGroup overwriteList = (ViewGroup) rootView.findViewById(R.id.list_overwrite);
                    ViewGroup addList = (ViewGroup) rootView.findViewById(R.id.list_add);
                    // Reset before the loop so the result reflects only this pass. hasAddData is
                    // local and starts false too.
                    hasExistingData = false;
                    boolean hasAddData = false;
                    for (ExportItem item : (List<ExportItem>) list) {
                        FileCache cache = (FileCache) host.createSession(item).invoke(525551);
                        if (cache != null) {
                            ViewGroup container;
                            // True sends the type to the overwrite list and marks existing data.
                            // False sends it to the add list.
                            if ((Boolean) cache.invoke(400957)) {
                                hasExistingData = true;
                                container = overwriteList;
                            } else {
                                container = addList;
                                hasAddData = true;
                            }
                            // The type's row goes in first, then its sub-item rows, all in the
                            // same container.
                            addItemView(item, container);
                            for (EventType subItem : ItemRegistry.getEntries(item)) {
                                // A state of -1 skips the sub-item. Any other state is checked
                                // again with the sub-item before a row is added.
                                int state = (Integer) cache.invoke(352196, subItem);
                                if (state != -1 && (Boolean) cache.invoke(363030, state, subItem)) {
                                    addSubItemView(subItem, container);
                                }
                            }
                            // A non-null cache ends the iteration here. Only a null cache reaches
                            // the code below, which throws.
                            continue;
                        }
                        String label = CodecUtils.decryptString("",
                                (short) (KeySource.nextKey() ^ 0x49e9), (short) (KeySource.nextKey() ^ 0x79fe));
                        AppLog.fine(tag, new StringBuilder(label).append(item).toString());
                        short messageKey = (short) (NoiseSource.nextNoise() ^ 0xffff937a);
                        int[] messageCodes = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageIndex = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            messageCodes[messageIndex] = mapper.encode(mapper.decode(codePoint) - (messageKey ^ messageIndex));
                            messageIndex++;
                        }
                        String messagePrefix = new String(messageCodes, 0, messageIndex);
                        String message = new StringBuilder(messagePrefix).append(item).toString();
                        // Thrown in the middle of the loop, so rows already added for earlier
                        // types stay in the containers, and the no-data fallbacks below are not
                        // applied.
                        throw new IllegalArgumentException(message);
                    }
                    // An empty overwrite list is hidden and replaced by its no-data text.
                    if (!hasExistingData) {
                        overwriteList.setVisibility(View.GONE);
                        rootView.findViewById(R.id.text_overwrite_nodata).setVisibility(View.VISIBLE);
                    }
                    // The add list gets the same fallback with its own no-data text view.
                    if (!hasAddData) {
                        addList.setVisibility(View.GONE);
                        rootView.findViewById(R.id.text_add_nodata).setVisibility(View.VISIBLE);
                    }
                    AppLog.fine(tag, caller);
                    break;
                }
            case 243:
                {
                    // Decides what follows before a start. It checks for data, then an AppCheck
                    // permission, then the AppCheck status and host connection, and each outcome
                    // goes to its own dispatch.
                    boolean hasSecondary = hasItemData(ExportItem.SECONDARY);
                    String tag = ShiftCodec.decodeShifted("", (short) (SeedSource.nextSeed() ^ 0x622f), (short) (SeedSource.nextSeed() ^ 0x7b27));
                    // Short-circuit: TERTIARY is checked only when SECONDARY has no data. With
                    // neither, the flow stops with false.
                    if (!hasSecondary && !hasItemData(ExportItem.TERTIARY)) {
                        AppLog.debug(tag, BackupUtils.decodeText("",
                                (short) (SeedSource.nextSeed() ^ 0x4388)));
                        dispatch(168152, false);
                        break;
                    }
                    // A failed AppCheck.isAllowed on a decoded name logs at info and stops with
                    // false.
                    if (!AppCheck.isAllowed(context,
                            TextCodec.decodePair("",
                            (short) (SaltSource.nextSalt() ^ 0xffffe3e5), (short) (SaltSource.nextSalt() ^ 0xfffff927)))) {
                        AppLog.info(tag, BackupUtils.decodeString("",
                                (short) (NoiseSource.nextNoise() ^ 0xffff95f6)));
                        dispatch(81464, false);
                        break;
                    }
                    // READY plus a connected host sends true. READY while disconnected sends a
                    // decoded string. Any other status sends false.
                    if (AppCheck.getStatus(context) == AppStatus.READY) {
                        if (host.isConnected()) {
                            dispatch(38120, true);
                            break;
                        }
                        dispatch(189635,
                                ReflectUtil.decodeKey("", (short) (SplitMixRandom.nextInt() ^ 0x6a8a)));
                        break;
                    }
                    dispatch(466142, false);
                    break;
                }
            case 244:
                {
                    // args[0] is the holder and args[1] the sub-item. The row title comes from
                    // AppCheck.lookupEventValue.
                    ListItemViewHolder holder = (ListItemViewHolder) args[0];
                    EventType subItem = (EventType) args[1];
                    String prefix = CryptoUtil.decryptText("",
                            (short) (NoiseSource.nextNoise() ^ 0xffff85e9));
                    String caller = new StringBuilder(prefix).append(subItem).toString();
                    String tag = CodecUtils.decodeLabel("", (short) (SeedSource.nextSeed() ^ 0x1e40));
                    AppLog.trace(tag, caller);
                    String label = AppCheck.lookupEventValue(context, subItem);
                    holder.title.setText(label);
                    AppLog.fine(tag,
                            MaskCodec.decodePair("",
                            (short) (SplitMixRandom.nextInt() ^ 0x25f2), (short) (SplitMixRandom.nextInt() ^ 0x61d6)));
                    break;
                }
            case 245:
                {
                    // Same as the sub-item title step, but for a data type, using
                    // AppCheck.lookupValue.
                    ListItemViewHolder holder = (ListItemViewHolder) args[0];
                    ExportItem item = (ExportItem) args[1];
                    String prefix = ShiftCodec.decodePair("",
                            (short) (NoiseSource.nextNoise() ^ 0xfffff25f), (short) (NoiseSource.nextNoise() ^ 0xffffc489));
                    String caller = new StringBuilder(prefix).append(item).toString();
                    String tag = CryptoUtil.decryptString("", (short) (MersenneTwister.nextSeedInt() ^ 0x5b3d),
                            (short) (MersenneTwister.nextSeedInt() ^ 0x93d));
                    AppLog.trace(tag, caller);
                    String label = AppCheck.lookupValue(context, item);
                    holder.title.setText(label);
                    short endKey = (short) (NoiseSource.nextNoise() ^ 0xfffffa1d);
                    short endSalt = (short) (NoiseSource.nextNoise() ^ 0xffffa1ed);
                    int[] endCodes = new int[""
                            .length()];
                    CodePointReader endReader = new CodePointReader("");
                    int endIndex = 0;
                    while (endReader.hasNext()) {
                        int codePoint = endReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.decode(codePoint);
                        short[] table = KeyTable.values;
                        // Precedence gives table[i % len] ^ (2 * endKey + i * endSalt), and that
                        // value is added to the code point.
                        endCodes[endIndex] = mapper.encode((table[endIndex % table.length] ^ endKey + endKey + endIndex * endSalt) + value);
                        endIndex++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endIndex));
                    break;
                }
            case 246:
                {
                    // Case 246 handles a start request. When the StackHolder check is false it
                    // shows a progress message, calls the host and marks the request.
                    String tag = ReflectUtil.decodeText("", (short) (SeedSource.nextSeed() ^ 0x6769), (short) (SeedSource.nextSeed() ^ 0x1252));
                    short callerKey = (short) (SplitMixRandom.nextInt() ^ 5);
                    int[] callerCodes = new int[""
                            .length()];
                    CodePointReader callerReader = new CodePointReader("");
                    int callerIndex = 0;
                    while (callerReader.hasNext()) {
                        int codePoint = callerReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        callerCodes[callerIndex] = mapper.encode(mapper.decode(codePoint) - (callerKey + callerKey + callerIndex));
                        callerIndex++;
                    }
                    String caller = new String(callerCodes, 0, callerIndex);
                    AppLog.trace(tag, caller);
                    if (!(Boolean) StackHolder.getInstance().invoke(178799)) {
                        dispatch(330504, getString(R.string.execute_getting_data_processing));
                        // Called after the progress message and before the request flag is set.
                        host.isReady();
                        // Marks the request so the start step or a later restore can act on it.
                        startRequested = true;
                    } else {
                        // When the StackHolder check is true, no request is recorded and the
                        // periodical-backup-running message is shown.
                        dispatch(167962, getString(R.string.dialog_periodical_backup_running));
                    }
                    AppLog.fine(tag, caller);
                    break;
                }
            case 247:
                {
                    // Runs refreshItem once per listed type. An empty list only logs.
                    List list = (List) args[0];
                    String tag = BackupUtils.decodeMasked("",
                            (short) (KeySource.nextKey() ^ 0x22f3));
                    String caller = CodecUtils.decryptString("",
                            (short) (SplitMixRandom.nextInt() ^ 0x513d), (short) (SplitMixRandom.nextInt() ^ 0x36a6));
                    AppLog.trace(tag, caller);
                    for (ExportItem item : (List<ExportItem>) list) {
                        refreshItem(item);
                    }
                    AppLog.fine(tag, caller);
                    break;
                }
            case 248:
                {
                    // Sets the icons for a type's row and each of its sub-item rows, skipping any
                    // with no stored holder.
                    ExportItem item = (ExportItem) args[0];
                    String prefix = TextCodec.decodeText("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffcd01));
                    String caller = new StringBuilder(prefix).append(item).toString();
                    String tag = MaskCodec.decodeSingle("", (short) (SeedSource.nextSeed() ^ 0xd02));
                    AppLog.trace(tag, caller);
                    // Only rows built earlier have holders, so this does nothing for types that
                    // were not routed to DISPLAY.
                    ListItemViewHolder holder = itemViews.get(item);
                    if (holder != null) {
                        bindItemIcon(holder, item);
                    }
                    for (EventType subItem : ItemRegistry.getEntries(item)) {
                        ListItemViewHolder subHolder = subItemViews.get(subItem);
                        if (subHolder != null) {
                            bindSubItemIcon(subHolder, subItem);
                        }
                    }
                    short endKey = (short) (KeySource.nextKey() ^ 0x33db);
                    int[] endCodes = new int[""
                            .length()];
                    CodePointReader endReader = new CodePointReader("");
                    int endIndex = 0;
                    while (endReader.hasNext()) {
                        int codePoint = endReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.decode(codePoint);
                        short[] table = KeyTable.values;
                        endCodes[endIndex] = mapper.encode((table[endIndex % table.length] ^ endKey + endKey + endIndex) + value);
                        endIndex++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endIndex));
                    break;
                }
            default:
                // The reduced code, not the original id, is passed on, so the superclass receives
                // the remainder.
                return super.invoke(code, args);
        }
        return result;
    }

    /**
     * インポート対象のデータ種別について、データの有無をチェックする.
     *
     * @param item データ種別.
     * @return インポートデータがある場合 {@code true}.
     */
    private boolean hasItemData(ExportItem item) {
        // Unboxed directly, so the dispatched case must return a non-null Boolean.
        return (Boolean) dispatchInternal(135690, item);
    }

    /**
     * Unboxes the result, and any IllegalArgumentException from the case reaches the caller.
     */
    private boolean canChangeMethod(List<ExportItem> items) throws IllegalArgumentException {
        return (Boolean) dispatchInternal(21908, items);
    }

    /**
     * Forwards the list and ignores any result.
     */
    private void updateItems(List<ExportItem> items) {
        dispatchInternal(200713, items);
    }

    /**
     * Every invoke call, including ones from the superclass, goes into this class's switch first,
     * and unmatched codes return to the superclass from there.
     */
    @Override
    public Object invoke(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    /**
     * The bundle must not be null, since getBoolean is called on it with no check.
     */
    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        short tagKey = (short) (SaltSource.nextSalt() ^ 0xfffffd8b);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagIndex = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            tagCodes[tagIndex] = mapper.encode(mapper.decode(codePoint) - (tagKey ^ tagIndex));
            tagIndex++;
        }
        String tag = new String(tagCodes, 0, tagIndex);
        short callerKey = (short) (NoiseSource.nextNoise() ^ 0xffffb72d);
        int[] callerCodes = new int[""
                .length()];
        CodePointReader callerReader = new CodePointReader("");
        int callerIndex = 0;
        while (callerReader.hasNext()) {
            int codePoint = callerReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            short[] table = KeyTable.values;
            callerCodes[callerIndex] = mapper.encode(value - (table[callerIndex % table.length] ^ callerKey + callerIndex));
            callerIndex++;
        }
        String caller = new String(callerCodes, 0, callerIndex);
        AppLog.trace(tag, caller);
        // The assignment runs first, so startRequested takes the saved value even when
        // startPending is false and the block is skipped.
        if ((startRequested = savedInstanceState.getBoolean(CodecUtils.decodeWithKey("",
                (short) (SplitMixRandom.nextInt() ^ 0x4956)), false)) && startPending) {
            AppLog.debug(tag,
                    ShiftCodec.decodeShifted("",
                    (short) (SplitMixRandom.nextInt() ^ 0x3028), (short) (SplitMixRandom.nextInt() ^ 0x782)));
            // A busy host gets a fixed dispatch. Otherwise a decoded message is sent under id 5.
            if (host.isBusy()) {
                dispatch(119215);
            } else {
                dispatch(5, BackupUtils.decodeText("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x1108)));
            }
            // Both flags are cleared once they are handled, so the same request does not run
            // twice.
            startRequested = false;
            startPending = false;
        }
        AppLog.fine(tag, caller);
    }

    /**
     * Builds the screen contents once the view exists and wires the two buttons. Any
     * IllegalArgumentException from the setup steps becomes a logged warning and an error
     * dispatch.
     */
    @Override
    public void onViewReady(View rootView, Bundle savedInstanceState) {
        short noteKey = (short) (SaltSource.nextSalt() ^ 0xffffefb6);
        short noteSalt = (short) (SaltSource.nextSalt() ^ 0xffffa57a);
        int[] noteCodes = new int[""
                .length()];
        CodePointReader noteReader = new CodePointReader("");
        int noteIndex = 0;
        while (noteReader.hasNext()) {
            int codePoint = noteReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            noteCodes[noteIndex] = mapper.encode(noteKey + noteIndex + mapper.decode(codePoint) - noteSalt);
            noteIndex++;
        }
        // Decoded before the try so the empty-list path can log it twice without decoding again.
        String emptyNote = new String(noteCodes, 0, noteIndex);
        String tag = ShiftCodec.decodePair("", (short) (KeyStream.getCachedInt() ^ 0xffff9e82),
                (short) (KeyStream.getCachedInt() ^ 0xffff9a79));
        String caller = CryptoUtil.decryptString("",
                (short) (KeyStream.getCachedInt() ^ 0xffffd678), (short) (KeyStream.getCachedInt() ^ 0xffffd683));
        AppLog.trace(tag, caller);
        // Sets the title bar text before the host is asked for items.
        dispatch(363196, R.string.import_confirm_title_bar_title, true);
        try {
            List<ExportItem> items = host.getItems();
            // With nothing to import, the host is asked to finish and the method returns early, so
            // no listeners are attached.
            if (items.isEmpty()) {
                AppLog.info(tag, emptyNote);
                host.requestFinish();
                AppLog.fine(tag, emptyNote);
                return;
            }
            // Order matters: the lists are built first, then the hide and update steps run over
            // rows that now exist.
            checkItems(items);
            hideItems(items);
            updateItems(items);
            TextView changeMethodButton = (TextView) rootView.findViewById(R.id.button_change_method);
            // The check result picks both the button text color and the listener: an enabled look
            // with the change handler, or a disabled look with the read-only handler.
            if (canChangeMethod(items)) {
                // The color is an Integer returned by ProviderClientHelper for the given color
                // resource and unboxed for setTextColor.
                changeMethodButton.setTextColor(((Integer) ProviderClientHelper.dispatchHelper(4, context, Integer.valueOf(R.color.color_button_text_sub_enable), null))
                        .intValue());
                changeMethodButton.setOnClickListener(new ViewClickHandler(this, this));
            } else {
                changeMethodButton.setTextColor(((Integer) ProviderClientHelper.dispatchHelper(4, context, Integer.valueOf(R.color.color_button_text_sub_disable),
                        null)).intValue());
                changeMethodButton.setOnClickListener(new ReadOnlyToast(this, this));
            }
            // Attached last, so an exception in any earlier step leaves the start button without
            // this listener.
            rootView.findViewById(R.id.start_btn).setOnClickListener(new ViewActionHandler2(this, this));
        } catch (IllegalArgumentException e) {
            // The warning is logged with the caught exception, and then a decoded error text goes
            // to the inherited dispatch.
            short warnKey = (short) (KeySource.nextKey() ^ 0x106d);
            short warnSalt = (short) (KeySource.nextKey() ^ 0x46e4);
            int[] warnCodes = new int[""
                    .length()];
            CodePointReader warnReader = new CodePointReader("");
            int warnIndex = 0;
            while (warnReader.hasNext()) {
                int codePoint = warnReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                short[] table = KeyTable.values;
                warnCodes[warnIndex] = mapper.encode((table[warnIndex % table.length] ^ warnKey + warnKey + warnIndex * warnSalt) + value);
                warnIndex++;
            }
            AppLog.warnWithThrowable(tag, new String(warnCodes, 0, warnIndex), e);
            short errorKey = (short) (SeedGenerator.seedInt() ^ 0xffffa225);
            short errorSalt = (short) (SeedGenerator.seedInt() ^ 0xffffa93d);
            int[] errorCodes = new int[""
                    .length()];
            CodePointReader errorReader = new CodePointReader("");
            int errorIndex = 0;
            while (errorReader.hasNext()) {
                int codePoint = errorReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                short[] table = KeyTable.values;
                errorCodes[errorIndex] = mapper.encode(value - (table[errorIndex % table.length] ^ errorIndex * errorSalt + errorKey));
                errorIndex++;
            }
            dispatch(135455, new String(errorCodes, 0, errorIndex));
        }
        AppLog.fine(tag, caller);
    }

    /**
     * Stores startRequested in a new Bundle under a decoded key and then clears it, so a second
     * save without a new request stores false.
     */
    @Override
    public Bundle getSavedState() {
        String tag = TextCodec.decodePair("", (short) (NoiseSource.nextNoise() ^ 0xffffc181), (short) (NoiseSource.nextNoise() ^ 0xffffc883));
        String caller = BackupUtils.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xffffde0c));
        AppLog.trace(tag, caller);
        Bundle outState = new Bundle();
        outState.putBoolean(ReflectUtil.decodeKey("",
                (short) (MersenneTwister.nextSeedInt() ^ 0x6b12)), startRequested);
        // Cleared after saving, so the request now lives only in the bundle until onRestoreState
        // reads it back.
        startRequested = false;
        AppLog.fine(tag, caller);
        return outState;
    }

    /**
     * Only inflates the content layout. All list building waits for onViewReady.
     */
    @Override
    public View inflateContent(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffff9748);
        short tagSalt = (short) (SeedGenerator.seedInt() ^ 0xffffbef1);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagIndex = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            tagCodes[tagIndex] = mapper.encode(tagKey + tagIndex + mapper.decode(codePoint) - tagSalt);
            tagIndex++;
        }
        String tag = new String(tagCodes, 0, tagIndex);
        String caller = ShiftCodec.decodePair("", (short) (SeedSource.nextSeed() ^ 0x3b68),
                (short) (SeedSource.nextSeed() ^ 0x55ce));
        AppLog.trace(tag, caller);
        AppLog.fine(tag, caller);
        // attachToRoot is false, so the parent only supplies layout parameters and the caller adds
        // the view.
        return inflater.inflate(R.layout.layout_fragment_import_confirm, parent, false);
    }
}
