package app.backup;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

/**
 * Button listener of the result screens: a {@link PermissionCheckClickListener} whose subclasses take the click
 * (case 1) under the name each of them overrides (dispatch, invoke or perform).
 */
public abstract class ActionBase extends PermissionCheckClickListener {
    public ActionBase(ActivityBase activity) {
        super(activity);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return invoke(op, args);
    }

    public Object invoke(int op, Object... args) {
        return perform(op, args);
    }

    public Object perform(int op, Object... args) {
        return super.dispatch(op, args);
    }
}
