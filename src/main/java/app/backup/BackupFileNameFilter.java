/*
 * Accepts a file name only if three tests pass. It must split into exactly two parts on a decoded
 * separator, and settings.dispatch must approve the second part. The first part, split on a second
 * decoded separator, must also have a second piece that parses as a long. Every rejection is
 * logged at debug level with settings.tag, a decoded label and the name. accept drives the check
 * through handleAccept and unboxes its result.
 */
package app.backup;

import java.io.File;
import java.io.FilenameFilter;

public class BackupFileNameFilter implements FilenameFilter {
    /**
     * Supplies both the log tag prefix and the approval check for the second name part.
     */
    public final AbstractTransferWorker settings;

    public BackupFileNameFilter(AbstractTransferWorker settings) {
        this.settings = settings;
    }

    private Object handleAccept(int DECODE_REMAINING,
                                Object... againItems) {
        // The code is reduced modulo a value derived from SeedGenerator.seedInt(), and unmatched
        // remainders return null. accept unboxes the result, so it depends on reaching the case
        // that returns a Boolean.
        switch (DECODE_REMAINING % (0x5404debf ^ SeedGenerator
                .seedInt())) {

            case 607: {
                File dir = (File)
                        againItems[0];
                String name = (String)
                        againItems[1];

                short key = (short) (KeyStream.getCachedInt() ^ 0xffffa437);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharShifter shifter = CharShifter.of(c);
                    codes[count] = shifter.fromCode(key + key + count + shifter.toCode(c));
                    count++;
                }
                // String.split treats the separator as a regex and drops trailing empty strings. A
                // name that ends with the separator therefore yields one part, not two, and is
                // rejected.
                String[] parts = name.split(new String(codes, 0, count));
                int length = parts.length;
                String label = KeyDecoder.decodeWithKey("",
                        (short) (StateRegister.loadCachedHash() ^ 0x6a22));
                String logTag = FormatDecoder.decodeWithSeed("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc16f));
                // Zero, one, or three or more parts all fail this check.
                if (length != 2) {
                    AppLog.debug(logTag, settings.tag + label +
                            name);
                    return false;
                } else {

                    // The approval result is unboxed as Boolean, so a null result would throw
                    // NullPointerException instead of rejecting the name.
                    if ((Boolean)
                            settings.
                                    dispatch(390145, parts[1])) {
                        short separatorKey = (short) (RandomSeeds.randomInt() ^ 0x313b);
                        short separatorOffset = (short) (RandomSeeds.randomInt() ^ 0x316b);
                        int[] separatorCodes = new int["".length()];
                        CodePointReader separatorReader = new CodePointReader("");
                        int separatorCount = 0;
                        while (separatorReader.hasNext()) {
                            int c = separatorReader.next();
                            CharShifter shifter = CharShifter.of(c);
                            separatorCodes[separatorCount] = shifter.fromCode(separatorKey + separatorCount + shifter.toCode(c) - separatorOffset);
                            separatorCount++;
                        }
                        String separator = new String(separatorCodes, 0, separatorCount);
                        try {
                            String valueA = parts[0];
                            // If the separator is absent, index 1 throws
                            // ArrayIndexOutOfBoundsException, which the catch turns into a
                            // rejection. Pieces after the second are ignored.
                            String valueB = valueA.split(separator)[1];
                            // The parsed value is discarded; the call only checks the format. For
                            // example, "42" passes, while "42a" or "" throws NumberFormatException
                            // and is rejected.
                            Long.valueOf(valueB);
                            return true;
                        } catch (Exception e) {
                            // not a numbered name; rejected and logged below
                        }
                    }
                    // Reached when approval is false or the parse check failed; both log the same
                    // line.
                    AppLog.debug(logTag, settings.tag + label +
                            name);
                    return false;
                }
            }
            default:
                return null;
        }
    }

    public Object dispatch(int DECODE_REMAINING,
                           Object... againItems) {
        return handleAccept(DECODE_REMAINING, againItems);
    }

    /**
     * The directory argument is passed through, but the decision uses only the name.
     */
    @Override
    public boolean accept(File dir, String name) {
        return (boolean)
                handleAccept(390703, dir, name);
    }
}
