package app.backup;

public class StringKey extends ObfStatics {
}
