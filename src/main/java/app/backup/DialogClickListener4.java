/*
 * Dialog button listener that clears the holder's dialog reference on any button press by routing
 * the click through its own id dispatcher.
 */
package app.backup;

import android.content.DialogInterface;

/**
 * ダイアログのボタン押下時の処理を実装するListener. <br>
 * 
 */
public class DialogClickListener4 implements DialogInterface.OnClickListener {

	public final DialogHolder holder;
	/**
	 * DialogClickListener4.
	 * コンストラクタ.
	 * @param patchHolder ダイアログの保持元
	 */
	public DialogClickListener4(final DialogHolder patchHolder) {
		this.holder = patchHolder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handleDialogClick(366704, dialog, which);
	}

	private Object handleDialogClick(int methodId, Object... args) {

		// The reduced id must equal 3698 for the reference to be cleared; any other result leaves
		// the holder unchanged.
		switch(methodId % (0x5404debf ^ DispatchKey.value())) {
		case 3698:
			DialogInterface dialog = (DialogInterface)args[0];
			int which = (int)args[1];

			holder.dialog = null;
		}
		return null;
	}

	public Object invoke(int methodId, Object... args) {
		return handleDialogClick(methodId,args);
	}

}
