/*
 * Shows the layout_service_ended screen: a notice text, a text with a tappable link, and handling
 * of the Back action. onCreate inflates the layout, hides the Up arrow and runs two handler calls.
 * It then calls AutoExportWorker with this activity, and on API 33 and later registers
 * backCallback3 with the back dispatcher. handleMessage picks a case from the remainder of a call
 * code. One case fills the notice from RemoteConfigManager2 by locale. One builds a clickable
 * span. One handles Back from handleKeyDown. One posts a delayed message and starts another
 * activity in a new task. handleMessageStatic and handleKeyDown both reach the handler with one
 * fixed call code.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.ixvano.android.sdcardbackup.R;

import java.util.Locale;

import app.backup.AppLog;
import app.backup.AutoExportWorker;
import app.backup.BackupUtils;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.CryptoUtil2;
import app.backup.JobRegistry;
import app.backup.KeyStream;
import app.backup.LinkSpan;
import app.backup.MersenneTwister;
import app.backup.PcgRandom;
import app.backup.ReflectUtil;
import app.backup.RemoteConfigManager2;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.ServiceEndedBackCallback;
import app.backup.ShiftTable;
import app.backup.ShortTable;
import app.backup.StateRegister;
import app.backup.StringDecoder;

/**
 * Overrides invoke and handleKeyDown so that key presses and calls ActivityBase dispatches pass
 * through handleMessage first.
 */
public class ServiceEndedActivity extends ActivityBase  {
    static {
        int hash = SeedGenerator2.nextRandomInt();
        // ~a & b | ~b & a is a ^ b, so mixed is the random int XORed with the constant.
        int mixed = ~1506246297 & hash | ~hash & 0x59c77e99;
        int salt = SeedGenerator2.nextRandomInt();
        // The same XOR form joins mixed and a second random int, and the result is cut to 16 bits.
        short key = (short) (~mixed & salt | ~salt & mixed);
        // One output code per input character, so the array fits the input exactly.
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.forChar(ch);
            int index = table.toIndex(ch);
            // doubles the key by carry-add
            int sum = key;
            // Doubles the key by repeated XOR and shifted AND until no carry is left. With key 5:
            // the first pass gives 0 with carry 10, the second gives 10 with carry 0.
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so offset is three times the key, and total adds the
            // position to it. With key 5 at position 2: offset is 15 and total is 17.
            int offset = (sum & key) + (sum | key);
            int total = (offset & length) + (offset | length);
            // adds the index by carry-add
            while (index != 0) {
                int partial = total ^ index;
                index = (total & index) << 1;
                total = partial;
            }
            codes[length] = table.fromIndex(total);
            length++;
        }
        firstText = new String(codes, 0, length);

        // Combines two constants with the XOR-style mask, for use as the second key below.
        int mask = ~1915924043 & 0x7232a3d5 | ~1915921365 & 0x7232ae4b;
        short key1 = (short) (StateRegister.loadCachedHash() ^ (0x11b985a1 ^ 0x11b9865a));
        int salt1 = StateRegister.loadCachedHash();
        // (salt1 | mask) & (~salt1 | ~mask) is salt1 ^ mask, cut to a short.
        short key2 = (short) ((salt1 | mask) & (~salt1 | ~mask));
        int[] codes2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int length2 = 0;
        while (reader2.hasNext()) {
            int ch = reader2.next();
            CodeTable table = CodeTable.forChar(ch);
            // Takes key1 + position off the index, then adds key2: (v & k) + (v | k) is v + k.
            int value = table.toIndex(ch) - ((key1 & length2) + (key1 | length2));
            codes2[length2] = table.fromIndex((value & key2) + (value | key2));
            length2++;
        }
        secondText = new String(codes2, 0, length2);
    }

    public static final String firstText ;

    public static final String secondText ;

    /**
     * Made with true, which AndroidX reads as the callback's starting enabled state. It is only
     * added to the dispatcher on API 33 and later; older versions rely on handleKeyDown.
     */
    public final OnBackPressedCallback backCallback3 = new ServiceEndedBackCallback(this, true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        short key = (short) (MersenneTwister.nextSeedInt() ^ 0x5552);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.forChar(ch);
            // Moves each index back by key XORed with its position. Because XOR is used rather
            // than +, the shift is not a steady step.
            codes[length] = table.fromIndex(table.toIndex(ch) - (key ^ length));
            length++;
        }
        String tag = new String(codes, 0, length);
        short messageKey = (short) (KeyStream.getCachedInt() ^ 0xffffcdf5);
        int[] messageCodes = new int["".length()];
        CharReader messageReader = new CharReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int ch = messageReader.next();
            CodeTable table = CodeTable.forChar(ch);
            int index = table.toIndex(ch);
            short[] shifts = ShiftTable.shifts;
            messageCodes[messageLength] = table.fromIndex(index - (shifts[messageLength % shifts.length] ^ messageKey + messageLength));
            messageLength++;
        }
        String message = new String(messageCodes, 0, messageLength);
        AppLog.trace(tag, message);
        // The tag and message are built before super.onCreate, so the trace call covers the whole
        // setup.
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before setContentView, the same order as in the Wi-Fi
        // request screen.
        setPendingState(false, false, true);
        setContentView(R.layout.layout_service_ended);
        logEvent(getString(R.string.disp_title_menu_select));

        // getSupportActionBar returns null when the theme has no action bar, so the check prevents
        // a crash.
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        // These two calls run in this order after the layout is set, because the handler cases
        // they reach look up views with findViewById.
        handleMessage(363101);
        handleMessage(298086);
        // Passes this activity to AutoExportWorker once the screen is built.
        AutoExportWorker.dispatchStatic(140903,this);

        if(Build.VERSION.SDK_INT >= 33 ) {
            short debugKey = (short) (SeedGenerator.seedInt() ^ 0xffffe905);
            int[] debugCodes = new int["".length()];
            CharReader debugReader = new CharReader("");
            int debugLength = 0;
            while (debugReader.hasNext()) {
                int ch = debugReader.next();
                CodeTable table = CodeTable.forChar(ch);
                int index = table.toIndex(ch);
                short[] shifts = ShiftTable.shifts;
                debugCodes[debugLength] = table.fromIndex((shifts[debugLength % shifts.length] ^ debugKey + debugKey + debugLength) + index);
                debugLength++;
            }
            AppLog.debug(tag, new String(debugCodes, 0, debugLength));

            // Tying the callback to this activity as the lifecycle owner makes the dispatcher drop
            // it when the activity is destroyed.
            getOnBackPressedDispatcher().addCallback(this, backCallback3);
        }
        AppLog.fine(tag, message);
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // The handler's result is unboxed to the boolean that says whether the key was consumed.
        return (Boolean) handleMessage(70506, keyCode, event);
    }

    @Override
    public Object invoke(int methodType, Object... args) {
        return handleMessage(methodType, args);
    }

    // routes the call type to the handler of this screen, else to the base class
    private Object handleMessage(int methodType, Object... args) {
        // Stays null for every case except the key case, which stores whether it handled the key.
        Boolean retObj = null;
        // Java's % keeps the sign of methodType, so positive call codes give a non-negative type
        // to match against.
        int type = methodType % (0x5404debf ^ SeedGenerator.seedInt());

        switch (type) {
            // Key case. args[0] is the key code and args[1] the KeyEvent, in the order
            // handleKeyDown passes them.
            case 72:
                {
                    int keyCode = (Integer) args[0];
                    KeyEvent event = (KeyEvent) args[1];
                    String tag = CryptoUtil.decodeMixed("", (short) (KeyStream.getCachedInt() ^ 0xffffdefc), (short) (KeyStream.getCachedInt() ^ 0xffffa3f7));
                    String message = BackupUtils.decodeSimple("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffd1f4));
                    AppLog.trace(tag, message);

                    boolean isProc = false ;
                    switch(keyCode) {
                        // Back is the only key consumed. It goes to the same handler call the
                        // static entry makes, and true tells the caller not to run the default
                        // Back behaviour.
                        case KeyEvent.KEYCODE_BACK:
                            handleMessage(113872);
                            isProc = true ;
                            break ;
                        default:
                            break ;
                    }
                    AppLog.fine(tag, message);
                    // false for any other key, so the system handles those keys normally.
                    retObj = isProc;
                    break;
                }
            case 94:
                {
                    String tag = BackupUtils.decodeWith("", (short) (SeedGenerator.seedInt() ^ 0xffff962a));
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffffc0b7);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        codes[length] = table.fromIndex(key + key + length + table.toIndex(ch));
                        length++;
                    }
                    String message = new String(codes, 0, length);
                    AppLog.trace(tag, message);

                    // Posts an empty message with what 0 to uiHandler, to arrive after 500 ms. It
                    // is queued before the new activity starts.
                    uiHandler.sendEmptyMessageDelayed(0, 500L);

                    short actionKey = (short) (StateRegister.loadCachedHash() ^ 0x6567);
                    int[] actionCodes = new int["".length()];
                    CharReader actionReader = new CharReader("");
                    int actionLength = 0;
                    while (actionReader.hasNext()) {
                        int ch = actionReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        // Shifts each index forward by key + position, one more place per
                        // character.
                        actionCodes[actionLength] = table.fromIndex(actionKey + actionLength + table.toIndex(ch));
                        actionLength++;
                    }
                    String action = new String(actionCodes, 0, actionLength);
                    Intent intent = new Intent(action);
                    intent.addCategory(CodecUtils.decryptSimple("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffe0d0)));
                    // FLAG_ACTIVITY_NEW_TASK opens the target in its own task rather than on top
                    // of this one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        // An Exception from cleanupStale is caught and dropped, so the launch
                        // below still happens.
                        JobRegistry.cleanupStale();
                    } catch (Exception e) {}
                    startActivity(intent);
                    AppLog.fine(tag, message);
                    break;
                }
            case 95:
                {
                    String tag = CryptoUtil2.decodeWithKeys("",
                            (short) (PcgRandom.nextInt() ^ 0xffffe924), (short) (PcgRandom.nextInt() ^ 0xffffe97d));
                    String message = CryptoUtil.decodeWithKeys("",
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffff833b), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9760));
                    AppLog.trace(tag, message);
                    TextView view = (TextView) findViewById(R.id.disp_service_ended_text);
                    // The default text is fetched from remote config even when the Japanese locale
                    // replaces it.
                    String defaultText = (String) RemoteConfigManager2.dispatch(373853,
                            StringDecoder.decodePair("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc58c),
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9377)));
                    // Only locales equal to Locale.JAPAN or Locale.JAPANESE, each compared with
                    // equals, get the second config value. Any other locale, including other
                    // Japanese regions, gets the default.
                    view.setText(Locale.getDefault().equals(Locale.JAPAN) || Locale.getDefault().equals(Locale.JAPANESE)
                            ? (String) RemoteConfigManager2.dispatch(373853,
                            ShortTable.decodePair("", (short) (PcgRandom.nextInt() ^ 0xffff8b8a),
                            (short) (PcgRandom.nextInt() ^ 0xfffffeb9))) : defaultText);
                    AppLog.fine(tag, message);
                    break;
                }
            case 96:
                {
                    short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x27d6);
                    short tagStep = (short) (MersenneTwister.nextSeedInt() ^ 0x6984);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        int index = table.toIndex(ch);
                        short[] shifts = ShiftTable.shifts;
                        // The shift is a ShiftTable entry chosen by position, XORed with position
                        // × step + key. The % wraps the table for longer inputs.
                        codes[length] = table.fromIndex(index - (shifts[length % shifts.length] ^ length * tagStep + tagKey));
                        length++;
                    }
                    String tag = new String(codes, 0, length);
                    short messageKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa171);
                    int[] messageCodes = new int["".length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int ch = messageReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        // Moves each index back by twice the key plus its position.
                        messageCodes[messageLength] = table.fromIndex(table.toIndex(ch) - (messageKey + messageKey + messageLength));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.trace(tag, message);
                    final TextView bodyLinkTxt = (TextView) findViewById(R.id.disp_service_ended_link_text);
                    String string = getString(R.string.disp_service_ended_link_text);

                    // Any string's indexOf of itself is 0, so by default the link covers the whole
                    // text: start 0, end equal to its length.
                    int linkPosStart = string.indexOf(string) ;
                    int linkPosEnd = string.length()+linkPosStart;
                    String siteLink1 = (String) RemoteConfigManager2.dispatch(373853, BackupUtils.decodeOffset("", (short) (StateRegister.loadCachedHash() ^ 0x24cb)));
                    // Outside the Japanese locales, the link is narrowed to four characters,
                    // starting where the built word first appears in the text.
                    if(!Locale.getDefault().equals(Locale.JAPAN) && !Locale.getDefault().equals(Locale.JAPANESE)) {
                        short wordKey = (short) (MersenneTwister.nextSeedInt() ^ 0x1587);
                        short wordOffset = (short) (MersenneTwister.nextSeedInt() ^ 0x6672);
                        int[] wordCodes = new int["".length()];
                        CharReader wordReader = new CharReader("");
                        int wordLength = 0;
                        while (wordReader.hasNext()) {
                            int ch = wordReader.next();
                            CodeTable table = CodeTable.forChar(ch);
                            wordCodes[wordLength] = table.fromIndex(wordKey + wordLength + table.toIndex(ch) + wordOffset);
                            wordLength++;
                        }
                        linkPosStart = string.indexOf(new String(wordCodes, 0, wordLength));
                        linkPosEnd = linkPosStart+4;
                    }

                    SpannableString spannable_text = new SpannableString(string);
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the link.
                    // LinkSpan receives the address from remote config.
                    spannable_text.setSpan(new LinkSpan(this,siteLink1), linkPosStart,linkPosEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    bodyLinkTxt.setText(spannable_text);
                    // LinkMovementMethod is what lets a TextView pass taps on its clickable spans
                    // through to them.
                    bodyLinkTxt.setMovementMethod(LinkMovementMethod.getInstance());

                    AppLog.fine(tag, message);
                    break;
                }
            default:
                // Hands the reduced type, not the raw code, to ActivityBase for every case not
                // handled here.
                return super.invoke(type, args);
        }

        // Returns null for every case this class handles except the key case.
        return retObj;
    }

    /**
     * A static entry: args[0] must be a ServiceEndedActivity, and type 93 runs the same handler
     * call the Back key triggers. Every other type returns null.
     */
    public static Object handleMessageStatic(int methodType, Object... args) {
        switch (methodType % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 93:
                {
                    ((ServiceEndedActivity)args[0]).handleMessage(113872);
                    return null;
                }
            default:
                return null;
        }
    }

}
