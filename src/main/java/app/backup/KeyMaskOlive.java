package app.backup;

public class KeyMaskOlive extends ObfStatics {
}
