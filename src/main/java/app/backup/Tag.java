package app.backup;

public class Tag extends ObfStatics {
}
