package app.backup;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.ixvano.android.sdcardbackup.view.DirectDataActivityBase;

public class ActivityMessageHandler extends Handler {
    public final DirectDataActivityBase myActivity;

    public ActivityMessageHandler(DirectDataActivityBase activity) {
        myActivity = activity;
    }

    private Object handle(int i, Object... os) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2: {
                Message msg = (Message) os[0];
                String msgID = CryptoUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x54D2));
                String msgString = CodecUtils.decryptString("", (short) (StateRegister.loadCachedHash() ^ 0x5D9C), (short) (StateRegister.loadCachedHash() ^ 0x3CA9));
                AppLog.trace(msgID, msgString);
                if (msg.what == 1) {
                    short opcode4 = (short) (SplitMixRandom.nextInt() ^ 0x6A6D);
                    int[] result4 = new int["".length()];
                    int len3 = 0;
                    CharReader codeTable3 = new CharReader("");

                    while (codeTable3.hasMore()) {
                        int ch = codeTable3.nextChar();
                        CodeTable acode = CodeTable.forCode(ch);
                        result4[len3] = acode.mapOut(acode.mapIn(ch) - (opcode4 ^ len3));
                        len3++;
                    }
                    String arg5 = new String(result4, 0, len3);
                    AppLog.debug(msgID, arg5);
                    DirectDataActivityBase.dispatchStatic(130257, myActivity);
                    myActivity.showConfirmDialog();
                    final Handler h = new Handler(myActivity.getMainLooper());
                    h.post(new StateCheckTask(this));
                }
                super.handleMessage(msg);

                AppLog.fine(msgID, msgString);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        handle(525548, msg);
    }
}
