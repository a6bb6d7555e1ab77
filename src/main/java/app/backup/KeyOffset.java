package app.backup;

public class KeyOffset extends ObfStatics {
}
