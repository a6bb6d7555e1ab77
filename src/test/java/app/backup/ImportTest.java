package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;

import com.ixvano.android.sdcardbackup.AppLauncher;
import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ImportMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    private File card;
    private ActivityController<ImportMainActivity> controller;

    @Before
    public void deviceWithStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        card = Environment.getExternalStorageDirectory();
        card.mkdirs();
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 4096, 2048, 2048);
        ShadowStatFs.registerStats(card, 4096, 2048, 2048);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).resetStorageVolumeList();
    }

    /** The user leaves the import screen: the next test's screen starts afresh. */
    @After
    public void leaveTheScreen() {
        controller.get().finish();
        controller.pause().stop().destroy();
    }

    @Test
    public void theImportScreenListsTheItemsOnTheCardWithTheExportsTables() {
        insertSdCard();
        Activity screen = openImport();

        String text = AppLauncher.describe(screen);
        assertTrue(text, text.contains(AppCheck.lookupValue(screen, ExportItem.CONTACTS)));
        assertFalse(text, text.contains(screen.getString(R.string.dialog_message_sd_access_error)));
        ImportEngine engine = (ImportEngine) ImportMainActivity.presenter;
        assertFalse(engine.loading);
        assertEquals(TypeRegistry.getAllTypes().size(), engine.loaded.size());
        assertTrue(engine.holders.containsKey(ExportItem.CONTACTS));
    }

    @Test
    public void withoutAnSdCardTheImportRefuses() {
        Activity screen = openImport();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(AppLauncher.describe(screen).contains(screen.getString(R.string.dialog_message_sd_access_error)));
    }

    private void insertSdCard() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("sdcard", card, "SD card", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                        .setIsRemovable(true).build());
    }

    /** Opens the import as the menu's import button does, and lets the listing of the card run. */
    private Activity openImport() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImportMainActivity.class);
        controller = Robolectric.buildActivity(ImportMainActivity.class, intent);
        Activity screen = controller.setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return screen;
    }
}
