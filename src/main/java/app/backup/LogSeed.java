package app.backup;

public class LogSeed extends ObfStatics {
}
