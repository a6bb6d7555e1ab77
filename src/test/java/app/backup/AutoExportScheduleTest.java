package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/**
 * Automatic export: a schedule's next run is a delayed WorkManager request that runs AutoExportWorker, and the delay
 * rules. (The stored schedules live in DataProvider, whose database name is one of the hidden strings: the schedule
 * screens and the worker's schedule lookup stop there.)
 */
@RunWith(RobolectricTestRunner.class)
public class AutoExportScheduleTest {

    @Test
    public void aSchedulesNextRunIsDelayedWorkThatTheWorkerRuns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        WorkManager workManager = WorkManager.getInstance(app);

        SyncScheduler.dispatch(10846, 1, app, 3_600_000L);

        List<WorkInfo> due = workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get();
        assertEquals(1, due.size());
        assertEquals(3_600_000L, due.get(0).getInitialDelayMillis());
        WorkManagerTestInitHelper.getTestDriver(app).setInitialDelayMet(due.get(0).getId());
        WorkInfo.State state = null;
        for (int i = 0; i < 100 && (state == null || !state.isFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            state = workManager.getWorkInfoById(due.get(0).getId()).get().getState();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state);
    }

    @Test
    public void theNextRunIsTheComingTimeAndTheMonthsLastDayStandsInForADayItLacks() {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.MINUTE, -30);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);

        // daily, at a time that has passed today: tomorrow
        Calendar daily = Calendar.getInstance();
        daily.setTimeInMillis(System.currentTimeMillis() + (Long) RecurrenceCalculator.calculate(238395, hour, minute));
        assertEquals(hour, daily.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, daily.get(Calendar.MINUTE));
        assertTrue(daily.after(Calendar.getInstance()));
        assertTrue(daily.getTimeInMillis() - System.currentTimeMillis() > 20 * 3_600_000L);

        // monthly on the 31st: that day, or the last day of a shorter month
        Calendar monthly = Calendar.getInstance();
        monthly.setTimeInMillis(System.currentTimeMillis() + (Long) RecurrenceCalculator.calculate(184216, 31, hour, minute));
        assertEquals(Math.min(31, monthly.getActualMaximum(Calendar.DAY_OF_MONTH)), monthly.get(Calendar.DAY_OF_MONTH));
        assertEquals(hour, monthly.get(Calendar.HOUR_OF_DAY));
        assertTrue(monthly.after(Calendar.getInstance()));
    }

    @Test
    public void aSynchronizedRunGoesOnWhenItsItemHasNoTask() {
        AnalyticsApplication.instance.setCollectionFlag(true);
        StackHolder modes = (StackHolder) StackHolder.dispatchStatic(59612);
        modes.items.add(SyncMode.SYNCHRONIZE);
        try {
            AutoExportManager manager = new AutoExportManager(RuntimeEnvironment.getApplication(), BackupMode.DEFAULT);
            manager.targets.add(ExportItem.CONTACTS);
            manager.targets.add(ExportItem.CALENDAR);
            manager.holders.put(ExportItem.CALENDAR, new StateHolder() { });
            manager.currentItem = ExportItem.CONTACTS;
            AutoExportController controller = new AutoExportController(manager, ExportItem.CONTACTS);
            controller.dispatch(2856);
            // the next item's task is handed on
            assertTrue(controller.handler.hasMessages(3));
        } finally {
            modes.items.remove(SyncMode.SYNCHRONIZE);
        }
    }
}
