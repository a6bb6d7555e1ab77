package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class PrepareCancelListener2 implements DialogInterface.OnCancelListener {
    public final DirectDataTransferPrepareActivity activity;

    public PrepareCancelListener2(DirectDataTransferPrepareActivity directDataTransferPrepareActivity) {
        this.activity = directDataTransferPrepareActivity;
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchAction(i, objArr);
    }

    private Object dispatchAction(int i, Object... objArr) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                String decodeString = BitStringUtils.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ -8715));
                String decodeText = ReflectUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 32755));
                AppLog.trace(decodeString, decodeText);
                this.activity.resetState2();
                this.activity.restartFlow();
                this.activity.finish();
                AppLog.fine(decodeString, decodeText);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        invoke(334179, dialogInterface);
    }
}
