package app.backup;

public class ConnectionOptions extends ObfStatics {
}
