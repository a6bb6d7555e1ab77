package app.backup;

public class MaskProvider extends ObfStatics {
}
