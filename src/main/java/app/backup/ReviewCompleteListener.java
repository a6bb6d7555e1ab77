/*
 * A completion listener for a Play Core review task. When the action remainder selects case 3705,
 * onComplete passes the finished Task, together with the stored ReviewManager and Context, to
 * InAppReviewHelper.dispatchReview. Other remainders are ignored and return null.
 */
package app.backup;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewCompleteListener implements OnCompleteListener {
    public final ReviewManager reviewManager;
    public final Context context;

    public ReviewCompleteListener(ReviewManager reviewManager, Context context) {
        this.reviewManager = reviewManager;
        this.context = context;
    }

    private Object handleComplete(int action, Object... args) {
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3705:
                Task it = (Task) args[0];
                // The task is forwarded as it is, and its outcome is not checked here.
                InAppReviewHelper.dispatchReview(368428, reviewManager, context, it);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onComplete(Task task) {
        handleComplete(231261, task);
    }

    public Object invoke(int action, Object... args) {
        return handleComplete(action, args);
    }
}
