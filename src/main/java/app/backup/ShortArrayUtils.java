package app.backup;

public class ShortArrayUtils extends ObfStatics {
}
