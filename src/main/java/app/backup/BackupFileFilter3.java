/*
 * Filters file names. accept passes dir and name into handle, and a case picked by the code modulo
 * a SeedKey-derived value decides. A name is accepted only if splitting it on a computed separator
 * gives exactly two parts. The second part must also equal a computed suffix, and AppCheck must
 * return true for the first part.
 */
package app.backup;

import java.io.File;
import java.io.FilenameFilter;

public class BackupFileFilter3 implements FilenameFilter {
    /**
     * Worker given at construction and kept for the filter's lifetime.
     */
    public final AbstractTransferWorker delegate;

    public BackupFileFilter3(AbstractTransferWorker delegate) {
        this.delegate = delegate;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedKey.value())) {
            case 607: {
                File file = (File) args[0];
                String name = (String) args[1];
                short separatorKey = (short) (SaltKey.value() ^ 0x6e0f);
                short separatorShift = (short) (SaltKey.value() ^ 0x317c);
                int[] separatorCodes = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int ch = separatorReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each separator code point is lowered by separatorKey plus its position and
                    // then raised by separatorShift.
                    separatorCodes[separatorLength] = codec.write(codec.read(ch) - (separatorKey + separatorLength) + separatorShift);
                    separatorLength++;
                }
                // String.split treats the separator as a regular expression and drops trailing
                // empty strings, so a name ending in the separator yields one part and is
                // rejected.
                String[] parts = name.split(new String(separatorCodes, 0, separatorLength));
                int length = parts.length;
                boolean accepted = false;
                // Any count other than two is rejected; for instance a name containing the
                // separator twice gives three parts.
                if (length == 2) {
                    String suffix = parts[1];
                    short suffixKey = (short) (MaskKey.value() ^ 0xfffffd9b);
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int ch = suffixReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        suffixCodes[suffixLength] = codec.write(codec.read(ch) - (suffixKey + suffixLength));
                        suffixLength++;
                    }
                    if (suffix.equals(new String(suffixCodes, 0, suffixLength))
                            && (Boolean) AppCheck.dispatch(103021, parts[0], 0L, true)) {
                        accepted = true;
                    }
                }
                // Returned boxed; accept unboxes it.
                return accepted;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public boolean accept(File dir, String name) {
        // accept needs the chosen case to return a Boolean, because unboxing a null from the
        // default case would throw NullPointerException.
        return (Boolean) handle(260671, dir, name);
    }
}
