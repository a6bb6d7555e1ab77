/*
 * Decides whether a file name in a directory listing counts as a backup. accept splits the name on
 * a separator and requires exactly two parts, then asks the MediaExporter checker about the second
 * part and AppCheck about the first. Both checks run through selector switches, and the combined
 * result comes back as a Boolean that accept unboxes.
 */
package app.backup;

import java.io.File;
import java.io.FilenameFilter;

/**
 * バックアップファイルフィルター.
 *
 * バックアップファイルの有効・無効の判定をします。
 *
 *
 */
public class BackupFileFilter6 implements FilenameFilter {

    public final MediaExporter checker;

    /**
     * コンストラクタ.
     *
     * @param checker ファイル名の検証に使うクラス
     */
    public BackupFileFilter6(MediaExporter checker) {
        this.checker = checker;
    }

    /**
     * ファイルが抽出対象かどうかを判定します.
     *
     * ファイル名を区切り文字で二つに分け、それぞれを検証します。
     */
    private Object matchesBackupName(int filename, Object... arguments) {
        // Only a selector remainder of 607 runs the name check. arguments[0] is the directory and
        // arguments[1] is the bare file name that FilenameFilter hands over.
        switch (filename % (SeedGenerator.seedInt() ^ 0X5404DEBF)) {
            case 607:
                File inputSource = (File) arguments[0];
                String target = (String) arguments[1];

                long logIndex = 0L;
                String[] split = target.split(CryptoUtil.decodeText("", (short) (SaltSource.salt() ^ 0xed9)));
                // The && chain short-circuits, so neither check runs unless the split yields
                // exactly two parts, and the second part is checked before the first. For example,
                // a name with two separators gives three parts and is rejected at once.
                boolean result = split.length == 2 && (Boolean) checker.dispatch(102991, split[1])
                        && (Boolean) AppCheck.execute(103021, split[0], logIndex, true);
                return result;
        }
        return null;
    }

    public Object dispatch(int param2, Object... param3) {

        return matchesBackupName(param2, param3);
    }


    @Override
    public boolean accept(File pathname, String filename) {
        return (boolean) matchesBackupName(276925, pathname, filename);
    }
}
