package app.backup;

/** Told when the user confirms the PIN code both phones show. */
public interface PinCodeConfirmListener {
    void onPinCodeConfirmed();

    Object dispatch(int op, Object... args);
}
