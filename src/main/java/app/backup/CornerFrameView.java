/*
 * Draws four green L-shaped corner brackets sized from the view's shorter side, and makes the view
 * measure itself as a square. onMeasure shrinks the larger spec size to the smaller one while
 * keeping both modes, so onDraw normally sees equal sides. onDraw uses one fifth of the shorter
 * side as the arm length and one twentieth as the stroke width. Both overrides route through
 * handleCall with fixed codes, and the constructor and each branch bracket their work with trace
 * and fine log calls on names built at runtime.
 */
package app.backup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class CornerFrameView extends View {

    /**
     * Divisor for the arm length: a 300 px shorter side gives arms of 60 px.
     */
    public static final int cDIVIDED_CORNER_SIZE      = 5;

    /**
     * Divisor for the stroke width: a 300 px shorter side gives a 15 px stroke. Integer division
     * turns sides under 20 px into 0, which Paint draws as a hairline.
     */
    public static final int cDIVIDED_LINE_WIDTH       = 20;

    public static final String TAG;

    public static final String ALT_TAG;

    static {
        // Each decoder key is mask XOR seed, written out as (~mask & seed) | (~seed & mask); the
        // masks are constant, so the keys change only with the seed values.
        int tagMask = (0x5c0f4949 | 0xa3f092eb) & (~1544505673 | ~-1544514837);
        int tagSeed = SeedGenerator.seedInt();
        TAG = CodecUtils.decodeWithSeed("", (short) (~tagMask & tagSeed | ~tagSeed & tagMask));
        int altBase = 0x41fa8ecc ^ 0x3810e316;
        int altMask = ~-2045405834 & altBase | ~altBase & 0x86159576;
        int altSeed = SeedGenerator2.nextRandomInt();
        ALT_TAG = TextCodec.decode("", (short) (~altMask & altSeed | ~altSeed & altMask));
    }

    public CornerFrameView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // The constructor only logs entry and exit; drawing and sizing are left to the overrides
        // below.
        String CLASS_NAME = CrashUtil2.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ 0xffffc349), (short) (KeyStream.getCachedInt() ^ 0xffff8396));
        short methodKey1 = (short) (MersenneTwister.nextSeedInt() ^ 0x299d);
        short methodKey2 = (short) (MersenneTwister.nextSeedInt() ^ 0x36cb);
        // 文字列を復号する
        int[] methodCodePoints = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodIndex = 0;
        while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CharCodec codec = CharCodec.of(ch);
            // Unlike the other loops, this one adds the position-mixed key to each code point
            // instead of subtracting it.
            methodCodePoints[methodIndex] = codec.fromValue((methodIndex * methodKey2 ^ methodKey1) + codec.toValue(ch));
            methodIndex++;
        }
        String METHOD_NAME = new String(methodCodePoints, 0, methodIndex);
        AppLog.trace(CLASS_NAME, METHOD_NAME);
        AppLog.fine(CLASS_NAME, METHOD_NAME);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        handleCall(205887, canvas);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        handleCall(363010, widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Public entry into handleCall; the arguments must match the branch casts, which are a Canvas
     * for drawing and two Integers for measuring.
     */
    public Object invoke(int methodCode, Object... args) {
        return handleCall(methodCode, args);
    }

    private Object handleCall(int methodCode, Object... args) {
        // The branch is chosen by the remainder of methodCode modulo a divisor derived from
        // SeedGenerator.seedInt() at call time. Codes whose remainder matches neither case do
        // nothing and return null.
        switch (methodCode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                final Canvas canvas = (Canvas) args[0];
                String ON_DRAW_CALLER = CodecUtils.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x3733), (short) (MersenneTwister.nextSeedInt() ^ 0x7c8));
                String ON_DRAW_METHOD = CharsetUtils.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa8a5), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe23b));
                AppLog.trace(ON_DRAW_CALLER, ON_DRAW_METHOD);
                // super.onDraw runs first so the brackets are painted over anything the base View
                // draws.
                super.onDraw(canvas);
                // A fresh Paint is built on every draw, and STROKE style means only outlines are
                // drawn.
                final Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(Color.GREEN);
                paint.setStyle(Paint.Style.STROKE);
                final int width = getWidth();
                final int height = getHeight();
                // Arm length defaults to width/5. For a 400x300 view the landscape branch replaces
                // it with 300/5 = 60 and sets the stroke to 300/20 = 15. A 300x400 view gets the
                // same 60 and 15 from its width.
                int cornerLength = width / cDIVIDED_CORNER_SIZE;
                // 横長の場合は高さに合わせて幅を合わせる
                if (width > height) {
                    cornerLength = height / cDIVIDED_CORNER_SIZE;
                    paint.setStrokeWidth(height / cDIVIDED_LINE_WIDTH);
                } else {
                    paint.setStrokeWidth(width / cDIVIDED_LINE_WIDTH);
                }
                // 左上
                canvas.drawLine(0, 0, cornerLength, 0, paint);
                canvas.drawLine(0, 0, 0, cornerLength, paint);
                // 右上
                canvas.drawLine(width - cornerLength, 0, width, 0, paint);
                canvas.drawLine(width, 0, width, cornerLength, paint);
                // 左下
                canvas.drawLine(0, height - cornerLength, 0, height, paint);
                canvas.drawLine(0, height, cornerLength, height, paint);
                // 右下
                canvas.drawLine(width, height - cornerLength, width, height, paint);
                canvas.drawLine(width - cornerLength, height, width, height, paint);
                AppLog.fine(ON_DRAW_CALLER, ON_DRAW_METHOD);
                return null;
            case 4:
                final int widthSpec = (Integer) args[0];
                final int heightSpec = (Integer) args[1];
                short callerKey1 = (short) (PcgRandom.getSeedInt() ^ 0xffffe293);
                short callerKey2 = (short) (PcgRandom.getSeedInt() ^ 0xffff987d);
                // 文字列を復号する
                int[] callerCodePoints = new int["".length()];
                CodePointReader callerReader = new CodePointReader("");
                int callerIndex = 0;
                while (callerReader.hasNext()) {
                    int ch = callerReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    short[] keyTable = KeyTable.VALUES;
                    // Each code point is shifted back by a KeyTable entry picked by position
                    // modulo the table length. That entry is XORed with index * key2 + key1;
                    // precedence makes the multiply and add happen before the XOR.
                    callerCodePoints[callerIndex] = codec.fromValue(value - (keyTable[callerIndex % keyTable.length] ^ callerIndex * callerKey2 + callerKey1));
                    callerIndex++;
                }
                String ON_MEASURE_CALLER = new String(callerCodePoints, 0, callerIndex);
                short methodKey = (short) (SeedGenerator.seedInt() ^ 0xffffeda2);
                int[] methodCodePoints = new int[""
                        .length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodIndex = 0;
                while (methodReader.hasNext()) {
                    int ch = methodReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // This loop subtracts twice the single key plus the position from each code
                    // point.
                    methodCodePoints[methodIndex] = codec.fromValue(codec.toValue(ch) - (methodKey + methodKey + methodIndex));
                    methodIndex++;
                }
                String ON_MEASURE_METHOD = new String(methodCodePoints, 0, methodIndex);
                AppLog.trace(ON_MEASURE_CALLER, ON_MEASURE_METHOD);
                // Mode and size are split apart so only the size is changed and the parent's mode
                // constraint passes through unchanged.
                final int specWidthMode = MeasureSpec.getMode(widthSpec);
                final int specWidthSize = MeasureSpec.getSize(widthSpec);
                final int specHeightMode = MeasureSpec.getMode(heightSpec);
                final int specHeightSize = MeasureSpec.getSize(heightSpec);
                // Both sizes start as given and the smaller one wins. A spec of 480 wide by 800
                // high becomes 480 by 480, and equal sizes are left untouched.
                int newSpecWidthSize = specWidthSize;
                int newSpecHeightSize = specHeightSize;
                // 高さと幅を同じにする
                if (specHeightSize < specWidthSize) {
                    newSpecWidthSize = specHeightSize;
                } else if (specWidthSize < specHeightSize) {
                    newSpecHeightSize = specWidthSize;
                }
                // Delegating to View.onMeasure with the adjusted specs leaves the required
                // setMeasuredDimension call to the base class.
                super.onMeasure(MeasureSpec.makeMeasureSpec(newSpecWidthSize, specWidthMode), MeasureSpec
                        .makeMeasureSpec(newSpecHeightSize, specHeightMode));
                AppLog.fine(ON_MEASURE_CALLER, ON_MEASURE_METHOD);
                return null;
        }
        return null;
    }
}
