package app.backup;

public class TraceKeys extends ObfStatics {
}
