package app.backup;

public class PaddingUtils extends ObfStatics {
}
