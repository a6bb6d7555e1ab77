/*
 * Shows one row for each item the host reports, and lets the user switch a row between two
 * labelled options through a choice dialog. onViewReady asks the host for its items and goes back
 * through the host when there are none. Otherwise it passes the list to helpers that all route
 * through handle, a switch on a numeric code that builds rows, sets icons and labels, binds
 * per-item state and opens the dialog. Rows exist only for items and event types whose entry in a
 * static state map is OptionGroup.SPINNER. Each row's ViewHolder is kept in pageViews or itemViews
 * so that later passes can update it. An IllegalArgumentException from a helper is logged and
 * passed on through dispatch, so it never leaves onViewReady.
 */
package app.backup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A fragment whose behaviour is reached mostly through numbered codes sent to handle, to
 * invokeStatic or to dispatch. A code that matches no case here falls through to the superclass.
 * The host field must refer to a TransferCallback before onViewReady runs, because the view setup
 * calls host without a null check.
 */
public class ImportChangeSaveMethodFragment extends SdCardAccessDialog {

    /**
     * Public key constant, assigned once in the static initializer below from a runtime decoder
     * call rather than written as a literal.
     */
    public static final String KEY_TITLE;

    /**
     * Public key constant, also assigned only in the static initializer.
     */
    public static final String KEY_LIST;

    /**
     * Public key constant, set once when the class loads.
     */
    public static final String KEY_SAVE;

    /**
     * Public key constant, set once when the class loads along with the other three.
     */
    public static final String KEY_RESULT;

    // ページ毎の状態
    public static final Map<ExportItem, OptionGroup> pageStates;
    // 機能毎の状態
    public static final Map<EventType, OptionGroup> itemStates;

    // インターフェース
    public TransferCallback host;

    // 表示オプション
    public final Map<ExportItem, ViewHolder> pageViews = new HashMap<>();
    /**
     * Holds the holders for rows built per EventType in case 226. It is cleared together with
     * pageViews in case 13. When a type has no entry here, the refresh and binding passes skip
     * that type.
     */
    public final Map<EventType, ViewHolder> itemViews = new HashMap<>();

    static {
        // Each key is computed from an unreadable literal and seeds drawn from generator calls, so
        // its text exists only at runtime. The assignments run once, in this order, before any
        // instance is created.
        KEY_TITLE = TextDecoder.decodeXor("", (short) (KeyStream.getCachedInt() ^ 0xffffe0d0));
        KEY_LIST = ReflectUtil.decodeMixed("", (short) (MersenneTwister.nextSeedInt() ^ 0x75c6), (short) (MersenneTwister.nextSeedInt() ^ 0x2c55));
        KEY_SAVE = CharDecoder.decodeShift("", (short) (MersenneTwister.nextSeedInt() ^ 0x7444));
        KEY_RESULT = StringCipher.decodePair("", (short) (SeedSource.nextRandomInt() ^ 0xffff8a2a), (short) (SeedSource.nextRandomInt() ^ 0xffffcc72));
        // Both state maps are static, so every instance of this fragment reads the same entries. A
        // change made for one screen shows on every other.
        pageStates = new OptionMap();
        itemStates = new ModeMap();
    }

    /**
     * Runs once the content view exists. It logs, sets the title, loads the items from the host
     * and builds and binds the rows. It then attaches the back-button listener.
     */
    @Override
    public void onViewReady(final View view, final Bundle bundle) {
        // Builds a log message one code point at a time. Each value is shifted down by key plus
        // its index and then up by offset. For example, with key 3 and offset 1, the code point at
        // index 2 drops by 3 + 2 - 1 = 4.
        String emptyMsg;
        {
            // Both shorts come from XOR-ing a generator value with a constant, so the shift is
            // only known at runtime.
            short key = (short) (MersenneTwister.nextSeedInt() ^ 0x6c6);
            short offset = (short) (MersenneTwister.nextSeedInt() ^ 0x350c);
            // The array is sized to the source length, and a code point can take fewer slots than
            // that. So new String below copies only the first index entries.
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodePointMapper mapper = CodePointMapper.of(ch);
                // CodePointMapper converts between the raw value and the value the arithmetic
                // works on. The decode–shift–encode steps always use the mapper chosen for that
                // same input code point.
                chars[index] = mapper.encode(mapper.decode(ch) - (key + index) + offset);
                index++;
            }
            emptyMsg = new String(chars, 0, index);
        }
        // The log tag and the entry message are computed here. The same message is logged again at
        // the end as the exit line.
        String TAG = CharDecoder.decodeTable("", (short) (KeyStream.getCachedInt() ^ 0xffffb7f9));
        String msg = TextCipher.decodeSingle("", (short) (KeyStream.getCachedInt() ^ 0xffff9bfa));
        AppLog.trace(TAG, msg);
        // Passes the title-bar string resource and a true flag to the superclass dispatcher before
        // the list is loaded. So the title is handed over even when the list turns out to be
        // empty.
        dispatch(428212, R.string.import_change_method_title_bar_title, true);

        // Each helper inside may throw IllegalArgumentException. When one does, the remaining
        // steps are skipped, including the back-button listener, and control moves to the catch
        // below.
        try {
            // インポートするアイテム一覧を取得する
            final List<ExportItem> list = this.host.getItems();
            // host must already be set here, or getItems throws NullPointerException. An empty
            // list means there is nothing to choose, so the screen leaves without building rows or
            // listeners.
            if (list.isEmpty()) {
                // The early exit logs at info level first, then asks the host to go back.
                AppLog.info(TAG, emptyMsg);
                // 戻る
                host.goBack();
                // The closing fine log at the end of the method is not reached on this path, so a
                // separate exit line is written before returning.
                AppLog.fine(TAG, emptyMsg);
                // Returning here keeps all three list passes from running on an empty list.
                return;
            }
            // The three passes work on the same list in a fixed order. A throw in any of them
            // stops the ones after it.
            refreshPages(list);

            // 一覧を設定
            updateList(list);
            // Runs only when both earlier passes returned normally. The back-button listener is
            // attached only after it succeeds too.
            bindPages(list);
            // 戻るボタンを押したタイミングを監視
            view.findViewById(R.id.back_btn).setOnClickListener(new ViewActionHandler(this, this));
        } catch (final IllegalArgumentException e) {
            // The warning text is built by adding key plus index to each code point. With key 5,
            // the value at index 0 rises by 5 and the value at index 1 by 6.
            String errorMsg;
            {
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffa56a);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodePointMapper mapper = CodePointMapper.of(ch);
                    // The sum is key + index + decoded value, so there is no separate offset in
                    // this variant.
                    chars[index] = mapper.encode(key + index + mapper.decode(ch));
                    index++;
                }
                errorMsg = new String(chars, 0, index);
            }
            // The caught exception is passed to the warning log so that its stack trace is kept.
            AppLog.warnWithThrowable(TAG, errorMsg, e);
            // After logging, this hands a runtime-computed string to the superclass dispatcher.
            // The exception is not rethrown, so whoever calls onViewReady never sees it.
            dispatch(243815, TextDecoder.decodeOffset("", (short) (RandomSeeds.randomInt() ^ 0x5e9f)));
        }
        // This exit log runs on success and after a caught exception, but not on the empty-list
        // return above.
        AppLog.fine(TAG, msg);
    }

    /**
     * Static entry point that forwards a fixed code with the fragment and item. Which invokeStatic
     * case runs depends on the remainder computed there, and the declared exception comes from
     * whatever that case calls.
     */
    public static void dispatchBindPage(ImportChangeSaveMethodFragment fragment, ExportItem item) throws IllegalArgumentException {
        invokeStatic(368625, fragment, item);
    }

    /**
     * A static switch keyed the same way as handle. It takes the code modulo a value derived from
     * SeedGenerator and reads its arguments from extra by position. Cases 197, 198 and 201 need a
     * fragment in extra[0], and 197 and 201 also need an ExportItem in extra[1]. Unmatched tokens
     * return null and do not fall back to a superclass.
     */
    public static Object invokeStatic(int varId, Object... extra) {
        Object object = null;
        // Java's % takes the sign of the dividend, so the positive codes used here always give a
        // token of zero or more. If the divisor came to 1000, for instance, code 368625 would give
        // 625, which matches no case.
        switch (varId % (0x5404debf ^ SeedGenerator.seedInt())) {
            // Forwards to the instance switch with another fixed code and the item. It returns
            // null because nothing is assigned to object.
            case 197:
                ((ImportChangeSaveMethodFragment) extra[0]).handle(200694, (ExportItem) extra[1]);
                break;
            case 198:
                // Returns the fragment's host as it stands, which is null until case 20 of handle
                // has run on that instance.
                object = ((ImportChangeSaveMethodFragment) extra[0]).host;
                break;
            // Calls the private per-item binder on the given fragment, so exceptions from that
            // path reach the caller of invokeStatic.
            case 201:
                ((ImportChangeSaveMethodFragment) extra[0]).bindPage((ExportItem) extra[1]);
                break;
            // Factory case. It is the only case here that creates an object. The new fragment has
            // no host until a Context implementing TransferCallback is passed to case 20 of
            // handle.
            case 233: {
                String TAG = StringDecoder.decodeShifted("", (short) (SeedSource.nextRandomInt() ^ 0xfffff577), (short) (SeedSource.nextRandomInt() ^ 0xffffcd3f));
                String msg;
                {
                    short key = (short) (KeyStream.getCachedInt() ^ 0xffff8cf6);
                    short step = (short) (KeyStream.getCachedInt() ^ 0xffffe90c);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        int code = mapper.decode(ch);
                        short[] table = ShortTable.keyTable;
                        // Java precedence reads this as table[i] ^ (key + key + index * step), and
                        // the code point is added afterwards. With key 2, step 3, index 1 and a
                        // table entry of 4, that gives 4 ^ 7 = 3, so the value rises by 3.
                        chars[index] = mapper.encode((table[index % table.length] ^ key + key + index * step) + code);
                        index++;
                    }
                    msg = new String(chars, 0, index);
                }
                AppLog.trace(TAG, msg);
                // The log lines around this call record its start and end. Construction itself
                // takes no arguments.
                object = new ImportChangeSaveMethodFragment();
                AppLog.fine(TAG, msg);
                break;
            }
            default:
                // Returns straight away so that unmatched tokens do not go through the final
                // return below. The result is null in either case.
                return null;
        }
        // Only cases 198 and 233 assign object. The other matched cases return null.
        return object;
    }

    /**
     * Thin wrapper that sends the list to handle under its own fixed code. What it does is decided
     * by the case that code reduces to.
     */
    private void updateList(List<ExportItem> list) {
        handle(21901, list);
    }

    /**
     * Forwards the list to handle. Any IllegalArgumentException raised by the chosen case goes up
     * to onViewReady, which catches it.
     */
    private void refreshPages(final List<ExportItem> list) throws IllegalArgumentException {
        handle(487852, list);
    }

    /**
     * Forwards the list to handle. It runs after the two passes above, and its exceptions are
     * caught in onViewReady.
     */
    private void bindPages(final List<ExportItem> list) throws IllegalArgumentException {
        handle(265718, list);
    }

    /**
     * Forwards a single item to handle. The list-wide binding case calls this once per item, so a
     * throw here stops the remaining items.
     */
    private void bindPage(final ExportItem item) throws IllegalArgumentException {
        handle(114015, item);
    }

    /**
     * Inflates the fragment's own layout. The log calls before it only record entry and exit.
     */
    @Override
    public View inflateContent(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The tag comes from a runtime decoder call seeded from StateRegister. The message is
        // built in the block below.
        String TAG = ReflectUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x59aa));
        String msg;
        {
            short key = (short) (SplitMixRandom.nextInt() ^ 0x2ab6);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodePointMapper mapper = CodePointMapper.of(ch);
                // The shift is (key ^ index) added to the code point. For example, key 6 at index
                // 3 gives 6 ^ 3 = 5.
                chars[index] = mapper.encode((key ^ index) + mapper.decode(ch));
                index++;
            }
            msg = new String(chars, 0, index);
        }
        AppLog.trace(TAG, msg);
        AppLog.fine(TAG, msg);
        // attachToRoot is false, so the returned view is not yet a child of container. Attaching
        // it is left to the caller.
        return inflater.inflate(R.layout.layout_fragment_import_change_save_method, container, false);
    }

    /**
     * Public entry point that other objects use to reach handle. Because handle itself falls back
     * to super.invoke, a code that matches none of the cases here still reaches the superclass.
     */
    @Override
    public Object invoke(final int varId, final Object... extra) {
        // extra is passed on unchanged, so callers must supply the arguments in the positions the
        // target case reads.
        return handle(varId, extra);
    }

    /**
     * The main switch. Each case reads its inputs from extra by position and casts them, so a
     * wrong type or a missing argument raises ClassCastException or
     * ArrayIndexOutOfBoundsException. It returns the case's result or null, and unmatched tokens
     * go to super.invoke.
     */
    private Object handle(int code, Object... extra) {
        // Stays null unless the case sets it. Only cases 9, 10 and 11 do.
        Object result = null;
        // 処理番号で振り分け
        int caseToken = code % (0x5404debf ^ SeedGenerator.seedInt());

        // The token is the remainder after dividing by a seed-derived value, as in invokeStatic.
        // So the codes passed in here are never used as case labels directly.
        switch (caseToken) {
            // Returns the host field after logging. Like case 198 of invokeStatic, it returns null
            // when no host has been set.
            case 9: {
                String tag = ReflectUtil.decodeRotated("", (short) (RandomSeeds.randomInt() ^ 0x6c3), (short) (RandomSeeds.randomInt() ^ 0x5c94));
                String msg;
                {
                    short key = (short) (SplitMixRandom.nextInt() ^ 0x7dd5);
                    short step = (short) (SplitMixRandom.nextInt() ^ 0x4cae);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        chars[index] = mapper.encode(mapper.decode(ch) - (index * step ^ key));
                        index++;
                    }
                    msg = new String(chars, 0, index);
                }
                AppLog.trace(tag, msg);
                AppLog.fine(tag, msg);
                // The host is returned as the raw field value, and callers receive it as an Object
                // that they must cast.
                result = host;
                break;
            }
            // Returns a string computed at runtime from two generator-seeded shorts, with no
            // logging.
            case 10:
                result = StringCipher.decodeWide("", (short) (RandomSeeds.randomInt() ^ 0x7014),
                        (short) (RandomSeeds.randomInt() ^ 0x1dd));
                break;
            // Builds a back-press adapter bound to this fragment with a true flag. A new adapter
            // is made on every call.
            case 11: {
                String tag = TextCipher.decodePair("", (short) (KeyStream.getCachedInt() ^ 0xffff97a4), (short) (KeyStream.getCachedInt() ^ 0xffffd894));
                String msg = ReflectUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x535e));
                AppLog.trace(tag, msg);
                AppLog.fine(tag, msg);
                // The adapter is returned and not stored, so keeping a reference is up to the
                // caller.
                result = new BackPressedCallbackAdapter(this, true);
                break;
            }
            // Teardown step. The superclass is called first with a fixed code, and then both
            // holder maps are emptied.
            case 13: {
                String tag;
                {
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffff900f);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        chars[index] = mapper.encode((key ^ index) + mapper.decode(ch));
                        index++;
                    }
                    tag = new String(chars, 0, index);
                }
                String msg = TextDecoder.decodeTwoKeys("", (short) (SplitMixRandom.nextInt() ^ 0x6e83), (short) (SplitMixRandom.nextInt() ^ 0x2f54));
                AppLog.trace(tag, msg);
                // スーパークラスの処理
                super.invoke(438871);
                // After clearing, the refresh and binding passes find no holders until rows are
                // built again. The emptiness check in case 232 then starts from nothing.
                pageViews.clear();
                itemViews.clear();
                AppLog.fine(tag, msg);
                break;
            }
            // Logs, passes a runtime-computed string to the superclass dispatcher, and logs again.
            // It returns null.
            case 16: {
                String tag = StringUnmasker.decodePair("", (short) (StateRegister.loadCachedHash() ^ 0x429c),
                        (short) (StateRegister.loadCachedHash() ^ 0x13e1));
                String msg = ReflectUtil.decodeRotated("",
                        (short) (StateRegister.loadCachedHash() ^ 0x6979), (short) (StateRegister.loadCachedHash() ^ 0x2528));
                AppLog.trace(tag, msg);
                // The string argument is computed from PcgRandom-seeded shorts when this call is
                // made.
                dispatch(227744,
                        StringDecoder.decodeShifted("",
                                (short) (PcgRandom.getSeedInt() ^ 0xfffff7c0), (short) (PcgRandom.getSeedInt() ^ 0xffffd52b)));
                AppLog.fine(tag, msg);
                break;
            }
            // Attach step. extra[0] is taken as a Context, and the host is set from it when
            // possible.
            case 20: {
                Context context = (Context) extra[0];
                String tag;
                {
                    short key = (short) (RandomSeeds.randomInt() ^ 0x6adb);
                    short step = (short) (RandomSeeds.randomInt() ^ 0x13c8);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        int value = mapper.decode(ch);
                        short[] table = ShortTable.keyTable;
                        chars[index] = mapper.encode((table[index % table.length] ^ key + key + index * step) + value);
                        index++;
                    }
                    tag = new String(chars, 0, index);
                }
                String msg = TextCipher.decodePair("",
                        (short) (SeedGenerator.seedInt() ^ 0xfffff809), (short) (SeedGenerator.seedInt() ^ 0xffff9089));
                AppLog.trace(tag, msg);

                // コンテキストをインターフェースに変換
                if (context instanceof TransferCallback) {
                    // Set only when the context implements TransferCallback. Otherwise host keeps
                    // its previous value, and stays null on a new fragment.
                    this.host = (TransferCallback) context;
                }
                AppLog.fine(tag, msg);
                break;
            }
            // Handles a result state for an item. extra[0] is the item and extra[1] the
            // ResultCode3 state, and both appear in the log message.
            case 194: {
                ExportItem item = (ExportItem) extra[0];
                ResultCode3 state = (ResultCode3) extra[1];
                String prefix = StringCipher.decodeSingle("",
                        (short) (SeedSource.nextRandomInt() ^ 0xffffd6cd));
                // The message is prefix, item, separator and state, built in that order.
                StringBuilder builder = new StringBuilder(prefix).append(item);
                String separator;
                {
                    short key = (short) (RandomSeeds.randomInt() ^ 0x262b);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        int value = mapper.decode(ch);
                        short[] table = ShortTable.keyTable;
                        // Subtracts table[i] ^ (key + index) from the code point. With a table
                        // entry of 9, key 1 and index 2, that is 9 ^ 3 = 10, so the value drops by
                        // 10.
                        chars[index] = mapper.encode(value - (table[index % table.length] ^ key + index));
                        index++;
                    }
                    separator = new String(chars, 0, index);
                }
                // Appends the separator and the state to the builder started above, giving the
                // full trace message.
                String msg = builder.append(separator).append(state).toString();
                String tag;
                {
                    short key = (short) (RandomSeeds.randomInt() ^ 0x6f9b);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        int value = mapper.decode(ch);
                        short[] table = ShortTable.keyTable;
                        // Adds table[i] ^ (key + key + index) to the code point, using the same
                        // precedence rule as the other table-based blocks.
                        chars[index] = mapper.encode((table[index % table.length] ^ key + key + index) + value);
                        index++;
                    }
                    tag = new String(chars, 0, index);
                }
                AppLog.trace(tag, msg);
                // The dispatch below runs when the static check on host.describe() returns false,
                // or when the state is SD_ACCESS_ERROR; either one is enough. host must be set.
                // The Object result is unboxed to boolean, so a null result would throw
                // NullPointerException.
                if (!(Boolean) AppCheck.dispatchStatic(357609, host.describe()) || state == ResultCode3.SD_ACCESS_ERROR) {
                    String notice = ReflectUtil.decodeMixed("",
                            (short) (RandomSeeds.randomInt() ^ 0x2836), (short) (RandomSeeds.randomInt() ^ 0x2051));
                    AppLog.info(tag, new StringBuilder(notice).append(state).toString());
                    // Called with only a code and no arguments, after the state has been logged at
                    // info level.
                    dispatch(433632);
                }
                String endMsg;
                {
                    short key = (short) (KeyStream.getCachedInt() ^ 0xffffd3eb);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        // Adds three times the key plus the index to each code point. With key 2
                        // at index 1, the value rises by 7.
                        chars[index] = mapper.encode(key + key + key + index + mapper.decode(ch));
                        index++;
                    }
                    endMsg = new String(chars, 0, index);
                }
                AppLog.fine(tag, endMsg);
                break;
            }
            // Builds one row for an EventType in the given ViewGroup. extra[0] is the type and
            // extra[1] the parent group.
            case 226: {
                EventType type = (EventType) extra[0];
                ViewGroup viewGroup = (ViewGroup) extra[1];
                String prefix = CharDecoder.decodeTable("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x7acf));
                String msg = new StringBuilder(prefix).append(type).toString();
                String tag = TextCipher.decodeSingle("", (short) (PcgRandom.getSeedInt() ^ 0xffffb971));
                AppLog.trace(tag, msg);
                // A type missing from itemStates gives null, and SPINNER.equals(null) is false. So
                // a row is built only for an explicit SPINNER entry.
                final OptionGroup itemState = itemStates.get(type);
                // Any other OptionGroup value builds nothing. The holder map is left unchanged and
                // the case still logs its exit.
                if (OptionGroup.SPINNER.equals(itemState)) {
                    // 表示とロジックを紐づけ
                    final View detail = View.inflate(context, R.layout.layout_fragment_import_change_save_method_listitem, null);
                    // The icon, text and button are looked up inside the newly inflated row, not
                    // the fragment root, so each holder points at its own row's widgets.
                    final ImageView icon = (ImageView) detail.findViewById(R.id.function_icon);
                    final TextView label = (TextView) detail.findViewById(R.id.function_text);
                    final Button spinner = (Button) detail.findViewById(R.id.spinner_button);
                    // The listener is given the type, so a tap can tell which row it came from.
                    spinner.setOnClickListener(new ItemSpinnerClickListener(this, this, type));
                    /* 表示項目を追加 */
                    final ViewHolder holder = new ViewHolder(icon, label, spinner);
                    // HashMap.put replaces any earlier holder for the same type. Building a type
                    // twice leaves two views in the group but only the newer one in itemViews.
                    this.itemViews.put(type, holder);

                    // ControlViewに追加
                    viewGroup.addView(detail);
                }
                String endMsg;
                {
                    short key = (short) (SeedSource.nextRandomInt() ^ 0xffffda7b);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        // Adds key plus index to each code point. With key 4, the value at index 2
                        // rises by 6.
                        chars[index] = mapper.encode(key + index + mapper.decode(ch));
                        index++;
                    }
                    endMsg = new String(chars, 0, index);
                }
                AppLog.fine(tag, endMsg);
                break;
            }
            // Builds one row for an ExportItem. It mirrors case 226 but uses pageStates and
            // pageViews, and attaches a ViewPresenter to the button.
            case 227: {
                ExportItem item = (ExportItem) extra[0];
                ViewGroup container = (ViewGroup) extra[1];
                String prefix;
                {
                    short key = (short) (SplitMixRandom.nextInt() ^ 0x12b7);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        // Subtracts three times the key plus the index. With key 1 at index 2, the
                        // value drops by 5.
                        chars[index] = mapper.encode(mapper.decode(ch) - (key + key + key + index));
                        index++;
                    }
                    prefix = new String(chars, 0, index);
                }
                String msg = new StringBuilder(prefix).append(item).toString();
                String tag;
                {
                    short key = (short) (MersenneTwister.nextSeedInt() ^ 0x6b60);
                    short offset = (short) (MersenneTwister.nextSeedInt() ^ 0x6dc2);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        // Computes key + index + value - offset. With key 3, offset 1 and index 0,
                        // the value rises by 2.
                        chars[index] = mapper.encode(key + index + mapper.decode(ch) - offset);
                        index++;
                    }
                    tag = new String(chars, 0, index);
                }
                AppLog.trace(tag, msg);
                // As with item types, an item missing from the map yields null and gets no row.
                final OptionGroup state = pageStates.get(item);
                // Only SPINNER entries produce a row. The same list-item layout is used for items
                // and for event types.
                if (OptionGroup.SPINNER.equals(state)) {
                    // 表示とロジックを紐づけ
                    final View page = View.inflate(context, R.layout.layout_fragment_import_change_save_method_listitem, null);
                    final ImageView imageView = (ImageView) page.findViewById(R.id.function_icon);
                    final TextView textView = (TextView) page.findViewById(R.id.function_text);
                    final Button button = (Button) page.findViewById(R.id.spinner_button);
                    // The click handler holds this fragment and the item, so the item is known
                    // when the button is tapped.
                    button.setOnClickListener(new ViewPresenter(this, this, item));
                    /* 表示項目を追加 */
                    final ViewHolder holder = new ViewHolder(imageView, textView, button);
                    // A second build for the same item replaces its holder, and the earlier view
                    // stays in the container.
                    pageViews.put(item, holder);

                    // ControlViewに追加
                    container.addView(page);
                }
                AppLog.fine(tag,
                        ReflectUtil.decodeRotated("",
                                (short) (SeedGenerator.seedInt() ^ 0xffffda2f), (short) (SeedGenerator.seedInt() ^ 0xffffa263)));
                break;
            }
            // Opens the choice dialog for an item, with both option strings and OK and cancel
            // handlers.
            case 228: {
                ExportItem item = (ExportItem) extra[0];
                String prefix;
                {
                    short key = (short) (RandomSeeds.randomInt() ^ 0x5d1b);
                    short step = (short) (RandomSeeds.randomInt() ^ 0x33b0);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        // Subtracts (index * step) ^ key, since * binds tighter than ^. With step
                        // 2, key 5 and index 1, that is 2 ^ 5 = 7, so the value drops by 7.
                        chars[index] = mapper.encode(mapper.decode(ch) - (index * step ^ key));
                        index++;
                    }
                    prefix = new String(chars, 0, index);
                }
                String msg = new StringBuilder(prefix).append(item).toString();
                String tag;
                {
                    short key = (short) (SeedSource.nextRandomInt() ^ 0xffff98f9);
                    short step = (short) (SeedSource.nextRandomInt() ^ 0xffff84fb);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        int value = mapper.decode(ch);
                        short[] table = ShortTable.keyTable;
                        // Adds table[i] ^ (key + key + index * step) to the code point.
                        chars[index] = mapper.encode((table[index % table.length] ^ key + key + index * step) + value);
                        index++;
                    }
                    tag = new String(chars, 0, index);
                }
                AppLog.trace(tag, msg);

                // ダイアログ選択
                if (confirmDialog != null) {
                    // Reached when a dialog is already held. The case only logs and leaves, so a
                    // second dialog is never stacked on the first.
                    String endMsg;
                    {
                        short key = (short) (StateRegister.loadCachedHash() ^ 0x41fe);
                        short step = (short) (StateRegister.loadCachedHash() ^ 0x4021);
                        int[] chars = new int["".length()];
                        CharReader reader = new CharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CodePointMapper mapper = CodePointMapper.of(ch);
                            int value = mapper.decode(ch);
                            short[] table = ShortTable.keyTable;
                            chars[index] = mapper.encode(value - (table[index % table.length] ^ index * step + key));
                            index++;
                        }
                        endMsg = new String(chars, 0, index);
                    }
                    AppLog.fine(tag, endMsg);
                    // Leaves the switch without building a dialog, and result stays null.
                    break;
                }
                // ダイアログを生成する
                final ChoiceDialog dialog = new ChoiceDialog(context);

                // タイトル設定
                dialog.dispatch(438867, getString(R.string.import_change_method_dialog_title));
                // リスト設定
                dialog.dispatch(314262, new Object[]{ new CharSequence[]{ getResources().getString(R.string.import_change_method_unit_overwrite), getResources().getString(R.string.import_change_method_unit_add) } });
                // 「はい」のラベルとリスナを追加
                dialog.dispatch(417192, getString(R.string.dialog_button_ok), new DialogClickListener9(this, item));
                // 「いいえ」のラベルとリスナを追加
                dialog.dispatch(146291, getString(R.string.dialog_button_cancel), new MethodChoiceCancelListener(this));
                // キャンセルリスナを追加
                dialog.dispatch(363009, new MethodChoiceDismissListener(this));
                // The field is set before the dispatch call below, so the guard above applies from
                // that point on.
                confirmDialog = dialog;
                // The last call on the dialog. It comes only after the title, the option list,
                // both button listeners and the dismiss listener have been given.
                confirmDialog.dispatch(140879);
                String endMsg;
                {
                    short key = (short) (PcgRandom.getSeedInt() ^ 0xffffb4bc);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        // Subtracts twice the key plus the index from each code point.
                        chars[index] = mapper.encode(mapper.decode(ch) - (key + key + index));
                        index++;
                    }
                    endMsg = new String(chars, 0, index);
                }
                AppLog.fine(tag, endMsg);
                break;
            }
            // Refresh pass. For each item in the list, it updates the item's row and then the rows
            // of the event types TypeRegistry lists for that item.
            case 229: {
                List list = (List) extra[0];
                String tag;
                {
                    short key = (short) (StateRegister.loadCachedHash() ^ 0x6252);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        // Adds key XOR index to each code point.
                        chars[index] = mapper.encode((key ^ index) + mapper.decode(ch));
                        index++;
                    }
                    tag = new String(chars, 0, index);
                }
                String msg = TextDecoder.decodeTwoKeys("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x2109), (short) (MersenneTwister.nextSeedInt() ^ 0x371c));
                AppLog.trace(tag, msg);

                // The list arrives as a raw List and is cast without a check. A non-ExportItem
                // element throws ClassCastException when the loop reaches it.
                for (final ExportItem item : (List<ExportItem>) list) {
                    // 設定
                    final ViewHolder pageView = pageViews.get(item);
                    // Items whose row was never built, because they are not SPINNER, have no
                    // holder and are skipped.
                    if (pageView != null) {
                        // Sends the item and its holder to another fixed code. Which case that is
                        // depends on the remainder rule in handle.
                        handle(32739, item, pageView);
                    }

                    // リスト表示内容
                    for (final EventType detail : TypeRegistry.getItemsFor(item)) {
                        // Looks up the holder for each related type. Types without a built row are
                        // skipped in the same way.
                        final ViewHolder detailView = this.itemViews.get(detail);
                        // Only types that have a holder are passed on, so types that were never
                        // built need no special handling.
                        if (detailView != null) {
                            // Passes the type and its holder under a separate fixed code.
                            handle(281966, detail, detailView);
                        }
                    }
                }
                AppLog.fine(tag, msg);
                break;
            }
            // Sets a row's icon for an EventType. extra[0] is the type and extra[1] its holder.
            case 230: {
                EventType type = (EventType) extra[0];
                ViewHolder holder = (ViewHolder) extra[1];
                String prefix;
                {
                    short key = (short) (RandomSeeds.randomInt() ^ 0x64d2);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        // Subtracts key XOR index. With key 6 at index 1, that is 7.
                        chars[index] = mapper.encode(mapper.decode(ch) - (key ^ index));
                        index++;
                    }
                    prefix = new String(chars, 0, index);
                }
                String msg = new StringBuilder(prefix).append(type).toString();
                String tag = StringUnmasker.decodeSingle("", (short) (KeyStream.getCachedInt() ^ 0xffffa47e));
                AppLog.trace(tag, msg);
                // The icon resource id comes from a static AppCheck dispatch on the type. It is
                // unboxed from Integer, so a null result would throw NullPointerException.
                int resource = (Integer) AppCheck.dispatchStatic(200492, type);
                // Only the icon is changed here; the text and button label are set by the binding
                // cases.
                holder.imageView.setImageResource(resource);
                AppLog.fine(tag,
                        TextDecoder.decodeXor("",
                                (short) (SeedGenerator.seedInt() ^ 0xffffe51a)));
                break;
            }
            // Sets a row's icon for an ExportItem. extra[0] is the item and extra[1] its holder.
            case 231: {
                ExportItem item = (ExportItem) extra[0];
                ViewHolder holder = (ViewHolder) extra[1];
                String prefix = ReflectUtil.decodeMixed("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffb606), (short) (SeedGenerator.seedInt() ^ 0xffffd5c4));
                String msg = new StringBuilder(prefix).append(item).toString();
                String tag = CharDecoder.decodeShift("", (short) (PcgRandom.getSeedInt() ^ 0xffffd15a));
                AppLog.trace(tag, msg);
                // Same pattern as case 230, but with a different static code and the item as its
                // argument.
                int resource = (Integer) AppCheck.dispatchStatic(503904, item);
                // Writes into the holder's ImageView, which belongs to the row built in case 227.
                holder.imageView.setImageResource(resource);
                String endMsg;
                {
                    short key = (short) (SeedSource.nextRandomInt() ^ 0xffff8591);
                    short offset = (short) (SeedSource.nextRandomInt() ^ 0xffffb94a);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        // Shifts each code point down by key plus index and up by offset.
                        chars[index] = mapper.encode(mapper.decode(ch) - (key + index) + offset);
                        index++;
                    }
                    endMsg = new String(chars, 0, index);
                }
                AppLog.fine(tag, endMsg);
                break;
            }
            // Row-building pass. It opens a session per item, builds the item row and any
            // qualifying type rows in the data_list group, and fails when a session is missing or
            // no rows exist at all.
            case 232: {
                List list = (List) extra[0];
                String tag;
                {
                    short key = (short) (KeyStream.getCachedInt() ^ 0xffffd217);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        // Subtracts key plus index from each code point.
                        chars[index] = mapper.encode(mapper.decode(ch) - (key + index));
                        index++;
                    }
                    tag = new String(chars, 0, index);
                }
                String msg;
                {
                    short key = (short) (PcgRandom.getSeedInt() ^ 0xffff9c58);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        // Adds twice the key plus the index to each code point.
                        chars[index] = mapper.encode(key + key + index + mapper.decode(ch));
                        index++;
                    }
                    msg = new String(chars, 0, index);
                }
                AppLog.trace(tag, msg);
                // All rows go into the data_list view under rootView. That view must exist or the
                // later addView calls fail.
                ViewGroup group = (ViewGroup) rootView.findViewById(R.id.data_list);
                // Items are handled in list order. A throw part-way leaves the rows already added
                // for earlier items in place.
                for (ExportItem item : (List<ExportItem>) list) {
                    // Asks the host for a per-item session and takes the result of a fixed
                    // dispatch on it as a FileCache.
                    FileCache session = (FileCache) host.createSession(item).dispatch(59603);
                    // A non-null session builds rows. A null session falls through to the error
                    // path below.
                    if (session != null) {
                        // When this session check returns false, the item is skipped entirely: it
                        // gets no item row and no type rows, and no error is raised.
                        if (!(Boolean) session.dispatch(211303)) {
                            continue;
                        }
                        // Builds the item row first, so that it comes before that item's type rows
                        // in the group.
                        handle(141095, item, group);
                        // Goes through each related type and adds rows only for those the session
                        // accepts.
                        for (EventType type : TypeRegistry.getItemsFor(item)) {
                            // A position of -1 is the value that makes the second check below be
                            // skipped for this type.
                            int position = (Integer) session.dispatch(238418, type);
                            // A type gets a row only when its position is not -1 and the session
                            // confirms that position and type. The && stops the second call when
                            // the position is -1.
                            if (position != -1 && (Boolean) session.dispatch(363030, position, type)) {
                                // Builds the type row in the same group, after the item row added
                                // above.
                                handle(346978, type, group);
                            }
                        }
                        // Goes on to the next item so that the missing-session error below is not
                        // reached.
                        continue;
                    }
                    // No session could be obtained for this item. The case logs a notice with the
                    // item and then stops the whole pass.
                    String notice = StringDecoder.decodeSingle("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x54d0));
                    AppLog.fine(tag, new StringBuilder(notice).append(item).toString());
                    String errorPrefix;
                    {
                        short key = (short) (MersenneTwister.nextSeedInt() ^ 0x4722);
                        int[] chars = new int["".length()];
                        CharReader reader = new CharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CodePointMapper mapper = CodePointMapper.of(ch);
                            chars[index] = mapper.encode(mapper.decode(ch) - (key + key + key + index));
                            index++;
                        }
                        errorPrefix = new String(chars, 0, index);
                    }
                    String errorMsg = new StringBuilder(errorPrefix).append(item).toString();
                    // The item is included in the message. The throw leaves the pass and is caught
                    // in onViewReady if it started there.
                    throw new IllegalArgumentException(errorMsg);
                }
                // Checks both maps as a whole. Holders left from an earlier pass count as well,
                // unless case 13 cleared them.
                if (pageViews.isEmpty() && this.itemViews.isEmpty()) {
                    AppLog.fine(tag,
                            StringUnmasker.decodePair("",
                                    (short) (SplitMixRandom.nextInt() ^ 0x191b), (short) (SplitMixRandom.nextInt() ^ 0x7fb2)));
                    String errorMsg;
                    {
                        short key = (short) (MersenneTwister.nextSeedInt() ^ 0x7705);
                        short step = (short) (MersenneTwister.nextSeedInt() ^ 0x2946);
                        int[] chars = new int["".length()];
                        CharReader reader = new CharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CodePointMapper mapper = CodePointMapper.of(ch);
                            chars[index] = mapper.encode((index * step ^ key) + mapper.decode(ch));
                            index++;
                        }
                        errorMsg = new String(chars, 0, index);
                    }
                    // No rows exist at all, so the pass fails instead of showing an empty screen.
                    // onViewReady catches this like the other failures.
                    throw new IllegalArgumentException(errorMsg);
                }
                // Reached only when at least one holder exists in either map.
                AppLog.fine(tag, msg);
                break;
            }
            // Sets the text of an event-type row. extra[0] is the holder, extra[1] the type and
            // extra[2] the boolean flag.
            case 234: {
                ViewHolder holder = (ViewHolder) extra[0];
                EventType type = (EventType) extra[1];
                // The Boolean is unboxed, so passing null here throws NullPointerException.
                boolean flag = (Boolean) extra[2];
                String prefix;
                {
                    short key = (short) (MersenneTwister.nextSeedInt() ^ 0x4a84);
                    short step = (short) (MersenneTwister.nextSeedInt() ^ 0x16a3);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        int value = mapper.decode(ch);
                        short[] table = ShortTable.keyTable;
                        // Subtracts table[i] ^ (index * step + key) from each code point.
                        chars[index] = mapper.encode(value - (table[index % table.length] ^ index * step + key));
                        index++;
                    }
                    prefix = new String(chars, 0, index);
                }
                String msg = new StringBuilder(prefix).append(type)
                        .append(ReflectUtil.decodeText("", (short) (SeedSource.nextRandomInt() ^ 0xffffeff1)))
                        .append(flag).toString();
                String tag;
                {
                    short key = (short) (SeedSource.nextRandomInt() ^ 0xffff87b8);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        chars[index] = mapper.encode((key ^ index) + mapper.decode(ch));
                        index++;
                    }
                    tag = new String(chars, 0, index);
                }
                AppLog.trace(tag, msg);
                // The label text comes from a static AppCheck dispatch given the context and the
                // type.
                String itemName = (String) AppCheck.dispatchStatic(32535, context, type);
                holder.textView.setText(itemName);
                // true picks the overwrite string and false picks the add string, the same two
                // strings the choice dialog offers.
                int resource = flag ? R.string.import_change_method_unit_overwrite : R.string.import_change_method_unit_add;
                // Only the button label reflects the flag. No other state in this class records
                // it.
                holder.button.setText(resource);
                AppLog.fine(tag,
                        TextDecoder.decodeTwoKeys("",
                                (short) (SplitMixRandom.nextInt() ^ 0x5ca5), (short) (SplitMixRandom.nextInt() ^ 0x4ca8)));
                break;
            }
            // Same as case 234, but for an item row. extra[0] is the holder, extra[1] the item and
            // extra[2] the flag.
            case 235: {
                ViewHolder holder = (ViewHolder) extra[0];
                ExportItem item = (ExportItem) extra[1];
                boolean flag = (Boolean) extra[2];
                String prefix = StringCipher.decodeSingle("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffb71f));
                StringBuilder builder = new StringBuilder(prefix).append(item);
                String separator;
                {
                    short key = (short) (RandomSeeds.randomInt() ^ 0x584c);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        int value = mapper.decode(ch);
                        short[] table = ShortTable.keyTable;
                        // Subtracts table[i] ^ (key + index), the same form as the separator in
                        // case 194.
                        chars[index] = mapper.encode(value - (table[index % table.length] ^ key + index));
                        index++;
                    }
                    separator = new String(chars, 0, index);
                }
                String msg = builder.append(separator).append(flag).toString();
                String tag;
                {
                    short key = (short) (RandomSeeds.randomInt() ^ 0x4def);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        int value = mapper.decode(ch);
                        short[] table = ShortTable.keyTable;
                        // Adds table[i] ^ (key + key + index) to the code point.
                        chars[index] = mapper.encode((table[index % table.length] ^ key + key + index) + value);
                        index++;
                    }
                    tag = new String(chars, 0, index);
                }
                AppLog.trace(tag, msg);
                // The item label comes from a static dispatch with a different code from the type
                // case, called with the context and the item.
                String itemName = (String) AppCheck.dispatchStatic(157153, context, item);
                holder.textView.setText(itemName);
                // The flag chooses the label in the same way as for type rows, so item and type
                // rows read alike.
                int resource = flag ? R.string.import_change_method_unit_overwrite : R.string.import_change_method_unit_add;
                holder.button.setText(resource);
                AppLog.fine(tag,
                        ReflectUtil.decodeMixed("",
                                (short) (SplitMixRandom.nextInt() ^ 0x746c), (short) (SplitMixRandom.nextInt() ^ 0x2cf1)));
                break;
            }
            // List-wide binding pass that calls bindPage for each item in order.
            case 236: {
                List list = (List) extra[0];
                String tag;
                {
                    short key = (short) (MersenneTwister.nextSeedInt() ^ 0x530a);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        // Adds three times the key plus the index to each code point.
                        chars[index] = mapper.encode(key + key + key + index + mapper.decode(ch));
                        index++;
                    }
                    tag = new String(chars, 0, index);
                }
                String msg;
                {
                    short key = (short) (KeyStream.getCachedInt() ^ 0xffffafc7);
                    short offset = (short) (KeyStream.getCachedInt() ^ 0xfffff797);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        // Shifts each code point down by key plus index and up by offset.
                        chars[index] = mapper.encode(mapper.decode(ch) - (key + index) + offset);
                        index++;
                    }
                    msg = new String(chars, 0, index);
                }
                AppLog.trace(tag, msg);

                // Like the other passes, this casts the raw list unchecked, element by element.
                for (final ExportItem item : (List<ExportItem>) list) {
                    // The first item whose binding throws stops the loop. Items before it stay
                    // bound and the ones after it are left as they were.
                    bindPage(item);
                }
                AppLog.fine(tag, msg);
                break;
            }
            // Binds one item. It opens a session and pushes boolean values from it into the item's
            // holder and into the holders of its related types.
            case 237: {
                ExportItem item = (ExportItem) extra[0];
                String prefix;
                {
                    short key = (short) (PcgRandom.getSeedInt() ^ 0xffffbfcb);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        // Subtracts key plus index from each code point.
                        chars[index] = mapper.encode(mapper.decode(ch) - (key + index));
                        index++;
                    }
                    prefix = new String(chars, 0, index);
                }
                String msg = new StringBuilder(prefix).append(item).toString();
                String tag;
                {
                    short key = (short) (MersenneTwister.nextSeedInt() ^ 0x4f08);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        // Adds twice the key plus the index to each code point.
                        chars[index] = mapper.encode(key + key + index + mapper.decode(ch));
                        index++;
                    }
                    tag = new String(chars, 0, index);
                }
                AppLog.trace(tag, msg);
                // The session is requested again, with a dispatch code different from the one in
                // the row-building pass.
                final FileCache session = (FileCache) host.createSession(item).dispatch(373847);
                // A missing session leads to the IllegalArgumentException further down, as in case
                // 232.
                if (session != null) {
                    // 設定
                    final ViewHolder pageView = pageViews.get(item);
                    if (pageView != null) {
                        // Passes the holder, the item and a boolean read from the session in the
                        // order that case 235 reads them.
                        handle(168193, pageView, item, ((Boolean) session.dispatch(520153)).booleanValue());
                    }

                    // リスト表示内容
                    for (final EventType detail : TypeRegistry.getItemsFor(item)) {
                        // As in the refresh pass, types without a built row are skipped.
                        final ViewHolder detailView = this.itemViews.get(detail);
                        if (detailView != null) {
                            // Passes holder, type and a session boolean in the order that case 234
                            // reads them.
                            handle(114012, detailView, detail, ((Boolean) session.dispatch(222163)).booleanValue());
                        }
                    }
                    AppLog.fine(tag,
                            StringDecoder.decodeSingle("",
                                    (short) (MersenneTwister.nextSeedInt() ^ 0x928)));
                    // Leaving here skips the error path, which runs only for a null session.
                    break;
                }
                // Logs a notice naming the item before the failure is raised.
                String notice = TextDecoder.decodeOffset("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffc346));
                AppLog.fine(tag, new StringBuilder(notice).append(item).toString());
                String errorPrefix;
                {
                    short key = (short) (StateRegister.loadCachedHash() ^ 0x110f);
                    short offset = (short) (StateRegister.loadCachedHash() ^ 0x5667);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        chars[index] = mapper.encode(key + index + mapper.decode(ch) - offset);
                        index++;
                    }
                    errorPrefix = new String(chars, 0, index);
                }
                String errorMsg = new StringBuilder(errorPrefix).append(item).toString();
                // Stops the binding of this item. When the list-wide pass called this, the items
                // after it are not bound.
                throw new IllegalArgumentException(errorMsg);
            }
            // Tokens with no case here go to the superclass.
            default:
                // The reduced token, not the original code, is passed to super.invoke along with
                // extra, and whatever the superclass returns is returned.
                return super.invoke(caseToken, extra);
        }

        // Returns the value set by cases 9, 10 or 11, or null for every case that only has side
        // effects.
        return result;
    }
}
