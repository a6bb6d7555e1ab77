/*
 * A list that starts out holding FileKind FIRST, SECOND and THIRD in that order.
 */
package app.backup;

import java.util.ArrayList;

public class FileKindList extends ArrayList<FileKind> {
    public FileKindList() {
            this.add(FileKind.FIRST);
            this.add(FileKind.SECOND);
            this.add(FileKind.THIRD);
    }
}
