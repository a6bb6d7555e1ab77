package app.backup;

public class KeyOrigin extends ObfStatics {
}
