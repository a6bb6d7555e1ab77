/*
 * Holds three progress drawable resource ids in the order progress_03, progress_02, progress_01,
 * tied to the AnimatedProgressBar2 passed in.
 */
package app.backup;

import com.ixvano.android.sdcardbackup.R;

import java.util.ArrayList;

/**
 * A list of progress drawable resources.
 */
public class ProgressIconList extends ArrayList<Integer> {
    public final AnimatedProgressBar2 owner;

    public ProgressIconList(AnimatedProgressBar2 instance){
        this.owner = instance;
        this.add(R.drawable.progress_03);
        this.add(R.drawable.progress_02);
        this.add(R.drawable.progress_01);
    }
}
