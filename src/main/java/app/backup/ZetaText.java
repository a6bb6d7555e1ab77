package app.backup;

public class ZetaText extends ObfStatics {
}
