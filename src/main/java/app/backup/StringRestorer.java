package app.backup;

public class StringRestorer extends ObfStatics {
}
