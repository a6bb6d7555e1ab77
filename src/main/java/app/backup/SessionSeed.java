package app.backup;

public class SessionSeed extends ObfStatics {
}
