package com.ixvano.android.sdcardbackup.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.os.UserManager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvano.android.sdcardbackup.AppLauncher;
import com.ixvano.android.sdcardbackup.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;

import app.backup.PrefsHelper;

/**
 * J1 terms consent and J2 the service-ended check, from the app's start. Accepting the terms stops in
 * VersionRecorder (Class.forName on a hidden class name), so the consent is recorded here through the app's own
 * preference writer that VersionRecorder ends with (PrefsHelper 238401: consent version 9).
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theLicenceButtonOpensTheBundledLicencePage() {
        Activity consent = AppLauncher.launch();
        consent.findViewById(R.id.buttonSoftwareLicense).performClick();
        Intent next = shadowOf(consent).getNextStartedActivity();
        assertEquals(LicenseAgreementActivity.class.getName(), next.getComponent().getClassName());
        LicenseAgreementActivity licence = Robolectric.buildActivity(LicenseAgreementActivity.class, next).setup().get();
        assertTrue(shadowOf((WebView) licence.findViewById(R.id.helpView)).getLastLoadedUrl().endsWith("license.html"));
    }

    @Test
    public void aRecordedConsentLetsTheStartPassOnToTheFunctionMenu() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsHelper.dispatch(238401, app, 9);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LaunchActivity.class);
        Activity launcher = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        Intent toConsent = shadowOf(launcher).getNextStartedActivity();
        Activity consent = Robolectric.buildActivity(UseConcentActivity.class, toConsent).setup().get();
        assertEquals(MenuSelectActivity.class.getName(), shadowOf(consent).getNextStartedActivity().getComponent().getClassName());
        assertTrue(consent.isFinishing());
    }

    @Test
    public void onASecondaryUserTheStartWarnsInsteadOfShowingTheTermsAndOkCloses() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(UserManager.class)).setIsSystemUser(false);
        Activity consent = AppLauncher.launch();
        assertNull(consent.findViewById(R.id.buttonAccept));
        AlertDialog warning = showingAlert();
        assertEquals(app.getString(R.string.dialog_message_subuser),
                ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        Button ok = warning.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(app.getString(R.string.dialog_button_ok), ok.getText().toString());
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(consent.isFinishing());
    }

    private static AlertDialog showingAlert() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
        }
        throw new AssertionError("no dialog showing");
    }

    @Test
    public void backOnTheTermsAsksBeforeLeavingAndExitCloses() {
        Activity consent = AppLauncher.launch();
        consent.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = showingAlert();
        assertEquals(consent.getString(R.string.dialog_message_app_exit_agree),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        assertFalse(consent.isFinishing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(consent.isFinishing());
    }

    @Test
    public void theTermsShowTheSdBackupPagesOnlyWithAnSdCardMounted() throws Exception {
        Activity withoutCard = AppLauncher.launch();
        assertFalse(withoutCard.findViewById(R.id.arrowRightButton).isShown());
        File sd = folder.newFolder("sd");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("sd", sd, "SD", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                        .setIsRemovable(true).build());
        Activity consent = AppLauncher.launch();
        ViewPager2 pager = consent.findViewById(R.id.viewPager);
        int page = pager.getCurrentItem();
        assertTrue(consent.findViewById(R.id.arrowLeftButton).isShown());
        consent.findViewById(R.id.arrowRightButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page + 1, pager.getCurrentItem());
    }

    @Test
    public void theServiceEndedCheckWithTheRemoteConfigDefaultsKeepsTheAppGoing() {
        Activity consent = AppLauncher.launch();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress != null);
        assertFalse(progress.isShowing());
        assertFalse(consent.isFinishing());
        assertNull(shadowOf(consent).getNextStartedActivity());
    }
}
