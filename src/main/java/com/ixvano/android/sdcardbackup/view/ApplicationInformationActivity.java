package com.ixvano.android.sdcardbackup.view;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.backup.AppLog;
import app.backup.BackupUtils;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.KeySource;
import app.backup.MersenneTwister;
import app.backup.NameCodec;
import app.backup.PcgRandom;
import app.backup.RandomSeeds;
import app.backup.SeedGenerator;
import app.backup.SeedSource;
import app.backup.ShortTable;
import app.backup.StateRegister;
import app.backup.TextCodec;
import app.backup.AppInfoActionHandler;

/**
 * show panel about application version
 */
public class ApplicationInformationActivity extends ActivityBase {
    public static final String XOR_TEXT;
    public static final String KEYED_TEXT;
    public static final String MIXED_TEXT;
    public static final String SHIFTED_TEXT;
    public View versionCheckButton;

    static {
        int xorMask = (0x21890c87 | 0x3ba79bae) & (~562629767 | ~1000840110);
        int xorKey = (xorMask | 0xe5d1449b) & (~xorMask | ~-439270245);
        int randomSeed = RandomSeeds.seedInt();
        int stepMask = 0x11291199 ^ 0xb4a1d913;
        int sourceSeed = SeedSource.seedInt();
        short key = (short) ((sourceSeed | xorKey) & (~sourceSeed | ~xorKey));
        short step = (short) (SeedSource.seedInt() ^ (randomSeed | stepMask) & (~randomSeed | ~stepMask));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CodeTable table = CodeTable.forChar(c);
            codes[index] = table.charAt(table.indexOf(c) - (index * step ^ key));
            index = (index & 1) + (index | 1);
        }
        XOR_TEXT = new String(codes, 0, index);
        int keyedMask = (0x6b828055 | 0x947d6add) & (~1803714645 | ~-1803719971);
        int keyedShift = 0x362d2bb5 ^ 0xc9d29b38;
        int stateSeed = StateRegister.seedInt();
        int stateSeed2 = StateRegister.seedInt();
        KEYED_TEXT = BackupUtils.decode("", (short) (~keyedMask & stateSeed | ~stateSeed & keyedMask),
                (short) (~keyedShift & stateSeed2 | ~stateSeed2 & keyedShift));
        int mixedMask = MersenneTwister.seedInt() ^ 0x2f0d68f5;
        int mixedBase = 0x346dda6f ^ 0x49e0a607;
        int mixedStepMask = ~2106414350 & mixedBase | ~mixedBase & 0x7d8d550e;
        int pcgSeed = PcgRandom.seedInt();
        short mixedKey = (short) (~mixedMask & pcgSeed | ~pcgSeed & mixedMask);
        int pcgSeed2 = PcgRandom.seedInt();
        short mixedStep = (short) ((pcgSeed2 | mixedStepMask) & (~pcgSeed2 | ~mixedStepMask));
        int[] mixedCodes = new int["".length()];
        CharReader mixedReader = new CharReader("");
        int mixedIndex = 0;
        while (mixedReader.hasNext()) {
            int c = mixedReader.next();
            CodeTable table = CodeTable.forChar(c);
            int code = table.indexOf(c);
            short[] values = ShortTable.values;
            short tableValue = values[mixedIndex % values.length];
            int sum = mixedIndex * mixedStep;
            int carry = mixedKey;
            // bitwise addition: sum += mixedKey
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            mixedCodes[mixedIndex] = table.charAt(code - ((tableValue | sum) & (~tableValue | ~sum)));
            mixedIndex++;
        }
        MIXED_TEXT = new String(mixedCodes, 0, mixedIndex);
        int shiftMask = 0x7f2ed1cd ^ 0x7f2e9f64;
        int pcgSeed3 = PcgRandom.seedInt();
        short shift = (short) (~shiftMask & pcgSeed3 | ~pcgSeed3 & shiftMask);
        int[] shiftedCodes = new int[""
                .length()];
        CharReader shiftedReader = new CharReader("");
        int shiftedIndex = 0;
        while (shiftedReader.hasNext()) {
            int c = shiftedReader.next();
            CodeTable table = CodeTable.forChar(c);
            int code = table.indexOf(c);
            int sum = shift;
            int carry = shift;
            // bitwise additions: sum = shift + shift + shiftedIndex
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = shiftedIndex;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            shiftedCodes[shiftedIndex] = table.charAt(code - sum);
            // bitwise increment: shiftedIndex += 1
            int increment = 1;
            while (increment != 0) {
                int partial = shiftedIndex ^ increment;
                increment = (shiftedIndex & increment) << 1;
                shiftedIndex = partial;
            }
        }
        SHIFTED_TEXT = new String(shiftedCodes, 0, shiftedIndex);
    }

    private Object handleCall(int i, Object... args) {
        int index = i % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            case 94:
                super.onResume();
                return null;
            default:
                return super.invoke(index, args);
        }
    }

    public Object dispatch(int i, Object... args) {
        return handleCall(i, args);
    }

    /**
     * create activity
     *
     * @param states saved activity state
     */
    @Override
    public final void onCreate(Bundle states) {
        try {
            short traceKey = (short) (StateRegister.seedInt() ^ 0xffffd77d);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CodeTable table = CodeTable.forChar(c);
                codes[index] = table.charAt((traceKey ^ index) + table.indexOf(c));
                index++;
            }
            String logTag = new String(codes, 0, index);
            String logMessage = CodecUtils.decode("",
                    (short) (RandomSeeds.seedInt() ^ 0x61f4), (short) (RandomSeeds.seedInt() ^ 0x1618));
            AppLog.trace(logTag, logMessage);
            setScreenName(BackupUtils.decode("", (short) (PcgRandom.seedInt() ^ 0x3138)));
            super.onCreate(states);
            setDisplayFlags(true, false, true);
            // show layout
            setContentView(R.layout.layout_information);
            setTitleText(getString(R.string.disp_title_application_information));
            TextView view = (TextView) findViewById(R.id.version_name_text);
            if (view != null) {
                // set application version
                PackageManager packageManager = getPackageManager();
                String packageName = getPackageName();
                String versionName;
                try {
                    PackageInfo info;
                    // the lookup is resolved by reflection; API 33 and later pass a flags object
                    if (Build.VERSION.SDK_INT < 33) {
                        short nameKey = (short) (RandomSeeds.seedInt() ^ 0x7b2d);
                        short nameShift = (short) (RandomSeeds.seedInt() ^ 0x3d1);
                        int[] nameCodes = new int["".length()];
                        CharReader nameReader = new CharReader("");
                        int nameIndex = 0;
                        while (nameReader.hasNext()) {
                            int c = nameReader.next();
                            CodeTable table = CodeTable.forChar(c);
                            nameCodes[nameIndex] = table.charAt(table.indexOf(c) - (nameKey + nameIndex) + nameShift);
                            nameIndex++;
                        }
                        String className = new String(nameCodes, 0, nameIndex);
                        Class<?> targetClass = Class.forName(className);
                        Class<?>[] paramTypes = new Class<?>[2];
                        String firstParamName = NameCodec.unmask("", (short) (MersenneTwister.seedInt() ^ 0x67));
                        paramTypes[0] = Class.forName(firstParamName);
                        paramTypes[1] = int.class;
                        Object[] invokeArgs = new Object[]{packageName, 0};
                        short methodKey = (short) (SeedGenerator.seedInt() ^ 0xffffd5eb);
                        int[] methodCodes = new int["".length()];
                        CharReader methodReader = new CharReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int c = methodReader.next();
                            CodeTable table = CodeTable.forChar(c);
                            methodCodes[methodIndex] = table.charAt(methodKey + methodKey + methodIndex + table.indexOf(c));
                            methodIndex++;
                        }
                        String methodName = new String(methodCodes, 0, methodIndex);
                        Method method = targetClass.getMethod(methodName, paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(packageManager, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        info = (PackageInfo) result;
                    } else {
                        PackageManager.PackageInfoFlags flags = PackageManager.PackageInfoFlags.of(0L);
                        short nameKey = (short) (StateRegister.seedInt() ^ 0xffffa32c);
                        int[] nameCodes = new int[""
                                .length()];
                        CharReader nameReader = new CharReader("");
                        int nameIndex = 0;
                        while (nameReader.hasNext()) {
                            int c = nameReader.next();
                            CodeTable table = CodeTable.forChar(c);
                            int code = table.indexOf(c);
                            short[] values = ShortTable.values;
                            nameCodes[nameIndex] = table.charAt(code - (values[nameIndex % values.length] ^ nameKey + nameIndex));
                            nameIndex++;
                        }
                        String className = new String(nameCodes, 0, nameIndex);
                        Class<?> targetClass = Class.forName(className);
                        Class<?>[] paramTypes = new Class<?>[2];
                        String firstParamName = CodecUtils.decode("",
                                (short) (SeedGenerator.seedInt() ^ 0xffffea75));
                        paramTypes[0] = Class.forName(firstParamName);
                        String secondParamName = TextCodec.decode("",
                                (short) (StateRegister.seedInt() ^ 0xffffb35f), (short) (StateRegister.seedInt() ^ 0xffff8a6d));
                        paramTypes[1] = Class.forName(secondParamName);
                        Object[] invokeArgs = new Object[]{packageName, flags};
                        String methodName = NameCodec.decode("",
                                (short) (KeySource.seedInt() ^ 0xfffff476));
                        Method method = targetClass.getMethod(methodName, paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(packageManager, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        info = (PackageInfo) result;
                    }
                    versionName = info.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    short messageKey = (short) (MersenneTwister.seedInt() ^ 0x4f09);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int messageIndex = 0;
                    while (messageReader.hasNext()) {
                        int c = messageReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        messageCodes[messageIndex] = table.charAt(messageKey + messageIndex + table.indexOf(c));
                        messageIndex++;
                    }
                    AppLog.error(logTag, new String(messageCodes, 0, messageIndex));
                    versionName = "";
                }
                view.setText(versionName);
            }
            (versionCheckButton = findViewById(R.id.version_check_button)).setOnClickListener(new AppInfoActionHandler(this, this));
            AppLog.fine(logTag, logMessage);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume() {
        handleCall(379354);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
