/*
 * Click handling tied to a RequestSAFExplanationActivity. dispatch routes each code into a private
 * invoke, where it is reduced modulo a seed-derived value. Selector 1 logs and passes the held
 * activity to RequestSAFExplanationActivity.staticDispatch. Every other selector goes to the base
 * listener's dispatch.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.RequestSAFExplanationActivity;

public class SafExplanationPresenter extends PermissionCheckClickListener {

    public final RequestSAFExplanationActivity activity;

    /**
     * Constructor.
     * @param requestSAFExplanationActivity 対象のActivity
     * @param activityBase 基底Activity
     */
    public SafExplanationPresenter(RequestSAFExplanationActivity requestSAFExplanationActivity, ActivityBase activityBase) {
        super(activityBase);
        // activity is the target later handed to staticDispatch, while activityBase goes to the
        // base class.
        activity = requestSAFExplanationActivity;
    }

    private Object invoke(int code, Object... args) {
        // The default branch passes this reduced selector, not the raw code, to super.dispatch.
        int selector = code % (0x5404debf ^ SeedGenerator.seedInt());
        Object obj = null;
        switch (selector) {
            case 1: {
                View v = (View) args[0];
                String tag = ReflectUtil.decodeKey("", (short) (PcgRandom.getSeedInt() ^ 0xffff9f3f));
                String logMessage = BitStringUtils.unshiftString("",
                        (short) (PcgRandom.getSeedInt() ^ 0xffffcaeb), (short) (PcgRandom.getSeedInt() ^ 0xffffeff8));
                AppLog.trace(tag, logMessage);
                // The call sits between entry and exit logs that share the same tag and message.
                RequestSAFExplanationActivity.staticDispatch(81363, activity);
                AppLog.fine(tag, logMessage);
                break;
            }
            default:
                obj = super.dispatch(selector, args);
                break;
        }
        return obj;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
