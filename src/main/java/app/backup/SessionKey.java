package app.backup;

public class SessionKey extends ObfStatics {
}
