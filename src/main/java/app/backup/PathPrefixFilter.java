/*
 * Filters file names by their suffix and by where their directory lies. accept forwards to
 * dispatch, whose seed-derived modulus picks the single filtering branch. A name is split on a
 * decoded separator; it is kept only with exactly two parts and a second part matching one of two
 * decoded values, and then only if its directory lies outside all four prefixes or a check on the
 * first part passes.
 */
package app.backup;

import java.io.File;
import java.io.FilenameFilter;

/**
 * ファイル名の区切り結果と保存先パスで絞り込むフィルタ。
 */
public class PathPrefixFilter implements FilenameFilter {
    public final AbstractTransferWorker owner;
    /**
     * Path prefixes compared with the directory's absolute path; a directory under any of them
     * needs the extra check to be accepted.
     */
    public final String dir1;
    public final String dir2;
    public final String dir3;
    public final String dir4;

    public PathPrefixFilter(AbstractTransferWorker owner, String d1, String d2, String d3, String d4)
    {
        this.owner   = owner;
        dir1         = d1;
        dir2         = d2;
        dir3         = d3;
        dir4         = d4;
    }

    @Override
    public boolean accept(File d, String name)
    {
        // Unboxes the branch result; if the modulus picks no branch, null arrives here and
        // unboxing throws.
        return (Boolean) dispatch(228163, d, name);
    }


    public Object invoke(int taskId, Object... payload) {
        return dispatch(taskId, payload);
    }

    private Object dispatch(int taskId, Object... payload) {
        switch (taskId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 607:
                {
                    File d = (File) payload[0];
                    String name = (String) payload[1];
                    String[] file = name.split(CryptoUtil.decodeWithKey("", (short) (ShiftSeed.value() ^ 0xffffb272),
                            (short) (ShiftSeed.value() ^ 0xfffff5d2)));
                    boolean accepted = false;
                    // Names with no separator or more than one occurrence split into a part count
                    // other than 2 and are rejected.
                    if (file.length == 2) {
                        if (!file[1].equals(BitStringUtils.decodeString("", (short) (ShiftSeed.value() ^ 0xffffef37)))) {
                            short key = (short) (BaseSeed.value() ^ 0x7758);
                            int[] codes = new int["@=-".length()];
                            CodePointReader reader = new CodePointReader("@=-");
                            int count = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CharCodec codec = CharCodec.of(ch);
                                // Each code point is raised by the key XORed with its index.
                                codes[count] = codec.fromCode((key ^ count) + codec.toCode(ch));
                                count++;
                            }
                            if (!file[1].equals(new String(codes, 0, count))) {
                                return accepted;
                            }
                        }
                        // Since && binds tighter than ||, this reads as (outside all four
                        // prefixes) or (check passes); the check runs only when some prefix
                        // matches.
                        if (!d.getAbsolutePath().startsWith(dir1) && !d.getAbsolutePath().startsWith(dir2)
                                && !d.getAbsolutePath().startsWith(dir3) && !d.getAbsolutePath().startsWith(dir4)
                                || (Boolean) AppCheck.invoke2(103021, file[0], 0L, true)) {
                            accepted = true;
                        }
                    }
                    return accepted;
                }
            default:
                return null;
        }
    }
}
