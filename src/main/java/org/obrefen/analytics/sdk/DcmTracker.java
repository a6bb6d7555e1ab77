package org.obrefen.analytics.sdk;

import android.content.Context;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The analytics SDK's tracker: it holds the tracking server's address and authenticates the app's user there
 * through {@link DcmAuthThread}.
 */
public class DcmTracker {
    public static final String LOGGER_TAG = DcmTracker.class.getSimpleName();
    public static boolean dcmTrackLogFlg;
    public final URL trackerUrl;
    public String authMethod;

    public DcmTracker(String url) throws MalformedURLException {
        this.trackerUrl = new URL(url);
    }

    public void setAuthMethod(String authMethod) {
        this.authMethod = authMethod;
    }

    /** Sends the user id to the server's authentication method, with the app's version as referer. */
    public void dcmAuth(Context context, String method, String referer, String uid) {
        DcmAnalyticsApplication application = (DcmAnalyticsApplication) context.getApplicationContext();
        new DcmAuthThread().execute(trackerUrl.toString(), method, String.valueOf(application.getSiteId()), uid, referer);
    }
}
