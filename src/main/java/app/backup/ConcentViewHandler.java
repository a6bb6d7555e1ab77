/*
 * Handles clicks on the UseConcentActivity screen using the same ordinal scheme: the ordinal is
 * reduced modulo the runtime divisor from KeyBase.current(). Remainder 1 calls
 * UseConcentActivity.handleStaticEvent with the stored activity, and every other remainder goes to
 * PermissionCheckClickListener's dispatch.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.UseConcentActivity;

/**
 *  コンセント画面のviewリスナ<br />
 *
 */
public class ConcentViewHandler extends PermissionCheckClickListener {
    /** コンセント画面のActivity */
    public final UseConcentActivity activity;

    /**
     *
     * コンストラクタ<br />
     * @param activity コンセント画面のActivity
     * @param abstractAction 基底Activity
     */
    public ConcentViewHandler(final UseConcentActivity activity, final ActivityBase abstractAction) {
        // The base-activity argument goes to the parent listener, while the screen activity is
        // kept here for the static call.
        super(abstractAction);

        this.activity = activity;
    }

    /***
     * this(自クラス)のメソッドの呼び出し時に使用
     * @param ord
     * @param params
     * @return 各メソッドの戻り値
     */
    @Override
    public Object dispatch(int ord, Object... params) {
        return handleViewEvent(ord, params);
    }

    /***
     * 実装メソッド
     * @param ord
     * @param params
     * @return 各メソッドの戻り値
     */
    private Object handleViewEvent(int ord, Object... params) {
        int reduced = ord % (0x5404debf ^ KeyBase.current());
        switch( reduced ){
            case 1:
                {
                    // params[0] is cast to View but not otherwise used; only the stored activity
                    // is passed on.
                    View view = (View)params[0];
                    UseConcentActivity.handleStaticEvent(379359, activity);
                    return null;
                }
            default:
                // The reduced value, not the original ord, is passed to the parent.
                return super.dispatch(reduced, params);
        }
    }

}
