/*
 * Dialog click listener whose onClick ignores which button was pressed and passes a fixed code
 * into handle; the matching branch asks the held activity to send its finish broadcast.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

/**
 * ダイアログのボタンクリックリスナ
 * 
 */
public class ActivityDialogClickListener2
        implements DialogInterface.OnClickListener {
    /** Activity */
    public final ActivityBase activity;

    public ActivityDialogClickListener2(
            ActivityBase activity) {
        this.activity = activity;
    }

    // 実行時のキーで処理を振り分ける
    private Object handle(int code, Object... args) {
        // The branch is chosen by the remainder of code divided by a constant mixed with
        // DispatchKey.get(), so which case a code reaches depends on that runtime key; a code that
        // matches no case returns null and does nothing.
        switch (code % (0x5404debf ^ DispatchKey.get())) {
            case 3698: {
                activity.sendFinishBroadcast();
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * android.content.DialogInterface.OnClickListener#onClick(android.content.
     * DialogInterface, int)
     */
	@Override
    public void onClick(DialogInterface dialog, int which) {
        handle(361286, dialog, which);
    }

}
