package app.backup;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Static helpers shared by the export records: an XML text to a DOM document and back.
 */
public class AppConstants {
    public static Document parseDocument(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    public static String documentToString(Document document) throws Exception {
        StringWriter writer = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(writer));
        return writer.toString();
    }

    // 8: a data kind's number in a record; 14: a peer's device name as shown; 15: the PIN code both sides show for a device address;
    // 35: a device address as Wi-Fi P2P reports it
    public static Object runTask(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 8:
                return ((FileKind) args[0]).ordinal();
            case 14:
                return args[0] != null ? ((String) args[0]).trim() : "";
            case 15: {
                String address = (String) args[0];
                if (address == null) {
                    return null;
                }
                String hex = address.replace(":", "");
                int value = Integer.parseInt(hex.substring(Math.max(0, hex.length() - 4)), 16);
                return String.format(java.util.Locale.US, "%04d", value % 10000);
            }
            case 35:
                return args[0] != null ? ((String) args[0]).toLowerCase(java.util.Locale.US) : null;
            default:
                return null;
        }
    }
}
