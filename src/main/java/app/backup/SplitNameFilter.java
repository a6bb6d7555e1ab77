package app.backup;

import java.io.File;
import java.io.FilenameFilter;

/**
 * A {@link FilenameFilter} that splits a filename by a decoded separator and
 * accepts it when exactly two tokens result and the injected
 * {@link CacheManager} accepts the second token.
 *
 * @see CacheManager
 */
public class SplitNameFilter implements FilenameFilter {

    /**
     * Validator for the second token produced by the split.
     */
    public final CacheManager validator;

    /**
     * Constructs a {@link SplitNameFilter} with the given validator.
     *
     * @param validator {@link CacheManager} that validates the second token
     */
    public SplitNameFilter(CacheManager validator) {
        this.validator = validator;
    }

    /**
     * Accepts {@code name} if it splits into exactly two tokens by the
     * decoded separator and the {@link #validator} accepts the second token.
     *
     * @param sel  method key
     * @param args {@code args[0]} = {@link File} directory (not used);
     *             {@code args[1]} = {@link String} filename
     * @return {@link Boolean} result, or {@code null} for unknown keys
     */
    private Object acceptImpl(int sel, Object... args) {
        switch (sel % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 607:
                File parentDir = (File) args[0];
                String filename = (String) args[1];
                boolean result;

                short decodeKeyA = (short) (SeedGenerator.seedInt() ^ 0xffffce55);
                short decodeKeyB = (short) (SeedGenerator.seedInt() ^ 0xffff8523);
                int[] decodedChars = new int["".length()];
                CharReader charReader = new CharReader("");

                int i = 0;
                for (; charReader.hasMore(); i++) {
                    int c = charReader.nextChar();
                    CodeTable table = CodeTable.forCode(c);
                    int index = (decodeKeyA + i + table.mapIn(c)) - decodeKeyB;
                    decodedChars[i] = table.mapOut(index);
                }

                String decodedString = new String(decodedChars, 0, i);
                String separator = decodedString;

                String[] parts = filename.split(separator);
                if (parts.length == 2) {
                    // Only the second token goes to the validator
                    String extension = parts[1];
                    Object v = validator.dispatch(325129, extension);
                    result = ((Boolean) v).booleanValue();
                } else {
                    result = false;
                }

                return result;
            default:
                return null;
        }
    }

    /**
     * Forwards the call to {@link #acceptImpl(int, Object...)}.
     *
     * @param sel  method key
     * @param args arguments forwarded to {@link #acceptImpl(int, Object...)}
     * @return result of {@link #acceptImpl(int, Object...)}
     */
    public Object dispatch(int sel, Object... args) {
        return acceptImpl(sel, args);
    }

    /**
     * Tests whether {@code name} matches the split-filename pattern.
     *
     * @param dir  the directory in which the file was found (not used)
     * @param name the filename to test
     * @return {@code true} if {@code name} splits into exactly two parts and
     *         the second part is accepted by {@link #validator};
     *         {@code false} otherwise
     */
    @Override
    public boolean accept(File dir, String name) {
        return ((Boolean) acceptImpl(369031, dir, name)).booleanValue();
    }
}
