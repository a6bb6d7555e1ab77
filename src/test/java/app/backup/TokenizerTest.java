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

    @Test
    public void trailingSpacesEndTheInput() throws Exception {
        List<Object> ends = new ArrayList<>();
        Thread parse = new Thread(() -> {
            try {
                new QuotedPrintableParser(input("\r\n  "), "UTF-8", null).parse();
            } catch (Exception e) {
                ends.add(e.getClass());
            }
            try {
                ends.add(new TextParser(input("ONE TWO  "), null).parse());
            } catch (Exception e) {
                ends.add(e);
            }
        });
        parse.setDaemon(true);
        parse.start();
        parse.join(10_000);
        assertEquals(List.of(ParseException.class, true), ends);
    }

    @Test
    public void aGroupValueEndsAtItsDelimiter() throws Exception {
        BufferedStreamReader reader = new BufferedStreamReader(input(""));
        byte[] data = "AB;CD".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(data, 0, reader.buffer, 0, data.length);
        reader.filledBuffer = data.length;
        List<Integer> records = new ArrayList<>();
        ParserBase handler = new ParserBase(null) {
            @Override
            public void skipRecord(BufferedStreamReader r, int length) {
                records.add(length);
            }
        };
        TextParser.parseBytes(reader, handler, new byte[]{';'});
        assertEquals(List.of(2), records);
        assertEquals(2, reader.position);
    }
}
