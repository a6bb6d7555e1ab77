/*
 * Guides the user through missing runtime permissions, notification permission, all-files access
 * and SD card access, then returns a result code to the caller. Lifecycle callbacks and the click
 * handler forward to dispatchAction with an action code and packed arguments. dispatchAction
 * reduces the code to a selector, runs the matching case and otherwise defers to the base class.
 * Outcomes collect as bits in permissionFlags and in exportFailed, and one case reads those bits
 * in a fixed priority to pick a warning dialog or finish with RESULT_OK. launchSource, read in
 * onCreate, decides which permission groups the request step asks for.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixvano.android.sdcardbackup.R;

import java.util.ArrayList;
import java.util.List;

import app.backup.AlertDialogHelper;
import app.backup.PermissionDialogListener2;
import app.backup.PermissionCancelListener;
import app.backup.AppSettingsClickListener;
import app.backup.GuidanceDismissListener;
import app.backup.PermissionCancelListener2;
import app.backup.PermissionSettingsListener;
import app.backup.AppCheck;
import app.backup.AppLog;
import app.backup.CalendarConfig;
import app.backup.CalendarFlags;
import app.backup.CharCodec;
import app.backup.CharReader;
import app.backup.CipherText;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.DialogBase;
import app.backup.KeyDecoder;
import app.backup.KeyStream;
import app.backup.TransferMode;
import app.backup.MersenneTwister;
import app.backup.PermissionCancelListener4;
import app.backup.PermissionDialogListener;
import app.backup.PermissionSettingsClickListener;
import app.backup.PermissionGuidanceCancelListener;
import app.backup.PermissionDialogListener3;
import app.backup.PermissionGuidanceClickListener2;
import app.backup.PermissionGuidanceCancelListener2;
import app.backup.PermissionGuidanceDismissListener;
import app.backup.PermissionGuidanceListener;
import app.backup.PcgRandom;
import app.backup.PermissionFlags;
import app.backup.PolicyStore;
import app.backup.PreferenceDefaults;
import app.backup.RandomSeeds;
import app.backup.ReflectUtil;
import app.backup.PermissionCancelListener3;
import app.backup.GuidanceClickListener;
import app.backup.PermissionGuidanceClickListener;
import app.backup.SeedGenerator;
import app.backup.SeedSource;
import app.backup.JobRegistry;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;
import app.backup.StorageHelper;
import app.backup.StringCipher;
import app.backup.TextDecoder;

/**
 * Screen state lives in instance fields that persist between callbacks: the flag word, the launch
 * failure marker, the launch source, and one reference per dialog kind. Building a dialog again
 * replaces its reference.
 */
public class PermissionGuidanceActivity extends ActivityBase implements View.OnClickListener {

    /**
     * Each EXTRA_ constant is assigned exactly once in the static block below, from a literal
     * decoded with a key derived while the class loads. Its value is therefore not visible in the
     * source, and it depends on what the seed calls return at that moment.
     */
    public static final String EXTRA_ORIGIN;

    public static final String EXTRA_REQUEST;

    public static final String EXTRA_RESULT;

    public static final String EXTRA_MODE;

    public static final String EXTRA_TARGET;

    public static final String EXTRA_STATE;

    public static final String EXTRA_OPTION;

    public static final String EXTRA_TYPE;

    public static final String EXTRA_ACTION;

    public static final String EXTRA_SCOPE;

    public static final String EXTRA_FLAG;

    /**
     * Set in onCreate from an intent extra. getStringExtra yields null when the extra is absent,
     * and the permission request step then matches neither source, so it requests no group and
     * uses request code 0.
     */
    public String launchSource;

    /**
     * Bit set of outcomes. Steps OR in FLAG_ bits, and the status case tests
     * FLAG_EXPORT_CANCELLED, FLAG_DENIED, FLAG_DENIED_FOREVER, FLAG_NOT_GRANTED and
     * FLAG_SETTINGS_PENDING in that order, so the first set bit chooses the next action. The
     * request-code 250 result path assigns FLAG_SETTINGS_PENDING outright instead of OR-ing it in.
     */
    public int permissionFlags = PermissionFlags.FLAG_EXPORT_OK.value;

    /**
     * Set to true only when launching the storage access intent throws ActivityNotFoundException.
     * Nothing in this class sets it back to false, so every later result or click on this screen
     * takes the error or stop path.
     */
    public boolean exportFailed = false;
    /**
     * Each dialog field keeps the helper last built for that dialog kind. A rebuild overwrites the
     * reference and does not touch the earlier helper.
     */
    public AlertDialogHelper damagedDialog;
    public AlertDialogHelper allFilesAccessWarningDialog;
    public AlertDialogHelper permissionWarningDialog;
    public AlertDialogHelper notificationDialog;
    public AlertDialogHelper sdAccessDialog;
    public AlertDialogHelper allFilesAccessRequestDialog;

    // Decodes the public string constants.
    static {
        {
            // The mask XORs RandomSeeds.randomInt() with a folded constant. The expression (seed |
            // mask) & (~seed | ~mask) below is seed ^ mask written bitwise: seed 6 and mask 3 give
            // 7 & (~6 | ~3) = 5 = 6 ^ 3.
            int mask = RandomSeeds.randomInt() ^ (~1850542458 & 0x343a420f | ~876233231 & 0x6e4d097a);
            int seed = MersenneTwister.nextSeedInt();
            // The (short) cast keeps only the low 16 bits of the XOR. For example 0x12345678
            // becomes 0x5678, so the upper half of the seed never reaches the decoder.
            EXTRA_ORIGIN = TextDecoder.decode("", (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            int mask = 0x759fc8ba ^ 0x8a60424a;
            // 0x2c5d0452 ^ 0xd3a28ca9 folds to one constant. The first key of the pair is
            // SeedGenerator.seedInt() XOR that constant, cut to 16 bits.
            short key = (short) (SeedGenerator.seedInt() ^ (0x2c5d0452 ^ 0xd3a28ca9));
            int seed = SeedGenerator.seedInt();
            // ~mask & seed | ~seed & mask is another spelling of seed ^ mask, and it gives the
            // second key of the pair.
            EXTRA_REQUEST = CodecUtils.decodePair("", key,
                    (short) (~mask & seed | ~seed & mask));
        }
        {
            // (a | b) & (~a | ~b) equals a ^ b. The decimal operands are the same two constants
            // written as signed ints, so mask is simply the XOR of the two hex values.
            int mask = (0x40112d77 | 0xbfeeabef) & (~1074867575 | ~-1074877457);
            int seed = PcgRandom.getSeedInt();
            short key = (short) (~mask & seed | ~seed & mask);
            // The buffer has one int slot per literal character. The loop fills it with code
            // points, and the String is built from the first pos entries, so pos must end equal to
            // the number of characters read.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Subtracts key ^ pos from each code. For key 5 at position 3 the shift is 6, so
                // code 100 becomes 94. Because pos enters the shift, equal characters at different
                // positions decode differently.
                codes[pos] = codec.fromCode(codec.toCode(ch) - ((key | pos) & (~key | ~pos)));
                pos++;
            }
            // String(int[], offset, count) treats the entries as Unicode code points and throws
            // IllegalArgumentException for an invalid one. The decoder must therefore map every
            // character into the code point range.
            EXTRA_RESULT = new String(codes, 0, pos);
        }
        {
            // mask is again the XOR of the two hex constants by the (a | b) & (~a | ~b) identity.
            // The key XORs it with SeedGenerator.seedInt() before the 16-bit cut.
            int mask = (0x1eb3d5b4 | 0x6fa4cdf) & (~515102132 | ~117066975);
            short key = (short) (SeedGenerator.seedInt() ^ (~-407477509 & mask | ~mask & 0xe7b662fb));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] table = ShortTable.VALUES;
                // Since + binds tighter than ^ and (key & pos) + (key | pos) equals key + pos, the
                // shift is table[pos % length] ^ (key + pos). With key 4 and pos 1 the table entry
                // is XORed with 5. pos % length wraps around the table for long literals.
                codes[pos] = codec.fromCode(code - (table[pos % table.length] ^ (key & pos) + (key | pos)));
                pos++;
            }
            EXTRA_MODE = new String(codes, 0, pos);
        }
        {
            // Single-key decode through CodecUtils.decode. The key is PcgRandom.getSeedInt() XOR a
            // mask built from SeedGenerator.seedInt().
            int mask = SeedGenerator.seedInt() ^ (~-2016838427 & 0x2c32781c | ~741505052 & 0x87c97ce5);
            int seed = PcgRandom.getSeedInt();
            EXTRA_TARGET = CodecUtils.decode("", (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            // Two masks feed two keys. secondKey uses a fresh MersenneTwister.nextSeedInt() call
            // rather than reusing seed, so the keys come from separate calls.
            int firstMask = StateRegister.loadCachedHash() ^ (~276773653 & 0x5b0ba70 | ~95468144 & 0x107f3b15);
            int secondMask = PcgRandom.getSeedInt() ^ (~-1365611673 & 0x5b72c539 | ~1534248249 & 0xae9a6b67);
            int seed = MersenneTwister.nextSeedInt();
            short firstKey = (short) ((seed | firstMask) & (~seed | ~firstMask));
            short secondKey = (short) (MersenneTwister.nextSeedInt() ^ secondMask);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code is reduced by firstKey + pos and then by secondKey. With firstKey 10,
                // secondKey 3 and pos 2, code 100 becomes 85.
                codes[pos] = codec.fromCode(codec.toCode(ch) - (firstKey + pos) - secondKey);
                pos++;
            }
            EXTRA_STATE = new String(codes, 0, pos);
        }
        {
            // mask is the XOR of the two constants by the and-or identity, and the key is seed ^
            // mask in its ~mask & seed | ~seed & mask spelling.
            int mask = (0x1ee66863 | 0x1ee67a76) & (~518416483 | ~518421110);
            int seed = RandomSeeds.randomInt();
            short key = (short) (~mask & seed | ~seed & mask);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = key;
                int addend = key;
                // Each while loop adds addend into sum by repeated carry. XOR gives the carry-free
                // sum and (sum & addend) << 1 gives the carries, until no carry remains. Adding 3
                // to 5 gives 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8. The
                // two loops together make sum equal to 3 * key.
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                addend = key;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // The last loop adds the character code, so the result is code + 3 * key + pos in
                // 32-bit wraparound arithmetic. Key 2, pos 1 and code 100 yield 107.
                int total = sum + pos;
                while (code != 0) {
                    int partial = total ^ code;
                    code = (total & code) << 1;
                    total = partial;
                }
                codes[pos] = codec.fromCode(total);
                // (pos & 1) + (pos | 1) equals pos + 1, since a & b plus a | b always equals a +
                // b. pos 2 gives 0 + 3 = 3, and pos 3 gives 1 + 3 = 4.
                pos = (pos & 1) + (pos | 1);
            }
            EXTRA_OPTION = new String(codes, 0, pos);
        }
        {
            int seed = SeedGenerator.seedInt();
            int mask = ~-348705693 & 0x40cc7a7d | ~1087142525 & 0xeb372c63;
            int secondMask = StateRegister.loadCachedHash() ^ 0xea3021de;
            // Both keys XOR a SplitMixRandom.nextInt() result with a mask. The first mask also
            // mixes in SeedGenerator.seedInt(), and the second mixes in
            // StateRegister.loadCachedHash().
            short firstKey = (short) (SplitMixRandom.nextInt() ^ (~mask & seed | ~seed & mask));
            short secondKey = (short) (SplitMixRandom.nextInt() ^ secondMask);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = firstKey;
                int addend = pos;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // difference starts as code - (firstKey + pos), and the next loop adds secondKey
                // by carries. firstKey 7, pos 1 and code 100 give 92, and secondKey 2 then gives
                // 94.
                int difference = code - sum;
                addend = secondKey;
                while (addend != 0) {
                    int partial = difference ^ addend;
                    addend = (difference & addend) << 1;
                    difference = partial;
                }
                codes[pos] = codec.fromCode(difference);
                pos++;
            }
            EXTRA_TYPE = new String(codes, 0, pos);
        }
        {
            int seed = PcgRandom.getSeedInt();
            int mask = 0x4f0331a ^ 0xee74ff3;
            // The key XORs StateRegister.loadCachedHash() with seed ^ mask, and decodeXor receives
            // it cut to 16 bits.
            EXTRA_ACTION = TextDecoder.decodeXor("", (short) (StateRegister.loadCachedHash() ^ (~mask & seed | ~seed & mask)));
        }
        {
            int mask = (0x46a30af7 | 0xb95c93a6) & (~1185090295 | ~-1185115226);
            int seed = StateRegister.loadCachedHash();
            // The key is the cached hash XORed with the folded mask and then cut to 16 bits.
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = key;
                int addend = key;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                addend = pos;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // The two loops build 2 * key + pos, and the character code is added last. Key 3,
                // pos 2 and code 100 give 108.
                codes[pos] = codec.fromCode(sum + code);
                pos++;
            }
            EXTRA_SCOPE = new String(codes, 0, pos);
        }
        {
            // The key is PcgRandom.getSeedInt() XOR a folded constant. The loops add pos and then
            // the code into sum, giving code + key + pos; key 1, pos 4 and code 100 give 105.
            short key = (short) (PcgRandom.getSeedInt() ^ (0x2f19d678 ^ 0xd0e6453e));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = key;
                int addend = pos;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[pos] = codec.fromCode(sum);
                // Increments pos by one through the carry loop. For pos 3 plus 1: 2 with carry 2,
                // then 0 with carry 4, then 4.
                int step = 1;
                while (step != 0) {
                    int partial = pos ^ step;
                    step = (pos & step) << 1;
                    pos = partial;
                }
            }
            EXTRA_FLAG = new String(codes, 0, pos);
        }
    }

    // Routes action codes to this screen's handlers; unknown codes go to the base class.
    private Object dispatchAction(int actionCode, Object... args) {
        Boolean result = null;
        // The action code is reduced modulo a divisor taken from SeedGenerator.seedInt() XOR a
        // constant, so the case reached depends on that value. Java's % keeps the dividend's sign,
        // so the positive codes used here give non-negative selectors. A zero divisor would throw
        // ArithmeticException.
        int selector = actionCode % (0x5404debf ^ SeedGenerator.seedInt());
        switch (selector) {
            // Shows the dialog matching the first pending problem, or finishes with RESULT_OK.
            case 96:
                {
                    // Most cases open this way: they decode a log tag and message, call
                    // AppLog.trace before the work and AppLog.fine with the same pair after it.
                    // The decoded text never changes which branch runs.
                    String tag = CodecUtils.decryptSimple("", (short) (MersenneTwister.nextSeedInt() ^ 0x4630));
                    short firstKey = (short) (StateRegister.loadCachedHash() ^ 0xffffb0b3);
                    short secondKey = (short) (StateRegister.loadCachedHash() ^ 0xfffff704);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Computes firstKey + pos + code - secondKey, with both keys taken from
                        // StateRegister.loadCachedHash() and cut to 16 bits. firstKey 9, secondKey
                        // 4, pos 0 and code 100 give 105.
                        codes[pos] = codec.fromCode(firstKey + pos + codec.toCode(ch) - secondKey);
                        pos++;
                    }
                    String message = new String(codes, 0, pos);
                    AppLog.trace(tag, message);
                    // Only the highest-priority set bit is acted on; lower bits stay set and are
                    // tested again the next time this case runs. Each branch re-enters
                    // dispatchAction with a fixed action code.
                    if ((permissionFlags & PermissionFlags.FLAG_EXPORT_CANCELLED.value) != 0) {
                        dispatchAction(162642);
                    } else if ((permissionFlags & PermissionFlags.FLAG_DENIED.value) != 0) {
                        dispatchAction(428122);
                    } else if ((permissionFlags & PermissionFlags.FLAG_DENIED_FOREVER.value) != 0) {
                        dispatchAction(151802);
                    } else if ((permissionFlags & PermissionFlags.FLAG_NOT_GRANTED.value) != 0) {
                        dispatchAction(341437);
                    } else if ((permissionFlags & PermissionFlags.FLAG_SETTINGS_PENDING.value) != 0) {
                        dispatchAction(417287);
                    } else {
                        // -1 is Activity.RESULT_OK. The caller receives it with no data intent
                        // once no tested flag is set.
                        setResult(-1, null);
                        finish();
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            // Tells whether any of the grant results is not granted.
            case 97:
                {
                    // args[0] must be the int[] of grant results. The permission-result case wraps
                    // it in an explicit Object[] so that the varargs array holds it as its first
                    // element.
                    int[] grantResults = (int[]) args[0];
                    String tag = CryptoUtil.decodePair("", (short) (SeedSource.nextInt() ^ 0x437a), (short) (SeedSource.nextInt() ^ 0x3ffd));
                    String message = CipherText.decodePair("",
                            (short) (SeedGenerator.seedInt() ^ 0xffff95ea), (short) (SeedGenerator.seedInt() ^ 0xffffdeee));
                    AppLog.trace(tag, message);
                    boolean anyDenied = false;
                    // 0 is PackageManager.PERMISSION_GRANTED, so any other value counts as not
                    // granted. The loop does not stop early, and an empty array yields false.
                    for (int grantResult : grantResults) {
                        if (grantResult != 0) {
                            anyDenied = true;
                        }
                    }
                    AppLog.fine(tag, message);
                    // The value is boxed into result, so callers cast the return value of this
                    // code to Boolean.
                    result = anyDenied;
                    break;
                }
            // Dialog about the necessary permissions.
            case 98:
                {
                    String tag = ReflectUtil.decodePair("", (short) (SeedSource.nextInt() ^ 0x5a71), (short) (SeedSource.nextInt() ^ 0x36fd));
                    short firstKey = (short) (PcgRandom.getSeedInt() ^ 0xfffffcac);
                    short secondKey = (short) (PcgRandom.getSeedInt() ^ 0xffffaf1f);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = ShortTable.VALUES;
                        // The shift is table[pos % length] ^ (pos * secondKey + firstKey), because
                        // * and + bind tighter than ^. Pos 2, secondKey 3 and firstKey 1 subtract
                        // the table entry XOR 7 from the code.
                        codes[pos] = codec.fromCode(code - (table[pos % table.length] ^ pos * secondKey + firstKey));
                        pos++;
                    }
                    String message = new String(codes, 0, pos);
                    AppLog.trace(tag, message);
                    // Dialogs are configured through AlertDialogHelper.invoke calls whose first
                    // argument is an action code. Buttons receive a resource label and a listener
                    // built around this activity. The argument-free invoke comes after every
                    // setting, so keep new settings ahead of it.
                    damagedDialog = new AlertDialogHelper(this);
                    damagedDialog.invoke(357592, true);
                    damagedDialog.invoke(373848, getString(R.string.dialog_button_settings), new PermissionSettingsClickListener(this));
                    damagedDialog.invoke(422609, getString(R.string.dialog_button_ok), new PermissionDialogListener(this));
                    damagedDialog.invoke(167961, new PermissionCancelListener4(this));
                    damagedDialog.invoke(536391, getString(R.string.dialog_title_confirmation));
                    damagedDialog.invoke(146301, getString(R.string.dialog_message_necessary_permission));
                    damagedDialog.invoke(265493);
                    AppLog.fine(tag, message);
                    break;
                }
            // Warning dialog: all files access is missing.
            case 99:
                {
                    String tag = CryptoUtil.decode("", (short) (KeyStream.nextKey() ^ 0x168));
                    short key = (short) (KeyStream.nextKey() ^ 0x3274);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Adds (key ^ pos) to the code. Key 6 at pos 1 adds 7.
                        codes[pos] = codec.fromCode((key ^ pos) + codec.toCode(ch));
                        pos++;
                    }
                    String message = new String(codes, 0, pos);
                    AppLog.trace(tag, message);
                    // Built like the other dialogs, plus a label decoded inline and a text from
                    // ReflectUtil.decodeText, each passed through its own invoke code.
                    allFilesAccessWarningDialog = new AlertDialogHelper(this);
                    allFilesAccessWarningDialog.invoke(254650, true);
                    allFilesAccessWarningDialog.invoke(21682, false);
                    allFilesAccessWarningDialog.invoke(417201, getString(R.string.dialog_message_no_all_file_access));
                    allFilesAccessWarningDialog.invoke(16263, getString(R.string.dialog_title_warning));
                    allFilesAccessWarningDialog.invoke(287160, getString(R.string.dialog_button_settings), new PermissionSettingsListener(this));
                    allFilesAccessWarningDialog.invoke(536387, getString(R.string.dialog_button_cancel), new GuidanceDismissListener(this));
                    allFilesAccessWarningDialog.invoke(260067, new PermissionCancelListener2(this));
                    // dialog is the same helper seen through its DialogBase type. The invoke on it
                    // configures allFilesAccessWarningDialog itself.
                    DialogBase dialog = allFilesAccessWarningDialog;
                    short firstKey = (short) (SeedGenerator.seedInt() ^ 0xffff9677);
                    short secondKey = (short) (SeedGenerator.seedInt() ^ 0xffffe926);
                    int[] labelCodes = new int["".length()];
                    CharReader labelReader = new CharReader("");
                    int labelPos = 0;
                    while (labelReader.hasNext()) {
                        int ch = labelReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Computes firstKey + pos + code + secondKey, with both keys from
                        // SeedGenerator.seedInt() cut to 16 bits.
                        labelCodes[labelPos] = codec.fromCode(firstKey + labelPos + codec.toCode(ch) + secondKey);
                        labelPos++;
                    }
                    dialog.invoke(70441, new String(labelCodes, 0, labelPos));
                    allFilesAccessWarningDialog.invoke(471374,
                            ReflectUtil.decodeText("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffffa01a)));
                    allFilesAccessWarningDialog.invoke(146297);
                    AppLog.fine(tag, message);
                    break;
                }
            // Warning dialog: runtime permissions are missing.
            case 100:
                {
                    String tag = KeyDecoder.decode("", (short) (KeyStream.nextKey() ^ 0x449d));
                    String message = CodecUtils.decode("",
                            (short) (KeyStream.nextKey() ^ 0x5b8b));
                    AppLog.trace(tag, message);
                    permissionWarningDialog = new AlertDialogHelper(this);
                    permissionWarningDialog.invoke(151708, true);
                    permissionWarningDialog.invoke(113788, false);
                    // AppCheck.isItemEnabled(31) selects the _S message resource over the plain
                    // one. Title, buttons and listeners are the same either way.
                    if (AppCheck.isItemEnabled(31)) {
                        permissionWarningDialog.invoke(444291, getString(R.string.dialog_message_no_permission_S));
                    } else {
                        permissionWarningDialog.invoke(384693, getString(R.string.dialog_message_no_permission));
                    }
                    permissionWarningDialog.invoke(9, getString(R.string.dialog_title_warning));
                    permissionWarningDialog.invoke(27096, getString(R.string.dialog_button_settings), new PermissionGuidanceClickListener2(this));
                    permissionWarningDialog.invoke(86693, getString(R.string.dialog_button_ok), new PermissionDialogListener3(this));
                    permissionWarningDialog.invoke(530967, new PermissionGuidanceCancelListener(this));
                    permissionWarningDialog.invoke(59609);
                    AppLog.fine(tag, message);
                    break;
                }
            // Dialog: notification permission is missing.
            case 101:
                {
                    String tag = CryptoUtil.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffff9171), (short) (SeedGenerator.seedInt() ^ 0xffff85b1));
                    String message = TextDecoder.decodeTable("",
                            (short) (KeyStream.nextKey() ^ 0x64c9));
                    AppLog.trace(tag, message);
                    // Unlike the warning dialogs, this one sets only the true option before its
                    // buttons, and its buttons are settings and close.
                    notificationDialog = new AlertDialogHelper(this);
                    notificationDialog.invoke(189634, true);
                    notificationDialog.invoke(232980, getString(R.string.dialog_button_settings), new PermissionGuidanceListener(this));
                    notificationDialog.invoke(146291, getString(R.string.dialog_button_close), new PermissionGuidanceDismissListener(this));
                    notificationDialog.invoke(16257, new PermissionGuidanceCancelListener2(this));
                    notificationDialog.invoke(444285, getString(R.string.dialog_title_confirmation));
                    notificationDialog.invoke(460545, getString(R.string.dialog_message_no_permission_post_notifications));
                    notificationDialog.invoke(373853);
                    AppLog.fine(tag, message);
                    break;
                }
            // Warning dialog: SD card access is missing.
            case 102:
                {
                    short firstKey = (short) (PcgRandom.getSeedInt() ^ 0xfffffb86);
                    short secondKey = (short) (PcgRandom.getSeedInt() ^ 0xfffffbee);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Computes code - (firstKey + pos) + secondKey. firstKey 5, secondKey 2
                        // and pos 1 subtract 4 from the code.
                        codes[pos] = codec.fromCode(codec.toCode(ch) - (firstKey + pos) + secondKey);
                        pos++;
                    }
                    String tag = new String(codes, 0, pos);
                    String message = TextDecoder.decodeXor("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffc612));
                    AppLog.trace(tag, message);
                    sdAccessDialog = new AlertDialogHelper(this);
                    sdAccessDialog.invoke(281740, true);
                    sdAccessDialog.invoke(135460, false);
                    sdAccessDialog.invoke(276333, getString(R.string.dialog_message_no_sd_access));
                    sdAccessDialog.invoke(184221, getString(R.string.dialog_title_warning));
                    // The settings button is added only on API level 28 (Android 9). On every
                    // other level the dialog offers only the OK button.
                    if (Build.VERSION.SDK_INT == 28) {
                        sdAccessDialog.invoke(330504, getString(R.string.dialog_button_settings), new PermissionGuidanceClickListener(this));
                    }
                    sdAccessDialog.invoke(536387, getString(R.string.dialog_button_ok), new GuidanceClickListener(this));
                    sdAccessDialog.invoke(243813, new PermissionCancelListener3(this));
                    sdAccessDialog.invoke(178801,
                            StringCipher.decode("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x22f9)));
                    sdAccessDialog.invoke(243818, CipherText.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffffb232)));
                    sdAccessDialog.invoke(32519);
                    AppLog.fine(tag, message);
                    break;
                }
            // Dialog asking for all files access.
            case 103:
                {
                    String tag = CodecUtils.decryptSimple("", (short) (RandomSeeds.randomInt() ^ 0x388e));
                    String message = KeyDecoder.decodePair("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x7fa5), (short) (MersenneTwister.nextSeedInt() ^ 0x4de8));
                    AppLog.trace(tag, message);
                    allFilesAccessRequestDialog = new AlertDialogHelper(this);
                    allFilesAccessRequestDialog.invoke(270904, true);
                    allFilesAccessRequestDialog.invoke(178804, false);
                    allFilesAccessRequestDialog.invoke(59613, getString(R.string.dialog_message_request_all_file_access));
                    allFilesAccessRequestDialog.invoke(243819, getString(R.string.dialog_title_confirmation));
                    allFilesAccessRequestDialog.invoke(433446, getString(R.string.dialog_button_settings), new AppSettingsClickListener(this));
                    allFilesAccessRequestDialog.invoke(411773, getString(R.string.dialog_button_cancel), new PermissionDialogListener2(this));
                    allFilesAccessRequestDialog.invoke(167961, new PermissionCancelListener(this));
                    DialogBase dialog = allFilesAccessRequestDialog;
                    short firstKey = (short) (KeyStream.nextKey() ^ 0x47dc);
                    short secondKey = (short) (KeyStream.nextKey() ^ 0x39c6);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Adds (pos * secondKey ^ firstKey) to the code, the product taken before
                        // the XOR. At pos 0 the shift is firstKey; at pos 2 with secondKey 3 it is
                        // 6 ^ firstKey.
                        codes[pos] = codec.fromCode((pos * secondKey ^ firstKey) + codec.toCode(ch));
                        pos++;
                    }
                    dialog.invoke(368431, new String(codes, 0, pos));
                    allFilesAccessRequestDialog.invoke(119204,
                            CipherText.decodePair("", (short) (RandomSeeds.randomInt() ^ 0x63bf),
                            (short) (RandomSeeds.randomInt() ^ 0x2da)));
                    allFilesAccessRequestDialog.invoke(157133);
                    AppLog.fine(tag, message);
                    break;
                }
            // Requests the runtime permissions of the groups chosen by the launch source.
            case 104:
                {
                    String tag = ReflectUtil.decodePair("", (short) (StateRegister.loadCachedHash() ^ 0xffffbce7),
                            (short) (StateRegister.loadCachedHash() ^ 0xffffb2a6));
                    String message = StringCipher.decodePair("",
                            (short) (StateRegister.loadCachedHash() ^ 0xffffc707), (short) (StateRegister.loadCachedHash() ^ 0xffffc9e2));
                    AppLog.trace(tag, message);
                    // calPerTempLst collects permission groups, requestedPerLst their permission
                    // names, and calPerLst the names still missing. Only calPerLst is sent to the
                    // system.
                    ArrayList<CalendarFlags> calPerTempLst = new ArrayList<>();
                    ArrayList<String> requestedPerLst = new ArrayList<>();
                    List<String> calPerLst = new ArrayList<>();
                    short key = (short) (RandomSeeds.randomInt() ^ 0x4b50);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Decodes the first source name with code - (2 * key + pos). equals on the
                        // decoded string makes a null launchSource simply fail the test.
                        codes[pos] = codec.fromCode(codec.toCode(ch) - (key + key + pos));
                        pos++;
                    }
                    boolean isFirstSource = new String(codes, 0, pos).equals(launchSource);
                    int reqCode;
                    // For the first source the groups are primary, secondary and tertiary. The
                    // optional group is added when PolicyStore returns true for its query, and the
                    // extra group when item 31 is enabled. Request code 254 identifies this set in
                    // the result callback.
                    if (isFirstSource) {
                        calPerTempLst.add(CalendarFlags.GROUP_PRIMARY);
                        calPerTempLst.add(CalendarFlags.GROUP_SECONDARY);
                        calPerTempLst.add(CalendarFlags.GROUP_TERTIARY);
                        if ((Boolean) new PolicyStore(getApplicationContext()).invoke(292574, PreferenceDefaults.DEFAULT)) {
                            calPerTempLst.add(CalendarFlags.GROUP_OPTIONAL);
                        }
                        if (AppCheck.isItemEnabled(31)) {
                            calPerTempLst.add(CalendarFlags.GROUP_EXTRA);
                        }
                        reqCode = 254;
                    } else if (TextDecoder.decode("", (short) (StateRegister.loadCachedHash() ^ 0xfffff9fc)).equals(launchSource)) {
                        calPerTempLst.add(CalendarFlags.GROUP_PRIMARY);
                        calPerTempLst.add(CalendarFlags.GROUP_ALT);
                        calPerTempLst.add(CalendarFlags.GROUP_TERTIARY);
                        if ((Boolean) new PolicyStore(getApplicationContext()).invoke(173378, PreferenceDefaults.DEFAULT)) {
                            calPerTempLst.add(CalendarFlags.GROUP_OPTIONAL);
                        }
                        reqCode = 252;
                    } else {
                        // Any other source leaves the group list empty, so nothing is requested
                        // and control drops to the single-permission check below.
                        reqCode = 0;
                    }
                    // CalendarConfig.PERMISSIONS maps each group to its list of names, and each
                    // group contributes its whole list.
                    for (CalendarFlags calendarConfig : calPerTempLst) {
                        requestedPerLst.addAll(CalendarConfig.PERMISSIONS.get(calendarConfig));
                    }
                    // Keeps only the names for which AppCheck.invoke(65033, ...) returns false.
                    // Those are the names the request will ask for.
                    for (String sCalPerLst : requestedPerLst) {
                        if (!(Boolean) AppCheck.invoke(65033, this, sCalPerLst)) {
                            calPerLst.add(sCalPerLst);
                        }
                    }
                    if (calPerLst.size() > 0) {
                        String[] calRequiredPermission = new String[calPerLst.size()];
                        for (int i = 0; i < calPerLst.size(); i++) {
                            calRequiredPermission[i] = calPerLst.get(i);
                        }
                        // The system answer arrives in onRequestPermissionsResult with the same
                        // request code, 254 or 252.
                        ActivityCompat.requestPermissions(this, calRequiredPermission, reqCode);
                    } else {
                        // When nothing is missing, one further decoded permission is tested with
                        // the same AppCheck call. If it fails, FLAG_NOT_GRANTED is added and
                        // action 48858 runs. Otherwise AppCheck.invoke(314263) chooses between
                        // action 211407 and action 48858.
                        Context applicationContext = getApplicationContext();
                        short firstKey = (short) (KeyStream.nextKey() ^ 0x6af0);
                        short secondKey = (short) (KeyStream.nextKey() ^ 0x750f);
                        int[] permissionCodes = new int["".length()];
                        CharReader permissionReader = new CharReader("");
                        int permissionPos = 0;
                        while (permissionReader.hasNext()) {
                            int ch = permissionReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            permissionCodes[permissionPos] = codec.fromCode(firstKey + permissionPos + codec.toCode(ch) + secondKey);
                            permissionPos++;
                        }
                        if (!(Boolean) AppCheck.invoke(65033, applicationContext, new String(permissionCodes, 0, permissionPos))) {
                            permissionFlags |= PermissionFlags.FLAG_NOT_GRANTED.value;
                            dispatchAction(48858);
                        } else if (!(Boolean) AppCheck.invoke(314263, getApplicationContext())) {
                            dispatchAction(211407);
                        } else {
                            dispatchAction(48858);
                        }
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 105:
                // Requests one permission decoded through ReflectUtil under request code 250. The
                // permission-result case handles the answer.
                ActivityCompat.requestPermissions(this,
                        new String[]{ReflectUtil.decodeText("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x5973))}, 250);
                break;
            // Asks for access to the external storage volume (Android 9 and lower).
            case 106:
                {
                    String tag = KeyDecoder.decode("", (short) (SplitMixRandom.nextInt() ^ 0xffff92ec));
                    short key = (short) (PcgRandom.getSeedInt() ^ 0xffffdb93);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = ShortTable.VALUES;
                        // Computes (table[pos % length] ^ (2 * key + pos)) + code; the sums bind
                        // before the XOR.
                        codes[pos] = codec.fromCode((table[pos % table.length] ^ key + key + pos) + code);
                        pos++;
                    }
                    String message = new String(codes, 0, pos);
                    AppLog.trace(tag, message);
                    int sdkInt = Build.VERSION.SDK_INT;
                    boolean hasExport = false;
                    // Only API level 28 and lower take this path. Higher levels return false
                    // without launching anything.
                    if (sdkInt <= 28) {
                        // If no external volume is found, nothing is launched and the result stays
                        // false.
                        StorageVolume volume = AppCheck.findExternalVolume(getApplicationContext());
                        if (volume != null) {
                            // createAccessIntent(null) asks for access to the whole volume rather
                            // than to one directory.
                            Intent intent = volume.createAccessIntent(null);
                            try {
                                // Any exception from JobRegistry.cleanupStale is swallowed, so it
                                // cannot stop the access screen from launching.
                                JobRegistry.cleanupStale();
                            } catch (Exception e) {
                                // ignored
                            }
                            try {
                                // The result case treats request code 65535 as the storage access
                                // answer. hasExport turns true only when startActivityForResult
                                // returned without throwing.
                                startActivityForResult(intent, 65535);
                                hasExport = true;
                            } catch (ActivityNotFoundException e) {
                                short prefixFirstKey = (short) (KeyStream.nextKey() ^ 0x6224);
                                short prefixSecondKey = (short) (KeyStream.nextKey() ^ 0x69b3);
                                int[] prefixCodes = new int["".length()];
                                CharReader prefixReader = new CharReader("");
                                int prefixPos = 0;
                                while (prefixReader.hasNext()) {
                                    int ch = prefixReader.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    prefixCodes[prefixPos] = codec.fromCode(codec.toCode(ch) - (prefixFirstKey + prefixPos) - prefixSecondKey);
                                    prefixPos++;
                                }
                                String prefix = new String(prefixCodes, 0, prefixPos);
                                // Logs a decoded prefix followed by the exception's string form.
                                AppLog.notice(tag, new StringBuilder(prefix).append(e).toString());
                                Context applicationContext = getApplicationContext();
                                short serviceKey = (short) (SeedSource.nextInt() ^ 0x831);
                                int[] serviceCodes = new int["".length()];
                                CharReader serviceReader = new CharReader("");
                                int servicePos = 0;
                                while (serviceReader.hasNext()) {
                                    int ch = serviceReader.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    serviceCodes[servicePos] = codec.fromCode(serviceKey + serviceKey + serviceKey + servicePos + codec.toCode(ch));
                                    servicePos++;
                                }
                                // The decoded service name must yield a StorageManager or the cast
                                // fails. A null service gives a volume count of 0 in the report.
                                StorageManager storageManager = (StorageManager) applicationContext.getSystemService(new String(serviceCodes,
                                        0, servicePos));
                                int volumeCount;
                                if (storageManager != null) {
                                    // getStorageVolumes() lists the volumes visible to the app.
                                    // The count goes to Crashlytics under a decoded key through
                                    // the int overload of setCustomKey.
                                    volumeCount = storageManager.getStorageVolumes().size();
                                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                                    short countFirstKey = (short) (StateRegister.loadCachedHash() ^ 0xffff9156);
                                    short countSecondKey = (short) (StateRegister.loadCachedHash() ^ 0xffffef9d);
                                    int[] countCodes = new int["".length()];
                                    CharReader countReader = new CharReader("");
                                    int countPos = 0;
                                    while (countReader.hasNext()) {
                                        int ch = countReader.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        countCodes[countPos] = codec.fromCode(codec.toCode(ch) - (countFirstKey + countPos) + countSecondKey);
                                        countPos++;
                                    }
                                    crashlytics.setCustomKey(new String(countCodes, 0, countPos), volumeCount);
                                } else {
                                    volumeCount = 0;
                                }
                                String action = intent.getAction();
                                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                                short actionKey = (short) (SeedSource.nextInt() ^ 0x3bd8);
                                int[] actionCodes = new int["".length()];
                                CharReader actionReader = new CharReader("");
                                int actionPos = 0;
                                while (actionReader.hasNext()) {
                                    int ch = actionReader.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    actionCodes[actionPos] = codec.fromCode(codec.toCode(ch) - (actionKey + actionPos));
                                    actionPos++;
                                }
                                // The intent action and Build.ID are also stored as custom keys,
                                // so the non-fatal report shows which build and intent found no
                                // handler.
                                crashlytics.setCustomKey(new String(actionCodes, 0, actionPos), action);
                                String buildId = Build.ID;
                                FirebaseCrashlytics.getInstance()
                                        .setCustomKey(StringCipher.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffffd213)), buildId);
                                String header = CipherText.decode("",
                                        (short) (SeedSource.nextInt() ^ 0x5d47));
                                // Builds a debug line from a decoded header, the volume count, the
                                // action and the build ID, with decoded separators between them
                                // and a decoded suffix appended below.
                                StringBuilder builder = new StringBuilder(header).append(volumeCount)
                                        .append(CodecUtils.decryptSimple("", (short) (KeyStream.nextKey() ^ 0x45c2)))
                                        .append(action)
                                        .append(KeyDecoder.decodePair("", (short) (SplitMixRandom.nextInt() ^ 0xffffa5f7),
                                        (short) (SplitMixRandom.nextInt() ^ 0xffffd30e))).append(buildId);
                                short suffixFirstKey = (short) (SplitMixRandom.nextInt() ^ 0xffffd538);
                                short suffixSecondKey = (short) (SplitMixRandom.nextInt() ^ 0xffffb63f);
                                int[] suffixCodes = new int["".length()];
                                CharReader suffixReader = new CharReader("");
                                int suffixPos = 0;
                                while (suffixReader.hasNext()) {
                                    int ch = suffixReader.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    suffixCodes[suffixPos] = codec.fromCode((suffixPos * suffixSecondKey ^ suffixFirstKey) + codec.toCode(ch));
                                    suffixPos++;
                                }
                                AppLog.debug(tag, builder.append(new String(suffixCodes, 0, suffixPos)).toString());
                                // recordException files the caught exception as a non-fatal
                                // Crashlytics event. exportFailed then steers later steps to their
                                // error or stop path.
                                FirebaseCrashlytics.getInstance().recordException(e);
                                exportFailed = true;
                            }
                        }
                    }
                    AppLog.fine(tag, message);
                    // The value is boxed as a Boolean. It is true only if the activity was
                    // launched, and false on every other path, including the caught failure.
                    result = hasExport;
                    break;
                }
            // Handles the result of the storage access and settings screens.
            case 107:
                {
                    // onActivityResult packs the arguments in the order request code, result code,
                    // data. The casts fail if that order changes.
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    short firstKey = (short) (SeedGenerator.seedInt() ^ 0xffffe247);
                    short secondKey = (short) (SeedGenerator.seedInt() ^ 0xffff8cd0);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Computes code - (pos * secondKey ^ firstKey), the product taken before
                        // the XOR.
                        codes[pos] = codec.fromCode(codec.toCode(ch) - (pos * secondKey ^ firstKey));
                        pos++;
                    }
                    String prefix = new String(codes, 0, pos);
                    // The trace line joins the request code, result code and data intent with
                    // decoded separators.
                    String debugMessage = new StringBuilder(prefix).append(requestCode)
                            .append(ReflectUtil.decodePair("", (short) (RandomSeeds.randomInt() ^ 0x2acd),
                            (short) (RandomSeeds.randomInt() ^ 0x6fd))).append(resultCode)
                            .append(StringCipher.decodePair("", (short) (MersenneTwister.nextSeedInt() ^ 0x29bd),
                            (short) (MersenneTwister.nextSeedInt() ^ 0x42f8))).append(data).toString();
                    short tagKey = (short) (KeyStream.nextKey() ^ 0x5db0);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagPos = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagPos] = codec.fromCode(codec.toCode(ch) - (tagKey + tagKey + tagPos));
                        tagPos++;
                    }
                    String tag = new String(tagCodes, 0, tagPos);
                    AppLog.trace(tag, debugMessage);
                    // super.onActivityResult runs before this screen's own handling, so the base
                    // class sees every result first.
                    super.onActivityResult(requestCode, resultCode, data);
                    // 65535 is the storage access request from the launch case. Any other request
                    // code goes to the settings-return branch.
                    if (requestCode == 65535) {
                        if (resultCode == -1) {
                            Uri treeUri = data.getData();
                            if (treeUri != null) {
                                // The granted tree Uri is handed to StorageHelper.storageOp, and
                                // FLAG_EXPORT_OK is OR-ed in.
                                StorageHelper.storageOp(146294, getApplicationContext(), treeUri);
                                permissionFlags |= PermissionFlags.FLAG_EXPORT_OK.value;
                            } else {
                                // An OK reply with no Uri counts as cancelled and is logged at
                                // info level.
                                permissionFlags |= PermissionFlags.FLAG_EXPORT_CANCELLED.value;
                                AppLog.info(tag,
                                        TextDecoder.decode("",
                                        (short) (KeyStream.nextKey() ^ 0x7530)));
                            }
                        } else {
                            // Any result code other than RESULT_OK sets FLAG_EXPORT_CANCELLED.
                            permissionFlags |= PermissionFlags.FLAG_EXPORT_CANCELLED.value;
                        }
                        // With no recorded launch failure the flow continues with action 27194.
                        // After a failure, result code 1 (RESULT_FIRST_USER) is set and an export
                        // access error is shown instead, and this branch does not call finish.
                        if (!exportFailed) {
                            dispatchAction(27194);
                        } else {
                            setResult(1);
                            String errorMessage = getString(R.string.dialog_message_access_error_export);
                            short errorFirstKey = (short) (MersenneTwister.nextSeedInt() ^ 0x5e31);
                            short errorSecondKey = (short) (MersenneTwister.nextSeedInt() ^ 0x2970);
                            int[] errorCodes = new int["".length()];
                            CharReader errorReader = new CharReader("");
                            int errorPos = 0;
                            while (errorReader.hasNext()) {
                                int ch = errorReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                errorCodes[errorPos] = codec.fromCode(errorFirstKey + errorPos + codec.toCode(ch) + errorSecondKey);
                                errorPos++;
                            }
                            showDialogMessage(errorMessage, true, new String(errorCodes, 0, errorPos));
                        }
                    } else {
                        // One decoded permission is tested after a return with request code 11111,
                        // 11110 or 11109.
                        String permission = ReflectUtil.decodeText("",
                                (short) (StateRegister.loadCachedHash() ^ 0xffffeaae));
                        // For 11111, a missing permission runs action 341437, a false
                        // AppCheck.invoke(314263) runs 211407, and otherwise the screen finishes
                        // with RESULT_OK. 11110 and 11109 follow the same chain but run 130131
                        // when the permission is missing. 11108 finishes with RESULT_OK at once,
                        // and any other code does nothing.
                        if (requestCode == 11111) {
                            if (!(Boolean) AppCheck.invoke(65033, getApplicationContext(), permission)) {
                                dispatchAction(341437);
                            } else if (!(Boolean) AppCheck.invoke(314263, getApplicationContext())) {
                                dispatchAction(211407);
                            } else {
                                setResult(-1, null);
                                finish();
                            }
                        } else if (requestCode != 11110 && requestCode != 11109) {
                            if (requestCode == 11108) {
                                setResult(-1, null);
                                finish();
                            }
                        } else if (!(Boolean) AppCheck.invoke(65033, getApplicationContext(), permission)) {
                            dispatchAction(130131);
                        } else if (!(Boolean) AppCheck.invoke(314263, getApplicationContext())) {
                            dispatchAction(211407);
                        } else {
                            setResult(-1, null);
                            finish();
                        }
                    }
                    short endKey = (short) (PcgRandom.getSeedInt() ^ 0xffffdf05);
                    int[] endCodes = new int["".length()];
                    CharReader endReader = new CharReader("");
                    int endPos = 0;
                    while (endReader.hasNext()) {
                        int ch = endReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = ShortTable.VALUES;
                        // The closing message subtracts table[pos % length] ^ (endKey + pos) from
                        // each code.
                        endCodes[endPos] = codec.fromCode(code - (table[endPos % table.length] ^ endKey + endPos));
                        endPos++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endPos));
                    break;
                }
            case 109:
                {
                    short tagKey = (short) (SplitMixRandom.nextInt() ^ 0xffffb0a7);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagPos = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = ShortTable.VALUES;
                        tagCodes[tagPos] = codec.fromCode(code - (table[tagPos % table.length] ^ tagKey + tagPos));
                        tagPos++;
                    }
                    String tag = new String(tagCodes, 0, tagPos);
                    short messageKey = (short) (KeyStream.nextKey() ^ 0x775);
                    int[] messageCodes = new int["".length()];
                    CharReader messageReader = new CharReader("");
                    int messagePos = 0;
                    while (messageReader.hasNext()) {
                        int ch = messageReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = ShortTable.VALUES;
                        messageCodes[messagePos] = codec.fromCode((table[messagePos % table.length] ^ messageKey + messageKey + messagePos) + code);
                        messagePos++;
                    }
                    String message = new String(messageCodes, 0, messagePos);
                    AppLog.trace(tag, message);
                    // onResume forwards here, so this case must keep the super.onResume() call;
                    // Android throws SuperNotCalledException when an activity's onResume skips it.
                    super.onResume();
                    AppLog.fine(tag, message);
                    break;
                }
            // onClick
            case 3700:
                {
                    // args[0] is the clicked View, passed in by onClick.
                    View view = (View) args[0];
                    short key = (short) (MersenneTwister.nextSeedInt() ^ 0x6170);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = ShortTable.VALUES;
                        codes[pos] = codec.fromCode((table[pos % table.length] ^ key + key + pos) + code);
                        pos++;
                    }
                    String tag = new String(codes, 0, pos);
                    String message = CryptoUtil.decodeShifted("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffd13e), (short) (SeedGenerator.seedInt() ^ 0xfffffbaf));
                    AppLog.trace(tag, message);
                    // Only the promises button is handled. Clicks from any other view just log.
                    if (view.getId() == R.id.promises_btn) {
                        // When AppCheck.invoke(292648) returns false, the flow goes straight to
                        // action 27194. Otherwise a decoded permission is tested first.
                        if ((Boolean) AppCheck.invoke(292648, getApplicationContext())) {
                            Context applicationContext = getApplicationContext();
                            short permissionKey = (short) (KeyStream.nextKey() ^ 0x65a8);
                            int[] permissionCodes = new int["".length()];
                            CharReader permissionReader = new CharReader("");
                            int permissionPos = 0;
                            while (permissionReader.hasNext()) {
                                int ch = permissionReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // Computes 3 * permissionKey + pos + code.
                                permissionCodes[permissionPos] = codec.fromCode(permissionKey + permissionKey + permissionKey + permissionPos + codec.toCode(ch));
                                permissionPos++;
                            }
                            // && binds tighter than ||, so the flow continues when the permission
                            // is held, or when action 16360 returns false and no launch failure
                            // was recorded. Action 16360 runs only if the permission is missing,
                            // and its return value must be a non-null Boolean for the cast. When
                            // it returns true, nothing further happens in this case.
                            if ((Boolean) AppCheck.invoke(65033, applicationContext, new String(permissionCodes, 0, permissionPos))
                                    || !(Boolean) dispatchAction(16360) && !exportFailed) {
                                dispatchAction(27194);
                            }
                        } else {
                            dispatchAction(27194);
                        }
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            // onRequestPermissionsResult
            case 3942:
                {
                    // onRequestPermissionsResult packs the arguments as request code, permission
                    // names, grant results. grantResults lines up with permissions index by index.
                    int requestCode = (Integer) args[0];
                    String[] permissions = (String[]) args[1];
                    int[] grantResults = (int[]) args[2];
                    short firstKey = (short) (SeedSource.nextInt() ^ 0x3b4b);
                    short secondKey = (short) (SeedSource.nextInt() ^ 0x5a63);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = ShortTable.VALUES;
                        // Computes (table[pos % length] ^ (2 * firstKey + pos * secondKey)) +
                        // code.
                        codes[pos] = codec.fromCode((table[pos % table.length] ^ firstKey + firstKey + pos * secondKey) + code);
                        pos++;
                    }
                    String prefix = new String(codes, 0, pos);
                    String message = new StringBuilder(prefix).append(requestCode).toString();
                    String tag = StringCipher.decodePair("", (short) (SeedGenerator.seedInt() ^ 0xffffe330),
                            (short) (SeedGenerator.seedInt() ^ 0xffffb465));
                    AppLog.trace(tag, message);
                    // The base class receives the result before this case acts on it.
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    // A preference file name and a boolean key are decoded once here. Both
                    // request-code branches below write false under that key in mode 0
                    // (MODE_PRIVATE) and save it with apply(), which writes asynchronously.
                    String boolPreferenceKey = CryptoUtil.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x7562));
                    String preferenceName = TextDecoder.decode("", (short) (SeedSource.nextInt() ^ 0x3719));
                    if (requestCode == 254 || requestCode == 252) {
                        // An empty permissions array means the request was interrupted before the
                        // user answered. That path sets result code 1 and finishes.
                        if (permissions.length > 0 && permissions[0] != null) {
                            // The required groups are the primary group and, when item 31 is
                            // enabled, the extra group. extPerLst starts as an empty list, so it
                            // matches nothing unless it was replaced.
                            ArrayList<String> mainPerLst = (ArrayList) CalendarConfig.PERMISSIONS.get(CalendarFlags.GROUP_PRIMARY);
                            ArrayList<String> extPerLst = new ArrayList<>();
                            if (AppCheck.isItemEnabled(31)) {
                                extPerLst = (ArrayList) CalendarConfig.PERMISSIONS.get(CalendarFlags.GROUP_EXTRA);
                            }
                            // Turns false as soon as one permission of the required groups was denied.
                            boolean requiredGranted = true;
                            // Stops at the first required name whose grant result is non-zero.
                            // Other denied names are not considered in this loop.
                            for (int i = 0; i < permissions.length; i++) {
                                if (mainPerLst != null && mainPerLst.contains(permissions[i]) && grantResults[i] != 0
                                        || extPerLst != null && extPerLst.contains(permissions[i]) && grantResults[i] != 0) {
                                    requiredGranted = false;
                                    break;
                                }
                            }
                            // A required denial sets FLAG_DENIED. Otherwise action 514807, given
                            // all grant results, decides: true sets FLAG_DENIED_FOREVER. Both
                            // outcomes then run action 48858.
                            if (!requiredGranted) {
                                permissionFlags |= PermissionFlags.FLAG_DENIED.value;
                                dispatchAction(48858);
                            } else if ((Boolean) dispatchAction(514807, new Object[]{grantResults})) {
                                permissionFlags |= PermissionFlags.FLAG_DENIED_FOREVER.value;
                                dispatchAction(48858);
                            } else {
                                Context applicationContext = getApplicationContext();
                                short permissionFirstKey = (short) (SplitMixRandom.nextInt() ^ 0xffff996b);
                                short permissionSecondKey = (short) (SplitMixRandom.nextInt() ^ 0xffffb4d6);
                                int[] permissionCodes = new int["".length()];
                                CharReader permissionReader = new CharReader("");
                                int permissionPos = 0;
                                while (permissionReader.hasNext()) {
                                    int ch = permissionReader.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    permissionCodes[permissionPos] = codec.fromCode(permissionFirstKey + permissionPos + codec.toCode(ch) + permissionSecondKey);
                                    permissionPos++;
                                }
                                // With every answer accepted, the separate decoded permission is
                                // tested as in the request case. If it is missing,
                                // FLAG_NOT_GRANTED is added and 48858 runs. A false
                                // AppCheck.invoke(314263) runs 211407, and otherwise 48858 runs.
                                if (!(Boolean) AppCheck.invoke(65033, applicationContext, new String(permissionCodes, 0, permissionPos))) {
                                    permissionFlags |= PermissionFlags.FLAG_NOT_GRANTED.value;
                                    dispatchAction(48858);
                                } else if (!(Boolean) AppCheck.invoke(314263, getApplicationContext())) {
                                    dispatchAction(211407);
                                } else {
                                    dispatchAction(48858);
                                }
                            }
                        } else {
                            setResult(1);
                            finish();
                        }
                        SharedPreferences.Editor prefsEditor = getSharedPreferences(preferenceName, 0).edit();
                        prefsEditor.putBoolean(boolPreferenceKey, false);
                        prefsEditor.apply();
                    }
                    // Handles the answer to the single request made with code 250. It is
                    // independent of the branch above, since one request code cannot match both.
                    if (requestCode == 250) {
                        if (permissions.length > 0 && permissions[0] != null) {
                            if (!(Boolean) AppCheck.invoke(314263, getApplicationContext())) {
                                // This is a plain assignment, so FLAG_SETTINGS_PENDING replaces
                                // every earlier bit and is the only condition left for the next
                                // step.
                                permissionFlags = PermissionFlags.FLAG_SETTINGS_PENDING.value;
                            } else {
                                setResult(-1, null);
                                finish();
                            }
                            // Runs after both branches, including the one that has already called
                            // finish().
                            dispatchAction(48858);
                        } else {
                            setResult(1);
                            finish();
                        }
                        SharedPreferences.Editor prefsEditor = getSharedPreferences(preferenceName, 0).edit();
                        prefsEditor.putBoolean(boolPreferenceKey, false);
                        prefsEditor.apply();
                    }
                    short endKey = (short) (RandomSeeds.randomInt() ^ 0x4aca);
                    int[] endCodes = new int["".length()];
                    CharReader endReader = new CharReader("");
                    int endPos = 0;
                    while (endReader.hasNext()) {
                        int ch = endReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // The closing message subtracts endKey ^ pos from each code.
                        endCodes[endPos] = codec.fromCode(codec.toCode(ch) - (endKey ^ endPos));
                        endPos++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endPos));
                    break;
                }
            default:
                // Unknown selectors go to the base class as the reduced selector, not the original
                // code, together with the same arguments.
                return super.invoke(selector, args);
        }
        // Cases that only act return null. The grant-results case and the storage-launch case
        // return a Boolean, so only their codes may be cast to Boolean by callers.
        return result;
    }

    /**
     * Static entry that lets code holding an activity reference run one of three fixed actions.
     * args[0] must be a PermissionGuidanceActivity, and every path returns null.
     */
    public static Object dispatchStatic(int actionCode, Object... args) {
        // Uses the same modulus as dispatchAction. The two switches stay aligned only while they
        // share that divisor.
        switch (actionCode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 93:
                {
                    ((PermissionGuidanceActivity) args[0]).dispatchAction(341437);
                    break;
                }
            case 94:
                {
                    ((PermissionGuidanceActivity) args[0]).dispatchAction(211407);
                    break;
                }
            case 95:
                {
                    ((PermissionGuidanceActivity) args[0]).dispatchAction(130131);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object invoke(int actionCode, Object... args) {
        // Overrides the base invoke so that every code passes through this class's switch first.
        return dispatchAction(actionCode, args);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Boxes the request and result codes and forwards them with the data intent, in the order
        // the handler unpacks them.
        dispatchAction(54287, requestCode, resultCode, resultData);
    }

    @Override
    public void onClick(View v) {
        dispatchAction(496738, v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The opening trace message is decoded with code - (messageKey + pos).
        String tag = ReflectUtil.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffffc7eb), (short) (SeedGenerator.seedInt() ^ 0xffff9032));
        short messageKey = (short) (PcgRandom.getSeedInt() ^ 0xffffc489);
        int[] messageCodes = new int["".length()];
        CharReader messageReader = new CharReader("");
        int messagePos = 0;
        while (messageReader.hasNext()) {
            int ch = messageReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            messageCodes[messagePos] = codec.fromCode(codec.toCode(ch) - (messageKey + messagePos));
            messagePos++;
        }
        String message = new String(messageCodes, 0, messagePos);
        AppLog.trace(tag, message);
        short screenKey = (short) (RandomSeeds.randomInt() ^ 0x4769);
        int[] screenCodes = new int["".length()];
        CharReader screenReader = new CharReader("");
        int screenPos = 0;
        while (screenReader.hasNext()) {
            int ch = screenReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Computes 2 * screenKey + pos + code for the name stored through putPreference before
            // the base onCreate runs.
            screenCodes[screenPos] = codec.fromCode(screenKey + screenKey + screenPos + codec.toCode(ch));
            screenPos++;
        }
        putPreference(new String(screenCodes, 0, screenPos));
        Intent requestIntent = getIntent();
        // Two int extras, each defaulting to -1 when absent, go to handleResultCode. This happens
        // before super.onCreate and before any content view exists.
        handleResultCode(getIntent()
                .getIntExtra(CipherText.decode("",
                (short) (MersenneTwister.nextSeedInt() ^ 0x2dea)), -1),
                requestIntent.getIntExtra(CodecUtils.decryptSimple("",
                (short) (StateRegister.loadCachedHash() ^ 0xffffee3d)), -1));
        super.onCreate(savedInstanceState);
        setPendingState(false, false, true);
        // setContentView must come before the findViewById below, or the button lookup returns
        // null.
        setContentView(R.layout.layout_direct_fragment_promises_guide);
        Intent decodedIntent = getIntent();
        short sourceFirstKey = (short) (SeedSource.nextInt() ^ 0x356f);
        short sourceSecondKey = (short) (SeedSource.nextInt() ^ 0x2936);
        int[] sourceCodes = new int["".length()];
        CharReader sourceReader = new CharReader("");
        int sourcePos = 0;
        while (sourceReader.hasNext()) {
            int ch = sourceReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            sourceCodes[sourcePos] = codec.fromCode(sourceFirstKey + sourcePos + codec.toCode(ch) - sourceSecondKey);
            sourcePos++;
        }
        // The extra's key is decoded with firstKey + pos + code - secondKey. The value is null
        // when the intent lacks it.
        launchSource = decodedIntent.getStringExtra(new String(sourceCodes, 0, sourcePos));
        logEvent(getString(R.string.title_promises));
        // The activity itself is the click listener, and onClick forwards to the click case.
        findViewById(R.id.promises_btn).setOnClickListener(this);
        short finishFirstKey = (short) (SeedGenerator.seedInt() ^ 0xffff9536);
        short finishSecondKey = (short) (SeedGenerator.seedInt() ^ 0xffffaf98);
        int[] finishCodes = new int["".length()];
        CharReader finishReader = new CharReader("");
        int finishPos = 0;
        while (finishReader.hasNext()) {
            int ch = finishReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            finishCodes[finishPos] = codec.fromCode((finishPos * finishSecondKey ^ finishFirstKey) + codec.toCode(ch));
            finishPos++;
        }
        // A decoded boolean extra that is false when absent. It is logged and then combined with
        // lastMode.
        boolean isFinish = requestIntent.getBooleanExtra(new String(finishCodes, 0, finishPos), false);
        AppLog.debug(tag, new StringBuilder(CipherText.decodePair("",
                (short) (SeedGenerator.seedInt() ^ 0xffff8ec1), (short) (SeedGenerator.seedInt() ^ 0xffffa69f))).append(isFinish).toString());
        // clearCache and finishSetup run, in that order, only when the extra is true and lastMode
        // is LAUNCH_NORMAL or LAUNCH_SINGLE.
        if (isFinish && (lastMode == TransferMode.LAUNCH_NORMAL || lastMode == TransferMode.LAUNCH_SINGLE)) {
            clearCache();
            finishSetup();
        }
        AppLog.fine(tag, message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards with the arguments packed as request code, permissions, grant results, the
        // order the handler unpacks.
        dispatchAction(215244, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        // Forwards to the case that calls super.onResume(); dropping this forward would leave the
        // super call out of the lifecycle.
        dispatchAction(390205);
    }
}
