/*
 * Click listener for a MenuSelectActivity dialog: on click it clears the activity's damagedDialog
 * reference and writes the same message at trace and fine levels. The tag and message are each
 * rebuilt on every click. Each character code is shifted by a key that depends on its position and
 * on KeyTable.keys. Handling goes through handleDialogClick with a fixed id, and only case 3698
 * acts.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

/**
 * メニュー選択画面のダイアログ用クリック リスナー<br>
 */
public class MenuSelectDialogListener implements DialogInterface.OnClickListener {

    public final MenuSelectActivity menuActivity;

    /**
     *
     * @param activity メニュー選択アクティビティ
     */
    public MenuSelectDialogListener(MenuSelectActivity activity) {
        this.menuActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any id whose remainder is not 3698 returns null without clearing the dialog reference.
        handleDialogClick(57878, dialog, which);
    }

    private Object handleDialogClick(int id, Object... args) {
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) args[1];
                // Both shift parameters come from PcgRandom, XORed with constants and cut to
                // short.
                short tagKey = (short) (PcgRandom.getSeedInt() ^ 0xffffe9d5);
                short tagStep = (short) (PcgRandom.getSeedInt() ^ 0xfffff0e9);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.keys;
                    // In Java, + binds tighter than ^, so the offset is keys[i % keys.length] ^
                    // (2*tagKey + i*tagStep). The modulo makes the key table repeat for positions
                    // past its length.
                    tagCodes[tagLength] = codec.fromCode((keys[tagLength % keys.length] ^ tagKey + tagKey + tagLength * tagStep) + code);
                    tagLength++;
                }
                final String TAG = new String(tagCodes, 0, tagLength);
                short msgKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff801f);
                short msgStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa231);
                int[] msgCodes = new int["".length()];
                StringCursor msgCursor = new StringCursor("");
                int msgLength = 0;
                while (msgCursor.hasNext()) {
                    int ch = msgCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.keys;
                    // Here the offset is subtracted: keys[i % keys.length] ^ (i*msgStep + msgKey).
                    // For i=0 that is keys[0] ^ msgKey.
                    msgCodes[msgLength] = codec.fromCode(code - (keys[msgLength % keys.length] ^ msgLength * msgStep + msgKey));
                    msgLength++;
                }
                final String message = new String(msgCodes, 0, msgLength);
                AppLog.trace(TAG, message);
                // The field is cleared between the two log calls, so both messages bracket the
                // state change.
                menuActivity.damagedDialog = null;
                AppLog.fine(TAG, message);

                return null;
            }
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return handleDialogClick(id, args);
    }

}
