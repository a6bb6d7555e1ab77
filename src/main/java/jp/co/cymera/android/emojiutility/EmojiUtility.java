/*
 * Wraps a native emoji library so Java code can scan text for emoji kinds, find the next emoji and
 * convert emoji between code areas. The public static and instance methods pass a fixed opcode to
 * one of two dispatchers, and each dispatcher picks its case from the opcode modulo a value
 * computed at run time. Text reaches the native search and convert functions in zero-padded
 * windows of 4 or 20 chars, chosen by isAndroidNOver. Each native result packs the chars consumed
 * in its upper 16 bits and the character kind in its lower 16 bits. Library loading is tracked in
 * the shared sHasLoadedLibrary flag and hands back the shared mEmoji instance, and the native
 * functions need the library loaded before they are called.
 */
package jp.co.cymera.android.emojiutility;

import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.MersenneTwister;
import app.backup.SeedGenerator;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;

/**
 * 絵文字関連ユーティリティクラス。
 */
public class EmojiUtility {

    /** ログ用タグ文字列 */
    public static final String TAG;

    /**
     * 絵文字ライブラリ名。
     */
    public static final String EMOJI_LIBRARY_NAME;

    static {
        // TAG is built at class load: each code read from the source string is mapped into its
        // CodeTable range, shifted down by three times a seed-derived key plus its position, and
        // mapped back out.
        short tagKey = (short) (SplitMixRandom.nextSeedInt() ^ 0x37c7);
        // The output array is sized from the same source string that the reader walks, and
        // tagLength counts the slots actually written, so the String uses only that prefix.
        int[] tagChars = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int c = tagReader.next();
            CodeTable type = CodeTable.forCode(c);
            tagChars[tagLength] = type.mapOut(type.mapIn(c) - (tagKey + tagKey + tagKey + tagLength));
            tagLength++;
        }
        TAG = new String(tagChars, 0, tagLength);

        // EMOJI_LIBRARY_NAME uses the same per-code scheme, shifted by keyA plus position minus
        // keyB; the two keys come from successive MersenneTwister calls, so the order of these
        // calls fixes which key is which.
        short nameKeyA = (short) (MersenneTwister.nextSeedInt() ^ 0x4c50);
        short nameKeyB = (short) (MersenneTwister.nextSeedInt() ^ 0x26cb);
        int[] nameChars = new int["".length()];
        CharReader nameReader = new CharReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int c = nameReader.next();
            CodeTable type = CodeTable.forCode(c);
            nameChars[nameLength] = type.mapOut(nameKeyA + nameLength + type.mapIn(c) - nameKeyB);
            nameLength++;
        }
        EMOJI_LIBRARY_NAME = new String(nameChars, 0, nameLength);
    }

    // 対応する絵文字の範囲とコードエリア
    public static final int CHAR_KIND_ORDINARY = 0x00000001; // 通常文字
    /**
     * Each kind is a single bit, so results from many windows can be ORed together and tested
     * against a caller mask; CHAR_KIND_ANY_EMOJI is 0x1E and CHAR_KIND_ALL is 0x1F.
     */
    public static final int CHAR_KIND_UNICODE_COMMON = 0x00000002; // Unicode裏面文字(共通)
    public static final int CHAR_KIND_UNICODE_UNCOMMON = 0x00000004; // Unicode裏面文字(独自)
    public static final int CHAR_KIND_PUA_COMMON = 0x00000008; // PUA文字(共通)
    public static final int CHAR_KIND_PUA_UNCOMMON = 0x00000010; // PUA文字(独自)
    public static final int CHAR_KIND_ANY_EMOJI =
            (CHAR_KIND_UNICODE_COMMON | CHAR_KIND_UNICODE_UNCOMMON |
                    CHAR_KIND_PUA_COMMON | CHAR_KIND_PUA_UNCOMMON); // すべての絵文字
    public static final int CHAR_KIND_ALL = (CHAR_KIND_ANY_EMOJI | CHAR_KIND_ORDINARY); // すべての文字

    // 文字の変換方向
    public static final int CHAR_DIRECTION_STANDARD = 0x00000001; // 標準絵文字へ
    /**
     * Direction values reach the native converter as its kind argument through emuConvert;
     * CHAR_DIRECTION_EMOJI is 6 and CHAR_DIRECTION_ALL is 7.
     */
    public static final int CHAR_DIRECTION_UNICODE = 0x00000002; // Unicode絵文字へ
    public static final int CHAR_DIRECTION_GOOGLE = 0x00000004; // Google絵文字へ
    public static final int CHAR_DIRECTION_EMOJI = (CHAR_DIRECTION_UNICODE | CHAR_DIRECTION_GOOGLE); // 標準以外へ
    public static final int CHAR_DIRECTION_ALL = (CHAR_DIRECTION_STANDARD | CHAR_DIRECTION_EMOJI); // すべての方向

    /** 絵文字コード出力用バッファサイズ（detectEmojiのansCodesはこの長さであること） */
    public static final int EMOJI_CODE_BUFFER_SIZE = 20;
    /** 解析時引数に渡す必要のある絵文字コードバッファサイズ */
    public static final int EMOJI_COMP_BUF_SIZE_SUPPORTU9 = 20;
    /**
     * This is the window length per native call on the pre-N path, while the N path uses
     * EMOJI_COMP_BUF_SIZE_SUPPORTU9.
     */
    public static final int EMOJI_COMP_BUF_SIZE = 4;

    // 判定結果
    public static final int ERROR = -100; // エラー

    /**
     * NO_EMOJI is returned by detection when the input is empty or no window matches.
     */
    public static final int NO_EMOJI = -1; // 絵文字なし

    /**
     * NO_CODE is the result when no requested kind is present, and also the value a masked kind is
     * compared against.
     */
    public static final int NO_CODE = 0; // 該当なし

    public static final int BIT_MODE_64 = 0b1000;

    // 最下位WORD(16ビット)
    public static final int LOWCONVERT_MASK = 0b1111_1111_1111_1111;
    // 最上位WORD(16ビット)
    public static final int HIGHCONVERT_MASK = 16;

    // 共通領域判別ビット
    public static final int COMMON_MASK = 0b10000000_00000000_00000000_00000000;

    public static final int EXCLUDING_LEN = 3;

    /** ライブラリロード成功時はtrue */
    public static boolean sHasLoadedLibrary = false;

    /** 絵文字ユーティリティクラスのインスタンス */
    public static EmojiUtility mEmoji = new EmojiUtility();

    // ネイティブ側の戻り値: 上位16ビットが処理した文字数、下位16ビットが文字種別
    public static final native int nativeEmuEmojiConvert(char[] src, int kind, char[] dst);

    public static final native int nativeEmuEmojiConvertSupportU9(char[] src, int kind, char[] dst);

    public static final native int nativeEmuEmojiSearch(char[] src, int kind);

    public static final native int nativeEmuEmojiSearchSupportU9(char[] src, int kind);

    public static final native int nativeEmuGetVersion();

    /**
     * This unpacks the consumed-char count from a native result; for 0x00030008 it yields 3, and
     * the short cast keeps bits 16 to 31 as a signed value.
     */
    public static short HIWORD(long x) {
        return (short) ((0b1111_1111_1111_1111_0000_0000_0000_0000
                & x) >> 16);
    }

    /**
     * This unpacks the kind from a native result; for 0x00030008 it yields 8.
     */
    public static short LOWORD(long x) {
        return (short) (0b1111_1111_1111_1111 & x);
    }

    /**
     * Each static wrapper casts the dispatcher's result, so a case returning null throws
     * NullPointerException when unboxed to boolean, and a case of another type throws
     * ClassCastException.
     */
    public static EmojiUtility getInstance() {
        return (EmojiUtility) dispatchLibraryOp(493049);
    }

    public static boolean isAndroidNOver() {
        return (boolean) dispatchLibraryOp(135462);
    }

    public static boolean loadEmojiLibrary() {
        return (boolean) dispatchLibraryOp(200479);
    }

    public static boolean safeLoadSystemLibrary(String libName) {
        return (boolean) dispatchLibraryOp(406369, libName);
    }

    /**
     * 処理番号に応じてライブラリ関連の処理を実行する。
     */
    public static Object dispatchLibraryOp(int opCode, Object... args) {
        // The case is opCode modulo the SeedGenerator value xor a constant, so which case an
        // opcode reaches depends on that run-time value; any other remainder returns null, and a
        // zero divisor throws ArithmeticException.
        switch (opCode % (SeedGenerator.seedInt() ^ 0x5404debf)) {
            case 8:
                // 上位WORD
                return (short) ((long) args[0] >> 16);
            case 9:
                // 下位WORD
                return (short) ((long) args[0] & LOWCONVERT_MASK);
            case 11:
                // The library is loaded only while the flag is false. If the load returns false,
                // mEmoji is still returned and the next call retries; an UnsatisfiedLinkError
                // resets the flag and yields null instead of an instance.
                if (!sHasLoadedLibrary) {
                    try {
                        sHasLoadedLibrary = loadEmojiLibrary();
                    } catch (UnsatisfiedLinkError e) {
                        sHasLoadedLibrary = false;
                        return null;
                    }
                }
                return mEmoji;
            case 12:
                return true;
            case 13: {
                // The two keys come from successive loadCachedHash calls. In the shift, i * xorB
                // binds before the xor with xorA, and the result is then added to the mapped code.
                short xorA = (short) (StateRegister.loadCachedHash() ^ 0x4269);
                short xorB = (short) (StateRegister.loadCachedHash() ^ 0x0943);

                int[] decoded = new int["".length()];
                CharReader reader = new CharReader("");
                int i = 0;

                while (reader.hasNext()) {
                    int c = reader.next();
                    CodeTable type = CodeTable.forCode(c);
                    decoded[i] = type.mapOut((i * xorB ^ xorA) + type.mapIn(c));
                    i++;
                }

                String libName = new String(decoded, 0, i);
                // This keeps the 13 chars at indices 3 to 15 and throws
                // StringIndexOutOfBoundsException unless at least 16 chars were decoded.
                libName = libName.substring(3, 16);

                return safeLoadSystemLibrary(libName);
            }
            case 19:
                try {
                    // Only UnsatisfiedLinkError is turned into false; a null name or a
                    // SecurityException from System.loadLibrary still propagates.
                    System.loadLibrary((String) args[0]);
                } catch (UnsatisfiedLinkError e) {
                    return false;
                }
                return true;
        }
        return null;
    }

    /**
     * This exposes the private dispatcher with any opcode and arguments, so callers get whatever
     * case the modulo selects.
     */
    public Object invokeEmojiOp(int opCode, Object... args) {
        return dispatchEmojiOp(opCode, args);
    }

/**
 * 絵文字実行バージョンを参照
 *
 * @return 絵文字バージョン
 */
    public int getVersion() {
        // The instance wrappers unbox or cast the dispatcher result, so a case returning null
        // makes the int wrappers throw NullPointerException.
        return (int) dispatchEmojiOp(254651);
    }

/**
 * 文字列に含まれる文字種別を判定します。
 *
 * @param input
 *            解析対象の文字列
 * @param flag
 *            指定文字種別（OR指定可能）
 * @return 指定した文字種別のうち含まれるもの 0 対象文字なし -100 エラー
 */
    public int checkCharKind(CharSequence input, int flag) {
        return (int) dispatchEmojiOp(444277, input, flag);
    }

/**
 * 絵文字をGoogle絵文字方向へ変換した文字列を生成する
 *
 * @param src
 *            解析対象文字列
 * @param boxCode
 *            独自絵文字の代わりに出力させたい文字（nullなら変換結果をそのまま出力）
 * @return 変換後の文字列
 */
    public CharSequence convertEmojiPuaToUnicode(CharSequence src, CharSequence boxCode) {
        return (CharSequence) dispatchEmojiOp(287156, src, boxCode);
    }

/**
 * 絵文字をUnicode絵文字方向へ変換した文字列を生成する
 *
 * @param src
 *            解析対象文字列
 * @param boxCode
 *            独自絵文字の代わりに出力させたい文字（nullなら変換結果をそのまま出力）
 * @return 変換後の文字列
 */
    public CharSequence convertEmojiUnicodeToPua(CharSequence src, CharSequence boxCode) {
        return (CharSequence) dispatchEmojiOp(520131, src, boxCode);
    }

/**
 * 走査位置以降で最初に一致する絵文字1点を検出
 *
 * @param src
 *            解析対象文字列
 * @param offset
 *            解析文字列のオフセット(0～)
 * @param flags
 *            判定対象フラグ
 * @param ansCodes
 *            コードポイントを入れる配列（長さEMOJI_CODE_BUFFER_SIZE）
 * @return 0 ～：一致した位置 NO_EMOJI：対象絵文字なし ERROR：引数エラー
 */
    public int detectEmoji(CharSequence src, int offset, int flags, char[] ansCodes) {
        // The arguments are boxed in the order the detection case reads them, with args[0] to
        // args[3] as input, offset, flags and buffer, so reordering breaks its casts.
        return (int) dispatchEmojiOp(460534, src, (int) offset, (int) flags, ansCodes);
    }

/**
 * 指定方向へ絵文字を変換
 *
 * @param src
 *            解析対象文字列
 * @param toKind
 *            変換方向
 * @param boxCode
 *            独自絵文字の代わりに出力させたい文字
 * @return 変換後の文字列
 */
    private CharSequence emuConvert(CharSequence src, int toKind, CharSequence boxCode) {
        return (CharSequence) dispatchEmojiOp(119206, src, (int) toKind, boxCode);
    }

    /**
     * 処理番号に応じて絵文字関連の処理を実行する。
     */
    private Object dispatchEmojiOp(int opCode, Object... args) {

        // The case is selected the same way as in dispatchLibraryOp, and an unmatched remainder
        // returns null.
        switch (opCode % (SeedGenerator.seedInt() ^ 0x5404debf)) {

            case 1: {
                CharSequence src = (CharSequence) args[0];
                int flag = (int) args[1];
                // ERROR is returned when isAndroidNOver is true, when src is null, or when flag is
                // outside 1 to 0x1F; a non-null empty src gives NO_CODE.
                boolean androidNOver = isAndroidNOver();
                int ret = ERROR;

                // Android N以降はERRORを返す
                if (!androidNOver && src != null && flag > NO_CODE && CHAR_KIND_ALL >= flag) {
                    ret = NO_CODE;
                    if (src.length() >= 1) {
                        // Each window is cleared and then filled with up to 4 chars, so a short
                        // tail is zero-padded and chars from the previous window cannot leak into
                        // it.
                        char[] inputCharBuff = new char[EMOJI_COMP_BUF_SIZE];
                        int count = 0;
                        short fetchUnit;

                        for (int i = 0; i < src.length(); ) {
                            for (int j = 0; j < EMOJI_COMP_BUF_SIZE; j++) {
                                inputCharBuff[j] = 0;
                            }
                            for (int j = 0; j < EMOJI_COMP_BUF_SIZE && j < src.length() - i; j++) {
                                inputCharBuff[j] = src.charAt(i + j);
                            }
                            // The native side is always asked about every kind, and the caller's
                            // flag is applied only once, after the whole scan.
                            int result = nativeEmuEmojiSearch(inputCharBuff, CHAR_KIND_ALL);
                            fetchUnit = HIWORD(result);

                            // Forcing a zero consumed count to 1 guarantees the loop advances and
                            // ends.
                            if (fetchUnit == 0) {
                                fetchUnit = 1;
                            }
                            count |= LOWORD(result);
                            i = i + fetchUnit;
                        }
                        // For example, windows reporting kinds 1 and 4 give count 5, and with flag
                        // 6 the result is 4.
                        ret = count & flag;
                    }
                }
                return ret;
            }
            case 2: {
                CharSequence srcCharSequence = (CharSequence) args[0];
                CharSequence boxCode = (CharSequence) args[1];
                // A null source gives null and an empty one is returned unchanged, without
                // touching the native code.
                if (srcCharSequence == null) {
                    return null;
                }
                if (srcCharSequence.length() < 1) {
                    return srcCharSequence;
                }

                // This case converts in the Google direction (4) and the next case in the Unicode
                // direction (2), both through emuConvert, which hands the direction to the native
                // converter.
                srcCharSequence = emuConvert(srcCharSequence, CHAR_DIRECTION_GOOGLE,
                        boxCode
                );
                return srcCharSequence;
            }
            case 3: {
                CharSequence srcCharSequence = (CharSequence) args[0];
                CharSequence boxCode = (CharSequence) args[1];
                if (srcCharSequence == null) {
                    return null;
                }
                if (srcCharSequence.length() < 1) {
                    return srcCharSequence;
                }

                srcCharSequence = emuConvert(srcCharSequence, CHAR_DIRECTION_UNICODE,
                        boxCode
                );
                return srcCharSequence;
            }
            case 4: {
                CharSequence input = (CharSequence) args[0];
                int offset = (int) args[1];
                int flags = (int) args[2];
                char[] ansCodes = (char[]) args[3];
                int ansBufferIndex = 0;
                int resultCode;
                int resultLength;
                int ret = ERROR;

                // ERROR covers a null input or buffer, a buffer whose length is not exactly 20,
                // and flags with no emoji bit, such as 1 alone. An empty input gives NO_EMOJI
                // before the offset is checked, and then the offset must lie in 0 to length minus
                // 1.
                if (input == null || ansCodes == null || ansCodes.length != EMOJI_CODE_BUFFER_SIZE
                        || (flags & CHAR_KIND_ANY_EMOJI) == 0) {
                    return ret;
                } else if (input.length() < 1) {
                    return NO_EMOJI;
                } else if (offset < 0 || offset >= input.length()) {
                    return ret;
                }

                // The N path uses 20-char windows, and because ansCodes has the same length, one
                // loop clears both buffers.
                if (isAndroidNOver()) {
                    char[] emojiCompBuf = new char[EMOJI_COMP_BUF_SIZE_SUPPORTU9];

                    for (int i = offset; i < input.length(); ) {

                        for (int j = 0; j < EMOJI_COMP_BUF_SIZE_SUPPORTU9; j++) {
                            emojiCompBuf[j] = 0;
                            ansCodes[j] = 0;
                        }

                        for (int j = 0; j < EMOJI_COMP_BUF_SIZE_SUPPORTU9 && j < input.length() - i; j++) {
                            emojiCompBuf[j] = input.charAt(i + j);
                        }

                        resultCode = (int) nativeEmuEmojiSearchSupportU9(emojiCompBuf,
                                CHAR_KIND_ALL
                        );

                        resultLength = (int) HIWORD(resultCode);
                        resultCode = (int) LOWORD(resultCode);

                        if (resultLength == 0) {
                            resultLength = 1;
                        }

                        // On a match, the first resultLength chars of the window are copied into
                        // ansCodes and the window start is returned. For "a" followed by a
                        // two-char emoji with flags 0x1E, the first window reports kind 1 and
                        // advances by 1, and the second returns 1 with the pair copied.
                        if ((resultCode & flags) != NO_CODE) {
                            for (; ansBufferIndex < resultLength; ansBufferIndex++) {
                                ansCodes[ansBufferIndex] = emojiCompBuf[ansBufferIndex];
                            }
                            return (int) i;
                        }

                        // 絵文字のコードポイントの長さだけ進める
                        i = i + resultLength;
                    }
                } else {
                    // The pre-N path uses 4-char windows, and the 20-slot ansCodes is cleared in a
                    // separate loop.
                    char[] emojiCompBuf = new char[EMOJI_COMP_BUF_SIZE];

                    for (int i = offset; i < input.length(); ) {

                        for (int j = 0; j < EMOJI_COMP_BUF_SIZE; j++) {
                            emojiCompBuf[j] = 0;
                        }

                        for (int j = 0; j < EMOJI_COMP_BUF_SIZE && j < input.length() - i; j++) {
                            emojiCompBuf[j] = input.charAt(i + j);
                        }

                        for (int j = 0; j < EMOJI_CODE_BUFFER_SIZE; j++) {
                            ansCodes[j] = 0;
                        }

                        resultCode = (int) nativeEmuEmojiSearch(emojiCompBuf, CHAR_KIND_ALL);

                        resultLength = (int) HIWORD(resultCode);
                        resultCode = (int) LOWORD(resultCode);

                        if (resultLength == 0) {
                            resultLength = 1;
                        }

                        if ((resultCode & flags) != NO_CODE) {
                            for (; ansBufferIndex < resultLength; ansBufferIndex++) {
                                ansCodes[ansBufferIndex] = emojiCompBuf[ansBufferIndex];
                            }
                            return (int) i;
                        }

                        // 絵文字のコードポイントの長さだけ進める
                        i = i + resultLength;

                    }
                }

                // This is reached only when every window from offset to the end has been scanned
                // without a kind matching flags.
                return (int) NO_EMOJI;
            }
            case 5:
                // The packed version number is returned exactly as the native function gives it.
                return nativeEmuGetVersion();
            case 10: {
                CharSequence src = (CharSequence) args[0];
                int kindFlag = (int) args[1];
                CharSequence replacement = (CharSequence) args[2];
                int resultCode;
                int resultLength;
                char[] emojiCodeBuf;
                char[] ansCode;

                // A null source gives null, and an empty one is returned unchanged.
                if (src == null) {
                    return null;
                }

                if (src.length() < 1) {
                    return src;
                }

                StringBuilder dst = new StringBuilder();

                // On the N path the answer buffer has the same length as the window, so a single
                // loop clears both before each call.
                if (isAndroidNOver()) {
                    emojiCodeBuf = new char[EMOJI_COMP_BUF_SIZE_SUPPORTU9];
                    ansCode = new char[EMOJI_CODE_BUFFER_SIZE];
                    for (int i = 0; i < src.length(); ) {
                        for (int j = 0; j < EMOJI_COMP_BUF_SIZE_SUPPORTU9; j++) {
                            emojiCodeBuf[j] = 0;
                            ansCode[j] = 0;
                        }
                        for (int j = 0; j < EMOJI_COMP_BUF_SIZE_SUPPORTU9 && j < src.length() - i; j++) {
                            emojiCodeBuf[j] = src.charAt(i + j);
                        }
                        resultCode = (int) nativeEmuEmojiConvertSupportU9(emojiCodeBuf, kindFlag,
                                ansCode
                        );
                        resultLength = (int) HIWORD(resultCode);
                        resultCode = (int) LOWORD(resultCode);
                        if (resultLength == 0) {
                            resultLength = 1;
                        }
                        // 独自絵文字は指定があれば代替文字に置き換える
                        if (resultCode != CHAR_KIND_UNICODE_UNCOMMON && resultCode != CHAR_KIND_PUA_UNCOMMON
                                || replacement == null) {
                            for (int j = 0; j < EMOJI_COMP_BUF_SIZE_SUPPORTU9; j++) {
                                if(ansCode[j] == 0){
                                    break;
                                }
                                dst.append(ansCode[j]);
                            }
                        } else {
                            dst.append(replacement);
                        }
                        // The index advances by the source chars consumed, not by the output
                        // length, because a conversion can produce a different number of chars.
                        i = i + resultLength;
                    }
                } else {
                    emojiCodeBuf = new char[EMOJI_COMP_BUF_SIZE];
                    // On the pre-N path both buffers hold only 4 chars, so one converted unit can
                    // add at most 4 chars.
                    ansCode = new char[EMOJI_COMP_BUF_SIZE];
                    for (int i = 0; i < src.length(); ) {
                        for (int j = 0; j < EMOJI_COMP_BUF_SIZE; j++) {
                            emojiCodeBuf[j] = 0;
                            ansCode[j] = 0;
                        }
                        for (int j = 0; j < EMOJI_COMP_BUF_SIZE && j < src.length() - i; j++) {
                            emojiCodeBuf[j] = src.charAt(i + j);
                        }
                        resultCode = (int) nativeEmuEmojiConvert(emojiCodeBuf, kindFlag, ansCode);
                        resultLength = (int) HIWORD(resultCode);
                        resultCode = (int) LOWORD(resultCode);
                        if (resultLength == 0) {
                            resultLength = 1;
                        }
                        // 独自絵文字は指定があれば代替文字に置き換える
                        if (resultCode != CHAR_KIND_UNICODE_UNCOMMON && resultCode != CHAR_KIND_PUA_UNCOMMON
                                || replacement == null) {
                            for (int j = 0; j < EMOJI_COMP_BUF_SIZE; j++) {
                                if(ansCode[j] == 0){
                                    break;
                                }
                                dst.append(ansCode[j]);
                            }
                        } else {
                            dst.append(replacement);
                        }
                        i = i + resultLength;
                    }
                }

                // The returned value is a new String copy of the builder's contents.
                return dst.subSequence(0, dst.length());
            }
        }
        return null;
    }
}
