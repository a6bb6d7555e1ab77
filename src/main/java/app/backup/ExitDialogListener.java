package app.backup;

import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final DirectDataTransferPrepareActivity activity;

    public ExitDialogListener(DirectDataTransferPrepareActivity activity) {
        this.activity = activity;
    }

    private Object handleDialogButton(int action, Object... params) {
        switch (action % (0x5404debf ^ RuntimeKey.value())) {
            case 3698: {
                DialogInterface dialog = (DialogInterface) params[0];
                int which = (Integer) params[1];
                short tagKey = (short) (ShiftKey.value() ^ 0x1288);
                int[] tagCodes = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tagCodes[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagKey + tagLength));
                    tagLength++;
                }
                final String tag = new String(tagCodes, 0, tagLength);
                short messageKey = (short) (MaskKey.value() ^ 0x57eb);
                int[] messageCodes = new int["".length()];
                CodePointCursor messageCursor = new CodePointCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    messageCodes[messageLength] = codec.fromValue((messageKey ^ messageLength) + codec.toValue(codePoint));
                    messageLength++;
                }
                final String message = new String(messageCodes, 0, messageLength);
                AppLog.trace(tag, message);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }else{
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                DialogBase helper = (DialogBase) DirectDataTransferPrepareActivity.dispatchCall(244066, activity, null);

                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int action, Object... params) {
        return handleDialogButton(action, params);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleDialogButton(301688, dialog, which);
    }
}
