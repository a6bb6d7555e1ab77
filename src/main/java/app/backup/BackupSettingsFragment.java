/*
 * Builds and runs a preference-based backup settings screen. onCreate reads the preference screen,
 * removes two entries when a required package is absent, attaches one shared click handler to five
 * entries and tints their titles. Nearly all behaviour goes through the private handleEvent, which
 * picks a branch from the remainder of an event id against a divisor mixed from
 * SeedGenerator.seedInt(); dispatch and dispatchStatic are the outside entry points into it. The
 * settingsActivity field is shared state that onCreate, the click actions and the launch branches
 * read, so it has to be assigned before they run.
 */
package app.backup;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.SettingsActivity;

/**
 * Most overrides here bracket their work with AppLog.trace on entry and AppLog.fine on exit, both
 * using the same message string.
 */
public class BackupSettingsFragment extends SettingsFragment {
    /**
     * Assigned once, in the static initializer below, from a per-character transform that depends
     * only on static calls and no instance state.
     */
    public static final String NAME;
    /**
     * Host activity. Within this class it is written only by the handleEvent branch that stores
     * args[0], and it stays null until that branch runs.
     */
    public SettingsActivity settingsActivity;

    static {
        // Each (a | b) & (~a | ~b) expression equals a ^ b. So mask is the XOR of the two
        // constants, which appear once in hex and once, complemented, in decimal.
        int mask = (0xf7f5a5 | 0x3d636ef8) & (~16250277 | ~1029926648);
        // Same XOR identity. The two operands share their upper 16 bits, so those bits cancel and
        // seedMask keeps only the bits where the low halves differ.
        int seedMask = (0x5796c2ed | 0x5796e536) & (~1469498093 | ~1469506870);
        // & binds tighter than ^, so offset is the cached hash XORed with (mask ^ 0x3d94c857). The
        // short cast keeps only the low 16 bits, which are sign-extended again when offset is
        // widened to int in the loop.
        short offset = (short) (StateRegister.loadCachedHash() ^ (mask | 0x3d94c857) & (~mask | ~1033160791));
        int seed = StateRegister.loadCachedHash();
        // (~m & s) | (~s & m) is again m ^ s, so bias is the cached hash XORed with seedMask and
        // cut to 16 bits. loadCachedHash is called separately for offset and for bias.
        short bias = (short) (~seedMask & seed | ~seed & seedMask);
        // One output slot per input char. length counts the filled slots and becomes the final
        // string length.
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            // The codec is chosen per character and is used both to turn that char into an integer
            // and to turn the shifted integer back, so decode and encode for one character come
            // from the same codec.
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            // offset + length, added through carry propagation
            int sum = offset;
            int carry = length;
            // Worked example with offset 5 and length 3: sum 6 carry 2, then sum 4 carry 4, then
            // sum 0 carry 8, then sum 8 carry 0, giving 8. Each round shifts the carry left, so
            // for an int the loop ends after at most 32 rounds.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The character value is lowered by both the position-dependent sum and the fixed
            // bias. For example, sum 8 and bias 3 subtract 11 before the value is re-encoded.
            codes[length] = codec.encode(value - sum - bias);
            // length + 1, added through carry propagation
            int increment = 1;
            // Same carry loop applied to length and 1. With length 3: next 2 increment 2, then
            // next 0 increment 4, then next 4 increment 0, so length becomes 4.
            while (increment != 0) {
                int next = length ^ increment;
                increment = (length & increment) << 1;
                length = next;
            }
        }
        // Only the first length entries are used, which matches the number of characters consumed.
        NAME = new String(codes, 0, length);
    }

    /**
     * Central dispatcher. The branch is the remainder of eventId divided by 0x5404debf ^
     * SeedGenerator.seedInt(), so callers pass large ids whose remainders select the case labels.
     * In Java a remainder takes the dividend's sign, so a negative eventId can only land on
     * default. args is positional and untyped: each branch casts the slots it needs and throws
     * ClassCastException or ArrayIndexOutOfBoundsException if the array has the wrong shape.
     * Unmatched remainders do nothing and return null.
     */
    private Object handleEvent(int eventId, Object... args) {
        switch (eventId % (0x5404debf ^ SeedGenerator.seedInt())) {
            // Preference click handling, with args[0] as the clicked Preference. The key is
            // matched in two steps, a hashCode switch followed by equals, and the resulting index
            // 0 to 4 selects the action. Unmatched keys pass through both switches and only
            // produce the trace logs.
            case 19: {
                Preference preference = (Preference) args[0];
                String TAG = BitStringUtils.decode("", (short) (KeyStream.getCachedInt() ^ 0xfffff82f));
                short methodSeed = (short) (MersenneTwister.nextSeedInt() ^ 0x3f43);
                int[] methodCodes = new int["".length()];
                CharIterator methodChars = new CharIterator("");
                int methodLength = 0;
                while (methodChars.hasNext()) {
                    int ch = methodChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Position-dependent transform that adds (methodSeed ^ methodLength) to each
                    // char value. For example, seed 6 at position 3 adds 6 ^ 3 = 5.
                    methodCodes[methodLength] = codec.encode((methodSeed ^ methodLength) + codec.decode(ch));
                    methodLength++;
                }
                String strEnter = new String(methodCodes, 0, methodLength);
                AppLog.trace(TAG, strEnter);
                // Preference.getKey returns null for a preference with no key, and strK.hashCode()
                // then throws NullPointerException.
                String strK = preference.getKey();
                // -1 means no key matched, so the action switch below takes its default branch.
                int switchMask = -1;
                // hashCode only narrows the candidates. Each case re-checks with equals, so a
                // different key that shares the hash leaves switchMask at -1.
                switch (strK.hashCode()) {
                    // Each hash case compares against a key string produced at run time. The hash
                    // literal and the produced key have to stay in step, or that case can never
                    // select its action.
                    case -793319857:
                        if (!strK.equals(BitStringUtils.unshiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x37fc), (short) (MersenneTwister.nextSeedInt() ^ 0x7ddf)))) {
                            break;
                        }
                        switchMask = 0;
                        break;
                    case 3198785: {
                        short seed = (short) (MersenneTwister.nextSeedInt() ^ 0x47d);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.decode(ch);
                            short[] table = KeyTable.VALUES;
                            // + binds tighter than ^, so the table entry is XORed with (2 * seed +
                            // length) and the result is added to the char value. Indexing with
                            // length % table.length wraps, so the table repeats every table.length
                            // characters, and a zero-length table would throw ArithmeticException
                            // here.
                            codes[length] = codec.encode((table[length % table.length] ^ seed + seed + length) + value);
                            length++;
                        }
                        if (!strK.equals(new String(codes, 0, length))) {
                            break;
                        }
                        switchMask = 1;
                        break;
                    }
                    case 706034971: {
                        short seed = (short) (KeyStream.getCachedInt() ^ 0xffffffc5);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.decode(ch);
                            short[] table = KeyTable.VALUES;
                            // Here the table entry is XORed with (seed + length) and then
                            // subtracted from the char value, so this runs in the opposite
                            // direction to the additive form above.
                            codes[length] = codec.encode(value - (table[length % table.length] ^ seed + length));
                            length++;
                        }
                        if (!strK.equals(new String(codes, 0, length))) {
                            break;
                        }
                        switchMask = 2;
                        break;
                    }
                    case 1097519758:
                        if (!strK.equals(BackupUtils.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffff9542)))) {
                            break;
                        }
                        switchMask = 3;
                        break;
                    case 1248079926: {
                        short seed = (short) (StateRegister.loadCachedHash() ^ 0x2fd5);
                        short bias = (short) (StateRegister.loadCachedHash() ^ 0x4cbf);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Straight additive shift in which seed, position and bias are all
                            // added. For example, seed 4 and bias 1 at position 2 add 7.
                            codes[length] = codec.encode(seed + length + codec.decode(ch) + bias);
                            length++;
                        }
                        if (!strK.equals(new String(codes, 0, length))) {
                            break;
                        }
                        switchMask = 4;
                        break;
                    }
                    default:
                        break;
                }
                // Action switch on the index chosen above. Every matched branch logs a warning
                // first and then acts.
                switch (switchMask) {
                    case 0: {
                        short seed = (short) (StateRegister.loadCachedHash() ^ 0x1d55);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[length] = codec.encode(seed + length + codec.decode(ch));
                            length++;
                        }
                        AppLog.warn(TAG, new String(codes, 0, length));
                        // Branch 0 asks the host activity to show application information.
                        // settingsActivity must already be set, or this dereference throws
                        // NullPointerException.
                        this.settingsActivity.showApplicationInformation();
                        break;
                    }
                    case 1: {
                        short seed = (short) (ObfuscationUtils.deriveKey() ^ 0x6cfe);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[length] = codec.encode(seed + seed + length + codec.decode(ch));
                            length++;
                        }
                        AppLog.warn(TAG, new String(codes, 0, length));
                        // Branches 1 to 3 re-enter handleEvent with a fresh id and an empty args
                        // array, so whatever branch that id reaches must not read args. The launch
                        // and help branches read none.
                        handleEvent(124811, new Object[0]);
                        break;
                    }
                    case 2: {
                        short seed = (short) (KeyStream.getCachedInt() ^ 0xffffe322);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Subtracts (seed + position) from each value, for example 9 at
                            // position 2 when the seed is 7.
                            codes[length] = codec.encode(codec.decode(ch) - (seed + length));
                            length++;
                        }
                        AppLog.warn(TAG, new String(codes, 0, length));
                        handleEvent(449890, new Object[0]);
                        break;
                    }
                    case 3:
                        AppLog.warn(TAG, BackupUtils.decodeOffset("", (short) (SplitMixRandom.nextInt() ^ 0x46aa), (short) (SplitMixRandom.nextInt() ^ 0x4fae)));
                        handleEvent(135648, new Object[0]);
                        break;
                    case 4: {
                        short seed = (short) (KeyStream.getCachedInt() ^ 0xffff9452);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[length] = codec.encode(seed + seed + seed + length + codec.decode(ch));
                            length++;
                        }
                        AppLog.warn(TAG, new String(codes, 0, length));
                        // Branch 4 treats the preference as a CheckBoxPreference, and the cast
                        // throws ClassCastException if this key belongs to another preference
                        // type.
                        Boolean isChecked = ((CheckBoxPreference) preference).isChecked();
                        // The same boolean drives Crashlytics collection and is reported through
                        // PerfTracker, so both see one value.
                        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(isChecked);
                        PerfTracker.dispatchLog(70449, isChecked.booleanValue());
                        break;
                    }
                    default:
                        break;
                }
                AppLog.fine(TAG, strEnter);
                // Whichever action ran, this branch returns Boolean false.
                return false;
            }
            // The only place in this class that calls super.onResume. The overridden onResume does
            // not call it directly, and the framework raises SuperNotCalledException when a
            // fragment's onResume never reaches the superclass, so the id that onResume passes has
            // to land here.
            case 113: {
                String TAG = ReflectUtil.decodeLabel("", (short) (SeedGenerator.seedInt() ^ 0xffff9542));
                String strEnter = BackupUtils.decodeOffset("", (short) (MersenneTwister.nextSeedInt() ^ 0x180E), (short) (MersenneTwister.nextSeedInt() ^ 0x6035));
                AppLog.trace(TAG, strEnter);
                super.onResume();
                AppLog.fine(TAG, strEnter);
                return null;
            }
            // Launches an activity in another package. It first checks that the package is
            // installed and then that AppCheck.checkFlag accepts it; each failure shows its own
            // toast, logs an exit message and returns early. Only when both checks pass is the
            // explicit intent built.
            case 196: {
                String TAG = ReflectUtil.decodeLabel("", (short) (KeyStream.getCachedInt() ^ 0xffff949b));
                String strEnterRes = BackupUtils.decodeOffset("", (short) (KeyStream.getCachedInt() ^ 0xffff8b16), (short) (KeyStream.getCachedInt() ^ 0xffffc8c9));
                AppLog.trace(TAG, strEnterRes);
                SettingsActivity activity = this.settingsActivity;
                // The same packageName serves both checks and the intent's target package, so all
                // three refer to one app.
                String packageName = ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x1dfb));
                if (!AppCheck.isPackageInstalled(activity, packageName)) {
                    short seed = (short) (ObfuscationUtils.deriveKey() ^ 0xcf6);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.encode(seed + seed + length + codec.decode(ch));
                        length++;
                    }
                    AppLog.info(TAG, new String(codes, 0, length));
                    // The not-installed case uses the uninstall message resource. The checkFlag
                    // failure below uses the separate disabled message resource.
                    MessageHelper.showMessage(this.settingsActivity, getString(R.string.toast_message_docomobackup_uninstall));
                    short exitSeed = (short) (StateRegister.loadCachedHash() ^ 0x3568);
                    int[] exitCodes = new int["".length()];
                    CharIterator exitChars = new CharIterator("");
                    int exitLength = 0;
                    while (exitChars.hasNext()) {
                        int ch = exitChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        exitCodes[exitLength] = codec.encode(exitSeed + exitLength + codec.decode(ch));
                        exitLength++;
                    }
                    AppLog.fine(TAG, new String(exitCodes, 0, exitLength));
                    return null;
                }
                // Reached only once the package is installed. A failing flag check shows the
                // disabled message and returns without launching.
                if (!AppCheck.checkFlag(this.settingsActivity, packageName)) {
                    short seed = (short) (SeedGenerator.seedInt() ^ 0xffffbd26);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.encode(codec.decode(ch) - (seed + seed + seed + length));
                        length++;
                    }
                    AppLog.info(TAG, new String(codes, 0, length));
                    MessageHelper.showMessage(this.settingsActivity, getString(R.string.toast_message_docomobackup_disabled));
                    short exitSeed = (short) (ObfuscationUtils.deriveKey() ^ 0x51f3);
                    short exitBias = (short) (ObfuscationUtils.deriveKey() ^ 0xc15);
                    int[] exitCodes = new int["".length()];
                    CharIterator exitChars = new CharIterator("");
                    int exitLength = 0;
                    while (exitChars.hasNext()) {
                        int ch = exitChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        exitCodes[exitLength] = codec.encode(exitSeed + exitLength + codec.decode(ch) - exitBias);
                        exitLength++;
                    }
                    AppLog.fine(TAG, new String(exitCodes, 0, exitLength));
                    return null;
                }
                // Giving setClassName both a package and a class makes this an explicit intent,
                // aimed at exactly that component with no intent resolution.
                Intent intent = new Intent();
                String shiftedClass = BitStringUtils.shiftString("", (short) (SeedGenerator.seedInt() ^ 0xfffffd5a), (short) (SeedGenerator.seedInt() ^ 0xfffff652));
                intent.setClassName(packageName, shiftedClass);
                short nameSeed = (short) (SeedGenerator.seedInt() ^ 0xffffc40c);
                short nameStep = (short) (SeedGenerator.seedInt() ^ 0xfffff5d9);
                int[] nameCodes = new int["".length()];
                CharIterator nameChars = new CharIterator("");
                int nameLength = 0;
                while (nameChars.hasNext()) {
                    int ch = nameChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // * binds tighter than ^, so (nameLength * nameStep) ^ nameSeed is subtracted.
                    // With step 3 and seed 1 at position 2, 6 ^ 1 = 7 is subtracted.
                    nameCodes[nameLength] = codec.encode(codec.decode(ch) - (nameLength * nameStep ^ nameSeed));
                    nameLength++;
                }
                String extraKey = new String(nameCodes, 0, nameLength);
                short valueSeed = (short) (PcgRandom.getSeedInt() ^ 0xfffffffd);
                short valueStep = (short) (PcgRandom.getSeedInt() ^ 0xffffd859);
                int[] valueCodes = new int["".length()];
                CharIterator valueChars = new CharIterator("");
                int valueLength = 0;
                while (valueChars.hasNext()) {
                    int ch = valueChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.decode(ch);
                    short[] table = KeyTable.VALUES;
                    // The table entry is XORed with (2 * valueSeed + valueLength * valueStep), and
                    // the result is added to the value.
                    valueCodes[valueLength] = codec.encode((table[valueLength % table.length] ^ valueSeed + valueSeed + valueLength * valueStep) + value);
                    valueLength++;
                }
                intent.putExtra(extraKey, new String(valueCodes, 0, valueLength));
                // Reports the target class before launching. The boolean argument is false here,
                // as in the other launch branch.
                AnalyticsLogger.dispatchStatic(232991, false, shiftedClass);
                try {
                    // Any exception from the stale-job cleanup is swallowed, so it cannot stop the
                    // activity launch that follows.
                    JobRegistry.cleanupStale();
                } catch (Exception e) {
                }
                // If no activity matches the explicit component, startActivity throws
                // ActivityNotFoundException, which nothing in this branch catches.
                startActivity(intent);
                AppLog.fine(TAG, strEnterRes);
                return null;
            }
            // Shows help through the host activity, passing that activity's own requestState, then
            // sends an analytics event. settingsActivity is read through the ActivityBase type, so
            // this branch also needs the field to be non-null.
            case 197: {
                short tagSeed = (short) (KeyStream.getCachedInt() ^ 0xffffdfc5);
                short tagStep = (short) (KeyStream.getCachedInt() ^ 0xffff9dc3);
                int[] tagCodes = new int["".length()];
                CharIterator tagChars = new CharIterator("");
                int tagLength = 0;
                while (tagChars.hasNext()) {
                    int ch = tagChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.decode(ch);
                    short[] table = KeyTable.VALUES;
                    // Subtracts the table entry XORed with (position * tagStep + tagSeed), since
                    // both * and + bind tighter than ^.
                    tagCodes[tagLength] = codec.encode(value - (table[tagLength % table.length] ^ tagLength * tagStep + tagSeed));
                    tagLength++;
                }
                String TAG2 = new String(tagCodes, 0, tagLength);
                short methodSeed = (short) (MersenneTwister.nextSeedInt() ^ 0x164A);
                int[] methodCodes = new int["".length()];
                CharIterator methodChars = new CharIterator("");
                int methodLength = 0;
                while (methodChars.hasNext()) {
                    int ch = methodChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Subtracts (2 * methodSeed + position) from each char value.
                    methodCodes[methodLength] = codec.encode(codec.decode(ch) - (methodSeed + methodSeed + methodLength));
                    methodLength++;
                }
                String strEnterDis = new String(methodCodes, 0, methodLength);
                AppLog.trace(TAG2, strEnterDis);
                ActivityBase activity2 = this.settingsActivity;
                activity2.showHelp(activity2.requestState);
                AnalyticsLogger.dispatchStatic(113794, ReflectUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x1f57)));
                AppLog.fine(TAG2, strEnterDis);
                return null;
            }
            // Same install and checkFlag gating as the other launch branch, but with its own
            // package, target class and extra. Here the package name is built by an inline loop
            // rather than a decoder call.
            case 198: {
                String TAG3 = CodecUtils.decryptString("", (short) (StateRegister.loadCachedHash() ^ 0x57d7), (short) (StateRegister.loadCachedHash() ^ 0x66e9));
                String strEnterAuto = BackupUtils.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x4cd8));
                AppLog.trace(TAG3, strEnterAuto);
                SettingsActivity activity3 = this.settingsActivity;
                short packageSeed = (short) (ObfuscationUtils.deriveKey() ^ 0x187f);
                int[] packageCodes = new int["".length()];
                CharIterator packageChars = new CharIterator("");
                int packageLength = 0;
                while (packageChars.hasNext()) {
                    int ch = packageChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.decode(ch);
                    short[] table = KeyTable.VALUES;
                    // The table entry is XORed with (packageSeed + position) and subtracted from
                    // the value.
                    packageCodes[packageLength] = codec.encode(value - (table[packageLength % table.length] ^ packageSeed + packageLength));
                    packageLength++;
                }
                String packageName = new String(packageCodes, 0, packageLength);
                if (!AppCheck.isPackageInstalled(activity3, packageName)) {
                    short seed = (short) (MersenneTwister.nextSeedInt() ^ 0x20da);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.decode(ch);
                        short[] table = KeyTable.VALUES;
                        codes[length] = codec.encode((table[length % table.length] ^ seed + seed + length) + value);
                        length++;
                    }
                    AppLog.info(TAG3, new String(codes, 0, length));
                    MessageHelper.showMessage(this.settingsActivity, getString(R.string.toast_message_docomobackup_uninstall));
                    short exitSeed = (short) (KeyStream.getCachedInt() ^ 0xffff85fd);
                    short exitBias = (short) (KeyStream.getCachedInt() ^ 0xffff95b7);
                    int[] exitCodes = new int["".length()];
                    CharIterator exitChars = new CharIterator("");
                    int exitLength = 0;
                    while (exitChars.hasNext()) {
                        int ch = exitChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        exitCodes[exitLength] = codec.encode(codec.decode(ch) - (exitSeed + exitLength) - exitBias);
                        exitLength++;
                    }
                    AppLog.fine(TAG3, new String(exitCodes, 0, exitLength));
                    return null;
                }
                if (!AppCheck.checkFlag(this.settingsActivity, packageName)) {
                    short seed = (short) (KeyStream.getCachedInt() ^ 0xffffa2f1);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.encode(seed + seed + seed + length + codec.decode(ch));
                        length++;
                    }
                    AppLog.info(TAG3, new String(codes, 0, length));
                    MessageHelper.showMessage(this.settingsActivity, getString(R.string.toast_message_docomobackup_disabled));
                    AppLog.fine(TAG3, BackupUtils.decodeOffset("", (short) (PcgRandom.getSeedInt() ^ 0xfffff409), (short) (PcgRandom.getSeedInt() ^ 0xffff9d18)));
                    return null;
                }
                Intent intent2 = new Intent();
                String shiftedClass2 = ReflectUtil.decodeKey("", (short) (SplitMixRandom.nextInt() ^ 0x4B46));
                intent2.setClassName(packageName, shiftedClass2);
                String key = CryptoUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x719b));
                String val = StringDecoder.decodeWith("", (short) (SeedGenerator2.nextRandomInt() ^ 0xFFFFD07A));
                intent2.putExtra(key, val);
                AnalyticsLogger.dispatchStatic(232991, false, shiftedClass2);
                try {
                    JobRegistry.cleanupStale();
                } catch (Exception e) {
                }
                startActivity(intent2);
                AppLog.fine(TAG3, strEnterAuto);
                return null;
            }
            // Setter for settingsActivity, where args[0] must be a SettingsActivity or the cast
            // throws. The entry and exit logs surround the single assignment.
            case 199: {
                SettingsActivity activity = (SettingsActivity) args[0];
                short tagSeed = (short) (PcgRandom.getSeedInt() ^ 0xffffe2d0);
                int[] tagCodes = new int["".length()];
                CharIterator tagChars = new CharIterator("");
                int tagLength = 0;
                while (tagChars.hasNext()) {
                    int ch = tagChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Subtracts (3 * tagSeed + position); with seed 2 at position 1 that is 7.
                    tagCodes[tagLength] = codec.encode(codec.decode(ch) - (tagSeed + tagSeed + tagSeed + tagLength));
                    tagLength++;
                }
                String TAG4 = new String(tagCodes, 0, tagLength);
                short methodSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd155);
                short methodBias = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa775);
                int[] methodCodes = new int["".length()];
                CharIterator methodChars = new CharIterator("");
                int methodLength = 0;
                while (methodChars.hasNext()) {
                    int ch = methodChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Adds seed and position, then subtracts bias. For example, seed 5 and bias 2
                    // at position 4 add 7.
                    methodCodes[methodLength] = codec.encode(methodSeed + methodLength + codec.decode(ch) - methodBias);
                    methodLength++;
                }
                String strEnterChange = new String(methodCodes, 0, methodLength);
                AppLog.trace(TAG4, strEnterChange);
                this.settingsActivity = activity;
                AppLog.fine(TAG4, strEnterChange);
                return null;
            }
            // Attaches args[1] as the click listener on args[0]. A null preference, which is what
            // findPreference returns for a removed or unknown key, is skipped instead of failing.
            case 200: {
                Preference preference = (Preference) args[0];
                Preference.OnPreferenceClickListener listener = (Preference.OnPreferenceClickListener) args[1];
                short tagSeed = (short) (MersenneTwister.nextSeedInt() ^ 0x721);
                short tagStep = (short) (MersenneTwister.nextSeedInt() ^ 0x5E1A);
                int[] tagCodes = new int["".length()];
                CharIterator tagChars = new CharIterator("");
                int tagLength = 0;
                while (tagChars.hasNext()) {
                    int ch = tagChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Adds (position * tagStep) ^ tagSeed to each value.
                    tagCodes[tagLength] = codec.encode((tagLength * tagStep ^ tagSeed) + codec.decode(ch));
                    tagLength++;
                }
                String TAG5 = new String(tagCodes, 0, tagLength);
                String strEnterTrace = StringDecoder.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x631F), (short) (MersenneTwister.nextSeedInt() ^ 0x5701));
                AppLog.trace(TAG5, strEnterTrace);
                if (preference != null) {
                    preference.setOnPreferenceClickListener(listener);
                }
                AppLog.fine(TAG5, strEnterTrace);
                return null;
            }
            // Recolours a preference title, with args[1] as a boxed ARGB colour applied over the
            // whole title. A null preference is skipped.
            case 201: {
                Preference preference2 = (Preference) args[0];
                int color = ((Integer) args[1]).intValue();
                short tagSeed = (short) (StateRegister.loadCachedHash() ^ 0xccb);
                short tagStep = (short) (StateRegister.loadCachedHash() ^ 0x773e);
                int[] tagCodes = new int["".length()];
                CharIterator tagChars = new CharIterator("");
                int tagLength = 0;
                while (tagChars.hasNext()) {
                    int ch = tagChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.decode(ch);
                    short[] table = KeyTable.VALUES;
                    tagCodes[tagLength] = codec.encode((table[tagLength % table.length] ^ tagSeed + tagSeed + tagLength * tagStep) + value);
                    tagLength++;
                }
                String TAG6 = new String(tagCodes, 0, tagLength);
                short methodSeed = (short) (ObfuscationUtils.deriveKey() ^ 0x6408);
                short methodStep = (short) (ObfuscationUtils.deriveKey() ^ 0x6ec5);
                int[] methodCodes = new int["".length()];
                CharIterator methodChars = new CharIterator("");
                int methodLength = 0;
                while (methodChars.hasNext()) {
                    int ch = methodChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.decode(ch);
                    short[] table = KeyTable.VALUES;
                    methodCodes[methodLength] = codec.encode(value - (table[methodLength % table.length] ^ methodLength * methodStep + methodSeed));
                    methodLength++;
                }
                String strEnterColor = new String(methodCodes, 0, methodLength);
                AppLog.trace(TAG6, strEnterColor);
                if (preference2 != null) {
                    SpannableString spannableString = new SpannableString(preference2.getTitle());
                    // The span runs from index 0 to the full title length with flags 0. The
                    // spanned text is passed back to setTitle, so the colour shows as styling on
                    // the title.
                    spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
                    preference2.setTitle(spannableString);
                }
                AppLog.fine(TAG6, strEnterColor);
                return null;
            }
            // Any remainder without a case label is ignored.
            default:
                return null;
        }
    }

    /**
     * Public instance entry point. It forwards key and args unchanged, so the routing rules of
     * handleEvent apply in full.
     */
    @Override
    public Object dispatch(int key, Object... args) {
        return handleEvent(key, args);
    }
    /**
     * Static entry point with its own remainder switch over the same divisor. Only remainder 195
     * acts: args[0] must be this fragment and args[1] a SettingsActivity, and the activity is
     * handed to handleEvent as the only element of its varargs array. Every other key returns
     * null.
     */
    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 195:
                ((BackupSettingsFragment) args[0]).handleEvent(103141, (SettingsActivity) args[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Runs super.onCreate, then reads the preference screen. It hides the two restricted entries
     * when a required package is absent, wires one shared click handler to five entries and tints
     * those five titles. All keys are derived locally before they are looked up.
     */
    @Override
    public void onCreate(Bundle bundle) {
        short tagSeed = (short) (StateRegister.loadCachedHash() ^ 0x7f79);
        int[] tagCodes = new int["".length()];
        CharIterator tagChars = new CharIterator("");
        int tagLength = 0;
        while (tagChars.hasNext()) {
            int ch = tagChars.next();
            CharCodec codec = CharCodec.forChar(ch);
            tagCodes[tagLength] = codec.encode(codec.decode(ch) - (tagSeed + tagSeed + tagSeed + tagLength));
            tagLength++;
        }
        String TAG = new String(tagCodes, 0, tagLength);
        String strEnter = CryptoUtil2.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ 0xffff809e), (short) (KeyStream.getCachedInt() ^ 0xffffcc7d));
        AppLog.trace(TAG, strEnter);
        super.onCreate(bundle);
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        StringBuilder sb = new StringBuilder(BitStringUtils.shiftString("", (short) (KeyStream.getCachedInt() ^ 0xffffdf91), (short) (KeyStream.getCachedInt() ^ 0xffffd36a)));
        // Appending the screen uses its toString, and a null screen appends "null", so building
        // this debug line does not throw.
        sb.append(preferenceScreen);
        AppLog.debug(TAG, sb.toString());

        short secondSeed = (short) (SplitMixRandom.nextInt() ^ 0xc13);
        short secondStep = (short) (SplitMixRandom.nextInt() ^ 0x4310);
        int[] secondCodes = new int["".length()];
        CharIterator secondChars = new CharIterator("");
        int secondLength = 0;
        while (secondChars.hasNext()) {
            int ch = secondChars.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts (position * secondStep) ^ secondSeed from each value.
            secondCodes[secondLength] = codec.encode(codec.decode(ch) - (secondLength * secondStep ^ secondSeed));
            secondLength++;
        }
        String secondRestrictedKey = new String(secondCodes, 0, secondLength);

        short restrictedSeed = (short) (SplitMixRandom.nextInt() ^ 0x7e0a);
        short restrictedStep = (short) (SplitMixRandom.nextInt() ^ 0x2995);
        int[] restrictedCodes = new int["".length()];
        CharIterator restrictedChars = new CharIterator("");
        int restrictedLength = 0;
        while (restrictedChars.hasNext()) {
            int ch = restrictedChars.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            short[] table = KeyTable.VALUES;
            restrictedCodes[restrictedLength] = codec.encode((table[restrictedLength % table.length] ^ restrictedSeed + restrictedSeed + restrictedLength * restrictedStep) + value);
            restrictedLength++;
        }
        String restrictedKey = new String(restrictedCodes, 0, restrictedLength);

        // Both preferences are removed when the required package is not present
        if (preferenceScreen != null && !AppCheck.isPackageInstalled(settingsActivity, CryptoUtil.decodeWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffce01), (short) (KeyStream.getCachedInt() ^ 0xffffe97a)))) {
            // The null check on the screen keeps removePreference from running on a missing
            // hierarchy. settingsActivity is read in the condition, so it has to be assigned
            // before onCreate runs. After removal, findPreference returns null for these two keys.
            preferenceScreen.removePreference(preferenceScreen.findPreference(restrictedKey));
            preferenceScreen.removePreference(preferenceScreen.findPreference(secondRestrictedKey));
        }
        // One handler instance receives this fragment and the host activity and is shared by all
        // five entries wired below.
        PreferenceClickHandler2 handler = new PreferenceClickHandler2(this, settingsActivity);

        // All five listener calls use the same id and the same handler, and a null result from
        // findPreference reaches handleEvent as args[0]. The keys for the other three entries are
        // derived just before their own calls.
        handleEvent(406550, findPreference(restrictedKey), handler);
        handleEvent(406550, findPreference(secondRestrictedKey), handler);

        short firstItemSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdca7);
        int[] firstItemCodes = new int["".length()];
        CharIterator firstItemChars = new CharIterator("");
        int firstItemLength = 0;
        while (firstItemChars.hasNext()) {
            int ch = firstItemChars.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts (2 * seed + position) from each value.
            firstItemCodes[firstItemLength] = codec.encode(codec.decode(ch) - (firstItemSeed + firstItemSeed + firstItemLength));
            firstItemLength++;
        }
        String firstItemKey = new String(firstItemCodes, 0, firstItemLength);
        handleEvent(406550, findPreference(firstItemKey), handler);

        short secondItemSeed = (short) (PcgRandom.getSeedInt() ^ 0xffff8de0);
        int[] secondItemCodes = new int["".length()];
        CharIterator secondItemChars = new CharIterator("");
        int secondItemLength = 0;
        while (secondItemChars.hasNext()) {
            int ch = secondItemChars.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds (seed ^ position); with seed 6 at position 3 that adds 5.
            secondItemCodes[secondItemLength] = codec.encode((secondItemSeed ^ secondItemLength) + codec.decode(ch));
            secondItemLength++;
        }
        String secondItemKey = new String(secondItemCodes, 0, secondItemLength);
        handleEvent(406550, findPreference(secondItemKey), handler);

        short thirdItemSeed = (short) (KeyStream.getCachedInt() ^ 0xffff8923);
        short thirdItemBias = (short) (KeyStream.getCachedInt() ^ 0xffff866f);
        int[] thirdItemCodes = new int["".length()];
        CharIterator thirdItemChars = new CharIterator("");
        int thirdItemLength = 0;
        while (thirdItemChars.hasNext()) {
            int ch = thirdItemChars.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds seed, position and bias together to each value.
            thirdItemCodes[thirdItemLength] = codec.encode(thirdItemSeed + thirdItemLength + codec.decode(ch) + thirdItemBias);
            thirdItemLength++;
        }
        String thirdItemKey = new String(thirdItemCodes, 0, thirdItemLength);
        handleEvent(406550, findPreference(thirdItemKey), handler);

        // ViewCompat.MEASURED_STATE_MASK is 0xff000000, which as an ARGB colour int is opaque
        // black, so the five titles are drawn in black. It is autoboxed to Integer to travel
        // through the varargs.
        handleEvent(238593, findPreference(restrictedKey), ViewCompat.MEASURED_STATE_MASK);
        handleEvent(238593, findPreference(secondRestrictedKey), ViewCompat.MEASURED_STATE_MASK);
        handleEvent(238593, findPreference(thirdItemKey), ViewCompat.MEASURED_STATE_MASK);
        handleEvent(238593, findPreference(firstItemKey), ViewCompat.MEASURED_STATE_MASK);
        handleEvent(238593, findPreference(secondItemKey), ViewCompat.MEASURED_STATE_MASK);
        AppLog.fine(TAG, strEnter);
    }

    /**
     * Inflates R.xml.settings_preference. The second argument goes through unchanged as
     * setPreferencesFromResource's root key, so null inflates the whole file and a key roots the
     * screen at that preference. The same argument is appended to a debug message.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String prefFileOverride) {
        setPreferencesFromResource(R.xml.settings_preference, prefFileOverride);
        String str = BackupUtils.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffdad5)) + prefFileOverride;
        short tagSeed = (short) (StateRegister.loadCachedHash() ^ 0x5d15);
        int[] tagCodes = new int["".length()];
        CharIterator tagChars = new CharIterator("");
        int tagLength = 0;
        while (tagChars.hasNext()) {
            int ch = tagChars.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            short[] table = KeyTable.VALUES;
            tagCodes[tagLength] = codec.encode(value - (table[tagLength % table.length] ^ tagSeed + tagLength));
            tagLength++;
        }
        AppLog.debug(new String(tagCodes, 0, tagLength), str);
    }

    /**
     * Lets the superclass build the view, then paints its background with a colour obtained
     * through ActivityBase.dispatchStaticCall for R.color.color_background_main. A null view is
     * returned unchanged and unpainted.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String TAG = CodecUtils.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x1d2e));
        String str = BitStringUtils.unshiftString("", (short) (SeedGenerator.seedInt() ^ 0xffff9430), (short) (SeedGenerator.seedInt() ^ 0xffffab12));
        AppLog.trace(TAG, str);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            // The call result is cast to Integer and unboxed, so it must be a non-null Integer or
            // this line throws.
            view.setBackgroundColor(((Integer) ActivityBase.dispatchStaticCall(32713, getActivity().getApplicationContext(), Integer.valueOf(R.color.color_background_main), null)).intValue());
        }
        AppLog.fine(TAG, str);
        return view;
    }

    @Override
    public void onResume() {
        // Delegates entirely to handleEvent with no arguments. The branch chosen by this id's
        // remainder is responsible for calling super.onResume.
        handleEvent(308939, new Object[0]);
    }
}
