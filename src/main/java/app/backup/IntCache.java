package app.backup;

public class IntCache extends ObfStatics {
}
