/*
 * Records the installed app's version code in a content provider table, and lets callers test a
 * stored integer against a threshold of 9. recordVersion is reached through the overridden
 * dispatch. It looks up this package's PackageInfo through a PackageManager method resolved by
 * reflection, with a signature chosen by SDK level. It then writes the version code to
 * DataProvider.BASE_URI and passes 9 to PrefsHelper. checkVersionFlag reads an integer through
 * PrefsHelper and reports whether it is at least 9.
 */
package app.backup;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VersionRecorder extends BackupStateManager {
    /**
     * Both fields are built character by character in the static block below.
     */
    public static final String i_key;
    public static final String j_tag;

    static {
        int mask = RandomSeeds.randomInt() ^ (0x6ee10512 | 0x34960076) & (~1860240658 | ~882245750);
        short base = (short) (SplitMixRandom.nextInt() ^ mask);
        int[] codes = new int["".length()];
        CharCursor chars = new CharCursor("");
        int count = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // (base & base) + (base | base) is base + base, so the starting shift is twice base.
            int shift = (base & base) + (base | base);
            int carry = count;
            // This loop adds count to shift without using +. With shift 6 and carry 2, it passes
            // through (4, carry 4), then (0, carry 8), then (8, carry 0), ending at 8 = 6 + 2.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[count] = codec.fromCode(code - shift);
            // (count & 1) + (count | 1) equals count + 1; for count 2 it is 0 + 3 = 3.
            count = (count & 1) + (count | 1);
        }
        i_key = new String(codes, 0, count);
        int hash = StateRegister.loadCachedHash();
        // -789393352 and 0xd0f2d038 are the same int, so mixed is hash XOR that constant.
        int mixed = (hash | 0xd0f2d038) & (~hash | ~-789393352);
        int seed = SeedGenerator.seedInt();
        // The same pattern gives seed ^ mixed, truncated to 16 bits.
        short tagBase = (short) ((seed | mixed) & (~seed | ~mixed));
        int[] tagCodes = new int["".length()];
        CharCursor tagChars = new CharCursor("");
        int tagCount = 0;
        while (tagChars.hasNext()) {
            int ch = tagChars.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // key is tagBase ^ tagCount, and on the next line (key & code) + (key | code) equals
            // key + code, which raises the code by key.
            int key = (tagBase | tagCount) & (~tagBase | ~tagCount);
            tagCodes[tagCount] = codec.fromCode((key & code) + (key | code));
            int carry = 1;
            // Increments tagCount by one through carries. From 3 it passes through (2, carry 2),
            // then (0, carry 4), then (4, carry 0).
            while (carry != 0) {
                int sum = tagCount ^ carry;
                carry = (tagCount & carry) << 1;
                tagCount = sum;
            }
        }
        j_tag = new String(tagCodes, 0, tagCount);
    }

    /**
     * Adds no state of its own; context and mode are handled by BackupStateManager.
     */
    public VersionRecorder(Context context, BackupMode backupMode) {
        super(context, backupMode);
    }

    // PrefsHelper에서 읽은 값이 9 이상이면 true
    public static Object checkVersionFlag(int caseID, Object... args) {
        // Only remainder 23 is handled. Because the method is static, any other remainder returns
        // null instead of falling through to a superclass.
        switch (caseID % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 23: {
                Context context = (Context) args[0];
                String message = TextDecoder.decodeWithKeys("",
                        (short) (SeedSource.nextSeed() ^ 0x43b8), (short) (SeedSource.nextSeed() ^ 0x189e));
                short base = (short) (SeedGenerator.seedInt() ^ 0xffffd863);
                int[] codes = new int["".length()];
                CharCursor chars = new CharCursor("");
                int count = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (base ^ count));
                    count++;
                }
                String logTag = new String(codes, 0, count);
                AppLog.trace(logTag, message);
                // The result is unboxed to int, so the PrefsHelper branch for this number must
                // return an Integer.
                int intValue = (Integer) PrefsHelper.dispatch(10839, context);
                short prefixBase = (short) (SplitMixRandom.nextInt() ^ 0x4e49);
                int[] prefixCodes = new int["".length()];
                CharCursor prefixChars = new CharCursor("");
                int prefixCount = 0;
                while (prefixChars.hasNext()) {
                    int ch = prefixChars.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.keys;
                    // + binds tighter than ^, so each code is lowered by keys[i] ^ (prefixBase +
                    // i).
                    prefixCodes[prefixCount] = codec.fromCode(code - (keys[prefixCount % keys.length] ^ prefixBase + prefixCount));
                    prefixCount++;
                }
                String prefix = new String(prefixCodes, 0, prefixCount);
                AppLog.debug(logTag, new StringBuilder(prefix).append(intValue).toString());
                boolean reached;
                // The threshold is inclusive: a stored value of 9 gives true, and 8 gives false.
                if (9 <= intValue) {
                    AppLog.fine(logTag, TextDecoder.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffffa505)));
                    reached = true;
                } else {
                    AppLog.fine(logTag,
                            CryptoUtil.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x10d0),
                            (short) (RandomSeeds.randomInt() ^ 0x7184)));
                    reached = false;
                }
                return reached;
            }
            default:
                return null;
        }
    }

    // SDK 버전에 맞는 방식으로 앱 버전 코드를 조회해 제공자에 기록
    private Object recordVersion(int caseID, Object... args) {
        try {
            // A remainder of 20 does the recording; every other remainder is delegated to the
            // superclass.
            int action = caseID % (0x5404debf ^ SeedGenerator.seedInt());
            switch (action) {
                case 20: {
                    String logTag = ReflectUtil.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0xffff8098));
                    short base = (short) (SplitMixRandom.nextInt() ^ 0x3715);
                    short offset = (short) (SplitMixRandom.nextInt() ^ 0x5b5);
                    int[] codes = new int["".length()];
                    CharCursor chars = new CharCursor("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[count] = codec.fromCode(codec.toCode(ch) - (base + count) + offset);
                        count++;
                    }
                    String message = new String(codes, 0, count);
                    // logTag and message are both kept, so the same message is logged again once
                    // recording finishes.
                    AppLog.trace(logTag, message);
                    // context is not declared in this class; it is the one inherited from
                    // BackupStateManager.
                    PackageManager packageManager = context.getPackageManager();
                    PackageInfo info;
                    String versionCode;
                    try {
                        // From API 33 the lookup passes a PackageInfoFlags object built from 0.
                        // Older levels use the int-flag overload with 0.
                        if (Build.VERSION.SDK_INT >= 33) {
                            String packageName = context.getPackageName();
                            PackageManager.PackageInfoFlags flags = PackageManager.PackageInfoFlags.of(0L);
                            String managerClassName = ReflectUtil.decodeText("",
                                    (short) (RandomSeeds.randomInt() ^ 0x7888));
                            Class<?> managerClass = Class.forName(managerClassName);
                            Class<?>[] paramTypes = new Class[2];
                            String nameTypeName = BitStringUtils.unshift("", (short) (StateRegister.loadCachedHash() ^ 0x157f));
                            paramTypes[0] = Class.forName(nameTypeName);
                            short flagsBase = (short) (SeedGenerator.seedInt() ^ 0xffffde3b);
                            int[] flagsCodes = new int["".length()];
                            CharCursor flagsChars = new CharCursor("");
                            int flagsCount = 0;
                            while (flagsChars.hasNext()) {
                                int ch = flagsChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                flagsCodes[flagsCount] = codec.fromCode(flagsBase + flagsCount + codec.toCode(ch));
                                flagsCount++;
                            }
                            String flagsTypeName = new String(flagsCodes, 0, flagsCount);
                            paramTypes[1] = Class.forName(flagsTypeName);
                            Object[] params = new Object[]{packageName, flags};
                            short nameBase = (short) (RandomSeeds.randomInt() ^ 0x67fb);
                            int[] nameCodes = new int["".length()];
                            CharCursor nameChars = new CharCursor("");
                            int nameCount = 0;
                            while (nameChars.hasNext()) {
                                int ch = nameChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                nameCodes[nameCount] = codec.fromCode(codec.toCode(ch) - (nameBase + nameBase + nameBase + nameCount));
                                nameCount++;
                            }
                            String methodName = new String(nameCodes, 0, nameCount);
                            // getMethod finds only public methods, including inherited ones, whose
                            // parameter types match paramTypes exactly.
                            Method method = managerClass.getMethod(methodName, paramTypes);
                            Object invoked;
                            try {
                                method.setAccessible(true);
                                invoked = method.invoke(packageManager, params);
                            } catch (InvocationTargetException e) {
                                // Unwrapping the cause lets a NameNotFoundException thrown by the
                                // target reach the catch below and yield null. Any other cause
                                // goes to the outer Throwable handler.
                                throw e.getCause();
                            }
                            info = (PackageInfo) invoked;
                        } else {
                            String packageName = context.getPackageName();
                            String managerClassName = CryptoUtil2.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ 0xffff9cd3),
                                    (short) (KeyStream.getCachedInt() ^ 0xffffb99e));
                            Class<?> managerClass = Class.forName(managerClassName);
                            Class<?>[] paramTypes = new Class[2];
                            short typeBase = (short) (SplitMixRandom.nextInt() ^ 0x397f);
                            short typeStep = (short) (SplitMixRandom.nextInt() ^ 0x39ce);
                            int[] typeCodes = new int["".length()];
                            CharCursor typeChars = new CharCursor("");
                            int typeCount = 0;
                            while (typeChars.hasNext()) {
                                int ch = typeChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                typeCodes[typeCount] = codec.fromCode((typeCount * typeStep ^ typeBase) + codec.toCode(ch));
                                typeCount++;
                            }
                            String nameTypeName = new String(typeCodes, 0, typeCount);
                            paramTypes[0] = Class.forName(nameTypeName);
                            paramTypes[1] = int.class;
                            Object[] params = new Object[]{packageName, 0};
                            String methodName = StringDecoder.decodeWithKeys("",
                                    (short) (SeedGenerator.seedInt() ^ 0xffff81cb), (short) (SeedGenerator.seedInt() ^ 0xffffe78f));
                            Method method = managerClass.getMethod(methodName, paramTypes);
                            Object invoked;
                            try {
                                method.setAccessible(true);
                                invoked = method.invoke(packageManager, params);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            info = (PackageInfo) invoked;
                        }
                        // getLongVersionCode is used from API 28 on; earlier levels read the int
                        // versionCode field. Either way the number is stored as a string.
                        versionCode = Build.VERSION.SDK_INT >= 28 ? String.valueOf(info.getLongVersionCode())
                                : String.valueOf(info.versionCode);
                    } catch (PackageManager.NameNotFoundException e) {
                        // An unknown package ends the call here, with no provider write and no
                        // PrefsHelper call.
                        return null;
                    }
                    ContentValues values = new ContentValues();
                    values.put(StringCodec.decodeWithKeys("", (short) (PcgRandom.getSeedInt() ^ 0xffffbced),
                            (short) (PcgRandom.getSeedInt() ^ 0xffffd2f3)), versionCode);
                    Uri uri = DataProvider.BASE_URI;
                    ContentResolver contentResolver = context.getContentResolver();
                    String[] projection = new String[1];
                    String column = projection[0] = BitStringUtils.unshiftString("", (short) (RandomSeeds.randomInt() ^ 0x7286),
                            (short) (RandomSeeds.randomInt() ^ 0x13d6));
                    // Every row is queried with no selection, reading only the one projected
                    // column.
                    Cursor cursor = contentResolver.query(uri, projection, null, null, null);
                    // A null cursor skips the table write entirely, but execution still continues
                    // to the PrefsHelper call and final log.
                    if (cursor != null) {
                        // 행이 여러 개면 모두 지우고 다시 넣고, 하나면 그 행을 갱신
                        if (cursor.getCount() > 1) {
                            // A null selection deletes all rows, so the table ends up with just
                            // the newly inserted one.
                            contentResolver.delete(uri, null, null);
                            contentResolver.insert(uri, values);
                        } else if (cursor.getCount() == 1) {
                            cursor.moveToFirst();
                            int rowValue = cursor.getInt(cursor.getColumnIndex(column));
                            short selectionBase = (short) (SeedGenerator.seedInt() ^ 0xffffb406);
                            int[] selectionCodes = new int["".length()];
                            CharCursor selectionChars = new CharCursor("");
                            int selectionCount = 0;
                            while (selectionChars.hasNext()) {
                                int ch = selectionChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                selectionCodes[selectionCount] = codec.fromCode(codec.toCode(ch) - (selectionBase + selectionBase + selectionCount));
                                selectionCount++;
                            }
                            String selection = new String(selectionCodes, 0, selectionCount);
                            // The WHERE clause is the decoded selection text with the row's
                            // integer appended directly, and no selection arguments are passed.
                            contentResolver.update(uri, values, new StringBuilder(selection).append(rowValue).toString(), null);
                        } else {
                            // An empty table just gets the new row.
                            contentResolver.insert(uri, values);
                        }
                        cursor.close();
                    }
                    // 9 is also the threshold that checkVersionFlag compares its PrefsHelper value
                    // against.
                    PrefsHelper.dispatch(238401, context, 9);
                    AppLog.fine(logTag, message);
                    return null;
                }
                default:
                    // The remainder, not caseID, is passed on; any Throwable it raises is still
                    // caught below.
                    return super.dispatch(action, args);
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown as the same object. The throw keyword
            // only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int caseID, Object... args) {
        return recordVersion(caseID, args);
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed. The
        // cast is erased at runtime, so the original exception is thrown unchanged.
        throw (T) thrown;
    }
}
