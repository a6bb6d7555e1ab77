package app.backup;

public class MaskKey extends ObfStatics {
}
