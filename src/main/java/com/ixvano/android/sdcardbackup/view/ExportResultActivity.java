/*
 * Shows the outcome of an export. onCreate sets up the screen, reads a result Bundle from the
 * launching Intent and either reports a fatal error when the Bundle is absent or fills the screen
 * from it. The base class gets the listed items from getAllResultTypes and getSubItems, which hand
 * over the registry's items and entries. isResultMissing scans the same Bundle for a string array
 * whose first value equals a computed marker, and its answer feeds the in-app review helper. Most
 * methods bracket their work with a trace log on entry and a fine log on exit, using a name and
 * message built from seeded keys.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import com.ixvano.android.sdcardbackup.R;

import app.backup.AnalyticsLogger;
import app.backup.AppCheck;
import app.backup.AppLog;
import app.backup.BackupMode;
import app.backup.ButtonKind;
import app.backup.CacheSeed;
import app.backup.CharReader;
import app.backup.ClockSeed;
import app.backup.CodeTable;
import app.backup.EventType;
import app.backup.ExportItem;
import app.backup.ExportResultHandler;
import app.backup.HashSeed;
import app.backup.InAppReviewHelper;
import app.backup.ItemRegistry;
import app.backup.KeyDecoder;
import app.backup.LabelDecoder;
import app.backup.LabelSeed;
import app.backup.MessageDecoder;
import app.backup.NameDecoder;
import app.backup.RuntimeSeed;
import app.backup.SessionSeed;
import app.backup.ShiftDecoder;
import app.backup.ShortTable;
import app.backup.StateSeed;
import app.backup.TagDecoder;
import app.backup.TextDecoder;
import app.backup.TextSeed;

import java.util.ArrayList;

/**
 * エクスポート結果画面
 */
public class ExportResultActivity extends BaseResultActivity {
    /**
     * These three constants are assigned once, in the static initializer below, when the class is
     * loaded, and nothing else can set them.
     */
    public static final String exportTag;
    public static final String exportKey;
    public static final String exportAction;

    static {
        // The long bit expressions in this block are XOR identities: (a | b) & (~a | ~b) and ~a &
        // b | ~b & a both equal a ^ b, so each mask or key is an XOR of two values written out the
        // long way.
        int clock = ClockSeed.value();
        int mask = 0x557f5ee9 ^ 0x5f685134;
        int hash = HashSeed.value();
        // The bracketed part equals mask ^ clock. The outer XOR with a fresh ClockSeed value is
        // then cut to 16 bits by the short cast.
        short key = (short) (ClockSeed.value() ^ (~mask & clock | ~clock & mask));
        // (hash | C) & (~hash | ~C) is hash ^ C, with the same constant written once in hex and
        // once in decimal, so step is a ClockSeed value XOR hash XOR that constant, cut to a
        // short.
        short step = (short) (ClockSeed.value() ^ (hash | 0xabfb05a5) & (~hash | ~-1409612379));
        // The array has one slot per char of the source text and is filled from position 0. pos
        // counts the filled slots and later bounds the String built from them.
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.toCode(ch);
            int offset = pos * step;
            // Each character code is reduced by key ^ (pos * step), so the shift changes with
            // position; with key 5 and step 3, position 2 subtracts 5 ^ 6 = 3. CodeTable.of picks
            // the table for the character and converts both ways within it.
            codes[pos] = table.fromCode(code - (~key & offset | ~offset & key));
            pos++;
        }
        exportTag = new String(codes, 0, pos);
        // keyMask, bits and keyBits depend only on these literals. bits and keyBits are again XOR
        // identities whose paired literals are the same numbers in hex and in decimal.
        int keyMask = (0x5b1938bc | 0x52752e02) & (~1528379580 | ~1383411202);
        int bits = ~589228112 & 0x1f1b59e9 | ~521886185 & 0x231ee850;
        int keyBits = (bits | 0x3c05be48) & (~bits | ~1007009352);
        short labelKey = (short) (LabelSeed.value() ^ (keyMask | 0x96c7fc1) & (~keyMask | ~158105537));
        int label = LabelSeed.value();
        // ShiftDecoder gets the source text and two 16-bit keys, the second being LabelSeed ^
        // keyBits, and its result becomes exportKey.
        exportKey = ShiftDecoder.decodeWithKeys("", labelKey, (short) (~keyBits & label | ~label & keyBits));
        int actionBase = ~688668995 & 0x157e60f7 | ~360603895 & 0x290c4143;
        int actionBits = ~1014106267 & actionBase | ~actionBase & 0x3c72089b;
        int actionClock = ClockSeed.value();
        int actionMask = (0x7f9668d5 | 0x8a7eee99) & (~2140563669 | ~-1971392871);
        int text = TextSeed.value();
        // exportAction uses the same scheme with LabelDecoder: the first key is TextSeed ^
        // actionBits, the second TextSeed ^ actionMask ^ a ClockSeed value, both cut to shorts.
        exportAction = LabelDecoder.decodeWithKeys("", (short) (~actionBits & text | ~text & actionBits),
                (short) (TextSeed.value() ^ (~actionMask & actionClock | ~actionClock & actionMask)));
    }

    /**
     * エクスポート項目
     *
     * @return 登録済みの項目
     */
    @Override
    public ArrayList<ExportItem> getAllResultTypes(){
        // Gives the base class the top-level items to list, taken straight from ItemRegistry.
        return ItemRegistry.getRegistered();
    }

    /**
     * 項目に属する要素
     *
     * @param type 項目
     * @return 要素の一覧
     */
    @Override
    public ArrayList<EventType> getSubItems(ExportItem type){
        // Returns the entries that ItemRegistry holds under the given item.
        return ItemRegistry.getEntries(type);
    }

    /**
     * Being final, this start-up order cannot be changed by a subclass. The log name, the log
     * message and the preference write all happen before super.onCreate.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        final String __fname__ = NameDecoder.decodeWithKeys("", (short) (ClockSeed.value() ^ 0xfffff8d1),
                (short) (ClockSeed.value() ^ 0xffffd423));
        short first = (short) (HashSeed.value() ^ 0xffff8271);
        short second = (short) (HashSeed.value() ^ 0xffffeb5b);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.toCode(ch);
            short[] keys = ShortTable.KEYS;
            // Java binds + before ^, so the value added is keys[pos % keys.length] ^ (2 * first +
            // pos * second). The modulo cycles through ShortTable.KEYS; with four keys, position 5
            // uses keys[1].
            codes[pos] = table.fromCode((keys[pos % keys.length] ^ first + first + pos * second) + code);
            pos++;
        }
        final String message = new String(codes, 0, pos);
        AppLog.trace(__fname__, message);
        // Writes a preference whose argument LabelDecoder builds from two CacheSeed-derived keys.
        putPreference(LabelDecoder.decodeWithKeys("", (short) (CacheSeed.value() ^ 0xffff86be),
                (short) (CacheSeed.value() ^ 0xffff9ca7)));
        super.onCreate(savedInstanceState);

        setPendingState(true, true, true);

        // initContentView must run before initTopButton, because findViewById only finds btn_top
        // once the layout is inflated.
        initScreenMode();
        initContentView();
        initTitle();
        initTopButton();

        Intent arg = getIntent();
        Bundle result = null;
        // The Intent is null-checked before the Bundle extra is read, so a null Intent and a
        // missing extra both leave result null.
        if(arg != null) result = arg.getBundleExtra(KeyDecoder.decodeWithKey("", (short) (LabelSeed.value() ^ 0x76b7)));

        // With no result Bundle there is nothing to show, so a fatal error is shown with a message
        // built from a ClockSeed key instead of populating the screen.
        if(result == null){
            short key = (short) (ClockSeed.value() ^ 0xffffed6c);
            int[] textCodes = new int["".length()];
            CharReader textReader = new CharReader("");
            int textPos = 0;
            while (textReader.hasNext()) {
                int ch = textReader.next();
                CodeTable table = CodeTable.of(ch);
                // Each code is raised by key ^ textPos; with key 12, position 3 adds 15.
                textCodes[textPos] = table.fromCode((key ^ textPos) + table.toCode(ch));
                textPos++;
            }
            showFatalError(new String(textCodes, 0, textPos));
        } else {
            // The review check and the analytics event come after populateResults and run only
            // when a result Bundle exists.
            populateResults(result);
            // The first dispatch gets whether no matching result was found. Its return is cast to
            // boolean, and only when that is true is the second dispatch made with this activity.
            if((boolean) InAppReviewHelper.dispatchReview(16259, isResultMissing(result)))
                InAppReviewHelper.dispatchReview(81276, this);
            // Sends an EXPORT_RESULT event with no extra data.
            AnalyticsLogger.send(ButtonKind.EXPORT_RESULT, null);
        }

        // PendingIntent
        ActivityBase.setPendingIntent(null);
        // Closes onCreate with the same name and message as the opening trace.
        AppLog.fine(__fname__, message);
    }

    /**
     * @param result 結果
     * @return 先頭の値が一致する項目が一つもなければtrue
     */
    private boolean isResultMissing(Bundle result){
        // The trace below uses a name built from a StateSeed key and runs before the null check.
        short key = (short) (StateSeed.value() ^ 0x7d98);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.toCode(ch);
            short[] keys = ShortTable.KEYS;
            // Since + binds before ^, the value subtracted from each code is keys[pos %
            // keys.length] ^ (key + pos).
            codes[pos] = table.fromCode(code - (keys[pos % keys.length] ^ key + pos));
            pos++;
        }
        AppLog.trace(new String(codes, 0, pos), MessageDecoder.decodeWithKey("", (short) (CacheSeed.value() ^ 0xfffff0d3)));
        // A null Bundle yields false, so it does not count as a missing result.
        if(result == null) {
            return false;
        }

        // Starts true and turns false at the first array whose first value equals the marker. If
        // getPresentTypes yields no types, the method returns true.
        boolean missing = true;
        for(ExportItem type: getPresentTypes(result)){
            // The marker is rebuilt on every pass from two HashSeed keys, and both branches
            // compare against it.
            String marker = KeyDecoder.decodeWithKeys("", (short) (HashSeed.value() ^ 0xffffa8a0), (short) (HashSeed.value() ^ 0xffff9dea));
            // Each of the two grouped items keeps one array per entry, so its entries are checked
            // one by one. Any other item has a single array under its own key.
            if (type == ExportItem.GROUPED_FIRST
                    || type == ExportItem.GROUPED_SECOND){
                // 要素ごとに確認する
                for(Object entry: AppCheck.listEntries(type, BackupMode.EXPORT)){
                    // The Bundle key for each entry comes from AppCheck.dispatch. A null array,
                    // meaning no value under that key, is skipped.
                    String[] values = result.getStringArray((String) AppCheck.dispatch(81318, (EventType) entry));
                    if (values != null && values[0].equals(marker)) {
                        missing = false;
                        // This break leaves only the inner entry loop; the check after the if/else
                        // then ends the outer loop.
                        break;
                    }
                }
            } else {
                String[] values = result.getStringArray((String) AppCheck.dispatch(411817, type));
                if (values != null && values[0].equals(marker)) {
                    missing = false;
                }
            }
            // Stops at the first match, since one match is enough to return false.
            if(!missing) {
                break;
            }
        }
        return missing;
    }

    /**
     * Sets the screen title from R.string.export_result_title through configureView, between the
     * usual trace and fine logs.
     */
    private void initTitle(){
        final String __fname__ = MessageDecoder.decodeWithKeys("", (short) (CacheSeed.value() ^ 0xffffb02f), (short) (CacheSeed.value() ^ 0xffff90db));
        short key = (short) (StateSeed.value() ^ 0x66dd);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            codes[pos] = table.fromCode(table.toCode(ch) - (key ^ pos));
            pos++;
        }
        final String message = new String(codes, 0, pos);
        AppLog.trace(__fname__, message);

        configureView(
                getString(R.string.export_result_title));

        AppLog.fine(__fname__, message);
    }

    /**
     * super.onKeyDown runs first for every key. Only KEYCODE_BACK sets finish; for back the method
     * returns needsRefresh's result, which is true, and for any other key it returns false.
     */
    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event){
        final String __fname__ = MessageDecoder.decodeWithKeys("", (short) (RuntimeSeed.value() ^ 0x6625), (short) (RuntimeSeed.value() ^ 0x530a));
        short key = (short) (CacheSeed.value() ^ 0xffffe633);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            codes[pos] = table.fromCode(table.toCode(ch) - (key ^ pos));
            pos++;
        }
        final String message = new String(codes, 0, pos);
        AppLog.trace(__fname__, message);
        super.onKeyDown(keyCode, event);

        boolean result = false;
        boolean finish = false;
        switch(keyCode){
            case KeyEvent.    KEYCODE_BACK :
                finish = true;
                break;
        }


        // リフレッシュ
        if(finish) result = needsRefresh();

        AppLog.fine(__fname__, message);
        return result;
    }

    /**
     * Calls returnToTop and always reports true, which is what handleKeyDown returns for the back
     * key.
     */
    @Override
    public boolean needsRefresh(){
        final String __fname__ = NameDecoder.decodeWithKey("", (short) (LabelSeed.value() ^ 0x715f));
        short key = (short) (RuntimeSeed.value() ^ 0x5fab);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            // The value subtracted is three times key plus pos; with key 2, position 1 subtracts
            // 7.
            codes[pos] = table.fromCode(table.toCode(ch) - (key + key + key + pos));
            pos++;
        }
        final String message = new String(codes, 0, pos);
        AppLog.trace(__fname__, message);

        returnToTop();

        AppLog.fine(__fname__, message);
        return true;
    }

    /**
     * Always answers true; the body only logs.
     */
    @Override
    public boolean isAutoBackup() {
        final String __fname__ = TagDecoder.decodeWithKeys("", (short) (LabelSeed.value() ^ 0x4c36), (short) (LabelSeed.value() ^ 0x1e08));
        short first = (short) (StateSeed.value() ^ 0x7b68);
        short second = (short) (StateSeed.value() ^ 0x4d77);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            // * binds before ^, so the value added is (pos * second) ^ first.
            codes[pos] = table.fromCode((pos * second ^ first) + table.toCode(ch));
            pos++;
        }
        final String message = new String(codes, 0, pos);
        AppLog.trace(__fname__, message);

        AppLog.fine(__fname__, message);
        return true;
    }

    /**
     * Hides the up arrow in the action bar, after building the log name and message in two loops.
     */
    @Override
    public void initActionBar(){
        short key = (short) (SessionSeed.value() ^ 0xffffb658);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.toCode(ch);
            short[] keys = ShortTable.KEYS;
            codes[pos] = table.fromCode(code - (keys[pos % keys.length] ^ key + pos));
            pos++;
        }
        final String __fname__ = new String(codes, 0, pos);
        short detailKey = (short) (ClockSeed.value() ^ 0xffff9944);
        int[] detailCodes = new int["".length()];
        CharReader detailReader = new CharReader("");
        int detailPos = 0;
        while (detailReader.hasNext()) {
            int ch = detailReader.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.toCode(ch);
            short[] keys = ShortTable.KEYS;
            // Here the value is added rather than subtracted: keys[detailPos % keys.length] ^ (2 *
            // detailKey + detailPos).
            detailCodes[detailPos] = table.fromCode((keys[detailPos % keys.length] ^ detailKey + detailKey + detailPos) + code);
            detailPos++;
        }
        final String message = new String(detailCodes, 0, detailPos);
        AppLog.trace(__fname__, message);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        AppLog.fine(__fname__, message);
    }

    /**
     * Sets the inherited field requestState to 1.
     */
    private void initScreenMode(){
        final String __fname__ = TextDecoder.decodeWithKey("",
                (short) (TextSeed.value() ^ 0x23b6));
        short first = (short) (LabelSeed.value() ^ 0x4bab);
        short second = (short) (LabelSeed.value() ^ 0x2090);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            // Each code is lowered by first + pos and raised by second; with first 10 and second
            // 4, position 2 gets a net shift of -8.
            codes[pos] = table.fromCode(table.toCode(ch) - (first + pos) + second);
            pos++;
        }
        final String message = new String(codes, 0, pos);
        AppLog.trace(__fname__, message);

        requestState = 1;

        AppLog.fine(__fname__, message);
    }

    /**
     * Inflates R.layout.layout_export_result, the layout from which initTopButton later looks up
     * btn_top.
     */
    private void initContentView(){
        final String __fname__ = KeyDecoder.decodeWithKey("", (short) (StateSeed.value() ^ 0x7b6f));
        short key = (short) (TextSeed.value() ^ 0x6c5e);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            codes[pos] = table.fromCode((key ^ pos) + table.toCode(ch));
            pos++;
        }
        final String message = new String(codes, 0, pos);
        AppLog.trace(__fname__, message);

        setContentView(R.layout.layout_export_result);

        AppLog.fine(__fname__, message);
    }

    /**
     * Unlike most methods here, the log name is built in the loop and the message by LabelDecoder.
     */
    private void initTopButton(){
        short key = (short) (CacheSeed.value() ^ 0xffff925d);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            // Each code is lowered by key + pos.
            codes[pos] = table.fromCode(table.toCode(ch) - (key + pos));
            pos++;
        }
        final String __fname__ = new String(codes, 0, pos);
        final String message = LabelDecoder.decodeWithKey("", (short) (LabelSeed.value() ^ 0xb82));
        AppLog.trace(__fname__, message);

        // btn_top comes from the layout set in initContentView, so this method has to run after
        // it.
        Button btnClose = findViewById(R.id.btn_top);
        // The activity is passed to ExportResultHandler twice, once for each constructor
        // parameter; the click behaviour lives in that handler.
        btnClose.setOnClickListener(new ExportResultHandler(this, this));

        AppLog.fine(__fname__, message);
    }

}
