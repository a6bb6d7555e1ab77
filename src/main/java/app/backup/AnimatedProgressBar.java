package app.backup;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The capacity bar of the export and import settings screens: a ProgressBar whose primary
 * (used) and secondary (selected) values move to their new value in a short animation.
 */
public class AnimatedProgressBar extends ProgressBar {
    public static final long DURATION_MS = 500L;

    public AnimatedProgressBar(Context context) {
        super(context);
    }

    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPrimaryProgressAnimated(int progress) {
        ObjectAnimator.ofInt(this, "progress", getProgress(), progress).setDuration(DURATION_MS).start();
    }

    public void setSecondaryProgressAnimated(int progress) {
        ObjectAnimator.ofInt(this, "secondaryProgress", getSecondaryProgress(), progress).setDuration(DURATION_MS).start();
    }
}
