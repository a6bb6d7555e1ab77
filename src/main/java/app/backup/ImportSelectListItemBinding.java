/*
 * View binding for the import-select list item layout. inflate turns the layout into views, and
 * bind collects each child view by id into final fields. bind checks every id in a fixed order and
 * stops at the first one that is absent, reporting that id's resource name in a
 * NullPointerException. As a result, a built binding holds no null child view among those looked
 * up by id.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ImportSelectListItemBinding implements ViewBinding {
	/**
	 * ルートレイアウト
	 */
	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * リストアイテムオートレイアウト
	 */
	@NonNull
	public final RelativeLayout autoLayout;

	/**
	 * リストアイテムチェックレイアウト
	 */
	@NonNull
	public final RelativeLayout checkLayout;

	/**
	 * リストアイテム件数テキスト
	 */
	@NonNull
	public final TextView countText;

	/**
	 * リストアイテム日付テキスト
	 */
	@NonNull
	public final TextView dateText;

	/**
	 * リストアイテム詳細レイアウト
	 */
	@NonNull
	public final ConstraintLayout detailLayout;

	/**
	 * リストアイテムデータ種別テキスト
	 */
	@NonNull
	public final TextView kindText;

	/**
	 * リストアイテムデータ種別ダミーテキスト
	 */
	@NonNull
	public final TextView kindDummyText;

	/**
	 * リストアイテムローディングテキスト
	 */
	@NonNull
	public final TextView loadingText;

	/**
	 * ルートコンテナレイアウト
	 */
	@NonNull
	public final ConstraintLayout rootContainer;

	/**
	 * リストアイテム暗号画像
	 */
	@NonNull
	public final ImageView secureIcon;

	/**
	 * リストアイテム暗号画像レイアウト
	 */
	@NonNull
	public final RelativeLayout secureLayout;

	/**
	 * リストアイテム暗号アイコンテキスト
	 */
	@NonNull
	public final TextView secureText;

	/**
	 * リストアイテムサイズ文字
	 */
	@NonNull
	public final TextView sizeText;

	/**
	 * リストアイテム時刻文字
	 */
	@NonNull
	public final TextView timeText;

	/**
	 * リストアイテム警告テキスト
	 */
	@NonNull
	public final TextView warningText;

	/**
	 * Called by bind; rootLayout and rootContainer receive the same root view, so both name one
	 * object.
	 */
	public ImportSelectListItemBinding(@NonNull ConstraintLayout rootLayout,
			@NonNull RelativeLayout autoLayout, @NonNull RelativeLayout checkLayout,
			@NonNull TextView countText, @NonNull TextView dateText,
			@NonNull ConstraintLayout detailLayout, @NonNull TextView kindText,
			@NonNull TextView kindDummyText, @NonNull TextView loadingText,
			@NonNull ConstraintLayout rootContainer, @NonNull ImageView secureIcon,
			@NonNull RelativeLayout secureLayout, @NonNull TextView secureText,
			@NonNull TextView sizeText, @NonNull TextView timeText, @NonNull TextView warningText) {
		this.rootLayout = rootLayout;
		this.autoLayout = autoLayout;
		this.checkLayout = checkLayout;
		this.countText = countText;
		this.dateText = dateText;
		this.detailLayout = detailLayout;
		this.kindText = kindText;
		this.kindDummyText = kindDummyText;
		this.loadingText = loadingText;
		this.rootContainer = rootContainer;
		this.secureIcon = secureIcon;
		this.secureLayout = secureLayout;
		this.secureText = secureText;
		this.sizeText = sizeText;
		this.timeText = timeText;
		this.warningText = warningText;
	}

	/**
	 * Returns the view passed as rootLayout, the top-level view of the layout.
	 */
	@Override
	@NonNull
	public View getRoot() {
		return rootLayout;
	}

	/**
	 * Inflates without a parent, so the root's layout params are not resolved against any
	 * container and nothing is attached.
	 */
	@NonNull
	public static ImportSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The inflater is always told not to attach, and the root is added here when attachToParent is
	 * true; parent must then be non-null or addView throws NullPointerException.
	 */
	@NonNull
	public static ImportSelectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.layout_fragment_dialog_import_select_data_list_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Throws NullPointerException naming the first missing id, or ClassCastException when rootView
	 * or a found child is not of the expected widget type.
	 */
	@NonNull
	public static ImportSelectListItemBinding bind(@NonNull View rootView) {
		// id is set before each lookup so that, after a break, it still names the view that was
		// not found.
		int id;
		// A break out of this labeled block is the only way to reach the error path; the normal
		// path returns from inside it.
		missingId: {
			id = R.id.list_item_auto_layout;
			RelativeLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
			if (autoLayout == null) {
				break missingId;
			}

			id = R.id.list_item_check_layout;
			RelativeLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
			if (checkLayout == null) {
				break missingId;
			}

			id = R.id.list_item_count;
			TextView countText = ViewBindings.findChildViewById(rootView, id);
			if (countText == null) {
				break missingId;
			}

			id = R.id.list_item_date;
			TextView dateText = ViewBindings.findChildViewById(rootView, id);
			if (dateText == null) {
				break missingId;
			}

			id = R.id.list_item_detail_layout;
			ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
			if (detailLayout == null) {
				break missingId;
			}

			id = R.id.list_item_kind;
			TextView kindText = ViewBindings.findChildViewById(rootView, id);
			if (kindText == null) {
				break missingId;
			}

			id = R.id.list_item_kind_dummy;
			TextView kindDummyText = ViewBindings.findChildViewById(rootView, id);
			if (kindDummyText == null) {
				break missingId;
			}

			id = R.id.list_item_loading;
			TextView loadingText = ViewBindings.findChildViewById(rootView, id);
			if (loadingText == null) {
				break missingId;
			}

			// The root itself is the container, so it is cast rather than looked up and needs no
			// null check.
			ConstraintLayout rootContainer = (ConstraintLayout) rootView;

			id = R.id.list_item_secure;
			ImageView secureIcon = ViewBindings.findChildViewById(rootView, id);
			if (secureIcon == null) {
				break missingId;
			}

			id = R.id.list_item_secure_layout;
			RelativeLayout secureLayout = ViewBindings.findChildViewById(rootView, id);
			if (secureLayout == null) {
				break missingId;
			}

			id = R.id.list_item_secure_text;
			TextView secureText = ViewBindings.findChildViewById(rootView, id);
			if (secureText == null) {
				break missingId;
			}

			id = R.id.list_item_size;
			TextView sizeText = ViewBindings.findChildViewById(rootView, id);
			if (sizeText == null) {
				break missingId;
			}

			id = R.id.list_item_time;
			TextView timeText = ViewBindings.findChildViewById(rootView, id);
			if (timeText == null) {
				break missingId;
			}

			id = R.id.list_item_warning;
			TextView warningText = ViewBindings.findChildViewById(rootView, id);
			if (warningText == null) {
				break missingId;
			}

			return new ImportSelectListItemBinding((ConstraintLayout) rootView, autoLayout, checkLayout, countText, dateText,
					detailLayout, kindText, kindDummyText, loadingText, rootContainer, secureIcon, secureLayout,
					secureText, sizeText, timeText, warningText);
		}
		// getResourceName turns the failing id into its package:type/entry name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		// The message is a decoded prefix followed by the missing name; the two short keys are
		// ShiftKey XORed with separate constants.
		throw new NullPointerException(StringDecoder.decode("",
				(short) (ShiftKey.get() ^ 0xffff9d50), (short) (ShiftKey.get() ^ 0xffffce45)).concat(missingId));
	}
}
