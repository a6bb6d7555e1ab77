/*
 * Decides whether a file name is accepted in a directory listing. The name is split by a decoded
 * separator and accepted only when it has exactly two parts and the second part equals one of four
 * decoded strings. accept passes its arguments through dispatch to acceptImpl. acceptImpl picks
 * its branch from the remainder of the code modulo a divisor built from DispatchSeed, and returns
 * null for any remainder other than the filtering case.
 */
package app.backup;

import java.io.File;
import java.io.FilenameFilter;

/**
 * ファイル名フィルタクラス.<br>
 *
 */
public class BackupFileFilter7 implements FilenameFilter
{

    /**
     * 呼び出し元の参照.<br>
     */
    public final BackupController2 source;

    /**
     * コンストラクタ.<br>
     * 
     * @param controller 呼び出し元
     *
     */
    public BackupFileFilter7 (BackupController2 controller) {

        this.source = controller;

    }

    @Override
    public boolean accept(File dir, String filename) {
        // The Object from dispatch is unboxed as Boolean, so this fixed code has to reach the
        // filtering case.
        return (Boolean)dispatch(515317, dir, filename);
    }

    private Object acceptImpl(int code, Object... opts) {

        // The divisor is a constant XORed with DispatchSeed at runtime, so which case a code
        // reaches depends on that seed as well as on the code.
        switch (code % (0x5404debf ^ DispatchSeed.get())) {
        case 607: {
            boolean result = false;
            File dir = (File)opts[0];
            String filename = (String)opts[1];
            // 区切り文字列を復号して区分を取得する
            short separatorKey = (short)(CipherSeed.get() ^ 0x7d0d);
            // One int slot per char of the encoded literal is enough, because each pass writes one
            // code point and a string never has more code points than chars.
            int[] separatorChars = new int["".length()];
            CodePointReader separatorReader = new CodePointReader("");
            int separatorLength = 0;
            while (separatorReader.hasNext()) {
                int codePoint = separatorReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // Each decoded code point is the codec value shifted by the key plus its position.
                // With key k, the character at index 2 is shifted by k+2, so equal input
                // characters decode differently at different positions.
                separatorChars[separatorLength] = codec
                    .fromValue(separatorKey + separatorLength + codec.toValue(codePoint));
                separatorLength++;
            }
            // String.split treats the separator as a regular expression and drops trailing empty
            // parts, so a name that ends right after the separator yields one part and is
            // rejected.
            String[] filenames = filename.split(new String(separatorChars, 0, separatorLength));

            // 区分数が2つで，2つ目の区分が対象のいずれかに一致する場合のみ受け付ける
            if (filenames.length == 2) {
                if (filenames[1].equals(TextDecoder.decode("", (short)(MaskSeed.get() ^ 0xfffff05b)))) {
                    result = true;
                } else {
                    // The second candidate uses key plus position minus a separate offset, so it
                    // needs both seed-derived values.
                    short secondKey = (short)(DispatchSeed.get() ^ 0xffffe61b);
                    short secondOffset = (short)(DispatchSeed.get() ^ 0xffff8d0d);
                    int[] secondChars = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondLength = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        secondChars[secondLength] = codec
                            .fromValue(secondKey + secondLength + codec.toValue(codePoint) - secondOffset);
                        secondLength++;
                    }
                    // Either the second or the third candidate accepts the name; the third comes
                    // from MaskDecoder with two keys.
                    if (filenames[1].equals(new String(secondChars, 0, secondLength))
                        || filenames[1].equals(MaskDecoder.decodeKeyed("",
                                                                       (short)(DispatchSeed.get() ^ 0xffffba09),
                                                                       (short)(DispatchSeed.get() ^ 0xffffc571)))) {
                        result = true;
                    } else {
                        // In the loop below, multiplication binds before XOR. Position i is
                        // therefore shifted by (i*step) XOR key, not i*(step XOR key).
                        short thirdKey = (short)(MaskSeed.get() ^ 0xffffcc27);
                        short thirdStep = (short)(MaskSeed.get() ^ 0xffffba40);
                        int[] thirdChars = new int["".length()];
                        CodePointReader thirdReader = new CodePointReader("");
                        int thirdLength = 0;
                        while (thirdReader.hasNext()) {
                            int codePoint = thirdReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            thirdChars[thirdLength] = codec
                                .fromValue(codec.toValue(codePoint) - (thirdLength * thirdStep ^ thirdKey));
                            thirdLength++;
                        }
                        if (filenames[1].equals(new String(thirdChars, 0, thirdLength))) {
                            result = true;
                        }
                    }
                }
            }

            // Stays false unless one of the four comparisons matched.
            return result;
        }
        default: {
            return null;
        }
        }
    }

    /**
     * サブルーチンディスパッチ関数.<br>
     * 
     * @param code サブルーチンコード
     * @param opts 汎用引数リスト
     * @return 戻り値
     */
    public Object dispatch(int code, Object... opts) {
        // The public entry forwards the raw code unchanged; the remainder is taken inside
        // acceptImpl.
        return acceptImpl(code, opts);
    }
}
