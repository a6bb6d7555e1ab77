package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.ExportHistoryActivity;

public class DeleteButtonClickListener extends PermissionCheckClickListener {
    public final ExportHistoryActivity activity;

    public DeleteButtonClickListener(ExportHistoryActivity activity, ActivityBase base) {
        super(base);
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
                    if (activity.dialog == null) {
                        ExportHistoryActivity.dispatchStatic(70532, activity);
                    }
                    AppLog.trace(tag, message);
                    return null;
                }
            default:
                return super.dispatch(action, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
