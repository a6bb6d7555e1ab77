/*
 * Filters directory entries by name for the owning transfer worker. A name is accepted only when
 * it is 12 characters long, splits into exactly two parts on a decoded separator, has one of two
 * decoded second parts, starts with a three-character prefix built from a fixed literal, and has a
 * remainder after that prefix that AppCheck.invoke2 approves. accept runs these checks through the
 * private dispatcher, which invoke also exposes.
 */
package app.backup;

import java.io.File;
import java.io.FilenameFilter;

public class BackupFileFilter2 implements FilenameFilter {

    /**
     * Worker that created this filter; the filtering code does not read it.
     */
    public final AbstractTransferWorker owner;

    public BackupFileFilter2(AbstractTransferWorker owner) {
        this.owner = owner;
    }


    private Object matchesBackupName(int i, Object... args) {
        // The case is picked by the remainder of i modulo a value derived from Seeds.SeedInt();
        // any other remainder returns null.
        switch (i % (0x5404debf ^ Seeds.SeedInt())) {
            case 607: {
                File file = (File) args[0];
                String s = (String) args[1];
                boolean matches = false;
                if (s.length() == 12) {
                    String[] split = s.split(KeyedDecoder.decodeWithKey("", (short) (RandomSeeds.randomInt() ^ 0x26ec), (short) (RandomSeeds.randomInt() ^ 0x5d01)));
                    if (split.length == 2 && (split[1].equals(StringDecoder.decodeString("", (short) (CachedSeeds.getCachedInt() ^ 0xffff9f3b))) || split[1].equals(TextDecoder.decodeText("", (short) (SeedSequence.nextSeedInt() ^ 0x4900))))) {
                        String prefix = split[0].substring(0, 3);
                        short key1 = (short) (CachedSeeds.getCachedInt() ^ 0xffffec50);
                        short key2 = (short) (CachedSeeds.getCachedInt() ^ 0xffff8afa);
                        // Each code point of the literal is shifted through its CharCodec by its
                        // index plus both keys, giving the prefix the name must start with.
                        int[] codePoints = new int["*\"%".length()];
                        CodePointIterator iterator = new CodePointIterator("*\"%");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codePoints[index] = codec.fromOrdinal(key1 + index + codec.toOrdinal(codePoint) + key2);
                            index++;
                        }
                        // The prefix comparison runs first, so AppCheck.invoke2 is only called for
                        // names whose first three characters already match.
                        if (prefix.equals(new String(codePoints, 0, index)) && (Boolean) AppCheck.invoke2(103021, split[0].substring(3), 65535L, true)) {
                            matches = true;
                        }
                    }
                }
                // The File argument is never consulted; only the name decides the result.
                return matches;
            }
            default: {
                return null;
            }
        }
    }

    public Object invoke(int i, Object... args) {
        return matchesBackupName(i, args);
    }

    @Override // java.io.FilenameFilter
    public boolean accept(File file, String s) {
        return (boolean) matchesBackupName(114385, file, s);
    }
}
