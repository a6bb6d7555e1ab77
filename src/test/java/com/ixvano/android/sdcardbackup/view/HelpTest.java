package com.ixvano.android.sdcardbackup.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvano.android.sdcardbackup.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.backup.HelpLinkHandler;

/**
 * J13: help as ActivityBase case 70 (showHelp) starts it. The settings item that calls it has a hidden key (see
 * SettingsTest), so showHelp is called on the settings screen here. The page address and the in-app link prefix are
 * hidden strings ("", so the page loads "" and every tapped link stays in the help view).
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void showHelpOpensTheHelpViewAndATappedLinkLoadsInIt() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        settings.showHelp(0);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, next).setup().get();
        WebView view = help.findViewById(R.id.helpView);
        assertEquals("", shadowOf(view).getLastLoadedUrl());
        WebViewClient client = shadowOf(view).getWebViewClient();
        assertTrue(client instanceof HelpLinkHandler);

        assertTrue(client.shouldOverrideUrlLoading(view, request("http://localhost/help/next.html")));
        assertEquals("http://localhost/help/next.html", shadowOf(view).getLastLoadedUrl());
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }
}
