package app.backup;

public class MaskGenerator extends ObfStatics {
}
