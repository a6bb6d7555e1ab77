/*
 * Handles a click on the import action of an ImportSettingFragment. It overrides dispatch so every
 * call first reaches handle, which deals with remainder 1 and passes other remainders to
 * ActionClickListener. If neither of two fragment maps holds a true value, it shows a no-data
 * message. Otherwise, if the controller has no items, it shows a select-import prompt, and if it
 * has items, it opens the confirm screen.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.R;

import java.util.Map;

public class ImportSelectionHandler extends ActionClickListener {
  /**
   * Source of the maps, the controller and the message calls used in the click case.
   */
  public final ImportSettingFragment activity;

  public ImportSelectionHandler(final ImportSettingFragment activity, final BaseFragment fragment) {
    super(fragment);
    this.activity = activity;
  }

  /**
   * Handles a click on the import action.
   */
  @SuppressWarnings({"boxing", "cast", "unchecked", "rawtypes"})
  private Object handle(final int __dispatch_code, final Object... args) {
    // The superclass also receives this reduced code, not the original.
    final int code = __dispatch_code % (0x5404debf ^ SeedGenerator.seedInt());
    switch (code) {
      case 1: {
        final View view = (View) args[0];
        final String tag = StringDecoder.decodePair("", (short) (KeyPad.value() ^ 0x7675), (short) (KeyPad.value() ^ 0x347f));
        // decoded log message
        final short key = (short) (KeyBase.value() ^ 0x770a);
        final int[] chars = new int[""
            .length()];
        final CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
          final int codePoint = reader.next();
          final CharShifter shifter = CharShifter.of(codePoint);
          chars[length] = shifter.fromIndex(shifter.toIndex(codePoint) - (key ^ length));
          length++;
        }
        final String message = new String(chars, 0, length);
        AppLog.trace(tag, message);
        final Map map = (Map) ImportSettingFragment.invokeStatic(428223, this.activity);
        // Autoboxes to Boolean.TRUE; containsValue compares with equals, so any true value counts.
        final Boolean selected = true;
        // Both maps must lack a true value; the second is fetched only when the first has none.
        if (!map.containsValue(selected) && !((Map) ImportSettingFragment.invokeStatic(428248, this.activity)).containsValue(selected)) {
          // 残っているファイルが無い場合の処理
          final ImportSettingFragment fragment = this.activity;
          fragment.invoke(379264, fragment.getString(R.string.dialog_message_no_data_can_import));
          AppLog.fine(tag, CryptoUtil2.decodeString("",
              (short) (KeyBase.value() ^ 0xdff)));
        } else if (((Controller) ImportSettingFragment.invokeStatic(189860, this.activity)).getItems().size() <= 0) {
          final ImportSettingFragment fragment = this.activity;
          fragment.invoke(54373, fragment.getString(R.string.dialog_message_select_import), false, null);
          AppLog.fine(tag, StringDecoder.decode("",
              (short) (KeyOffset.value() ^ 0xffff8f90)));
        } else {
          ((Controller) ImportSettingFragment.invokeStatic(189860, this.activity)).showConfirmScreen();
          // Repeats the opening log message.
          AppLog.trace(tag, message);
        }
        return null;
      }
      default:
        return super.dispatch(code, args);
    }
  }

  @Override
  public Object dispatch(final int __dispatch_code, final Object... args) {
    // Overriding dispatch sends superclass calls through handle too.
    return this.handle(__dispatch_code, args);
  }
}
