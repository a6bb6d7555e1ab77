/*
 * Routes numbered commands for a verification step that works on the CharScanner passed to the
 * constructor. verify runs the command path that takes an ActionRouter from the scanner and hands
 * it back to the scanner in a second scanner action. A second remainder returns
 * ResultCode2.LINE_END, and every other one goes to ActionRouter.invoke.
 */
package app.backup;

import java.text.ParseException;

public class DataSyncController extends ActionRouter {

    public final CharScanner dataManager;

    /**
     * コンストラクタ.
     *
     * @param dataManager 呼び出し元オブジェクト
     */
    public DataSyncController(CharScanner dataManager) {
        this.dataManager = dataManager;
    }

    /** {@inheritDoc} */
    @Override
    public void verify(TokenReader event) throws ParseException {
        handleCommand(151709, event);
    }

    private Object handleCommand(int cmd, Object... args) {
        // The reduced index, not the raw command, is what reaches super.invoke in the fallback
        // branch, so the superclass sees only the remainder.
        int index = cmd % (0x5404debf ^ SeedGenerator.seed());
        if (index == 5) {
            TokenReader event = (TokenReader) args[0];
            CharScanner dataManager = this.dataManager;
            // The inner call runs first and its result must be an ActionRouter, or the cast fails.
            // The event argument is read but not used.
            CharScanner.dispatchAction(319671, dataManager,
                    (ActionRouter) CharScanner.dispatchAction(92120, dataManager));
            return null;
        } else if (index == 2) {
            return ResultCode2.LINE_END;
        } else {
            return super.invoke(index, args);
        }
    }

    @Override
    public Object invoke(int command, Object... args) {
        return handleCommand(command, args);
    }
}
