package app.backup;

public class AdaptiveState2 extends ObfStatics {
}
