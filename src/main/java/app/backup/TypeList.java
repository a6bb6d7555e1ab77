/*
 * List of ExportItem values filled at construction, in order: contacts, primary, secondary,
 * photos, videos, music.
 */
package app.backup;

import java.util.ArrayList;

public class TypeList extends ArrayList<ExportItem> {

    public TypeList() {
        add(ExportItem.CONTACTS);
        add(ExportItem.PRIMARY);
        add(ExportItem.SECONDARY);

        add(ExportItem.PHOTOS);

        add(ExportItem.VIDEOS);
        add(ExportItem.MUSIC);

    }
}
