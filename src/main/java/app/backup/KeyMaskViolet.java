package app.backup;

public class KeyMaskViolet extends ObfStatics {
}
