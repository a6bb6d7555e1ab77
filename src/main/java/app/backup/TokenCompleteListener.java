/*
 * Passes the string result of a completed Task to the host application's DcmTracker through
 * dcmAuth, together with the app context, auth method and version name.
 */
package app.backup;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.obrefen.analytics.sdk.DcmTracker;

public class TokenCompleteListener implements OnCompleteListener<String> {
    public final AnalyticsApplication host;

    public TokenCompleteListener(AnalyticsApplication host) {
        this.host = host;
    }

    private Object handleTokenComplete(int id, Object... args) {
        if (id % (1409605311 ^ SeedGenerator.seedInt()) == 3705) {
            Task task = (Task) args[0];
            // Nothing happens for a failed task or when the host returns no tracker; failures are
            // neither retried nor logged.
            if (task.isSuccessful()) {
                String str = (String) task.getResult();
                DcmTracker dcmTracker = (DcmTracker) AnalyticsApplication.dispatchAccessors(373864, this.host);
                if (dcmTracker != null) {
                    dcmTracker.dcmAuth(this.host.getApplicationContext(), this.host.getAuthMethod(), this.host.getAppVersionName(), str);
                }
            }
        }
        return null;
    }

    public Object dispatch(int operationCode, Object... params) {
        return handleTokenComplete(operationCode, params);
    }

    @Override
    public void onComplete(Task<String> task) {
        // Relies on 14541 reducing to the 3705 case; otherwise completion is ignored.
        handleTokenComplete(14541, task);
    }
}
