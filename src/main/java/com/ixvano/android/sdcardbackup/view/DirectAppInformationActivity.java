/*
 * Shows a help page in a WebView and loads one of two URLs, chosen by whether the default locale
 * is Japanese; the action bar's up button shows a close icon. onCreate, onResume,
 * setActionBarTitle and invoke all pass a step number to runStep, which reduces it by a modulus
 * derived from SeedKey and switches on the remainder, handing any unmatched remainder to
 * ActivityBase.invoke. The static initializer fills seven public string constants by shifting each
 * code point with keys read from the seed and key providers. runStepStatic lets a caller holding
 * only the activity and a URL reach the step that starts an Intent for that URI and logs a warning
 * when that fails. Most steps are bracketed by a trace call on entry and a fine call on exit with
 * the same two strings.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import app.backup.AppLog;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ixvano.android.sdcardbackup.R;

import java.util.Locale;

import app.backup.BitKeys;
import app.backup.CharDecoder;
import app.backup.CodePointIterator;
import app.backup.DirectAppWebClient;
import app.backup.KeyDecoder;
import app.backup.KeyProvider;
import app.backup.KeyTable;
import app.backup.LabelDecoder;
import app.backup.NameDecoder;
import app.backup.PhraseDecoder;
import app.backup.RandomSeed;
import app.backup.SeedCache;
import app.backup.SeedKey;
import app.backup.SeedProvider;
import app.backup.SeedSource;
import app.backup.JobRegistry;
import app.backup.TextDecoder;

public class DirectAppInformationActivity extends ActivityBase {
    /**
     * Each of these seven constants is assigned exactly once, by its own block of the static
     * initializer below, in declaration order.
     */
    public static final String EXTERNAL_SITE_HELP;
    public static final String EXTERNAL_SITE_HELP_LANGAGE;
    public static final String USER_GUIDE;
    public static final String URL;
    public static final String CONFIRM_EXTERNAL_SITE_ACTION;
    public static final String URL_HELP;
    public static final String URL_JAPANESE;

    // Each constant is decoded from its encoded form when the class is loaded.
    static {
        {
            // The short casts keep only the low 16 bits of shift and offset, and those bits
            // sign-extend back to int wherever shift and offset are used.
            int seedMask = SeedCache.getCachedInt() ^ (0x3235ee74 ^ 0xd805eac6);
            short shift = (short) (SeedCache.getCachedInt() ^ (0x78ae8b87 | 0x8751529c) & (~2024704903 | ~-2024713572));
            int cached = SeedCache.getCachedInt();
            // (~a & b | ~b & a) is a ^ b, so offset is seedMask xor the next cached value; for
            // example 0b1100 and 0b1010 give 0b0110.
            short offset = (short) (~seedMask & cached | ~cached & seedMask);
            // The array is sized by the UTF-16 length, which is never smaller than the number of
            // code points, so index cannot run past its end.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toCode(codePoint);
                // (shift & index) + (shift | index) equals shift + index; with shift 6 and index 3
                // this is 2 + 7 = 9.
                int sum = (shift & index) + (shift | index);
                // adds value to sum with xor and carry
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                // offset is subtracted only after the carry loop, so each output code is value +
                // shift + index - offset.
                codes[index] = decoder.fromCode(sum - offset);
                // Adds one to index by xor and carry; starting from 3 the steps give 2, then 0,
                // then 4.
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            // Only the filled prefix is used, because surrogate pairs make the code-point count
            // smaller than the array length.
            EXTERNAL_SITE_HELP = new String(codes, 0, index);
        }
        {
            int baseMask = ~1895701455 & 0x777672aa | ~2004251306 & 0x70fe1bcf;
            int addMask = ~126379556 & baseMask | ~baseMask & 0x7886624;
            int cached = SeedCache.getCachedInt();
            int factorBase = ~95200097 & 0x106354af | ~274945199 & 0x5aca361;
            int factorMask = ~factorBase & cached | ~cached & factorBase;
            int bits = BitKeys.nextSeedInt();
            // (a | b) & (~a | ~b) is another form of a ^ b, so addend is bits xor addMask, cut to
            // 16 bits.
            short addend = (short) ((bits | addMask) & (~bits | ~addMask));
            int moreBits = BitKeys.nextSeedInt();
            short factor = (short) (~factorMask & moreBits | ~moreBits & factorMask);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toCode(codePoint);
                // * binds tighter than ^, so sum starts at (index * factor) ^ addend before value
                // is added; index 2, factor 3 and addend 1 give 6 ^ 1 = 7.
                int sum = index * factor ^ addend;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[index] = decoder.fromCode(sum);
                index++;
            }
            EXTERNAL_SITE_HELP_LANGAGE = new String(codes, 0, index);
        }
        {
            int baseMask = 0x5066c6a4 ^ 0x34ee7782;
            int subtractMask = (baseMask | 0x64888d61) & (~baseMask | ~1686670689);
            int factorMask = (0x18b79758 | 0x18b7d2ab) & (~414685016 | ~414700203);
            int hash = KeyProvider.loadCachedHash();
            // The two loadCachedHash calls key subtrahend and factor separately, each xored with
            // its own mask.
            short subtrahend = (short) ((hash | subtractMask) & (~hash | ~subtractMask));
            int moreHash = KeyProvider.loadCachedHash();
            short factor = (short) ((moreHash | factorMask) & (~moreHash | ~factorMask));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                // Each code is the input value minus ((index * factor) ^ subtrahend).
                codes[index] = decoder.fromCode(decoder.toCode(codePoint) - (index * factor ^ subtrahend));
                index++;
            }
            USER_GUIDE = new String(codes, 0, index);
        }
        {
            int seed = SeedSource.nextInt();
            int hash = KeyProvider.loadCachedHash();
            int baseMask = 0x7e20c2e1 ^ 0x512d9e9a;
            int secondMask = ~baseMask & hash | ~hash & baseMask;
            short firstKey = (short) (RandomSeed.randomInt() ^ (seed | 0xf15c02ea) & (~seed | ~-245628182));
            int random = RandomSeed.randomInt();
            // PhraseDecoder receives two 16-bit keys; the second is a random int xor secondMask,
            // which is itself the cached hash xor baseMask.
            URL = PhraseDecoder.decodePair("", firstKey, (short) (~secondMask & random | ~random & secondMask));
        }
        {
            int baseMask = ~1422243247 & 0x7ae52e27 | ~2061839911 & 0x54c5b5af;
            int firstMask = (baseMask | 0x2e20d516) & (~baseMask | ~773903638);
            int secondMask = ~1203645199 & 0x47be093d | ~1203636541 & 0x47be2b0f;
            int random = RandomSeed.randomInt();
            int moreRandom = RandomSeed.randomInt();
            // Both keys are random ints xored with masks built from constants, passed to
            // TextDecoder's two-key form.
            CONFIRM_EXTERNAL_SITE_ACTION = TextDecoder.decodePair("", (short) ((random | firstMask) & (~random | ~firstMask)), (short) (~secondMask & moreRandom | ~moreRandom & secondMask));
        }
        {
            int baseMask = ~263374946 & 0x4e914ce2 | ~1318145250 & 0xfb2c862;
            int keyMask = (baseMask | 0xbedc5a25) & (~baseMask | ~-1092855259);
            int seed = SeedProvider.getSeedInt();
            short key = (short) ((seed | keyMask) & (~seed | ~keyMask));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toCode(codePoint);
                // The loop adds key to itself, so doubled ends as 2 * key; key 3 gives 6, and the
                // code becomes value - (6 + index).
                int doubled = key;
                int carry = key;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                codes[index] = decoder.fromCode(value - (doubled + index));
                // (index & 1) + (index | 1) is index + 1; index 2 gives 0 + 3 = 3 and index 3
                // gives 1 + 3 = 4.
                index = (index & 1) + (index | 1);
            }
            URL_HELP = new String(codes, 0, index);
        }
        {
            int cached = SeedCache.getCachedInt();
            int baseMask = (0x5c4464ea | 0x498b938d) & (~1547986154 | ~1233884045);
            int keyMask = (cached | baseMask) & (~cached | ~baseMask);
            int bits = BitKeys.nextSeedInt();
            short key = (short) (~keyMask & bits | ~bits & keyMask);
            int[] codes = new int[""
                    .length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toCode(codePoint);
                // Here the position is xored with key, not added; key 5 and index 1 give 4, and
                // the carry loop then adds value.
                int sum = key ^ index;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[index] = decoder.fromCode(sum);
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            URL_JAPANESE = new String(codes, 0, index);
        }
    }

    /**
     * Java's % keeps the dividend's sign, so a negative step gives a negative remainder, which
     * only the default branch can take. Only case 94 reads an argument, taking element 0 as the
     * URL.
     */
    private Object runStep(int step, Object... STEP_PROTECTED) {
        int remainder = step % (0x5404debf ^ SeedKey.seedInt());
        switch (remainder) {
        case 78: {
            // tag and section are each built from two keys and are passed to both the trace call
            // and the closing fine call.
            final String tag = KeyDecoder.decodePair("", (short) (BitKeys.nextSeedInt() ^ 0x695b), (short) (BitKeys.nextSeedInt() ^ 0x6f19));
            final String section = NameDecoder.decodePair("", (short) (BitKeys.nextSeedInt() ^ 0x1e1c), (short) (BitKeys.nextSeedInt() ^ 0x2c5f));
            AppLog.trace(tag, section);

            // The theme must supply a support action bar; getSupportActionBar returns null
            // otherwise, and these calls would throw.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable drawable = ContextCompat.getDrawable(getSupportActionBar().getThemedContext(), R.drawable.ic_close);
            // The wrapped drawable can be tinted through DrawableCompat on older API levels; it
            // replaces the default up arrow.
            drawable = DrawableCompat.wrap(drawable);
            getSupportActionBar().setHomeAsUpIndicator(drawable);

            AppLog.fine(tag, section);
            return null;
        }
        case 94: {
            // Element 0 must be a String, or the cast throws ClassCastException.
            final String url = (String) STEP_PROTECTED[0];
            short stageKey = (short) (RandomSeed.randomInt() ^ 0x1fe3);
            short stageOffset = (short) (RandomSeed.randomInt() ^ 0x25c5);
            int[] stageCodes = new int["".length()];
            CodePointIterator stageIterator = new CodePointIterator("");
            int stageLength = 0;
            while (stageIterator.hasNext()) {
                int codePoint = stageIterator.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                // Each code is stageKey + position + value + stageOffset.
                stageCodes[stageLength] = decoder.fromCode(stageKey + stageLength + decoder.toCode(codePoint) + stageOffset);
                stageLength++;
            }
            final String defStage = new String(stageCodes, 0, stageLength);

            short groupKey = (short) (SeedCache.getCachedInt() ^ 0xffffa14e);
            int[] groupCodes = new int[""
                    .length()];
            CodePointIterator groupIterator = new CodePointIterator("");
            int groupLength = 0;
            while (groupIterator.hasNext()) {
                int codePoint = groupIterator.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                // Each code is value minus (groupKey ^ position).
                groupCodes[groupLength] = decoder.fromCode(decoder.toCode(codePoint) - (groupKey ^ groupLength));
                groupLength++;
            }
            final String defGroup = new String(groupCodes, 0, groupLength);

            AppLog.trace(defStage, defGroup);
            // If checkScreenPinning returns true, breaking out of launch skips both the Intent and
            // the warning. If it throws, breaking out of warn goes straight to the warning.
            // Otherwise a successful startActivity breaks out of launch, and any exception while
            // parsing or starting falls out of warn into the warning. Every path reaches the fine
            // log.
            launch: {
                warn: {
                    try {
                        if (checkScreenPinning(R.string.toast_message_screenpinning_mode)) {
                            break launch;
                        }
                    } catch (Exception e) {
                        break warn;
                    }

                    short actionKey = (short) (SeedSource.nextInt() ^ 0x7470);
                    int[] actionCodes = new int["".length()];
                    CodePointIterator actionIterator = new CodePointIterator("");
                    int actionLength = 0;
                    while (actionIterator.hasNext()) {
                        int codePoint = actionIterator.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int value = decoder.toCode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // + binds tighter than ^, so each table entry is xored with actionKey +
                        // position; positions wrap through the table, so with four keys position 5
                        // uses keys[1].
                        actionCodes[actionLength] = decoder.fromCode(value - (keys[actionLength % keys.length] ^ actionKey + actionLength));
                        actionLength++;
                    }
                    final String act = new String(actionCodes, 0, actionLength);

                    try {
                        final Uri uri = Uri.parse(url);
                        // act is the Intent action and uri its data; startActivity throws
                        // ActivityNotFoundException when nothing handles the Intent, and that
                        // lands in the catch below.
                        final Intent intent = new Intent(act, uri);

                        try {
                            // Cleanup failures are swallowed so they cannot stop the activity from
                            // starting.
                            JobRegistry.cleanupStale();
                        } catch (Exception ignored) {
                        }

                        startActivity(intent);
                        break launch;
                    } catch (Exception e) {
                        // reported by the warning below
                    }
                }
                short warnKey = (short) (RandomSeed.randomInt() ^ 0x7d70);
                int[] warnCodes = new int[""
                        .length()];
                CodePointIterator warnIterator = new CodePointIterator("");
                int warnLength = 0;
                while (warnIterator.hasNext()) {
                    int codePoint = warnIterator.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.toCode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // Each code is (keys[i % len] ^ (2 * warnKey + i)) + value, with i the
                    // position.
                    warnCodes[warnLength] = decoder.fromCode((keys[warnLength % keys.length] ^ warnKey + warnKey + warnLength) + value);
                    warnLength++;
                }
                AppLog.warn(defStage, new String(warnCodes, 0, warnLength));
            }
            AppLog.fine(defStage, defGroup);

            // This case returns true on every path, the Boolean that runStepStatic unboxes.
            return true;
        }
        case 95: {
            // Needs the layout set in onCreate; findViewById returns null before setContentView.
            final WebView view = findViewById(R.id.direct_app_information_view);
            view.setWebViewClient(new DirectAppWebClient(this));
            final WebSettings webSettings = view.getSettings();
            // Text in the page stays at 100 percent, whatever text zoom WebView would otherwise
            // apply.
            webSettings.setTextZoom(100);
            return null;
        }
        case 97: {
            short typeKey = (short) (SeedProvider.getSeedInt() ^ 0xffffa2bb);
            int[] typeCodes = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeLength = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                // Each code is typeKey + position + value.
                typeCodes[typeLength] = decoder.fromCode(typeKey + typeLength + decoder.toCode(codePoint));
                typeLength++;
            }
            final String defType = new String(typeCodes, 0, typeLength);

            short majorKey = (short) (SeedCache.getCachedInt() ^ 0xffffb864);
            int[] majorCodes = new int["".length()];
            CodePointIterator majorIterator = new CodePointIterator("");
            int majorLength = 0;
            while (majorIterator.hasNext()) {
                int codePoint = majorIterator.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                // Each code is value minus (3 * majorKey + position).
                majorCodes[majorLength] = decoder.fromCode(decoder.toCode(codePoint) - (majorKey + majorKey + majorKey + majorLength));
                majorLength++;
            }
            final String defMajor = new String(majorCodes, 0, majorLength);

            AppLog.trace(defType, defMajor);
            // This is the only call to super.onResume in the class. Android throws
            // SuperNotCalledException when an activity's onResume never calls through, so this
            // step must stay reachable from onResume.
            super.onResume();
            AppLog.fine(defType, defMajor);
            return null;
        }
        default:
            // The remainder, not the original step, is what ActivityBase.invoke receives.
            return super.invoke(remainder, STEP_PROTECTED);
        }
    }

    /**
     * Expects [activity, url]. Remainder 93 runs the instance step with 94 and the URL, then
     * unboxes the result, which throws if the result is null or not a Boolean. Every other
     * remainder returns null.
     */
    public static Object runStepStatic(int step, Object... STEP_CONTEXT) {
        switch (step % (0x5404debf ^ SeedKey.seedInt())) {
        case 93:
            return ((Boolean) ((DirectAppInformationActivity) STEP_CONTEXT[0]).runStep(94, (String) STEP_CONTEXT[1])).booleanValue();
        default:
            return null;
        }
    }

    @Override
    public Object invoke(int step, Object... STEP_PROTECTED) {
        return runStep(step, STEP_PROTECTED);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        final String defGroup = NameDecoder.decodeMixed("", (short) (SeedCache.getCachedInt() ^ 0xffffd621), (short) (SeedCache.getCachedInt() ^ 0xffffccbc));

        final String defStage = LabelDecoder.decode("", (short) (KeyProvider.loadCachedHash() ^ 0x6e18));

        AppLog.trace(defGroup, defStage);

        // This call comes before super.onCreate.
        putPreference(PhraseDecoder.decodeMixed("", (short) (KeyProvider.loadCachedHash() ^ 0x4a54), (short) (KeyProvider.loadCachedHash() ^ 0x27c5)));

        super.onCreate(savedInstanceState);

        setPendingState(false, false, true);
        // The layout has to be set after super.onCreate and before findViewById, which searches
        // only the inflated view tree.
        setContentView(R.layout.layout_direct_top_menu_help);

        logEvent(getString(R.string.title_top_menu_help_title));

        final WebView webView = findViewById(R.id.direct_app_information_view);

        final Locale locale = Locale.getDefault();
        // Locale.equals compares every field, so only exactly ja_JP or ja takes the first URL;
        // en_US, or a ja locale with another region or a script, takes the second.
        final String helpURL = (locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE))
                ?          TextDecoder.decode("", (short) (SeedKey.seedInt() ^ 0xffffcb66))
                : LabelDecoder.decodeShifted("", (short) (SeedProvider.getSeedInt() ^ 0xffffa3ab));

        webView.loadUrl(helpURL);

        // The remaining setup runs through runStep after the page has started loading, and the
        // closing fine log follows it.
        runStep(384773);
        AppLog.fine(defGroup, defStage);
    }

    @Override
    public void onResume() {
        // super.onResume is not called here directly.
        runStep(195145);
    }

    @Override
    public void setActionBarTitle() {
        // The title is not set here directly; the work is done by the step that runStep selects.
        runStep(205962);
    }
}
