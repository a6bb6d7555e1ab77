package com.ixvano.android.sdcardbackup.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.ixvano.android.sdcardbackup.R;

import app.backup.LicenseWebViewClient;
import app.backup.SeedGenerator;

/**
 * The software licence screen that the terms screen opens: the licence page shipped with the app in a web view, whose
 * links open in the browser.
 */
public class LicenseAgreementActivity extends ActivityBase {
    public WebView webView;

    public static Object invokeDispatch(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 93: {
                LicenseAgreementActivity activity = (LicenseAgreementActivity) args[0];
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) args[2])));
                    return true;
                } catch (ActivityNotFoundException e) {
                    return false;
                }
            }
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPendingState(true, false, true);
        setContentView(R.layout.layout_help);
        webView = (WebView) findViewById(R.id.helpView);
        webView.setWebViewClient(new LicenseWebViewClient(this));
        webView.loadUrl("file:///android_asset/license.html");
    }
}
