/*
 * Drives a screen that guides the user through updating the app itself. Most public callbacks here
 * forward a serial number and their arguments to one dispatcher, which reduces the number by a
 * runtime modulus, runs the matching branch, and passes any other result to the base class. Each
 * branch brackets its work with a trace log call before and a fine log call after, using text
 * rebuilt at run time from keyed code points. The static constants are built the same way during
 * class initialization. onCreate sets the screen name before the superclass runs, then dispatches
 * one more step before scheduling the start.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ixvano.android.sdcardbackup.R;

import app.backup.ActivityDialogHandler;
import app.backup.AppLog;
import app.backup.BackupUtils;
import app.backup.BitStringUtils;
import app.backup.CodeConverterUtils;
import app.backup.CodePointIterator;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.KeyStream;
import app.backup.MersenneTwister;
import app.backup.PcgRandom;
import app.backup.RandomSeeds;
import app.backup.ReflectUtil;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;
import app.backup.StringDecoder;

/**
 * Overrides pass their arguments in an Object varargs array, so each dispatcher branch casts
 * params by position; the wrong count or types would throw ArrayIndexOutOfBoundsException or
 * ClassCastException.
 */
public class DirectDataSelfAppUpdateGuideActivity extends DirectDataActivityBase {

    /**
     * All four are final, so the static initializer must assign each exactly once or the class
     * does not compile.
     */
    public static final String GUIDE_KEY;
    public static final String GUIDE_LABEL;
    public static final String GUIDE_TAG;
    public static final String GUIDE_NAME;

    // Decodes the embedded constant strings when the class is loaded.
    static {
        int seed = SplitMixRandom.nextInt();
        // The OR/AND-NOT form equals seed XOR the constant, since only bits set in exactly one
        // operand survive; with 4-bit values 0110 and 0011 it gives 0111 & 1101 = 0101, which is
        // 0110 ^ 0011.
        int mask = (seed | 0xea3e4c2) & (~seed | ~245621954);
        int mask2 = SplitMixRandom.nextInt() ^ (~1408698454 & 0x5d54cf65 | ~1565839205 & 0x53f70856);
        int seedA = SeedGenerator.nextSeed();
        int seedB = SeedGenerator.nextSeed();
        // Both key arguments use the same XOR identity, written as ~a & b | ~b & a, and the short
        // cast keeps only their low 16 bits.
        GUIDE_KEY = StringDecoder.decodeWithKey("", (short) (~mask & seedA | ~seedA & mask),
                (short) ((seedB | mask2) & (~seedB | ~mask2)));
        int mask3 = SplitMixRandom.nextInt() ^ (~-455306718 & 0x15808f1c | ~360746780 & 0xe4dc9222);
        // The cast keeps the low 16 bits, and the key is sign-extended back to int wherever it is
        // used in arithmetic below.
        short key = (short) (StateRegister.loadCachedHash() ^ mask3);
        // The array is sized by the source's char count, while each code point takes one slot, so
        // it is always large enough; the String is built from only the first index entries.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodeTable table = CodeTable.of(codePoint);
            int value = table.decode(codePoint);
            // The inner loop adds key to itself without +: XOR gives the carry-less sum and the
            // shifted AND gives the carries, repeating until no carry is left; with key 3, sum 3
            // and carry 3 become 0 and 6, then 6 and 0, so sum ends at 6.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & index) + (sum | index) equals sum + index, because shared bits are counted
            // once in each part; with sum 6 and index 1 it gives 0 + 7 = 7, so each value is
            // lowered by twice the key plus its position.
            codes[index] = table.encode(value - ((sum & index) + (sum | index)));
            // The same identity with 1 increments index, e.g. 2 gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        GUIDE_LABEL = new String(codes, 0, index);
        int mask4 = ~586774855 & 0x39a6fe6f | ~967245423 & 0x22f97947;
        // mask5 is mask4 XOR the constant, in the same OR/AND-NOT form used for mask above.
        int mask5 = (mask4 | 0x1b5fe70e) & (~mask4 | ~459269902);
        int seedC = RandomSeeds.randomInt();
        GUIDE_TAG = ReflectUtil.decodeText("", (short) (~mask5 & seedC | ~seedC & mask5));
        int mask6 = 0x517d2f8d ^ 0x45a8a2dd;
        short key1 = (short) (SeedGenerator2.nextRandomInt() ^ (~-349539959 & mask6 | ~mask6 & 0xeb2a7189));
        short key2 = (short) (SeedGenerator2.nextRandomInt() ^ (0x50a3c796 ^ 0xaf5c5d7f));
        int[] codes2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int index2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CodeTable table = CodeTable.of(codePoint);
            int value = table.decode(codePoint);
            int sum = key1 + index2;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes2[index2] = table.encode((sum & key2) + (sum | key2));
            index2++;
        }
        GUIDE_NAME = new String(codes2, 0, index2);
    }

    // Runs the operation selected by the reduced serial number.
    private Object dispatchAction(int serialNo, Object... params) {
        // Stays null in branches that only perform actions, so a caller that unboxes the result
        // needs a branch that sets it.
        Boolean returnValue = null;
        // The divisor is computed at run time, so the case a serial number reaches is known only
        // then; Java's % keeps the sign of serialNo, so a negative serial cannot match the
        // positive cases, and a zero divisor would throw ArithmeticException.
        int code = serialNo % (0x5404debf ^ SeedGenerator.seedInt());
        // The label lets each case leave the outer switch with break swi even from inside nested
        // switches.
        swi: switch (code) {
        case 62: {
            String logTag = ReflectUtil.decodeLabel("",
                    (short) (SplitMixRandom.nextInt() ^ 0x470c));
            short mean = (short) (SplitMixRandom.nextInt() ^ 0x441f);
            short scale = (short) (SplitMixRandom.nextInt() ^ 0x5452);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodeTable table = CodeTable.of(codePoint);
                codes[index] = table.encode(table.decode(codePoint) - (mean + index) + scale);
                index++;
            }
            String message = new String(codes, 0, index);
            AppLog.trace(logTag, message);
            // Restarts the flow between the two log calls and reports the request as handled.
            restartFlow();
            AppLog.fine(logTag, message);
            returnValue = true;
            break swi;
        }
        case 72: {
            // params[0] must be a boxed Integer key code and params[1] a KeyEvent; the event is
            // cast but never read.
            int keyCode = (Integer) params[0];
            KeyEvent event = (KeyEvent) params[1];
            String logPrefix = BitStringUtils.shiftString("",
                    (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff2fe),
                    (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9d89));
            String beforeMessage = new StringBuilder(logPrefix).append(keyCode).toString();
            String traceTag = CodeConverterUtils.convertCodeDynamic("",
                    (short) (RandomSeeds.randomInt() ^ 0x2537),
                    (short) (RandomSeeds.randomInt() ^ 0x23c8));
            AppLog.trace(traceTag, beforeMessage);

            boolean result;
            switch (keyCode) {
            // Only the back key consults needsRefresh, which itself goes through the dispatcher;
            // any other key yields false.
            case KeyEvent.KEYCODE_BACK:
                result = needsRefresh();
                break;
            default:
                result = false;
            }
            short key = (short) (SplitMixRandom.nextInt() ^ 0x259a);
            short step = (short) (SplitMixRandom.nextInt() ^ 0x254a);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodeTable table = CodeTable.of(codePoint);
                int value = table.decode(codePoint);
                short[] keys = ShortTable.VALUES;
                // Java precedence groups this as keys[index % length] ^ (key + key + index *
                // step), plus the value; the modulo cycles through the shared table when the text
                // is longer than it.
                codes[index] = table.encode((keys[index % keys.length] ^ key + key + index * step) + value);
                index++;
            }
            String afterPrefix = new String(codes, 0, index);
            AppLog.fine(traceTag, new StringBuilder(afterPrefix).append(result).toString());
            returnValue = result;
            break swi;
        }
        case 78: {
            String logTag = CodecUtils.encodeString("",
                    (short) (MersenneTwister.nextSeedInt() ^ 0x6a8f),
                    (short) (MersenneTwister.nextSeedInt() ^ 0x5bac));
            String beforeMessage = BackupUtils.decodeText("",
                    (short) (StateRegister.loadCachedHash() ^ 0x6dff));
            AppLog.trace(logTag, beforeMessage);

            // Enables the up button and replaces its icon with a close drawable loaded from the
            // action bar's themed context; each of the three getSupportActionBar() calls must
            // return non-null or a NullPointerException follows.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable upArrow = DrawableCompat.wrap(ContextCompat.getDrawable(
                    getSupportActionBar().getThemedContext(),
                    R.drawable.ic_close));
            getSupportActionBar().setHomeAsUpIndicator(upArrow);

            AppLog.fine(logTag, beforeMessage);
            // Leaves returnValue null, which suits a caller that ignores the result.
            break swi;
        }
        case 108: {
            String logTag = BackupUtils.decodeText("",
                    (short) (RandomSeeds.randomInt() ^ 0x250c));
            short key = (short) (StateRegister.loadCachedHash() ^ 0x3efe);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodeTable table = CodeTable.of(codePoint);
                int value = table.decode(codePoint);
                short[] keys = ShortTable.VALUES;
                // Precedence makes this value minus (keys[index % length] ^ (key + index)).
                codes[index] = table.encode(value - (keys[index % keys.length] ^ key + index));
                index++;
            }
            String beforeMessage = new String(codes, 0, index);
            AppLog.trace(logTag, beforeMessage);
            // The layout is inflated before the title is applied and before the nested dispatch,
            // so later view lookups can find their views.
            setContentView(R.layout.layout_direct_self_app_update_guide);
            applyTitleResource(R.string.title_direct_self_app_update_guide, true);
            dispatchAction(178903);
            AppLog.fine(logTag, beforeMessage);
            break swi;
        }
        case 109: {
            short key = (short) (KeyStream.getCachedInt() ^ 0xffffa7ba);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodeTable table = CodeTable.of(codePoint);
                int value = table.decode(codePoint);
                short[] keys = ShortTable.VALUES;
                codes[index] = table.encode((keys[index % keys.length] ^ key + key + index) + value);
                index++;
            }
            String logTag = new String(codes, 0, index);
            String beforeMessage = BitStringUtils.unshiftString("",
                    (short) (KeyStream.getCachedInt() ^ 0xffffc698),
                    (short) (KeyStream.getCachedInt() ^ 0xffff8140));
            AppLog.trace(logTag, beforeMessage);
            // Requires the guide layout to be set already; otherwise findViewById returns null and
            // this call throws NullPointerException.
            findViewById(R.id.update_button).setOnClickListener(
                    new ActivityDialogHandler(this, this));
            AppLog.fine(logTag, beforeMessage);
            break swi;
        }
        case 111: {
            MenuItem item = (MenuItem) params[0];
            short key = (short) (KeyStream.getCachedInt() ^ 0xffffabb3);
            short step = (short) (KeyStream.getCachedInt() ^ 0xffffddb2);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodeTable table = CodeTable.of(codePoint);
                int value = table.decode(codePoint);
                short[] keys = ShortTable.VALUES;
                // Precedence makes this value minus (keys[index % length] ^ (index * step + key)).
                codes[index] = table.encode(value - (keys[index % keys.length] ^ index * step + key));
                index++;
            }
            String beforeMessage = new String(codes, 0, index);
            // StringBuilder appends the MenuItem through String.valueOf, so its toString text is
            // logged.
            String logMsg = new StringBuilder(beforeMessage).append(item).toString();
            short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x663a);
            int[] tagCodes = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagIndex = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CodeTable table = CodeTable.of(codePoint);
                tagCodes[tagIndex] = table.encode(table.decode(codePoint) - (tagKey + tagKey + tagIndex));
                tagIndex++;
            }
            String traceTag = new String(tagCodes, 0, tagIndex);
            AppLog.trace(traceTag, logMsg);

            boolean handled;
            // The home (up) item restarts the flow and counts as handled; any other item is left
            // to the superclass, whose answer is returned.
            switch (item.getItemId()) {
            case android.R.id.home:
                restartFlow();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
            }

            String logPrefix = ReflectUtil.decodeText("",
                    (short) (StateRegister.loadCachedHash() ^ 0x54ff));
            AppLog.fine(traceTag, new StringBuilder(logPrefix).append(handled).toString());
            returnValue = handled;
            break swi;
        }
        case 3707: {
            Configuration newConfig = (Configuration) params[0];
            String logMsg = ReflectUtil.decodeValue("",
                    (short) (RandomSeeds.randomInt() ^ 0x720b));
            String traceTag = StringDecoder.decode("",
                    (short) (SplitMixRandom.nextInt() ^ 0x45cd));
            AppLog.trace(logMsg, traceTag);
            // A further dispatched step runs before the superclass handles the change; newConfig
            // is forwarded unchanged.
            dispatchAction(222246);
            super.onConfigurationChanged(newConfig);

            AppLog.fine(logMsg, traceTag);
            break swi;
        }
        default:
            // Forwards the reduced code, not the original serial number, together with the same
            // params.
            return super.invoke(code, params);
        }
        return returnValue;
    }

    @Override
    public Object invoke(int serialNo, Object... params) {
        // The base class can reach this dispatcher through invoke with its own serial numbers.
        return dispatchAction(serialNo, params);
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        String logTag = CodeConverterUtils.convertCode("",
                (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc7a8));
        // The key is used three times plus the position, so each value is lowered by 3 * key +
        // index.
        short key = (short) (KeyStream.getCachedInt() ^ 0xffffdd64);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodeTable table = CodeTable.of(codePoint);
            codes[index] = table.encode(table.decode(codePoint) - (key + key + key + index));
            index++;
        }
        String beforeMessage = new String(codes, 0, index);
        AppLog.trace(logTag, beforeMessage);
        short offset = (short) (StateRegister.loadCachedHash() ^ 0x1e12);
        short shift = (short) (StateRegister.loadCachedHash() ^ 0x5f35);
        int[] nameCodes = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameIndex = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.next();
            CodeTable table = CodeTable.of(codePoint);
            // Each value moves by offset + position - shift; both shorts are sign-extended to int
            // before the sum.
            nameCodes[nameIndex] = table.encode(offset + nameIndex + table.decode(codePoint) - shift);
            nameIndex++;
        }
        // The screen name is set before super.onCreate, so the base class can see it during its
        // own creation.
        setScreenName(new String(nameCodes, 0, nameIndex));
        super.onCreate(paramBundle);
        // The dispatched step and scheduleStart run only after the base class has finished its
        // onCreate.
        dispatchAction(222246);
        scheduleStart();
        AppLog.fine(logTag, beforeMessage);
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Unboxes the dispatcher result, so a branch that leaves it null would make this throw
        // NullPointerException.
        return (Boolean) dispatchAction(476856, keyCode, event);
    }

    @Override
    public boolean needsRefresh() {
        // Also unboxed, so the reached branch must produce a Boolean.
        return (Boolean) dispatchAction(390158);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item travels as params[0]; a null result would throw on unboxing.
        return (Boolean) dispatchAction(314355, item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The result is discarded; any call to super.onConfigurationChanged happens inside the
        // dispatched branch, not here.
        dispatchAction(280025, newConfig);
    }

    @Override
    public void setActionBarTitle() {
        // Passes the number with no params and ignores the result, so a null return is harmless
        // here.
        dispatchAction(78);
    }
}
