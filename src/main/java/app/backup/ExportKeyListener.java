/*
 * Handles key presses on a dialog shown by the export data confirmation screen. The search key is
 * consumed. The back key first triggers an operation on the activity and is then left unconsumed,
 * and every other key is left unconsumed. A trace line with a tag and name built at run time is
 * written on entry and again before the result is returned.
 */
package app.backup;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ixvano.android.sdcardbackup.view.ExportDataConfirmActivity;

/**
 * @(#) ExportKeyListener.java
 * <p>
 * エクスポートデータ確認画面のダイアログのキー操作を処理する
 */
public class ExportKeyListener implements DialogInterface.OnKeyListener {
    /**
     * The confirmation screen on which the back-key operation is run.
     */
    public final ExportDataConfirmActivity activity;

    public ExportKeyListener(ExportDataConfirmActivity activity) {
        this.activity = activity;
    }

    /**
     * Only remainder 3828, from i modulo (0x5404debf XOR SeedGenerator.seedInt()), does work and
     * returns a Boolean. Any other remainder returns null.
     */
    private Object handleKey(int i, Object... args) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3828: {
                DialogInterface dialog = (DialogInterface) args[0];
                int keyCode = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];
                // For the tag, each character's mapped code is lowered by three times shift plus
                // the index.
                short shift = (short) (MaskSeed.value() ^ 0x3b67);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagCount = 0;
                while (tagReader.hasMore()) {
                    int ch = tagReader.nextId();
                    CodeMapping mapping = CodeMapping.of(ch);
                    tagCodes[tagCount] = mapping.decode(mapping.encode(ch) - (shift + shift + shift + tagCount));
                    tagCount++;
                }
                String tag = new String(tagCodes, 0, tagCount);
                // For the method name, each code is raised by first and the index and lowered by
                // second.
                short first = (short) (SeedGenerator.seedInt() ^ 0xffffdf76);
                short second = (short) (SeedGenerator.seedInt() ^ 0xffff8087);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasMore()) {
                    int ch = nameReader.nextId();
                    CodeMapping mapping = CodeMapping.of(ch);
                    nameCodes[nameCount] = mapping.decode(first + nameCount + mapping.encode(ch) - second);
                    nameCount++;
                }
                String methodName = new String(nameCodes, 0, nameCount);
                AppLog.trace(tag, methodName);

                boolean returnVal;

                // Returning true for KEYCODE_SEARCH tells the dialog the key was handled, so
                // nothing else acts on it.
                if (KeyEvent.KEYCODE_SEARCH == keyCode) {
                    AppLog.trace(tag, methodName);
                    returnVal = true;
                } else {
                    // The activity operation runs before false is returned, so the dialog's own
                    // back handling still follows. If the operation throws, a trace is written and
                    // the Throwable is rethrown unchanged.
                    if (KeyEvent.KEYCODE_BACK == keyCode) {
                        try {
                            ExportDataConfirmActivity.dispatchStatic(178915, this.activity);
                        } catch (Throwable th) {
                            AppLog.trace(tag, methodName);
                            throw th;
                        }
                    }
                    AppLog.trace(tag, methodName);
                    returnVal = false;
                }
                return returnVal;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handleKey(i, args);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The result is unboxed to boolean, so if the selector returns null, this line throws
        // NullPointerException.
        return (Boolean) handleKey(415596, dialog, keyCode, event);
    }
}//ExportKeyListener
