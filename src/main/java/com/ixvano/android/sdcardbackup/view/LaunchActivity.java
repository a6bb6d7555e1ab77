/*
 * Acts as the launch entry point that either rewrites a matching incoming intent into a new-task
 * relaunch of itself or forwards the intent to UseConcentActivity, finishing itself in both cases.
 * Every extra key, action, category and log text is rebuilt at runtime by per-character loops that
 * shift each CharCodec code by a key taken from one of the provider classes and the character's
 * position. The first-run flag read from the application decides whether the relaunch may open a
 * further task. On the forward path the relaunch's two int extras are read back and copied on with
 * the action, categories, flags and an optional string extra.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Set;

import app.backup.AnalyticsApplication;
import app.backup.AppLog;
import app.backup.CharCodec;
import app.backup.CharReader;
import app.backup.CipherKeyProvider;
import app.backup.JobRegistry;
import app.backup.KeyDecoder;
import app.backup.MaskDecoder;
import app.backup.MaskProvider;
import app.backup.OffsetDecoder;
import app.backup.OffsetProvider;
import app.backup.PairDecoder;
import app.backup.SaltProvider;
import app.backup.SeedProvider;
import app.backup.ShiftDecoder;
import app.backup.ShiftProvider;
import app.backup.ShortTable;
import app.backup.XorDecoder;
import app.backup.XorKeyProvider;

public class LaunchActivity extends ActivityBase {
    /**
     * Both constants are assigned exactly once, in the static initializer, from keys mixed out of
     * SeedProvider, MaskProvider, OffsetProvider and ShiftProvider values.
     */
    public static final String LAUNCH_LABEL;
    public static final String LAUNCH_TAG;

    static {
        int seed = SeedProvider.seed();
        // The form (A | B) & (~A | ~B) is an XOR, and the second pair holds the bitwise
        // complements of the first pair's operands, so this is just the XOR of the two hex
        // constants.
        int mixMask = (0x45d33b32 | 0xafe36289) & (~1171471154 | ~-1344052599);
        // Same XOR identity: mixedSeed equals seed ^ mixMask.
        int mixedSeed = (seed | mixMask) & (~seed | ~mixMask);
        int maskKey = MaskProvider.mask() ^ (~78301416 & 0xebda7ba | ~247310266 & 0x4aac8e8);
        int offset = OffsetProvider.offset();
        // Again an XOR written out, so base is the low 16 bits of mixedSeed ^ offset.
        short base = (short) (~mixedSeed & offset | ~offset & mixedSeed);
        short addend = (short) (OffsetProvider.offset() ^ maskKey);
        // The array is sized to the source text, so each character read fills one slot and
        // labelLength doubles as the write index.
        int[] labelCodes = new int["".length()];
        CharReader labelReader = new CharReader("");
        int labelLength = 0;
        while (labelReader.hasNext()) {
            int ch = labelReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int shifted = base + labelLength + codec.toCode(ch);
            // (a & b) + (a | b) equals a + b, so the stored code is shifted + addend, e.g. 5 and 3
            // give 1 + 7 = 8.
            labelCodes[labelLength] = codec.fromCode((shifted & addend) + (shifted | addend));
            // increments the length by bitwise addition
            int carry = 1;
            // Tracing from labelLength 3 (binary 011): sum 2 carry 2, then sum 0 carry 4, then sum
            // 4 carry 0, so the loop leaves 4.
            while (carry != 0) {
                int sum = labelLength ^ carry;
                carry = (labelLength & carry) << 1;
                labelLength = sum;
            }
        }
        LAUNCH_LABEL = new String(labelCodes, 0, labelLength);
        // The parenthesised pair reduces to an XOR of its two constants, which is then XORed with
        // the third and with the shift value.
        short tagKey = (short) (ShiftProvider.shift() ^ ((0x34dc0e53 | 0x31929977) & (~886836819 | ~831691127) ^ 0xfab15287));
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code drops by the key XORed with the position, so equal characters at different
            // positions get different results.
            tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (tagKey ^ tagLength));
            int carry = 1;
            while (carry != 0) {
                int sum = tagLength ^ carry;
                carry = (tagLength & carry) << 1;
                tagLength = sum;
            }
        }
        LAUNCH_TAG = new String(tagCodes, 0, tagLength);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // log prefix for the received request id
        short prefixKey = (short) (SaltProvider.salt() ^ 0x21e7);
        int[] prefixCodes = new int["".length()];
        CharReader prefixReader = new CharReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int ch = prefixReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = ShortTable.table;
            // Addition binds tighter than XOR, so the subtracted amount is table[i] ^ (prefixKey +
            // i), and the modulo wraps the index over the table, which must not be empty or the %
            // throws ArithmeticException.
            prefixCodes[prefixLength] = codec.fromCode(code - (table[prefixLength % table.length] ^ prefixKey + prefixLength));
            prefixLength++;
        }
        String requestIdPrefix = new String(prefixCodes, 0, prefixLength);
        // log tag
        short tagKey = (short) (XorKeyProvider.xorKey() ^ 0x4c91);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = ShortTable.table;
            // As above, precedence makes this table[i] ^ (2 * tagKey + i), added to the
            // character's code.
            tagCodes[tagLength] = codec.fromCode((table[tagLength % table.length] ^ tagKey + tagKey + tagLength) + code);
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        // log message
        short messageBase = (short) (CipherKeyProvider.cipherKey() ^ 0x609);
        short messageOffset = (short) (CipherKeyProvider.cipherKey() ^ 0x42cf);
        int[] messageCodes = new int["".length()];
        CharReader messageReader = new CharReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int ch = messageReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts a position-growing base and then a fixed offset, both derived from the
            // same cipher key.
            messageCodes[messageLength] = codec.fromCode(codec.toCode(ch) - (messageBase + messageLength) - messageOffset);
            messageLength++;
        }
        String message = new String(messageCodes, 0, messageLength);
        AppLog.trace(tag, message);
        // The first-run flag is read before super.onCreate and later only decides whether the
        // relaunch gets FLAG_ACTIVITY_MULTIPLE_TASK.
        boolean isFirst = ((AnalyticsApplication) getApplicationContext()).isFirstRun();
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // extra key for the call flag
        short callKey = (short) (XorKeyProvider.xorKey() ^ 0x6b20);
        int[] callCodes = new int["".length()];
        CharReader callReader = new CharReader("");
        int callLength = 0;
        while (callReader.hasNext()) {
            int ch = callReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The key is added three times plus the position, e.g. key 2 at position 1 adds 7.
            callCodes[callLength] = codec.fromCode(callKey + callKey + callKey + callLength + codec.toCode(ch));
            callLength++;
        }
        String extraFlag = new String(callCodes, 0, callLength);
        String setupFlag = ShiftDecoder.decode("",
                (short) (CipherKeyProvider.cipherKey() ^ 0x4f1d), (short) (CipherKeyProvider.cipherKey() ^ 0x2bbc));
        int requestId = 0;
        // A missing intent is replaced by a bare one for UseConcentActivity, so the forward path
        // below still runs and the int lookups there fall back to -1 and 0.
        if (intent == null) {
            intent = new Intent(this, UseConcentActivity.class);
        } else {
            AppLog.debug(tag,
                    new StringBuilder(XorDecoder.decode("",
                    (short) (SeedProvider.seed() ^ 0xffff99f2))).append(intent.toString()).toString());
            String action = intent.getAction();
            // Only an intent whose action equals this decoded string takes the relaunch branch;
            // any other action falls through to forwarding.
            if (OffsetDecoder.decode("",
                    (short) (OffsetProvider.offset() ^ 0xffff9f68)).equals(action)) {
                Intent outerIntent = new Intent(this, LaunchActivity.class);
                short actionKey = (short) (CipherKeyProvider.cipherKey() ^ 0x2298);
                int[] actionCodes = new int[""
                        .length()];
                CharReader actionReader = new CharReader("");
                int actionLength = 0;
                while (actionReader.hasNext()) {
                    int ch = actionReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    actionCodes[actionLength] = codec.fromCode(actionKey + actionLength + codec.toCode(ch));
                    actionLength++;
                }
                outerIntent.setAction(new String(actionCodes, 0, actionLength));
                outerIntent.addCategory(MaskDecoder.decode("", (short) (OffsetProvider.offset() ^ 0xffffba00)));
                Uri data = intent.getData();
                if (data != null) {
                    // request id passed as a query parameter
                    try {
                        // getQueryParameter returns null when the parameter is absent and throws
                        // for an opaque URI, which the catch below absorbs.
                        String set = data.getQueryParameter(setupFlag);
                        AppLog.debug(tag, new StringBuilder(requestIdPrefix).append(set).toString());
                        if (set != null) {
                            // A value such as "42" gives 42, while "abc" throws
                            // NumberFormatException, leaving requestId at 0.
                            requestId = Integer.parseInt(set);
                        }
                    } catch (Exception e) {
                        AppLog.error(tag, message, e);
                    }
                }
                // The same key names both the query parameter and this int extra, so the forward
                // path can read the parsed id back.
                outerIntent.putExtra(setupFlag, requestId);
                outerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (!isFirst) {
                    outerIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                }
                // The relaunch always carries 1 under the second key.
                outerIntent.putExtra(extraFlag, 1);
                try {
                    // Failures from the cleanup are discarded so they cannot stop the activity
                    // from starting.
                    JobRegistry.cleanupStale();
                } catch (Exception e) {}
                startActivity(outerIntent);
                // Finishing here and returning keeps the forward path from also running for this
                // intent.
                finish();
                short finishBase = (short) (MaskProvider.mask() ^ 0xffff816d);
                short finishOffset = (short) (MaskProvider.mask() ^ 0xffffbb1d);
                int[] finishCodes = new int["".length()];
                CharReader finishReader = new CharReader("");
                int finishLength = 0;
                while (finishReader.hasNext()) {
                    int ch = finishReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    finishCodes[finishLength] = codec.fromCode(finishBase + finishLength + codec.toCode(ch) - finishOffset);
                    finishLength++;
                }
                AppLog.fine(tag, new String(finishCodes, 0, finishLength));
                return;
            }
        }

        Intent forwardIntent = new Intent(this, UseConcentActivity.class);
        forwardIntent.setAction(intent.getAction());
        Set<String> intentSet = intent.getCategories();
        if (intentSet != null) {
            for (String category : intentSet) {
                forwardIntent.addCategory(category);
            }
        }
        int verNum = 0;
        try {
            // For a relaunch built above with request id 7, verNum becomes 7 and requestId becomes
            // 1, since requestId here holds the second key's value.
            verNum = intent.getIntExtra(setupFlag, -1);
            requestId = intent.getIntExtra(extraFlag, 0);
        } catch (Exception e) {
            AppLog.info(tag,
                    PairDecoder.decode("",
                    (short) (MaskProvider.mask() ^ 0xffff8030), (short) (MaskProvider.mask() ^ 0xffffc12e)));
        }
        forwardIntent.putExtra(setupFlag, verNum);
        forwardIntent.putExtra(extraFlag, requestId);

        String backupPathKey = KeyDecoder.decode("", (short) (SaltProvider.salt() ^ 0x73a2), (short) (SaltProvider.salt() ^ 0x404));
        String backupPath = intent.getStringExtra(backupPathKey);
        if (backupPath != null) {
            forwardIntent.putExtra(backupPathKey, backupPath);
            // The string extra is moved rather than shared: after copying, it is removed from the
            // incoming intent.
            intent.removeExtra(backupPathKey);
        }

        // Incoming flags are kept except MULTIPLE_TASK, e.g. NEW_TASK | MULTIPLE_TASK becomes
        // NEW_TASK, and CLEAR_TOP is then added.
        forwardIntent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        forwardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            JobRegistry.cleanupStale();
        } catch (Exception e) {}
        startActivity(forwardIntent);
        finish();

        // The same message logged at entry is written again once forwarding has been started and
        // the activity finished.
        AppLog.fine(tag, message);
    }
}
