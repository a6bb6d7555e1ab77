/*
 * Dialog click handler that starts an activity for an intent carrying this app's package name in
 * its data URI. The intent's action and URI scheme are assembled from shifted code points. The
 * intent is optionally marked as a new task, and after launch the activity's pending dialog is
 * invoked and forgotten. A trace entry and a fine entry under one tag and message bracket the
 * whole sequence.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class PrepareDialogClickListener2 implements DialogInterface.OnClickListener {
    public final DirectDataTransferPrepareActivity activity;
    public final boolean newTask;

    public PrepareDialogClickListener2(DirectDataTransferPrepareActivity activity, boolean newTask) {
        this.activity = activity;
        this.newTask = newTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and button id are boxed into the argument array that dispatch unpacks by
        // position.
        dispatch(496736, dialog, which);
    }

    public Object dispatch(int methodId, Object... args) {
        // Only remainder 3698 acts; methodId is reduced modulo a key-derived value, and any other
        // remainder returns null.
        switch (methodId % (0x5404debf ^ DispatchKey.get())) {
            case 3698:
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                String logTag = StringDecoder.decodeMasked("", (short) (ShiftSource.get() ^ 0x7541));
                short key = (short) (OffsetSource.get() ^ 0xffff8808);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                // Each code point is mapped to an index by its CharCodec, lowered by a
                // KeyTable.masks entry XORed with key + count, then mapped back. The mask entry
                // cycles by position, so with four masks position 5 uses masks[1]. Count also
                // sizes the final String.
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int index = codec.toIndex(ch);
                    short[] masks = KeyTable.masks;
                    codes[count] = codec.fromIndex(index - (masks[count % masks.length] ^ key + count));
                    count++;
                }
                String message = new String(codes, 0, count);
                AppLog.trace(logTag, message);
                AppLog.debug(logTag, KeyDecoder.decode("",
                        (short) (SaltSource.get() ^ 0x3a9b)));
                Intent intent = new Intent();
                short actionBase = (short) (ShiftSource.get() ^ 0x62ff);
                short actionOffset = (short) (ShiftSource.get() ^ 0x183f);
                int[] actionCodes = new int["".length()];
                CodePointReader actionReader = new CodePointReader("");
                int actionCount = 0;
                while (actionReader.hasNext()) {
                    int ch = actionReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Here each index is lowered by actionBase plus the position, then by
                    // actionOffset.
                    actionCodes[actionCount] = codec.fromIndex(codec.toIndex(ch) - (actionBase + actionCount) - actionOffset);
                    actionCount++;
                }
                intent.setAction(new String(actionCodes, 0, actionCount));
                // パッケージ名の設定
                String pkgName = activity.getPackageName();
                short schemeKey = (short) (StepSource.get() ^ 0x21d7);
                int[] schemeCodes = new int["".length()];
                CodePointReader schemeReader = new CodePointReader("");
                int schemeCount = 0;
                while (schemeReader.hasNext()) {
                    int ch = schemeReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Unlike the action loop, the scheme shift raises each index, by three times
                    // schemeKey plus the position.
                    schemeCodes[schemeCount] = codec.fromIndex(schemeKey + schemeKey + schemeKey + schemeCount + codec.toIndex(ch));
                    schemeCount++;
                }
                // Passing null as the fragment gives a URI of the form scheme:packageName with no
                // fragment part.
                intent.setData(Uri.fromParts(new String(schemeCodes, 0, schemeCount), pkgName,
                        null));
                // 新しいタスクとして開始
                if (newTask) {
                    // setFlags overwrites the flag set rather than adding to it; the intent has no
                    // other flags at this point.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Exceptions from the pre-launch hook are swallowed so the activity start still
                // runs.
                try {
                    LaunchHook.beforeStart();
                } catch (Exception e) {}
                activity.startActivity(intent);
                // 遷移前のダイアログを破棄
                activity.pendingDialog.invoke(86689);
                // pendingDialog must be non-null here because it is invoked unconditionally just
                // above; clearing the field afterwards keeps later code from reaching that dialog
                // again.
                activity.pendingDialog = null;
                // The fine entry pairs with the trace entry written before the intent was built,
                // using the same tag and message.
                AppLog.fine(logTag, message);
                return null;
            default:
                return null;
        }
    }
}
