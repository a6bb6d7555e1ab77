/*
 * Adds a guard layer to BackupXmlHandler: every code sent through invoke, and every onValue call,
 * goes through dispatchGuard before anything reaches the superclass. Two cases are handled here,
 * and both can end by throwing WrappedRuntimeException with UNAVAILABLE. All other codes pass to
 * super.invoke.
 */
package app.backup;

// 调用码先取模再分派；不支持的操作抛出异常
public class GuardedSession extends BackupXmlHandler {

    public final AbstractTransferWorker source;

    public GuardedSession(AbstractTransferWorker source) {
        super(source);
        this.source = source;
    }

    private Object dispatchGuard(int methodCode, Object... args) {
        // The divisor is rebuilt from SeedGenerator.seedInt() on every call, so the case a given
        // code reaches depends on that seed. Codes that match no case here reach super.invoke with
        // the reduced code, not the original.
        int code = methodCode % (0x5404debf ^ SeedGenerator.seedInt());
        switch (code) {
            case 1149: {
                // A wrong argument type throws ClassCastException here, before the unconditional
                // throw below.
                String value = (String) args[0];
                ((Integer) args[1]).intValue();
                throw new WrappedRuntimeException(ResultCode3.UNAVAILABLE);
            }
            case 3109: {
                int mode = (Integer) args[0];
                char[] chars = (char[]) args[1];
                int start = (Integer) args[2];
                int length = (Integer) args[3];
                // The superclass processes the character range before the check runs, so its
                // effects stay in place even when the exception follows.
                super.invoke(301099, mode, chars, start, length);
                // invoke is the override here, so this call also passes through dispatchGuard
                // first.
                if ((Boolean) invoke(81273)) {
                    throw new WrappedRuntimeException(ResultCode3.UNAVAILABLE);
                }
                return null;
            }
            default:
                return super.invoke(code, args);
        }
    }

    @Override
    public Object invoke(int methodCode, Object... args) {
        return dispatchGuard(methodCode, args);
    }

    @Override
    public void onValue(String value, int dataType) {
        dispatchGuard(396663, value, dataType);
    }
}
