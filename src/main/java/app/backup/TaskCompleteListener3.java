/*
 * Forwards a finished Play services Task to InAppReviewHelper.dispatchReview; onComplete and the
 * public dispatch both pass their arguments to handleCompletion.
 */
package app.backup;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * {@link Task} 完了リスナー
 */
public final class TaskCompleteListener3 implements OnCompleteListener
{

    /**
     * Takes methodId modulo a value mixed from SeedGenerator.seedInt() and acts only when the
     * remainder is 3705; every path returns null.
     */
    private Object handleCompletion(int methodId, Object... args)
    {
        switch (methodId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3705:
                InAppReviewHelper.dispatchReview(503877, (Task)args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int methodId, Object... args) {
        return handleCompletion(methodId, args);
    }

    @Override
    public final void onComplete(Task task)
    {
        handleCompletion(263769, task);
    }
}
