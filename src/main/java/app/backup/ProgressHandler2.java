package app.backup;

import android.os.Handler;
import android.os.Message;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

public class ProgressHandler2 extends Handler {

    public final ActivityBase activity;

    public ProgressHandler2(ActivityBase activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        processMessage(503876, msg);
    }

    public Object dispatch(int code, Object... args) {
        return processMessage(code, args);
    }

    private Object processMessage(int code, Object ... args) {
        switch(code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2: {
                Message msg = (Message) args[0];
                activity.backBusy = false;
                ActivityBase.dispatchStaticCall(460733,activity,false);
                ActivityBase.dispatchStaticCall(276520,activity,false);
                ActivityBase.dispatchStaticCall(336120,activity,0);
                return null;
            }
            default:
                return null;
        }
    }
}
