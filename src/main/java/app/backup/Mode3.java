package app.backup;

/** How the ledger counts sizes: as they are, or scaled by its {@link ValueScaler}. */
public enum Mode3 {
    STANDARD, SCALED;
}
