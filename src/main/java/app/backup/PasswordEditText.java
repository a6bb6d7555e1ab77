/*
 * A Material text field that either shows or masks its text and records that state in
 * passwordVisible. The three constructors and every public method pass through handleToggle. That
 * handler picks a case from the id, switches the TransformationMethod between
 * MaskedPasswordTransformation and none, and then sets, inverts or reports the flag. Each case
 * wraps its work in AppLog.trace and AppLog.fine calls. Their tags and messages come from helper
 * calls or from inline loops that shift each character by a key and its position.
 */
package app.backup;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class PasswordEditText extends TextInputEditText {

    /**
     * Starts true before any constructor body runs. Case 6 overwrites it, and case 5 inverts it
     * after applying the matching transformation.
     */
    public boolean passwordVisible = true;

    /**
     * Computed once when the class loads, using a key that is a SplitMixRandom seed combined with
     * a fixed mask.
     */
    public static final String shownTag;
    public static final String hiddenTag;

    static {
        int shownMask = (~1797462280 & 0x50c5f78e | ~1355151246 & 0x6b231908) ^ 0x3be696f4;
        int shownSeed = SplitMixRandom.nextInt();
        // (seed | mask) & (~seed | ~mask) keeps the bits set in exactly one operand, which is seed
        // XOR mask. For 6 and 3 it gives 7 & ~2 = 5. The short cast keeps the low 16 bits.
        shownTag = ReflectUtil.decodeKey("", (short)((shownSeed | shownMask) & (~shownSeed | ~shownMask)));
        int hiddenMask = (~1804554229 & 0x21a53429 | ~564474921 & 0x6b8f4ff5) ^ 0x4a2a7c2e;
        int hiddenSeed = StateRegister.loadCachedHash();
        short hiddenKey = (short)((hiddenSeed | hiddenMask) & (~hiddenSeed | ~hiddenMask));
        // The array is sized by the UTF-16 length, which is never less than the code point count,
        // so the loop cannot overrun it. Only the first hiddenIndex entries go into the string.
        int[] hiddenCodes = new int["".length()];
        CodePointReader hiddenReader = new CodePointReader("");
        int hiddenIndex = 0;
        while (hiddenReader.hasMore()) {
            int codePoint = hiddenReader.nextCodePoint();
            // Each code point goes through the CharShifter chosen for it: toIndex before the
            // arithmetic and fromIndex after it.
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int code = shifter.toIndex(codePoint);
            // hiddenKey + hiddenKey + hiddenIndex, summed bitwise
            int sum = hiddenKey;
            int carry = hiddenKey;
            // Adds without +. XOR gives the sum with carries dropped, and AND shifted left gives
            // the carries, repeated until none remain. For 3 + 5 the sum goes 6, 4, 0, 8 while the
            // carry goes 2, 4, 8, 0.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = hiddenIndex;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            // (sum & code) + (sum | code) equals sum + code, because the AND and the OR together
            // count every set bit of both operands. For 6 and 3 this is 2 + 7 = 9.
            hiddenCodes[hiddenIndex] = shifter.fromIndex((sum & code) + (sum | code));
            hiddenIndex++;
        }
        // The code point constructor keeps any supplementary characters that fromIndex produces
        // intact.
        hiddenTag = new String(hiddenCodes, 0, hiddenIndex);
    }

    public PasswordEditText(Context context) {
        super(context);
        String tag = StringDecoder.decodeWith("", (short)(PcgRandom.getSeedInt() ^ 0xFFFFED1B));
        short messageKey = (short)(MersenneTwister.nextSeedInt() ^ 0x6617);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasMore()) {
            int codePoint = messageReader.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // Each position subtracts three times the key plus its own index, so the shift grows
            // by one for each character.
            messageCodes[messageIndex] = shifter.fromIndex(shifter.toIndex(codePoint) - (messageKey + messageKey + messageKey + messageIndex));
            messageIndex++;
        }
        String message = new String(messageCodes, 0, messageIndex);
        AppLog.trace(tag, message);
        // All three constructors call the handler with this same id after super has built the
        // view, so they end in the same state whichever one is used.
        handleToggle(379307);
        AppLog.fine(tag, message);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        String tag = CryptoUtil2.decodeWithKeys("", (short)(MersenneTwister.nextSeedInt() ^ 0x6132), (short)(MersenneTwister.nextSeedInt() ^ 0x51F6));
        String message = BitStringUtils.shiftString("", (short)(SplitMixRandom.nextInt() ^ 0x6E2B), (short)(SplitMixRandom.nextInt() ^ 0x61A4));
        AppLog.trace(tag, message);
        handleToggle(379307);
        AppLog.fine(tag, message);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        short tagKey = (short)(StateRegister.loadCachedHash() ^ 0x18E8);
        short tagStep = (short)(StateRegister.loadCachedHash() ^ 0x4406);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagIndex = 0;
        while (tagReader.hasMore()) {
            int codePoint = tagReader.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // Operator precedence makes this (tagIndex * tagStep) ^ tagKey, which is the step
            // multiple XORed with the key.
            tagCodes[tagIndex] = shifter.fromIndex(shifter.toIndex(codePoint) - (tagIndex * tagStep ^ tagKey));
            tagIndex++;
        }
        String tag = new String(tagCodes, 0, tagIndex);
        String message = BackupUtils.decodeShifted("", (short)(RandomIntSource.randomInt() ^ 0x26AE), (short)(RandomIntSource.randomInt() ^ 0x52E6));
        AppLog.trace(tag, message);
        handleToggle(379307);
        AppLog.fine(tag, message);
    }

    public void togglePasswordVisibility() {
        handleToggle(254651);
    }

    public void setPasswordVisible(boolean passwordVisible) {
        // The flag is boxed so it can travel through the Object varargs. A case that reads it must
        // unbox args[0].
        handleToggle(270906, (Boolean) passwordVisible);
    }

    public boolean isPasswordVisible() {
        // The handler must return a Boolean for this id. A null result throws NullPointerException
        // when it is unboxed.
        return (boolean) handleToggle(536386);
    }

    private Object handleToggle(int id, Object... args) {
        Object result = null;
        // A case runs only when the remainder of id against SeedGenerator's runtime value matches
        // its label. Ids that match no case return null.
        switch (id % (SeedGenerator.seedInt() ^ 0x5404DEBF)) {
            // Installs the masking transformation and leaves passwordVisible unchanged.
            case 47: {
                short tagKey = (short)(SeedGenerator2.nextRandomInt() ^ 0xFFFFAE2C);
                short tagStep = (short)(SeedGenerator2.nextRandomInt() ^ 0xFFFF80C9);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagIndex = 0;
                while (tagReader.hasMore()) {
                    int codePoint = tagReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int code = shifter.toIndex(codePoint);
                    short[] keys = KeyTable.keys;
                    // keys[tagIndex % keys.length] cycles through KeyTable for strings longer than
                    // the table. Because + binds tighter than ^, each table entry is XORed with
                    // tagIndex * tagStep + tagKey.
                    tagCodes[tagIndex] = shifter.fromIndex(code - (keys[tagIndex % keys.length] ^ tagIndex * tagStep + tagKey));
                    tagIndex++;
                }
                String tag = new String(tagCodes, 0, tagIndex);
                short messageKey = (short)(IntCache.getCachedInt() ^ 0xFFFFA698);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageIndex = 0;
                while (messageReader.hasMore()) {
                    int codePoint = messageReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    messageCodes[messageIndex] = shifter.fromIndex(shifter.toIndex(codePoint) - (messageKey + messageKey + messageIndex));
                    messageIndex++;
                }
                String message = new String(messageCodes, 0, messageIndex);
                AppLog.trace(tag, message);

                setTransformationMethod(new MaskedPasswordTransformation(null));

                AppLog.fine(tag, message);
                break;
            }
            // Reports the flag without changing it. It logs the value together with the view id
            // and returns it boxed as the result.
            case 4: {
                short messageKey = (short)(IntCache.getCachedInt() ^ 0xFFFFFF7C);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageIndex = 0;
                while (messageReader.hasMore()) {
                    int codePoint = messageReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // This loop adds (key ^ index) instead of subtracting it, so each position
                    // gets its own offset.
                    messageCodes[messageIndex] = shifter.fromIndex((messageKey ^ messageIndex) + shifter.toIndex(codePoint));
                    messageIndex++;
                }
                String message = new String(messageCodes, 0, messageIndex);
                String tag = CodecUtils.decryptString("", (short)(SeedGenerator.seedInt() ^ 0xFFFFC171), (short)(SeedGenerator.seedInt() ^ 0xFFFFDD09));
                AppLog.trace(tag, message);
                short prefixKey = (short)(StateRegister.loadCachedHash() ^ 0xDD);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixIndex = 0;
                while (prefixReader.hasMore()) {
                    int codePoint = prefixReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    prefixCodes[prefixIndex] = shifter.fromIndex(shifter.toIndex(codePoint) - (prefixKey ^ prefixIndex));
                    prefixIndex++;
                }
                String prefix = new String(prefixCodes, 0, prefixIndex);
                // The fine log line joins the prefix, the current flag, a second helper string and
                // getId().
                AppLog.fine(tag, new StringBuilder(prefix).append(passwordVisible).append(CryptoUtil2.decodeString("", (short)(SplitMixRandom.nextInt() ^ 0xB99))).append(getId()).toString());
                result = Boolean.valueOf(passwordVisible);
                break;
            }
            // Applies the transformation that matches the current flag and then inverts the flag.
            // A true flag clears the transformation so the text shows, and a false flag masks it.
            case 5: {
                String tag = CodecUtils.decryptWithKey("", (short)(PcgRandom.getSeedInt() ^ 0xFFFFF746));
                String message = BitStringUtils.unshiftString("", (short)(MersenneTwister.nextSeedInt() ^ 0x350E), (short)(MersenneTwister.nextSeedInt() ^ 0x1095));
                AppLog.trace(tag, message);

                short prefixKey = (short)(SeedGenerator2.nextRandomInt() ^ 0xFFFFA48C);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixIndex = 0;
                while (prefixReader.hasMore()) {
                    int codePoint = prefixReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    prefixCodes[prefixIndex] = shifter.fromIndex(prefixKey + prefixKey + prefixKey + prefixIndex + shifter.toIndex(codePoint));
                    prefixIndex++;
                }
                // Logs at debug level with the view id, before anything is changed.
                AppLog.debug(tag, new StringBuilder(new String(prefixCodes, 0, prefixIndex)).append(getId()).toString());

                if (passwordVisible) {
                    // パスワードを表示
                    setTransformationMethod(null);
                } else {
                    // パスワードを隠す
                    setTransformationMethod(new MaskedPasswordTransformation(null));
                }

                // XOR with true inverts the boolean. It runs after the transformation, so the
                // branch above acted on the old value.
                passwordVisible ^= true;
                // The returned value is discarded. The call only passes through the handler again
                // with isPasswordVisible's id.
                isPasswordVisible();

                AppLog.fine(tag, message);
                break;
            }
            // Sets the state directly from args[0]. True installs the masking transformation,
            // false clears it, and the flag is stored after the change.
            case 6: {
                boolean isVisible = ((Boolean) args[0]).booleanValue();
                short prefixKey = (short)(PcgRandom.getSeedInt() ^ 0xFFFFD768);
                short prefixOffset = (short)(PcgRandom.getSeedInt() ^ 0xFFFFFAE4);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixIndex = 0;
                while (prefixReader.hasMore()) {
                    int codePoint = prefixReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // Subtracts key plus index and then adds a separate offset. The key and the
                    // offset come from two successive PcgRandom.getSeedInt calls.
                    prefixCodes[prefixIndex] = shifter.fromIndex(shifter.toIndex(codePoint) - (prefixKey + prefixIndex) + prefixOffset);
                    prefixIndex++;
                }
                String message = new StringBuilder(new String(prefixCodes, 0, prefixIndex)).append(isVisible).toString();
                String tag = ReflectUtil.decodeKey("", (short)(SeedGenerator2.nextRandomInt() ^ 0xFFFF98F7));
                AppLog.trace(tag, message);

                if (isVisible) {
                    setTransformationMethod(new MaskedPasswordTransformation(null));
                } else {
                    setTransformationMethod(null);
                }

                passwordVisible = isVisible;
                short endKey = (short)(PcgRandom.getSeedInt() ^ 0xFFFF8C50);
                int[] endCodes = new int["".length()];
                CodePointReader endReader = new CodePointReader("");
                int endIndex = 0;
                while (endReader.hasMore()) {
                    int codePoint = endReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // Adds twice the key plus the index. The resulting string is only used for the
                    // closing log line.
                    endCodes[endIndex] = shifter.fromIndex(endKey + endKey + endIndex + shifter.toIndex(codePoint));
                    endIndex++;
                }
                AppLog.fine(tag, new String(endCodes, 0, endIndex));
                break;
            }
        }
        return result;
    }

    public Object invoke(int id, Object... args) {
        return handleToggle(id, args);
    }
}
