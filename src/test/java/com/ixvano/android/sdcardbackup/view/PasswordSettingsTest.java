package com.ixvano.android.sdcardbackup.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.AppLauncher;
import com.ixvano.android.sdcardbackup.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.backup.StackHolder;
import app.backup.SyncMode;

@RunWith(RobolectricTestRunner.class)
public class PasswordSettingsTest {

    @Test
    public void aShortPasswordIsRefused() {
        PasswordSettingsActivity screen = Robolectric.buildActivity(PasswordSettingsActivity.class).setup().get();

        ((CheckBox) screen.findViewById(R.id.password_encrypt_toggle)).setChecked(true);
        ((CheckBox) screen.findViewById(R.id.password_agree_toggle)).setChecked(true);
        ((EditText) screen.findViewById(R.id.password_input)).setText("short");
        ((EditText) screen.findViewById(R.id.password_confirm_input)).setText("short");
        screen.findViewById(R.id.password_submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.password_error_view).getVisibility());
        assertEquals(screen.getString(R.string.disp_password_settings_error_message_lowlength),
                ((TextView) screen.findViewById(R.id.password_error_text)).getText().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPasswordIsRefusedWhileAPeriodicBackupRuns() {
        StackHolder.getInstance().invoke(297999, SyncMode.BALANCE);
        try {
            PasswordSettingsActivity screen = Robolectric.buildActivity(PasswordSettingsActivity.class).setup().get();
            ((CheckBox) screen.findViewById(R.id.password_encrypt_toggle)).setChecked(true);
            ((CheckBox) screen.findViewById(R.id.password_agree_toggle)).setChecked(true);
            ((EditText) screen.findViewById(R.id.password_input)).setText("longenough");
            ((EditText) screen.findViewById(R.id.password_confirm_input)).setText("longenough");
            screen.findViewById(R.id.password_submit_button).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertFalse(screen.isFinishing());
            assertTrue(AppLauncher.describe(screen).contains(screen.getString(R.string.dialog_periodical_backup_running)));
        } finally {
            StackHolder.getInstance().invoke(6);
        }
    }
}
