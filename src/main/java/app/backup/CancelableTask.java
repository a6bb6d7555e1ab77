package app.backup;

/**
 * Task that can be cancelled and yields a result.
 */
public interface CancelableTask extends Invocable {

    @Override
    Object invoke(int opcode, Object... args);

    void cancel();

    Ledger getResult();
}
