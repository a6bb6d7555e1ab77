/*
 * Handles a click on an item of the auto-export selection list. Command 1 finds the clicked view's
 * position in the activity's itemViews and switches on the view id. Each id picks a toast string
 * resource, or for id 0 a call that passes the view itself, and sends it with the position to
 * AutoExportSelectActivity.dispatchStatic. After the search, command 1 makes one more activity
 * call and logs. Every other command goes to PermissionCheckClickListener's dispatch.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.AutoExportSelectActivity;

public class ExportSelectItemHandler extends PermissionCheckClickListener {

    /** アクティビティ */
    public final AutoExportSelectActivity activity;

    /**
     * コンストラクタ<br>
     *
     * @param args01 アクティビティ
     * @param args02 ベースアクティビティ
     */
    public ExportSelectItemHandler(final AutoExportSelectActivity args01, final ActivityBase args02) {
        // The base listener keeps the ActivityBase, while this class keeps the concrete selection
        // activity; both arguments may be the same object.
        super(args02);
        this.activity = args01;
    }

    private Object handleClick(final int pn, final Object...ArrayVars) {
        Object RVal = null;
        // The number is reduced modulo a seed-derived divisor before the switch, and the reduced
        // value, not pn, is what the default case forwards to the base class.
        final int command = pn % (0x5404debf ^ SeedGenerator.seedInt());

        switch(command){
        case 1: {
            // Command 1 expects the clicked View as its first argument; a missing argument throws
            // ArrayIndexOutOfBoundsException and a non-View throws ClassCastException.
            final View view = (View) ArrayVars[0];
            final String Tag = CodecUtils.decryptString("", (short)(KeyStream.getCachedInt() ^ 0xffffb1e2), (short)((KeyStream.getCachedInt() ^ 0xffffb813)));
            final String Msg = BackupUtils.decodeText("", (short)(KeyStream.getCachedInt() ^ 0xffffd081));

            AppLog.trace(Tag, Msg);

            // Linear search by equals; the break after the inner switch stops at the first match,
            // so a view listed twice only uses its first position.
            for (int dx = 0; dx < activity.itemViews.size(); dx = dx + 1) {

                if (view.equals(activity.itemViews.get(dx))) {
                    // Ids 10 and any id not listed reach default and show no toast, but the call
                    // after the loop still runs.
                    switch(view.getId()){
                    case 0:
                        AutoExportSelectActivity.dispatchStatic(27187, activity, view, dx);
                        break;
                    case 1:
                        AutoExportSelectActivity.dispatchStatic(157220, activity, R.string.toast_message_uninstall, dx);
                        break;
                    case 2:
                    // Ids 2 and 4 share one path: only the MULTIMEDIA item, when its package
                    // setting is empty or the installed app name is empty, shows a
                    // multimedia-specific string (uninstall for 2, internal for 4).
                    case 4:
                        // The item array returned by command 81371 is indexed with the same
                        // position as itemViews, so the two lists must stay in the same order.
                        if (((ExportItem[]) AutoExportSelectActivity.dispatchStatic(81371, activity))[dx].equals(ExportItem.MULTIMEDIA) == true) {
                            if (CalendarConfig.multimediaPackage.equals("") || AppCheck.getInstalledAppName(activity, CalendarConfig.multimediaPackage).equals("")) {
                                int id = (view.getId() == 2) ?
                                        R.string.toast_message_multimedia_uninstall :
                                            R.string.toast_message_multimedia_internal;
                                AutoExportSelectActivity.dispatchStatic(157220, activity, id, dx);
                                // Leaves the switch here so the generic no-exportable toast below
                                // is not also shown; every other id 2 or 4 click falls through to
                                // it.
                                break;
                            }
                        }
                        AutoExportSelectActivity.dispatchStatic(157220, activity, R.string.toast_message_no_exportable, dx);
                        break;
                    case 3:
                        AutoExportSelectActivity.dispatchStatic(157220, activity, R.string.message_disabled_app, dx);
                        break;
                    case 5:
                        AutoExportSelectActivity.dispatchStatic(157220, activity, R.string.toast_message_disagreement, dx);
                        break;
                    case 6:
                        AutoExportSelectActivity.dispatchStatic(157220, activity, R.string.toast_message_no_permission, dx);
                        break;
                    case 7:
                        AutoExportSelectActivity.dispatchStatic(157220, activity, R.string.toast_message_no_app_permission, dx);
                        break;
                    case 8:
                        AutoExportSelectActivity.dispatchStatic(157220, activity, R.string.toast_message_getting_app_permission, dx);
                        break;
                    case 9:
                        AutoExportSelectActivity.dispatchStatic(157220, activity, R.string.toast_mesage_app_version_up, dx);
                        break;
                    case 11:
                        AutoExportSelectActivity.dispatchStatic(157220, activity, R.string.toast_message_rcs_passcode_lock, dx);
                        break;
                    case 12:
                        AutoExportSelectActivity.dispatchStatic(157220, activity, R.string.toast_message_no_exportable, dx);
                        break;
                    case 13:
                        AutoExportSelectActivity.dispatchStatic(157220, activity, R.string.toast_message_getting_app_permission, dx);
                        break;
                    case 14:
                        AutoExportSelectActivity.dispatchStatic(157220, activity, R.string.toast_message_rcs_not_logged_in, dx);
                        break;
                    case 15:
                        AutoExportSelectActivity.dispatchStatic(157220, activity, R.string.toast_message_incompatible_version, dx);
                        break;
                    case 16:
                        AutoExportSelectActivity.dispatchStatic(157220, activity, R.string.toast_message_other_error, dx);
                        break;
                    default:
                        break;
                    }

                    break;
                }
            }
            // Runs after every command 1 click, whether or not the view was found in itemViews.
            AutoExportSelectActivity.dispatchStatic(363108, activity);
            AppLog.fine(Tag, Msg);
            break;
        }
        default:{
            RVal = super.dispatch(command, ArrayVars);
        break;}
        }
        return RVal;
    }

    /**
     * コマンドディスパッチャ
     * @param pn int
     * @param ArrayVars 引数も直接
     * @return 戻り値も直接
     */
    @Override
    public Object dispatch(final int pn, final Object... ArrayVars)
    {
        return handleClick(pn, ArrayVars);
    }
}
