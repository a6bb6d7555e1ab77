/*
 * A list preloaded, in this order, with six ExportItem values.
 */
package app.backup;

import java.util.ArrayList;

public class PzList extends ArrayList<ExportItem> {

    public PzList() {
        add(ExportItem.SMS);
        add(ExportItem.CONTACTS);
        add(ExportItem.CALL_LOG);
        add(ExportItem.BROWSER);
        add(ExportItem.MMS);
        add(ExportItem.WIFI);
    }
}
