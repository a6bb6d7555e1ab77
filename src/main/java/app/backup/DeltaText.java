package app.backup;

public class DeltaText extends ObfStatics {
}
