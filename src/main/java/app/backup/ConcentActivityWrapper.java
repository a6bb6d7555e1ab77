/*
 * Click listener built on PermissionCheckClickListener that holds a UseConcentActivity. One
 * dispatch case forwards the clicked View, together with that activity, to
 * UseConcentActivity.accessField. Every other remainder goes to the parent dispatch as the
 * already-reduced key, not as the original id.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.UseConcentActivity;

public class ConcentActivityWrapper extends PermissionCheckClickListener {

    public final UseConcentActivity concentActivity;

    public ConcentActivityWrapper(UseConcentActivity concent, ActivityBase base) {
        super(base);
        this.concentActivity = concent;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        int key = id % (0x5404debf ^ SeedGenerator.seedInt());
        switch (key) {
        case 1: {
            View v = (View) args[0];
            UseConcentActivity.accessField(103040, concentActivity, v);
        }
            break;

        default:
            return super.dispatch(key, args);
        }
        return null;
    }
}
