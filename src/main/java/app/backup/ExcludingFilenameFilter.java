/*
 * Accepts a file name only if it splits into exactly two parts and the worker approves the second
 * part; inside either prefix directory, AppCheck must also approve the first part. invoke maps a
 * numeric code to accept.
 */
package app.backup;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 特定の名前を除外するFileFilter
 */
public class ExcludingFilenameFilter implements FilenameFilter {

    /** ファイル名の判定に使うFileStore */
    public final AbstractTransferWorker checker;

    /** 追加の判定を行うディレクトリのprefix */
    public final String excludedPrefix;

    /** 追加の判定を行うディレクトリのprefix */
    public final String secondaryPrefix;

    public ExcludingFilenameFilter(AbstractTransferWorker checker,String folderName, String secondaryPrefix) {
        this.checker = checker;
        this.excludedPrefix  = folderName;
        this.secondaryPrefix = secondaryPrefix;
    }

    public Object invoke(int code, Object... args) {
        // The divisor mixes in SeedGenerator.seedInt(), so which case a given code reaches depends
        // on that runtime value.
        switch (code % (0x5404debf  ^ SeedGenerator.seedInt())) {
            case 607:
                return accept((File) args[0], (String) args[1]);
            default:
                return null;
        }
    }

    @Override
    public boolean accept(File dir, String filename) {
        String[] temp = filename.split(CodecUtils.decryptString("", (short) (SplitMixRandom.nextInt() ^ 23707), (short) (SplitMixRandom.nextInt() ^ 0xfb7)));
        // Because && binds tighter than ||, AppCheck runs only when the directory path starts with
        // either prefix, and the worker is never asked about a name that splits into any other
        // number of parts.
        return temp.length == 2
                && (boolean) checker.invoke(433489, temp[1])
                && (!dir.getAbsolutePath().startsWith(excludedPrefix)
                     && !dir.getAbsolutePath().startsWith(secondaryPrefix)
                     || (boolean) AppCheck.dispatch(103021, temp[0], 0L, true)
        );
    }
}
