package com.ixvano.android.sdcardbackup.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.ixvano.android.sdcardbackup.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J15: the settings screen as the options menu's settings item starts it. Its items' keys are hidden strings, so a
 * tap on an item matches none of BackupSettingsFragment's cases; what runs is the list itself.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void withoutThePartnerAppTheSettingsListAppInformationHelpAndTheCrashReportSwitch() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        PreferenceScreen screen = ((PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).getPreferenceScreen();
        assertEquals(3, screen.getPreferenceCount());
        assertEquals(settings.getString(R.string.disp_title_application_information), screen.getPreference(0).getTitle().toString());
        assertEquals(settings.getString(R.string.disp_title_help), screen.getPreference(1).getTitle().toString());
        assertTrue(screen.getPreference(2) instanceof CheckBoxPreference);
    }
}
