package app.backup;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Export timing per item: the mode controller's times for the record items and the others. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExportTimingTest {

    @Test
    public void aRecordItemsTotalTimeIsZeroBeforeAnyRun() {
        ModeController controller = new ModeController(null, ExportItem.RECORD_PRIMARY);
        assertEquals(0L, controller.dispatch(5));
    }
}
