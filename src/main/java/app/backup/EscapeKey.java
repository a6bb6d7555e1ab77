package app.backup;

public class EscapeKey extends ObfStatics {
}
