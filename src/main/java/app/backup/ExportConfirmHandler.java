/*
 * Holds an ExportDataConfirmActivity and routes dispatch codes. Only remainder 4281 does work:
 * between trace and fine logs it has ExportDataConfirmActivity.staticDispatch run code 178915 on
 * the held activity, then returns true; every other code returns null.
 */
package app.backup;

import com.ixvano.android.sdcardbackup.view.ExportDataConfirmActivity;

public class ExportConfirmHandler implements MethodDispatcher2 {

    public final ExportDataConfirmActivity activity;

    public ExportConfirmHandler(ExportDataConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return runExport(i, objArr);
    }

    private Object runExport(int refHash, Object ...args) {
        switch (refHash % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4281:
                String tag = CodecUtils.decryptString("",
                        (short) (PcgRandom.getSeedInt() ^ 0xfffffad7),
                        (short) (PcgRandom.getSeedInt() ^ 0xffffa283));
                String message = BackupUtils.decodeText("",
                        (short) (SeedGenerator.seedInt() ^ 0xffff8ab2));
                AppLog.trace(tag, message);
                ExportDataConfirmActivity.staticDispatch(178915, this.activity);
                AppLog.fine(tag, message);
                return true;
        }
        return null;
    }

}
