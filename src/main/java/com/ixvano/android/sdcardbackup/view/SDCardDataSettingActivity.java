/*
 * Shows a screen for choosing which kinds of data go into an SD-card backup, and returns the
 * choices to the caller. Each kind gets a row with a check box, icon, title and size text, built
 * by f_createMediaList for the kinds in an intent list and wired by f_init from four intent-extra
 * maps. The lifecycle callbacks and the private helpers are connected through dispatch, which
 * reduces a numeric code and switches to a method, or passes the code on to the base class's call.
 * The click and check handlers stop the user from selecting a kind whose data size is 0. Both
 * result paths set RESULT_OK with the selection map and then call finish.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ixvano.android.sdcardbackup.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.backup.DataKindRegistry;
import app.backup.RandomSeeds;
import app.backup.StateRegister;
import app.backup.MersenneTwister;
import app.backup.CodeTable;
import app.backup.SeedGenerator;
import app.backup.AppCheck;
import app.backup.KeyStream;
import app.backup.AppLog;
import app.backup.SeedProvider;
import app.backup.CodecUtils;
import app.backup.PcgRandom;
import app.backup.SdCardReceiver;
import app.backup.BackupUtils;
import app.backup.FileKind;
import app.backup.MessageHelper;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.BitStringUtils;
import app.backup.ReflectUtil;
import app.backup.CryptoUtil;
import app.backup.StringDecoder;
import app.backup.CharReader;
import app.backup.CryptoDecoder;

/**
 * 容量情報表示クラス
 */
public class SDCardDataSettingActivity extends DirectDataActivityBase implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Each public static key field is assigned exactly once in the static initializer, from a
     * decoding helper call or a character loop with generated keys.
     */
    public static final String keyUnmountFlag;

    public static final String keyPrefsName;

    public static final String keyCheckedExtra;

    public static final String keyResultExtra;

    public static final String keyMountAction;

    public static final String keyDataSizeExtra;

    public static final String keySizeMapExtra;

    public static final String keyStateExtra;

    public static final String keyDestroyFlag;

    /**
     * Created in onCreate as an SdCardReceiver bound to this activity. f_initMediaReceiver
     * registers it and f_releaseMediaReceiver unregisters it, so it must exist before either
     * helper runs.
     */
    public BroadcastReceiver mediaReceiver;

    /**
     * Per-kind text that f_getSizeText puts first in a size line. f_init replaces the whole map
     * with an intent extra, so this initial empty map is used only before that call.
     */
    public HashMap<FileKind, String> sizeLabelMap = new HashMap<FileKind, String>();

    /**
     * Per-kind byte count held as a decimal string. f_getSizeText parses it with Long.parseLong,
     * so every value present must be numeric text.
     */
    public HashMap<FileKind, String> sizeBytesMap = new HashMap<FileKind, String>();

    /**
     * Check boxes found by f_init, keyed by kind. Only kinds whose check box view exists are
     * present. onClick and onConfigurationChanged read the live states back from these views.
     */
    public HashMap<FileKind, CheckBox> checkBoxes = new HashMap<FileKind, CheckBox>();

    /**
     * Selection state per kind. It is received from the intent, filled with false for shown kinds
     * that lack an entry, updated from the check boxes, and sent back in the result intent.
     */
    public HashMap<FileKind, Boolean> checkedStates = new HashMap<FileKind, Boolean>();

    /**
     * Data size per kind, taken from the intent. A value of 0 marks a kind as having no data:
     * f_updateMedia dims that row, and the click and check handlers refuse to select it.
     */
    public HashMap<FileKind, Long> dataSizes = new HashMap<FileKind, Long>();

    /**
     * A row's view ids are a base plus the kind's ordinal. For example, ordinal 3 gives check box
     * 10003, image 20003, title 30003 and size 40003, while the row layout itself uses the bare
     * ordinal 3. The four ranges stay apart while ordinals are below 10000.
     */
    public final int checkBoxIdBase = 10000;

    public final int imageIdBase = 20000;

    public final int titleIdBase = 30000;

    public final int sizeIdBase = 40000;

    static {
        // Each key here is the low 16 bits of a generator output XOR a mask. Both (a | b) & (~a |
        // ~b) and ~a & b | ~b & a equal a ^ b, so the two shorts passed to decodeWithKeys are
        // firstSeed ^ firstMask and secondSeed ^ secondMask.
        int firstMask = StateRegister.read() ^ (~-1635792463 & 0x4e8d52e2 | ~1317884642 & 0x9e7fc9b1);
        int secondMask = 0x59c0c51a ^ 0x2d4f0ab ^ 0xa4eb8add;
        int firstSeed = SeedGenerator.seedInt();
        int secondSeed = SeedGenerator.seedInt();
        // The (short) cast keeps only the low 16 bits of each XOR result.
        keyUnmountFlag = BitStringUtils.decodeWithKeys("", (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
                (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
        // The key is one MersenneTwister output XOR a constant expression, cut down to a short.
        keyPrefsName = ReflectUtil.decode("",
                (short) (MersenneTwister.nextSeedInt() ^ ((~318654883 & 0x70ff9b81 | ~1895799681 & 0x12fe49a3) ^ 0x6201d7c6)));
        {
            // This block decodes the literal one character at a time. Each character is mapped to
            // a code through its CodeTable, moved by offset, position and shift, mapped back, and
            // collected into codes.
            int randomValue = RandomSeeds.randomInt();
            int constant = 0x407d51d2 ^ 0xe5f5ae63;
            // Equals randomValue ^ constant, by the XOR identity above.
            int mixed = (randomValue | constant) & (~randomValue | ~constant);
            short offset = (short) (SeedGenerator.seedInt() ^ (0x568d4cc4 | 0xa9728491) & (~1452100804 | ~-1452112751));
            int seed = SeedGenerator.seedInt();
            short shift = (short) (~mixed & seed | ~seed & mixed);
            // The array is sized to the literal's length, and pos counts the codes written, so the
            // String is built from exactly pos codes.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodeTable table = CodeTable.of(ch);
                int code = table.toCode(ch);
                int sum = offset;
                int carry = pos;
                // This loop adds pos to offset without the + operator. XOR gives the sum bits, and
                // AND shifted left gives the carries, repeated until no carry remains. For 5 + 3
                // the (sum, carry) pairs run (6, 2), (4, 4), (0, 8), (8, 0), giving 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts offset + pos. The next loop then adds shift with the same carry
                // method, so the net result is code - offset - pos + shift.
                int result = code - sum;
                int addend = shift;
                while (addend != 0) {
                    int partial = result ^ addend;
                    addend = (result & addend) << 1;
                    result = partial;
                }
                // fromCode maps the adjusted code back to a character through the same table that
                // was chosen for the source character.
                codes[pos] = table.fromCode(result);
                // (pos & 1) + (pos | 1) equals pos + 1, because (a & b) + (a | b) = a + b. For pos
                // 2 this is 0 + 3 = 3, and for pos 3 it is 1 + 3 = 4.
                pos = (pos & 1) + (pos | 1);
            }
            keyCheckedExtra = new String(codes, 0, pos);
        }
        {
            // constant and randomValue are combined by XOR, in the ~a & b | ~b & a form, into the
            // short key for decodeShifted.
            int constant = (0x38993719 | 0x38990a59) & (~949565209 | ~949553753);
            int randomValue = SplitMixRandom.nextInt();
            keyResultExtra = ReflectUtil.decodeShifted("", (short) (~constant & randomValue | ~randomValue & constant));
        }
        // The key is a MersenneTwister output XOR a constant expression, truncated to 16 bits like
        // the others.
        keyMountAction = CryptoUtil.decode("", (short) (MersenneTwister.nextSeedInt() ^ (0x2927602e | 0x2927323c) & (~690446382 | ~690434620)));
        {
            int state = StateRegister.read();
            // The literal here is a single space. Its key is a RandomSeeds value XOR (0x2f0d6d4e ^
            // state), with the state read from StateRegister.
            keyDataSizeExtra = StringDecoder.decode(" ", (short) (RandomSeeds.randomInt() ^ (~789409102 & state | ~state & 0x2f0d6d4e)));
        }
        {
            // key is mask ^ next, where mask is itself one SeedProvider output XOR a constant. The
            // two outputs are drawn in this order.
            int mask = SeedProvider.nextRandomInt() ^ 0x59c72a84;
            int next = SeedProvider.nextRandomInt();
            short key = (short) (~mask & next | ~next & mask);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodeTable table = CodeTable.of(ch);
                int code = table.toCode(ch);
                // sum starts at 2 * key, and the loop adds key once more, so each code is lowered
                // by 3 * key + pos. With key 2 and pos 1, that is 7.
                int sum = key + key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[pos] = table.fromCode(code - (sum + pos));
                pos = (pos & 1) + (pos | 1);
            }
            keySizeMapExtra = new String(codes, 0, pos);
        }
        {
            int state = StateRegister.read();
            int constant = ~-1338814535 & 0x60c1e115 | ~1623318805 & 0xb0334fb9;
            // mixed is constant ^ state. offset then XORs mixed with one cached KeyStream value,
            // and shift XORs shiftConstant with a second cached value.
            int mixed = ~constant & state | ~state & constant;
            int shiftConstant = (0x7002f124 | 0x8ffd462d) & (~1879240996 | ~-1879226835);
            int cached = KeyStream.getCachedInt();
            short offset = (short) (~mixed & cached | ~cached & mixed);
            int cachedAgain = KeyStream.getCachedInt();
            short shift = (short) ((cachedAgain | shiftConstant) & (~cachedAgain | ~shiftConstant));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodeTable table = CodeTable.of(ch);
                // Each code becomes offset + pos + code - shift, so the amount added grows by one
                // per position. With offset 5 and shift 2, position 0 moves by 3 and position 1 by
                // 4.
                codes[pos] = table.fromCode(offset + pos + table.toCode(ch) - shift);
                pos = (pos & 1) + (pos | 1);
            }
            keyStateExtra = new String(codes, 0, pos);
        }
        {
            int mask = KeyStream.getCachedInt() ^ (0x1f6448c1 | 0xf5545322) & (~526665921 | ~-179023070);
            short offset = (short) (PcgRandom.nextInt() ^ (0x7d92cac6 | 0x826d25b2) & (~2106772166 | ~-2106776142));
            int pcg = PcgRandom.nextInt();
            // step is mask ^ pcg. Each position's adjustment is (pos * step) ^ offset; for
            // example, step 4, offset 1 and pos 2 give 8 ^ 1 = 9.
            short step = (short) (~mask & pcg | ~pcg & mask);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodeTable table = CodeTable.of(ch);
                int code = table.toCode(ch);
                int product = pos * step;
                int sum = ~offset & product | ~product & offset;
                // Adds the character's code to that adjustment with the carry loop. code is used
                // up as the carry, so it ends at zero.
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[pos] = table.fromCode(sum);
                // Increments pos by one through the same carry loop. For pos 3: 3 ^ 1 = 2 with
                // carry 2, then 2 ^ 2 = 0 with carry 4, then 0 ^ 4 = 4.
                int carry = 1;
                while (carry != 0) {
                    int partial = pos ^ carry;
                    carry = (pos & carry) << 1;
                    pos = partial;
                }
            }
            keyDestroyFlag = new String(codes, 0, pos);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TAG and METHOD are decoded on every call and bracket the method body, with trace on
        // entry and fine on exit. Here each code is raised by keys[pos % keys.length] ^ (offset +
        // offset + pos * step). In Java, ^ binds more loosely than +, so the XOR applies to the
        // whole sum.
        short tagOffset = (short) (MersenneTwister.nextSeedInt() ^ 0x79eb);
        short tagStep = (short) (MersenneTwister.nextSeedInt() ^ 0x3ea6);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagPos = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.toCode(ch);
            // ShortTable.keys is indexed modulo its length, so the key sequence repeats for
            // literals longer than the table.
            short[] keys = ShortTable.keys;
            tagCodes[tagPos] = table.fromCode((keys[tagPos % keys.length] ^ tagOffset + tagOffset + tagPos * tagStep) + code);
            tagPos++;
        }
        final String TAG = new String(tagCodes, 0, tagPos);
        short methodOffset = (short) (PcgRandom.nextInt() ^ 0xfffffda6);
        short methodStep = (short) (PcgRandom.nextInt() ^ 0xffffcff6);
        int[] methodCodes = new int["".length()];
        CharReader methodReader = new CharReader("");
        int methodPos = 0;
        while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.toCode(ch);
            short[] keys = ShortTable.keys;
            // Subtracts keys[pos % len] ^ (pos * step + offset); operator precedence again groups
            // the arithmetic before the XOR.
            methodCodes[methodPos] = table.fromCode(code - (keys[methodPos % keys.length] ^ methodPos * methodStep + methodOffset));
            methodPos++;
        }
        final String METHOD = new String(methodCodes, 0, methodPos);
        AppLog.trace(TAG, METHOD);
        short prefKey = (short) (SplitMixRandom.nextInt() ^ 0x3f1e);
        int[] prefCodes = new int["".length()];
        CharReader prefReader = new CharReader("");
        int prefPos = 0;
        while (prefReader.hasNext()) {
            int ch = prefReader.next();
            CodeTable table = CodeTable.of(ch);
            // Lowers each code by 2 * prefKey + pos.
            prefCodes[prefPos] = table.fromCode(table.toCode(ch) - (prefKey + prefKey + prefPos));
            prefPos++;
        }
        // putPreference is called before super.onCreate, so the base class's onCreate runs after
        // this value is set.
        putPreference(new String(prefCodes, 0, prefPos));
        super.onCreate(savedInstanceState);
        // dispatch chooses the target from the reduced code. The receiver below is created only
        // after this call returns.
        dispatch(395623);
        // A new receiver is created on every onCreate, replacing any earlier one; registering it
        // is left to f_initMediaReceiver.
        mediaReceiver = new SdCardReceiver(this);

        // Stays false on a fresh start; only a saved bundle can set it.
        boolean noMoreOperate = false;
        if (null != savedInstanceState) {
            short stateKey = (short) (KeyStream.getCachedInt() ^ 0xffffcea3);
            int[] stateCodes = new int["".length()];
            CharReader stateReader = new CharReader("");
            int statePos = 0;
            while (stateReader.hasNext()) {
                int ch = stateReader.next();
                CodeTable table = CodeTable.of(ch);
                // Raises each code by stateKey ^ pos.
                stateCodes[statePos] = table.fromCode((stateKey ^ statePos) + table.toCode(ch));
                statePos++;
            }
            // getBoolean returns false when the key is absent. onSaveInstanceState stores true
            // under its own decoded key.
            noMoreOperate = savedInstanceState.getBoolean(new String(stateCodes, 0, statePos), false);
        }
        String pref_flag = CodecUtils.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x1b87), (short) (RandomSeeds.randomInt() ^ 0xa13));
        // atCompleted comes from the base class's readPrefFlag, using the decoded flag name. The
        // same name is passed to markCompleted below.
        boolean atCompleted = readPrefFlag(pref_flag);
        short prefixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x291a);
        int[] prefixCodes = new int["".length()];
        CharReader prefixReader = new CharReader("");
        int prefixPos = 0;
        while (prefixReader.hasNext()) {
            int ch = prefixReader.next();
            CodeTable table = CodeTable.of(ch);
            // Lowers each code by prefixKey ^ pos.
            prefixCodes[prefixPos] = table.fromCode(table.toCode(ch) - (prefixKey ^ prefixPos));
            prefixPos++;
        }
        // The log line is built as prefix, noMoreOperate, separator, atCompleted, in that order.
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixPos)).append(noMoreOperate);
        short separatorKey = (short) (PcgRandom.nextInt() ^ 0xffff816b);
        int[] separatorCodes = new int["".length()];
        CharReader separatorReader = new CharReader("");
        int separatorPos = 0;
        while (separatorReader.hasNext()) {
            int ch = separatorReader.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.toCode(ch);
            short[] keys = ShortTable.keys;
            // Subtracts keys[pos % len] ^ (separatorKey + pos).
            separatorCodes[separatorPos] = table.fromCode(code - (keys[separatorPos % keys.length] ^ separatorKey + separatorPos));
            separatorPos++;
        }
        AppLog.d(TAG, builder.append(new String(separatorCodes, 0, separatorPos)).append(atCompleted).toString());
        // Finishes only when both the saved state and the preference flag are true; otherwise it
        // marks the flag. For example, a fresh launch has noMoreOperate false and so always marks
        // it, while a recreation with both true closes the screen at once.
        if (noMoreOperate && atCompleted) {
            finish();
        } else {
            markCompleted(pref_flag);
        }
        // Keeps the display on while this window is visible. The flag is added even on the finish
        // path.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AppLog.fine(TAG, METHOD);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TAG comes from a two-key decode. METHOD uses the repeating ShortTable key sequence, as
        // onCreate's TAG does.
        final String TAG = StringDecoder.decodeWithKeys("", (short) (SeedProvider.nextRandomInt() ^ 0xffffd23e), (short) (SeedProvider.nextRandomInt() ^ 0xfffffb46));
        short methodOffset = (short) (MersenneTwister.nextSeedInt() ^ 0x40bd);
        short methodStep = (short) (MersenneTwister.nextSeedInt() ^ 0x25e4);
        int[] methodCodes = new int["".length()];
        CharReader methodReader = new CharReader("");
        int methodPos = 0;
        while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.toCode(ch);
            short[] keys = ShortTable.keys;
            methodCodes[methodPos] = table.fromCode((keys[methodPos % keys.length] ^ methodOffset + methodOffset + methodPos * methodStep) + code);
            methodPos++;
        }
        final String METHOD = new String(methodCodes, 0, methodPos);
        AppLog.trace(TAG, METHOD);
        // super runs before the flag is added, so the base class's saved entries are already in
        // outState.
        super.onSaveInstanceState(outState);
        short stateOffset = (short) (PcgRandom.nextInt() ^ 0xffffca15);
        short stateStep = (short) (PcgRandom.nextInt() ^ 0xfffff964);
        int[] stateCodes = new int["".length()];
        CharReader stateReader = new CharReader("");
        int statePos = 0;
        while (stateReader.hasNext()) {
            int ch = stateReader.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.toCode(ch);
            short[] keys = ShortTable.keys;
            stateCodes[statePos] = table.fromCode(code - (keys[statePos % keys.length] ^ statePos * stateStep + stateOffset));
            statePos++;
        }
        // Stores true so that a recreated instance can tell it was restored; onCreate reads a
        // bundle boolean that defaults to false.
        outState.putBoolean(new String(stateCodes, 0, statePos), true);
        AppLog.fine(TAG, METHOD);
    }

    @Override
    public void onResume() {
        final String TAG = StringDecoder.decode("", (short) (SeedProvider.nextRandomInt() ^ 0xffff875e));
        short methodKey = (short) (KeyStream.getCachedInt() ^ 0xffff9b17);
        int[] methodCodes = new int["".length()];
        CharReader methodReader = new CharReader("");
        int methodPos = 0;
        while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CodeTable table = CodeTable.of(ch);
            // Lowers each code by 3 * methodKey + pos.
            methodCodes[methodPos] = table.fromCode(table.toCode(ch) - (methodKey + methodKey + methodKey + methodPos));
            methodPos++;
        }
        final String METHOD = new String(methodCodes, 0, methodPos);
        AppLog.trace(TAG, METHOD);
        super.onResume();
        // Dispatched after super.onResume and before the preference check.
        dispatch(395626);
        short nameOffset = (short) (RandomSeeds.randomInt() ^ 0x716f);
        short nameShift = (short) (RandomSeeds.randomInt() ^ 0x78f3);
        int[] nameCodes = new int["".length()];
        CharReader nameReader = new CharReader("");
        int namePos = 0;
        while (nameReader.hasNext()) {
            int ch = nameReader.next();
            CodeTable table = CodeTable.of(ch);
            // Each code becomes nameOffset + pos + code - nameShift.
            nameCodes[namePos] = table.fromCode(nameOffset + namePos + table.toCode(ch) - nameShift);
            namePos++;
        }
        // With MODE_PRIVATE, only this app's uid can reach the preferences file.
        SharedPreferences shared = getSharedPreferences(new String(nameCodes, 0, namePos), MODE_PRIVATE);
        short keyOffset = (short) (SeedProvider.nextRandomInt() ^ 0xffffe78d);
        short keyStep = (short) (SeedProvider.nextRandomInt() ^ 0xffff9c0d);
        int[] keyCodes = new int["".length()];
        CharReader keyReader = new CharReader("");
        int keyPos = 0;
        while (keyReader.hasNext()) {
            int ch = keyReader.next();
            CodeTable table = CodeTable.of(ch);
            // Raises each code by (pos * keyStep) ^ keyOffset.
            keyCodes[keyPos] = table.fromCode((keyPos * keyStep ^ keyOffset) + table.toCode(ch));
            keyPos++;
        }
        String prefKey = new String(keyCodes, 0, keyPos);
        // An absent key reads as false, so nothing happens until some writer stores true.
        boolean mounted = shared.getBoolean(prefKey, false);
        if (mounted) {
            // paused comes from the base class. While it is set, the flag stays in place and both
            // steps are skipped.
            if (!paused) {
                dismissDialog();
                SharedPreferences pref = shared;
                // clear removes every entry in this preferences file, not only the flag. commit
                // writes synchronously, so the flag is gone before onResume returns.
                pref.edit().clear().commit();
            }
        }
        AppLog.fine(TAG, METHOD);
    }

    @Override
    public void onPause() {
        short tagKey = (short) (RandomSeeds.randomInt() ^ 0x5805);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagPos = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CodeTable table = CodeTable.of(ch);
            // Lowers each code by tagKey + pos.
            tagCodes[tagPos] = table.fromCode(table.toCode(ch) - (tagKey + tagPos));
            tagPos++;
        }
        final String TAG = new String(tagCodes, 0, tagPos);
        short methodKey = (short) (SeedGenerator.seedInt() ^ 0xffffc397);
        int[] methodCodes = new int["".length()];
        CharReader methodReader = new CharReader("");
        int methodPos = 0;
        while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CodeTable table = CodeTable.of(ch);
            // Raises each code by 2 * methodKey + pos.
            methodCodes[methodPos] = table.fromCode(methodKey + methodKey + methodPos + table.toCode(ch));
            methodPos++;
        }
        final String METHOD = new String(methodCodes, 0, methodPos);
        AppLog.trace(TAG, METHOD);
        super.onPause();
        // Dispatched after super.onPause, with no arguments.
        dispatch(119312);
        AppLog.fine(TAG, METHOD);
    }

    @Override
    public void onDestroy() {
        final String TAG = CodecUtils.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0xea4));
        final String METHOD = BitStringUtils.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x4cae), (short) (MersenneTwister.nextSeedInt() ^ 0x772f));
        AppLog.trace(TAG, METHOD);
        // getChangingConfigurations returns a mask of the configuration changes behind this
        // destroy. A mask of 0 means no configuration change, which is the only case the test
        // below lets through.
        int changingConfigurations = getChangingConfigurations();
        short nameKey = (short) (MersenneTwister.nextSeedInt() ^ 0x46b);
        int[] nameCodes = new int["".length()];
        CharReader nameReader = new CharReader("");
        int namePos = 0;
        while (nameReader.hasNext()) {
            int ch = nameReader.next();
            CodeTable table = CodeTable.of(ch);
            // Raises each code by 3 * nameKey + pos.
            nameCodes[namePos] = table.fromCode(nameKey + nameKey + nameKey + namePos + table.toCode(ch));
            namePos++;
        }
        final String key = new String(nameCodes, 0, namePos);

        if (changingConfigurations < 1) {
            // True when the activity is destroyed without finish having been called, and false
            // when it is finishing.
            boolean notFinishing = !isFinishing();
            // Writes that value under a second decoded key in the preferences file named key, and
            // commits it synchronously before super.onDestroy.
            SharedPreferences.Editor editor = getSharedPreferences(key, MODE_PRIVATE).edit();
            editor.putBoolean(BackupUtils.decodeMixed("", (short) (StateRegister.read() ^ 0x5838), (short) (StateRegister.read() ^ 0x2d2f)), notFinishing);
            editor.commit();
        }
        // resetPreference runs on every destroy, including ones caused by a configuration change,
        // after the conditional write.
        resetPreference(key);
        super.onDestroy();
        AppLog.fine(TAG, METHOD);
    }

    @Override
    public void setActionBarTitle() {
        final String TAG = BitStringUtils.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x7edb));
        final String METHOD = ReflectUtil.decodeRotated("", (short) (RandomSeeds.randomInt() ^ 0x65ae));
        AppLog.trace(TAG, METHOD);
        // Shows the home-as-up button but replaces its arrow with ic_close, wrapped through
        // DrawableCompat so it can be tinted on older API levels too.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = DrawableCompat.wrap(ContextCompat.getDrawable(getSupportActionBar().getThemedContext(), R.drawable.ic_close));
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        AppLog.fine(TAG, METHOD);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        final String TAG = BitStringUtils.decodeMixed("", (short) (SeedProvider.nextRandomInt() ^ 0xffffdf81),
                (short) (SeedProvider.nextRandomInt() ^ 0xffff9888));
        short methodOffset = (short) (MersenneTwister.nextSeedInt() ^ 0x5d95);
        short methodStep = (short) (MersenneTwister.nextSeedInt() ^ 0x1c4);
        int[] methodCodes = new int["".length()];
        CharReader methodReader = new CharReader("");
        int methodPos = 0;
        while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CodeTable table = CodeTable.of(ch);
            // Lowers each code by (pos * methodStep) ^ methodOffset.
            methodCodes[methodPos] = table.fromCode(table.toCode(ch) - (methodPos * methodStep ^ methodOffset));
            methodPos++;
        }
        final String METHOD = new String(methodCodes, 0, methodPos);
        AppLog.trace(TAG, METHOD);

        // Copies each existing check box's state into checkedStates before the dispatch below, so
        // later code that reads checkedStates, such as f_init when it restores boxes, sees the
        // current choices.
        for (FileKind kind : DataKindRegistry.kinds()) {
            CheckBox checkBox = checkBoxes.get(kind);
            if (null != checkBox) {
                Boolean checkState = checkBox.isChecked();
                checkedStates.put(kind, checkState);
            }
        }

        // Uses the same dispatch code as onCreate, issued after the states are saved.
        dispatch(395623);

        // While paused is set, any dialog is dismissed here; onResume, by contrast, dismisses only
        // when paused is not set.
        if (paused) {
            dismissDialog();
        }

        // super.onConfigurationChanged is called last, after the state copy and the dialog
        // handling.
        super.onConfigurationChanged(newConfig);
        AppLog.fine(TAG, METHOD);
    }

    /**
     * The warning suppression covers the casts of getSerializableExtra results to generic HashMap
     * types.
     */
    @SuppressWarnings("unchecked")
    private void f_init()
    {
        short tagOffset = (short) (RandomSeeds.randomInt() ^ 0xf2a);
        short tagStep = (short) (RandomSeeds.randomInt() ^ 0x5299);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagPos = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CodeTable table = CodeTable.of(ch);
            // Lowers each code by (pos * tagStep) ^ tagOffset.
            tagCodes[tagPos] = table.fromCode(table.toCode(ch) - (tagPos * tagStep ^ tagOffset));
            tagPos++;
        }
        final String TAG = new String(tagCodes, 0, tagPos);
        final String METHOD = BackupUtils.decodeWithKeys("", (short) (SplitMixRandom.nextInt() ^ 0x668a),
                (short) (SplitMixRandom.nextInt() ^ 0x4215));
        AppLog.trace(TAG, METHOD);

        // The content view must be set before every findViewById below and before the dispatch
        // that follows.
        setContentView(R.layout.layout_direct_sdcard_data_setting);

        // メディア一覧の項目を生成
        dispatch(119311);

        // Passes the screen title string to the base class's logEvent.
        logEvent(getString(R.string.data_sd_title));

        // 選択ボタン
        this.findViewById(R.id.btn_select).setOnClickListener(this);

        // バックアップ画面からバックアップ対象、データ容量情報、データ容量情報のMapを受け取る。
        this.checkedStates = (HashMap<FileKind, Boolean>) getIntent().getSerializableExtra(CryptoUtil.decodeWithKeys("", (short) (SeedGenerator.seedInt() ^ 0xfffff0a1),
                (short) (SeedGenerator.seedInt() ^ 0xffffba25)));
        // The checkedStates extra read just above must be present, because the loop below calls
        // get on it. getSerializableExtra returns null when a name is absent, which would replace
        // a field's initial empty map.
        Intent labelIntent = getIntent();
        short labelKey = (short) (SplitMixRandom.nextInt() ^ 0x18cf);
        int[] labelCodes = new int["".length()];
        CharReader labelReader = new CharReader("");
        int labelPos = 0;
        while (labelReader.hasNext()) {
            int ch = labelReader.next();
            CodeTable table = CodeTable.of(ch);
            // Lowers each code by 2 * labelKey + pos.
            labelCodes[labelPos] = table.fromCode(table.toCode(ch) - (labelKey + labelKey + labelPos));
            labelPos++;
        }
        this.sizeLabelMap = (HashMap<FileKind, String>) labelIntent.getSerializableExtra(new String(labelCodes, 0, labelPos));
        this.sizeBytesMap = (HashMap<FileKind, String>) getIntent().getSerializableExtra(ReflectUtil.decodeRotated("",
                (short) (SeedGenerator.seedInt() ^ 0xffff9830)));
        Intent sizeIntent = getIntent();
        short sizeOffset = (short) (SplitMixRandom.nextInt() ^ 0x4b98);
        short sizeShift = (short) (SplitMixRandom.nextInt() ^ 0x5c64);
        int[] sizeCodes = new int["".length()];
        CharReader sizeReader = new CharReader("");
        int sizePos = 0;
        while (sizeReader.hasNext()) {
            int ch = sizeReader.next();
            CodeTable table = CodeTable.of(ch);
            // Each code becomes sizeOffset + pos + code + sizeShift.
            sizeCodes[sizePos] = table.fromCode(sizeOffset + sizePos + table.toCode(ch) + sizeShift);
            sizePos++;
        }
        // dataSizes is loaded before the loop because setChecked there can run onCheckedChanged,
        // which reads dataSizes.
        this.dataSizes = (HashMap<FileKind, Long>) sizeIntent.getSerializableExtra(new String(sizeCodes, 0, sizePos));

        for (FileKind kind : DataKindRegistry.kinds())
        {
            // Follows the same id rule as f_createMediaList: the check box id is checkBoxIdBase
            // plus the ordinal.
            int chkid = checkBoxIdBase + kind.ordinal();
            CheckBox checkBox = (CheckBox) findViewById(chkid);
            // Kinds without a row have no check box, so they are left out of checkBoxes and not
            // restored.
            if (null != checkBox)
            {
                checkBoxes.put(kind, checkBox);
                // The listener is attached before setChecked. Restoring a true state therefore
                // runs onCheckedChanged, which unchecks the box again if that kind's data size is
                // 0.
                checkBox.setOnCheckedChangeListener(this);

                Boolean checkState = this.checkedStates.get(kind);

                // 状態Mapを補完
                if(null == checkState)
                {
                    // Missing entries are filled with false, so the returned map covers every
                    // shown check box.
                    checkState = false;
                    this.checkedStates.put(kind, checkState);
                }
                checkBox.setChecked(checkState);
            }
            // The row layout's id is the bare ordinal. A click on it reaches onClick, which
            // toggles that kind's check box.
            RelativeLayout layout = (RelativeLayout) findViewById(kind.ordinal());
            if (null != layout)
            {
                layout.setOnClickListener(this);
            }
        }

        // The last dispatch runs after all views are wired and the states restored.
        dispatch(157233);
        AppLog.fine(TAG, METHOD);
    }

    private void f_disableItem(int imageId, int checkBoxId, int titleId, int sizeId)
    {
        short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffffe1e9);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagPos = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CodeTable table = CodeTable.of(ch);
            // Lowers each code by tagKey ^ pos.
            tagCodes[tagPos] = table.fromCode(table.toCode(ch) - (tagKey ^ tagPos));
            tagPos++;
        }
        final String TAG = new String(tagCodes, 0, tagPos);
        short methodKey = (short) (PcgRandom.nextInt() ^ 0xffffc967);
        int[] methodCodes = new int["".length()];
        CharReader methodReader = new CharReader("");
        int methodPos = 0;
        while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.toCode(ch);
            short[] keys = ShortTable.keys;
            // Subtracts keys[pos % len] ^ (methodKey + pos).
            methodCodes[methodPos] = table.fromCode(code - (keys[methodPos % keys.length] ^ methodKey + methodPos));
            methodPos++;
        }
        final String METHOD = new String(methodCodes, 0, methodPos);
        AppLog.trace(TAG, METHOD);

        // データが無い項目を半透明にして選択不可にする
        ((ImageView) findViewById(imageId)).setAlpha(0.3F);
        ((CheckBox) findViewById(checkBoxId)).setChecked(false);
        ((CheckBox) findViewById(checkBoxId)).setAlpha(0.3F);
        ((TextView) findViewById(titleId)).setAlpha(0.35F);
        ((TextView) findViewById(sizeId)).setAlpha(0.35F);

        // The check box was unchecked above; onCheckedChanged ignores that change because it only
        // checks kinds that become checked. Here each code is raised by keys[pos % len] ^ (2 *
        // zeroKey + pos).
        short zeroKey = (short) (StateRegister.read() ^ 0x5755);
        int[] zeroCodes = new int["".length()];
        CharReader zeroReader = new CharReader("");
        int zeroPos = 0;
        while (zeroReader.hasNext()) {
            int ch = zeroReader.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.toCode(ch);
            short[] keys = ShortTable.keys;
            zeroCodes[zeroPos] = table.fromCode((keys[zeroPos % keys.length] ^ zeroKey + zeroKey + zeroPos) + code);
            zeroPos++;
        }
        String zero = new String(zeroCodes, 0, zeroPos);
        // The size text is this string, the views unit, a space, the same string again and the MB
        // unit. It replaces whatever the size view showed.
        StringBuilder builder = new StringBuilder(zero)
                .append(getResources().getString(R.string.direct_unit_views))
                .append(getResources().getString(R.string.space)).append(zero)
                .append(getResources().getString(R.string.unit_mb));
        ((TextView) findViewById(sizeId)).setText(builder.toString());
        AppLog.fine(TAG, METHOD);
    }

    private void f_updateMedia()
    {
        short tagOffset = (short) (MersenneTwister.nextSeedInt() ^ 0x1836);
        short tagShift = (short) (MersenneTwister.nextSeedInt() ^ 0x5c5f);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagPos = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CodeTable table = CodeTable.of(ch);
            // Lowers each code by tagOffset + pos + tagShift.
            tagCodes[tagPos] = table.fromCode(table.toCode(ch) - (tagOffset + tagPos) - tagShift);
            tagPos++;
        }
        final String TAG = new String(tagCodes, 0, tagPos);
        final String METHOD = ReflectUtil.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x7722));
        AppLog.trace(TAG, METHOD);

        for (FileKind kind : DataKindRegistry.kinds())
        {
            // Kinds without a row in the layout are skipped, so dataSizes only needs entries for
            // the shown kinds.
            if (null == (RelativeLayout) findViewById(kind.ordinal()))
            {
                continue;
            }

            // longValue is called on the map entry, so every shown kind needs a non-null size. A
            // size of 0 takes the disable path.
            if (0L == dataSizes.get(kind).longValue())
            {
                int imid = imageIdBase + kind.ordinal();
                int chid = checkBoxIdBase + kind.ordinal();
                int ttlid = titleIdBase + kind.ordinal();
                int sizeid = sizeIdBase + kind.ordinal();
                // The four ids are passed in image, check box, title, size order, the order
                // f_disableItem's parameters use.
                dispatch(287264, imid, chid, ttlid, sizeid);
            }
            else
            {
                // For a kind with data, the size view shows the result of a dispatch call, cast to
                // String.
                TextView sizeView = (TextView) findViewById(sizeIdBase + kind.ordinal());
                sizeView.setText((String) dispatch(16368, kind));
            }
        }
        AppLog.fine(TAG, METHOD);
    }

    private void f_initMediaReceiver()
    {
        short tagOffset = (short) (RandomSeeds.randomInt() ^ 0x6bc8);
        short tagShift = (short) (RandomSeeds.randomInt() ^ 0x779);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagPos = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CodeTable table = CodeTable.of(ch);
            // Each code becomes code - tagOffset - pos + tagShift.
            tagCodes[tagPos] = table.fromCode(table.toCode(ch) - (tagOffset + tagPos) + tagShift);
            tagPos++;
        }
        final String TAG = new String(tagCodes, 0, tagPos);
        short methodKey = (short) (PcgRandom.nextInt() ^ 0xffffa907);
        int[] methodCodes = new int["".length()];
        CharReader methodReader = new CharReader("");
        int methodPos = 0;
        while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CodeTable table = CodeTable.of(ch);
            // Lowers each code by methodKey + pos.
            methodCodes[methodPos] = table.fromCode(table.toCode(ch) - (methodKey + methodPos));
            methodPos++;
        }
        final String METHOD = new String(methodCodes, 0, methodPos);
        AppLog.trace(TAG, METHOD);
        short actionKey = (short) (StateRegister.read() ^ 0x2c79);
        int[] actionCodes = new int["".length()];
        CharReader actionReader = new CharReader("");
        int actionPos = 0;
        while (actionReader.hasNext()) {
            int ch = actionReader.next();
            CodeTable table = CodeTable.of(ch);
            // Raises each code by 2 * actionKey + pos.
            actionCodes[actionPos] = table.fromCode(actionKey + actionKey + actionPos + table.toCode(ch));
            actionPos++;
        }
        String action = new String(actionCodes, 0, actionPos);
        IntentFilter intentFilter = new IntentFilter(action);
        // A filter with a data scheme matches only intents whose data URI has that scheme, so
        // broadcasts without such data do not reach the receiver.
        intentFilter.addDataScheme(StringDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0xffff9267)));
        // Paired with unregisterReceiver in f_releaseMediaReceiver.
        registerReceiver(mediaReceiver, intentFilter);
        AppLog.fine(TAG, METHOD);
    }

    private void f_onUnmounted()
    {
        final String TAG = CodecUtils.decode("", (short) (SplitMixRandom.nextInt() ^ 0xd9e));
        short methodOffset = (short) (RandomSeeds.randomInt() ^ 0x6f98);
        short methodShift = (short) (RandomSeeds.randomInt() ^ 0x5391);
        int[] methodCodes = new int["".length()];
        CharReader methodReader = new CharReader("");
        int methodPos = 0;
        while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CodeTable table = CodeTable.of(ch);
            // Each code becomes methodOffset + pos + code - methodShift.
            methodCodes[methodPos] = table.fromCode(methodOffset + methodPos + table.toCode(ch) - methodShift);
            methodPos++;
        }
        final String METHOD = new String(methodCodes, 0, methodPos);
        AppLog.trace(TAG, METHOD);
        MessageHelper.showMessage(this, getString(R.string.toast_mesage_unmount_sdcard));
        // SDカードが外れたため選択状態をすべて解除して結果を返す
        for (FileKind kind : checkedStates.keySet()) {
            checkedStates.put(kind, false);
        }
        Intent intent = new Intent();
        short extraOffset = (short) (MersenneTwister.nextSeedInt() ^ 0x418a);
        short extraStep = (short) (MersenneTwister.nextSeedInt() ^ 0x6a25);
        int[] extraCodes = new int["".length()];
        CharReader extraReader = new CharReader("");
        int extraPos = 0;
        while (extraReader.hasNext()) {
            int ch = extraReader.next();
            CodeTable table = CodeTable.of(ch);
            // Raises each code by (pos * extraStep) ^ extraOffset.
            extraCodes[extraPos] = table.fromCode((extraPos * extraStep ^ extraOffset) + table.toCode(ch));
            extraPos++;
        }
        intent.putExtra(new String(extraCodes, 0, extraPos), checkedStates);
        // Returns RESULT_OK with every state false, so the caller receives an empty selection
        // rather than a cancel.
        setResult(RESULT_OK, intent);
        // finish only schedules the close, so the log line after it still runs.
        finish();
        AppLog.fine(TAG, METHOD);
    }

    private String f_getSizeText(FileKind kind)
    {
        // METHOD is the decoded prefix followed by the kind's toString.
        String methodPrefix = StringDecoder.decodeWithKeys("",
                (short) (KeyStream.getCachedInt() ^ 0xffffa524), (short) (KeyStream.getCachedInt() ^ 0xffff9c63));
        final String METHOD = new StringBuilder(methodPrefix).append(kind).toString();
        short tagOffset = (short) (SeedGenerator.seedInt() ^ 0xfffff024);
        short tagStep = (short) (SeedGenerator.seedInt() ^ 0xffff8876);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagPos = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.toCode(ch);
            short[] keys = ShortTable.keys;
            tagCodes[tagPos] = table.fromCode((keys[tagPos % keys.length] ^ tagOffset + tagOffset + tagPos * tagStep) + code);
            tagPos++;
        }
        final String TAG = new String(tagCodes, 0, tagPos);
        AppLog.trace(TAG, METHOD);
        // The kind needs an entry in both maps to get a size text; if either map lacks it, the
        // method returns the empty string.
        String label = sizeLabelMap.get(kind);
        String bytes = sizeBytesMap.get(kind);
        String sizeText;
        if (label != null && bytes != null) {
            // The text is the label, the views unit, a space, then the result of
            // AppCheck.callStatic given the parsed byte count. Long.parseLong throws
            // NumberFormatException on text that is not numeric, and nothing here catches it.
            sizeText = label + getResources().getString(R.string.direct_unit_views)
                    + getResources().getString(R.string.space)
                    + (String) AppCheck.callStatic(482241, this, Long.parseLong(bytes));
        } else {
            sizeText = "";
        }
        short resultOffset = (short) (SeedGenerator.seedInt() ^ 0xffffac2f);
        short resultStep = (short) (SeedGenerator.seedInt() ^ 0xffffa60f);
        int[] resultCodes = new int["".length()];
        CharReader resultReader = new CharReader("");
        int resultPos = 0;
        while (resultReader.hasNext()) {
            int ch = resultReader.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.toCode(ch);
            short[] keys = ShortTable.keys;
            resultCodes[resultPos] = table.fromCode(code - (keys[resultPos % keys.length] ^ resultPos * resultStep + resultOffset));
            resultPos++;
        }
        // The log text is the decoded prefix, the kind, a separator and the text being returned.
        StringBuilder builder = new StringBuilder(new String(resultCodes, 0, resultPos)).append(kind);
        short separatorKey = (short) (RandomSeeds.randomInt() ^ 0x6b3d);
        int[] separatorCodes = new int["".length()];
        CharReader separatorReader = new CharReader("");
        int separatorPos = 0;
        while (separatorReader.hasNext()) {
            int ch = separatorReader.next();
            CodeTable table = CodeTable.of(ch);
            separatorCodes[separatorPos] = table.fromCode(table.toCode(ch) - (separatorKey + separatorKey + separatorPos));
            separatorPos++;
        }
        AppLog.fine(TAG, builder.append(new String(separatorCodes, 0, separatorPos)).append(sizeText).toString());
        return sizeText;
    }

    private void f_createMediaList()
    {
        short tagKey = (short) (SeedProvider.nextRandomInt() ^ 0xfffff91c);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagPos = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CodeTable table = CodeTable.of(ch);
            // Raises each code by tagKey ^ pos.
            tagCodes[tagPos] = table.fromCode((tagKey ^ tagPos) + table.toCode(ch));
            tagPos++;
        }
        final String TAG = new String(tagCodes, 0, tagPos);
        short methodOffset = (short) (SeedGenerator.seedInt() ^ 0xffffb704);
        short methodShift = (short) (SeedGenerator.seedInt() ^ 0xffffee4b);
        int[] methodCodes = new int["".length()];
        CharReader methodReader = new CharReader("");
        int methodPos = 0;
        while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CodeTable table = CodeTable.of(ch);
            // Each code becomes methodOffset + pos + code + methodShift.
            methodCodes[methodPos] = table.fromCode(methodOffset + methodPos + table.toCode(ch) + methodShift);
            methodPos++;
        }
        final String METHOD = new String(methodCodes, 0, methodPos);
        AppLog.trace(TAG, METHOD);
        LayoutInflater layoutInflater = getLayoutInflater();
        LinearLayout mediaLayout = (LinearLayout) findViewById(R.id.sd_media_layout);
        // The list of kinds to show comes from an intent extra. contains is called on it below, so
        // the extra must be present.
        List targetKinds = (ArrayList) getIntent().getSerializableExtra(BackupUtils.decode("",
                (short) (KeyStream.getCachedInt() ^ 0xffffd3e8)));
        // Iterates the registry, not the list, so rows appear in registry order. A kind in the
        // list but not in the registry gets no row.
        for (FileKind kind : DataKindRegistry.kinds())
        {
            if (targetKinds.contains(kind))
            {
                // Inflating with attachToRoot false applies the parent's layout params without
                // adding the row yet; addView at the end attaches it.
                RelativeLayout itemLayout = (RelativeLayout) layoutInflater.inflate(R.layout.layout_direct_sdcard_data_setting_listitem,
                        mediaLayout, false);
                int layoutId = kind.ordinal();
                int chid = checkBoxIdBase + kind.ordinal();
                int imid = imageIdBase + kind.ordinal();
                int ttlid = titleIdBase + kind.ordinal();
                int sizeid = sizeIdBase + kind.ordinal();
                // Every row comes from the same layout, so its children share resource ids. Giving
                // the row and each child an id derived from the ordinal lets activity-level
                // findViewById reach the right row's views.
                itemLayout.setId(layoutId);
                CheckBox checkBox = (CheckBox) itemLayout.findViewById(R.id.checkbox_base);
                if (checkBox != null)
                {
                    checkBox.setId(chid);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) checkBox.getLayoutParams();
                    // Layout rules refer to sibling ids by number. RelativeLayout resolves them
                    // when it lays out, so it does not matter that the image id is assigned after
                    // this rule.
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, imid);
                    checkBox.setLayoutParams(layoutParams);
                }
                ImageView imageView = (ImageView) itemLayout.findViewById(R.id.im_base);
                if (imageView != null)
                {
                    imageView.setId(imid);
                    // The drawable comes from ActivityBase.callStatic, given an int that
                    // AppCheck.callStatic returns for the kind. A null result leaves the layout's
                    // default image.
                    Drawable drawable = (Drawable) ActivityBase.callStatic(379466, this,
                            ((Integer) AppCheck.callStatic(238425, kind)).intValue(), null);
                    if (drawable != null)
                    {
                        imageView.setImageDrawable(drawable);
                    }
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.END_OF, chid);
                    imageView.setLayoutParams(layoutParams);
                }
                TextView titleView = (TextView) itemLayout.findViewById(R.id.text_base);
                if (titleView != null)
                {
                    titleView.setId(ttlid);
                    // A null title leaves the layout's default text in place.
                    String title = (String) AppCheck.callStatic(482236, this, kind);
                    if (title != null)
                    {
                        titleView.setText(title);
                    }
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, imid);
                    layoutParams.addRule(RelativeLayout.END_OF, imid);
                    titleView.setLayoutParams(layoutParams);
                }
                TextView sizeView = (TextView) itemLayout.findViewById(R.id.text_base_num);
                if (sizeView != null)
                {
                    sizeView.setId(sizeid);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sizeView.getLayoutParams();
                    // The size text sits below the title, aligned to its start edge.
                    layoutParams.addRule(RelativeLayout.ALIGN_START, ttlid);
                    layoutParams.addRule(RelativeLayout.BELOW, ttlid);
                    sizeView.setLayoutParams(layoutParams);
                }
                mediaLayout.addView(itemLayout);
            }
        }
        AppLog.fine(TAG, METHOD);
    }

    private void f_releaseMediaReceiver()
    {
        short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffff83eb);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagPos = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.toCode(ch);
            short[] keys = ShortTable.keys;
            // Subtracts keys[pos % len] ^ (tagKey + pos).
            tagCodes[tagPos] = table.fromCode(code - (keys[tagPos % keys.length] ^ tagKey + tagPos));
            tagPos++;
        }
        final String TAG = new String(tagCodes, 0, tagPos);
        short methodKey = (short) (SeedProvider.nextRandomInt() ^ 0xffffa805);
        int[] methodCodes = new int["".length()];
        CharReader methodReader = new CharReader("");
        int methodPos = 0;
        while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.toCode(ch);
            short[] keys = ShortTable.keys;
            // Raises each code by keys[pos % len] ^ (2 * methodKey + pos).
            methodCodes[methodPos] = table.fromCode((keys[methodPos % keys.length] ^ methodKey + methodKey + methodPos) + code);
            methodPos++;
        }
        final String METHOD = new String(methodCodes, 0, methodPos);
        AppLog.trace(TAG, METHOD);
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered. That case is caught and logged, so a second call only writes a log line.
            unregisterReceiver(mediaReceiver);
        } catch (IllegalArgumentException e) {
            AppLog.d(TAG, BitStringUtils.decodeWithKeys("",
                    (short) (KeyStream.getCachedInt() ^ 0xffff886e), (short) (KeyStream.getCachedInt() ^ 0xffffdb79)));
        }
        AppLog.fine(TAG, METHOD);
    }

    @Override
    public void onClick(View v)
    {
        short tagKey = (short) (PcgRandom.nextInt() ^ 0xffffb70a);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagPos = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CodeTable table = CodeTable.of(ch);
            // Raises each code by 2 * tagKey + pos.
            tagCodes[tagPos] = table.fromCode(tagKey + tagKey + tagPos + table.toCode(ch));
            tagPos++;
        }
        final String TAG = new String(tagCodes, 0, tagPos);
        short methodKey = (short) (PcgRandom.nextInt() ^ 0xffffadcd);
        int[] methodCodes = new int["".length()];
        CharReader methodReader = new CharReader("");
        int methodPos = 0;
        while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CodeTable table = CodeTable.of(ch);
            // Raises each code by methodKey + pos.
            methodCodes[methodPos] = table.fromCode(methodKey + methodPos + table.toCode(ch));
            methodPos++;
        }
        final String METHOD = new String(methodCodes, 0, methodPos);
        AppLog.trace(TAG, METHOD);
        int id = v.getId();
        // The select button is tested first. Any other id is treated as a possible row id, which
        // is a kind's ordinal.
        if (id == R.id.btn_select)
        {
            // Copies the live check box states into checkedStates. Kinds without a box keep
            // whatever the intent supplied or f_init filled in.
            for (FileKind key : checkBoxes.keySet())
            {
                CheckBox checkBox = checkBoxes.get(key);
                if (null != checkBox)
                {
                    Boolean checkState = checkBox.isChecked();
                    this.checkedStates.put(key, checkState);
                }

            }
            Intent intent = new Intent();
            intent.putExtra(CodecUtils.decode("", (short) (PcgRandom.nextInt() ^ 0xffffa32e)), this.checkedStates);
            // Besides the states, a second extra carries true; the result from f_onUnmounted
            // carries only the states.
            intent.putExtra(CryptoDecoder.decodeWithKeys("", (short) (SeedProvider.nextRandomInt() ^ 0xffffe022), (short) (SeedProvider.nextRandomInt() ^ 0xfffff15a)), true);
            setResult(RESULT_OK, intent);
            finish();
        }
        else
        {
            // Stays true unless the clicked row's kind has size 0. A click whose id matches no
            // ordinal changes nothing and shows no message.
            boolean mediaExist = true;
            for (FileKind key : DataKindRegistry.kinds())
            {
                if (id == key.ordinal())
                {
                    Long dataSize = this.dataSizes.get(key);
                    // The comparison unboxes the Long, so the kind needs a size entry. A size of 0
                    // blocks the toggle.
                    if (0L == dataSize)
                    {
                        mediaExist = false;
                        break;
                    }

                    boolean checkState = checkBoxes.get(key).isChecked();
                    // Toggling runs onCheckedChanged, which repeats the size check when the box
                    // becomes checked.
                    checkBoxes.get(key).setChecked(!checkState);
                    break;
                }
            }

            if (false == mediaExist)
            {
                MessageHelper.showMessage(this, getString(R.string.toast_message_no_data));
            }
        }
        AppLog.fine(TAG, METHOD);
    }

    @Override
    public void onCheckedChanged(CompoundButton checkButton, boolean isChecked)
    {
        String methodPrefix = ReflectUtil.decode("", (short) (RandomSeeds.randomInt() ^ 0x656e));
        // METHOD is the decoded prefix followed by the new state, for example the prefix plus
        // "true".
        final String METHOD = new StringBuilder(methodPrefix).append(isChecked).toString();
        final String TAG = BackupUtils.decodeMixed("", (short) (StateRegister.read() ^ 0x7cb9), (short) (StateRegister.read() ^ 0x1120));
        AppLog.trace(TAG, METHOD);
        // Only a change to checked is vetted; unchecking always stands.
        final boolean notStatus = isChecked;

        boolean mediaExist = true;
        for (FileKind kind : DataKindRegistry.kinds())
        {
            int chid = checkBoxIdBase + kind.ordinal();
            // The loop stops at the first kind whose check box id matches, whether or not the
            // check was blocked.
            if ((checkButton.getId() == chid) && (notStatus))
            {
                Long dataSize = this.dataSizes.get(kind);
                if (0L == dataSize)
                {
                    mediaExist = false;
                    // Reverting calls this method again with false. That inner call finds no
                    // match, shows no message and returns, and then the outer call shows the
                    // message.
                    checkButton.setChecked(false);
                }
                break;
            }
        }

        if ((false == mediaExist))
        {
            MessageHelper.showMessage(this, getResources().getString(R.string.toast_message_no_data));
        }
        short endKey = (short) (SplitMixRandom.nextInt() ^ 0x31d);
        int[] endCodes = new int["".length()];
        CharReader endReader = new CharReader("");
        int endPos = 0;
        while (endReader.hasNext()) {
            int ch = endReader.next();
            CodeTable table = CodeTable.of(ch);
            // Lowers each code by endKey + pos; the result is the exit log text.
            endCodes[endPos] = table.fromCode(table.toCode(ch) - (endKey + endPos));
            endPos++;
        }
        AppLog.fine(TAG, new String(endCodes, 0, endPos));
    }

    // 処理番号に応じて各処理へ振り分ける。該当しない番号は親クラスへ渡す
    private Object dispatch(int code, Object... args) {
        // The code is reduced modulo a divisor rebuilt from a fresh seedInt call. Java's % keeps
        // the sign of the dividend, so a positive code gives a non-negative remainder; for
        // example, 1234 with a divisor of 100 gives 34. The routing stays the same only while
        // seedInt produces the same divisor.
        int reduced = code % (0x5404debf ^ SeedGenerator.seedInt());
        // Each case runs one method of this class. Only the f_getSizeText case returns its value;
        // every other case returns null.
        switch (reduced) {
            case 78:
                setActionBarTitle();
                break;
            case 109:
                f_init();
                break;
            case 110:
                // The four Integer arguments are unboxed in image, check box, title, size id
                // order.
                f_disableItem((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                break;
            case 111:
                f_updateMedia();
                break;
            case 112:
                f_initMediaReceiver();
                break;
            case 113:
                f_onUnmounted();
                break;
            case 114:
                return f_getSizeText((FileKind) args[0]);
            case 115:
                f_createMediaList();
                break;
            case 116:
                f_releaseMediaReceiver();
                break;
            case 118:
                // These cases call lifecycle methods directly, as ordinary method calls rather
                // than system callbacks.
                onDestroy();
                break;
            case 119:
                onPause();
                break;
            case 120:
                onResume();
                break;
            case 3687:
                onCheckedChanged((CompoundButton) args[0], (Boolean) args[1]);
                break;
            case 3700:
                onClick((View) args[0]);
                break;
            case 3707:
                onConfigurationChanged((Configuration) args[0]);
                break;
            default:
                // Unmatched codes go to the base class with the reduced value, not the original
                // code.
                return super.call(reduced, args);
        }
        return null;
    }

    /**
     * A static entry that uses the same reduction. Its only case dispatches a fixed code on the
     * activity passed as args[0], and every path returns null.
     */
    public static Object callStatic(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 108:
                ((SDCardDataSettingActivity) args[0]).dispatch(5531);
                return null;
            default:
                return null;
        }
    }

    /**
     * A public override through which the base class and other callers reach this class's private
     * methods by code.
     */
    @Override
    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
