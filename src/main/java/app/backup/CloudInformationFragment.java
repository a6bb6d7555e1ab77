/*
 * Shows a feature-description screen with three tap targets and a confirmation dialog whose OK
 * button is wired to an intent-launching listener. Lifecycle callbacks and clicks all forward a
 * fixed integer ordinal to the private handleEvent. handleEvent reduces that ordinal modulo a
 * divisor computed from KeyBase.current(), switches on the remainder, and passes any remainder it
 * does not handle to the parent's dispatch. The branches share three fields: the boolean flag set
 * on tap, the dialog helper created by the dialog branch and checked on configuration change, and
 * a back-press callback added on resume and removed on pause on API 33 and later. Displayed and
 * logged strings are built at runtime by running key-derived values through code-point transforms.
 */
package app.backup;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.DirectDataActivityBase;

/**
 * Taps on the three buttons arrive through this class's own View.OnClickListener implementation,
 * so every click enters onClick and then handleEvent.
 */
public class CloudInformationFragment extends DirectDataFragment
                                     implements View.OnClickListener {

    /**
     * These six constants are filled once, in the static initializer, when the class is loaded;
     * each is produced by a different decoder or transform fed a short key.
     */
    public static final String CIPHER_TEXT;
    public static final String OFFSET_TEXT;
    public static final String SCRAMBLED_TEXT;
    public static final String SHIFTED_TEXT;
    public static final String UNMASKED_TEXT;
    public static final String MASKED_TEXT;

    // タップされたボタンを示すフラグ (function_img: true, to_docomo_bg: false)
    public boolean useDocomoMode = true;

    // 表示中の確認ダイアログ
    public AlertDialogHelper dialog = null;

    // 「戻るキー」のイベントを処理するハンドラ
    public OnBackPressedCallback backCallback = new BackPressHandler2(this, true);

    static {
        // The key is shiftSeed XOR (cipherMask XOR offsetSeed), because both (a|b)&(~a|~b) and
        // ~m&s|~s&m equal a^b; the cast to short keeps only the low 16 bits.
        int offsetSeed = KeyOffset.current();
        int cipherMask = (0x300c0857 | 0x25c3ac72) & (~806094935 | ~633580658);
        int cipherMixed = ~cipherMask & offsetSeed | ~offsetSeed & cipherMask;
        int shiftSeed = KeyShift.current();
        CIPHER_TEXT = TextCipher.decode("", (short) ((shiftSeed | cipherMixed) & (~shiftSeed | ~cipherMixed)));

        int offsetTextSeed = KeyShift.current();
        int offsetTextMask = ~-340015764 & 0x3b49680b | ~994666507 & 0xebbbc56c;
        int offsetTextMixed = ~offsetTextMask & offsetTextSeed | ~offsetTextSeed & offsetTextMask;
        int subtrahendMask = (0xa26c507 | 0x4d4edc8) & (~170312967 | ~81063368);
        int subtrahendMixed = ~-250746295 & subtrahendMask | ~subtrahendMask & 0xf10dea49;
        int tweakSeed = KeyTweak.current();
        // Both keys are again XORs written in the two identities above, each narrowed to short;
        // the shorts are sign-extended when they are used in int arithmetic below.
        short offsetKey = (short) (~offsetTextMixed & tweakSeed | ~tweakSeed & offsetTextMixed);
        int subtrahendSeed = KeyTweak.current();
        short subtrahendKey = (short) ((subtrahendSeed | subtrahendMixed) & (~subtrahendSeed | ~subtrahendMixed));
        // The array is sized by the char length, which is an upper bound on the code point count
        // because one code point takes one or two chars; only the first offsetIndex slots are used
        // to build the string.
        int[] offsetCodePoints = new int[""
                .length()];
        CodePointIterator offsetIterator = new CodePointIterator("");
        int offsetIndex = 0;
        while (offsetIterator.hasNext()) {
            int codePoint = offsetIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // ビット演算による加算 (offsetKey + offsetIndex)
            int sum = offsetKey;
            int carry = offsetIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code point is moved back by the key plus its position plus a second key, so
            // equal characters at different positions map to different outputs.
            offsetCodePoints[offsetIndex] = codec.fromValue(value - sum - subtrahendKey);
            // ビット演算による offsetIndex + 1
            int increment = 1;
            // Increments offsetIndex by one with the same carry loop; from 3 the steps are (2,2),
            // (0,4), (4,0), giving 4.
            while (increment != 0) {
                int partial = offsetIndex ^ increment;
                increment = (offsetIndex & increment) << 1;
                offsetIndex = partial;
            }
        }
        // offsetIndex counts the code points written, so the string has exactly that many code
        // points.
        OFFSET_TEXT = new String(offsetCodePoints, 0, offsetIndex);

        int scrambleMask = 0x5d9c7403 ^ 0xa263f313;
        int scrambleSeed = KeyBias.current();
        SCRAMBLED_TEXT = TextScrambler.decode("",
                (short) ((scrambleSeed | scrambleMask) & (~scrambleSeed | ~scrambleMask)));

        int shiftMask = (~1885091011 & 0x7641c790 | ~1984022416 & 0x705c34c3) ^ 0x61dc9cc;
        // XOR-ing the two constants yields a single fixed value, so shiftBase is KeySpin.current()
        // XOR that value, narrowed to short.
        short shiftBase = (short) (KeySpin.current() ^ (0x5aa862d4 ^ 0x5aa84e3e));
        int spinSeed = KeySpin.current();
        short shiftKey = (short) (~shiftMask & spinSeed | ~spinSeed & shiftMask);
        int[] shiftCodePoints = new int["".length()];
        CodePointIterator shiftIterator = new CodePointIterator("");
        int shiftIndex = 0;
        while (shiftIterator.hasNext()) {
            int codePoint = shiftIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The position-dependent part here is shiftBase plus the index, subtracted before the
            // second key is added.
            int value = codec.toValue(codePoint) - (shiftBase + shiftIndex);
            // (a&b)+(a|b) always equals a+b, so this adds shiftKey to value; for 6 and 3 it gives
            // 2+7=9.
            shiftCodePoints[shiftIndex] = codec.fromValue((value & shiftKey) + (value | shiftKey));
            // (i&1)+(i|1) equals i+1: for 2 it gives 0+3=3, and for 3 it gives 1+3=4.
            shiftIndex = (shiftIndex & 1) + (shiftIndex | 1);
        }
        SHIFTED_TEXT = new String(shiftCodePoints, 0, shiftIndex);

        // The mask XORs KeyBase.current() with a constant expression, and that result is XORed
        // again with KeyBias.current() to form the key.
        int unmaskMask = KeyBase.current() ^ (~-2082014413 & 0x281dcb58 | ~673041240 & 0x83e6fb33);
        int unmaskSeed = KeyBias.current();
        UNMASKED_TEXT = TextScrambler.unmask("", (short) ((unmaskSeed | unmaskMask) & (~unmaskSeed | ~unmaskMask)));

        int maskMask = (0x3e6ba87d | 0xc1941ab3) & (~1047242877 | ~-1047258445);
        int maskSeed = KeyOffset.current();
        MASKED_TEXT = TextMask.decode("", (short) ((maskSeed | maskMask) & (~maskSeed | ~maskMask)));
    }

    /***
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // tag and methodName are built first, because the trace_end call at the bottom needs the
        // same two strings as trace_start.
        short tagKey = (short) (KeyShift.current() ^ 0x50cf);
        short tagShift = (short) (KeyShift.current() ^ 0x502b);
        int[] tagCodePoints = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagIndex = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Transform: the code point minus (tagKey plus index) plus tagShift, so each position
            // gets its own offset.
            tagCodePoints[tagIndex] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagIndex) + tagShift);
            tagIndex++;
        }
        String tag = new String(tagCodePoints, 0, tagIndex);
        String methodName = TextScrambler.unmask("", (short) (KeyTweak.current() ^ 0xfffff491));
        AppLog.trace_start(tag, methodName);

        // This call reaches handleEvent through the dispatch override below, before the parent
        // view is created.
        dispatch(444281, TextMask.decode("", (short) (KeyShift.current() ^ 0x245d)));

        // 親クラスの同メソッド呼び出し
        View layout = super.onCreateView(inflater, container, savedInstanceState);

        // タイトル設定
        DirectDataActivityBase activity = ((DirectDataActivityBase)getActivity());
        // getActivity() must be a DirectDataActivityBase; any other host throws ClassCastException
        // here, and a detached fragment gets null.
        activity.applyTitleResource(R.string.function_title, true);

        // タップイベントのリスナーを設定
        layout.findViewById(R.id.to_docomo_bg).setOnClickListener(this);
        // All three targets share this fragment as their listener, so onClick tells them apart by
        // view ID.
        layout.findViewById(R.id.function_img).setOnClickListener(this);
        layout.findViewById(R.id.to_top_bg).setOnClickListener(this);

        /** 本アプリの機能の説明文を追加 -------------------------------------------------- */
        TextView function_text = ( TextView )layout.findViewById( R.id.function_text );
        // The description is built by alternating the four functiontext resources with
        // runtime-built pieces; the order of these appends is the order the text appears in.
        StringBuilder builder = new StringBuilder().append(getResources().getString( R.string.functiontext_str1 ));
        short firstKey = (short) (KeyOffset.current() ^ 0xffffc2db);
        int[] firstCodePoints = new int["".length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int firstIndex = 0;
        while (firstIterator.hasNext()) {
            int codePoint = firstIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The key plus the index is added to each code point, which reverses a
            // subtract-by-position step.
            firstCodePoints[firstIndex] = codec.fromValue(firstKey + firstIndex + codec.toValue(codePoint));
            firstIndex++;
        }
        StringBuilder joined = builder.append(new String(firstCodePoints, 0, firstIndex))
                .append(getResources().getString( R.string.functiontext_str2 ))
                .append(TextCipher.unmask("", (short) (KeyBase.current() ^ 0xffffcd7e)))
                .append(getResources().getString( R.string.functiontext_str3 ));
        // Both shorts come from the same KeyBase.current() value XORed with different constants,
        // so they differ by a fixed bit pattern.
        short secondKey = (short) (KeyBase.current() ^ 0xffffb713);
        short secondShift = (short) (KeyBase.current() ^ 0xffffde27);
        int[] secondCodePoints = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondIndex = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            secondCodePoints[secondIndex] = codec.fromValue(secondKey + secondIndex + codec.toValue(codePoint) - secondShift);
            secondIndex++;
        }
        // The helper is called with ordinal 270903 and the joined text, and its result is cast to
        // Spanned, so it must return a Spanned or setText is never reached.
        function_text.setText( (Spanned)ProviderClientHelper.dispatchHelper( 270903,
                joined.append(new String(secondCodePoints, 0, secondIndex)).append(getResources().getString( R.string.functiontext_str4 ))
                .toString()));

        /** フォーカスの指定とキーイベント取得リスナーを設定 */
        layout.setFocusableInTouchMode(true);
        // A view receives key events only while it holds focus, so the layout is made focusable in
        // touch mode and given focus before BackKeyListener5 is attached.
        layout.requestFocus();
        layout.setOnKeyListener( new BackKeyListener5(this) );

        AppLog.trace_end(tag, methodName);

        return layout;
    }

    /***
     * ContentView生成処理
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return 生成したView
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; the container is still passed so the layout params resolve.
        return inflater.inflate(R.layout.layout_direct_fragment_cloud_information, container, false);
    }

    /***
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        // The parent onResume is called inside the handled branch, not here, so whichever branch
        // this ordinal reaches must call it or Android throws SuperNotCalledException.
        handleEvent(319775);
    }

    /***
     * {@inheritDoc}
     */
    @Override
    public void onPause() {
        // As with onResume, the branch this ordinal reaches is responsible for calling
        // super.onPause().
        handleEvent(70542);
    }

    /*******************************************************************
     * イベント処理
     *******************************************************************/
    /***
     * OnClickListenerの実装メソッド
     * @param v タップ対象にしたView
     */
    @Override
    public void onClick(View v) {
        // The clicked view goes in as params[0]; the tap branch casts it back to View.
        handleEvent(307108, v);
    }

    /***
     * {@inheritDoc}
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The Configuration goes in as params[0], and the branch passes it on to the parent only
        // after handling any open dialog.
        handleEvent( 242099, newConfig );
    }

    /***
     * static メソッドの呼び出し用メソッド
     * @param ord
     * @param params
     * @return 各メソッドの戻り値
     */
    public static Object handleStaticEvent(int ord, Object... params) {
        // This uses the same runtime divisor as handleEvent, so an ordinal reduces to the same
        // remainder here.
        switch( ord % (0x5404debf ^ KeyBase.current())){
            // 間接呼び出し用(外部クラスからの呼び出し)
            case 10:
                // The instance branch reached by 32520 must return a non-null Boolean, or the
                // unboxing throws NullPointerException; among the branches shown, only remainder
                // 12 sets one.
                return ((Boolean) ((CloudInformationFragment) params[0]).handleEvent( 32520 )).booleanValue();
            default:
                return null;
        }
    }

    /***
     * this(自クラス)のメソッドの呼び出し時に使用
     * @param ord
     * @param params
     * @return 各メソッドの戻り値
     */
    @Override
    public Object dispatch(int ord, Object... params) {
        // Routes calls made through the parent's dispatch into this class's own handler, so
        // subclass cases are tried first.
        return handleEvent(ord, params);
    }

    /***
     * 本クラス内のメソッド処理実装部
     * @param ord
     * @param params
     * @return 各メソッドの戻り値
     */
    private Object handleEvent(int ord, Object... params) {
        // Stays null in every branch except remainder 12, which sets it to false; the default
        // branch returns the parent's value directly.
        Boolean result = null;
        // The divisor is computed at runtime from KeyBase.current(), so the case an ordinal
        // selects depends on that value and not on the ordinal alone.
        int reduced = ord % (0x5404debf ^ KeyBase.current());
        switch (reduced) {
            // ダイアログの表示
            case 11:
                {
                    // Transform: the key plus the index is added to each code point.
                    short tagKey = (short) (KeyOffset.current() ^ 0xffff9150);
                    int[] tagCodePoints = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        tagCodePoints[tagIndex] = codec.fromValue(tagKey + tagIndex + codec.toValue(codePoint));
                        tagIndex++;
                    }
                    String tag = new String(tagCodePoints, 0, tagIndex);
                    String methodName = TextCipher.unmask("",
                            (short) (KeyOffset.current() ^ 0xffffaeba));
                    AppLog.trace_start(tag, methodName);

                    // The helper is stored in the field before it is shown, so the
                    // configuration-change branch can find it and rebuild it.
                    dialog = new AlertDialogHelper( getActivity() );
                    // ボタン設定
                    dialog.invoke( 319668, getString( R.string.dialog_button_ok ), new IntentLaunchListener(this) );
                    // OK is bound to IntentLaunchListener and cancel to DismissDialogListener,
                    // with this fragment given to both.
                    dialog.invoke( 476789, getString( R.string.dialog_button_cancel ), new DismissDialogListener(this) );
                    // メッセージを設定
                    dialog.invoke( 75867, getString( R.string.dialog_message_server_roaming_agreement ));
                    // タイトルを設定
                    dialog.invoke( 102951, getString( R.string.dialog_title_confirmation ) );
                    // The helper calls are made in this order: buttons, message, title, a boolean
                    // flag, two runtime strings, and finally the display call.
                    dialog.invoke( 178798, true );

                    short firstKey = (short) (KeyOffset.current() ^ 0xffff84d6);
                    short firstShift = (short) (KeyOffset.current() ^ 0xffff8dfc);
                    int[] firstCodePoints = new int[""
                            .length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstIndex = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Transform: the key plus the index plus the code point, minus firstShift.
                        firstCodePoints[firstIndex] = codec.fromValue(firstKey + firstIndex + codec.toValue(codePoint) - firstShift);
                        firstIndex++;
                    }
                    dialog.invoke( 59606, new String(firstCodePoints, 0, firstIndex) );

                    short secondKey = (short) (KeyBias.current() ^ 0xfffff988);
                    short secondStep = (short) (KeyBias.current() ^ 0xffffdd45);
                    int[] secondCodePoints = new int["".length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondIndex = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Because * binds tighter than ^, the offset is (index*step)^key; with
                        // index 2, step 3 and key 5 that is 6^5=3.
                        secondCodePoints[secondIndex] = codec.fromValue((secondIndex * secondStep ^ secondKey) + codec.toValue(codePoint));
                        secondIndex++;
                    }
                    dialog.invoke( 216727, new String(secondCodePoints, 0, secondIndex) );

                    // モーダル表示処理
                    dialog.invoke( 48773 );

                    AppLog.trace_end(tag, methodName);
                    break;
                }
            // 完了画面タイトルの設定
            case 12:
                {
                    short tagKey = (short) (KeyBase.current() ^ 0xffffc7b7);
                    short tagStep = (short) (KeyBase.current() ^ 0xffffb5eb);
                    int[] tagCodePoints = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts (index*step)^key from each code point, which is the inverse of
                        // the step-and-XOR offset used elsewhere.
                        tagCodePoints[tagIndex] = codec.fromValue(codec.toValue(codePoint) - (tagIndex * tagStep ^ tagKey));
                        tagIndex++;
                    }
                    String tag = new String(tagCodePoints, 0, tagIndex);
                    short nameKey = (short) (KeyOffset.current() ^ 0xffffcfac);
                    short nameStep = (short) (KeyOffset.current() ^ 0xffff934a);
                    int[] nameCodePoints = new int[""
                            .length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameIndex = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] table = KeyTable.values;
                        // Because + binds tighter than ^, this is table[i % len] ^ (2*nameKey +
                        // i*nameStep); the modulo cycles through KeyTable.values, so with a
                        // 4-entry table index 5 uses entry 1.
                        nameCodePoints[nameIndex] = codec.fromValue((table[nameIndex % table.length] ^ nameKey + nameKey + nameIndex * nameStep) + value);
                        nameIndex++;
                    }
                    String methodName = new String(nameCodePoints, 0, nameIndex);
                    AppLog.trace_start(tag, methodName);
                    ((DirectDataActivityBase) getActivity()).applyTitleResource(R.string.completion_title, true);
                    AppLog.trace_end(tag, methodName);
                    // This is the only branch that sets a Boolean result, which is what
                    // handleStaticEvent's unboxing relies on.
                    result = false;
                    break;
                }
            // Intentによる画面遷移
            case 13:
                {
                    short tagKey = (short) (KeyTweak.current() ^ 0xffff9632);
                    short tagStep = (short) (KeyTweak.current() ^ 0xffff8b99);
                    int[] tagCodePoints = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] table = KeyTable.values;
                        // Precedence makes the offset table[i % len] ^ (i*tagStep + tagKey), and
                        // this offset is subtracted.
                        tagCodePoints[tagIndex] = codec.fromValue(value - (table[tagIndex % table.length] ^ tagIndex * tagStep + tagKey));
                        tagIndex++;
                    }
                    String tag = new String(tagCodePoints, 0, tagIndex);
                    short nameKey = (short) (KeyTwist.current() ^ 0x6abc);
                    int[] nameCodePoints = new int["".length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameIndex = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts twice nameKey plus the index from each code point.
                        nameCodePoints[nameIndex] = codec.fromValue(codec.toValue(codePoint) - (nameKey + nameKey + nameIndex));
                        nameIndex++;
                    }
                    String methodName = new String(nameCodePoints, 0, nameIndex);
                    AppLog.trace_start(tag, methodName);
                    Uri uri = Uri.parse(TextScrambler.restore("",
                            (short) (KeyMix.current() ^ 0x7843)));
                    // The intent uses a runtime-built action and the parsed URI as its data.
                    Intent intent = new Intent(TextCipher.decodePair("",
                            (short) (KeyTwist.current() ^ 0xef2), (short) (KeyTwist.current() ^ 0x3d60)), uri);
                    // Any exception from LaunchHook.prepare is swallowed, so the activity start
                    // below proceeds whether or not preparation succeeded.
                    try {
                        LaunchHook.prepare();
                    } catch (Exception e) {}
                    // startActivity throws ActivityNotFoundException when no installed activity
                    // matches the action and URI.
                    startActivity(intent);
                    AppLog.trace_end(tag, methodName);
                    break;
                }
            // onPause処理
            case 108:
                // 親クラスの同メソッド呼び出し
                super.onPause();

                // Androidのバージョンが13以上のときのみBackPressHandler2をremove
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The removal uses the same API 33 check as the add in the resume branch, so
                    // the callback is removed only when it was added.
                    backCallback.remove();
                }
                break;
            // onResume処理
            case 113:
                {
                    short tagKey = (short) (KeySpin.current() ^ 0x36eb);
                    short tagStep = (short) (KeySpin.current() ^ 0x37f7);
                    int[] tagCodePoints = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        tagCodePoints[tagIndex] = codec.fromValue((tagIndex * tagStep ^ tagKey) + codec.toValue(codePoint));
                        tagIndex++;
                    }
                    String tag = new String(tagCodePoints, 0, tagIndex);
                    String methodName = TextShuffle.decodePair("",
                            (short) (KeyTweak.current() ^ 0xffffb812), (short) (KeyTweak.current() ^ 0xffff9852));
                    AppLog.trace_start(tag, methodName);

                    // 親クラスの同メソッド呼び出し
                    super.onResume();

                    // The cast must hold for both the title call and the back-press dispatcher
                    // below.
                    DirectDataActivityBase activityBase = (DirectDataActivityBase)getActivity();

                    // タイトル設定
                    activityBase.applyTitleResource(R.string.function_title, true);

                    // Androidのバージョンが13以上のときのみBackPressHandler2を使う
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The callback is added on each resume and removed on each pause, so at
                        // most one registration is active between those calls.
                        activityBase.getOnBackPressedDispatcher().addCallback(backCallback);
                    }
                    AppLog.trace_end(tag, methodName);
                    break;
                }
            // タップ時の処理
            case 3700:
                {
                    // params[0] must be the tapped View, as passed by onClick.
                    View view = (View)params[0];
                    String tag = TextRotator.decode("",
                            (short) (KeyBias.current() ^ 0xfffff3e6));
                    String methodName = TextMixer.decode("",
                            (short) (KeyTweak.current() ^ 0xffffbc71));
                    AppLog.trace_start(tag, methodName);
                    int id = view.getId();
                    // The event name is built before the switch, although only the two image
                    // branches log it.
                    String eventName = TextCipher.decode("", (short) (KeyBase.current() ^ 0xffffc1ed));
                    switch (id) {
                        case R.id.function_img:
                            {
                                // The flag is stored before the debug check, so it is set on both
                                // paths: when the dialog is shown and when the other ordinal is
                                // dispatched.
                                useDocomoMode = true;
                                if( ((AnalyticsApplication)getActivity().getApplicationContext()).isDebugEnabled() ) {
                                    // ダイアログを表示
                                    handleEvent( 21683 );
                                    // This break leaves the outer switch, so in debug mode the
                                    // analytics call and the 449707 dispatch are skipped.
                                    break;
                                }
                                AnalyticsLogger.handle(113794, eventName);
                                handleEvent( 449707 );
                                break;
                            }
                        case R.id.to_docomo_bg:
                            {
                                // Same flow as the branch above, except the flag is set to false.
                                useDocomoMode = false;
                                if( ((AnalyticsApplication)getActivity().getApplicationContext()).isDebugEnabled() ) {
                                    // ダイアログを表示
                                    handleEvent( 21683 );
                                    break;
                                }
                                AnalyticsLogger.handle(113794, eventName);
                                handleEvent( 449707 );
                                break;
                            }
                        case R.id.to_top_bg:
                            // TopActivityへ遷移
                            ((ActivityBase) getActivity()).restartFlow();
                            getActivity().finish();
                            break;
                        default:
                            break;
                    }
                    AppLog.trace_end(tag, methodName);
                    break;
                }
            // 画面構成変更時
            case 3707:
                {
                    Configuration configuration = (Configuration)params[0];
                    short tagKey = (short) (KeyTweak.current() ^ 0xfffffdfd);
                    short tagShift = (short) (KeyTweak.current() ^ 0xffff9783);
                    int[] tagCodePoints = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        tagCodePoints[tagIndex] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagIndex) - tagShift);
                        tagIndex++;
                    }
                    String tag = new String(tagCodePoints, 0, tagIndex);
                    String methodName = TextScrambler.decode("",
                            (short) (KeyOffset.current() ^ 0xffffb201));
                    AppLog.trace_start(tag, methodName);

                    // 表示中のダイアログを閉じて再表示
                    AlertDialogHelper current = dialog;
                    // The field is read into a local and cleared before re-dispatching, so the
                    // dialog branch can store a new helper without the old one being touched
                    // again.
                    if( current != null ){
                        current.invoke( 151705 );
                        dialog = null;
                        // The re-dispatch happens before super.onConfigurationChanged, and only
                        // when a helper was stored.
                        handleEvent( 21683 );
                    }

                    // 親クラスの同メソッド呼び出し
                    super.onConfigurationChanged(configuration);

                    AppLog.trace_end(tag, methodName);
                    break;
                }
            // 上記以外
            default:
                // The already reduced remainder is passed on, not the original ord.
                return super.dispatch(reduced, params);
        }

        return result;
    }
}
