package app.backup;

import java.util.ArrayList;
import java.util.Arrays;

/** The data kinds a direct transfer offers, in the order the transfer screens list them. */
public class DataKindRegistry {

    public static final ArrayList<FileKind> KINDS = new ArrayList<>(Arrays.asList(
            FileKind.PRIMARY, FileKind.SECONDARY, FileKind.STAGED, FileKind.DELTA, FileKind.DELTA_SECONDARY,
            FileKind.TOTAL_ONLY, FileKind.MEDIA_FIRST, FileKind.MEDIA_SECOND, FileKind.MEDIA_THIRD));

    public static ArrayList<FileKind> allKinds() {
        return KINDS;
    }

    public static ArrayList<FileKind> kinds() {
        return KINDS;
    }

    public static ArrayList<FileKind> getKinds() {
        return KINDS;
    }
}
