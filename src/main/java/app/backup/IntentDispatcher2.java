package app.backup;

/** A state of the request flow that other states hand on to by its own type. */
public abstract class IntentDispatcher2 extends BaseLauncher {
    public IntentDispatcher2(IntentDispatcher host, Object marker) {
        super(host, marker);
    }
}
