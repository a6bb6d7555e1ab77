/*
 * Passes step changes from a progress source to the account model held by an
 * AccountCopyController. onStepChanged boxes the step and sends it to a switch-based handler. When
 * its case is selected, the handler logs and, if the controller has a model at that moment, sets
 * that model's state to the step. When there is no model, the step is dropped.
 */
package app.backup;

public class ProgressForwarder implements ProgressListener {
    /**
     * Controller whose model receives each step; fixed at construction.
     */
    public final AccountCopyController engine;

    public ProgressForwarder(AccountCopyController controller) {
        this.engine = controller;
    }

    private Object handleProgress(int _m, Object... _p) {
        switch (_m % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4309: {
                int step = ((Integer) _p[0]).intValue();
                String TAG = BackupUtils.decodeOffset("", (short) (StateRegister.loadCachedHash() ^ 8564), (short) (StateRegister.loadCachedHash() ^ 27370));
                // Decode the log message
                short seed = (short) (MersenneTwister.nextSeedInt() ^ 25884);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // Each index is lowered by seed plus its position to build the log message.
                    codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed + index));
                    index++;
                }
                String lm = new String(codes, 0, index);
                AppLog.trace(TAG, lm);
                // The model is looked up twice, once for the null check and again for the setState
                // call.
                if (((AccountModel) AccountCopyController.dispatchStatic(471388, this.engine)) != null) {
                    ((AccountModel) AccountCopyController.dispatchStatic(471388, this.engine)).setState(step);
                }
                AppLog.fine(TAG, lm);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onStepChanged(int i) {
        // The step is forwarded unchanged as a boxed Integer.
        handleProgress(486511, Integer.valueOf(i));
    }

    @Override
    public Object invoke(int _m, Object... _p) {
        return handleProgress(_m, _p);
    }
}
