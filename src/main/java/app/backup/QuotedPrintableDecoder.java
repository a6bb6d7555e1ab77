package app.backup;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * @description : Quoted-Printable 인코딩 디코더. 인코딩된 바이트배열을 디코딩해서 문자열로 갖는다. 퀘퍼 인코딩 방식은 전송과정
 *              에서 바이트를 최대한 보존하기 위해 전송 가능한 문자(ASCII)로만 바이트를 표시하는 방식이다.
 */
public final class QuotedPrintableDecoder {
    public static final String SOFT_BREAK__quotedprintable = decodeString("",
            (short) (MaskSeed.value() ^ 0xf5e8f16b ^ ShiftSeed.value()));
    public static final String CHARSET_NAME__quotedprintable;

    static {
        int charsetKey = RandomSeeds.randomInt() ^ 0x5a7727d1;
        CHARSET_NAME__quotedprintable = TextDecoder.decodeDual("", (short) (OffsetSeed.value() ^ 0x1531),
                (short) (OffsetSeed.value() ^ charsetKey));
    }

    /* 디코드할 데이터 캐릭터셋정보 */
    public String charset;

    public QuotedPrintableDecoder(String charset) {
        this.charset = charset;
    }

    private static String decodeString(String encoded, short key) {
        int[] codePoints = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            codePoints[index] = codec.fromCode(codec.toCode(c) - (key + key + key + index));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    private Object invoke(int i, Object... os) throws IOException {
        switch (i % (0x5404debf ^ DispatchSeed.value())) {
            case 1:
                return decode((char[]) os[0], (Boolean) os[1]);
            case 4:
                return decodeQuotedPrintable((char[]) os[0]);
            case 5:
                return unescape((byte[]) os[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        try {
            return invoke(i, os);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public String decode(char[] bytes, boolean isEnc) throws IOException {
        if (bytes == null || bytes.length == 0) {
            return null;
        }

        byte[] data = decodeQuotedPrintable(bytes);
        if (data == null) {
            return null;
        }

        if (isEnc) {
            data = unescape(data); // 이스케이프 해제
        }

        ByteArrayInputStream is = new ByteArrayInputStream(data);
        if (TextUtils.isEmpty(charset)) {
            /* charset 정보가 없으면 기본 charset 사용 */
            short key = (short) (RandomSeeds.randomInt() ^ 0x5262);
            short step = (short) (RandomSeeds.randomInt() ^ 0x3055);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                codePoints[count] = codec.fromCode((count * step ^ key) + codec.toCode(c));
                count++;
            }
            charset = new String(codePoints, 0, count);
        }

        PushbackCharReader pr = new PushbackCharReader(is, charset);
        char[] buf = new char[256];
        StringBuffer sb = new StringBuffer();
        int n;
        while ((n = pr.read(buf, 0, buf.length)) > 0) {
            sb.append(buf, 0, n);
        }

        return sb.toString();
    }

    private byte[] decodeQuotedPrintable(char[] chars) { // quoted-printable 바이트배열을 디코드한 결과 바이트를 반환한다.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        for (int i = 0; i < chars.length; i++) {
            char ch = chars[i];
            if (ch == '=') {
                if (i + 2 >= chars.length) {
                    return null;
                }

                char hex1 = chars[i + 1];

                /* 줄에 마지막에 사용된 경우 다음 줄 결합한다. */
                if ('\r' == hex1
                        && '\n' == chars[i + 2]) {
                    i += 2;
                } else {
                    char hex2 = chars[i + 2];
                    i++;
                    char effectiveHex = 0;
                    int digit1 = Character.digit(hex1, 16);
                    int digit2 = Character.digit(hex2, 16);
                    if (digit1 == -1 || digit2 == -1) {
                        return null;
                    }

                    effectiveHex = (char) (digit1 << 4 | digit2);
                    os.write(effectiveHex);
                    i++;
                }
            } else {
                os.write(ch);
            }
        }
        return os.toByteArray();
    }

    private byte[] unescape(byte[] chars) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        for (int i = 0; i < chars.length; i++) {
            int b = chars[i];
            if (b == '\\') {
                if (i != chars.length - 1
                        && (chars[i + 1] == '\\' || chars[i + 1] == ';'
                                || chars[i + 1] == '<'
                                || chars[i + 1] == '>')) {
                    os.write(chars[i + 1]);
                    i++;
                    continue;
                }
            }
            os.write(b);
        }
        return os.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
