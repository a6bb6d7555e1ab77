package app.backup;

public class KeyTwist extends ObfStatics {
}
