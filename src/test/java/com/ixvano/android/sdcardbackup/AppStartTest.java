package com.ixvano.android.sdcardbackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartFromTheLauncherReachesTheTermsConsent() {
        Activity screen = AppLauncher.launch();
        assertEquals(".view.UseConcentActivity", screen.getComponentName().getShortClassName());
        assertTrue(screen.findViewById(R.id.buttonAccept).isShown());
        assertTrue(screen.findViewById(R.id.buttonSoftwareLicense).isShown());
    }
}
