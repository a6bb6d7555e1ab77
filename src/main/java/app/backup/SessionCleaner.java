package app.backup;

public class SessionCleaner extends ObfStatics {
}
