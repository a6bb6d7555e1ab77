/*
 * Shows progress as a looping bitmap animation set as the background of a ProgressBar turned by
 * startRotation degrees, and maps a caller-chosen maximum onto a fixed 0–100 scale kept in the
 * base class. Every constructor and public override calls the private dispatch with a numeric id;
 * the remainder of that id against a modulus computed at run time selects a switch case, and a
 * remainder that matches no case does nothing and yields null. The caller's maximum lives in the
 * max field, while the base bar stores 100 minus the shown percentage, so setProgress and
 * getProgress convert in opposite directions. The cases behind getMax, setMax, getProgress and
 * setProgress touch max only inside synchronized(this), and setMax calls getProgress and
 * setProgress while already holding that monitor.
 */
package app.backup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.util.ArrayList;

/**
 * A ProgressBar that plays a list of bitmap resources as an animated background and is turned by
 * 180 degrees; the progress it shows is stored inverted against a maximum of 100.
 */
public class AnimatedProgressBar2 extends ProgressBar {

    /**
     * Set once by the static initializer from ReflectUtil.decodeKey, keyed by PcgRandom's seed
     * XOR-ed with a constant and then with SeedGenerator's seed.
     */
    public static final String tagText;

    static {
        int key = PcgRandom.getSeedInt() ^ 0xa174e3e;
        int seedInt = SeedGenerator.seedInt();
        String value = "";
        // (~key & seedInt | ~seedInt & key) is key XOR seedInt, cut to a short before decodeKey
        // receives it.
        tagText = ReflectUtil.decodeKey(value, (short) (~key & seedInt | ~seedInt & key));
        // The two decimal literals are the same 32-bit values as the two hex literals, so this
        // expression is just the XOR of the two hex constants.
        int key2 = (0x18ca7948 | 0x6e61ba42) & (~415922504 | ~1851898434);
        // -1990977238 and 0x8954192a are the same 32-bit value, so seed2 reduces to key2 XOR that
        // constant.
        int seed2 = ~-1990977238 & key2 | ~key2 & 0x8954192a;
        int nextRandomInt = SeedGenerator2.nextRandomInt();
        String key3 = "";
        // The same XOR pattern again: shift is nextRandomInt XOR seed2, truncated to 16 bits.
        short shift = (short) ((nextRandomInt | seed2) & (~nextRandomInt | ~seed2));
        int[] caller3 = new int[key3.length()];
        CodePointIterator caller2 = new CodePointIterator(key3);
        int method2 = 0;
        // Walks key3 one code point at a time; each point is moved into its table's range by
        // mapIn, offset, and moved back by mapOut into caller3 at the current write position.
        while (caller2.hasMore()) {
            int orig = caller2.nextChar();
            CodeTable cacheTable = CodeTable.forCode(orig);
            int result = cacheTable.mapIn(orig);
            int mix = shift + shift;
            // (a & b) + (a | b) equals a + b, so stack is 2 * shift plus the write position, and
            // the value handed to mapOut below is result + 2 * shift + method2.
            int stack = (mix & method2) + (mix | method2);

            // caller3 is sized by key3's length in chars; each code point fills one slot, so
            // method2 counts written slots and bounds the String built after the loop.
            caller3[method2] = cacheTable.mapOut((stack & result) + (stack | result));
            // adds one to method2 through bitwise carries
            int carry = 1;
            // Ends because carry moves one bit left each pass until it falls to zero; for method2
            // = 3: sum 2, carry 2; then sum 0, carry 4; then sum 4, carry 0, leaving 4.
            while (carry != 0) {
                int sum = method2 ^ carry;
                carry = (method2 & carry) << 1;
                method2 = sum;
            }
        }
        // Assigned here though declared below: Java lets a static initializer assign a later
        // static final by its simple name, and this is its single assignment.
        labelText = new String(caller3, 0, method2);
    }

    public static final String labelText;

    /**
     * Smallest percentage setProgress stores for a value below a positive max, so such a bar reads
     * at least 3 percent until it is full.
     */
    public final int minStep = 3;
    public final int minValue = 0;
    /**
     * Fixed scale handed to super.setMax; the caller's own maximum goes to max instead.
     */
    public final int maxValue = 100;
    public final int baseValue = 0;
    public final int rangeMax =
            maxValue - minValue;
    /**
     * Degrees passed to setRotation during setup, which turns the whole view, background included.
     */
    public final int startRotation = 180;
    /**
     * Time each frame is shown, passed to AnimationDrawable.addFrame in milliseconds.
     */
    public final int frameDuration = 150;
    /**
     * Caller-facing maximum; setMax clamps negative values to minValue, and every shown read or
     * write of it holds the monitor on this.
     */
    public int max = 100;

    /**
     * Resource ids of the animation frames, added in iteration order; as a field initializer it
     * runs after super(...) returns and before each constructor body, so the list exists when the
     * setup case reads it.
     */
    public final ArrayList<Integer> frameIds = new ProgressIconList(this);

    /**
     * Each constructor runs the same steps after its super call: build a tag and a message, log
     * them with AppLog.trace, pass id 249234 to dispatch, then log them with AppLog.fine.
     */
    public AnimatedProgressBar2(Context context) {
        super(context);
        short key = (short) (StateRegister.loadCachedHash() ^ 0x4b44);
        int[] caller3 = new int["".length()];
        CodePointIterator caller2 = new CodePointIterator("");
        int method2 = 0;
        while (caller2.hasMore()) {
            int orig = caller2.nextChar();
            CodeTable cacheTable = CodeTable.forCode(orig);
            int result = cacheTable.mapIn(orig);

            // Each output point is mapOut of the key (cached hash XOR 0x4b44) plus the position
            // plus the mapped input.
            caller3[method2] = cacheTable.mapOut(key + method2 + result);
            ++method2;
        }
        String tag = new String(caller3, 0, method2);
        String sub = CodecUtils.decryptSimple("", (short) (SeedGenerator.seedInt() ^ 0xffff9446));

        AppLog.trace(tag, sub);
        dispatch(249234);
        AppLog.fine(tag, sub);
    }

    /**
     * Used when the view is built with attributes; only the helpers that produce the tag and
     * message differ from the one-argument form.
     */
    public AnimatedProgressBar2(Context context, AttributeSet attrs) {
        super(context, attrs);

        String tag = CryptoUtil2.decodeWithKeys("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff9ee),
                (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd41d));
        String sub = BitStringUtils.shiftString("", (short) (RandomSeeds.randomInt() ^ 24960), (short) (RandomSeeds.randomInt() ^ 17331));


        AppLog.trace(tag, sub);
        dispatch(249234);
        AppLog.fine(tag, sub);
    }

    public AnimatedProgressBar2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        short i1 = (short) (PcgRandom.getSeedInt() ^ 0xffff8495), i2 = (short) (PcgRandom.getSeedInt() ^ 39440);
        String value = "";
        int[] caller3 = new int[value.length()];
        CodePointIterator caller2 = new CodePointIterator(value);
        int method2 = 0;
        while (caller2.hasMore()) {
            int orig = caller2.nextChar();
            CodeTable cacheTable = CodeTable.forCode(orig);
            int result = cacheTable.mapIn(orig);

            // Multiplication binds before XOR, so the amount subtracted is i1 XOR (position * i2).
            caller3[method2] = cacheTable.mapOut(result - (i1 ^ method2 * i2));
            ++method2;
        }
        String tag = new String(caller3, 0, method2);
        String sub = BackupUtils.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 6218), (short) (SplitMixRandom.nextInt() ^ 0xab4));


        AppLog.trace(tag, sub);
        dispatch(249234);
        AppLog.fine(tag, sub);
    }

    /**
     * Forwards a style resource too; the steps after the super call are the same as in the other
     * constructors.
     */
    public AnimatedProgressBar2(Context context, AttributeSet attrs, int defStyle, int styleRes) {
        super(context, attrs, defStyle, styleRes);
        String tag = CryptoUtil.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 57142), (short) (SeedGenerator.seedInt() ^ 50090));
        String sub = BitStringUtils.decodeString("", (short) (RandomSeeds.randomInt() ^ 30543));
        AppLog.trace(tag, sub);
        dispatch(249234);
        AppLog.fine(tag, sub);

    }

    /**
     * Reduces method by a modulus derived from SeedGenerator.seedInt() on every call; Java's %
     * keeps the sign of method, so a negative id leaves a remainder of zero or below, which no
     * case matches, and the call returns null.
     */
    private Object dispatch(int method, Object... args) {
        switch (method % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 6: // initial setup, run from every constructor
                short i = (short) (PcgRandom.getSeedInt() ^ 57420);
                String value = "";
                int[] caller3 = new int[value.length()];
                CodePointIterator caller2 = new CodePointIterator(value);
                int method2 = 0;
                while (caller2.hasMore()) {
                    int orig = caller2.nextChar();

                    CodeTable cacheTable = CodeTable.forCode(orig);
                    int result = cacheTable.mapIn(orig);

                    // Each output point is mapOut of (key XOR position) plus the mapped input.
                    caller3[method2] = cacheTable.mapOut((i ^ method2) + result);
                    ++method2;
                }
                String tag = new String(caller3, 0, method2);
                short i1 = (short) (KeyStream.getCachedInt() ^ 63939),
                        i2 = (short) (KeyStream.getCachedInt() ^ 61565);
                value = "";
                int[] caller5 = new int[value.length()];
                CodePointIterator caller4 = new CodePointIterator(value);
                int method4 = 0;
                while (caller4.hasMore()) {
                    int orig = caller4.nextChar();
                    CodeTable cacheTable = CodeTable.forCode(orig);
                    int result = cacheTable.mapIn(orig);

                    caller5[method4] = cacheTable.mapOut(i1 + method4 + result + i2);
                    ++method4;
                }
                String sub = new String(caller5, 0, method4);
                AppLog.trace(tag, sub);


                // Base progress 97 is 100 minus minStep, so a new bar reads back as 3 while max is
                // 100, before any setProgress call.
                super.setProgress(97);



                this.setRotation(startRotation);
                AnimationDrawable animation = new AnimationDrawable();

                // Not one-shot, so the frames loop for as long as the drawable keeps running.
                animation.setOneShot(false);
                for (int value1 : frameIds) {

                    // decodeResource returns null when a resource cannot be decoded as a bitmap,
                    // which is the case the else branch handles.
                    Bitmap b = BitmapFactory.decodeResource(this.getResources(), value1);
                    if (b != null) {
                        RoundedBitmapDrawable frame = new RoundedBitmapDrawable(this, b);
                        animation.addFrame(frame, frameDuration);
                    } else {
                        // a frame could not be decoded: no animation at all
                        AppLog.notice(tag, BackupUtils.decodeSingle("", (short) (SplitMixRandom.nextInt() ^ 0x75b8)));

                        animation = null;
                        break;
                    }
                }

                // Only a fully built animation replaces the background; after a failed frame the
                // view keeps whatever background it already had.
                if (null != animation) {
                    this.setBackground(animation);
                    ((AnimationDrawable) getBackground()).start();
                }

                AppLog.fine(tag, sub);
                break;
            case 7: //getMax
                short j1 = (short) (MersenneTwister.nextSeedInt() ^ 8207);
                String value2 = "";
                int[] caller9 = new int[value2.length()];
                CodePointIterator caller8 = new CodePointIterator(value2);
                int method8 = 0;
                while (caller8.hasMore()) {
                    int orig = caller8.nextChar();

                    CodeTable cacheTable = CodeTable.forCode(orig);
                    int result = cacheTable.mapIn(orig);

                    // Addition binds before XOR, so each mapped point has (j1 + position) XOR a
                    // ShortTable key, cycled by position, subtracted from it.
                    caller9[method8] = cacheTable.mapOut(result - (j1 + method8 ^ ShortTable.keyTable[method8 % ShortTable.keyTable.length]));
                    ++method8;
                }
                String tag2 = new String(caller9, 0, method8);
                int currentMax;
                // Locked so this read of max is ordered with the setMax and setProgress cases,
                // which use max under the same monitor.
                synchronized (this) {
                    short j2 = (short) (PcgRandom.getSeedInt() ^ 44136);
                    String value3 = "";
                    int[] caller11 = new int[value3.length()];
                    CodePointIterator caller10 = new CodePointIterator(value3);
                    int method11 = 0;
                    while (caller10.hasMore()) {
                        int orig = caller10.nextChar();
                        CodeTable cacheTable = CodeTable.forCode(orig);
                        int result = cacheTable.mapIn(orig);
                        caller11[method11] = cacheTable.mapOut(((j2 + j2 + method11) ^ ShortTable.keyTable[method11 % ShortTable.keyTable.length]) + result);
                        ++method11;

                    }
                    String sub2 = new String(caller11, 0, method11);
                    String sub3 = BitStringUtils.unshiftString("", (short) (PcgRandom.getSeedInt() ^ 0x9711), (short) (PcgRandom.getSeedInt() ^ 0xbdad));

                    AppLog.trace(sub2, sub3);

                    AppLog.fine(ReflectUtil.decodeValue("", (short) (SeedGenerator2.nextRandomInt() ^ 0xd6c3)), tag2 + max);
                    // Copied under the lock and returned after it is released, boxed as the Object
                    // dispatch returns.
                    currentMax = max;
                }
                return currentMax;
            case 8: //getProgress
                short shift1 = (short) (RandomSeeds.randomInt() ^ 14088);
                short shift2 = (short) (RandomSeeds.randomInt() ^ 2184);
                String value4 = "";
                int[] caller17 = new int[value4.length()];
                CodePointIterator caller16 = new CodePointIterator(value4);
                int method16 = 0;
                while (caller16.hasMore()) {
                    int orig = caller16.nextChar();
                    CodeTable cacheTable = CodeTable.forCode(orig);
                    int result = cacheTable.mapIn(orig);

                    caller17[method16] = cacheTable.mapOut(result - (method16 + shift1) + shift2);
                    ++method16;

                }
                String tag4 = new String(caller17, 0, method16);
                synchronized (this) {
                    AppLog.trace(ReflectUtil.decodeKey("", (short) (StateRegister.loadCachedHash() ^ 11916)), CryptoUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xf256)));
                    // the bar stores the inverted percentage
                    int result =
                            (int) ((100 - super.getProgress()) * (this.max / 100.0F));

                    short s4 = (short) (SeedGenerator.seedInt() ^ 0xee29);
                    String value6 = "";
                    int[] caller21 = new int[value6.length()];
                    CodePointIterator caller20 = new CodePointIterator(value6);
                    int method20 = 0;
                    while (caller20.hasMore()) {
                        int orig = caller20.nextChar();

                        CodeTable cacheTable = CodeTable.forCode(orig);
                        int result2 = cacheTable.mapIn(orig);

                        caller21[method20] = cacheTable.mapOut(s4 + method20 + result2);
                        ++method20;
                    }
                    AppLog.fine(new String(caller21, 0, method20), tag4 + result);
                    return result;
                }
            case 9: //onDetachedFromWindow
                short s3 = (short) (SplitMixRandom.nextInt() ^ 2765);
                String value6 = "";
                int[] caller23 = new int[value6.length()];
                CodePointIterator caller22 = new CodePointIterator(value6);
                int method22 = 0;
                while (caller22.hasMore()) {
                    int orig = caller22.nextChar();
                    CodeTable cacheTable = CodeTable.forCode(orig);
                    int result = cacheTable.mapIn(orig);

                    caller23[method22] = cacheTable.mapOut(result - (s3 + s3 + s3 + method22));
                    ++method22;
                }
                String tag6 = new String(caller23, 0, method22);
                short s2 = (short) (SeedGenerator.seedInt() ^ 46289);
                short shift3 = (short) (SeedGenerator.seedInt() ^ 0x859f);
                String value9 = "";
                int[] caller25 = new int[value9.length()];
                CodePointIterator caller24 = new CodePointIterator(value9);
                int method24 = 0;
                while (caller24.hasMore()) {
                    int orig = caller24.nextChar();
                    CodeTable cacheTable = CodeTable.forCode(orig);
                    int result = cacheTable.mapIn(orig);

                    caller25[method24] = cacheTable.mapOut(s2 + method24 + result - shift3);
                    ++method24;
                }
                String sub6 = new String(caller25, 0, method24);

                AppLog.trace(tag6, sub6);

                // The base class's detach handling runs first; then the background, and with it
                // the view's reference to the animation, is cleared.
                super.onDetachedFromWindow();
                this.setBackground(null);
                AppLog.fine(tag6, sub6);
                break;
            case 10: //setMax
                // The new maximum arrives boxed in args[0]; the cast unboxes it, so a call without
                // an Integer there throws before any state changes.
                int callerAnnotations = (int) args[0];

                String tag8 = BitStringUtils.shiftString("", (short) (MersenneTwister.nextSeedInt() ^ 27992),
                        (short) (MersenneTwister.nextSeedInt() ^ 0x1d81));
                synchronized (this) {
                    short i3 = (short) (SeedGenerator.seedInt() ^ 0x8d16),
                            i4 = (short) (SeedGenerator.seedInt() ^ 0xdadd);
                    String value11 = "";
                    int[] caller29 = new int[value11.length()];
                    CodePointIterator caller28 = new CodePointIterator(value11);
                    int method28 = 0;
                    while (caller28.hasMore()) {
                        int orig = caller28.nextChar();
                        CodeTable cacheTable = CodeTable.forCode(orig);

                        int result = cacheTable.mapIn(orig);

                        caller29[method28] = cacheTable.mapOut(result - (method28 * i4 ^ i3));
                        ++method28;
                    }
                    AppLog.trace(new String(caller29, 0, method28), tag8 + callerAnnotations);
                    // Read before max changes so the caller's value is measured against the old
                    // maximum; this re-enters dispatch and the monitor already held, which Java's
                    // reentrant locks allow.
                    int originalProgress = getProgress();
                    // Negative maxima are clamped to minValue (0); zero and positive values are
                    // kept as given.
                    if (callerAnnotations < minValue) {
                        max = minValue;
                    } else {
                        max = callerAnnotations;
                    }
                    // The base bar's own maximum is set to the fixed maxValue here, never to the
                    // caller's value.
                    super.setMax(maxValue);

                    // Re-stores the old value under the new max, so the caller's number is kept
                    // and the shown fraction changes: going from max 100 to 200 with progress 40
                    // stores 80, which still reads back as 40.
                    setProgress(originalProgress);


                    AppLog.fine(BackupUtils.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x69af),
                                    (short) (MersenneTwister.nextSeedInt() ^ 0xa59)),
                            CryptoUtil.decodeWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x7936),
                                    (short) (SplitMixRandom.nextInt() ^ 0x4269)));
                }
                break;
            case 11: //setProgress
                int callerAnnotations2 = (int) args[0];

                String tag9 = BitStringUtils.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x2305));
                synchronized (this) {
                    short i5 = (short) (KeyStream.getCachedInt() ^ 38475);
                    String value12 = "";
                    int[] caller37 = new int[value12.length()];
                    CodePointIterator caller36 = new CodePointIterator(value12);
                    int method36 = 0;
                    while (caller36.hasMore()) {
                        int orig = caller36.nextChar();
                        CodeTable cacheTable = CodeTable.forCode(orig);
                        int result = cacheTable.mapIn(orig);

                        caller37[method36] = cacheTable.mapOut((i5 ^ method36) + result);
                        ++method36;

                    }
                    AppLog.trace(new String(caller37, 0, method36), tag9 + callerAnnotations2);
                    // This local shadows the field of the same name and holds the caller's max,
                    // not the fixed 100.
                    int maxValue = max;
                    // percentage of the maximum, at least minStep while below the maximum
                    int precise2 = 0;
                    // With max at or below zero, precise2 stays 0, the base bar stores 100, and
                    // getProgress then returns 0.
                    if (maxValue > minValue) {
                        // Any value at or above max shows exactly 100 percent, e.g. 250 with max
                        // 200.
                        if (callerAnnotations2 >= maxValue) {
                            precise2 = 100;
                        } else {
                            precise2 = minStep;
                            // Zero and negative values skip the computation and keep minStep
                            // instead of 0.
                            if (callerAnnotations2 > minValue) {
                                // Float division then truncation: with max 200, value 50 gives 25,
                                // while value 1 gives 0.5, cut to 0, so minStep 3 is kept.
                                int guess = (int) (100.0F * ((float) callerAnnotations2 / maxValue));
                                if (guess >= minStep) {
                                    precise2 = guess;
                                }
                            }
                        }
                    }
                    int barProgress = 100;
                    // Stored inverted, so 25 percent is kept as 75 in the base bar, which is what
                    // the getProgress case expects.
                    super.setProgress(barProgress - precise2);


                    short i6 = (short) (RandomSeeds.randomInt() ^ 0x2760);
                    short i7 = (short) (RandomSeeds.randomInt() ^ 0x6f4b);
                    String value13 = "";
                    int[] caller39 = new int[value13.length()];
                    CodePointIterator caller38 = new CodePointIterator(value13);
                    int method38 = 0;
                    while (caller38.hasMore()) {
                        int orig = caller38.nextChar();
                        CodeTable cacheTable = CodeTable.forCode(orig);
                        int result = cacheTable.mapIn(orig);

                        caller39[method38] = cacheTable.mapOut(i6 + method38 + result + i7);
                        ++method38;

                    }
                    short i8 = (short) (PcgRandom.getSeedInt() ^ 0x95d9);
                    String sub10 = "";
                    int[] caller41 = new int[sub10.length()];
                    CodePointIterator caller40 = new CodePointIterator(sub10);
                    int method40 = 0;
                    while (caller40.hasMore()) {
                        int orig = caller40.nextChar();

                        CodeTable cacheTable = CodeTable.forCode(orig);
                        int result2 = cacheTable.mapIn(orig);

                        caller41[method40] = cacheTable.mapOut(result2 - (i8 ^ method40));
                        ++method40;

                    }
                    AppLog.fine(new String(caller39, 0, method38), new String(caller41, 0, method40));
                }
                break;
        }
        return null;
    }

    /**
     * Public route into the same dispatcher the overrides use, for callers that hold only an id
     * and its arguments.
     */
    public Object invoke(int method, Object... args) {
        return dispatch(method, args);
    }

    @Override
    public void onDetachedFromWindow() {
        // Detach handling runs through dispatch rather than calling the base method directly.
        this.dispatch(260073);
    }

    @Override
    public int getMax() {
        // Unboxes the Integer that the case reading max returns.
        return (int) this.dispatch(59605);
    }

    @Override
    public void setMax(int callerAnnotations) {
        // The int is boxed into the varargs array that the setMax case unpacks from args[0].
        this.dispatch(211312, callerAnnotations);
    }

    @Override
    public int getProgress() {
        // Unboxes the Integer computed from the inverted base progress and the current max.
        return (int) this.dispatch(476792);
    }

    @Override
    public void setProgress(int callerAnnotations) {
        // The value is boxed into args[0]; the conversion to the inverted percentage happens
        // inside dispatch.
        this.dispatch(48773, callerAnnotations);
    }
}
