package com.ixvano.android.sdcardbackup.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.LayoutInflater;

import com.ixvano.android.sdcardbackup.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.StorageVolumeBuilder;

import app.backup.BackupMode;
import app.backup.EncodingWriter;
import app.backup.ExportFlow;
import app.backup.ExportItem;
import app.backup.ExportSettingFragment;
import app.backup.FileCache;
import app.backup.ItemList2;
import app.backup.LayoutExportConfirmBinding;
import app.backup.StorageHelper2;
import app.backup.TransferTask;

@RunWith(RobolectricTestRunner.class)
public class ManualExportTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The menu's export button opens the export screen on its settings page (choose data, start), not on a run;
     *  the controller is ready, so the page shows the card's space and takes the start. */
    @Test
    public void theExportScreenOpensOnItsSettingsWithAnSdCard() throws Exception {
        File sd = folder.newFolder("sd");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("sd", sd, "SD", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                        .setIsRemovable(true).setFsUuid("1234-5678").build());
        ShadowStatFs.registerStats(sd, 1000, 500, 500);
        File backups = new File(StorageHelper2.ROOT); // fixed once per process, as on a device: it may lie under an earlier test's storage
        backups.mkdirs();
        ShadowStatFs.registerStats(backups, 1000, 500, 500);
        ActivityController<ManualExportMainActivity> started = Robolectric.buildActivity(ManualExportMainActivity.class).setup();
        ManualExportMainActivity screen = started.get();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ExportSettingFragment);
        assertTrue(screen.findViewById(R.id.start_btn).isShown());
        assertTrue(screen.findViewById(R.id.start_btn).hasOnClickListeners());
        screen.finish();
        started.pause().stop().destroy();
    }

    /** The export confirm screen's binding holds the buttons' row and the buttons' wrapper as views of their own. */
    @Test
    public void theExportConfirmBindingKeepsTheButtonsRowApartFromTheWrapper() {
        LayoutExportConfirmBinding binding =
                LayoutExportConfirmBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertTrue(binding.buttonsLayout.findViewById(R.id.buttonSelect) != null);
        assertNotSame(binding.buttonsLayout, binding.buttonsWrapper);
    }

    /** The export confirm screen's select all and deselect all pass over a found backup that names no data kinds. */
    @Test
    public void selectAllAndDeselectAllTakeABackupWithoutDataKinds() {
        ExportFlow flow = new ExportFlow(RuntimeEnvironment.getApplication(), BackupMode.EXPORT);
        ExportItem item = flow.items.get(0);
        FileCache cache = new FileCache(item, flow.selectionsByItem.get(item), false);
        cache.entries.add(new TransferTask(0L, null, null, new long[1], new long[1], new long[1], new File[1][], "", true, new boolean[1]));
        flow.itemStore = new ItemList2();
        flow.itemStore.items.add(cache);
        flow.invoke(3416, true);
        flow.invoke(3416, false);
    }

    /** The export files' UTF-8 writer (EncodingWriter with Utf8CharEncoder) writes Japanese text and an emoji whole. */
    @Test
    public void theUtf8WriterWritesEveryCharacter() throws Exception {
        String text = "a\u00e9\u65e5\u672c\ud83d\ude00";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new EncodingWriter(out, "UTF-8").writeString(text);
        assertArrayEquals(text.getBytes(StandardCharsets.UTF_8), out.toByteArray());
    }
}
