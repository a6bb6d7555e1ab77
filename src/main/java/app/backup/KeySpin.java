package app.backup;

public class KeySpin extends ObfStatics {
}
