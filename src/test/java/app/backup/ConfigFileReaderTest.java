package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Map;

/** The reader of a backup file's parts (the import's messages) and its line stream. */
@RunWith(RobolectricTestRunner.class)
public class ConfigFileReaderTest {

    @Test
    public void theStreamReadsHighBytesAsTheirValues() throws Exception {
        PeekableBufferedInputStream in =
                new PeekableBufferedInputStream(new ByteArrayInputStream(new byte[]{(byte) 0xff, (byte) 0x80, 'A'}));
        assertEquals(0xff, in.read());
        assertEquals(0x80, in.read());
        assertEquals('A', in.read());
        assertEquals(-1, in.read());
    }

    @Test
    public void aFileWhoseReadsFailEndsTheScan() throws Exception {
        // Every read of this file fails with an I/O error.
        File failing = new File("/proc/self/mem");
        ScanCallback listener = new ScanCallback() {
            public void onFileScanned(Map<String, String> map, int size, int offset, File file, boolean flag) {
            }

            public Object dispatch(int code, Object... args) {
                return null;
            }
        };
        Thread scan = new Thread(() -> {
            try {
                new ConfigFileReader(listener, false, null).scan(failing);
            } catch (Exception expected) {
            }
        });
        scan.setDaemon(true);
        scan.start();
        scan.join(10_000);
        assertFalse(scan.isAlive());
    }

    @Test
    public void theStreamKeepsEmptyLines() throws Exception {
        PeekableBufferedInputStream in =
                new PeekableBufferedInputStream(new ByteArrayInputStream("a\n\nb\r\nc".getBytes()));
        assertEquals("a", new String(in.readLine()));
        assertEquals("", new String(in.readLine()));
        assertEquals("b", new String(in.readLine()));
        assertEquals("c", new String(in.readLine()));
        assertNull(in.readLine());
    }
}
