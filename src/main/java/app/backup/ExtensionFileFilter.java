/*
 * Accepts a file name when it splits into exactly two parts on a derived separator and the second
 * part equals a derived label. accept passes the directory and name to handleAccept under a fixed
 * opcode and unboxes the Boolean it returns.
 */
package app.backup;

import java.io.File;
import java.io.FilenameFilter;

public class ExtensionFileFilter implements FilenameFilter {

    public final AbstractTransferWorker wrappedFilter;

    public ExtensionFileFilter(AbstractTransferWorker filter) {
        wrappedFilter = filter;
    }

    @Override
    public boolean accept(File file, String name) {
        return (Boolean) handleAccept(439465, file, name);
    }

    private Object handleAccept(int opcode, Object... args) {
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 607:
                File dir = (File) args[0];
                String name = (String) args[1];
                // String.split treats its argument as a regular expression and drops trailing
                // empty strings, so a name ending in the separator yields one part, and a name
                // with two separators yields three; both are rejected.
                String[] split = name.split(ShiftDecoder.unshiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffffda98), (short) (PcgRandom.getSeedInt() ^ 0xffffdee7)));
                int result = 0;
                if (split.length == 2 && split[1].equals(LabelDecoder.decodeLabel("", (short) (SeedMixer.nextSeedInt() ^ 0x143b)))) {
                    result = 1;
                }

                return Boolean.valueOf(result != 0);

            default:
                return null;
        }
    }

    public Object dispatchOp(int opcode, Object... args) {
        return handleAccept(opcode, args);
    }
}
