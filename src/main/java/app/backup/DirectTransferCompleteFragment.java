/*
 * Shows the outcome of a direct data transfer: one row per file kind with a result icon and text,
 * plus buttons to go on or open help. Almost all behaviour runs through two switches. handleEvent
 * reduces an int code with a runtime key and picks an instance case. handleStatic does the same
 * for field access and for building the fragment from an Intent. Lifecycle overrides, onClick and
 * onCreateView only forward codes into these switches. The cases share state through public
 * fields, and listeners added in the resume case must be removed in the pause and destroy-view
 * cases, so those cases stay paired.
 */
package app.backup;

import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferCompleteActivity;
import com.ixvano.android.sdcardbackup.view.HelpActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements View.OnClickListener so the fragment can be its own click target; onCreateView
 * registers it on btn_next, and every click is routed into handleEvent with the clicked view as
 * the first argument.
 */
public class DirectTransferCompleteFragment extends DirectDataFragment implements View.OnClickListener {
    /**
     * Nine string constants, each computed once in the static block when the class loads. Their
     * text depends on the key sources read at that moment, so they are not compile-time constants
     * and cannot serve as switch case labels.
     */
    public static final String EXTRA_NAME;
    public static final String EXTRA_RESULT;
    public static final String EXTRA_TARGET;
    public static final String EXTRA_DETAIL;
    public static final String EXTRA_STATUS;
    public static final String EXTRA_MODE;
    public static final String EXTRA_SOURCE;
    public static final String EXTRA_COUNT;
    public static final String EXTRA_FLAG;
    /**
     * Set in onCreateView and searched with findViewById by the row, review and click cases. Only
     * case 208 checks it for null; cases 209 and 210 dereference it directly, so they must run
     * after onCreateView.
     */
    public View rootView;
    /**
     * File kinds shown as rows, one row each, set through handleStatic case 194 and iterated in
     * case 210. Row ids derive from each kind's ordinal, so a kind listed twice yields two rows
     * with identical ids.
     */
    public List<FileKind> results;
    /**
     * Filled from the fragment arguments in onCreateView or through handleStatic case 192; the
     * crash-report case records only whether it is null, never its contents.
     */
    public ItemGroup targetInfo;
    /**
     * Transfer detail from the arguments; the crash-report case writes its toString into the
     * report when it is non-null.
     */
    public TransferResult detail;
    /**
     * Host activity cast in onCreateView; case 210 asks it for each kind's drawable and label, and
     * the click case builds the help Intent from it.
     */
    public DirectDataTransferCompleteActivity activity;
    /**
     * Only read and written through handleStatic cases 201 and 202; no instance case here touches
     * it.
     */
    public Intent intent;
    /**
     * String argument read in onCreateView; exposed through handleStatic case 187.
     */
    public String argValue;
    /**
     * Starts false; read and written through handleStatic cases 11 and 12, and recorded as a crash
     * key in case 8.
     */
    public boolean flag = false;
    /**
     * One instance per fragment, added in the resume case and removed in the pause and
     * destroy-view cases; removal works only because the same instance that was added is passed
     * back.
     */
    public FragmentManager.OnBackStackChangedListener backStackListener = new BackStackListener(this);
    /**
     * Offsets added to a FileKind ordinal so each view in a row gets its own id. For ordinal 3 the
     * row gets id 3, its result image 10003, icon 20003, text 30003 and count 40003. Ids stay
     * distinct only while every ordinal is below 10000.
     */
    public final int resultIdOffset;
    public final int iconIdOffset;
    public final int textIdOffset;
    public final int numIdOffset;
    /**
     * Passed to unbindService in the destroy-view case and exposed through handleStatic case 14;
     * unbinding has to use the same instance that was bound.
     */
    public final ServiceConnection serviceConnection;
    /**
     * Added to the activity's OnBackPressedDispatcher in the resume case and removed in the pause
     * case, both only on API 33 and above.
     */
    public OnBackPressedCallback backPressedCallback;

    static {
        // Every constant below is built the same way. Shorts are derived from the key sources and
        // fixed masks. Each character of the source text is then turned into a value by its
        // CodeTable, shifted by a position-dependent amount, and turned back into a character by
        // the same table.
        int mask = 0x11d28575 ^ 0xee2d3c5b;
        // Java binds & tighter than ^, so the key is XORed with the whole masked constant; it is
        // not masked after the XOR.
        int seed = KeyProvider2.getKey() ^ (0x67f95817 | 0xcc024977) & (~1744394263 | ~-872265353);
        int cached = KeyStream.getCachedInt();
        // (a | b) & (~a | ~b) is a form of XOR: for a=6 and b=3 it gives 7 & ~2 = 5, the same as 6
        // ^ 3. ~a & b | ~b & a on the next lines is the same operation.
        short base = (short) ((cached | mask) & (~cached | ~mask));
        int cached1 = KeyStream.getCachedInt();
        short step = (short) (~seed & cached1 | ~cached1 & seed);
        // The code array is sized to the source text length. Each pass writes one entry, so n ends
        // as the number of characters written, and new String(codes, 0, n) uses exactly those
        // entries.
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int n = 0;
        while (reader.hasMore()) {
            int ch = reader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int value = table.toValue(ch);
            // The shift grows with position: character n uses n * step combined with base, so
            // equal characters at different positions map to different values.
            int offset = n * step;
            // The table is chosen per character, so toValue and fromValue always work in that
            // character's own range.
            codes[n] = table.fromValue(value - (~base & offset | ~offset & base));
            n++;
        }
        EXTRA_NAME = new String(codes, 0, n);
        int mix2 = (0x1c4af7af | 0x53d2b308) & (~474675119 | ~1406317320);
        int mask2 = ~-1335380340 & mix2 | ~mix2 & 0xb067b68c;
        int seed2 = SeedGenerator2.nextRandomInt();
        int seed2b = SeedGenerator2.nextRandomInt();
        short base2 = (short) ((seed2b | mask2) & (~seed2b | ~mask2));
        short step2 = (short) (SeedGenerator2.nextRandomInt() ^ (~1506223599 & seed2 | ~seed2 & 0x59c725ef));
        int[] codes2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int n2 = 0;
        while (reader2.hasMore()) {
            int ch = reader2.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int value = table.toValue(ch);
            // keyTable is indexed modulo its length, so positions past its end wrap around; with a
            // four-entry table, position 5 uses entry 1.
            short[] keys = ShortTable.keyTable;
            short keyValue = keys[n2 % keys.length];
            // Sum and carry both start at base2, so the carry loop below leaves sum at twice
            // base2.
            int sum = base2;
            int carry = base2;
            // bitwise addition
            while (carry != 0) {
                // Worked pass for sum=5 and carry=3: the pairs go (6,2), (4,4), (0,8), then the
                // loop ends with sum=8, which is 5+3.
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The per-position offset is twice base2 plus the position times step2.
            int shifted = sum + n2 * step2;
            // The key entry and the offset are XORed, using the same (a|b)&(~a|~b) form, and the
            // result is added to the character value, not subtracted as in the first constant.
            codes2[n2] = table.fromValue(((keyValue | shifted) & (~keyValue | ~shifted)) + value);
            n2++;
        }
        EXTRA_RESULT = new String(codes2, 0, n2);
        int mix3 = 0x1d79b277 ^ 0x48b6e0e0;
        int seed3 = SplitMixRandom.nextInt() ^ 0xa588d1c5;
        short base3 = (short) (KeyProvider2.getKey() ^ (mix3 | 0xaa30eacd) & (~mix3 | ~-1439634739));
        short step3 = (short) (KeyProvider2.getKey() ^ seed3);
        int[] codes3 = new int["".length()];
        CharReader reader3 = new CharReader("");
        int n3 = 0;
        while (reader3.hasMore()) {
            int ch = reader3.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int value = table.toValue(ch);
            short[] keys = ShortTable.keyTable;
            short keyValue = keys[n3 % keys.length];
            int offset = n3 * step3;
            // (x & y) + (x | y) equals x + y; for 6 and 3 it gives 2 + 7 = 9.
            int shifted = (offset & base3) + (offset | base3);
            // The XOR of the offset and the key entry is subtracted from the character value.
            codes3[n3] = table.fromValue(value - (~shifted & keyValue | ~keyValue & shifted));
            n3++;
        }
        EXTRA_TARGET = new String(codes3, 0, n3);
        int seed4 = PcgRandom.getSeedInt();
        short base4 = (short) (StateRegister.loadCachedHash() ^ (seed4 | 0xf5e89aa2) & (~seed4 | ~-169305438));
        int[] codes4 = new int["".length()];
        CharReader reader4 = new CharReader("");
        int n4 = 0;
        while (reader4.hasMore()) {
            int ch = reader4.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            // The shift is twice base4 plus the position, with no key table involved.
            codes4[n4] = table.fromValue(table.toValue(ch) - (base4 + base4 + n4));
            n4++;
        }
        EXTRA_DETAIL = new String(codes4, 0, n4);
        int seed5 = MersenneTwister.nextSeedInt() ^ 0x72143f8;
        // Built by a shared decoder helper rather than an inline loop; only the key short passed
        // to it varies.
        EXTRA_STATUS = Base64Util.decode("", (short) (MersenneTwister.nextSeedInt() ^ seed5));
        int seed6 = KeyProvider2.getKey();
        int mask6 = 0x316575cb ^ 0x4f6ff533 ^ 0x81f56933;
        short base6 = (short) (PcgRandom.getSeedInt() ^ (seed6 | 0xabfb2008) & (~seed6 | ~-1409605624));
        int seed6b = PcgRandom.getSeedInt();
        short step6 = (short) ((seed6b | mask6) & (~seed6b | ~mask6));
        int[] codes6 = new int["".length()];
        CharReader reader6 = new CharReader("");
        int n6 = 0;
        while (reader6.hasMore()) {
            int ch = reader6.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int value = table.toValue(ch);
            // Starting sum at base6 and carry at n6 makes the loop yield base6 + n6.
            int sum = base6;
            int carry = n6;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = sum + value;
            // (shifted & step6) + (shifted | step6) is shifted + step6.
            codes6[n6] = table.fromValue((shifted & step6) + (shifted | step6));
            // Adds one to n6 with the same carry loop; for n6=3 the pairs go (2,2), (0,4), and n6
            // ends at 4.
            int increment = 1;
            while (increment != 0) {
                int partial = n6 ^ increment;
                increment = (n6 & increment) << 1;
                n6 = partial;
            }
        }
        EXTRA_MODE = new String(codes6, 0, n6);
        // Same helper pattern as EXTRA_STATUS, with a different codec and key.
        EXTRA_SOURCE = TextCodec.decode("",
                (short) (SeedGenerator2.nextRandomInt() ^ (~-1673362723 & 0x63bd493e | ~1673349438 & 0x9c4282dd)));
        int seed8 = KeyStream.getCachedInt() ^ 0xea30377e;
        int seed8b = SeedGenerator2.nextRandomInt();
        // Another XOR form, combining a value from KeyStream with one from SeedGenerator2.
        short base8 = (short) (~seed8 & seed8b | ~seed8b & seed8);
        int[] codes8 = new int["".length()];
        CharReader reader8 = new CharReader("");
        int n8 = 0;
        while (reader8.hasMore()) {
            int ch = reader8.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int value = table.toValue(ch);
            short[] keys = ShortTable.keyTable;
            short keyValue = keys[n8 % keys.length];
            int sum = base8;
            int carry = n8;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes8[n8] = table.fromValue(value - (keyValue ^ sum));
            // (n & 1) + (n | 1) is n + 1; for n8=2 it gives 0 + 3 = 3.
            n8 = (n8 & 1) + (n8 | 1);
        }
        EXTRA_COUNT = new String(codes8, 0, n8);
        int mix9 = 0xb65247e ^ 0x729de0e5;
        short base9 = (short) (KeyProvider2.getKey() ^ (mix9 | 0x86076149) & (~mix9 | ~-2046336695));
        int[] codes9 = new int["".length()];
        CharReader reader9 = new CharReader("");
        int n9 = 0;
        while (reader9.hasMore()) {
            int ch = reader9.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int value = table.toValue(ch);
            short[] keys = ShortTable.keyTable;
            short keyValue = keys[n9 % keys.length];
            // (b & b) + (b | b) is b + b, so the carry loop starts from twice base9 and then adds
            // the position.
            int sum = (base9 & base9) + (base9 | base9);
            int carry = n9;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The key entry and sum are XORed; the next line adds the result to the character
            // value through the (a & b) + (a | b) sum form.
            int mixed = (keyValue | sum) & (~keyValue | ~sum);
            codes9[n9] = table.fromValue((mixed & value) + (mixed | value));
            n9++;
        }
        EXTRA_FLAG = new String(codes9, 0, n9);
    }

    /**
     * Sets the four id offsets and builds the two callbacks once per instance; both callbacks
     * receive this so they can call back into the fragment.
     */
    public DirectTransferCompleteFragment() {
        resultIdOffset = 10000;
        iconIdOffset = 20000;
        textIdOffset = 30000;
        numIdOffset = 40000;
        serviceConnection = new BackupServiceConnection3(this);
        backPressedCallback = new BackPressHandler(this, true);
    }

    /**
     * Instance dispatcher. It reduces k by a modulus mixed from a fixed constant and
     * KeyProvider2.getKey(), switches on the remainder, and reads case-specific arguments from os
     * by position. Most cases bracket their work with AppLog.trace and AppLog.fine. Returns
     * method, which only some cases set; the others return null.
     */
    private Object handleEvent(int k, Object... os) {
        Object method = null;
        // The modulus is computed at runtime, so which case a code reaches cannot be read from the
        // code alone. A negative k gives a negative remainder in Java and so ends in the default
        // branch.
        int key = k % (0x5404debf ^ KeyProvider2.getKey());
        switch (key) {
            case 8:
                {
                    // reports a null pointer failure together with the fragment state
                    NullPointerException e = (NullPointerException) os[0];
                    // The tag built here is reused for every log call in this case, so the trace
                    // at the start and the fine at the end carry the same tag.
                    short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb189);
                    short tagShift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdd10);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLen = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLen] = table.fromValue(table.toValue(ch) - (tagKey + tagLen) + tagShift);
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    String methodName = Base64Util.decodeKeyed("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffff82ed));
                    AppLog.trace(tag, methodName);
                    // Crashlytics attaches its current custom keys to later reports, so every
                    // setCustomKey call below runs before recordException at the end of the case.
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    ItemGroup group = targetInfo;
                    short presentKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff96cf);
                    int[] presentCodes = new int["".length()];
                    CharReader presentReader = new CharReader("");
                    int presentLen = 0;
                    while (presentReader.hasMore()) {
                        int ch = presentReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        presentCodes[presentLen] = table.fromValue(presentKey + presentKey + presentLen + table.toValue(ch));
                        presentLen++;
                    }
                    // presentText and absentText are computed once and reused as the values of
                    // every presence key below, for targetInfo, activity and detail alike.
                    String presentText = new String(presentCodes, 0, presentLen);
                    short groupNameKey = (short) (PcgRandom.getSeedInt() ^ 0xffffcbab);
                    int[] groupCodes = new int["".length()];
                    CharReader groupReader = new CharReader("");
                    int groupLen = 0;
                    while (groupReader.hasMore()) {
                        int ch = groupReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        groupCodes[groupLen] = table.fromValue(groupNameKey + groupLen + table.toValue(ch));
                        groupLen++;
                    }
                    String groupKey = new String(groupCodes, 0, groupLen);
                    short absentKey = (short) (RandomSeeds.randomInt() ^ 0x3cea);
                    int[] absentCodes = new int["".length()];
                    CharReader absentReader = new CharReader("");
                    int absentLen = 0;
                    while (absentReader.hasMore()) {
                        int ch = absentReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        absentCodes[absentLen] = table.fromValue(table.toValue(ch) - (absentKey + absentKey + absentKey + absentLen));
                        absentLen++;
                    }
                    String absentText = new String(absentCodes, 0, absentLen);
                    // Only whether targetInfo is null is recorded, under groupKey; its contents
                    // are not logged.
                    if (group == null) {
                        crashlytics.setCustomKey(groupKey, absentText);
                        AppLog.debug(tag,
                                CryptoUtil2.decodeWithKeys("",
                                (short) (PcgRandom.getSeedInt() ^ 0xffff86d3), (short) (PcgRandom.getSeedInt() ^ 0xffffadf1)));
                    } else {
                        crashlytics.setCustomKey(groupKey, presentText);
                        AppLog.debug(tag,
                                CommonUtil.decodePair("",
                                (short) (StateRegister.loadCachedHash() ^ 0x27df), (short) (StateRegister.loadCachedHash() ^ 0x914)));
                    }
                    DirectDataTransferCompleteActivity currentActivity = activity;
                    String activityKey = StringDecoder.decodeShifted("",
                            (short) (RandomSeeds.randomInt() ^ 0x205a), (short) (RandomSeeds.randomInt() ^ 0xe6e));
                    // The host activity gets the same presence or absence treatment under its own
                    // key.
                    if (currentActivity == null) {
                        crashlytics.setCustomKey(activityKey, absentText);
                        short nullKey = (short) (MersenneTwister.nextSeedInt() ^ 0x4a07);
                        short nullStep = (short) (MersenneTwister.nextSeedInt() ^ 0x5358);
                        int[] nullCodes = new int[""
                                .length()];
                        CharReader nullReader = new CharReader("");
                        int nullLen = 0;
                        while (nullReader.hasMore()) {
                            int ch = nullReader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            int value = table.toValue(ch);
                            short[] keys = ShortTable.keyTable;
                            nullCodes[nullLen] = table.fromValue((keys[nullLen % keys.length] ^ nullKey + nullKey + nullLen * nullStep) + value);
                            nullLen++;
                        }
                        AppLog.debug(tag, new String(nullCodes, 0, nullLen));
                    } else {
                        crashlytics.setCustomKey(activityKey, presentText);
                        AppLog.debug(tag,
                                StringDecoderD.decryptString("",
                                (short) (KeyProvider2.getKey() ^ 0xffffc211), (short) (KeyProvider2.getKey() ^ 0xffff88e4)));
                    }
                    TransferResult currentDetail = detail;
                    short detailNameKey = (short) (MersenneTwister.nextSeedInt() ^ 0x289d);
                    int[] detailCodes = new int["".length()];
                    CharReader detailReader = new CharReader("");
                    int detailLen = 0;
                    while (detailReader.hasMore()) {
                        int ch = detailReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        detailCodes[detailLen] = table.fromValue(table.toValue(ch) - (detailNameKey + detailNameKey + detailLen));
                        detailLen++;
                    }
                    String detailKey = new String(detailCodes, 0, detailLen);
                    // Unlike targetInfo and the activity, a non-null detail has its toString
                    // stored in the report; when it is null the shared absence text is stored
                    // instead.
                    if (currentDetail != null) {
                        crashlytics.setCustomKey(detailKey, currentDetail.toString());
                        short prefixKey = (short) (SplitMixRandom.nextInt() ^ 0xb4e);
                        int[] prefixCodes = new int["".length()];
                        CharReader prefixReader = new CharReader("");
                        int prefixLen = 0;
                        while (prefixReader.hasMore()) {
                            int ch = prefixReader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            prefixCodes[prefixLen] = table.fromValue((prefixKey ^ prefixLen) + table.toValue(ch));
                            prefixLen++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixLen);
                        AppLog.debug(tag, new StringBuilder(prefix).append(detail.toString()).toString());
                    } else {
                        crashlytics.setCustomKey(detailKey, absentText);
                        short emptyKey = (short) (KeyStream.getCachedInt() ^ 0xffffb73a);
                        short emptyShift = (short) (KeyStream.getCachedInt() ^ 0xffff8bd8);
                        int[] emptyCodes = new int["".length()];
                        CharReader emptyReader = new CharReader("");
                        int emptyLen = 0;
                        while (emptyReader.hasMore()) {
                            int ch = emptyReader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            emptyCodes[emptyLen] = table.fromValue(emptyKey + emptyLen + table.toValue(ch) + emptyShift);
                            emptyLen++;
                        }
                        AppLog.debug(tag, new String(emptyCodes, 0, emptyLen));
                    }
                    short flagNameKey = (short) (PcgRandom.getSeedInt() ^ 0xffffa949);
                    int[] flagCodes = new int["".length()];
                    CharReader flagReader = new CharReader("");
                    int flagLen = 0;
                    while (flagReader.hasMore()) {
                        int ch = flagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        flagCodes[flagLen] = table.fromValue(table.toValue(ch) - (flagNameKey ^ flagLen));
                        flagLen++;
                    }
                    // The flag is stored as a boolean custom key and is also logged with a prefix.
                    crashlytics.setCustomKey(new String(flagCodes, 0, flagLen), flag);
                    String flagPrefix = CryptoUtil2.decode("",
                            (short) (StateRegister.loadCachedHash() ^ 0x335c));
                    AppLog.debug(tag, new StringBuilder(flagPrefix).append(flag).toString());
                    // The exception is recorded but not rethrown, so the caller that passed it in
                    // continues after this case returns null.
                    crashlytics.recordException(e);
                    String errorPrefix = StringDecoderA.decryptPlain("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffffcccf));
                    AppLog.debug(tag, new StringBuilder(errorPrefix).append(e).toString());
                    AppLog.fine(tag, methodName);
                    break;
                }
            case 99:
                {
                    short tagKey = (short) (PcgRandom.getSeedInt() ^ 0xffffea5e);
                    short tagShift = (short) (PcgRandom.getSeedInt() ^ 0xffffaf36);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLen = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLen] = table.fromValue(tagKey + tagLen + table.toValue(ch) + tagShift);
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    String methodName = TextCodec.decode("",
                            (short) (SplitMixRandom.nextInt() ^ 0x62e3));
                    AppLog.trace(tag, methodName);
                    // Fragment.onDestroyView must be called from this lifecycle method, and the
                    // framework raises SuperNotCalledException if it is not.
                    super.onDestroyView();
                    // Any exception from unbinding is caught and logged, including
                    // IllegalArgumentException for a connection that is not bound and a
                    // NullPointerException if getActivity() returns null, so teardown still goes
                    // on to detach the listener.
                    try {
                        getActivity().unbindService(serviceConnection);
                    } catch (Exception e) {
                        AppLog.error(tag, methodName, e);
                    }
                    // Undoes the add made in the resume case, so the listener does not outlive the
                    // view.
                    getParentFragmentManager().removeOnBackStackChangedListener(backStackListener);
                    AppLog.fine(tag, methodName);
                    break;
                }
            case 108:
                {
                    String tag = CryptoUtil2.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x6d9e));
                    String methodName = StringDecoderA.decryptPlain("",
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe678));
                    AppLog.trace(tag, methodName);
                    // The super call comes first, as in the other lifecycle cases, and the
                    // framework checks that it happens.
                    super.onPause();
                    // Removing in pause and adding in resume keeps at most one registration at a
                    // time, even when the fragment is resumed many times.
                    getParentFragmentManager().removeOnBackStackChangedListener(backStackListener);
                    // The callback is handled only on API 33 and above, in both this case and the
                    // resume case, so the add and the remove are gated the same way.
                    if (Build.VERSION.SDK_INT >= 33) {
                        backPressedCallback.remove();
                    }
                    AppLog.fine(tag, methodName);
                    break;
                }
            case 113:
                {
                    String tag = CommonUtil.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffff9d28), (short) (PcgRandom.getSeedInt() ^ 0xffff8f4c));
                    short nameKey = (short) (StateRegister.loadCachedHash() ^ 0x69bf);
                    int[] nameCodes = new int[""
                            .length()];
                    CharReader nameReader = new CharReader("");
                    int nameLen = 0;
                    while (nameReader.hasMore()) {
                        int ch = nameReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        nameCodes[nameLen] = table.fromValue(nameKey + nameKey + nameKey + nameLen + table.toValue(ch));
                        nameLen++;
                    }
                    String methodName = new String(nameCodes, 0, nameLen);
                    AppLog.trace(tag, methodName);
                    // Required super call, made before the listeners are attached.
                    super.onResume();
                    // Adds the same listener instance that the pause and destroy-view cases
                    // remove.
                    getParentFragmentManager().addOnBackStackChangedListener(backStackListener);
                    if (Build.VERSION.SDK_INT >= 33) {
                        ((ActivityBase) getActivity()).getOnBackPressedDispatcher().addCallback(backPressedCallback);
                    }
                    // The cast just above requires the host activity to extend ActivityBase, or a
                    // ClassCastException is thrown before this exit log.
                    AppLog.fine(tag, methodName);
                    break;
                }
            case 203:
                {
                    String tag = CommonUtil.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffffb1a3), (short) (KeyStream.getCachedInt() ^ 0xffffdf06));
                    short nameKey = (short) (KeyStream.getCachedInt() ^ 0xfffffc4d);
                    int[] nameCodes = new int["".length()];
                    CharReader nameReader = new CharReader("");
                    int nameLen = 0;
                    while (nameReader.hasMore()) {
                        int ch = nameReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        nameCodes[nameLen] = table.fromValue(nameKey + nameKey + nameKey + nameLen + table.toValue(ch));
                        nameLen++;
                    }
                    String methodName = new String(nameCodes, 0, nameLen);
                    AppLog.trace(tag, methodName);
                    // ServiceStarter runs on a new plain thread, so this case returns without
                    // waiting for it, and each call starts another thread.
                    ServiceStarter starter = new ServiceStarter(this);
                    new Thread(starter).start();
                    AppLog.fine(tag, methodName);
                    break;
                }
            case 204:
                {
                    // maps a transfer result code to its message
                    Codes code = (Codes) os[0];
                    short prefixKey = (short) (RandomSeeds.randomInt() ^ 0x19cc);
                    short prefixShift = (short) (RandomSeeds.randomInt() ^ 0x4884);
                    int[] prefixCodes = new int[""
                            .length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixLen = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        prefixCodes[prefixLen] = table.fromValue(table.toValue(ch) - (prefixKey + prefixLen) + prefixShift);
                        prefixLen++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLen);
                    // The log message is the derived prefix followed by the code's toString.
                    String message = new StringBuilder(prefix).append(code).toString();
                    short tagKey = (short) (RandomSeeds.randomInt() ^ 0x64fd);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLen = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLen] = table.fromValue(table.toValue(ch) - (tagKey + tagLen));
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    AppLog.trace(tag, message);
                    String string;
                    // Paired codes share one message: both target-storage codes give the target
                    // free-space text, and both storage codes give the general free-space text.
                    // OTHER_ERROR and every code without its own label give direct_other. A null
                    // code throws NullPointerException at the switch.
                    switch (code) {
                        case TARGET_STORAGE_FULL:
                        case TARGET_SPACE_SHORT:
                            string = getResources().getString(R.string.direct_lack_free_space_target);
                            method = string;
                            break;
                        case STORAGE_FULL:
                        case SPACE_SHORT:
                            string = getResources().getString(R.string.direct_lack_free_space);
                            method = string;
                            break;
                        case NO_DATA:
                            string = getResources().getString(R.string.direct_no_data);
                            method = string;
                            break;
                        case MEMORY_UNWRITABLE:
                            string = getResources().getString(R.string.direct_memory_unwriteble);
                            method = string;
                            break;
                        case USER_CANCEL:
                            string = getResources().getString(R.string.direct_user_cancel);
                            method = string;
                            break;
                        case NOT_AGREED:
                            string = getResources().getString(R.string.direct_not_agree);
                            method = string;
                            break;
                        case APPLICATION_DISABLED:
                            string = getResources().getString(R.string.direct_application_disable);
                            method = string;
                            break;
                        case PEER_ELIMINATED:
                            string = getResources().getString(R.string.direct_peer_eliminated);
                            method = string;
                            break;
                        case PERMISSION_DENIED:
                            string = getResources().getString(R.string.direct_permission_deny);
                            method = string;
                            break;
                        case NOT_LOGGED_IN:
                            string = getResources().getString(R.string.direct_not_logged_in);
                            method = string;
                            break;
                        case SERVICE_BUSY:
                            string = getResources().getString(R.string.direct_service_busy);
                            method = string;
                            break;
                        case PASSCODE_LOCKED:
                            string = getResources().getString(R.string.direct_passcode_lock);
                            method = string;
                            break;
                        case COMPATIBILITY_ERROR:
                            string = getResources().getString(R.string.direct_compatibility_error);
                            method = string;
                            break;
                        case OTHER_ERROR:
                            string = getResources().getString(R.string.direct_other);
                            method = string;
                            break;
                        default:
                            string = getResources().getString(R.string.direct_other);
                            method = string;
                            break;
                    }
                    // The chosen text is both the return value, through method, and the value
                    // logged below, so the log shows exactly what the caller receives.
                    short resultKey = (short) (RandomSeeds.randomInt() ^ 0x25e);
                    int[] resultCodes = new int[""
                            .length()];
                    CharReader resultReader = new CharReader("");
                    int resultLen = 0;
                    while (resultReader.hasMore()) {
                        int ch = resultReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        resultCodes[resultLen] = table.fromValue(resultKey + resultKey + resultLen + table.toValue(ch));
                        resultLen++;
                    }
                    String resultPrefix = new String(resultCodes, 0, resultLen);
                    AppLog.fine(tag, new StringBuilder(resultPrefix).append(string).toString());
                    break;
                }
            case 205:
                {
                    short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x6f8a);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLen = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLen] = table.fromValue(tagKey + tagLen + table.toValue(ch));
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    String methodName = StringDecoderA.decryptSimple("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffff8e0a));
                    AppLog.trace(tag, methodName);
                    // runOnUiThread runs the runnable at once when already on the UI thread and
                    // queues it otherwise; getActivity() must be non-null when this case runs.
                    getActivity().runOnUiThread(new TransferResultRunnable(this));
                    AppLog.fine(tag, methodName);
                    break;
                }
            case 207:
                {
                    String tag = CommonUtil.decode("", (short) (SplitMixRandom.nextInt() ^ 0x2f5e));
                    short nameKey = (short) (StateRegister.loadCachedHash() ^ 0x2f84);
                    int[] nameCodes = new int["".length()];
                    CharReader nameReader = new CharReader("");
                    int nameLen = 0;
                    while (nameReader.hasMore()) {
                        int ch = nameReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        nameCodes[nameLen] = table.fromValue((nameKey ^ nameLen) + table.toValue(ch));
                        nameLen++;
                    }
                    String methodName = new String(nameCodes, 0, nameLen);
                    AppLog.trace(tag, methodName);
                    // Shows a message built from the add_option_back_cancel resource in the
                    // fragment's context.
                    MessageHelper.showMessage(getContext(), getContext().getString(R.string.add_option_back_cancel));
                    AppLog.fine(tag, methodName);
                    // Returns Boolean true, unlike most cases, which return null.
                    method = true;
                    break;
                }
            case 208:
                {
                    String tag = StringDecoderA.decryptPair("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff976d), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa804));
                    short nameKey = (short) (KeyProvider2.getKey() ^ 0xffff972d);
                    int[] nameCodes = new int["".length()];
                    CharReader nameReader = new CharReader("");
                    int nameLen = 0;
                    while (nameReader.hasMore()) {
                        int ch = nameReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        nameCodes[nameLen] = table.fromValue(table.toValue(ch) - (nameKey ^ nameLen));
                        nameLen++;
                    }
                    String methodName = new String(nameCodes, 0, nameLen);
                    AppLog.trace(tag, methodName);
                    View view = rootView;
                    // Does nothing when the view is not yet created.
                    if (view != null) {
                        // Row ids equal their FileKind ordinal, as set in case 210, so this finds
                        // the REVIEW_TARGET row only if that kind was in results. The task then
                        // runs only if the row is VISIBLE.
                        View item = view.findViewById(FileKind.REVIEW_TARGET.ordinal());
                        if (item != null && item.getVisibility() == View.VISIBLE) {
                            AppConstants.runTask(16294, getActivity());
                        }
                    }
                    AppLog.fine(tag, methodName);
                    break;
                }
            case 209:
                {
                    // shows the text and the result icon of one row
                    int textId = (Integer) os[0];
                    // Arguments arrive by position as text view id, icon view id, text and kind;
                    // handleStatic case 188 forwards them in this order.
                    int iconId = (Integer) os[1];
                    String text = (String) os[2];
                    MessageKind kind = (MessageKind) os[3];
                    short prefixKey = (short) (RandomSeeds.randomInt() ^ 0x77c);
                    int[] prefixCodes = new int[""
                            .length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixLen = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.toValue(ch);
                        short[] keys = ShortTable.keyTable;
                        prefixCodes[prefixLen] = table.fromValue(value - (keys[prefixLen % keys.length] ^ prefixKey + prefixLen));
                        prefixLen++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLen);
                    // The log message is the prefix followed by the text view id.
                    String message = new StringBuilder(prefix).append(textId).toString();
                    String tag = StringDecoderA.decryptPlain("", (short) (StateRegister.loadCachedHash() ^ 0x294d));
                    AppLog.trace(tag, message);
                    ((TextView) rootView.findViewById(textId)).setText(text);
                    // Only CHECK, WARNING and CHECK_STAR change the icon; any other kind, or null,
                    // leaves the icon as it was.
                    if (kind == MessageKind.CHECK) {
                        ((ImageView) rootView.findViewById(iconId)).setImageResource(R.drawable.check);
                    } else if (kind == MessageKind.WARNING) {
                        ((ImageView) rootView.findViewById(iconId)).setImageResource(R.drawable.warning_m);
                    } else if (kind == MessageKind.CHECK_STAR) {
                        ((ImageView) rootView.findViewById(iconId)).setImageResource(R.drawable.check_star);
                    }
                    short endKey = (short) (RandomSeeds.randomInt() ^ 0x523d);
                    short endShift = (short) (RandomSeeds.randomInt() ^ 0x1932);
                    int[] endCodes = new int["".length()];
                    CharReader endReader = new CharReader("");
                    int endLen = 0;
                    while (endReader.hasMore()) {
                        int ch = endReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        endCodes[endLen] = table.fromValue(table.toValue(ch) - (endKey + endLen) - endShift);
                        endLen++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endLen));
                    break;
                }
            case 210:
                {
                    String tag = Base64Util.decodeMasked("", (short) (MersenneTwister.nextSeedInt() ^ 0x5816));
                    String methodName = TextCodec.decodePair("",
                            (short) (KeyProvider2.getKey() ^ 0xffffc40e), (short) (KeyProvider2.getKey() ^ 0xffff84cb));
                    AppLog.trace(tag, methodName);
                    // Stays false unless the loop over every row finishes.
                    boolean result = false;
                    try {
                        LayoutInflater inflater = getActivity().getLayoutInflater();
                        // All rows are appended to all_data_layout. A null results list, or a
                        // missing layout, throws NullPointerException and is caught below.
                        LinearLayout allDataLayout = (LinearLayout) rootView.findViewById(R.id.all_data_layout);
                        for (FileKind fileKind : results) {
                            // Inflated with attachToRoot false so the row gets layout params from
                            // allDataLayout but is added only at the end of the pass, after its
                            // ids and rules are set.
                            RelativeLayout listItem = (RelativeLayout) inflater.inflate(R.layout.layout_direct_fragment_target_complete_listitem,
                                    allDataLayout, false);
                            int listItemId = fileKind.ordinal();
                            int resultId = fileKind.ordinal() + resultIdOffset;
                            int iconId = fileKind.ordinal() + iconIdOffset;
                            int textId = fileKind.ordinal() + textIdOffset;
                            int numId = fileKind.ordinal() + numIdOffset;
                            // Every row comes from the same layout, so its child ids start out
                            // identical. Each child's base id is replaced by the derived one, and
                            // the RelativeLayout rules below refer to the new ids.
                            listItem.setId(listItemId);
                            ImageView resultView = (ImageView) listItem.findViewById(R.id.result_base);
                            if (resultView != null) {
                                resultView.setId(resultId);
                            }
                            ImageView icon = (ImageView) listItem.findViewById(R.id.icon_base);
                            if (icon != null) {
                                icon.setId(iconId);
                                // The icon drawable comes from the host activity per kind; a null
                                // drawable keeps the layout's own image.
                                Drawable iconDrawable = activity.getKindDrawable(fileKind);
                                if (iconDrawable != null) {
                                    icon.setImageDrawable(iconDrawable);
                                }
                                RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
                                // Chains the row horizontally: the icon sits at the end of the
                                // result image and, below, the text at the end of the icon.
                                iconLayoutParams.addRule(RelativeLayout.END_OF, resultId);
                                icon.setLayoutParams(iconLayoutParams);
                            }
                            TextView textView = (TextView) listItem.findViewById(R.id.text_base);
                            if (textView != null) {
                                textView.setId(textId);
                                // The label comes from AppCheck.invoke2 with the activity and
                                // kind, cast to String. A non-String result throws
                                // ClassCastException, which is not caught here; a null result
                                // keeps the layout text.
                                String label = (String) AppCheck.invoke2(482236, activity, fileKind);
                                if (label != null) {
                                    textView.setText(label);
                                }
                                RelativeLayout.LayoutParams textLayoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                                textLayoutParams.addRule(RelativeLayout.END_OF, iconId);
                                textView.setLayoutParams(textLayoutParams);
                            }
                            TextView num = (TextView) listItem.findViewById(R.id.num_base);
                            if (num != null) {
                                num.setId(numId);
                                RelativeLayout.LayoutParams numLayoutParams = (RelativeLayout.LayoutParams) num.getLayoutParams();
                                // The count starts at the text's start edge and sits below it,
                                // forming a second line under the label.
                                numLayoutParams.addRule(RelativeLayout.ALIGN_START, textId);
                                numLayoutParams.addRule(RelativeLayout.BELOW, textId);
                                num.setLayoutParams(numLayoutParams);
                            }
                            allDataLayout.addView(listItem);
                        }
                        // Set only after every row has been added.
                        result = true;
                    } catch (NullPointerException e) {
                        dispatch(422612, e);
                    }
                    AppLog.fine(tag, methodName);
                    // Boolean result; handleStatic cases 197 and 200 unbox whatever Boolean their
                    // codes produce.
                    method = result;
                    break;
                }
            case 3700:
                {
                    // The clicked view, passed as os[0] by onClick.
                    View view = (View) os[0];
                    short prefixKey = (short) (KeyStream.getCachedInt() ^ 0xffffc568);
                    int[] prefixCodes = new int[""
                            .length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixLen = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        prefixCodes[prefixLen] = table.fromValue(table.toValue(ch) - (prefixKey + prefixLen));
                        prefixLen++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLen);
                    String message = new StringBuilder(prefix).append(view.getId()).toString();
                    short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffffdece);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLen = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLen] = table.fromValue(tagKey + tagKey + tagLen + table.toValue(ch));
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    AppLog.trace(tag, message);
                    // Only btn_next and titleAttentionLayout have actions; any other id is just
                    // logged.
                    int id = view.getId();
                    if (id == R.id.btn_next) {
                        FragmentManager parentFragmentManager = getParentFragmentManager();
                        try {
                            // Exceptions from Tag.use() are discarded, so the transaction still
                            // runs.
                            Tag.use();
                        } catch (Exception ignored) {
                        }
                        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                        // Adds CloudInformationFragment into directing_prepare_root_view through
                        // the parent manager, leaving this fragment in place; addToBackStack(null)
                        // lets Back pop it.
                        transaction.add(R.id.directing_prepare_root_view, new CloudInformationFragment());
                        transaction.addToBackStack(null);
                        // commitAllowingStateLoss commits even after the host has saved its state;
                        // in that case the transaction is not kept in the saved state.
                        transaction.commitAllowingStateLoss();
                    } else if (id == R.id.titleAttentionLayout) {
                        try {
                            // Any exception while building or starting the help activity is caught
                            // and logged at info level, including ActivityNotFoundException from
                            // startActivity.
                            Intent helpIntent = new Intent(activity, HelpActivity.class);
                            String extraKey = StringDecoder.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x5401));
                            // Puts the int 19 under the derived extra key for HelpActivity.
                            helpIntent.putExtra(extraKey, 19);
                            try {
                                Tag.use();
                            } catch (Exception ignored) {
                            }
                            startActivity(helpIntent);
                        } catch (Exception e) {
                            short errorKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa48f);
                            int[] errorCodes = new int[""
                                    .length()];
                            CharReader errorReader = new CharReader("");
                            int errorLen = 0;
                            while (errorReader.hasMore()) {
                                int ch = errorReader.nextChar();
                                CodeTable table = CodeTable.forCode(ch);
                                errorCodes[errorLen] = table.fromValue(table.toValue(ch) - (errorKey + errorKey + errorKey + errorLen));
                                errorLen++;
                            }
                            AppLog.info(tag, new String(errorCodes, 0, errorLen));
                        }
                    }
                    short endKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa7bb);
                    short endShift = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff41c);
                    int[] endCodes = new int["".length()];
                    CharReader endReader = new CharReader("");
                    int endLen = 0;
                    while (endReader.hasMore()) {
                        int ch = endReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        endCodes[endLen] = table.fromValue(endKey + endLen + table.toValue(ch) - endShift);
                        endLen++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endLen));
                    break;
                }
            default:
                // The parent receives the reduced key, not the original k, along with the same
                // arguments.
                return super.dispatch(key, os);
        }
        return method;
    }

    /**
     * Static counterpart of handleEvent, using the same reduction of k. Cases read or write fields
     * of the fragment in os[0], forward to handleEvent, or build a new fragment. Setter cases
     * return the value they stored, and unknown keys return null without calling any parent.
     */
    public static Object handleStatic(int k, Object... os) {
        Object method = null;
        switch (k % (0x5404debf ^ KeyProvider2.getKey())) {
            case 11:
                method = ((DirectTransferCompleteFragment) os[0]).flag;
                break;
            case 12:
                // Assigns the field and returns the stored value; a null os[1] throws
                // NullPointerException when unboxed.
                method = ((DirectTransferCompleteFragment) os[0]).flag = (Boolean) os[1];
                break;
            case 13:
                method = ((DirectTransferCompleteFragment) os[0]).activity;
                break;
            case 14:
                method = ((DirectTransferCompleteFragment) os[0]).serviceConnection;
                break;
            case 187:
                method = ((DirectTransferCompleteFragment) os[0]).argValue;
                break;
            case 188:
                {
                    DirectTransferCompleteFragment fragment = (DirectTransferCompleteFragment) os[0];
                    int textId = (Integer) os[1];
                    int iconId = (Integer) os[2];
                    String text = (String) os[3];
                    MessageKind kind = (MessageKind) os[4];
                    // Forwards the positional arguments unchanged; the handler's return value is
                    // dropped, so this case returns null.
                    fragment.handleEvent(195257, textId, iconId, text, kind);
                    break;
                }
            case 189:
                // The case reached by this fixed code must return a String or null, or the cast
                // throws ClassCastException.
                method = (String) ((DirectTransferCompleteFragment) os[0]).handleEvent(168162, (Codes) os[1]);
                break;
            case 190:
                method = ((DirectTransferCompleteFragment) os[0]).rootView;
                break;
            case 191:
                method = ((DirectTransferCompleteFragment) os[0]).targetInfo;
                break;
            case 192:
                {
                    DirectTransferCompleteFragment fragment = (DirectTransferCompleteFragment) os[0];
                    ItemGroup group = (ItemGroup) os[1];
                    method = group;
                    fragment.targetInfo = group;
                    break;
                }
            case 193:
                method = ((DirectTransferCompleteFragment) os[0]).results;
                break;
            case 194:
                {
                    DirectTransferCompleteFragment fragment = (DirectTransferCompleteFragment) os[0];
                    // Stored as a raw List without checking; every element must be a FileKind, or
                    // the loop in case 210 throws ClassCastException when it reaches that element.
                    List list = (List) os[1];
                    method = list;
                    fragment.results = list;
                    break;
                }
            case 195:
                method = ((DirectTransferCompleteFragment) os[0]).detail;
                break;
            case 196:
                {
                    DirectTransferCompleteFragment fragment = (DirectTransferCompleteFragment) os[0];
                    TransferResult action = (TransferResult) os[1];
                    method = action;
                    fragment.detail = action;
                    break;
                }
            case 197:
                // Unboxes the handler's result, so the case this code reaches must set method to a
                // Boolean; a null result throws NullPointerException here.
                method = ((Boolean) ((DirectTransferCompleteFragment) os[0]).handleEvent(341544)).booleanValue();
                break;
            case 198:
                {
                    ((DirectTransferCompleteFragment) os[0]).handleEvent(81475);
                    break;
                }
            case 199:
                {
                    ((DirectTransferCompleteFragment) os[0]).handleEvent(81478);
                    break;
                }
            case 200:
                // Same unboxing rule as case 197, for a different code.
                method = ((Boolean) ((DirectTransferCompleteFragment) os[0]).handleEvent(428229)).booleanValue();
                break;
            case 201:
                method = ((DirectTransferCompleteFragment) os[0]).intent;
                break;
            case 202:
                {
                    DirectTransferCompleteFragment fragment = (DirectTransferCompleteFragment) os[0];
                    Intent intent = (Intent) os[1];
                    method = intent;
                    fragment.intent = intent;
                    break;
                }
            case 206:
                {
                    // creates the fragment with the arguments copied from the intent
                    Intent intent = (Intent) os[0];
                    short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x475a);
                    short tagShift = (short) (SplitMixRandom.nextInt() ^ 0x1db8);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLen = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLen] = table.fromValue(tagKey + tagLen + table.toValue(ch) - tagShift);
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    short nameKey = (short) (KeyProvider2.getKey() ^ 0xffffc361);
                    short nameStep = (short) (KeyProvider2.getKey() ^ 0xffff90ae);
                    int[] nameCodes = new int[""
                            .length()];
                    CharReader nameReader = new CharReader("");
                    int nameLen = 0;
                    while (nameReader.hasMore()) {
                        int ch = nameReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        nameCodes[nameLen] = table.fromValue((nameLen * nameStep ^ nameKey) + table.toValue(ch));
                        nameLen++;
                    }
                    String methodName = new String(nameCodes, 0, nameLen);
                    AppLog.trace(tag, methodName);
                    // The new fragment is also the return value.
                    DirectTransferCompleteFragment fragment = new DirectTransferCompleteFragment();
                    method = fragment;
                    Bundle bundle = new Bundle();
                    short argKey = (short) (StateRegister.loadCachedHash() ^ 0x4f63);
                    short argStep = (short) (StateRegister.loadCachedHash() ^ 0x45aa);
                    int[] argCodes = new int["".length()];
                    CharReader argReader = new CharReader("");
                    int argLen = 0;
                    while (argReader.hasMore()) {
                        int ch = argReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        argCodes[argLen] = table.fromValue(table.toValue(ch) - (argLen * argStep ^ argKey));
                        argLen++;
                    }
                    String argName = new String(argCodes, 0, argLen);
                    // The string extra is copied under the same name whether present or not;
                    // getStringExtra gives null when it is absent, and putString stores that null.
                    bundle.putString(argName, intent.getStringExtra(argName));
                    String groupKey = TextCodec.decodeMixed("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe38a),
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9630));
                    // Serializable extras are copied only when present, so onCreateView's null
                    // checks leave targetInfo and detail untouched when they are absent.
                    if (intent.hasExtra(groupKey)) {
                        bundle.putSerializable(groupKey, intent.getSerializableExtra(groupKey));
                    }
                    short detailKey = (short) (StateRegister.loadCachedHash() ^ 0x3725);
                    short detailStep = (short) (StateRegister.loadCachedHash() ^ 0x693f);
                    int[] detailCodes = new int["".length()];
                    CharReader detailReader = new CharReader("");
                    int detailLen = 0;
                    while (detailReader.hasMore()) {
                        int ch = detailReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.toValue(ch);
                        short[] keys = ShortTable.keyTable;
                        detailCodes[detailLen] = table.fromValue(value - (keys[detailLen % keys.length] ^ detailLen * detailStep + detailKey));
                        detailLen++;
                    }
                    String detailName = new String(detailCodes, 0, detailLen);
                    if (intent.hasExtra(detailName)) {
                        bundle.putSerializable(detailName, intent.getSerializableExtra(detailName));
                    }
                    // Arguments are attached before the fragment is returned. onCreateView
                    // rebuilds the same key names independently, so the names built here and there
                    // must match for the values to be found.
                    fragment.setArguments(bundle);
                    AppLog.fine(tag, methodName);
                    break;
                }
            default:
                return null;
        }
        return method;
    }

    /**
     * Public entry to handleEvent; codes pass through unchanged and are reduced inside.
     */
    @Override
    public Object dispatch(int k, Object... os) {
        return handleEvent(k, os);
    }

    /**
     * Forwards to handleStatic; it adds nothing and has the same result for the same arguments.
     */
    public static Object dispatchStatic(int k, Object... os) {
        return handleStatic(k, os);
    }

    /**
     * Identical forwarder to handleStatic.
     */
    public static Object staticInvoke(int k, Object... os) {
        return handleStatic(k, os);
    }

    /**
     * Identical forwarder to handleStatic.
     */
    public static Object staticDispatch(int k, Object... os) {
        return handleStatic(k, os);
    }

    /**
     * Despite its name, it only forwards to handleStatic like the three methods above; the result
     * depends solely on k and os.
     */
    public static Object isBackEnabled(int k, Object... os) {
        return handleStatic(k, os);
    }

    /**
     * Inflates the completion layout with attachToRoot false, leaving attachment to the caller.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_direct_fragment_target_complete, container, false);
    }

    /**
     * The clicked view travels as the first argument; the click-handling case switches on its id.
     */
    @Override
    public void onClick(View view) {
        handleEvent(117478, view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffffff17);
        short tagStep = (short) (KeyStream.getCachedInt() ^ 0xffff8768);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagLen = 0;
        while (tagReader.hasMore()) {
            int ch = tagReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            tagCodes[tagLen] = table.fromValue((tagLen * tagStep ^ tagKey) + table.toValue(ch));
            tagLen++;
        }
        String tag = new String(tagCodes, 0, tagLen);
        String methodName = StringDecoder.decodeShifted("",
                (short) (PcgRandom.getSeedInt() ^ 0xffffe86f), (short) (PcgRandom.getSeedInt() ^ 0xfffffea2));
        AppLog.trace(tag, methodName);
        // Dispatched before rootView is assigned, so whatever handles this code cannot search the
        // view tree.
        dispatch(178799,
                TextCodec.decodeMixed("",
                (short) (PcgRandom.getSeedInt() ^ 0xffffdb2a), (short) (PcgRandom.getSeedInt() ^ 0xffff8f00)));
        // rootView is assigned here; the cases that search it depend on this having run.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The host must be a DirectDataTransferCompleteActivity, or this cast throws
        // ClassCastException.
        activity = (DirectDataTransferCompleteActivity) getActivity();
        Bundle arguments = getArguments();
        short nameKey = (short) (SplitMixRandom.nextInt() ^ 0x6a7d);
        short nameStep = (short) (SplitMixRandom.nextInt() ^ 0x6e24);
        int[] nameCodes = new int["".length()];
        CharReader nameReader = new CharReader("");
        int nameLen = 0;
        while (nameReader.hasMore()) {
            int ch = nameReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int value = table.toValue(ch);
            short[] keys = ShortTable.keyTable;
            nameCodes[nameLen] = table.fromValue(value - (keys[nameLen % keys.length] ^ nameLen * nameStep + nameKey));
            nameLen++;
        }
        // getArguments() is used without a null check, so the fragment needs arguments, as
        // handleStatic case 206 sets them. A missing key gives argValue null.
        argValue = arguments.getString(new String(nameCodes, 0, nameLen));
        // Makes this fragment the click listener for the next button, which leads into the click
        // case.
        rootView.findViewById(R.id.btn_next).setOnClickListener(this);
        Bundle groupArguments = getArguments();
        short groupKey = (short) (StateRegister.loadCachedHash() ^ 0x526e);
        int[] groupCodes = new int["".length()];
        CharReader groupReader = new CharReader("");
        int groupLen = 0;
        while (groupReader.hasMore()) {
            int ch = groupReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            groupCodes[groupLen] = table.fromValue(table.toValue(ch) - (groupKey + groupKey + groupLen));
            groupLen++;
        }
        Serializable groupValue = groupArguments.getSerializable(new String(groupCodes, 0, groupLen));
        // Overwrites only when the argument is present, so a value set earlier through
        // handleStatic case 192 survives a missing argument.
        if (groupValue != null) {
            targetInfo = (ItemGroup) groupValue;
        }
        Bundle detailArguments = getArguments();
        short detailKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9fea);
        int[] detailCodes = new int["".length()];
        CharReader detailReader = new CharReader("");
        int detailLen = 0;
        while (detailReader.hasMore()) {
            int ch = detailReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            detailCodes[detailLen] = table.fromValue((detailKey ^ detailLen) + table.toValue(ch));
            detailLen++;
        }
        Serializable detailValue = detailArguments.getSerializable(new String(detailCodes, 0, detailLen));
        // Same rule for detail: an absent argument leaves any existing value in place.
        if (detailValue != null) {
            detail = (TransferResult) detailValue;
        }
        // Runs after argValue, targetInfo and detail are loaded, so the handler it reaches can
        // read them.
        handleEvent(330701);
        // Focusable in touch mode plus requestFocus lets the root view receive key events, which
        // KeyListenerImpl needs.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new KeyListenerImpl(this));
        // The result is cast to Boolean and unboxed, so the case this code reaches must return a
        // non-null Boolean.
        if ((Boolean) dispatch(325083)) {
            dispatch(297997);
            // Passes false as os[0] to its handler.
            dispatch(438864, false);
        }
        AppLog.fine(tag, methodName);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Delegates to handleEvent; the case reached must call super.onDestroyView, which the
        // framework checks.
        handleEvent(270999);
    }

    @Override
    public void onPause() {
        // Delegates to handleEvent; the case reached must call super.onPause before returning.
        handleEvent(352278);
    }

    @Override
    public void onResume() {
        // Delegates to handleEvent; the case reached must call super.onResume and is where the
        // listeners are attached.
        handleEvent(162653);
    }
}
