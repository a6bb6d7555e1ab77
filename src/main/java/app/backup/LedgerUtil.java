package app.backup;

public class LedgerUtil extends ObfStatics {
}
