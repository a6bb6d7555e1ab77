package app.backup;

import java.nio.charset.StandardCharsets;

/** Line ends of the MIME and vCard-style writers, and the escaping of property values (case 17). */
public final class TextSupport {
    public static final String NEWLINE = "\r\n";
    public static final byte[] NEWLINE_BYTES = NEWLINE.getBytes(StandardCharsets.US_ASCII);

    private TextSupport() {
    }

    public static Object invokeStatic(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 17: {
                String value = (String) args[0];
                StringBuilder escaped = new StringBuilder(value.length());
                for (int i = 0; i < value.length(); i++) {
                    char c = value.charAt(i);
                    if (c == '\\' || c == ';' || c == ',') {
                        escaped.append('\\').append(c);
                    } else if (c == '\n') {
                        escaped.append("\\n");
                    } else if (c != '\r') {
                        escaped.append(c);
                    }
                }
                return escaped.toString();
            }
            default:
                return null;
        }
    }
}
