package app.backup;

public class KeyTweak extends ObfStatics {
}
