/*
 * A list that starts holding ExportItem.PRIMARY followed by ExportItem.SECONDARY.
 */
package app.backup;

import java.util.ArrayList;

public class DefaultTypeList extends ArrayList<ExportItem> {

    public DefaultTypeList() {
        add(ExportItem.PRIMARY);
        add(ExportItem.SECONDARY);
    }
}
