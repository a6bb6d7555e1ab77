package app.backup;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class ActivityRefreshTask implements Runnable {
    public final RingAcousticConnectionFragment fragment;

    public ActivityRefreshTask(RingAcousticConnectionFragment fragment) {
        this.fragment = fragment;
    }

    private Object refreshActivity(int action, Object... params) {
        switch (action % (0x5404debf ^ RuntimeKey.value())) {
            case 4568:
                ((DirectDataTransferPrepareActivity) fragment.getActivity()).dismissDialog();
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int action, Object... params) {
        return refreshActivity(action, params);
    }

    @Override
    public void run() {
        refreshActivity(26240);
    }
}
