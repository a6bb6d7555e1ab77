package app.backup;

public interface Dispatcher2 {

    Object handle(int eventType, Object... args);

    long computeLong(ExportItem anObject, EventType eType, long start, boolean includeDirections);
}
