package app.backup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The file a backup is written to for another app (BackupThread7) is shared only below the app's own folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileShareTest {

    @Test
    public void aPathLeadingOutOfTheAppFolderIsNotShared() {
        FileShareHelper share = new FileShareHelper(RuntimeEnvironment.getApplication(), "com.example.reader");
        String root = (String) share.dispatch(108364);
        File outside = new File(new File(root).getParentFile(), "outside.txt");
        assertNull(share.dispatch(449695, root + "/../outside.txt", MimeConfig.READ));
        assertFalse(outside.exists());
    }
}
