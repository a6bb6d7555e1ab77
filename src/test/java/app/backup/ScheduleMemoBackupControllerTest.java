package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;

import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoBackupManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScheduleMemoBackupControllerTest {

    @Test
    public void exportWithoutTheScheduleMemoAppReportsAnErrorAndEnds() {
        Application app = RuntimeEnvironment.getApplication();
        // The Schedule & Memo app is not on this device: its backup service cannot be bound.
        shadowOf(app).declareComponentUnbindable(
                new ComponentName(ScheduleMemoBackupManager.SERVICE_PACKAGE, ScheduleMemoBackupManager.SERVICE_CLASS));
        List<String> calls = new ArrayList<>();
        BackupProgressListener listener = (BackupProgressListener) Proxy.newProxyInstance(
                BackupProgressListener.class.getClassLoader(), new Class<?>[]{BackupProgressListener.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("toString") ? "listener" : null;
                    }
                    calls.add(method.getName() + (args == null ? "" : "(" + args[0] + ")"));
                    return null;
                });

        ScheduleMemoBackupController controller = new ScheduleMemoBackupController(app);
        controller.dispatch(207, listener);
        boolean requested = (Boolean) controller.dispatch(439, app.getFilesDir() + "/schedule.vcs");

        assertTrue(requested);
        assertEquals(List.of("onError(0)"), calls);
        assertFalse((Boolean) controller.dispatch(5205));
    }

    @Test
    public void theLibraryRunsInThisProcessOnlyWhenTheAppIsInstalledAndNoServiceIsForced() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(new ArchiveTask(app, false, CalendarUris.DEFAULT).module instanceof RemoteServiceBinder);

        PackageInfo scheduleMemo = new PackageInfo();
        scheduleMemo.packageName = ScheduleMemoBackupManager.SERVICE_PACKAGE;
        scheduleMemo.versionCode = 1;
        shadowOf(app.getPackageManager()).installPackage(scheduleMemo);

        assertTrue(new ArchiveTask(app, false, CalendarUris.DEFAULT).module instanceof ScheduleMemoBackupController);
        assertTrue(new ArchiveTask(app, true, CalendarUris.DEFAULT).module instanceof RemoteServiceBinder);
    }
}
