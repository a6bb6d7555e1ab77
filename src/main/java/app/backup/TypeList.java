package app.backup;

import java.util.ArrayList;

public class TypeList extends ArrayList<ExportItem> {

    public TypeList() {
        add(ExportItem.FIRST_LISTED);
        add(ExportItem.PRIMARY);
        add(ExportItem.SECONDARY);

        add(ExportItem.FOURTH_LISTED);

        add(ExportItem.FIFTH_LISTED);
        add(ExportItem.SIXTH_LISTED);

    }
}
