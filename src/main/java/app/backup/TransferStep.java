package app.backup;

/** Callback of the Wi-Fi Direct manager towards its connection (implemented by TransferRunner). */
public interface TransferStep {
    Object dispatch(int op, Object... args);
}
