package app.backup;

public class AdaptiveState extends ObfStatics {
}
