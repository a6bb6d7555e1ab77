/*
 * Shows the help screen for a direct Wi-Fi connection. It fills three step text views from string
 * resources and puts into one of them an address taken from the launching intent. Each lifecycle
 * override forwards a fixed code to dispatchLocal, which reduces the code by a seed-derived
 * modulus and either runs a local case or hands the reduced value to the base class's invoke.
 * onCreate registers a ConnectFinishReceiver in the two public fields, and the case that calls
 * super.onDestroy unregisters it through those same fields. A boolean saved in onSaveInstanceState
 * and a preference flag together decide whether a recreated screen finishes at once. Log tags,
 * messages and bundle, extra and preference keys are all computed at run time by decoder helpers
 * keyed on seed values.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spanned;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvano.android.sdcardbackup.R;

import app.backup.AppLog;
import app.backup.ProviderClientHelper;
import app.backup.CharCodec;
import app.backup.CodePointReader;
import app.backup.ConnectFinishReceiver;
import app.backup.DispatchSeed;
import app.backup.KeyDecoder;
import app.backup.KeySeed;
import app.backup.KeyTable;
import app.backup.MaskSeed;
import app.backup.MessageDecoder;
import app.backup.MixSeed;
import app.backup.NameDecoder;
import app.backup.NonceSeed;
import app.backup.OffsetSeed;
import app.backup.SaltSeed;
import app.backup.ShiftSeed;
import app.backup.StringDecoder;
import app.backup.SymbolDecoder;
import app.backup.TextDecoder;
import app.backup.ValueDecoder;

/**
 * ダイレクト接続時接続情報表示画面
 */
public class ConnectInformationActivity extends DirectDataActivityBase {
    /**
     * The four constants are assigned only in the static block below, each by a different decoding
     * route; because they are final, that block must assign each one exactly once.
     */
    public static final String TRACE_KEY_A;
    public static final String TRACE_KEY_B;
    public static final String TRACE_KEY_C;
    public static final String TRACE_KEY_D;

    /**
     * Both fields are set in onCreate and read in the destroy case, which checks each for null, so
     * destruction before registration skips unregisterReceiver.
     */
    public LocalBroadcastManager localBroadcastManager2;
    public BroadcastReceiver connectionReceiver;

    // Decodes the public string constants
    static {
        int firstSeed = KeySeed.value();
        // The pattern ~c & s | ~s & c is a bitwise XOR written with AND, OR and NOT, and
        // -365927403 has the same 32-bit pattern as 0xea306415, so the key is KeySeed XORed with
        // (firstSeed XOR 0xea306415), cut to its low 16 bits by the short cast.
        short firstKey = (short) (KeySeed.value() ^ (~-365927403 & firstSeed | ~firstSeed & 0xea306415));
        // The array is sized by the input's char count, and firstLength counts the slots actually
        // filled; the String constructor below uses firstLength, not the array length.
        int[] firstCodes = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstLength = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Each position gets its own addend: the key XORed with the running index, so equal
            // input values at different positions decode differently.
            int sum = firstKey ^ firstLength;
            // adds decoded to sum without the + operator
            while (decoded != 0) {
                // Example: sum=5 and decoded=3 give partial 6 and carry 2, then 4 and 4, then 0
                // and 8, then 8 and 0, which ends the loop with sum=8.
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            // The same codec that decoded the input value re-encodes the sum, so each output slot
            // is in that codec's form.
            firstCodes[firstLength] = codec.encode(sum);
            firstLength++;
        }
        // new String(int[], int, int) reads the ints as code points and throws
        // IllegalArgumentException if any is not a valid code point.
        TRACE_KEY_A = new String(firstCodes, 0, firstLength);
        int maskSeed = MaskSeed.value();
        // (m | c) & (~m | ~c) is another XOR form, here MaskSeed XOR 0x59c70858, and ~1506216024
        // is that constant's complement.
        int secondMask = (maskSeed | 0x59c70858) & (~maskSeed | ~1506216024);
        int saltSeed = SaltSeed.value();
        // The first short is SaltSeed XOR secondMask written in the AND/OR form; the second XORs a
        // second SaltSeed read with two folded literals.
        TRACE_KEY_B = StringDecoder.decodeWithKeys("", (short) (~secondMask & saltSeed | ~saltSeed & secondMask),
                (short) (SaltSeed.value() ^ (0x3db905f8 ^ 0xc246cc7f)));
        int thirdSeed = NonceSeed.value();
        int thirdConstant = 0x722929dc ^ 0x285e39cf;
        // thirdMask is NonceSeed XOR thirdConstant, and thirdKey then XORs that mask with a second
        // NonceSeed read.
        int thirdMask = ~thirdConstant & thirdSeed | ~thirdSeed & thirdConstant;
        int thirdSeed2 = NonceSeed.value();
        short thirdKey = (short) (~thirdMask & thirdSeed2 | ~thirdSeed2 & thirdMask);
        int[] thirdCodes = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdLength = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Unlike the first block, this one subtracts (key XOR index) from each decoded value
            // instead of adding it.
            thirdCodes[thirdLength] = codec.encode(codec.decode(codePoint) - (thirdKey ^ thirdLength));
            thirdLength++;
        }
        TRACE_KEY_C = new String(thirdCodes, 0, thirdLength);
        int fourthSeed = KeySeed.value();
        // fourthConstant is built only from literals, so its value is fixed; fourthMask is KeySeed
        // XOR that constant.
        int fourthConstant = ~1858747473 & 0x7b058610 | ~2063959568 & 0x6eca3c51;
        int fourthMask = (fourthSeed | fourthConstant) & (~fourthSeed | ~fourthConstant);
        int fourthSeed2 = NonceSeed.value();
        // The short passed to TextDecoder mixes a NonceSeed read with a mask derived from KeySeed.
        TRACE_KEY_D = TextDecoder.decode("", (short) ((fourthSeed2 | fourthMask) & (~fourthSeed2 | ~fourthMask)));
    }

    // Runs the handler selected by the code; unknown codes go to the base class
    private Object dispatchLocal(int code, Object... args) {
        // Only the menu-item case stores a value here, and onOptionsItemSelected unboxes the
        // result, so a code sent from there needs a non-null Boolean back.
        Boolean returnValue = null;
        // Java's % keeps the dividend's sign, so a negative code gives a negative caseId and goes
        // to default; a divisor of zero throws ArithmeticException.
        int caseId = code % (0x5404debf ^ DispatchSeed.value());
        switch (caseId) {
            case 108:
                {
                    // Sets up the content views
                    short tagKey = (short) (ShiftSeed.value() ^ 0x7582);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] table = KeyTable.values;
                        // Because + binds tighter than ^, the term is table[i] ^ (2*tagKey + i),
                        // and that is then added to the decoded value; i % table.length makes the
                        // table repeat, and an empty table would throw ArithmeticException.
                        tagCodes[tagLength] = codec.encode((table[tagLength % table.length] ^ tagKey + tagKey + tagLength) + decoded);
                        tagLength++;
                    }
                    String logTag = new String(tagCodes, 0, tagLength);
                    String logMessage = KeyDecoder.decodePair("",
                            (short) (OffsetSeed.value() ^ 0x53fc), (short) (OffsetSeed.value() ^ 0x76f0));
                    // The trace here and the fine call at the end of the case use the same tag and
                    // message, so the two entries bracket the case's work.
                    AppLog.trace(logTag, logMessage);

                    // The layout has to be set before the findViewById calls below, or they find
                    // nothing.
                    setContentView(R.layout.layout_direct_connect_information);
                    applyTitleResource(R.string.title_wifi_direct_help2, true);

                    // When the intent lacks this extra, the default false selects the older help
                    // text.
                    final boolean isNew = getIntent().getBooleanExtra(
                            NameDecoder.decode("", (short) (OffsetSeed.value() ^ 0x1d4f)), false);
                    String LinkStr;

                    // The chosen text fills the format argument of wifi_direct_help2 in the first
                    // content view.
                    if (isNew) {
                        LinkStr = this.getString(R.string.wifi_direct_help2_new);
                    } else {
                        LinkStr = this.getString(R.string.wifi_direct_help2_old);
                    }

                    ((TextView)findViewById(R.id.content1_txt)).setText(this.getString(R.string.wifi_direct_help2, LinkStr));

                    final TextView text2 = (TextView)findViewById(R.id.step2_content_txt);
                    // getStringExtra gives null when the extra is absent, and StringBuilder.append
                    // then adds the four characters "null".
                    final String address = getIntent().getStringExtra(
                            ValueDecoder.decodePair("", (short) (OffsetSeed.value() ^ 0x464d), (short) (OffsetSeed.value() ^ 0x307d)));

                    // The text is joined in this order: kako1, the decoded separator, the address,
                    // the decoded symbol, kako2 and step2. The whole string goes to dispatchHelper
                    // with code 270903, and the result is cast to Spanned, which throws
                    // ClassCastException if another type comes back.
                    StringBuilder builder = new StringBuilder().append(getString(R.string.wifi_direct_help_step3_kako1));
                    short separatorKey = (short) (KeySeed.value() ^ 0xffffab55);
                    int[] separatorCodes = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext()) {
                        int codePoint = separatorReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The subtrahend here is key plus index, not XOR, so it grows by one at
                        // each position.
                        separatorCodes[separatorLength] = codec.encode(codec.decode(codePoint) - (separatorKey + separatorLength));
                        separatorLength++;
                    }
                    text2.setText((Spanned) ProviderClientHelper.dispatchHelper(270903,
                            builder.append(new String(separatorCodes, 0, separatorLength))
                            .append(address)
                            .append(SymbolDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffabba)))
                            .append(getString(R.string.wifi_direct_help_step3_kako2))
                            .append(getString(R.string.wifi_direct_help2_step2)).toString()));
                    final TextView text1 = (TextView)findViewById(R.id.step1_content_txt);
                    // The first and third step views go through the same dispatchHelper code as
                    // the second, each with only a single resource string.
                    text1.setText((Spanned) ProviderClientHelper.dispatchHelper(270903, getString(R.string.wifi_direct_help2_step1)));
                    final TextView text3 = (TextView)findViewById(R.id.step3_content_txt);
                    text3.setText((Spanned) ProviderClientHelper.dispatchHelper(270903, getString(R.string.wifi_direct_help2_step3)));
                    AppLog.fine(logTag, logMessage);
                    break;
                }
            case 110:
                {
                    // onDestroy
                    super.onDestroy();
                    short tagKey = (short) (MixSeed.value() ^ 0x2a42);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each value has the key XORed with its index subtracted from it, like the
                        // third static block.
                        tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey ^ tagLength));
                        tagLength++;
                    }
                    String logTag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (NonceSeed.value() ^ 0x29c9);
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] table = KeyTable.values;
                        // Precedence makes the subtrahend table[i] ^ (messageKey + i).
                        messageCodes[messageLength] = codec.encode(decoded - (table[messageLength % table.length] ^ messageKey + messageLength));
                        messageLength++;
                    }
                    String logMessage = new String(messageCodes, 0, messageLength);
                    AppLog.trace(logTag, logMessage);
                    // Unregistering uses the same manager and receiver objects that onCreate
                    // registered, which keeps registration and removal paired.
                    if (localBroadcastManager2 != null && connectionReceiver != null) {
                        localBroadcastManager2.unregisterReceiver(connectionReceiver);
                    }
                    // isFinishing is true only when the activity is being closed for good, not
                    // when it is destroyed to be recreated, so the preference is reset only on a
                    // real exit.
                    if (isFinishing()) {
                        resetPreference(StringDecoder.decode("", (short) (MixSeed.value() ^ 0x44d4)));
                    }
                    AppLog.fine(logTag, logMessage);
                    break;
                }
            case 111:
                {
                    // onOptionsItemSelected
                    final MenuItem item = (MenuItem) args[0];
                    short prefixKey = (short) (DispatchSeed.value() ^ 0xffffae11);
                    short prefixOffset = (short) (DispatchSeed.value() ^ 0xffffce80);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // prefixOffset is subtracted after (key + index), so the total shift is
                        // key + index + offset.
                        prefixCodes[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixKey + prefixLength) - prefixOffset);
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    // append(Object) uses the item's toString for the logged message.
                    String logMessage = new StringBuilder(prefix).append(item).toString();
                    String logTag = NameDecoder.decode("", (short) (OffsetSeed.value() ^ 0x613e));
                    AppLog.trace(logTag, logMessage);
                    final boolean result;
                    final int id = item.getItemId();
                    // android.R.id.home is the action bar's home/up item; pressing it closes this
                    // screen and reports the event as handled.
                    if (id == android.R.id.home) {
                        this.finish();
                        result = true;
                        AppLog.fine(logTag, ValueDecoder.decodePair("",
                                (short) (NonceSeed.value() ^ 0x5728), (short) (NonceSeed.value() ^ 0x2d25)));
                    } else {
                        AppLog.fine(logTag, NameDecoder.decodeShifted("", (short) (DispatchSeed.value() ^ 0xffffeeee)));
                        // Any other item goes to the base class, whose boolean becomes the result.
                        result = super.onOptionsItemSelected(item);
                    }
                    returnValue = result;
                    break;
                }
            case 112:
                {
                    // onResume
                    short tagKey = (short) (OffsetSeed.value() ^ 0x56f7);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each decoded value is shifted up by 2*tagKey + index.
                        tagCodes[tagLength] = codec.encode(tagKey + tagKey + tagLength + codec.decode(codePoint));
                        tagLength++;
                    }
                    String logTag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (SaltSeed.value() ^ 0xffffa703);
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        messageCodes[messageLength] = codec.encode(messageKey + messageLength + codec.decode(codePoint));
                        messageLength++;
                    }
                    String logMessage = new String(messageCodes, 0, messageLength);
                    AppLog.trace(logTag, logMessage);
                    // The entry trace comes before super.onResume and the fine log after it.
                    super.onResume();
                    AppLog.fine(logTag, logMessage);
                    break;
                }
            case 3707:
                {
                    // onConfigurationChanged: sets up the content views again
                    final Configuration newConfig = (Configuration) args[0];
                    short tagKey = (short) (SaltSeed.value() ^ 0xffffa947);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // This shift is key + index, added to the decoded value.
                        tagCodes[tagLength] = codec.encode(tagKey + tagLength + codec.decode(codePoint));
                        tagLength++;
                    }
                    String logTag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (ShiftSeed.value() ^ 0x78bd);
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The subtrahend is 3*messageKey + index.
                        messageCodes[messageLength] = codec.encode(codec.decode(codePoint) - (messageKey + messageKey + messageKey + messageLength));
                        messageLength++;
                    }
                    String logMessage = new String(messageCodes, 0, messageLength);
                    AppLog.trace(logTag, logMessage);
                    // This uses the same code that onCreate sends after super.onCreate, and it
                    // runs before super.onConfigurationChanged.
                    dispatchLocal(216828);
                    super.onConfigurationChanged(newConfig);
                    AppLog.fine(logTag, logMessage);
                    break;
                }
            default:
                // The base class gets the reduced caseId, not the original code.
                return super.invoke(caseId, args);
        }
        return returnValue;
    }

    /**
     * The public entry point takes the same route as the overrides, so outside callers reach the
     * same cases and the same base fallback.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchLocal(code, args);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        short tagKey = (short) (KeySeed.value() ^ 0xffffeccb);
        short tagOffset = (short) (KeySeed.value() ^ 0xffffaf2b);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The tag shift is key + index - offset.
            tagCodes[tagLength] = codec.encode(tagKey + tagLength + codec.decode(codePoint) - tagOffset);
            tagLength++;
        }
        String logTag = new String(tagCodes, 0, tagLength);
        short messageKey = (short) (OffsetSeed.value() ^ 0x3908);
        short messageStep = (short) (OffsetSeed.value() ^ 0x5bf6);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Precedence makes the shift (index*step) ^ key, added to the decoded value.
            messageCodes[messageLength] = codec.encode((messageLength * messageStep ^ messageKey) + codec.decode(codePoint));
            messageLength++;
        }
        String logMessage = new String(messageCodes, 0, messageLength);
        AppLog.trace(logTag, logMessage);
        // The preference is written before super.onCreate runs.
        putPreference(MessageDecoder.decodePair("",
                (short) (DispatchSeed.value() ^ 0xffff8ba7), (short) (DispatchSeed.value() ^ 0xffffc260)));
        super.onCreate(savedInstanceState);
        // The dispatched setup runs after super.onCreate and before the receiver is registered.
        dispatchLocal(216828);

        localBroadcastManager2 = LocalBroadcastManager.getInstance(this);
        // The receiver gets this activity; it is kept in a field so the destroy case can
        // unregister it.
        connectionReceiver = new ConnectFinishReceiver(this);
        localBroadcastManager2.registerReceiver(connectionReceiver,
                new IntentFilter(ValueDecoder.decodeMixed("",
                        (short) (MaskSeed.value() ^ 0xffffc659), (short) (MaskSeed.value() ^ 0xffffcb5c))));

        // 前の画面に戻った場合処理を終了する
        boolean isReceivedIp = false;
        // The bundle is null on a first launch, so isReceivedIp stays false unless the activity is
        // being recreated.
        if (savedInstanceState != null) {
            short savedKey = (short) (MixSeed.value() ^ 0x1df9);
            short savedStep = (short) (MixSeed.value() ^ 0x242e);
            int[] savedCodes = new int["".length()];
            CodePointReader savedReader = new CodePointReader("");
            int savedLength = 0;
            while (savedReader.hasNext()) {
                int codePoint = savedReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.values;
                // The subtrahend is table[i] ^ (i*savedStep + savedKey).
                savedCodes[savedLength] = codec.encode(decoded - (table[savedLength % table.length] ^ savedLength * savedStep + savedKey));
                savedLength++;
            }
            isReceivedIp = savedInstanceState.getBoolean(new String(savedCodes, 0, savedLength), false);
        }
        // The same key is used to read the flag here and to mark it below.
        final String finishedKey = KeyDecoder.decode("", (short) (MixSeed.value() ^ 0x74c8));
        final boolean isFinishedConnectedOnce = readPrefFlag(finishedKey);
        short receivedLabelKey = (short) (DispatchSeed.value() ^ 0xffffffd7);
        int[] receivedLabelCodes = new int["".length()];
        CodePointReader receivedLabelReader = new CodePointReader("");
        int receivedLabelLength = 0;
        while (receivedLabelReader.hasNext()) {
            int codePoint = receivedLabelReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            receivedLabelCodes[receivedLabelLength] = codec.encode((receivedLabelKey ^ receivedLabelLength) + codec.decode(codePoint));
            receivedLabelLength++;
        }
        String receivedLabel = new String(receivedLabelCodes, 0, receivedLabelLength);
        StringBuilder builder = new StringBuilder(receivedLabel).append(isReceivedIp);
        short finishedLabelKey = (short) (ShiftSeed.value() ^ 0x7a8e);
        short finishedLabelOffset = (short) (ShiftSeed.value() ^ 0x1be1);
        int[] finishedLabelCodes = new int["".length()];
        CodePointReader finishedLabelReader = new CodePointReader("");
        int finishedLabelLength = 0;
        while (finishedLabelReader.hasNext()) {
            int codePoint = finishedLabelReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            finishedLabelCodes[finishedLabelLength] = codec.encode(finishedLabelKey + finishedLabelLength + codec.decode(codePoint) + finishedLabelOffset);
            finishedLabelLength++;
        }
        // The debug line logs both deciding flags under their decoded labels.
        AppLog.debug(logTag, builder.append(new String(finishedLabelCodes, 0, finishedLabelLength))
                .append(isFinishedConnectedOnce).toString());
        // Example: on a first launch isReceivedIp is false, so the key is marked; on a recreation
        // whose bundle holds true while the flag reads set, the screen finishes at once.
        if (isReceivedIp && isFinishedConnectedOnce) {
            finish();
        } else {
            markCompleted(finishedKey);
        }
        AppLog.fine(logTag, logMessage);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The tag shift subtracts 3*tagKey + index.
        short tagKey = (short) (SaltSeed.value() ^ 0xffffad65);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey + tagKey + tagKey + tagLength));
            tagLength++;
        }
        String logTag = new String(tagCodes, 0, tagLength);
        short messageKey = (short) (MaskSeed.value() ^ 0xffffbaea);
        short messageOffset = (short) (MaskSeed.value() ^ 0xffffbbd0);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The message shift is key + index - offset.
            messageCodes[messageLength] = codec.encode(messageKey + messageLength + codec.decode(codePoint) - messageOffset);
            messageLength++;
        }
        String logMessage = new String(messageCodes, 0, messageLength);
        AppLog.trace(logTag, logMessage);
        super.onSaveInstanceState(outState);
        // onCreate reads a boolean from the restored bundle under its own decoded key; the two
        // keys must decode to the same text for isReceivedIp to see this true.
        outState.putBoolean(KeyDecoder.decodeMixed("",
                (short) (DispatchSeed.value() ^ 0xffff811e), (short) (DispatchSeed.value() ^ 0xffff8098)), true);
        AppLog.fine(logTag, logMessage);
    }

    @Override
    public void onResume() {
        // Each override below passes a fixed code whose reduced value picks the case.
        dispatchLocal(281848);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        // The configuration is passed as args[0], which that case casts back to Configuration.
        dispatchLocal(453401, newConfig);
    }

    @Override
    public void onDestroy() {
        dispatchLocal(352280);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The cast to Boolean unboxes, so a null return throws NullPointerException.
        return (Boolean) dispatchLocal(81381, item);
    }
}
