package com.ixvano.android.sdcardbackup.model.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.backup.AppLog;
import app.backup.BackupUtils;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.IntentDispatcher;
import app.backup.MersenneTwister;
import app.backup.PcgRandom;
import app.backup.SeedGenerator;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;
import app.backup.StringDecoder;

public class PrivilegedRcsReceiver extends BroadcastReceiver {
    public static final String PRIVILEGED_RCS_TAG;
    public static final String PRIVILEGED_RCS_EXTRA;

    static {
        int tagMask = (0x75dedfec | 0x23922c9b) & (~1977540588 | ~596782235);
        int tagKey = (tagMask | 0x564ca046) & (~tagMask | ~1447862342);
        int pcgSeed = PcgRandom.seedInt();
        int tagOffset = ~119626918 & pcgSeed | ~pcgSeed & 0x7215ca6;
        int twisterSeed = MersenneTwister.seedInt();
        int twisterSeed2 = MersenneTwister.seedInt();
        PRIVILEGED_RCS_TAG = StringDecoder.decode("", (short) (~tagKey & twisterSeed | ~twisterSeed & tagKey),
                (short) (~tagOffset & twisterSeed2 | ~twisterSeed2 & tagOffset));
        int extraKey = 0x10f1f46f ^ 0xef0e28a7;
        int extraOffset = SplitMixRandom.seedInt() ^ (~500271636 & 0x13722185 | ~326246789 & 0x1dd18a14);
        int stateSeed = StateRegister.seedInt();
        PRIVILEGED_RCS_EXTRA = BackupUtils.decode("", (short) ((stateSeed | extraKey) & (~stateSeed | ~extraKey)),
                (short) (StateRegister.seedInt() ^ extraOffset));
    }

    /**
     * broadcast receive
     *
     * @param context context
     * @param intent  intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceive(460533, context, intent);
    }

    private Object handleReceive(int i, Object... args) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                {
                    Context context = ((Context) args[0]);
                    Intent intent = ((Intent) args[1]);
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffffaec5);
                    short step = (short) (SeedGenerator.seedInt() ^ 0xffff97d7);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CodeTable table = CodeTable.forChar(c);
                        int code = table.indexOf(c);
                        short[] values = ShortTable.values;
                        codes[index] = table.charAt(code - (values[index % values.length] ^ index * step + key));
                        index++;
                    }
                    String verbose$logString = new String(codes, 0, index);
                    short extraKey = (short) (PcgRandom.seedInt() ^ 0x3643);
                    int[] extraCodes = new int[""
                            .length()];
                    CharReader extraReader = new CharReader("");
                    int extraIndex = 0;
                    while (extraReader.hasNext()) {
                        int c = extraReader.next();
                        CodeTable table = CodeTable.forChar(c);
                        extraCodes[extraIndex] = table.charAt(table.indexOf(c) - (extraKey + extraKey + extraIndex));
                        extraIndex++;
                    }
                    String verbose$extraString = new String(extraCodes, 0, extraIndex);
                    AppLog.trace(verbose$logString, verbose$extraString);
                    IntentDispatcher executor = ((IntentDispatcher) IntentDispatcher.dispatch(173433));
                    executor.invoke(146293, context, intent);
                    this.abortBroadcast();
                    AppLog.fine(verbose$logString, verbose$extraString);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handleReceive(i, args);
    }
}
