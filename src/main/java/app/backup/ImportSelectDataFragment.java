/*
 * Shows a dialog that lists the data available for one backup source and acts on the entry the
 * user picks, handing storage work to a FileCache obtained from the host screen. Most behaviour
 * runs through numeric action ids: handleAction reduces the id modulo a seed-derived value, the
 * remainder picks a case, and unknown remainders go to the base class; newInstance does the same
 * for static work such as building a configured instance. The host is attached first from a
 * Context. onCreateDialog then reads the source key and data type from the arguments and fills
 * listView, adapter, sourceKey, selectedType and dialog, which the list-update and selection cases
 * read afterwards. Many cases build their log text and keys at run time with a per-code-point
 * shift before writing trace and fine log lines.
 */
package app.backup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixvano.android.sdcardbackup.R;

import java.util.HashMap;

/**
 * Extends BaseDialogFragment, whose invoke receives every action index this class does not handle
 * itself.
 */
public class ImportSelectDataFragment extends BaseDialogFragment {
    /**
     * Six public keys computed once when the class loads, in the static block below; being static
     * final, none of them changes afterwards.
     */
    public static final String lookupKeyA;
    public static final String lookupKeyB;
    public static final String lookupKeyC;
    public static final String lookupKeyD;
    public static final String lookupKeyE;
    public static final String lookupKeyF;

    /**
     * Share of the display height given to the list in onCreateDialog; on a 1920-pixel display the
     * list is 1152 pixels tall.
     */
    public static final double HEIGHT_RATIO = 0.6;

    static {
        // Each key pairs a value from a seed provider with a mask; the mask expressions combine
        // only constants, so they evaluate the same on every run.
        int seedA = SeedGenerator.seedInt();
        int maskA = ~-2024444727 & 0x2cae6a1f | ~749627935 & 0x87556cc9;
        int seedB = KeyStream.getCachedInt();
        int maskB = (0x2a3339ec | 0xc00311dd) & (~708000236 | ~-1073540643);
        // The pattern ~m & s | ~s & m is exclusive-or written out: for s = 5 and m = 3 it gives 4
        // | 2 = 6, which equals 5 ^ 3.
        int mixedB = ~maskB & seedB | ~seedB & maskB;
        // (a | b) & (~a | ~b) is also exclusive-or; the short cast keeps only the low 16 bits, so
        // keyA lies between -32768 and 32767.
        short keyA = (short) (PcgRandom.getSeedInt() ^ (seedA | maskA) & (~seedA | ~maskA));
        int seedC = PcgRandom.getSeedInt();
        short stepA = (short) ((seedC | mixedB) & (~seedC | ~mixedB));
        // The output array has one slot per char of the input, which is always enough because a
        // string never holds more code points than chars.
        int[] codesA = new int["".length()];
        CharCursor cursorA = new CharCursor("");
        int countA = 0;
        // For each code point, CodeTable.forCode picks a table, mapIn turns the code into a value,
        // a position-dependent amount is subtracted, and mapOut turns the result back; here the
        // amount is (position * stepA) ^ keyA.
        while (cursorA.hasNext()) {
            int code = cursorA.next();
            CodeTable table = CodeTable.forCode(code);
            int value = table.mapIn(code);
            int offset = countA * stepA;
            codesA[countA] = table.mapOut(value - ((offset | keyA) & (~offset | ~keyA)));
            countA++;
        }
        // Only the first countA slots are used, matching the number of code points the cursor
        // returned.
        lookupKeyA = new String(codesA, 0, countA);

        int keyB1 = SeedGenerator2.nextRandomInt() ^ (~-1477799605 & 0x1d2381b | ~30554139 & 0xa7ea914b);
        int keyB2 = StateRegister.loadCachedHash() ^ (~413701080 & 0x37a58dcd | ~933596621 & 0x18a893d8);
        int seedD = RandomSeeds.randomInt();
        // Both short arguments are exclusive-or combinations, keyB1 ^ seedD and a fresh random
        // value ^ keyB2, passed to the shared decoder.
        lookupKeyB = BackupUtils.decodeShifted("", (short) (~keyB1 & seedD | ~seedD & keyB1),
                (short) (RandomSeeds.randomInt() ^ keyB2));

        int seedE = PcgRandom.getSeedInt();
        int maskC1 = ~-169290230 & seedE | ~seedE & 0xf5e8d60a;
        int seedF = PcgRandom.getSeedInt();
        int maskC2 = ~-169310626 & seedF | ~seedF & 0xf5e8865e;
        int seedG = StateRegister.loadCachedHash();
        short keyC = (short) ((seedG | maskC1) & (~seedG | ~maskC1));
        int seedH = StateRegister.loadCachedHash();
        short stepC = (short) (~maskC2 & seedH | ~seedH & maskC2);
        int[] codesC = new int["".length()];
        CharCursor cursorC = new CharCursor("");
        int countC = 0;
        while (cursorC.hasNext()) {
            int code = cursorC.next();
            CodeTable table = CodeTable.forCode(code);
            int value = table.mapIn(code);
            short[] keyTable = ShortTable.keyTable;
            // The shared key table is indexed modulo its length, so positions past its end wrap
            // around; with a 4-entry table, position 5 reads entry 1.
            short entry = keyTable[countC % keyTable.length];
            int sum = countC * stepC;
            int carry = keyC;
            // addition done with xor and carry
            while (carry != 0) {
                // Worked example of the loop: sum 6 and carry 3 give partial 5 and carry 4, then
                // partial 1 and carry 8, then sum 9 and carry 0, which is 6 + 3.
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The amount subtracted is the table entry xored with countC * stepC + keyC.
            codesC[countC] = table.mapOut(value - (entry ^ sum));
            int increment = 1;
            // The same carry loop adds one to countC: for countC = 3 it passes through 2 with
            // carry 2, then 0 with carry 4, and ends at 4.
            while (increment != 0) {
                int partial = countC ^ increment;
                increment = (countC & increment) << 1;
                countC = partial;
            }
        }
        lookupKeyC = new String(codesC, 0, countC);

        int seedI = SeedGenerator2.nextRandomInt();
        int maskD = ~-2021205827 & 0x21be2076 | ~566108278 & 0x8786d8bd;
        int mixedD = ~maskD & seedI | ~seedI & maskD;
        int seedJ = RandomSeeds.randomInt();
        short keyD = (short) ((seedJ | mixedD) & (~seedJ | ~mixedD));
        int[] codesD = new int["".length()];
        CharCursor cursorD = new CharCursor("");
        int countD = 0;
        while (cursorD.hasNext()) {
            int code = cursorD.next();
            CodeTable table = CodeTable.forCode(code);
            // Subtracts twice keyD plus the position, so with keyD = 10 the code point at position
            // 2 is lowered by 22.
            codesD[countD] = table.mapOut(table.mapIn(code) - (keyD + keyD + countD));
            countD++;
        }
        lookupKeyD = new String(codesD, 0, countD);

        int maskE = StateRegister.loadCachedHash() ^ 0xd0f286d1;
        short keyE = (short) (PcgRandom.getSeedInt() ^ maskE);
        int[] codesE = new int["".length()];
        CharCursor cursorE = new CharCursor("");
        int countE = 0;
        while (cursorE.hasNext()) {
            int code = cursorE.next();
            CodeTable table = CodeTable.forCode(code);
            int carry = table.mapIn(code);
            // sum starts as countE ^ keyE and the carry loop adds the mapped value to it, so each
            // code point is raised by its position xored with keyE.
            int sum = ~countE & keyE | ~keyE & countE;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codesE[countE] = table.mapOut(sum);
            // (x & 1) + (x | 1) equals x + 1: for x = 2 it is 0 + 3 = 3, and for x = 3 it is 1 + 3
            // = 4.
            countE = (countE & 1) + (countE | 1);
        }
        lookupKeyE = new String(codesE, 0, countE);

        int maskF1 = ~177462604 & 0xa93df90 | ~177463184 & 0xa93dd4c;
        int seedK = RandomSeeds.randomInt();
        int maskF2 = 0x71e87bac ^ 0x2b9f4b6f;
        int seedL = MersenneTwister.nextSeedInt();
        short keyF1 = (short) (~maskF1 & seedL | ~seedL & maskF1);
        short keyF2 = (short) (MersenneTwister.nextSeedInt() ^ (~maskF2 & seedK | ~seedK & maskF2));
        int[] codesF = new int["".length()];
        CharCursor cursorF = new CharCursor("");
        int countF = 0;
        while (cursorF.hasNext()) {
            int code = cursorF.next();
            CodeTable table = CodeTable.forCode(code);
            int value = table.mapIn(code);
            // (a & b) + (a | b) equals a + b, so these three steps add keyF1, the position and
            // keyF2 to the mapped value; with keyF1 = 1, keyF2 = 2 and position 4, a value of 100
            // becomes 107.
            int offset = (keyF1 & countF) + (keyF1 | countF);
            int shifted = (offset & value) + (offset | value);
            codesF[countF] = table.mapOut((shifted & keyF2) + (shifted | keyF2));
            int increment = 1;
            while (increment != 0) {
                int partial = countF ^ increment;
                increment = (countF & increment) << 1;
                countF = partial;
            }
        }
        lookupKeyF = new String(codesF, 0, countF);
    }

    /**
     * Public entry for refreshing the list; it packs key, productNo and contentsMap in the order
     * that case 197 of handleAction casts them from, so that order must not change.
     */
    public void updateList(final ExportItem key, final int productNo, final HashMap<EventType, Integer> contentsMap) {
        handleAction(38123, key, productNo, contentsMap);
    }

    /**
     * Both static entry points forward their id and arguments unchanged to newInstance.
     */
    public static Object dispatchStatic(int id, Object... args) {
        return newInstance(id, args);
    }

    public static Object staticInvoke(int id, Object... args) {
        return newInstance(id, args);
    }

    public static Object newInstance(
            final int action,
            final Object... args) {
        Object result = null;
        // The case is the remainder of action divided by a seed-derived value; Java keeps the sign
        // of the dividend, so a zero or negative action gives a remainder that no case matches,
        // and null is returned.
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 226 -> {
                // args[0] must be the fragment and args[1] an Integer; the int is forwarded to
                // that instance's handleAction under a fixed id.
                ImportSelectDataFragment instance = (ImportSelectDataFragment) args[0];
                instance.handleAction(363236, ((Integer) args[1]).intValue());
            }
            case 227 -> {
                ImportSelectDataFragment instance = (ImportSelectDataFragment) args[0];
                // Returns the dialog field, which stays null until onCreateDialog has built the
                // AlertDialog.
                result = instance.dialog;
            }
            case 228 -> {
                ImportSelectDataFragment instance = (ImportSelectDataFragment) args[0];
                // Returns the host, which stays null until the attach case has stored a
                // ScreenOperations context.
                result = instance.host;
            }
            case 229 -> {
                // Expects args[0] as the source key and args[1] as the data type; a wrong type in
                // either slot throws ClassCastException before anything is built.
                ExportItem key = (ExportItem) args[0];
                EventType listType = (EventType) args[1];

                short shiftKey1 = (short) (KeyStream.getCachedInt() ^ 0xffffad32);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeTable table = CodeTable.forCode(code);
                    codes[count] = table.mapOut(table.mapIn(code) - (shiftKey1 ^ count));
                    count++;
                }
                // The trace message is assembled as text, key, text, type; StringBuilder.append
                // takes each object's string form.
                StringBuilder builder = new StringBuilder(new String(codes, 0, count)).append(key);

                short shiftKey2 = (short) (PcgRandom.getSeedInt() ^ 0xffff9847);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int code = cursor2.next();
                    CodeTable table = CodeTable.forCode(code);
                    int value = table.mapIn(code);
                    short[] keyTable = ShortTable.keyTable;
                    codes2[count2] = table.mapOut(value - (keyTable[count2 % keyTable.length] ^ shiftKey2 + count2));
                    count2++;
                }
                String message = builder.append(new String(codes2, 0, count2)).append(listType).toString();
                // The same tag serves the trace line here and the fine line that closes this case.
                String tag = CodecUtils.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x7304));
                AppLog.trace(tag, message);
                // The new fragment becomes the result, and the bundle below carries the key and
                // type as serializable values.
                ImportSelectDataFragment f = new ImportSelectDataFragment();
                result = f;

                Bundle args2 = new Bundle();
                // onCreateDialog reads these entries back with getSerializable, so the key strings
                // built here and there must agree, or the dialog finds no source key and closes.
                args2.putSerializable(BitStringUtils.unshiftString("", (short) (SplitMixRandom.nextInt() ^ 0x78ae), (short) (SplitMixRandom.nextInt() ^ 0x6e2e)), key);
                args2.putSerializable(ReflectUtil.decodeLabel("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9390)), listType);
                // The arguments are attached before the instance is returned, so they are in place
                // when the framework later calls onCreateDialog.
                f.setArguments(args2);

                short shiftKey3 = (short) (SplitMixRandom.nextInt() ^ 0x3b4f);
                short shiftKey4 = (short) (SplitMixRandom.nextInt() ^ 0x2e6f);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int count3 = 0;
                while (cursor3.hasNext()) {
                    int code = cursor3.next();
                    CodeTable table = CodeTable.forCode(code);
                    codes3[count3] = table.mapOut(table.mapIn(code) - (shiftKey3 + count3) + shiftKey4);
                    count3++;
                }
                AppLog.fine(tag, new String(codes3, 0, count3));
            }
            default -> {
                return null;
            }
        }
        return result;
    }

    @Override
    public Object invoke(final int action, final Object... args) {
        // Every instance action goes to the private handleAction, which passes any unknown index
        // on to the base class.
        return handleAction(action, args);
    }

    private Object handleAction(
            final int action,
            final Object... args) {
        Object result = null;
        // Same reduction as in newInstance; the default branch passes the reduced index, not the
        // original action, to super.invoke.
        int index = action % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            case 1 -> {
                short shiftKey1 = (short) (KeyStream.getCachedInt() ^ 0xfffff2b2);
                short shiftKey2 = (short) (KeyStream.getCachedInt() ^ 0xffffa3d4);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeTable table = CodeTable.forCode(code);
                    codes[count] = table.mapOut(shiftKey1 + count + table.mapIn(code) - shiftKey2);
                    count++;
                }
                // Returns the assembled string to the caller without logging it.
                result = new String(codes, 0, count);
            }

            case 113 -> {
                String prefix = BackupUtils.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x5067));
                // The nested invoke calls re-enter this method with other ids to get text pieces;
                // their results are cast to String, so those cases must return strings.
                StringBuilder builder = new StringBuilder(prefix).append((String) invoke(65017));
                String suffix = CryptoUtil2.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x203d));
                String message = builder.append(suffix).toString();
                String tag = CodecUtils.decryptWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffec0));
                AppLog.trace(tag, message);
                // The base onResume is called here, because the onResume override below only
                // dispatches an action id and does not call super itself.
                super.onResume();
                // The analytics entry is recorded only after the base class has resumed.
                AnalyticsLogger.record((String) invoke(238578));
                AppLog.fine(tag, new StringBuilder(prefix).append((String) invoke(417187)).append(suffix).toString());
            }

            case 186 -> {
                String s17 = BitStringUtils.shiftString(
                        "",
                        (short) (SplitMixRandom.nextInt() ^ 0x239e),
                        (short) (SplitMixRandom.nextInt() ^ 0x441a)
                );
                // Returns the built string with no other side effect.
                result = s17;
            }

            case 187 -> {
                short shiftKey9 = (short) (RandomSeeds.randomInt() ^ 0x227d);
                short shiftKey10 = (short) (RandomSeeds.randomInt() ^ 0x6436);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeTable table = CodeTable.forCode(code);
                    // Each code point is lowered by (position * shiftKey10) ^ shiftKey9.
                    codes[count] = table.mapOut(table.mapIn(code) - (count * shiftKey10 ^ shiftKey9));
                    count++;
                }
                String message = new String(codes, 0, count);
                String tag = BackupUtils.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x29d5), (short) (SplitMixRandom.nextInt() ^ 0x1637));
                AppLog.trace(tag, message);
                boolean cond3;
                // Both nested results are unboxed, so a null from either id would throw
                // NullPointerException; the reset branch runs only when both report false.
                if (!(Boolean) invoke(92295) && !(Boolean) invoke(54368)) {
                    invoke(514904);
                    // host must already be attached here; the result is true when the reset branch
                    // ran and false otherwise.
                    host.reset();
                    cond3 = true;
                } else {
                    // Logged at debug level when either check was true, and in that case nothing
                    // is reset.
                    AppLog.debug(tag, CryptoUtil.decodeWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffea1a), (short) (KeyStream.getCachedInt() ^ 0xfffff8ed)));
                    cond3 = false;
                }
                result = cond3;
            }

            case 190 -> {
                String tag = BitStringUtils.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0xdea));
                short shiftKey1 = (short) (PcgRandom.getSeedInt() ^ 0xffffdb9b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeTable table = CodeTable.forCode(code);
                    codes[count] = table.mapOut((shiftKey1 ^ count) + table.mapIn(code));
                    count++;
                }
                String message = new String(codes, 0, count);
                AppLog.trace(tag, message);

                short shiftKey15 = (short) (StateRegister.loadCachedHash() ^ 0x33f2);
                short shiftKey16 = (short) (StateRegister.loadCachedHash() ^ 0x26a9);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int code = cursor2.next();
                    CodeTable table = CodeTable.forCode(code);
                    codes2[count2] = table.mapOut(shiftKey15 + count2 + table.mapIn(code) + shiftKey16);
                    count2++;
                }
                // The built string is handed to another action through invoke, and the trace
                // message is then repeated as a fine line.
                invoke(379455, new String(codes2, 0, count2));
                AppLog.fine(tag, message);
            }

            case 193 -> {
                // args[0] is the Context the fragment is being attached to.
                Context context = (Context) args[0];
                short shiftKey17 = (short) (SplitMixRandom.nextInt() ^ 0x4d9);
                short shiftKey18 = (short) (SplitMixRandom.nextInt() ^ 0x4b5b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeTable table = CodeTable.forCode(code);
                    codes[count] = table.mapOut(table.mapIn(code) - (shiftKey17 + count) - shiftKey18);
                    count++;
                }
                // tag and message are computed once and reused for both the trace and the fine
                // line.
                String tag = new String(codes, 0, count);
                String message = ReflectUtil.decodeLabel("", (short) (SplitMixRandom.nextInt() ^ 0xdcf));
                AppLog.trace(tag, message);

                // The context is stored as host only when it implements ScreenOperations;
                // otherwise host keeps its previous value. onCreateDialog and several cases call
                // host without a null check, so the attaching context is expected to implement it.
                if (context instanceof ScreenOperations) {
                    host = (ScreenOperations) context;
                }

                AppLog.fine(tag, message);
            }

            case 196 -> {
                // Expects args[0] as the source key and args[1] as a ResultCode3 event; both are
                // appended to the trace message.
                ExportItem key = (ExportItem) args[0];
                ResultCode3 event = (ResultCode3) args[1];
                short shiftKey19 = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffd5d);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeTable table = CodeTable.forCode(code);
                    // shiftKey19 is added three times plus the position, so with shiftKey19 = 2
                    // the code point at position 1 rises by 7.
                    codes[count] = table.mapOut(shiftKey19 + shiftKey19 + shiftKey19 + count + table.mapIn(code));
                    count++;
                }
                StringBuilder builder = new StringBuilder(new String(codes, 0, count)).append(key);

                short shiftKey20 = (short) (KeyStream.getCachedInt() ^ 0xffffd173);
                short shiftKey21 = (short) (KeyStream.getCachedInt() ^ 0xffffa091);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int code = cursor2.next();
                    CodeTable table = CodeTable.forCode(code);
                    codes2[count2] = table.mapOut(table.mapIn(code) - (shiftKey20 + count2) + shiftKey21);
                    count2++;
                }
                // Message layout is text, key, text, event, built with string forms from
                // StringBuilder.append.
                String message = builder.append(new String(codes2, 0, count2)).append(event).toString();

                short shiftKey22 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff962e);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int count3 = 0;
                while (cursor3.hasNext()) {
                    int code = cursor3.next();
                    CodeTable table = CodeTable.forCode(code);
                    codes3[count3] = table.mapOut(table.mapIn(code) - (shiftKey22 + count3));
                    count3++;
                }
                String tag = new String(codes3, 0, count3);
                AppLog.trace(tag, message);
                // The event reaches host.onEvent when the check on host.describe() returns false;
                // SD_ACCESS_ERROR is forwarded whatever the check returns.
                if (!(Boolean) AppCheck.invoke2(357609, host.describe()) || event == ResultCode3.SD_ACCESS_ERROR) {
                    short shiftKey23 = (short) (StateRegister.loadCachedHash() ^ 0x8a0);
                    int[] codes4 = new int["".length()];
                    CharCursor cursor4 = new CharCursor("");
                    int count4 = 0;
                    while (cursor4.hasNext()) {
                        int code = cursor4.next();
                        CodeTable table = CodeTable.forCode(code);
                        codes4[count4] = table.mapOut(shiftKey23 + shiftKey23 + count4 + table.mapIn(code));
                        count4++;
                    }
                    String label = new String(codes4, 0, count4);
                    AppLog.info(tag, new StringBuilder(label).append(event).toString());
                    // Forwarded after the info line, so the log records the event before the host
                    // reacts to it.
                    host.onEvent(event);
                }

                short shiftKey24 = (short) (SplitMixRandom.nextInt() ^ 0x3b4b);
                int[] codes5 = new int["".length()];
                CharCursor cursor5 = new CharCursor("");
                int count5 = 0;
                while (cursor5.hasNext()) {
                    int code = cursor5.next();
                    CodeTable table = CodeTable.forCode(code);
                    codes5[count5] = table.mapOut(shiftKey24 + count5 + table.mapIn(code));
                    count5++;
                }
                AppLog.fine(tag, new String(codes5, 0, count5));
            }

            case 197 -> {
                ExportItem key = (ExportItem) args[0];
                // The map is cast without a check; it is read only when selectedType is non-null,
                // so a null map is harmless when there is no type filter.
                int productNo = (int) args[1];
                HashMap<EventType, Integer> contentsMap = (HashMap<EventType, Integer>) args[2];

                // Local copy of the adapter, used for the readiness check below.
                ImportSelectAdapter ad = adapter;

                short shiftKey25 = (short) (MersenneTwister.nextSeedInt() ^ 0x533a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeTable table = CodeTable.forCode(code);
                    codes[count] = table.mapOut(table.mapIn(code) - (shiftKey25 + shiftKey25 + shiftKey25 + count));
                    count++;
                }
                // tag is computed before the readiness check so both branches log under it.
                String tag = new String(codes, 0, count);
                // All three fields are filled by onCreateDialog, so a call before the dialog is
                // built takes the else branch, which only logs their current values.
                if (ad != null && listView != null && sourceKey != null) {
                    // Updates for a different source key are dropped without logging.
                    if (sourceKey.equals(key)) {
                        short shiftKey32 = (short) (StateRegister.loadCachedHash() ^ 0x7f42);
                        short shiftKey33 = (short) (StateRegister.loadCachedHash() ^ 0x2209);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int count2 = 0;
                        while (cursor2.hasNext()) {
                            int code = cursor2.next();
                            CodeTable table = CodeTable.forCode(code);
                            codes2[count2] = table.mapOut(shiftKey32 + count2 + table.mapIn(code) - shiftKey33);
                            count2++;
                        }
                        StringBuilder builder = new StringBuilder(new String(codes2, 0, count2)).append(key);
                        short shiftKey34 = (short) (RandomSeeds.randomInt() ^ 0x2364);
                        short shiftKey35 = (short) (RandomSeeds.randomInt() ^ 0x4c78);
                        int[] codes3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int count3 = 0;
                        while (cursor3.hasNext()) {
                            int code = cursor3.next();
                            CodeTable table = CodeTable.forCode(code);
                            codes3[count3] = table.mapOut((count3 * shiftKey35 ^ shiftKey34) + table.mapIn(code));
                            count3++;
                        }
                        // Logged before the adapter call, with the key and the product number
                        // appended.
                        AppLog.debug(tag, builder.append(new String(codes3, 0, count3)).append(productNo).toString());
                        // With no type filter every matching update goes to the adapter. With a
                        // filter, it goes on only if the map holds a key equal to selectedType,
                        // and the break stops at the first match, so the adapter is called at most
                        // once.
                        if (selectedType == null) {
                            adapter.invoke(81271, productNo, listView);
                        } else {
                            for (EventType k : contentsMap.keySet()) {
                                if (selectedType.equals(k)) {
                                    adapter.invoke(455113, productNo, listView);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // Debug line listing adapter, listView and sourceKey, so the one that is still
                    // null shows in the log.
                    String prefix = StringDecoder.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffff801b), (short) (PcgRandom.getSeedInt() ^ 0xffffbc28));
                    StringBuilder builder = new StringBuilder(prefix).append(this.adapter);
                    short shiftKey30 = (short) (MersenneTwister.nextSeedInt() ^ 0x1fba);
                    short shiftKey31 = (short) (MersenneTwister.nextSeedInt() ^ 0x15e3);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int count2 = 0;
                    while (cursor2.hasNext()) {
                        int code = cursor2.next();
                        CodeTable table = CodeTable.forCode(code);
                        int value = table.mapIn(code);
                        short[] keyTable = ShortTable.keyTable;
                        codes2[count2] = table.mapOut((keyTable[count2 % keyTable.length] ^ shiftKey30 + shiftKey30 + count2 * shiftKey31) + value);
                        count2++;
                    }
                    AppLog.debug(tag,
                            builder.append(new String(codes2, 0, count2)).append(this.listView)
                                    .append(CryptoUtil.decodeWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffff8650),
                                            (short) (KeyStream.getCachedInt() ^ 0xffffa728))).append(this.sourceKey).toString());
                }
            }

            case 230 -> {
                // args[0] is the product number the user chose in the list; it is cast straight to
                // int, so a null would throw.
                int productNo = (int) args[0];
                String s52 = ReflectUtil.decodeKey("", (short) (SplitMixRandom.nextInt() ^ 0x2877));
                String s53 = new StringBuilder(s52).append(productNo).toString();

                short shiftKey41 = (short) (SeedGenerator.seedInt() ^ 0xffff9f3d);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeTable table = CodeTable.forCode(code);
                    codes[count] = table.mapOut(shiftKey41 + shiftKey41 + count + table.mapIn(code));
                    count++;
                }
                String s54 = new String(codes, 0, count);
                AppLog.trace(s54, s53);
                // The host creates a session for the current source key; a null FileCache skips
                // all selection work and the case only logs.
                FileCache factory = (FileCache) host.createSession(sourceKey).invoke(319667);

                if (factory != null) {
                    // preId is the entry the cache reports for selectedType, where -1 means none;
                    // in that case wasSelected is false and the cache is not asked.
                    int preId = (int) factory.invoke(65042, selectedType);
                    boolean wasSelected;
                    if (preId == -1) {
                        wasSelected = false;
                    } else {
                        wasSelected = (boolean) factory.invoke(232998, preId, selectedType);
                    }

                    // When the cache accepts productNo, choosing the current entry again (preId 3
                    // and productNo 3) only stops the host, while a different entry opens the
                    // DecryptionDialogFragment for that product.
                    if ((boolean) factory.invoke(265511, productNo, selectedType)) {
                        if (preId == productNo) {
                            host.stop();
                        } else {
                            FragmentManager fm = getParentFragmentManager();
                            String s57 = StringDecoder.decodeWith("", (short) (StateRegister.loadCachedHash() ^ 0x10d7));
                            // The tag lookup keeps a second decryption dialog from being added
                            // while one is already in the fragment manager.
                            if (fm.findFragmentByTag(s57) == null) {
                                ((DecryptionDialogFragment) DecryptionDialogFragment.access(81519, sourceKey, selectedType, productNo))
                                        .show(getParentFragmentManager(), s57);
                            }
                        }
                    } else {
                        // Otherwise an analytics event is sent and the cache is called directly
                        // with the type and product number.
                        AnalyticsLogger.dispatch(520140, sourceKey, selectedType, null);

                        // Only when the earlier entry was reported selected is the cache call
                        // bracketed by a false flag before and a true flag after; with preId -1
                        // both calls are skipped.
                        if (wasSelected) {
                            factory.invoke(48804, false, selectedType);
                        }

                        ((Boolean) factory.invoke(27134, selectedType, productNo)).booleanValue();

                        if (wasSelected) {
                            factory.invoke(536424, true, selectedType);
                        }
                        // This branch always ends by stopping the host, whatever the cache call
                        // returned.
                        host.stop();
                    }
                }

                // The closing fine line reuses the tag from the trace line at the start of the
                // case.
                AppLog.fine(s54, CodecUtils.decryptSimple("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa8e2)));
            }

            default -> {
                // Unknown indexes go to the base class's invoke, and its result is returned
                // straight away.
                result = super.invoke(index, args);
                return result;
            }
        }
        return result;
    }

    /**
     * listView, adapter, sourceKey and selectedType are filled in onCreateDialog and read by the
     * list-update and selection cases; a null selectedType means no type filter.
     */
    public ListView listView = null;
    public ImportSelectAdapter adapter = null;
    public ExportItem sourceKey = null;
    public EventType selectedType = null;

    /**
     * Set by the attach case from a Context that implements ScreenOperations.
     */
    public ScreenOperations host = null;

    /**
     * Built in onCreateDialog and returned through newInstance.
     */
    public AlertDialog dialog;

    /**
     * Builds the selection dialog from the arguments. When the arguments or the source key are
     * missing, or no FileCache exists, it returns the base dialog instead.
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        String s60 = BitStringUtils.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffa7b2));
        short shiftKey45 = (short) (SeedGenerator.seedInt() ^ 0xffffd84e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeTable table = CodeTable.forCode(code);
            codes[count] = table.mapOut((shiftKey45 ^ count) + table.mapIn(code));
            count++;
        }
        String s61 = new String(codes, 0, count);
        // Trace on entry; the same tag and message are logged again as fine just before the built
        // dialog is returned.
        AppLog.trace(s60, s61);

        Bundle arguments = getArguments();
        // Without arguments the host is told to close the select dialog and the base dialog is
        // returned, so no list is built.
        if (arguments == null) {
            host.closeSelectDialog();
            AppLog.fine(
                    s60,
                    CodecUtils.decryptString("", (short) (SeedGenerator.seedInt() ^ 0xffffc804), (short) (SeedGenerator.seedInt() ^ 0xffff9821))
            );
            return super.onCreateDialog(savedInstanceState);
        }

        // Reads the key stored by the factory case; when it is absent, the host again closes the
        // dialog.
        sourceKey = (ExportItem) arguments.getSerializable(BackupUtils.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb347)));
        if (sourceKey == null) {
            host.closeSelectDialog();

            short shiftKey46 = (short) (SplitMixRandom.nextInt() ^ 0x7ef8);
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int code = cursor2.next();
                CodeTable table = CodeTable.forCode(code);
                int value = table.mapIn(code);
                short[] keyTable = ShortTable.keyTable;
                codes2[count2] = table.mapOut(value - (keyTable[count2 % keyTable.length] ^ shiftKey46 + count2));
                count2++;
            }
            AppLog.fine(s60, new String(codes2, 0, count2));
            return super.onCreateDialog(savedInstanceState);
        }

        EventType type = (EventType) arguments.getSerializable(CodecUtils.decryptWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffa628)));
        // Both EventType.NONE and a missing type leave selectedType null, because a null type
        // fails equals and is assigned as it is; null selects the source-key title below and the
        // unfiltered path in the list-update case.
        if (EventType.NONE.equals(type)) {
            selectedType = null;
        } else {
            selectedType = type;
        }

        // Gets the FileCache for the source key; without one the fragment dismisses itself and
        // returns the base dialog.
        FileCache factory = (FileCache) host.createSession(sourceKey).invoke(455117);
        if (factory == null) {
            short shiftKey47 = (short) (PcgRandom.getSeedInt() ^ 0xffffb866);
            short shiftKey48 = (short) (PcgRandom.getSeedInt() ^ 0xffffd95b);
            int[] codes3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int count3 = 0;
            while (cursor3.hasNext()) {
                int code = cursor3.next();
                CodeTable table = CodeTable.forCode(code);
                codes3[count3] = table.mapOut(table.mapIn(code) - (shiftKey47 + count3) - shiftKey48);
                count3++;
            }
            AppLog.fine(s60, new String(codes3, 0, count3));

            // dismiss runs before the fallback dialog is returned.
            dismiss();
            return super.onCreateDialog(savedInstanceState);
        }

        // host must already be attached, since the steps above call it before the builder is made.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // タイトルの作成
        View titleView = View.inflate(context, R.layout.layout_fragment_dialog_import_select_data_title, null);
        // A null selectedType takes the icon and title from the source key, otherwise from the
        // chosen type; both use the same title string resource.
        if (selectedType == null) {
            ((ImageView) titleView.findViewById(R.id.dialog_icon)).setImageResource((Integer) AppCheck.invoke2(503904, sourceKey));
            ((TextView) titleView.findViewById(R.id.dialog_title)).setText(
                    context.getString(R.string.import_select_data_title, (String) AppCheck.invoke2(157153, context, sourceKey))
            );
        } else {
            // 選択したエクスポートデータでエクスポートタイプ別のアイコンを設定
            ((ImageView) titleView.findViewById(R.id.dialog_icon)).setImageResource((Integer) AppCheck.invoke2(200492, selectedType));
            // 選択したエクスポートデータでエクスポートタイプ別のタイトルを設定
            ((TextView) titleView.findViewById(R.id.dialog_title)).setText(
                    context.getString(R.string.import_select_data_title, (String) AppCheck.invoke2(32535, context, selectedType))
            );
        }
        builder.setCustomTitle(titleView);

        // 閉じるボタン
        builder.setNegativeButton(R.string.import_select_data_btn_cancel, null);
        // Key presses go to KeyDismissListener, which receives this fragment.
        builder.setOnKeyListener(new KeyDismissListener(this));
        // setCancelable(false) keeps back presses and outside taps from cancelling the dialog on
        // their own.
        setCancelable(false);

        // 内容部のレイアウトを加工
        View dialogContents = View.inflate(context, R.layout.layout_fragment_dialog_import_select_data_list, null);

        // 内容部のリスト生成
        ListView list = dialogContents.findViewById(R.id.list_view);
        // The adapter gets the FileCache, the type filter and a RestoreController bound to this
        // fragment, and is stored in the field that the list-update case checks.
        adapter = new ImportSelectAdapter(context, factory, selectedType, new RestoreController(this));
        list.setAdapter(adapter);

        // ダイアログの最大エリア指定
        final FragmentActivity activity = getActivity();
        // Without an activity the list keeps the height set in its layout.
        if (activity != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int height = displayMetrics.heightPixels;
            ViewGroup.LayoutParams params = list.getLayoutParams();
            // The product is cut toward zero by the int cast: a 1001-pixel display gives 600.6,
            // stored as 600.
            params.height = (int) (height * HEIGHT_RATIO);
            list.setLayoutParams(params);
        }
        // listView is assigned only after sizing; until then the list-update case only logs.
        listView = list;

        builder.setView(dialogContents);

        dialog = builder.create();
        // The show listener receives this fragment and runs once the dialog appears.
        dialog.setOnShowListener(new DialogShowListener2(this));

        AppLog.fine(s60, s61);
        // The same dialog object is kept in the dialog field and returned to the framework.
        return dialog;
    }

    @Override
    public void onResume() {
        // The only super.onResume() call in this class sits inside handleAction, so the base
        // lifecycle work depends on this fixed id reaching that case.
        handleAction(54293);
    }

}
