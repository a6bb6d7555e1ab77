package app.backup;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/** The progress ledger of an export or import: each item's state, and what it has used and still holds. */
@RunWith(RobolectricTestRunner.class)
public class LedgerTest {

    private static Ledger ledger() {
        return new Ledger(new Dispatcher2() {
            public Object handle(int eventType, Object... args) {
                return null;
            }

            public long computeLong(ExportItem item, EventType kind, long safe, boolean flag) {
                return safe;
            }
        });
    }

    @Test
    public void anItemTakenIntoTheLedgerStartsInitialAndOk() {
        Ledger ledger = ledger();
        ledger.invoke(29, ExportItem.CONTACTS, EventType.DEFAULT);
        assertEquals(Status2.INITIAL, ledger.query(12, ExportItem.CONTACTS, EventType.DEFAULT));
        assertEquals(ResultCode3.OK, ledger.query(13, ExportItem.CONTACTS, EventType.DEFAULT));
    }

    @Test
    public void aSubItemWithoutCountsHasItsUsageTakenOnce() {
        Ledger ledger = ledger();
        SessionState2 state = new SessionState2(ExportItem.CONTACTS, EventType.DEFAULT);
        ledger.accounts.put(ExportItem.CONTACTS, new LinkedHashMap<>(Map.of(EventType.DEFAULT, state)));
        state.enabled = true;
        state.index = 1000;
        state.total = 100;
        assertEquals(900L, ((Long) ledger.query(18)).longValue());
    }
}
