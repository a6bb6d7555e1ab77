package app.backup;

public class BetaText extends ObfStatics {
}
