/*
 * Ends the app's own process when run. It logs the current pid and then calls Process.killProcess
 * on that same pid. Posting it as a Runnable lets the caller choose the thread and the moment.
 */
package app.backup;

import android.os.Process;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

public class ProcessRestartTask implements Runnable {

    public final ActivityBase activityBase;

    public ProcessRestartTask(ActivityBase activityBase) {
        this.activityBase = activityBase;
    }

    // The selector is reduced by a runtime key to pick the branch
    private Object restartProcess(int selector, Object... args) {
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                int pid = Process.myPid();
                // The message places the pid between two strings returned by the decode helpers.
                String message = ReflectUtil.decodeLabel("", (short) (SeedGenerator.seedInt() ^ 0xffffd503)) + pid + BackupUtils.decodeOffset("", (short) (SeedGenerator.seedInt() ^ 0xffff92d4), (short) (SeedGenerator.seedInt() ^ 0xffffc3ea));
                String tag = ReflectUtil.decodeKey("", (short) (StateRegister.loadCachedHash() ^ 0x5e75));
                AppLog.debug(tag, message);
                // Process.myPid() is read again rather than reusing pid, but both calls give this
                // process's id. Killing the own pid ends the process, so the return below is not
                // expected to run.
                Process.killProcess(Process.myPid());
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return restartProcess(selector, args);
    }

    @Override
    public void run() {
        restartProcess(20822);
    }
}
