package com.ixvano.android.sdcardbackup.model.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.backup.AppLog;
import app.backup.BackupUtils;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.IntentDispatcher;
import app.backup.RandomSeeds;
import app.backup.SeedGenerator;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;

public class RcsReceiver extends BroadcastReceiver {
    public static final String RCS_RECEIVER_TAG;
    public static final String RCS_RECEIVER_EXTRA;

    static {
        int tagMask = ~2058298156 & 0x7aaf749b | ~2058319003 & 0x7aaf232c;
        int splitMixSeed = SplitMixRandom.seedInt();
        short tagKey = (short) (~tagMask & splitMixSeed | ~splitMixSeed & tagMask);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CodeTable table = CodeTable.forChar(c);
            int code = table.indexOf(c);
            int sum = ~index & tagKey | ~tagKey & index;
            // bitwise addition: sum += code
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = table.charAt(sum);
            // bitwise increment: index += 1
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        RCS_RECEIVER_TAG = new String(codes, 0, index);
        int extraMask = SeedGenerator.seedInt() ^ 0x5404fb0d;
        short extraKey = (short) (RandomSeeds.seedInt() ^ ((0x43f4ee15 | 0x3def73a3) & (~1140125205 | ~1039102883) ^ 0x7e1bcc7e));
        int randomSeed = RandomSeeds.seedInt();
        RCS_RECEIVER_EXTRA = CodecUtils.decode("", extraKey, (short) ((randomSeed | extraMask) & (~randomSeed | ~extraMask)));
    }

    /**
     * broadcast receive
     *
     * @param context context
     * @param intent  intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceive(216723, context, intent);
    }

    private Object handleReceive(int i, Object... args) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                {
                    Context context = ((Context) args[0]);
                    Intent intent = ((Intent) args[1]);
                    final String verbose$logString = BackupUtils.decode("", (short) (SplitMixRandom.seedInt() ^ 0x4474));
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffff9837);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CodeTable table = CodeTable.forChar(c);
                        int code = table.indexOf(c);
                        short[] values = ShortTable.values;
                        codes[index] = table.charAt(code - (values[index % values.length] ^ key + index));
                        index++;
                    }
                    final String verbose$extraString = new String(codes, 0, index);
                    AppLog.trace(verbose$logString, verbose$extraString);
                    IntentDispatcher executor = ((IntentDispatcher) IntentDispatcher.dispatch(173433));
                    executor.invoke(5425, context, intent);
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
