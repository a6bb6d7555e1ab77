/*
 * Controls Wi-Fi and Bluetooth around a backup run and keeps a few settings in private
 * SharedPreferences files. A static dispatcher reads and writes this object's fields and stores or
 * loads boolean, string and string-set preference values, while a private instance dispatcher runs
 * operations picked by a numeric code and hands unmatched codes to the superclass. Those
 * operations disable every configured network except one, save the disabled SSIDs and later
 * re-enable them, report radio and hotspot state, restore radio states from stored flags, and
 * drive a one-second polling timer. The static wifiRestorePending flag links the disconnect step
 * to the later reconnect step, and pollTimer, pollTask and pollCount are shared between the cases
 * that start polling and the case that cancels it.
 */
package app.backup;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Wi-Fiの制御・切断復帰を担当するクラス。
 */
public class WifiController extends BackupStateManager {
    public static final int MAX_RETRIES = 30;
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    /**
     * Static, so one value is shared by every instance: case 21 clears it before each disconnect
     * attempt and sets it only when it disconnected and both looked-up modes are ON, and case 29
     * resets it to false before posting the reconnect task, so a second call to case 29 posts
     * nothing.
     */
    public static boolean wifiRestorePending;
    /**
     * Computed once in the static initializer by a decoding helper keyed with a seed value, and
     * final afterwards.
     */
    public static final String logTag;

    public static final String keyPrefs;
    /**
     * Set by case 27 from the result of a dispatch call and readable or writable through the
     * static dispatcher, which lets helper tasks reach it without a direct field access.
     */
    public boolean isVisible;
    /**
     * Created fresh in cases 75 and 76 and cancelled and nulled in case 77; a cancelled Timer
     * cannot schedule again, so each start builds a new one.
     */
    public Timer pollTimer;
    /**
     * The task currently scheduled on pollTimer, kept so case 77 can cancel it separately from the
     * timer.
     */
    public TimerTask pollTask;
    /**
     * Holds the Boolean that case 28 gets from a dispatch call; case 28 branches on it, and the
     * static dispatcher can read or overwrite it.
     */
    public boolean enabled;
    /**
     * Reset to 0 whenever a new timer is started, so a polling task that counts its runs through
     * the static dispatcher starts from zero each time.
     */
    public int pollCount = 0;
    /**
     * The constructor's context, used for system services and preferences; several cases also cast
     * it to the service or menu activity type they need, so those cases only work when the
     * matching kind of context was passed in.
     */
    public final Context context4;

    static {
        // Each key is a seed value XORed with a fixed constant, so what the helpers produce
        // depends on the seed source's state when the class loads.
        logTag = CodecUtils.decryptOffset("", (short) (SeedStore.nextSeedInt() ^ 0xfdb));
        keyPrefs = BitStringUtils.unshiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffff9336), (short) (PcgRandom.getSeedInt() ^ 0xffffa944));
    }

    /**
     * Passes the context and mode to the superclass first, then builds a log tag and message, and
     * brackets the context assignment with a trace entry and a fine exit log.
     */
    public WifiController(Context context, BackupMode config) {
        super(context, config);
        short k1 = (short) (PcgRandom.getSeedInt() ^ 0xffffa9db);
        // The output array is sized to the input literal's length and only the first n1 entries
        // are used when the String is built, so the count written by the loop, not the array size,
        // sets the result length.
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int n1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // Each output code is the input's code plus three times k1 plus its position, so the
            // same character at positions 0 and 2 gets offsets 3*k1 and 3*k1+2; CharMapper picks a
            // mapping for the character's class and converts to and from a numeric code.
            codes1[n1] = mapper.fromCode(k1 + k1 + k1 + n1 + mapper.toCode(ch));
            n1++;
        }
        String tag = new String(codes1, 0, n1);
        short k2 = (short) (SeedStore.nextSeedInt() ^ 0x6b89);
        short k3 = (short) (SeedStore.nextSeedInt() ^ 0x25ce);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // Here the shift is k3 minus (k2 plus position), so with k2 = 10 and k3 = 4 the first
            // character moves by -6 and the next by -7.
            codes2[n2] = mapper.fromCode(mapper.toCode(ch) - (k2 + n2) + k3);
            n2++;
        }
        String traceMsg = new String(codes2, 0, n2);
        // The trace call and the fine call use the same tag and message, marking entry and exit of
        // the constructor body.
        AppLog.trace(tag, traceMsg);
        this.context4 = context;
        AppLog.fine(tag, traceMsg);
    }

    /** 静的な処理(フィールド操作・設定値の読み書き)を処理番号で振り分ける。 */
    public static Object invokeStatic(int code, Object... args) {
        // Public entry point that forwards code and arguments unchanged to dispatchStatic and
        // returns its result.
        return dispatchStatic(code, args);
    }

    /**
     * Static counterpart of runAction: a few cases read or set fields of the WifiController passed
     * as args[0], and the rest read or write one preference key for the Context in args[0] under
     * the key in args[1].
     */
    public static Object dispatchStatic(int code, Object... args) {
        Object v = null;
        // The switch value is code modulo a constant XORed with SeedSource.seedInt(), so which
        // case a given code reaches depends on that runtime value; Java's % keeps the sign of
        // code, so a negative code gives a negative remainder and ends in default.
        switch (code % (0x54_04_de_bf ^ SeedSource.seedInt())) {
            case 59:
                // Case 59 returns the enabled field boxed as a Boolean.
                v = ((WifiController) args[0]).enabled;
                break;
            case 60:
                // The assignment's value becomes the result, so the caller gets back the Boolean
                // it set; a null args[1] throws when it is unboxed into the boolean field.
                v = ((WifiController) args[0]).enabled = (Boolean) args[1];
                break;
            case 61:
                v = ((WifiController) args[0]).pollCount;
                break;
            case 62:
                // Post-increment: the result is the count before adding one, so a count of 4
                // returns 4 and leaves 5 in the field.
                v = ((WifiController) args[0]).pollCount++;
                break;
            // Case 63 runs an instance action with a fixed code on the object in args[0] and
            // returns null, because v is never assigned here.
            case 63:
                ((WifiController) args[0]).runAction(503951);
                break;
            case 64:
                // Case 64 hands out the context stored by the constructor.
                v = ((WifiController) args[0]).context4;
                break;
            case 65:
                // Cases 65 and 66 read and set isVisible; like case 60, the setter returns the
                // value it stored.
                v = ((WifiController) args[0]).isVisible;
                break;
            case 66:
                v = ((WifiController) args[0]).isVisible = (Boolean) args[1];
                break;
            // Case 68 reads a boolean: it builds a tag and label for logging, opens a private
            // preferences file whose name is built at runtime, reads the key and logs key and
            // value before returning the value.
            case 68: {
                Context ctx = (Context) args[0];
                String key = (String) args[1];
                short k1 = (short) (MaskSource.maskInt() ^ 0xc69);
                short k2 = (short) (MaskSource.maskInt() ^ 0x340e);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    // Shift for each character is k1 plus position minus k2, so with k1 = 7 and k2
                    // = 5 the offsets run 2, 3, 4 and so on.
                    codes1[n1] = mapper.fromCode(k1 + n1 + mapper.toCode(ch) - k2);
                    n1++;
                }
                String tag = new String(codes1, 0, n1);
                short k3 = (short) (RandomState.nextRandomInt() ^ 0xffff9654);
                short k4 = (short) (RandomState.nextRandomInt() ^ 0xffffa469);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    // Multiplication binds tighter than XOR, so the offset is (n2*k4) XOR k3; with
                    // k4 = 3 and k3 = 5, position 2 gives 6 XOR 5 = 3.
                    codes2[n2] = mapper.fromCode((n2 * k4 ^ k3) + mapper.toCode(ch));
                    n2++;
                }
                String label = new String(codes2, 0, n2);
                AppLog.trace(tag, label);
                short k5 = (short) (SeedStore.nextSeedInt() ^ 0x6d8b);
                short k6 = (short) (SeedStore.nextSeedInt() ^ 0x2299);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int n3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes3[n3] = mapper.fromCode(mapper.toCode(ch) - (n3 * k6 ^ k5));
                    n3++;
                }
                // MODE_PRIVATE restricts the file to this app; the file name comes from the loop
                // above, so every case that must see the same values has to build the same name.
                SharedPreferences prefs = ctx.getSharedPreferences(new String(codes3, 0, n3), Context.MODE_PRIVATE);
                // A key that was never written reads as false, so an unset flag behaves like a
                // stored false.
                boolean value = prefs.getBoolean(key, false);
                short k7 = (short) (RandomSource.randomInt() ^ 0x7613);
                short k8 = (short) (RandomSource.randomInt() ^ 0x53ea);
                int[] codes4 = new int["".length()];
                CharCursor cursor4 = new CharCursor("");
                int n4 = 0;
                while (cursor4.hasNext()) {
                    int ch = cursor4.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int charCode = mapper.toCode(ch);
                    short[] table = KeyTable.keys;
                    // Addition binds tighter than XOR, so the offset is table entry XOR (2*k7 +
                    // n4*k8), and n4 % table.length wraps the index, e.g. with a 4-entry table
                    // position 5 uses entry 1.
                    codes4[n4] = mapper.fromCode((table[n4 % table.length] ^ k7 + k7 + n4 * k8) + charCode);
                    n4++;
                }
                String prefix = new String(codes4, 0, n4);
                // The debug line is prefix, key, a second built fragment and then the value, built
                // in that order by the appends below.
                StringBuilder builder = new StringBuilder(prefix).append(key);
                short k9 = (short) (RandomSource.randomInt() ^ 0x7096);
                short k10 = (short) (RandomSource.randomInt() ^ 0x53d);
                int[] codes5 = new int["".length()];
                CharCursor cursor5 = new CharCursor("");
                int n5 = 0;
                while (cursor5.hasNext()) {
                    int ch = cursor5.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int charCode = mapper.toCode(ch);
                    short[] table = KeyTable.keys;
                    codes5[n5] = mapper.fromCode(charCode - (table[n5 % table.length] ^ n5 * k10 + k9));
                    n5++;
                }
                AppLog.debug(tag, builder.append(new String(codes5, 0, n5)).append(value).toString());
                AppLog.fine(tag, label);
                // The boolean is boxed into v, so callers cast the Object result back to Boolean.
                v = value;
            }
            break;
            // Case 69 reads a string the same way, falling back to a decoded default when the key
            // is absent, and logs key and value.
            case 69: {
                Context ctx = (Context) args[0];
                String key = (String) args[1];
                short k1 = (short) (SeedStore.nextSeedInt() ^ 0x1273);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes1[n1] = mapper.fromCode(mapper.toCode(ch) - (k1 + k1 + n1));
                    n1++;
                }
                String tag = new String(codes1, 0, n1);
                short k2 = (short) (HashCache.loadCachedHash() ^ 0x49bd);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes2[n2] = mapper.fromCode((k2 ^ n2) + mapper.toCode(ch));
                    n2++;
                }
                String label = new String(codes2, 0, n2);
                AppLog.trace(tag, label);
                SharedPreferences prefs = ctx.getSharedPreferences(CodecUtils.decryptWithKey("", (short) (RandomSource.randomInt() ^ 0xa72), (short) (RandomSource.randomInt() ^ 0x4e39)), Context.MODE_PRIVATE);
                // The second argument is the value returned when the key is missing, so this case
                // returns null only if that default itself is null.
                String value = prefs.getString(key, BackupUtils.decodeText("", (short) (RandomSource.randomInt() ^ 0x6e16)));
                v = value;
                short k3 = (short) (PcgRandom.getSeedInt() ^ 0xffffde48);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int n3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int charCode = mapper.toCode(ch);
                    short[] table = KeyTable.keys;
                    // Offset is table entry XOR (k3 + position), subtracted from the code; the
                    // table index wraps by modulo as in case 68.
                    codes3[n3] = mapper.fromCode(charCode - (table[n3 % table.length] ^ k3 + n3));
                    n3++;
                }
                String prefix = new String(codes3, 0, n3);
                StringBuilder builder = new StringBuilder(prefix).append(key);
                short k4 = (short) (SeedStore.nextSeedInt() ^ 0x3c32);
                int[] codes4 = new int["".length()];
                CharCursor cursor4 = new CharCursor("");
                int n4 = 0;
                while (cursor4.hasNext()) {
                    int ch = cursor4.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int charCode = mapper.toCode(ch);
                    short[] table = KeyTable.keys;
                    codes4[n4] = mapper.fromCode((table[n4 % table.length] ^ k4 + k4 + n4) + charCode);
                    n4++;
                }
                AppLog.debug(tag, builder.append(new String(codes4, 0, n4)).append(value).toString());
                AppLog.fine(tag, label);
                break;
            }
            // Case 70 reads a string set and returns null when the key is absent, which is the
            // signal case 20 uses to fall back to a delimited string.
            case 70: {
                Context ctx = (Context) args[0];
                String key = (String) args[1];
                String tag = BitStringUtils.unshiftString("", (short) (SeedStore.nextSeedInt() ^ 0x1dab), (short) (SeedStore.nextSeedInt() ^ 0x63ce));
                String label = TextCodec.unscramble("", (short) (RandomSource.randomInt() ^ 0x7ca6));
                AppLog.trace(tag, label);
                short k1 = (short) (MaskSource.maskInt() ^ 0x131);
                short k2 = (short) (MaskSource.maskInt() ^ 0x6880);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes1[n1] = mapper.fromCode(mapper.toCode(ch) - (k1 + n1) + k2);
                    n1++;
                }
                SharedPreferences prefs = ctx.getSharedPreferences(new String(codes1, 0, n1), Context.MODE_PRIVATE);
                // A set returned by SharedPreferences must not be modified by the caller, so case
                // 20 only reads it and builds its own HashSet when this returns null.
                v = prefs.getStringSet(key, null);
                String prefix = TextCodec.reveal("", (short) (PcgRandom.getSeedInt() ^ 0xffffe99b));
                StringBuilder builder = new StringBuilder(prefix).append(key);
                short k3 = (short) (MaskSource.maskInt() ^ 0x251);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes2[n2] = mapper.fromCode(k3 + k3 + n2 + mapper.toCode(ch));
                    n2++;
                }
                AppLog.debug(tag, builder.append(new String(codes2, 0, n2)).append(v).toString());
                AppLog.fine(tag, label);
                break;
            }
            // Case 71 stores a boolean: args[2] must be a Boolean, since unboxing null throws
            // before anything is written.
            case 71: {
                Context ctx = (Context) args[0];
                String key = (String) args[1];
                boolean value = (Boolean) args[2];
                short k1 = (short) (MaskSource.maskInt() ^ 0x7c9d);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes1[n1] = mapper.fromCode(k1 + n1 + mapper.toCode(ch));
                    n1++;
                }
                String tag = new String(codes1, 0, n1);
                String label = CodecUtils.decryptSimple("", (short) (RandomSource.randomInt() ^ 0x6294));
                AppLog.trace(tag, label);
                String prefix = CryptoUtil2.decodeWithKeys("", (short) (RandomSource.randomInt() ^ 0x621), (short) (RandomSource.randomInt() ^ 0xcb4));
                StringBuilder builder = new StringBuilder(prefix).append(key);
                short k2 = (short) (SeedSource.seedInt() ^ 0xffff8724);
                short k3 = (short) (SeedSource.seedInt() ^ 0xffffa3a9);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes2[n2] = mapper.fromCode((n2 * k3 ^ k2) + mapper.toCode(ch));
                    n2++;
                }
                AppLog.debug(tag, builder.append(new String(codes2, 0, n2)).append(value).toString());
                SharedPreferences.Editor edit = ctx.getSharedPreferences(StringDecoder.decodeShifted("", (short) (MaskSource.maskInt() ^ 0x1f00), (short) (MaskSource.maskInt() ^ 0x7849)), Context.MODE_PRIVATE).edit();
                edit.putBoolean(key, value);
                // apply updates the in-memory values at once and writes to disk in the background
                // without reporting failure, so a read right after this sees the new value.
                edit.apply();
                AppLog.fine(tag, label);
            }
            break;
            // Case 72 stores a string set under the key and logs key and set.
            case 72: {
                Context ctx = (Context) args[0];
                String key = (String) args[1];
                // Unchecked cast; a non-String element would only fail later when the set is read
                // or written.
                Set<String> networks = (Set<String>) args[2];
                short k1 = (short) (RandomState.nextRandomInt() ^ 0xffffdb26);
                short k2 = (short) (RandomState.nextRandomInt() ^ 0xffff8806);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int charCode = mapper.toCode(ch);
                    short[] table = KeyTable.keys;
                    codes1[n1] = mapper.fromCode((table[n1 % table.length] ^ k1 + k1 + n1 * k2) + charCode);
                    n1++;
                }
                String tag = new String(codes1, 0, n1);
                String label = CryptoUtil.decodeWithKey("", (short) (SeedStore.nextSeedInt() ^ 0x2805), (short) (SeedStore.nextSeedInt() ^ 0x7770));
                AppLog.trace(tag, label);
                String prefix = BitStringUtils.decodeString("", (short) (MaskSource.maskInt() ^ 0x2e0c));
                AppLog.debug(tag, new StringBuilder(prefix).append(key).append(TextCodec.unwrap("", (short) (RandomSource.randomInt() ^ 0x1a7f))).append(networks).toString());
                SharedPreferences.Editor edit = ctx.getSharedPreferences(CodecUtils.decryptWithKey("", (short) (HashCache.loadCachedHash() ^ 0x37c), (short) (HashCache.loadCachedHash() ^ 0x20e5)), Context.MODE_PRIVATE).edit();
                // The set passed in is stored as given; case 21 passes a fresh HashSet that it
                // does not touch afterwards.
                edit.putStringSet(key, networks);
                edit.apply();
                AppLog.fine(tag, label);
            }
            break;
            default:
                // Unmatched codes return null without logging, unlike the matched cases.
                return null;
        }
        // Cases that never assign v, such as case 63, return null here.
        return v;
    }

    /** インスタンスの処理を処理番号で振り分ける。該当しない番号は親クラスへ渡す。 */
    private Object runAction(int code, Object... args) {
        Object result = null;
        // The reduced slot, not the original code, is what reaches super.dispatch in the default
        // branch.
        int slot = code % (0x54_04_de_bf ^ SeedSource.seedInt());
        switch (slot) {
            case 13: {
                String logTag2 = BackupUtils.decodeShifted("", (short) (RandomSource.randomInt() ^ 0x4791), (short) (RandomSource.randomInt() ^ 0xdd7));
                String traceMsg2 = CryptoUtil.decodeWithKey("", (short) (RandomSource.randomInt() ^ 0x46e3), (short) (RandomSource.randomInt() ^ 0x7c71));
                AppLog.trace(logTag2, traceMsg2);
                // Calls the superclass dispatcher directly with a fixed code, so this class's
                // dispatch override and runAction are bypassed for this call.
                super.dispatch(276331);
                AppLog.fine(logTag2, traceMsg2);
            }
            break;
            case 19: {
                short k1 = (short) (SeedStore.nextSeedInt() ^ 0x1c29);
                short k2 = (short) (SeedStore.nextSeedInt() ^ 0x3245);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes1[n1] = mapper.fromCode((n1 * k2 ^ k1) + mapper.toCode(ch));
                    n1++;
                }
                String logTag3 = new String(codes1, 0, n1);
                String traceMsg3 = StringDecoder.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffffe044), (short) (PcgRandom.getSeedInt() ^ 0xffff93f1));
                AppLog.trace(logTag3, traceMsg3);
                // Same pattern as case 13: a fixed superclass action wrapped in logging, with no
                // result returned.
                super.dispatch(178813);
                AppLog.fine(logTag3, traceMsg3);
            }
            break;
            case 20: {
                // Case 20 re-enables networks that were disabled earlier; locking the class object
                // keeps two instances from running this block at the same time.
                synchronized (WifiController.class) {
                    String logTag4 = StringDecoder.decodeShifted("", (short) (RandomState.nextRandomInt() ^ 0xffff83d4), (short) (RandomState.nextRandomInt() ^ 0xffffd1e0));
                    short k1 = (short) (SeedSource.seedInt() ^ 0xffff82df);
                    short k2 = (short) (SeedSource.seedInt() ^ 0xffffc7df);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int n1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int charCode = mapper.toCode(ch);
                        short[] table = KeyTable.keys;
                        codes1[n1] = mapper.fromCode((table[n1 % table.length] ^ k1 + k1 + n1 * k2) + charCode);
                        n1++;
                    }
                    AppLog.trace(logTag4, new String(codes1, 0, n1));
                    // The WifiManager is taken from the application context rather than from
                    // context4 directly.
                    Context applicationContext = context4.getApplicationContext();
                    short k3 = (short) (SeedSource.seedInt() ^ 0xffffdccb);
                    short k4 = (short) (SeedSource.seedInt() ^ 0xffff8d12);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int n2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int charCode = mapper.toCode(ch);
                        short[] table = KeyTable.keys;
                        codes2[n2] = mapper.fromCode(charCode - (table[n2 % table.length] ^ n2 * k4 + k3));
                        n2++;
                    }
                    WifiManager wifiManager = (WifiManager) applicationContext.getSystemService(new String(codes2, 0, n2));
                    // The list is null either when the service lookup gave no manager or when
                    // getConfiguredNetworks itself returns null.
                    List<WifiConfiguration> configuredNetworks = wifiManager != null ? wifiManager.getConfiguredNetworks() : null;
                    // Re-enabling runs only when the flag read through dispatchStatic is true and
                    // the configured list exists; otherwise only the exit log runs.
                    if ((Boolean) dispatchStatic(243878, context4, BitStringUtils.decodeString("", (short) (SeedSource.seedInt() ^ 0xffffbe2f))) && configuredNetworks != null) {
                        short k5 = (short) (RandomSource.randomInt() ^ 0x1dee);
                        int[] codes3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int n3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes3[n3] = mapper.fromCode((k5 ^ n3) + mapper.toCode(ch));
                            n3++;
                        }
                        Set<String> loadSavedNetworks = loadSavedNetworks(context4, new String(codes3, 0, n3));
                        // An empty saved set is not null, so this fallback is taken only when the
                        // set-valued key is absent.
                        if (loadSavedNetworks == null) {
                            // 保存済みの一覧が無い場合は区切り文字列から復元する
                            String diableSsid = (String) dispatchStatic(59667, context4, CodecUtils.decryptWithKey("", (short) (HashCache.loadCachedHash() ^ 0x3a3e), (short) (HashCache.loadCachedHash() ^ 0x1eb4)));
                            loadSavedNetworks = new HashSet<>();
                            // split returns one part per separator-delimited piece, so "AxB" split
                            // on x gives {A, B}; the HashSet drops repeated names.
                            loadSavedNetworks.addAll(Arrays.asList(diableSsid.split(BackupUtils.decodeText("", (short) (IntCache.getCachedInt() ^ 0xfffffd36)))));
                        }
                        for (WifiConfiguration wifiConfiguration : configuredNetworks) {
                            // Matching is exact on WifiConfiguration.SSID, which Android stores in
                            // double quotes for plain names; case 21 saved the same field, so both
                            // sides use the same form.
                            if (loadSavedNetworks.contains(wifiConfiguration.SSID)) {
                                short k6 = (short) (PcgRandom.getSeedInt() ^ 0xffff8372);
                                int[] codes4 = new int["".length()];
                                CharCursor cursor4 = new CharCursor("");
                                int n4 = 0;
                                while (cursor4.hasNext()) {
                                    int ch = cursor4.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    int charCode = mapper.toCode(ch);
                                    short[] table = KeyTable.keys;
                                    codes4[n4] = mapper.fromCode(charCode - (table[n4 % table.length] ^ k6 + n4));
                                    n4++;
                                }
                                AppLog.debug(new String(codes4, 0, n4), CodecUtils.decryptOffset("", (short) (HashCache.loadCachedHash() ^ 0x3c76)) + wifiConfiguration.SSID);
                                // The false argument means other networks are not disabled while
                                // this one is enabled; a failed enable is only logged and the loop
                                // moves on.
                                if (!wifiManager.enableNetwork(wifiConfiguration.networkId, false)) {
                                    AppLog.info(BitStringUtils.unshiftString("", (short) (RandomState.nextRandomInt() ^ 0xffffb65d), (short) (RandomState.nextRandomInt() ^ 0xffffb05f)), TextCodec.unscramble("", (short) (PcgRandom.getSeedInt() ^ 0xffffcc6c)));
                                }
                            }
                        }
                        // After the loop a flag is written false through dispatchStatic, using
                        // apply, so the write is not awaited.
                        dispatchStatic(173447, context4, BackupUtils.decodeOffset("", (short) (SeedSource.seedInt() ^ 0xffffed98), (short) (SeedSource.seedInt() ^ 0xffffd6c9)), false);
                    }
                    short k7 = (short) (IntCache.getCachedInt() ^ 0xffffe739);
                    int[] codes5 = new int["".length()];
                    CharCursor cursor5 = new CharCursor("");
                    int n5 = 0;
                    while (cursor5.hasNext()) {
                        int ch = cursor5.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes5[n5] = mapper.fromCode(mapper.toCode(ch) - (k7 + n5));
                        n5++;
                    }
                    // Exit log runs whether or not networks were re-enabled.
                    AppLog.fine(new String(codes5, 0, n5), CryptoUtil.decodeText("", (short) (IntCache.getCachedInt() ^ 0xffffc964)));
                }
            }
            break;
            // Case 21 disables every configured network except the one whose SSID equals args[0],
            // saves the SSIDs it managed to disable, sets a flag and returns SUCCESS, or FAILURE
            // when no network list is available.
            case 21: {
                String keepSsid = (String) args[0];
                String logTag6 = StringDecoder.decodeWith("", (short) (SeedSource.seedInt() ^ 0xffffa275));
                String traceMsg4 = CodecUtils.decryptSimple("", (short) (RandomState.nextRandomInt() ^ 0xffffac2d));
                AppLog.trace(logTag6, traceMsg4);
                String prefix = CryptoUtil2.decodeWithKeys("", (short) (RandomState.nextRandomInt() ^ 0xffff8c91), (short) (RandomState.nextRandomInt() ^ 0xffffbdf0));
                AppLog.debug(logTag6, new StringBuilder(prefix).append(keepSsid).toString());
                WifiManager wifiManager2 = (WifiManager) context4.getApplicationContext().getSystemService(BitStringUtils.shiftString("", (short) (HashCache.loadCachedHash() ^ 0x4dc7), (short) (HashCache.loadCachedHash() ^ 0x107c)));
                Set<String> disabledSsids = new HashSet<>();
                List<WifiConfiguration> configuredNetworks2 = wifiManager2 != null ? wifiManager2.getConfiguredNetworks() : null;
                // With no list nothing is changed: no disconnect, no saved set and no flag write.
                if (configuredNetworks2 == null) {
                    String str5 = StringDecoder.decodeShifted("", (short) (SeedStore.nextSeedInt() ^ 0x7b43), (short) (SeedStore.nextSeedInt() ^ 0x56aa));
                    AppLog.info(logTag6, str5);
                    AppLog.fine(logTag6, str5);
                    result = Outcome4.FAILURE;
                } else {
                    // context4 is treated as a MonitorService if it is one and otherwise cast to
                    // SyncService, so any other context type throws ClassCastException here.
                    ActionLookup mode = context4 instanceof MonitorService ? (ActionLookup) ((MonitorService) context4).invokeController(173391) : (ActionLookup) ((SyncService) context4).invokeController(411783);
                    ActionLookup mode2 = context4 instanceof MonitorService ? (ActionLookup) ((MonitorService) context4).invokeController(37942) : (ActionLookup) ((SyncService) context4).invokeController(173392);
                    // Cleared first so a leftover value from an earlier run cannot trigger a
                    // reconnect.
                    wifiRestorePending = false;
                    // The disconnect happens only when the fixed-code action returns true, and a
                    // later reconnect is armed only when both modes are also ON.
                    if ((Boolean) runAction(390163)) {
                        wifiManager2.disconnect();
                        if (mode == ActionLookup.ON && mode2 == ActionLookup.ON) {
                            wifiRestorePending = true;
                        }
                    }
                    for (WifiConfiguration wifiConfiguration2 : configuredNetworks2) {
                        short k1 = (short) (IntCache.getCachedInt() ^ 0xffffc55f);
                        short k2 = (short) (IntCache.getCachedInt() ^ 0xffffdf32);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int n1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int charCode = mapper.toCode(ch);
                            short[] table = KeyTable.keys;
                            codes1[n1] = mapper.fromCode((table[n1 % table.length] ^ k1 + k1 + n1 * k2) + charCode);
                            n1++;
                        }
                        String entryPrefix = new String(codes1, 0, n1);
                        AppLog.debug(logTag6, new StringBuilder(entryPrefix).append(wifiConfiguration2).toString());
                        // A null keepSsid keeps no network, and equals needs the same quoted form
                        // that WifiConfiguration.SSID uses.
                        if (keepSsid != null && wifiConfiguration2.SSID != null && wifiConfiguration2.SSID.equals(keepSsid)) {
                            AppLog.debug(logTag6, CryptoUtil.decodeWithKey("", (short) (HashCache.loadCachedHash() ^ 0x3ee4), (short) (HashCache.loadCachedHash() ^ 0x7b4c)));
                        } else if (wifiManager2.disableNetwork(wifiConfiguration2.networkId)) {
                            AppLog.debug(logTag6, BitStringUtils.decodeString("", (short) (MaskSource.maskInt() ^ 0x697e)));
                            disabledSsids.add(wifiConfiguration2.SSID);
                        } else {
                            short k3 = (short) (SeedSource.seedInt() ^ 0xffffd8b0);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int n2 = 0;
                            while (cursor2.hasNext()) {
                                int ch = cursor2.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes2[n2] = mapper.fromCode((k3 ^ n2) + mapper.toCode(ch));
                                n2++;
                            }
                            AppLog.info(logTag6, new String(codes2, 0, n2));
                        }
                    }
                    short k4 = (short) (SeedSource.seedInt() ^ 0xffff99ed);
                    short k5 = (short) (SeedSource.seedInt() ^ 0xffffc784);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int n3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes3[n3] = mapper.fromCode(k4 + n3 + mapper.toCode(ch) + k5);
                        n3++;
                    }
                    // The set is saved even when empty, which makes case 20 use the empty set
                    // instead of its string fallback.
                    saveDisabledNetworks(context4, new String(codes3, 0, n3), disabledSsids);
                    short k6 = (short) (IntCache.getCachedInt() ^ 0xffff8051);
                    int[] codes4 = new int["".length()];
                    CharCursor cursor4 = new CharCursor("");
                    int n4 = 0;
                    while (cursor4.hasNext()) {
                        int ch = cursor4.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes4[n4] = mapper.fromCode(mapper.toCode(ch) - (k6 ^ n4));
                        n4++;
                    }
                    // A flag is set true after saving, again through dispatchStatic with apply.
                    dispatchStatic(173447, context4, new String(codes4, 0, n4), true);
                    AppLog.fine(logTag6, traceMsg4);
                    result = Outcome4.SUCCESS;
                }
                break;
            }
            // Case 22 asks this.dispatch rather than super.dispatch, so the code goes through
            // runAction's switch first and reaches the superclass only if it matches no case here.
            case 22: {
                String traceMsg5 = CryptoUtil2.decodeString("", (short) (SeedStore.nextSeedInt() ^ 0x5fe5));
                String label = CodecUtils.decryptOffset("", (short) (HashCache.loadCachedHash() ^ 0x66dc));
                AppLog.trace(traceMsg5, label);
                AppLog.fine(traceMsg5, label);
                // Unboxed and boxed again; a non-Boolean result throws ClassCastException.
                result = ((Boolean) dispatch(37934)).booleanValue();
                break;
            }
            case 23: {
                String logTag7 = BitStringUtils.unshiftString("", (short) (RandomSource.randomInt() ^ 0x3a4a), (short) (RandomSource.randomInt() ^ 0x5ed1));
                String traceMsg6 = TextCodec.unscramble("", (short) (PcgRandom.getSeedInt() ^ 0xffffa5e5));
                AppLog.trace(logTag7, traceMsg6);
                // Case 23 reports whether the default Bluetooth adapter is on.
                BluetoothAdapter defaultAdapter = context4.getSystemService(BluetoothManager.class).getAdapter();
                AppLog.fine(logTag7, traceMsg6);
                result = defaultAdapter.isEnabled();
                break;
            }
            // Case 24 reports hotspot state by calling a WifiManager method by name through
            // reflection, returning false when the call fails.
            case 24: {
                short k1 = (short) (RandomSource.randomInt() ^ 0x14b7);
                short k2 = (short) (RandomSource.randomInt() ^ 0x4006);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes1[n1] = mapper.fromCode(mapper.toCode(ch) - (k1 + n1) + k2);
                    n1++;
                }
                String logTag8 = new String(codes1, 0, n1);
                short k3 = (short) (SeedSource.seedInt() ^ 0xffffc2d8);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes2[n2] = mapper.fromCode(mapper.toCode(ch) - (k3 + n2));
                    n2++;
                }
                String traceMsg7 = new String(codes2, 0, n2);
                AppLog.trace(logTag8, traceMsg7);
                WifiManager wifiManager3 = (WifiManager) context4.getApplicationContext().getSystemService(CryptoUtil.decodeText("", (short) (RandomState.nextRandomInt() ^ 0xffffa867)));
                boolean apEnabled = false;
                // 非公開APIのためリフレクションで呼び出す
                try {
                    Class<?> managerClass = wifiManager3.getClass();
                    short k4 = (short) (HashCache.loadCachedHash() ^ 0x4b41);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int n3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes3[n3] = mapper.fromCode(k4 + n3 + mapper.toCode(ch));
                        n3++;
                    }
                    // getMethod finds only public methods, inherited ones included, and with no
                    // parameter types given it looks up the no-argument form.
                    Method method = managerClass.getMethod(new String(codes3, 0, n3));
                    method.setAccessible(true);
                    AppLog.fine(logTag8, traceMsg7);
                    // The invoked method's result is cast to Boolean, so a non-Boolean return is
                    // also caught below.
                    apEnabled = (Boolean) method.invoke(wifiManager3);
                } catch (Exception e) {
                    AppLog.error(logTag8, traceMsg7, e);
                    short k5 = (short) (MaskSource.maskInt() ^ 0x1959);
                    int[] codes4 = new int["".length()];
                    CharCursor cursor4 = new CharCursor("");
                    int n4 = 0;
                    while (cursor4.hasNext()) {
                        int ch = cursor4.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes4[n4] = mapper.fromCode(mapper.toCode(ch) - (k5 + k5 + k5 + n4));
                        n4++;
                    }
                    AppLog.fine(logTag8, new String(codes4, 0, n4));
                }
                result = apEnabled;
                break;
            }
            // Case 25 reports whether Wi-Fi is on; a missing WifiManager reads as false.
            case 25: {
                String logTag9 = CryptoUtil2.decodeWithKeys("", (short) (IntCache.getCachedInt() ^ 0xffffb4d0), (short) (IntCache.getCachedInt() ^ 0xfffff933));
                String traceMsg8 = BitStringUtils.shiftString("", (short) (SeedSource.seedInt() ^ 0xffffc0dc), (short) (SeedSource.seedInt() ^ 0xffffec64));
                AppLog.trace(logTag9, traceMsg8);
                Context applicationContext = context4.getApplicationContext();
                short k1 = (short) (MaskSource.maskInt() ^ 0x24e5);
                short k2 = (short) (MaskSource.maskInt() ^ 0x6e96);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes1[n1] = mapper.fromCode(mapper.toCode(ch) - (n1 * k2 ^ k1));
                    n1++;
                }
                WifiManager wifiManager4 = (WifiManager) applicationContext.getSystemService(new String(codes1, 0, n1));
                AppLog.fine(logTag9, traceMsg8);
                result = wifiManager4 != null && wifiManager4.isWifiEnabled();
                break;
            }
            // Case 26 restores radio states from stored flags after work finishes, optionally runs
            // a follow-up action, and starts a shutdown thread.
            case 26: {
                boolean runNext = (Boolean) args[0];
                short k1 = (short) (HashCache.loadCachedHash() ^ 0x75d1);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes1[n1] = mapper.fromCode(mapper.toCode(ch) - (k1 + k1 + n1));
                    n1++;
                }
                String traceMsg9 = new String(codes1, 0, n1);
                String traceMsg10 = TextCodec.unwrap("", (short) (PcgRandom.getSeedInt() ^ 0xffffe898));
                AppLog.trace(traceMsg9, traceMsg10);
                // The Wi-Fi restore is skipped entirely when AppCheck reports item 29 enabled.
                if (!AppCheck.isItemEnabled(29)) {
                    short k2 = (short) (SeedStore.nextSeedInt() ^ 0x42d6);
                    short k3 = (short) (SeedStore.nextSeedInt() ^ 0x1345);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int n2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes2[n2] = mapper.fromCode(k2 + n2 + mapper.toCode(ch) + k3);
                        n2++;
                    }
                    String wifiKey = new String(codes2, 0, n2);
                    // The restore runs only when this stored flag is true; Wi-Fi is then set to a
                    // second stored boolean, and the first flag is cleared even when no manager is
                    // available.
                    if ((Boolean) dispatchStatic(243878, context4, wifiKey)) {
                        Context applicationContext = context4.getApplicationContext();
                        short k4 = (short) (PcgRandom.getSeedInt() ^ 0xffffb960);
                        int[] codes3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int n3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes3[n3] = mapper.fromCode(mapper.toCode(ch) - (k4 ^ n3));
                            n3++;
                        }
                        WifiManager wifiManager5 = (WifiManager) applicationContext.getSystemService(new String(codes3, 0, n3));
                        if (wifiManager5 != null) {
                            short k5 = (short) (RandomSource.randomInt() ^ 0x67e6);
                            int[] codes4 = new int["".length()];
                            CharCursor cursor4 = new CharCursor("");
                            int n4 = 0;
                            while (cursor4.hasNext()) {
                                int ch = cursor4.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                int charCode = mapper.toCode(ch);
                                short[] table = KeyTable.keys;
                                codes4[n4] = mapper.fromCode(charCode - (table[n4 % table.length] ^ k5 + n4));
                                n4++;
                            }
                            // The target state comes from preferences, so a stored false turns
                            // Wi-Fi off rather than leaving it as it is.
                            wifiManager5.setWifiEnabled((Boolean) dispatchStatic(243878, context4, new String(codes4, 0, n4)));
                        }
                        dispatchStatic(173447, context4, wifiKey, false);
                    }
                }
                short k6 = (short) (RandomSource.randomInt() ^ 0x77f1);
                int[] codes5 = new int["".length()];
                CharCursor cursor5 = new CharCursor("");
                int n5 = 0;
                while (cursor5.hasNext()) {
                    int ch = cursor5.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int charCode = mapper.toCode(ch);
                    short[] table = KeyTable.keys;
                    codes5[n5] = mapper.fromCode((table[n5 % table.length] ^ k6 + k6 + n5) + charCode);
                    n5++;
                }
                String bluetoothKey = new String(codes5, 0, n5);
                // The Bluetooth flag is checked regardless of AppCheck; when it is true the flag
                // is cleared at the end of this block at any API level.
                if ((Boolean) dispatchStatic(243878, context4, bluetoothKey)) {
                    // Adapter changes happen only below API 33; on newer levels the flag is still
                    // cleared but the adapter is left alone.
                    if (Build.VERSION.SDK_INT < 33) {
                        BluetoothAdapter adapter = context4.getSystemService(BluetoothManager.class).getAdapter();
                        boolean booleanValue = (Boolean) dispatchStatic(243878, context4, BitStringUtils.unshiftString("", (short) (IntCache.getCachedInt() ^ 0xffff9650), (short) (IntCache.getCachedInt() ^ 0xffffdb16)));
                        short k7 = (short) (SeedStore.nextSeedInt() ^ 0x3320);
                        int[] codes6 = new int["".length()];
                        CharCursor cursor6 = new CharCursor("");
                        int n6 = 0;
                        while (cursor6.hasNext()) {
                            int ch = cursor6.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes6[n6] = mapper.fromCode(k7 + k7 + k7 + n6 + mapper.toCode(ch));
                            n6++;
                        }
                        String permission = new String(codes6, 0, n6);
                        if (booleanValue) {
                            // At API 30 and below no runtime check is made; above it the
                            // permission named by the built string must be granted, as 0 equals
                            // PERMISSION_GRANTED.
                            if (Build.VERSION.SDK_INT <= 30 || ContextCompat.checkSelfPermission(context4, permission) == 0) {
                                adapter.enable();
                            }
                            // The follow-up action runs only on the enable branch, even when the
                            // permission check blocked the enable call.
                            if (runNext) {
                                runAction(401007);
                            }
                        } else if (adapter.isEnabled() && (Build.VERSION.SDK_INT <= 30 || ContextCompat.checkSelfPermission(context4, permission) == 0)) {
                            adapter.disable();
                        }
                    }
                    dispatchStatic(173447, context4, bluetoothKey, false);
                }
                if (!AppCheck.isItemEnabled(29)) {
                    // The shutdown task runs on a new thread, so this case returns before it
                    // finishes.
                    new Thread(new ShutdownTask(this)).start();
                }
                AppLog.fine(traceMsg9, traceMsg10);
                break;
            }
            // Case 27 sets isVisible from a dispatch result: when false the menu activity hides a
            // status view, on API 33 and later it shows a confirmation dialog, and below that it
            // runs two fixed actions.
            case 27: {
                String traceMsg11 = BackupUtils.decodeOffset("", (short) (SeedSource.seedInt() ^ 0xffff8a82), (short) (SeedSource.seedInt() ^ 0xffff8649));
                String traceMsg12 = TextCodec.reveal("", (short) (RandomSource.randomInt() ^ 0x3642));
                AppLog.trace(traceMsg11, traceMsg12);
                this.isVisible = (Boolean) dispatch(135473);
                if (!this.isVisible) {
                    ((MenuSelectActivity) context4).setStatusVisible(false);
                } else if (Build.VERSION.SDK_INT >= 33) {
                    ((MenuSelectActivity) context4).showConfirmDialog();
                } else {
                    ((Boolean) runAction(287227, false)).booleanValue();
                    // The first fixed action's Boolean result is discarded, then an action runs
                    // with argument 1, which in case 76 would select MenuRefreshTask.
                    runAction(428098, 1);
                }
                AppLog.fine(traceMsg11, traceMsg12);
                break;
            }
            // Case 28 mirrors case 27: when enabled is false it runs a fixed action with true and
            // then one with argument 0, otherwise it shows the data transfer view.
            case 28: {
                short k1 = (short) (SeedStore.nextSeedInt() ^ 0x6c9e);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes1[n1] = mapper.fromCode(k1 + k1 + n1 + mapper.toCode(ch));
                    n1++;
                }
                String logTag10 = new String(codes1, 0, n1);
                String traceMsg13 = StringDecoder.decodeWith("", (short) (PcgRandom.getSeedInt() ^ 0xffffbd85));
                AppLog.trace(logTag10, traceMsg13);
                this.enabled = (Boolean) dispatch(222163);
                if (!this.enabled) {
                    ((Boolean) runAction(466022, true)).booleanValue();
                    // Argument 0 matches case 76's choice of ScheduledMenuTask.
                    runAction(428098, 0);
                } else {
                    ((MenuSelectActivity) context4).setDataTransferVisible(true);
                }
                AppLog.fine(logTag10, traceMsg13);
                break;
            }
            // Case 29 performs the reconnect armed by case 21, once per arming.
            case 29: {
                String str11 = CodecUtils.decryptSimple("", (short) (RandomSource.randomInt() ^ 0x1200));
                String traceMsg14 = CryptoUtil2.decodeWithKeys("", (short) (SeedStore.nextSeedInt() ^ 0x276c), (short) (SeedStore.nextSeedInt() ^ 0x3a25));
                AppLog.trace(str11, traceMsg14);
                if (wifiRestorePending) {
                    wifiRestorePending = false;
                    // The task is posted to the main looper, so it runs later on the UI thread and
                    // not inside this call.
                    new Handler(Looper.getMainLooper()).post(new WifiConnectTask(this));
                }
                AppLog.fine(str11, traceMsg14);
                break;
            }
            // Case 67 returns true when some configured network has status 0; it returns false
            // when the permission is denied, there is no manager or the list is null.
            case 67: {
                short k1 = (short) (HashCache.loadCachedHash() ^ 0x650a);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes1[n1] = mapper.fromCode(mapper.toCode(ch) - (k1 + n1));
                    n1++;
                }
                String logTag11 = new String(codes1, 0, n1);
                String traceMsg15 = CryptoUtil.decodeText("", (short) (RandomSource.randomInt() ^ 0x56c8));
                AppLog.trace(logTag11, traceMsg15);
                WifiManager wifiManager6 = (WifiManager) context4.getApplicationContext().getSystemService(StringDecoder.decodeWith("", (short) (PcgRandom.getSeedInt() ^ 0xffffb4d9)));
                int checkSelfPermission = ContextCompat.checkSelfPermission(context4, CodecUtils.decryptSimple("", (short) (IntCache.getCachedInt() ^ 0xffff88dc)));
                List<WifiConfiguration> configuredNetworks3 = null;
                if (checkSelfPermission == 0 && wifiManager6 != null) {
                    configuredNetworks3 = wifiManager6.getConfiguredNetworks();
                }
                // 接続中(status == 0)の設定があるかを調べる
                boolean hasCurrent = false;
                if (configuredNetworks3 != null) {
                    Iterator<WifiConfiguration> it = configuredNetworks3.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (it.next().status == 0) {
                            hasCurrent = true;
                            break;
                        }
                    }
                }
                AppLog.fine(logTag11, traceMsg15);
                result = hasCurrent;
                break;
            }
            // Case 73 turns Bluetooth off when it is on and permitted below API 33, then returns
            // whether the adapter reads as off.
            case 73: {
                ((Boolean) args[0]).booleanValue();
                String logTag12 = BackupUtils.decodeText("", (short) (RandomState.nextRandomInt() ^ 0xffff83e5));
                String traceMsg16 = CryptoUtil2.decodeString("", (short) (SeedSource.seedInt() ^ 0xffffc46c));
                AppLog.trace(logTag12, traceMsg16);
                BluetoothAdapter adapter2 = context4.getSystemService(BluetoothManager.class).getAdapter();
                if (adapter2.isEnabled()) {
                    boolean permitted = true;
                    // Above API 30 a runtime permission named by the built string is required; at
                    // 30 and below permitted stays true.
                    if (Build.VERSION.SDK_INT > 30) {
                        short k1 = (short) (SeedSource.seedInt() ^ 0xffffb74c);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int n1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int charCode = mapper.toCode(ch);
                            short[] table = KeyTable.keys;
                            codes1[n1] = mapper.fromCode((table[n1 % table.length] ^ k1 + k1 + n1) + charCode);
                            n1++;
                        }
                        permitted = ContextCompat.checkSelfPermission(context4, new String(codes1, 0, n1)) == 0;
                    }
                    if (permitted && Build.VERSION.SDK_INT < 33) {
                        adapter2.disable();
                    }
                }
                AppLog.fine(logTag12, traceMsg16);
                // The result is read right after the disable request, so it reflects the adapter
                // state at that moment.
                result = !adapter2.isEnabled();
                break;
            }
            // Case 74 calls setWifiEnabled only when Wi-Fi is off, so with Wi-Fi already on
            // nothing changes, and the return value is the state read afterwards.
            case 74: {
                boolean enable = (Boolean) args[0];
                String logTag13 = BitStringUtils.unshiftString("", (short) (SeedSource.seedInt() ^ 0xffffad71), (short) (SeedSource.seedInt() ^ 0xffffb43f));
                String traceMsg17 = TextCodec.unscramble("", (short) (PcgRandom.getSeedInt() ^ 0xffffabef));
                AppLog.trace(logTag13, traceMsg17);
                WifiManager wifiManager7 = (WifiManager) context4.getApplicationContext().getSystemService(BackupUtils.decodeOffset("", (short) (IntCache.getCachedInt() ^ 0xfffff1ce), (short) (IntCache.getCachedInt() ^ 0xffffec00)));
                if (wifiManager7 != null && !wifiManager7.isWifiEnabled()) {
                    wifiManager7.setWifiEnabled(enable);
                }
                AppLog.fine(logTag13, traceMsg17);
                result = wifiManager7 != null && wifiManager7.isWifiEnabled();
                break;
            }
            // Case 75 shows a connection progress dialog, runs a fixed action, then starts a
            // one-second timer whose PollTask receives the dialog helper.
            case 75: {
                short k1 = (short) (HashCache.loadCachedHash() ^ 0x7656);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes1[n1] = mapper.fromCode(mapper.toCode(ch) - (k1 + n1));
                    n1++;
                }
                String logTag14 = new String(codes1, 0, n1);
                String traceMsg18 = CryptoUtil.decodeText("", (short) (MaskSource.maskInt() ^ 0x13ec));
                AppLog.trace(logTag14, traceMsg18);
                String string = context4.getString(R.string.dialog_setting_connection);
                ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(context4);
                // The helper is set up in three steps with fixed codes: an icon, the message
                // string, and a final call with no argument.
                progressDialogHelper.invoke(32528, DialogIcons.CONNECTION);
                progressDialogHelper.invoke(189645, string);
                progressDialogHelper.invoke(232985);
                runAction(503951);
                this.pollTimer = new Timer();
                this.pollCount = 0;
                this.pollTask = new PollTask(this, progressDialogHelper);
                // Delay 0 and period 1000 ms make the first run immediate and later runs one
                // second apart, all on the Timer's own background thread.
                this.pollTimer.schedule(this.pollTask, 0L, 1000L);
                AppLog.fine(logTag14, traceMsg18);
                break;
            }
            // Case 76 starts the same one-second polling with ScheduledMenuTask when args[0] is 0
            // and MenuRefreshTask for any other value.
            case 76: {
                int intValue = (Integer) args[0];
                String logTag15 = StringDecoder.decodeWith("", (short) (RandomState.nextRandomInt() ^ 0xffff935f));
                String traceMsg19 = CodecUtils.decryptSimple("", (short) (SeedSource.seedInt() ^ 0xffffe79d));
                AppLog.trace(logTag15, traceMsg19);
                // The fixed action runs before the fields are replaced, while the previous timer
                // and task are still referenced.
                runAction(503951);
                this.pollTimer = new Timer();
                this.pollCount = 0;
                if (intValue == 0) {
                    this.pollTask = new ScheduledMenuTask(this);
                } else {
                    this.pollTask = new MenuRefreshTask(this);
                }
                this.pollTimer.schedule(this.pollTask, 0L, 1000L);
                AppLog.fine(logTag15, traceMsg19);
                break;
            }
            // Case 77 stops polling: it cancels the timer and the task and nulls both, so a second
            // call finds both null and does nothing.
            case 77: {
                short k1 = (short) (PcgRandom.getSeedInt() ^ 0xffffc02d);
                short k2 = (short) (PcgRandom.getSeedInt() ^ 0xffffe6d1);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes1[n1] = mapper.fromCode(k1 + n1 + mapper.toCode(ch) - k2);
                    n1++;
                }
                String logTag16 = new String(codes1, 0, n1);
                short k3 = (short) (IntCache.getCachedInt() ^ 0xffffd373);
                short k4 = (short) (IntCache.getCachedInt() ^ 0xffffe2bd);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes2[n2] = mapper.fromCode((n2 * k4 ^ k3) + mapper.toCode(ch));
                    n2++;
                }
                String traceMsg20 = new String(codes2, 0, n2);
                AppLog.trace(logTag16, traceMsg20);
                if (this.pollTimer != null) {
                    // Timer.cancel drops all tasks still scheduled on it and ends its thread once
                    // a running task finishes.
                    this.pollTimer.cancel();
                    this.pollTimer = null;
                }
                if (this.pollTask != null) {
                    this.pollTask.cancel();
                    this.pollTask = null;
                }
                AppLog.fine(logTag16, traceMsg20);
                break;
            }
            default:
                // Passes the reduced slot and the original arguments to the superclass dispatcher
                // and returns its result directly.
                return super.dispatch(slot, args);
        }
        return result;
    }

    /**
     * Stores the set under key by forwarding context, key and set to dispatchStatic with a fixed
     * code.
     */
    public static void saveDisabledNetworks(Context context, String key, Set<String> ssids) {
        dispatchStatic(27162, context, key, ssids);
    }

    /**
     * Raw cast of the dispatchStatic result; a null result passes through and is what case 20
     * checks for.
     */
    public static Set<String> loadSavedNetworks(Context context, String key) {
        return (Set) dispatchStatic(330568, context, key);
    }

    @Override
    public Object dispatch(int slot, Object... args) {
        return runAction(slot, args);
    }

    public Object invoke(int slot, Object... args) {
        // Same routing as dispatch, exposed under a second name.
        return runAction(slot, args);
    }
}
