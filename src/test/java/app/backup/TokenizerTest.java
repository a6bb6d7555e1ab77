package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TokenizerTest {

    private static ByteArrayInputStream input(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void vCardReaderRefusesWhatIsNoTokenAtItsLine() throws Exception {
        List<String> heard = new ArrayList<>();
        Listener2 listener = new Listener2() {
            public Object invoke(int op, Object... args) {
                heard.add("event");
                return null;
            }
            public void onValue(String name, int offset) {
                heard.add("end " + name);
            }
            public void startDocument() {
                heard.add("start");
            }
            public void endDocument() {
                heard.add("finish");
            }
        };
        try {
            new QuotedPrintableParser(input("\r\n\r\n:x\r\n"), "UTF-8", listener).parse();
            fail();
        } catch (ParseException e) {
            assertEquals(3, e.getErrorOffset());
        }
        assertEquals(List.of("start"), heard);
    }

    @Test
    public void byteReaderReadsTokenLinesAndRefusesAColonAtItsLine() throws Exception {
        List<String> heard = new ArrayList<>();
        DocumentHandler handler = new DocumentHandler() {
            public void startDocument() {
                heard.add("start");
            }
            public void endDocument() {
                heard.add("finish");
            }
            public Object dispatch(int op, Object... args) {
                heard.add("event");
                return null;
            }
        };
        assertTrue(new TextParser(input("ONE TWO\r\n\r\nTHREE\r\n"), handler).parse());
        assertEquals(List.of("start", "finish"), heard);
        try {
            new TextParser(input("ONE\r\nTWO\r\nX:Y\r\n"), handler).parse();
            fail();
        } catch (ParseException e) {
            assertEquals(3, e.getErrorOffset());
        }
    }
}
