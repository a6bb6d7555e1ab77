/*
 * An Android activity that shows the direct-data app update guide, with most of its lifecycle and
 * input callbacks sent through one private dispatch method. Each public override passes a fixed
 * selector and its arguments to dispatch. Dispatch reduces the selector modulo a runtime key, runs
 * the matching case, and sends any action that matches no case to the base class invoke. Each case
 * writes a trace log before its work and a fine log after it. The tag and message strings for
 * those logs are built at run time from keys taken from several seed generators. onCreate stores a
 * preference, calls super.onCreate, dispatches selector 48870 and then calls scheduleStart.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ixvano.android.sdcardbackup.R;

import app.backup.AppLog;
import app.backup.BackupUtils;
import app.backup.BitStringUtils;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.CryptoUtil2;
import app.backup.KeyStream;
import app.backup.MersenneTwister;
import app.backup.PcgRandom;
import app.backup.RandomSeeds;
import app.backup.ReflectUtil;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;
import app.backup.StringDecoder;

/**
 * アップデートガイド画面
 *
 */
public class DirectDataAppUpdateGuideActivity extends DirectDataActivityBase {

    /**
     * Three static strings set once in the static block, each by a different decoding routine fed
     * with runtime keys.
     */
    public static final String guideTag;
    public static final String updateTag;
    public static final String screenTag;


    static {
        // mask and state are combined below as (~mask & state | ~state & mask), which is mask XOR
        // state.
        int mask = SplitMixRandom.nextInt() ^ 0xea38353;
        short key = (short) (KeyStream.getCachedInt() ^ (0x4cdf013e | 0xb320dc2c) & (~1289683262 | ~-1289692116));
        int state = KeyStream.getCachedInt();
        guideTag = StringDecoder.decodeShifted("", key, (short) (~mask & state | ~state & mask));
        int baseMask = ~2059782194 & 0x7ac590b1 | ~2059767985 & 0x7ac5c832;
        int stepMask = KeyStream.getCachedInt() ^ 0x15cf8d58;
        int counter = MersenneTwister.nextSeedInt();
        // The same XOR pattern: base is baseMask XOR counter, cut down to 16 bits.
        short base = (short) (~baseMask & counter | ~counter & baseMask);
        short step = (short) (MersenneTwister.nextSeedInt() ^ stepMask);
        int[] codes = new int["".length()];
        // Builds updateTag one character at a time: each character's code gets a key that depends
        // on its position, then goes back through the same CodeTable.
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.forChar(ch);
            int code = table.toCode(ch);
            short[] values = ShortTable.values;
            // The table key cycles through ShortTable.values by position. If that array were
            // empty, the modulo would throw ArithmeticException.
            short tableKey = values[index % values.length];
            int doubled = base + base;
            int offset = index * step;
            // (a & b) + (a | b) equals a + b, so shift is 2*base + index*step. For example, base
            // 3, step 2 and index 4 give 6 + 8 = 14.
            int shift = (doubled & offset) + (doubled | offset);
            // This is shift XOR tableKey, written with AND, OR and NOT.
            int mixed = ~shift & tableKey | ~tableKey & shift;
            // (mixed & code) + (mixed | code) is mixed + code, so the character code is moved by
            // the mixed key before fromCode maps it back.
            codes[index] = table.fromCode((mixed & code) + (mixed | code));
            // increments index by one using only bitwise operations
            int carry = 1;
            // The carry moves one bit left each round, so the loop stops after at most 32 rounds
            // with index one higher.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // index counts the characters written, so only the filled part of codes becomes the
        // string.
        updateTag = new String(codes, 0, index);
        int firstMask = (0x492475ee | 0xb6dbb5d5) & (~1227126254 | ~-1227115051);
        int secondMask = (0x6604afa3 | 0x698efd52) & (~1711583139 | ~1770978642);
        int seed = PcgRandom.getSeedInt();
        screenTag = CryptoUtil.decodeWithKey("", (short) (~firstMask & seed | ~seed & firstMask),
                (short) (PcgRandom.getSeedInt() ^ (secondMask | 0xf075b404) & (~secondMask | ~-260721660)));
    }

    /**
     * Runs the callback chosen by the selector, reduced modulo a runtime key;
     * unknown selectors go to the base class.
     */
    private Object dispatch(int selector, Object... args) {
        // Stays null for the cases that do not set it. Callers that unbox the result must only
        // reach cases that assign it, or unboxing throws NullPointerException.
        Boolean result = null;
        // Java's % keeps the sign of the dividend, so the positive selectors used here give an
        // action of zero or more. A zero divisor would throw ArithmeticException.
        int action = selector % (0x5404debf ^ SeedGenerator.seedInt());
        switch (action) {
            case 62: {
                String tag = CodecUtils.decryptString("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x6bf5), (short) (MersenneTwister.nextSeedInt() ^ 0x664c));
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9c87);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    // Each code is shifted down by key XOR position before it is mapped back, so
                    // equal characters at different positions come out differently.
                    codes[index] = table.fromCode(table.toCode(ch) - (key ^ index));
                    index++;
                }
                String message = new String(codes, 0, index);
                // The trace before restartFlow and the fine log after it bracket the restart with
                // the same tag and message.
                AppLog.trace(tag, message);
                restartFlow();
                AppLog.fine(tag, message);
                result = true;
                break;
            }
            case 72: {
                // This case expects an int key code and a KeyEvent, the same arguments
                // handleKeyDown passes.
                int keyCode = (Integer) args[0];
                KeyEvent event = (KeyEvent) args[1];
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffe6b1);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    codes[index] = table.fromCode(table.toCode(ch) - (key + index));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(keyCode).toString();
                String tag = CryptoUtil.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x32aa));
                AppLog.trace(tag, message);
                boolean handled;
                // Only the back key asks needsRefresh whether it is handled. Every other key
                // reports false, so the default handling can run.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    handled = needsRefresh();
                } else {
                    handled = false;
                }
                short resultKey = (short) (MersenneTwister.nextSeedInt() ^ 0x3bf8);
                int[] resultCodes = new int["".length()];
                CharReader resultReader = new CharReader("");
                int resultIndex = 0;
                while (resultReader.hasNext()) {
                    int ch = resultReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    // Unlike the prefix above, this adds the key and position to each code instead
                    // of subtracting them.
                    resultCodes[resultIndex] = table.fromCode(resultKey + resultIndex + table.toCode(ch));
                    resultIndex++;
                }
                String resultPrefix = new String(resultCodes, 0, resultIndex);
                // The exit log adds the handled flag to the decoded prefix.
                AppLog.fine(tag, new StringBuilder(resultPrefix).append(handled).toString());
                result = handled;
                break;
            }
            case 78: {
                String tag = StringDecoder.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa3dc),
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffffaf54));
                String message = BackupUtils.decodeShifted("",
                        (short) (KeyStream.getCachedInt() ^ 0xfffff2fb), (short) (KeyStream.getCachedInt() ^ 0xffffc57b));
                AppLog.trace(tag, message);
                // getSupportActionBar is called three times here and must be non-null each time.
                // The close icon is wrapped with DrawableCompat before it is set as the up
                // indicator.
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                Drawable closeIcon = DrawableCompat.wrap(ContextCompat.getDrawable(getSupportActionBar()
                        .getThemedContext(), R.drawable.ic_close));
                getSupportActionBar().setHomeAsUpIndicator(closeIcon);
                AppLog.fine(tag, message);
                break;
            }
            case 108: {
                short key = (short) (RandomSeeds.randomInt() ^ 0x6736);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    // The key counts twice in the shift: each code drops by 2*key + position.
                    codes[index] = table.fromCode(table.toCode(ch) - (key + key + index));
                    index++;
                }
                String tag = new String(codes, 0, index);
                short messageKey = (short) (StateRegister.loadCachedHash() ^ 0x625b);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    messageCodes[messageIndex] = table.fromCode((messageKey ^ messageIndex) + table.toCode(ch));
                    messageIndex++;
                }
                String message = new String(messageCodes, 0, messageIndex);
                AppLog.trace(tag, message);
                // Inflates the guide layout, then sets the title from the string resource, passing
                // true.
                setContentView(R.layout.layout_direct_app_update_guide);
                applyTitleResource(R.string.title_direct_app_update_guide, true);
                AppLog.fine(tag, message);
                break;
            }
            case 110: {
                // This case expects the selected MenuItem as its only argument. The item's text
                // form is appended to the log prefix.
                MenuItem item = (MenuItem) args[0];
                String prefix = CodecUtils.decodeText("",
                        (short) (StateRegister.loadCachedHash() ^ 0x2d70));
                String message = new StringBuilder(prefix).append(item).toString();
                short key = (short) (RandomSeeds.randomInt() ^ 0x670e);
                short offset = (short) (RandomSeeds.randomInt() ^ 0x7d72);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable table = CodeTable.forChar(ch);
                    // The shift per character is key + position - offset, added to the code.
                    codes[index] = table.fromCode(key + index + table.toCode(ch) - offset);
                    index++;
                }
                String tag = new String(codes, 0, index);
                AppLog.trace(tag, message);
                boolean handled;
                // The home (up) item restarts the flow and consumes the event. Other items go to
                // the superclass handler.
                if (item.getItemId() == android.R.id.home) {
                    restartFlow();
                    handled = true;
                } else {
                    handled = super.onOptionsItemSelected(item);
                }
                String resultPrefix = BitStringUtils.shiftString("",
                        (short) (RandomSeeds.randomInt() ^ 0x1198), (short) (RandomSeeds.randomInt() ^ 0x2255));
                AppLog.fine(tag, new StringBuilder(resultPrefix).append(handled).toString());
                result = handled;
                break;
            }
            case 3707: {
                // This case expects the new Configuration as args[0].
                Configuration configuration = (Configuration) args[0];
                String tag = CryptoUtil2.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffae37));
                String message = CodecUtils.decryptWithKey("",
                        (short) (PcgRandom.getSeedInt() ^ 0xfffffb64));
                AppLog.trace(tag, message);
                // Runs the 48870 selector with no arguments before the superclass sees the
                // configuration change. onCreate uses the same selector after super.onCreate.
                dispatch(48870);
                super.onConfigurationChanged(configuration);
                AppLog.fine(tag, message);
                break;
            }
            default:
                // The reduced action, not the original selector, goes to the base class, with the
                // arguments unchanged.
                return super.invoke(action, args);
        }
        return result;
    }

    @Override
    public Object invoke(int selector, Object... args) {
        // Calls to invoke, including those from the base class, go through the same switch as the
        // overrides below.
        return dispatch(selector, args);
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Unboxes the dispatch result, so the case reached must set a Boolean.
        return (Boolean) dispatch(460602, keyCode, event);
    }

    @Override
    public boolean needsRefresh() {
        // Also unboxed. The key handler's back-key branch calls this method.
        return (Boolean) dispatch(503936);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Passes the configuration on. The reached case must call super.onConfigurationChanged
        // itself, because this override does not.
        dispatch(345041, newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Builds the tag and message for the trace and fine logs that bracket the whole of
        // onCreate.
        String tag = BitStringUtils.unshiftString("", (short) (SeedGenerator.seedInt() ^ 0xffffd5c7),
                (short) (SeedGenerator.seedInt() ^ 0xffffac00));
        String message = ReflectUtil.decodeLabel("", (short) (RandomSeeds.randomInt() ^ 0x7628));
        AppLog.trace(tag, message);
        short key = (short) (RandomSeeds.randomInt() ^ 0x7ee1);
        short offset = (short) (RandomSeeds.randomInt() ^ 0x1d7b);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.forChar(ch);
            // Each code drops by key + position and rises by offset before it is mapped back.
            codes[index] = table.fromCode(table.toCode(ch) - (key + index) + offset);
            index++;
        }
        // The preference is stored before super.onCreate runs.
        putPreference(new String(codes, 0, index));
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate has returned, and scheduleStart runs after it.
        dispatch(48870);
        scheduleStart();
        AppLog.fine(tag, message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The selected item goes to dispatch, and its Boolean result is returned after unboxing.
        return (Boolean) dispatch(168068, item);
    }

    @Override
    public void setActionBarTitle() {
        // Runs its selector with no arguments and ignores the result.
        dispatch(184290);
    }
}
