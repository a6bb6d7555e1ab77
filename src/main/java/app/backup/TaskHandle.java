package app.backup;

/**
 * 可操作任务
 */
public interface TaskHandle extends FragmentController {
    /**
     * 获取任务
     */
    Ledger getTask();

    @Override
    Object invoke(int code, Object... args);

    /**
     * 取消任务
     */
    void cancel();

}
