package app.backup;

public class EpsilonText extends ObfStatics {
}
