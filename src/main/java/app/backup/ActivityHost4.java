/*
 * A confirmation screen, hosted by DirectDataTransferPrepareActivity, for choosing how data is
 * saved before a direct transfer. It builds one row per data kind in a save section (PHONE_MEMORY
 * and SD_CARD) and an add section (those two plus call history, calendar, bookmark and memo). It
 * hides the rows the user did not select and shows a no-data label when a section has no visible
 * row. It also records a count per save-side key in itemCounts: 0 when selected, -1 when hidden. A
 * click either opens SelectSaveMethodActivity with those counts or passes them to the presenter
 * and starts DirectDataTransferProgressActivity. Lifecycle callbacks forward fixed action numbers
 * to handleAction5, which selects a branch by remainder, and configChanged tells onCreateView
 * whether to read the arguments again.
 */
package app.backup;

import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataActivityBase;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;
import com.ixvano.android.sdcardbackup.view.SelectSaveMethodActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存方法を確認する画面
 */
public class ActivityHost4 extends DirectDataFragment implements View.OnClickListener {

    static {
        // 文字列はビット演算で組み立てたキーで復号する
        int firstMask = 0x5709fa1b ^ 0x16861f0f ^ 0xbe7066d2;
        // Each KEY_TAG value is built from runtime seed getters mixed with constants. The bit
        // patterns used here are standard identities, so the arithmetic can be read in simpler
        // form.
        int streamSeed = KeyStream.getCachedInt();
        int secondMask = (0x2d50e363 | 0xfda24a08) & (~760275811 | ~-39695864);
        // (a | b) & (~a | ~b) equals a XOR b, so secondKey is streamSeed XOR secondMask;
        // secondMask uses the same pattern on two constants.
        int secondKey = (streamSeed | secondMask) & (~streamSeed | ~secondMask);
        int seed = SeedGenerator.seedInt();
        int seed2 = SeedGenerator.seedInt();
        // ~k & s | ~s & k is also a XOR b, so both short arguments are a fresh seed XOR a key, cut
        // to their low 16 bits by the cast.
        KEY_TAG_A = StringDecoder.decodeShifted("", (short) (~firstMask & seed | ~seed & firstMask),
                (short) (~secondKey & seed2 | ~seed2 & secondKey));
        // A second seed source feeds the key for KEY_TAG_B; getCachedInt is called twice, once for
        // offset and once for step.
        int nextSeed = NextIntHolder.nextInt();
        int firstKeyBase = ~-1517748896 & nextSeed | ~nextSeed & 0xa588fd60;
        int stepMask = 0x40358c14 ^ 0xca74663 ^ 0xb36d7845;
        int cached = GetCachedIntHolder.getCachedInt();
        short offset = (short) (~firstKeyBase & cached | ~cached & firstKeyBase);
        int cached2 = GetCachedIntHolder.getCachedInt();
        // step is cached2 XOR stepMask in the low 16 bits, by the same XOR identity as above.
        short step = (short) ((cached2 | stepMask) & (~cached2 | ~stepMask));
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each source char is turned into a numeric value by its CharCodec, shifted by a
        // position-dependent key, and converted back into a code point.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short[] keys = KeyTable.KEYS;
            // The table key cycles with index % keys.length, so a source longer than KeyTable.KEYS
            // reuses keys from the start of the table.
            short key = keys[index % keys.length];
            int sum = index * step;
            int carry = offset;
            // 繰り上がりを使った加算
            while (carry != 0) {
                // The loop ends once no carry bits remain, leaving sum = index * step + offset,
                // wrapped to 32 bits like ordinary int addition.
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // ~sum & key | ~key & sum is sum XOR key, so each value is lowered by (index * step +
            // offset) XOR the table key for this position.
            codePoints[index] = codec.fromValue(value - (~sum & key | ~key & sum));
            int increment = 1;
            // The same carry-add with increment 1 advances index by exactly one. For example,
            // index 3 (011) becomes 4 after three carry rounds.
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        // index equals the number of code points written, so only that prefix of the array forms
        // the string.
        KEY_TAG_B = new String(codePoints, 0, index);
        int thirdMask = 0x29bd1edf ^ 0x31a7ecfd;
        int thirdKeyBase = ~-404396185 & thirdMask | ~thirdMask & 0xe7e56767;
        int randomSeed = RandomSeeds.randomInt();
        // thirdKey is randomSeed XOR a constant-derived base, in the low 16 bits.
        short thirdKey = (short) (~thirdKeyBase & randomSeed | ~randomSeed & thirdKeyBase);
        int[] codePoints2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            int doubled = thirdKey + thirdKey;
            // (d & i) + (d | i) equals d + i, so each value is lowered by 2 * thirdKey + index2.
            // For example, with thirdKey 5 at position 2 it is lowered by 12.
            codePoints2[index2] = codec.fromValue(value - ((doubled & index2) + (doubled | index2)));
            index2++;
        }
        KEY_TAG_C = new String(codePoints2, 0, index2);
        int seed3 = SeedGenerator.seedInt();
        int fourthMask = (0x420f4c41 | 0x160b863e) & (~1108298817 | ~369854014);
        // The key argument is a cached value XOR (seed3 XOR fourthMask), using the XOR identity
        // again.
        KEY_TAG_D = CodecUtils.decryptSimple("",
                (short) (KeyStream.getCachedInt() ^ (seed3 | fourthMask) & (~seed3 | ~fourthMask)));
        int fifthMask = ~-1740055898 & 0x67b7789d | ~1740077213 & 0x9848daa6;
        int randomSeed2 = SeedGenerator2.nextRandomInt();
        int cached3 = GetCachedIntHolder.getCachedInt();
        // Both keys are a seed XOR a constant-derived mask; getCachedInt is read once per key.
        KEY_TAG_E = CryptoUtil.decodeWithKeys("",
                (short) ((cached3 | fifthMask) & (~cached3 | ~fifthMask)),
                (short) (GetCachedIntHolder.getCachedInt() ^ (~-119620390 & randomSeed2 | ~randomSeed2 & 0xf8debcda)));
        int sixthMask = ~-756682718 & 0x2d1a3a55 | ~756693589 & 0xd2e5f022;
        int cached4 = GetCachedIntHolder.getCachedInt();
        // sixthKey is cached4 XOR sixthMask, cut to 16 bits.
        short sixthKey = (short) ((cached4 | sixthMask) & (~cached4 | ~sixthMask));
        int[] codePoints3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            // ~index3 & sixthKey | ~sixthKey & index3 is index3 XOR sixthKey. For example, with
            // sixthKey 6, position 3 subtracts 5.
            codePoints3[index3] = codec.fromValue(codec.toValue(ch) - (~index3 & sixthKey | ~sixthKey & index3));
            // (i & 1) + (i | 1) equals i + 1, so this is a plain increment, and index3 ends as the
            // string length.
            index3 = (index3 & 1) + (index3 | 1);
        }
        KEY_TAG_F = new String(codePoints3, 0, index3);
    }
    /**
     * Assigned once in the static initializer above. Java allows assigning these finals there
     * before their declaration, and each must be assigned exactly once.
     */
    public static final String KEY_TAG_A;
    public static final String KEY_TAG_B;
    public static final String KEY_TAG_C;
    public static final String KEY_TAG_D;
    public static final String KEY_TAG_E;
    public static final String KEY_TAG_F;

    /**
     * Construction goes through dispatchStatic with a fixed action number, and the result is cast
     * back. If that action reaches the default branch, null is returned instead of a fragment.
     */
    public static ActivityHost4 newInstance(int deliverType, HashMap<FileKind, Boolean> selectedMethods, HashMap<FileKind, Boolean> addedMethods) {
        return (ActivityHost4) dispatchStatic(487811, deliverType, selectedMethods, addedMethods);
    }

    /**
     * text_timeに表示する値
     */
    public int deliverType;
    /**
     * key=FileKind value=選択されているか
     */
    public HashMap<FileKind, Boolean> selectedMethods;
    /**
     * 追加でもとってくるやつ
     */
    public HashMap<FileKind, Boolean> addedMethods;
    /**
     * Activity
     */
    public DirectDataTransferPrepareActivity activity;
    /**
     * Assigned only through the dispatchStatic branch that takes a MonitorService. The
     * start_direct_btn click calls applyConfig on it, so it must be set before that click.
     */
    public MonitorService presenter;

    /**
     * 親のビュー
     */
    public View rootView;
    /**
     * データの番号からアイコンとタイトルのビューIDを作るオフセット
     */
    public final int iconIdOffset = 10000;
    /**
     * A row's id is kind.ordinal() plus saveIdBase or addIdBase, and its icon and title ids add
     * these offsets. For example, ordinal 3 on the add side gives row 50003, icon 60003 and title
     * 70003.
     */
    public final int titleIdOffset = 20000;
    /**
     * 削除されるデータの項目は-1,それ以外は数が入る
     */
    public final Map<String, Integer> itemCounts = new HashMap<>();
    /**
     * 設定変更したのか？
     */
    public boolean configChanged = false;
    /**
     * 保存側の項目のビューIDの基準
     */
    public final int saveIdBase = 0;
    /**
     * 追加側の項目のビューIDの基準
     */
    public final int addIdBase = 50000;
    /**
     * データが一個でも選ばれていて、text_str2を押せるようにするか？
     */
    public boolean canChangeData;

    /**
     * サービス接続
     */
    public final ServiceConnection serviceConnection = new ServiceLink(this);

    /**
     * Branches on action modulo (0x5404debf XOR a runtime seed). Most branches read or write a
     * field of the fragment passed as args[0]. One branch takes the three newInstance values and
     * returns a new fragment. A remainder with no case returns null.
     */
    public static Object dispatchStatic(int action, Object... args) {
        Object result = null;
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 11:
                // Gives code outside this class access to the host activity field, which is null
                // before onCreateView.
                result = ((ActivityHost4) args[0]).activity;
                break;
            case 12: {
                ActivityHost4 fragment = (ActivityHost4) args[0];
                MonitorService service = (MonitorService) args[1];
                // The service is both stored in presenter and returned, so the caller gets back
                // what it passed in.
                result = service;
                fragment.presenter = service;
            }
            break;
            case 13:
                // Returns the save-side key string for the kind in args[1], or null for kinds with
                // no key.
                result = (String) ((ActivityHost4) args[0]).handleAction5(487810, (FileKind) args[1]);
                break;
            case 14:
                result = ((ActivityHost4) args[0]).rootView;
                break;
            case 187:
                ((ActivityHost4) args[0]).handleAction5(363198);
                break;
            case 188:
                result = ((ActivityHost4) args[0]).serviceConnection;
                break;
            case 191: {
                int deliverType = (Integer) args[0];
                HashMap<FileKind, Boolean> selectedMethods = (HashMap<FileKind, Boolean>) args[1];
                HashMap<FileKind, Boolean> addedMethods = (HashMap<FileKind, Boolean>) args[2];
                // A tag and method name are built to bracket this branch with trace and fine log
                // calls.
                String TAG = StringDecoder.decodeMixed("", (short) (KeyStream.getCachedInt() ^ 0x590),
                        (short) (KeyStream.getCachedInt() ^ 0x3b47));
                short nameKey = (short) (NextIntHolder.nextInt() ^ 0x2b37);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codePoints[index] = codec.fromValue(codec.toValue(ch) - (nameKey + index));
                    index++;
                }
                String methodName = new String(codePoints, 0, index);
                AppLog.trace(TAG, methodName);
                // A fresh fragment is created and its inputs are passed through an arguments
                // Bundle, so they are restored when the system recreates the fragment.
                ActivityHost4 fragment = new ActivityHost4();
                result = fragment;

                Bundle bundle = new Bundle();
                short typeKey = (short) (SeedGenerator.seedInt() ^ 0xfffff718);
                int[] codePoints2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each value is raised by twice typeKey plus its position, the reverse
                    // direction of most decoders in this file.
                    codePoints2[index2] = codec.fromValue(typeKey + typeKey + index2 + codec.toValue(ch));
                    index2++;
                }
                // onCreateView reads this back with getInt. The key built here must equal the one
                // built there, or getInt returns 0.
                bundle.putInt(new String(codePoints2, 0, index2), deliverType);
                //選択したデータを格納
                short selectedKey = (short) (SeedGenerator.seedInt() ^ 0xffffcfc9);
                int[] codePoints3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codePoints3[index3] = codec.fromValue(selectedKey + index3 + codec.toValue(ch));
                    index3++;
                }
                // The map travels as a Serializable, which a HashMap is. onCreateView casts it
                // back to HashMap<FileKind, Boolean>.
                bundle.putSerializable(new String(codePoints3, 0, index3), selectedMethods);
                short addedKey = (short) (RandomSeeds.randomInt() ^ 0xffffc2a9);
                int[] codePoints4 = new int["".length()];
                CharCursor cursor4 = new CharCursor("");
                int index4 = 0;
                while (cursor4.hasNext()) {
                    int ch = cursor4.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The key lowers each value by three times addedKey plus its position.
                    codePoints4[index4] = codec.fromValue(codec.toValue(ch) - (addedKey + addedKey + addedKey + index4));
                    index4++;
                }
                bundle.putSerializable(new String(codePoints4, 0, index4), addedMethods);
                // Arguments must be set before the fragment is added to a manager, which is why
                // they are attached right after construction.
                fragment.setArguments(bundle);

                AppLog.fine(TAG, methodName);
            }
            break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to viewGroup; the false flag leaves adding the view to its
        // container to the fragment machinery.
        return layoutInflater.inflate(R.layout.layout_direct_fragment_confirm_data_save_method, viewGroup, false);
    }

    /**
     * ボタンを押した時
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // Every click is forwarded with its view. The click branch then switches on the view id
        // and handles only text_str2 and start_direct_btn.
        handleAction5(355870, v);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The configuration branch sets configChanged before calling the superclass.
        handleAction5(144575, newConfig);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tag and method name are used only for the trace at entry and the fine log before
        // returning.
        String TAG = StringCodec.decode("", (short) (SeedGenerator.seedInt() ^ 0xffff8173));
        String methodName = TextDecoder.decodeText("", (short) (NextIntHolder.nextInt() ^ 0x1023));
        AppLog.trace(TAG, methodName);
        dispatch(536387, CryptoUtil.decodeText("", (short) (NextIntHolder.nextInt() ^ 0x194e)));
        // rootView and activity are assigned first because the later branches call findViewById on
        // rootView and read activity's inflater.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        activity = (DirectDataTransferPrepareActivity) getActivity();
        // The add-data title is applied only when the host extends DirectDataActivityBase.
        if (activity instanceof DirectDataActivityBase)
            ((DirectDataActivityBase) getActivity()).applyTitleResource(R.string.deliver_title_add, true);
        // Runs a no-argument instance action once the views exist but before the listeners and
        // arguments are set.
        handleAction5(428216);

        rootView.findViewById(R.id.text_str2).setOnClickListener(this);
        rootView.findViewById(R.id.start_direct_btn).setOnClickListener(this);
        // Arguments are read only on a fresh creation. After a configuration change the field
        // values already on this instance are kept, and onResume clears the flag again.
        if (!configChanged) {
            deliverType = getArguments().getInt(CryptoUtil2.decodeWithKeys("",
                    (short) (SeedGenerator2.nextRandomInt() ^ 0x5175),
                    (short) (SeedGenerator2.nextRandomInt() ^ 0x938)));
            selectedMethods = (HashMap<FileKind, Boolean>) getArguments().getSerializable(BitStringUtils.shiftString("",
                    (short) (GetCachedIntHolder.getCachedInt() ^ 0xffffb497),
                    (short) (GetCachedIntHolder.getCachedInt() ^ 0xffff8585)));
            Bundle arguments = getArguments();
            short addedKey = (short) (GetCachedIntHolder.getCachedInt() ^ 0xffffd4e9);
            short addedStep = (short) (GetCachedIntHolder.getCachedInt() ^ 0xffff82a4);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Java applies * before ^, so each value is lowered by (index * addedStep) XOR
                // addedKey.
                codePoints[index] = codec.fromValue(codec.toValue(ch) - (index * addedStep ^ addedKey));
                index++;
            }
            addedMethods = (HashMap<FileKind, Boolean>) arguments.getSerializable(new String(codePoints, 0, index));
            // canChangeData turns true when SD_CARD or PHONE_MEMORY maps to true. Other kinds and
            // missing entries are ignored. For example, {SD_CARD=false, PHONE_MEMORY=true} gives
            // true, and {CALENDAR=true} gives false.
            canChangeData = false;
            for (FileKind kind : DataKindRegistry.allKinds()) {
                if (!(kind == FileKind.SD_CARD || kind == FileKind.PHONE_MEMORY)) {
                    continue;
                }
                Boolean selected = selectedMethods.get(kind);
                if (selected != null) {
                    canChangeData |= selected;
                }
            }
            if (!canChangeData) {
                // The button is only dimmed and stays clickable; the click branch checks
                // canChangeData again and shows a message instead.
                rootView.findViewById(R.id.text_str2).setAlpha(0.35f);
            }
        }
        //項目の表示を設定
        handleAction5(244003);
        if (configChanged) {
            // Only after a configuration change does an extra action run, through the public
            // dispatch entry point.
            dispatch(48770);
        }
        ((TextView) rootView.findViewById(R.id.text_time)).setText(String.valueOf(deliverType));
        // Runs last, after all rows have been built and filtered.
        handleAction5(103131);
        AppLog.fine(TAG, methodName);
        return rootView;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        // Forwards to the private handler. A case id it does not know goes to the superclass
        // dispatch as the reduced case id, not the original action number.
        return handleAction5(action, args);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy is not called here; the destroy branch calls it before unbinding the
        // service.
        handleAction5(157219);
    }

    @Override
    public void onResume() {
        // Likewise, super.onResume is called inside the resume branch, which also resets
        // configChanged.
        handleAction5(509405);
    }

    /**
     * @param action 処理の番号
     * @param args   引数
     * @return 結果
     */
    private Object handleAction5(int action, Object... args) {
        String result = null;
        // Uses the same runtime divisor as dispatchStatic. result stays null in every case here
        // except the key lookup, which returns early.
        int caseId = action % (0x5404debf ^ SeedGenerator.seedInt());
        switch (caseId) {
            case 8: {
                String TAG = CryptoUtil.decodeWithKeys("", (short) (State.loadCachedHash() ^ 0xffffcdcd),
                        (short) (State.loadCachedHash() ^ 0xfffff802));
                String methodName = StringDecoder.decodeWith("", (short) (GetCachedIntHolder.getCachedInt() ^ 0xffffc6a4));
                AppLog.trace(TAG, methodName);
                // The update is posted through runOnUiThread, so this branch may be called from a
                // background thread, as long as the fragment still has an activity.
                getActivity().runOnUiThread(new TabVisibilityUpdater(this));
                AppLog.fine(TAG, methodName);
            }
            break;
            case 97: {
                short tagKey = (short) (RandomSeeds.randomInt() ^ 0xffffb945);
                short tagStep = (short) (RandomSeeds.randomInt() ^ 0xffff88b5);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] keys = KeyTable.KEYS;
                    // + binds tighter than ^, so this is key XOR (2 * tagKey + index * tagStep),
                    // added to the value.
                    codePoints[index] = codec.fromValue((keys[index % keys.length] ^ tagKey + tagKey + index * tagStep) + value);
                    index++;
                }
                String TAG = new String(codePoints, 0, index);
                short nameKey = (short) (NextIntHolder.nextInt() ^ 0x22aa);
                short nameStep = (short) (NextIntHolder.nextInt() ^ 0x5bcc);
                int[] codePoints2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] keys = KeyTable.KEYS;
                    // Here the value is lowered by the table key XOR (index2 * nameStep +
                    // nameKey).
                    codePoints2[index2] = codec.fromValue(value - (keys[index2 % keys.length] ^ index2 * nameStep + nameKey));
                    index2++;
                }
                String methodName = new String(codePoints2, 0, index2);
                AppLog.trace(TAG, methodName);
                // The superclass teardown runs first; the unbind afterwards still uses
                // getActivity.
                super.onDestroy();
                try {
                    // unbindService throws IllegalArgumentException when the connection was never
                    // bound, for example if the bind thread had not finished. That case is caught
                    // and logged rather than crashing teardown.
                    getActivity().unbindService(serviceConnection);
                } catch (Exception e) {
                    AppLog.error(TAG, methodName, e);
                }
                AppLog.fine(TAG, methodName);
            }
            break;
            case 113: {
                short tagKey = (short) (GetCachedIntHolder.getCachedInt() ^ 0xffff8bfd);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codePoints[index] = codec.fromValue(codec.toValue(ch) - (tagKey + tagKey + index));
                    index++;
                }
                String TAG = new String(codePoints, 0, index);
                String methodName = CodecUtils.decryptSimple("", (short) (SeedHolder.getSeed() ^ 0x6a6c));
                AppLog.trace(TAG, methodName);
                super.onResume();
                // Clearing the flag means the next onCreateView that is not preceded by a
                // configuration change reads the arguments and resets the selection state again.
                configChanged = false;
                AppLog.fine(TAG, methodName);
            }
            break;
            case 189: {
                short tagKey = (short) (SeedHolder.getSeed() ^ 0x209e);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] keys = KeyTable.KEYS;
                    codePoints[index] = codec.fromValue(value - (keys[index % keys.length] ^ tagKey + index));
                    index++;
                }
                String TAG = new String(codePoints, 0, index);
                short nameKey = (short) (SeedGenerator2.nextRandomInt() ^ 0x3237);
                int[] codePoints2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] keys = KeyTable.KEYS;
                    codePoints2[index2] = codec.fromValue((keys[index2 % keys.length] ^ nameKey + nameKey + index2) + value);
                    index2++;
                }
                String methodName = new String(codePoints2, 0, index2);
                AppLog.trace(TAG, methodName);
                // Binding work runs on a new thread, so this branch returns before the connection
                // exists, and presenter can still be null right afterwards.
                Thread thread = new Thread(new ServiceBindRunnable(this));
                thread.start();
                AppLog.fine(TAG, methodName);
            }
            break;
            case 190: {
                //データの種類に対応するキー
                FileKind kind = (FileKind) args[0];
                // Only kinds in the registry are considered. PHONE_MEMORY and SD_CARD get a key;
                // any other kind, or one missing from the registry, yields null. Callers use null
                // to tell add-only kinds from save-side kinds.
                if (DataKindRegistry.allKinds().contains(kind)) {
                    switch (kind) {
                        case PHONE_MEMORY:
                            result = CodecUtils.decryptString("", (short) (SeedGenerator2.nextRandomInt() ^ 0x2be3));
                            return result;
                        case SD_CARD: {
                            short keyBase = (short) (SeedGenerator2.nextRandomInt() ^ 0x620);
                            short keyShift = (short) (SeedGenerator2.nextRandomInt() ^ 0x164a);
                            int[] codePoints = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // Each value is lowered by keyBase plus its position, then by
                                // keyShift.
                                codePoints[index] = codec.fromValue(codec.toValue(ch) - (keyBase + index) - keyShift);
                                index++;
                            }
                            result = new String(codePoints, 0, index);
                            return result;
                        }
                        default:
                            break;
                    }
                }
                result = null;
            }
            break;
            case 192: {
                //データなしの表示を制御
                String TAG = CryptoUtil2.decodeWithKeys("",
                        (short) (SeedHolder.getSeed() ^ 0x55e5),
                        (short) (SeedHolder.getSeed() ^ 0x6c3b));
                String methodName = BitStringUtils.shiftString("",
                        (short) (KeyStream.getCachedInt() ^ 0x6143),
                        (short) (KeyStream.getCachedInt() ^ 0x11dc));
                AppLog.trace(TAG, methodName);
                boolean v1Visible = false;
                boolean v2Visible = false;
                // findViewById returns null for a side where the kind has no row, such as the save
                // side of an add-only kind. The loop stops early once both sections have a visible
                // row.
                for (FileKind kind : DataKindRegistry.allKinds()) {
                    RelativeLayout v1 = (RelativeLayout) rootView.findViewById(kind.ordinal() + saveIdBase);
                    RelativeLayout v2 = (RelativeLayout) rootView.findViewById(kind.ordinal() + addIdBase);
                    if (v1 != null) {
                        v1Visible |= v1.getVisibility() == View.VISIBLE;
                    }
                    if (v2 != null) {
                        v2Visible |= v2.getVisibility() == View.VISIBLE;
                    }
                    if (v1Visible && v2Visible)
                        break;
                }

                // Both section layouts are always shown; only the no-data labels toggle. For
                // example, if every save row is GONE, v1Visible stays false and text_save_nodata
                // appears.
                if (!v1Visible) {
                    rootView.findViewById(R.id.layout_save).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.text_save_nodata).setVisibility(View.VISIBLE);
                } else {
                    rootView.findViewById(R.id.layout_save).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.text_save_nodata).setVisibility(View.GONE);
                }
                if (!v2Visible) {
                    rootView.findViewById(R.id.layout_add).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.text_nodata).setVisibility(View.VISIBLE);
                } else {
                    rootView.findViewById(R.id.layout_add).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.text_nodata).setVisibility(View.GONE);
                }
                AppLog.fine(TAG, methodName);
            }
            break;
            case 193: {
                String TAG = TextDecoder.decodeOffset("", (short) (GetCachedIntHolder.getCachedInt() ^ 0xffff9ed2),
                        (short) (GetCachedIntHolder.getCachedInt() ^ 0xffffd485));
                short nameKey = (short) (GetCachedIntHolder.getCachedInt() ^ 0xffffc649);
                short nameStep = (short) (GetCachedIntHolder.getCachedInt() ^ 0xfffff4b6);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] keys = KeyTable.KEYS;
                    codePoints[index] = codec.fromValue((keys[index % keys.length] ^ nameKey + nameKey + index * nameStep) + value);
                    index++;
                }
                String methodName = new String(codePoints, 0, index);
                AppLog.trace(TAG, methodName);
                String key;
                for (FileKind kind : DataKindRegistry.allKinds()) {
                    // A non-null key marks a save-side kind; null sends the kind to the add-side
                    // check below.
                    key = (String) handleAction5(487810, kind);
                    if (key != null) {
                        // After a configuration change, row visibility and itemCounts are left as
                        // they were, so choices made since creation are not reset.
                        if (!configChanged) {
                            //選択された項目は0、選択されていない項目は非表示にして-1
                            if (selectedMethods.get(kind) != null && selectedMethods.get(kind)) {
                                itemCounts.put(key, 0);
                                continue;
                            } else {
                                // The save row exists for every kind that has a key, because the
                                // row builder inflates save rows for exactly PHONE_MEMORY and
                                // SD_CARD.
                                rootView.findViewById(kind.ordinal() + saveIdBase).setVisibility(View.GONE);
                                itemCounts.put(key, -1);
                                continue;
                            }
                        } else continue;
                    } else {
                        Boolean temp1, temp2;
                        temp1 = false;
                        temp2 = false;
                        if (selectedMethods.get(kind) != null)
                            temp1 = selectedMethods.get(kind);
                        if (addedMethods.get(kind) != null)
                            temp2 = addedMethods.get(kind);
                        // An add row stays visible if the kind is true in either map. For example,
                        // selected={CALENDAR=false} with added={CALENDAR=true} keeps CALENDAR.
                        // Both false or both absent hides it.
                        if (!((temp1 != null && temp1) || (temp2 != null && temp2))) {
                            rootView.findViewById(kind.ordinal() + addIdBase)
                                    .setVisibility(View.GONE);
                        }
                        continue;
                    }

                }
                // Runs the same no-argument action that dispatchStatic forwards, after all rows
                // have their final visibility.
                handleAction5(363198);
                AppLog.fine(TAG, methodName);
            }
            break;
            case 194: {
                //項目のビューを作成
                LayoutInflater inflater = activity.getLayoutInflater();
                LinearLayout parentLayout1 = (LinearLayout) rootView.findViewById(R.id.layout_save_root);
                LinearLayout parentLayout2 = (LinearLayout) rootView.findViewById(R.id.layout_add_root);
                for (FileKind kind : DataKindRegistry.allKinds()) {
                    //ここでidをつけておく
                    RelativeLayout r1 = null;
                    RelativeLayout r2 = null;
                    // Add-only kinds get a single add row, while PHONE_MEMORY and SD_CARD get one
                    // in each section. Any other kind leaves both rows null, gets no row at all,
                    // and later findViewById lookups for it return null.
                    switch (kind) {
                        case CALL_HISTORY:
                        case CALENDAR:
                        case BOOKMARK:
                        case MEMO:
                            r2 = (RelativeLayout) inflater.inflate(
                                    R.layout.layout_direct_fragment_confirm_data_save_method_listitem,
                                    parentLayout2, false);
                            break;
                        case PHONE_MEMORY:
                        case SD_CARD:
                            r1 = (RelativeLayout) inflater.inflate(
                                    R.layout.layout_direct_fragment_confirm_data_save_method_listitem,
                                    parentLayout1, false);
                            r2 = (RelativeLayout) inflater.inflate(
                                    R.layout.layout_direct_fragment_confirm_data_save_method_listitem,
                                    parentLayout2, false);
                            break;
                        default:
                            r2 = null;
                    }
                    if (r1 != null) {
                        int imageId = kind.ordinal() + saveIdBase + iconIdOffset;
                        int textId = kind.ordinal() + saveIdBase + titleIdOffset;
                        // The row id must be set before lookups by kind.ordinal() + saveIdBase,
                        // which the filtering and no-data branches rely on.
                        r1.setId(kind.ordinal() + saveIdBase);
                        ImageView image = (ImageView) r1.findViewById(R.id.im_base);
                        if (image != null) {
                            // The icon's template id is replaced, so later lookups of R.id.im_base
                            // inside this row no longer find it.
                            image.setId(imageId);
                            Drawable icon = activity.getKindDrawable(kind);
                            if (icon != null) {
                                image.setImageDrawable(icon);
                            }
                        }
                        TextView text = (TextView) r1.findViewById(R.id.title_base);
                        if (text != null) {
                            text.setId(textId);
                            // A null name leaves the title text from the layout in place.
                            String name = (String) AppCheck.invoke2(482236, activity, kind);
                            if (name != null)
                                text.setText(name);

                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) text.getLayoutParams();
                            // The rules point to the icon's new id, so the title is placed at the
                            // icon's top and after its end. This depends on image.setId having run
                            // above.
                            params.addRule(RelativeLayout.ALIGN_TOP, imageId);
                            params.addRule(RelativeLayout.END_OF, imageId);
                            text.setLayoutParams(params);
                        }
                        parentLayout1.addView(r1);
                    }
                    if (r2 != null) {
                        // Add-side ids use the same scheme shifted by addIdBase, so the two copies
                        // of a save-side kind never share an id.
                        int imageId = kind.ordinal() + addIdBase + iconIdOffset;
                        int textId = kind.ordinal() + addIdBase + titleIdOffset;

                        r2.setId(kind.ordinal() + addIdBase);
                        ImageView image = (ImageView) r2.findViewById(R.id.im_base);
                        if (image != null) {
                            image.setId(imageId);
                            Drawable icon = activity.getKindDrawable(kind);
                            if (icon != null) {
                                image.setImageDrawable(icon);
                            }
                        }
                        TextView text = (TextView) r2.findViewById(R.id.title_base);
                        if (text != null) {
                            text.setId(textId);
                            String name = (String) AppCheck.invoke2(482236, activity, kind);
                            if (name != null)
                                text.setText(name);

                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) text.getLayoutParams();
                            params.addRule(RelativeLayout.ALIGN_TOP, imageId);
                            params.addRule(RelativeLayout.END_OF, imageId);
                            text.setLayoutParams(params);
                        }
                        if (r1 != null) {
                            //保存側にもある項目は追加側では非表示にする
                            r2.setVisibility(View.GONE);
                        }
                        // The row is added even when GONE, so id lookups for it still succeed and
                        // only its visibility changes.
                        parentLayout2.addView(r2);
                    }
                }
            }
            break;
            case 3700: {
                View button = (View) args[0];
                short prefixKey = (short) (RandomSeeds.randomInt() ^ 0xffffb0af);
                short prefixStep = (short) (RandomSeeds.randomInt() ^ 0xffffcda0);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] keys = KeyTable.KEYS;
                    codePoints[index] = codec.fromValue(value - (keys[index % keys.length] ^ index * prefixStep + prefixKey));
                    index++;
                }
                String prefix = new String(codePoints, 0, index);
                // The trace name is the prefix followed by the clicked view's numeric id.
                String methodName = prefix + button.getId();
                short tagKey = (short) (SeedHolder.getSeed() ^ 0x2f4c);
                int[] codePoints2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codePoints2[index2] = codec.fromValue(codec.toValue(ch) - (tagKey + tagKey + index2));
                    index2++;
                }
                String TAG2 = new String(codePoints2, 0, index2);
                AppLog.trace(TAG2, methodName);
                switch (button.getId()) {
                    case R.id.text_str2: {
                        //+ボタンの処理
                        if (canChangeData) {
                            FragmentActivity activity = getActivity();
                            Intent intent = new Intent(activity,
                                    SelectSaveMethodActivity.class);
                            for (FileKind kind : DataKindRegistry.allKinds()) {
                                // Each save-side key is sent with its count from itemCounts. The
                                // map must already hold every such key, which the filtering branch
                                // fills on a fresh creation.
                                String key = (String) handleAction5(487810, kind);
                                if (key != null)
                                    intent.putExtra(key, itemCounts.get(key).intValue());
                            }

                            ComponentActivity activity2 = getActivity();
                            try {
                                // Any exception from the cleanup is ignored so that navigation
                                // still goes ahead.
                                JobRegistry.cleanupStale();
                            } catch (Exception e) {
                            }
                            // Request code 2 identifies this request when SelectSaveMethodActivity
                            // returns a result to the host activity.
                            activity2.startActivityForResult(intent, 2);
                        } else {
                            // Shown when neither PHONE_MEMORY nor SD_CARD was selected, which
                            // matches the dimmed button.
                            MessageHelper.showMessage(getActivity(),
                                    getString(R.string.toast_message_data_cannot_changed));
                        }

                    }
                    break;
                    case R.id.start_direct_btn: {
                        //転送を開始
                        // 選択数を反映
                        presenter.applyConfig(itemCounts);
                        FragmentActivity activity = getActivity();
                        Intent intent = new Intent(activity,
                                DirectDataTransferProgressActivity.class);
                        // Counts are stored under transfer-specific extra names, separate from the
                        // itemCounts keys. A hidden kind passes -1 and a selected one passes its
                        // count.
                        for (FileKind kind : DataKindRegistry.allKinds()) {
                            String key = (String) handleAction5(487810, kind);
                            String putKey = null;
                            switch (kind) {
                                case PHONE_MEMORY:
                                    putKey = CryptoUtil.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ 0x2639),
                                            (short) (KeyStream.getCachedInt() ^ 0x1bfe));
                                    break;
                                case SD_CARD:
                                    putKey = CodecUtils.decryptSimple("",
                                            (short) (SeedGenerator2.nextRandomInt() ^ 0x6acc));
                                    break;
                            }
                            if (key != null && putKey != null)
                                intent.putExtra(putKey, itemCounts.get(key).intValue());
                        }
                        // The deliver type is forwarded as an int extra alongside the counts.
                        intent.putExtra(StringDecoder.decodeWith("", (short) (NextIntHolder.nextInt() ^ 0x7d13)), deliverType);
                        //選択したデータを渡す
                        short selectedKey = (short) (RandomSeeds.randomInt() ^ 0xffffc718);
                        int[] codePoints3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toValue(ch);
                            short[] keys = KeyTable.KEYS;
                            // Lowers each value by the table key XOR (selectedKey + index3) to
                            // form the extra name for the selected map.
                            codePoints3[index3] = codec.fromValue(value - (keys[index3 % keys.length] ^ selectedKey + index3));
                            index3++;
                        }
                        intent.putExtra(new String(codePoints3, 0, index3), selectedMethods);
                        short addedKey = (short) (NextIntHolder.nextInt() ^ 0x13c);
                        int[] codePoints4 = new int["".length()];
                        CharCursor cursor4 = new CharCursor("");
                        int index4 = 0;
                        while (cursor4.hasNext()) {
                            int ch = cursor4.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toValue(ch);
                            short[] keys = KeyTable.KEYS;
                            codePoints4[index4] = codec.fromValue((keys[index4 % keys.length] ^ addedKey + addedKey + index4) + value);
                            index4++;
                        }
                        // Both maps are forwarded unchanged as Serializable extras.
                        intent.putExtra(new String(codePoints4, 0, index4), addedMethods);
                        // A boolean extra set to true is added under its own name.
                        intent.putExtra(BitStringUtils.unshiftString("", (short) (RandomSeeds.randomInt() ^ 0xffffe8b7),
                                (short) (RandomSeeds.randomInt() ^ 0xffffe025)), true);
                        try {
                            JobRegistry.cleanupStale();
                        } catch (Exception e) {
                        }
                        startActivity(intent);
                        // The preparing activity finishes after starting the progress screen, so
                        // Back does not return to this confirmation.
                        getActivity().finish();
                    }
                    break;
                    default:
                }
                short exitKey = (short) (SeedGenerator.seedInt() ^ 0xffffa3df);
                int[] codePoints5 = new int["".length()];
                CharCursor cursor5 = new CharCursor("");
                int index5 = 0;
                while (cursor5.hasNext()) {
                    int ch = cursor5.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The fine log name is raised by three times exitKey plus its position, and is
                    // built after either button's handling.
                    codePoints5[index5] = codec.fromValue(exitKey + exitKey + exitKey + index5 + codec.toValue(ch));
                    index5++;
                }
                AppLog.fine(TAG2, new String(codePoints5, 0, index5));
            }
            break;
            case 3707: {
                Configuration newConfig = (Configuration) args[0];

                String TAG = StringDecoder.decodeMixed("", (short) (State.loadCachedHash() ^ 0xfffffc65),
                        (short) (State.loadCachedHash() ^ 0xffffb72d));
                short nameKey = (short) (RandomSeeds.randomInt() ^ 0xffffbb0c);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codePoints[index] = codec.fromValue(codec.toValue(ch) - (nameKey + index));
                    index++;
                }
                String methodName = new String(codePoints, 0, index);
                AppLog.trace(TAG, methodName);
                // Set before the superclass call so that a following onCreateView skips reading
                // the arguments and resetting the selection; onResume clears it.
                configChanged = true;
                super.onConfigurationChanged(newConfig);
                AppLog.fine(TAG, methodName);
            }
            break;
            default:
                // The superclass receives caseId, the remainder, rather than the original action
                // number.
                return super.dispatch(caseId, args);
        }
        return result;
    }

}
