package app.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;

/**
 * J12: one phone's data reaches the other over the app's own sockets. Both phones are this app: the receiving
 * service owns the Wi-Fi Direct group, the sending service joins it. This host has no Wi-Fi Direct radio, so the
 * test does what the radio's callbacks do: the group-ready step publishes the owner's ports, and the group owner's
 * address (here this machine's loopback address) is handed to the joiner.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectTransferTest {

    @Test
    public void sendsPreparedDataToThePeer() throws Exception {
        ServiceController<SyncService> receiving = Robolectric.buildService(SyncService.class).create();
        ServiceController<MonitorService> sending = Robolectric.buildService(MonitorService.class).create();
        try {
            transfer(receiving.get(), sending.get());
        } finally {
            // both ends close their connections, as when the transfer's screens are left
            sending.destroy();
            receiving.destroy();
        }
    }

    private void transfer(SyncService receiver, MonitorService sender) throws Exception {
        receiver.connection.transport = null;
        receiver.start(true);
        ConnectionManager owner = receiver.connection;
        while (!bound((ServerSocket) ConnectionManager.access(14, owner))
                || !bound((ServerSocket) ConnectionManager.access(27, owner))) {
            Thread.sleep(20);
        }
        new TransferRunner(owner).dispatch(5336);

        File outbox = TransferManager.outbox(sender, FileKind.CALENDAR);
        outbox.mkdirs();
        byte[] data = new byte[100000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 31);
        }
        Files.write(new File(outbox, "schedule.vcs").toPath(), data);
        sender.targets.add(FileKind.CALENDAR);
        sender.connection.transport = null;
        sender.start(false);
        new TransferRunner(sender.connection).dispatch(796, InetAddress.getLoopbackAddress().getHostAddress());

        for (int i = 0; i < 200 && (receiver.result == null || sender.result == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals(TransferResult.SUCCESS, sender.result);
        assertEquals(TransferResult.SUCCESS, receiver.result);
        assertArrayEquals(data, Files.readAllBytes(
                new File(TransferSession2.inbox(receiver, FileKind.CALENDAR), "schedule.vcs").toPath()));
        assertEquals(FileKind.CALENDAR, receiver.getItemList().get(0));
        // what the complete screen shows for the kind on each side: moved, one file of one
        for (KeepAliveService side : new KeepAliveService[]{sender, receiver}) {
            SessionState4 entry = side.getTaskEntries().get(0);
            assertEquals(FileKind.CALENDAR, entry.kind);
            assertEquals(Codes.OK, entry.status);
            assertEquals(1, entry.total);
            assertEquals(1, entry.done);
        }
    }

    private static boolean bound(ServerSocket socket) {
        return socket != null && socket.isBound();
    }
}
