/*
 * Handles broadcasts for automatic export. onReceive routes the Intent through a selector-based
 * dispatch, which logs entry and compares the Intent action, ignoring case, against four rebuilt
 * action names. Only on a match does it start a ModuleManager in AUTO_EXPORT mode with that
 * action. An unmatched action is logged and ignored, and a null action skips both the check and
 * the export. Two public string constants are decoded once when the class loads.
 */
package com.ixvano.android.sdcardbackup.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.backup.AppLog;
import app.backup.BackupMode;
import app.backup.BitStringUtils;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.KeyStream;
import app.backup.MersenneTwister;
import app.backup.ModuleManager;
import app.backup.PcgRandom;
import app.backup.ReflectUtil;
import app.backup.SeedGenerator;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;

public class AutoExportReceiver extends BroadcastReceiver {
    public static final String decodedText1;
    public static final String decodedText2;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The fixed selector is reduced modulo a seed-derived value inside dispatch, and only a
        // remainder of 3 does any work.
        dispatch(341337, context, intent);
    }

    private Object dispatch(int selector, Object... args) {
        // The divisor is 0x5404debf XORed with a seed value. Any remainder other than 3 returns
        // null without reading args, and a zero divisor would throw ArithmeticException.
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                {
                    // Case 3 expects args[0] to be a Context and args[1] an Intent; any other
                    // types throw ClassCastException here.
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    String message = CodecUtils.decryptString("", (short) (SplitMixRandom.nextInt() ^ 0x5b62),
                            (short) (SplitMixRandom.nextInt() ^ 0x577b));
                    short key = (short) (SplitMixRandom.nextInt() ^ 0x5e16);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodeTable table = CodeTable.of(ch);
                        // Subtracts key ^ index from each code, so with key 6 the character at
                        // index 1 loses 7.
                        codes[index] = table.encode(table.decode(ch) - (key ^ index));
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    AppLog.trace(tag, message);
                    String action = intent.getAction();
                    // A null action skips the name checks and the export, going straight to the
                    // final log and returning null.
                    if (action != null) {
                        short actionKey = (short) (MersenneTwister.nextSeedInt() ^ 0x2b99);
                        int[] actionCodes = new int["".length()];
                        CharReader actionReader = new CharReader("");
                        int actionIndex = 0;
                        while (actionReader.hasNext()) {
                            int ch = actionReader.next();
                            CodeTable table = CodeTable.of(ch);
                            int code = table.decode(ch);
                            short[] keyTable = ShortTable.keyTable;
                            // Java binds + before ^, so this subtracts keyTable[i] ^ (actionKey +
                            // i), not (keyTable[i] ^ actionKey) + i.
                            actionCodes[actionIndex] = table.encode(code - (keyTable[actionIndex % keyTable.length] ^ actionKey + actionIndex));
                            actionIndex++;
                        }
                        // A match on this first name skips the remaining checks and goes straight
                        // to the export below.
                        if (!action.equalsIgnoreCase(new String(actionCodes, 0, actionIndex))) {
                            short altKey = (short) (KeyStream.getCachedInt() ^ 0xffffe2cf);
                            int[] altCodes = new int["".length()];
                            CharReader altReader = new CharReader("");
                            int altIndex = 0;
                            while (altReader.hasNext()) {
                                int ch = altReader.next();
                                CodeTable table = CodeTable.of(ch);
                                int code = table.decode(ch);
                                short[] keyTable = ShortTable.keyTable;
                                // Here the table entry is XORed with altKey + altKey + altIndex,
                                // and the result is added to the code rather than subtracted.
                                altCodes[altIndex] = table.encode((keyTable[altIndex % keyTable.length] ^ altKey + altKey + altIndex) + code);
                                altIndex++;
                            }
                            // The action is rejected only if it differs from all four names, each
                            // compared ignoring case.
                            if (!action.equalsIgnoreCase(new String(altCodes, 0, altIndex))
                                    && !action.equalsIgnoreCase(BitStringUtils.unshiftString("",
                                    (short) (SplitMixRandom.nextInt() ^ 0x7852), (short) (SplitMixRandom.nextInt() ^ 0x230b)))
                                    && !action.equalsIgnoreCase(ReflectUtil.decodeLabel("",
                                    (short) (KeyStream.getCachedInt() ^ 0xffffc4df)))) {
                                short shift = (short) (KeyStream.getCachedInt() ^ 0xffffdfec);
                                short offset = (short) (KeyStream.getCachedInt() ^ 0xffffb193);
                                int[] infoCodes = new int["".length()];
                                CharReader infoReader = new CharReader("");
                                int infoIndex = 0;
                                while (infoReader.hasNext()) {
                                    int ch = infoReader.next();
                                    CodeTable table = CodeTable.of(ch);
                                    infoCodes[infoIndex] = table.encode(table.decode(ch) - (shift + infoIndex) + offset);
                                    infoIndex++;
                                }
                                // A rejected action is logged at info level and then at fine level
                                // before returning, so no ModuleManager is created for it.
                                AppLog.info(tag, new String(infoCodes, 0, infoIndex));
                                AppLog.fine(tag,
                                        ReflectUtil.decodeKey("",
                                        (short) (PcgRandom.getSeedInt() ^ 0xfffff13a)));
                                return null;
                            }
                        }
                        // Reached only for a non-null action that matched one of the four names.
                        // The raw action string is passed on with a fixed selector.
                        new ModuleManager(context, BackupMode.AUTO_EXPORT).dispatch(373862, action);
                    }
                    AppLog.fine(tag,
                            ReflectUtil.decodeKey("",
                            (short) (PcgRandom.getSeedInt() ^ 0xfffff13a)));
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Public entry that forwards to dispatch, so callers get the same selector rules and a null
     * result on every path.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    // Decodes the constant strings when the class is loaded.
    static {
        // Both constants come from a helper decoder given a 16-bit key, formed by XORing a seed
        // value with a derived constant.
        int keyOne = (~514712627 & 0x7aaffe16 | ~2058354198 & 0x1eade433) ^ 0x9bfde0e2;
        int seedOne = SeedGenerator.seedInt();
        decodedText1 = BitStringUtils.decodeString("", (short) ((seedOne | keyOne) & (~seedOne | ~keyOne)));
        int keyTwo = ~-1566069245 & 0x5d585222 | ~1566069282 & 0xa2a7ae03;
        int cachedTwo = KeyStream.getCachedInt();
        decodedText2 = ReflectUtil.decodeText("", (short) (~keyTwo & cachedTwo | ~cachedTwo & keyTwo));
    }
}
