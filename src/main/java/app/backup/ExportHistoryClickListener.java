package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.ExportHistoryActivity;

public class ExportHistoryClickListener implements DialogInterface.OnClickListener {

    public final ExportHistoryActivity activity;

    public ExportHistoryClickListener(ExportHistoryActivity activity) {
        this.activity = activity;
    }

    private Object handle(int code, Object... args) {
        int action = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (action) {
            case 1:
                {
                    View view = (View) args[0];
                    short key = (short) (StateRegister.loadCachedHash() ^ 0x6b37);
                    short shift = (short) (StateRegister.loadCachedHash() ^ 0x4ced);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[length] = codec.encode(codec.decode(codePoint) - (key + length) - shift);
                        length++;
                    }
                    String tag = new String(codePoints, 0, length);
                    String message = BitStringUtils.shiftString("", (short) (SeedGenerator.seedInt() ^ 0x6974));
                    AppLog.trace(tag, message);
                    if (activity.exportDialog == null) {
                        ExportHistoryActivity.staticDispatch(70532, activity);
                    }
                    AppLog.trace(tag, message);
                    return null;
                }
                final String message = new String(codes, 0, index);
                AppLog.trace(tag, message);
                if (activity.dialog != null) {
                    ExportHistoryActivity.staticDispatch(238489, activity);
                    activity.dialog = null;
                }
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handle(415466, dialog, which);
    }

}
