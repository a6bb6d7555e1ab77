package app.backup;

/**
 * Character classes of the vCard-style parsers, by character code 0-255: what may stand in a token (a
 * printable character other than a space and []=:.,;) and what is a hexadecimal digit.
 */
public final class ByteClass {
    public static final boolean[] TOKEN = new boolean[256];
    public static final boolean[] HEX_DIGIT = new boolean[256];

    static {
        for (int c = 0x21; c < 0x7f; c++) {
            TOKEN[c] = "[]=:.,;".indexOf(c) < 0;
            HEX_DIGIT[c] = Character.digit(c, 16) >= 0;
        }
    }

    public static int index(byte b) {
        return b & 0xff;
    }
}
