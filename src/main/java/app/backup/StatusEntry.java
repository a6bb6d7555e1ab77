package app.backup;

/** One data kind's status in a peer's status record. */
public class StatusEntry {

    public final FileKind kind;
    public final ExportStage stage;

    public StatusEntry(FileKind kind, ExportStage stage) {
        this.kind = kind;
        this.stage = stage;
    }
}
