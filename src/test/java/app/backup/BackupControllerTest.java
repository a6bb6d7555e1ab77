package app.backup;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The one-kind worker's file filter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackupControllerTest {

    @Test
    public void excludingEmptyFilesKeepsTheOthers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File full = new File(app.getCacheDir(), "full.dat");
        try (FileOutputStream out = new FileOutputStream(full)) {
            out.write(1);
        }
        File empty = new File(app.getCacheDir(), "empty.dat");
        empty.createNewFile();
        ArrayList<File> kept = new BackupController(app).filterFiles(
                new ArrayList<>(Arrays.asList(full, empty)), true, false, null);
        assertEquals(Arrays.asList(full), kept);
    }
}
