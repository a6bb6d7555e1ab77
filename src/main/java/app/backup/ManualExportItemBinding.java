/*
 * A view binding for the manual-export list row layout. It finds the row's checkbox, icon, data
 * text and title text, and holds them in final fields. One static mode-switched method does three
 * jobs: it binds an existing row view, inflates without a parent, or inflates into a parent with
 * optional attaching. Both inflating paths finish by binding the new view. The root and container
 * fields always hold the same RelativeLayout. getRoot reads the root through a separate
 * mode-switched accessor.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * 手動エクスポート一覧項目(RCS)のViewBinding
 *
 */
public final class ManualExportItemBinding implements ViewBinding {

    /** ルートView */
    public final RelativeLayout root;

    /** チェックボックス */
    public final CheckBox checkBox;

    /** アイコンView */
    public final ImageView icon;

    /** コンテナView */
    public final RelativeLayout container;

    /** データ表示TextView */
    public final TextView dataText;

    /** タイトル表示TextView */
    public final TextView titleText;

    /**
     * コンストラクタ
     *
     * @param root_ RelativeLayout引数
     * @param checkBox_ CheckBox引数
     * @param icon_ ImageView引数
     * @param container_ コンテナView
     * @param dataText_ データTextView
     * @param titleText_ タイトルTextView
     */
    public ManualExportItemBinding(RelativeLayout root_, CheckBox checkBox_, ImageView icon_, RelativeLayout container_, TextView dataText_, TextView titleText_) {
        this.root = root_;
        this.checkBox = checkBox_;
        this.icon = icon_;
        this.container = container_;
        this.dataText = dataText_;
        this.titleText = titleText_;
    }

    /**
     * 統合メソッド：Viewへのバインド、またはLayoutInflaterからバインディングを生成
     *
     * @param mode モード指定
     * @param params modeに応じた引数
     * @return modeに応じた結果
     */
    public static Object bindOrInflate(int mode, Object... params) {
        ManualExportItemBinding binding;
        switch (mode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                {
                    // 子Viewを取得し、見つからない場合はそのIDのリソース名で例外を送出する
                    View rootView = (View) params[0];
                    // missingId is updated to the id being looked up before each lookup. When the
                    // chain stops, it names the first child that was not found. For example, if
                    // the checkbox and icon are found but textData is not, the exception names
                    // textData.
                    int missingId = R.id.checkBoxRcs;
                    CheckBox foundCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkBoxRcs);
                    if (foundCheckBox != null) {
                        missingId = R.id.iconRcs;
                        ImageView foundIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconRcs);
                        if (foundIcon != null) {
                            // The row's top-level view must itself be a RelativeLayout; otherwise
                            // this cast throws ClassCastException.
                            RelativeLayout rootLayout = (RelativeLayout) rootView;
                            missingId = R.id.textData;
                            TextView foundDataText = (TextView) ViewBindings.findChildViewById(rootView, R.id.textData);
                            if (foundDataText != null) {
                                missingId = R.id.textTitle;
                                TextView foundTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.textTitle);
                                if (foundTitleText != null) {
                                    // The same layout is passed as both root and container.
                                    binding = new ManualExportItemBinding(rootLayout, foundCheckBox, foundIcon, rootLayout, foundDataText, foundTitleText);
                                    break;
                                }
                            }
                        }
                    }
                    // This is reached only when a lookup returned null. The resource name is
                    // appended to a decoded prefix to form the exception message.
                    String resourceName = rootView.getResources().getResourceName(missingId);
                    throw new NullPointerException(CodecUtils.decryptText("",
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa616)).concat(resourceName));
                }
            case 4:
                // Case 4 inflates with no parent and without attaching, by re-entering this method
                // with three arguments.
                binding = (ManualExportItemBinding) bindOrInflate(455117, (LayoutInflater) params[0], null, false);
                break;
            case 5:
                {
                    LayoutInflater inflater_ = (LayoutInflater) params[0];
                    ViewGroup parent_ = (ViewGroup) params[1];
                    boolean attachToParent_ = (Boolean) params[2];
                    // The layout is always inflated with attachToRoot false. With true, inflate
                    // would return the parent rather than the row, and binding would look for the
                    // children in the wrong view.
                    View rootView = inflater_.inflate(R.layout.layout_manual_export_main_listitem_rcs, parent_, false);
                    if (attachToParent_) {
                        // Attaching requires a non-null parent; if the parent is null, addView
                        // throws NullPointerException.
                        parent_.addView(rootView);
                    }
                    // The new row is bound by re-entering this method with the single-view
                    // argument, so a missing child fails the same way as on an existing view.
                    binding = (ManualExportItemBinding) bindOrInflate(243813, rootView);
                    break;
                }
            default:
                return null;
        }
        return binding;
    }

    /**
     * ルートViewの取得
     *
     * @return RelativeLayout
     */
    private Object getRootInternal(int __mode, Object... __params) {
        // Case 1 returns the root field, and case 2461 re-enters dispatch with another mode. Any
        // other remainder yields null.
        RelativeLayout __result;
        switch (__mode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                __result = this.root;
                break;
            case 2461:
                __result = (RelativeLayout) dispatch(297991);
                break;
            default:
                return null;
        }
        return __result;
    }

    public Object dispatch(int __mode, Object... __params) {
        return getRootInternal(__mode, __params);
    }

    @Override
    public View getRoot() {
        // Returns whatever the accessor produces for this mode, so getRoot can return null if the
        // mode does not reduce to a handled case.
        return (View) getRootInternal(181255);
    }

}
