package app.backup;

public class BetaSeed extends ObfStatics {
}
