package app.backup;

/** Where a backup found on the card stands: on the card, its mirror, pending, the target of a move, ... */
public enum TransferRequest {
    PRIMARY, SECONDARY, EXISTING, PENDING, MIRROR, TARGET;
}
