package app.backup;

public class KeyBank extends ObfStatics {
}
