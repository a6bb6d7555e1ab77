package com.ixvano.android.sdcardbackup.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;

import com.ixvano.android.sdcardbackup.AppLauncher;
import com.ixvano.android.sdcardbackup.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;

/** J16: the storage-access explanation asks the system picker for the SD card's folder tree. */
@RunWith(RobolectricTestRunner.class)
public class StorageAccessTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private RequestSAFExplanationActivity startExplanation() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(RequestSAFExplanationActivity.class, new Intent(app, RequestSAFExplanationActivity.class))
                .setup().get();
    }

    private void mountSdCard() throws Exception {
        File sd = folder.newFolder("sd");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("sd", sd, "SD", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                        .setIsRemovable(true).setFsUuid("1234-5678").build());
        ShadowStatFs.registerStats(sd, 1000, 500, 500);
    }

    @Test
    public void okOpensTheFolderPickerOfTheMountedSdCard() throws Exception {
        mountSdCard();
        RequestSAFExplanationActivity screen = startExplanation();
        screen.findViewById(R.id.execute_btn).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(65534, picker.requestCode);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
    }

    @Test
    public void aCancelledPickerWarnsThatTheSdCardFolderIsNeededAndTheExplanationStays() throws Exception {
        mountSdCard();
        RequestSAFExplanationActivity screen = startExplanation();
        screen.findViewById(R.id.execute_btn).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppLauncher.describe(screen).contains(screen.getString(R.string.dialog_message_no_sd_root_access)));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void withoutAnSdCardOkTellsOfTheStorageAccessErrorAndOpensNoPicker() {
        RequestSAFExplanationActivity screen = startExplanation();
        screen.findViewById(R.id.execute_btn).performClick();
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertTrue(AppLauncher.describe(screen).contains(screen.getString(R.string.dialog_message_storage_access_error_export_SAF)));
    }

    @Test
    public void aCapacityWarningRestoredAndDismissedDoesNotComeBackOnTheNextResume() throws Exception {
        mountSdCard();
        ShadowStatFs.registerStats(new File(folder.getRoot(), "sd"), 1000, 0, 0);
        ActivityController<RequestSAFExplanationActivity> controller = Robolectric.buildActivity(
                RequestSAFExplanationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RequestSAFExplanationActivity.class)).setup();
        controller.get().findViewById(R.id.execute_btn).performClick();
        assertNotNull(controller.get().capacityDialog);
        controller.recreate();
        RequestSAFExplanationActivity screen = controller.get();
        screen.capacityDialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.capacityDialog);
        controller.pause().resume();
        assertNull(screen.capacityDialog);
    }
}
