/*
 * Checks and manages the app's runtime permissions through one dispatch method that picks a case
 * from an integer opcode. A static initializer first builds a prefix, a suffix and a six-entry
 * array that the revoke case walks as permission names. Each string is rebuilt by mapping every
 * code point to a value, shifting it by a key from a seed source plus its position, and mapping it
 * back. The check cases gather permission names from CalendarConfig.permissionsByGroup, gated by
 * AppCheck, PolicyStore and the API level. They pass the list to AppCheck.hasPermissions, log the
 * entry and result through AppLog, and return the Boolean.
 */
package backup;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.backup.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class ContextHelper {
    /**
     * Set once in the static initializer from a key built from SeedSource.current().
     */
    public static final String keyPrefix;
    public static final String keySuffix;
    /**
     * Six strings built in the static initializer, in the order entry0 to entry5; the revoke case
     * treats each one as a permission name.
     */
    public static final String[] keys;

    // Each loop below decodes one obfuscated string constant, code point by code point.
    static {
        keyPrefix = ConstantDecoder.decode("", (short) (SeedSource.current() ^ 0xffff8582));
        // The cast to short keeps only the low 16 bits, so the key lies in -32768..32767 and is
        // sign-extended when it joins the int arithmetic below.
        short key = (short) (StateRegister.loadCachedHash() ^ 0x6ad);
        // The array is sized by the source's char count, which is never less than its code point
        // count, so it always has room; index counts the slots actually filled.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short[] offsets = KeyTable.offsets;
            // Because + binds tighter than ^, this is offsets[i] ^ (key + key + index), and the
            // table index wraps with %. For example, key 5 at index 2 gives offsets[2 % length] ^
            // 12, and that result is added to the mapped value.
            codePoints[index] = mapper.fromValue((offsets[index % offsets.length] ^ key + key + index) + value);
            index++;
        }
        // Only the first index slots are used, since surrogate pairs fill one slot for two chars.
        keySuffix = new String(codePoints, 0, index);

        short key1 = (short) (MersenneTwister.nextSeedInt() ^ 0x3721);
        short key2 = (short) (MersenneTwister.nextSeedInt() ^ 0x6c65);
        int[] codePoints1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The shift subtracts key1 + index1, then key2. With key1 4, key2 2 and index 3, the
            // value drops by 9.
            codePoints1[index1] = mapper.fromValue(mapper.toValue(codePoint) - (key1 + index1) - key2);
            index1++;
        }
        String entry0 = new String(codePoints1, 0, index1);

        short key3 = (short) (SeedGenerator2.nextRandomInt() ^ 0x1d3b);
        int[] codePoints2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The shift adds three times key3 plus the position. With key3 2 at index 1, the value
            // rises by 7.
            codePoints2[index2] = mapper.fromValue(key3 + key3 + key3 + index2 + mapper.toValue(codePoint));
            index2++;
        }
        String entry1 = new String(codePoints2, 0, index2);

        short key4 = (short) (KeyStream.getCachedInt() ^ 0xffffb49d);
        short key5 = (short) (KeyStream.getCachedInt() ^ 0xfffffac0);
        int[] codePoints3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int index3 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The shift subtracts key4 + index3 and then adds key5, so a key4 equal to key5 leaves
            // only a shift of minus the position.
            codePoints3[index3] = mapper.fromValue(mapper.toValue(codePoint) - (key4 + index3) + key5);
            index3++;
        }
        String entry2 = new String(codePoints3, 0, index3);

        short key6 = (short) (SeedGenerator2.nextRandomInt() ^ 0x3223);
        int[] codePoints4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int index4 = 0;
        while (reader4.hasNext()) {
            int codePoint = reader4.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The shift subtracts key6 plus the position. With key6 3 at index 4, the value drops
            // by 7.
            codePoints4[index4] = mapper.fromValue(mapper.toValue(codePoint) - (key6 + index4));
            index4++;
        }
        String entry3 = new String(codePoints4, 0, index4);

        short key7 = (short) (SeedGenerator2.nextRandomInt() ^ 0x2983);
        int[] codePoints5 = new int["".length()];
        CodePointReader reader5 = new CodePointReader("");
        int index5 = 0;
        while (reader5.hasNext()) {
            int codePoint = reader5.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The shift adds twice key7 plus the position.
            codePoints5[index5] = mapper.fromValue(key7 + key7 + index5 + mapper.toValue(codePoint));
            index5++;
        }
        String entry4 = new String(codePoints5, 0, index5);

        short key8 = (short) (SeedGenerator2.nextRandomInt() ^ 0x1b4f);
        int[] codePoints6 = new int["".length()];
        CodePointReader reader6 = new CodePointReader("");
        int index6 = 0;
        while (reader6.hasNext()) {
            int codePoint = reader6.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The shift adds key8 plus the position.
            codePoints6[index6] = mapper.fromValue(key8 + index6 + mapper.toValue(codePoint));
            index6++;
        }
        // The array order fixes the order in which the revoke case visits and logs these
        // permissions.
        keys = new String[]{entry0, entry1, entry2, entry3, entry4, new String(codePoints6, 0, index6)};
    }

    /**
     * Routes the opcode to one case by its remainder modulo a value computed from
     * SeedGenerator.seedInt() on each call. The same opcode reaches the same case only while that
     * value is unchanged. Java's % keeps the dividend's sign, so a negative opcode gives a
     * negative remainder and falls to default. Check cases return a Boolean, while the revoke case
     * and unmatched remainders return null. Every case casts params[0] to Context and throws
     * ClassCastException if it is something else.
     */
    public static Object dispatch(int opcode, Object... params) {
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 9: {
                Context context = (Context) params[0];
                // Each entry of keys is handled on its own, so a false gate for one permission
                // does not stop the others.
                for (String permission : keys) {

                    // revokeSelfPermissionOnKill exists only from API 33, so on older devices the
                    // loop does nothing and the case just returns null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Revocation is requested only when AppCheck.invoke2 with this code
                        // returns true for the permission; unboxing throws NullPointerException if
                        // it returns null.
                        if ((boolean) AppCheck.invoke2(65033, context, permission)) {
                            // Android schedules the revocation for when the app process is killed,
                            // so the permission stays granted for the rest of this run.
                            context.revokeSelfPermissionOnKill(permission);
                            short key1 = (short) (SeedGenerator2.nextRandomInt() ^ 0x473f);
                            short key2 = (short) (SeedGenerator2.nextRandomInt() ^ 0x76e3);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                // Here * binds tighter than ^, so the shift is (index * key2) ^
                                // key1. With index 2, key2 3 and key1 5, it is 6 ^ 5 = 3.
                                codePoints[index] = mapper.fromValue((index * key2 ^ key1) + mapper.toValue(codePoint));
                                index++;
                            }
                            String prefix = new String(codePoints, 0, index);
                            // The log line is the built prefix, then the permission name, then a
                            // second built string.
                            final String msg = new StringBuilder(prefix).append(permission)
                                    .append(StringDecoder.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffffaf02),
                                            (short) (PcgRandom.getSeedInt() ^ 0xffff9294))).toString();
                            short key3 = (short) (KeyStream.getCachedInt() ^ 0xffffdd7f);
                            short key4 = (short) (KeyStream.getCachedInt() ^ 0xffffe8a5);
                            int[] codePoints2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int index2 = 0;
                            while (reader2.hasNext()) {
                                int codePoint = reader2.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                int value = mapper.toValue(codePoint);
                                short[] offsets = KeyTable.offsets;
                                // This reads as offsets[i] ^ (key3 + key3 + index2 * key4) because
                                // + and * bind before ^, so the position is scaled by key4 before
                                // the XOR.
                                codePoints2[index2] = mapper.fromValue((offsets[index2 % offsets.length] ^ key3 + key3 + index2 * key4) + value);
                                index2++;
                            }
                            // One debug line is written per permission whose revocation was
                            // requested.
                            AppLog.d(new String(codePoints2, 0, index2), msg);
                        }
                    }
                }

                break;
            }
            case 4: {
                Context context = (Context) params[0];

                // Starts as true, so devices below API 33 always report success without checking
                // anything.
                Boolean rz1 = true;
                final String msg = BackupUtils.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x57c), (short) (MersenneTwister.nextSeedInt() ^ 0xfa0));
                String tag = CryptoUtil.decodeWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x5645), (short) (StateRegister.loadCachedHash() ^ 0x1eaa));
                AppLog.t(tag, msg);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    short key = (short) (MersenneTwister.nextSeedInt() ^ 0xc88);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // The shift subtracts twice the key plus the position. With key 3 at index
                        // 1, the value drops by 7.
                        codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + index));
                        index++;
                    }
                    String permission = new String(codePoints, 0, index);
                    // Only PERMISSION_DENIED clears the flag; a granted result leaves it true.
                    if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                        rz1 = false;
                    }
                }
                short key = (short) (PcgRandom.getSeedInt() ^ 0xffffc2ff);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // The shift adds key ^ index. With key 6 at index 3, it adds 5.
                    codePoints[index] = mapper.fromValue((key ^ index) + mapper.toValue(codePoint));
                    index++;
                }
                String prefix = new String(codePoints, 0, index);
                // The result is appended as the text true or false after the built prefix.
                AppLog.f(tag, new StringBuilder(prefix).append(rz1).toString());
                return rz1;
            }
            case 5: {
                Context context = (Context) params[0];
                short key1 = (short) (SeedSource.current() ^ 0xffffeb15);
                short key2 = (short) (SeedSource.current() ^ 0xffffaf83);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // The shift adds key1, key2 and the position.
                    codePoints[index] = mapper.fromValue(key1 + index + mapper.toValue(codePoint) + key2);
                    index++;
                }
                String msg = new String(codePoints, 0, index);
                String tag = BackupUtils.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x5645));
                AppLog.t(tag, msg);
                // Groups are added in a fixed order, and an ArrayList keeps any name that appears
                // in more than one group.
                List<String> permissions1 = new ArrayList<>();

                // The MANAGE_STORAGE group joins only when this AppCheck gate is true.
                // Objects.requireNonNull throws NullPointerException if a group is missing from
                // the map.
                if ((boolean) AppCheck.invoke2(292648, context)) {
                    permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.MANAGE_STORAGE)));
                }

                permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.STORAGE)));
                permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.VIDEO)));
                permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.IMAGES)));

                if (AppCheck.isItemEnabled(31)) {
                    // Unlike the other groups, this entry is not wrapped in requireNonNull, but a
                    // missing SDK_31 entry still throws NullPointerException from addAll.
                    permissions1.addAll(CalendarConfig.permissionsByGroup.get(FlagKeys.SDK_31));
                }

                // A new PolicyStore is built from the context on each call. The AUDIO group joins
                // only when its call with code 157124 and ExportItem.DEFAULT returns true.
                PolicyStore store = new PolicyStore(context);
                if ((boolean) store.invoke(157124, ExportItem.DEFAULT)) {
                    permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.AUDIO)));
                }
                if (AppCheck.isItemEnabled(33)) {
                    permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.SDK_33)));
                }

                permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.BASIC)));

                // All gathered names go to AppCheck.hasPermissions in one call.
                Boolean rz = AppCheck.hasPermissions(context, permissions1);
                short key3 = (short) (PcgRandom.getSeedInt() ^ 0xffffa77a);
                int[] codePoints2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] offsets = KeyTable.offsets;
                    // Precedence makes the shift offsets[i] ^ (key3 + index2), and this result is
                    // subtracted from the mapped value.
                    codePoints2[index2] = mapper.fromValue(value - (offsets[index2 % offsets.length] ^ key3 + index2));
                    index2++;
                }
                String prefix = new String(codePoints2, 0, index2);
                AppLog.f(tag, new StringBuilder(prefix).append(rz).toString());
                return rz;
            }
            case 6: {
                Context context = (Context) params[0];
                String msg = StringCodec.decode("", (short) (SeedGenerator2.nextRandomInt() ^ 0x68c5));
                short key1 = (short) (SplitMixRandom.nextInt() ^ 0x2f45);
                short key2 = (short) (SplitMixRandom.nextInt() ^ 0x50b);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key1 + index) - key2);
                    index++;
                }
                String tag = new String(codePoints, 0, index);
                AppLog.t(tag, msg);
                // Defaults to true, so the check runs only when the AppCheck gate below holds.
                Boolean rz = true;
                if ((boolean) AppCheck.invoke2(292648, context)) {
                    Collection<String> storagePermission = Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.MANAGE_STORAGE_EXTRA));
                    // The group is copied into a new list before it is passed to hasPermissions.
                    List<String> permissions1 = new ArrayList<>(storagePermission);
                    rz = AppCheck.hasPermissions(context, permissions1);
                }
                String prefix = ObjectIdentifier.decode("", (short) (SplitMixRandom.nextInt() ^ 0x4277));
                AppLog.f(tag, new StringBuilder(prefix).append(rz).toString());
                return rz;
            }
            case 7: {
                Context context = (Context) params[0];

                final String msg = BackupUtils.decodeCaesar("", (short) (SeedGenerator.seedInt() ^ 0xffffa68d), (short) (SeedGenerator.seedInt() ^ 0xffffb1e7));
                String tag = ObjectIdentifier.decodeWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x7dbd));
                AppLog.t(tag, msg);
                // Unlike the earlier broader check, this set has no VIDEO or SDK_31 group, adds
                // ADDITIONAL, and gates AUDIO on code 167960.
                List<String> permissions1 = new ArrayList<>();
                if ((boolean) AppCheck.invoke2(292648, context)) {
                    permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.MANAGE_STORAGE)));
                }

                permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.BASIC)));
                permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.STORAGE)));
                permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.ADDITIONAL)));
                permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.IMAGES)));

                PolicyStore store = new PolicyStore(context);
                if ((boolean) store.invoke(167960, ExportItem.DEFAULT)) {
                    permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.AUDIO)));
                }
                if (AppCheck.isItemEnabled(33)) {
                    permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.SDK_33)));
                }

                Boolean rz = AppCheck.hasPermissions(context, permissions1);
                // The result is appended to a built prefix, so the log ends with true or false.
                AppLog.f(tag, new StringBuilder(CryptoUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x7d70))).append(rz).toString());
                return rz;
            }
            case 8: {
                Context context = (Context) params[0];

                String msg = StringDecoder.decodeWith("", (short) (KeyStream.getCachedInt() ^ 0xffff99a3));
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffaa1e);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // The shift subtracts three times the key plus the position. With key 2 at
                    // index 1, the value drops by 7.
                    codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + index));
                    index++;
                }
                String tag = new String(codePoints, 0, index);
                AppLog.t(tag, msg);
                // Gathers the narrowest set: the gated MANAGE_STORAGE group, then BASIC and
                // STORAGE.
                List<String> permissions1 = new ArrayList<>();

                if ((boolean) AppCheck.invoke2(292648, context)) {
                    permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.MANAGE_STORAGE)));
                }
                permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.BASIC)));
                permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.STORAGE)));
                Boolean rz = AppCheck.hasPermissions(context, permissions1);
                short key1 = (short) (KeyStream.getCachedInt() ^ 0xffffb7f8);
                short key2 = (short) (KeyStream.getCachedInt() ^ 0xffff82b9);
                int[] codePoints2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // The shift adds key1 and the position, then subtracts key2.
                    codePoints2[index2] = mapper.fromValue(key1 + index2 + mapper.toValue(codePoint) - key2);
                    index2++;
                }
                String prefix = new String(codePoints2, 0, index2);
                AppLog.f(tag, new StringBuilder(prefix).append(rz).toString());
                return rz;
            }
            case 3: {
                Context context = (Context) params[0];
                // params[1] must be a FileKind; a null kind makes the switch below throw
                // NullPointerException.
                FileKind fileKind = (FileKind) params[1];
                String prefix = StringCodec.decodeCaesar("", (short) (MersenneTwister.nextSeedInt() ^ 0x9fe));
                String msg = new StringBuilder(prefix).append(fileKind).toString();
                short key1 = (short) (SeedGenerator2.nextRandomInt() ^ 0x7940);
                short key2 = (short) (SeedGenerator2.nextRandomInt() ^ 0x5986);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codePoints[index] = mapper.fromValue(key1 + index + mapper.toValue(codePoint) - key2);
                    index++;
                }
                String tag = new String(codePoints, 0, index);
                AppLog.t(tag, msg);
                List<String> permissions1 = new ArrayList<>();

                // Exactly one group is chosen per kind, with ARCHIVE, DOCUMENT and OTHER sharing
                // the STORAGE group.
                switch (fileKind) {
                    case VIDEO:
                        permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.VIDEO)));
                        break;
                    case IMAGE:
                        permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.IMAGES)));
                        break;
                    case ARCHIVE:
                    case DOCUMENT:
                    case OTHER:
                        permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.STORAGE)));

                        break;
                    case AUDIO:
                        permissions1.addAll(Objects.requireNonNull(CalendarConfig.permissionsByGroup.get(FlagKeys.AUDIO)));

                        break;
                    // Any kind not matched above adds no permissions and only logs a debug line
                    // naming the kind, so hasPermissions then gets an empty list.
                    default: {
                        short key3 = (short) (MersenneTwister.nextSeedInt() ^ 0xc30);
                        short key4 = (short) (MersenneTwister.nextSeedInt() ^ 0x9a3);
                        int[] codePoints2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int index2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // As in the revoke case, this is (index2 * key4) ^ key3 added to the
                            // mapped value.
                            codePoints2[index2] = mapper.fromValue((index2 * key4 ^ key3) + mapper.toValue(codePoint));
                            index2++;
                        }
                        String prefix1 = new String(codePoints2, 0, index2);
                        final String msg1 = new StringBuilder(prefix1).append(fileKind).toString();
                        AppLog.d(tag, msg1);
                        break;
                    }
                }

                // Unlike the other cases, the closing log is written before the check and carries
                // no result.
                AppLog.f(tag, StringDecoder.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffffdfd9), (short) (SeedGenerator.seedInt() ^ 0xffff91ac)));

                Boolean rz = AppCheck.hasPermissions(context, permissions1);
                return rz;
            }
            // Any remainder not listed here, including a negative one, returns null without
            // touching params.
            default:
                return null;

        }
        // Reached only after the revoke case breaks out of the switch.
        return null;
    }


}
