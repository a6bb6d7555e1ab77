/*
 * Takes the time chosen in a TimePickerDialog and stores the hour and then the minute on the
 * settings activity reached through the held listener. It then reads both values back and writes
 * them into the time button's label, using a format string built at run time. onTimeSet and
 * dispatch both go through one selector method.
 */
package app.backup;

import android.app.TimePickerDialog;
import android.widget.Button;
import android.widget.TimePicker;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.AutoExportSettingActivity;

/**
 * 時間設定リスナークラス
 */
public class AutoExportTimeListener implements TimePickerDialog.OnTimeSetListener {

    /**
     * Its activity field is the settings screen whose stored time and time button are updated.
     */
    public final TimePickerClickListener activity;

    public AutoExportTimeListener(TimePickerClickListener activity) {
        this.activity = activity;
    }

    /**
     * Work happens only when i modulo (0x5404debf XOR SeedGenerator.seedInt()) equals 4029. args
     * must then hold the TimePicker, the hour and the minute as Integers. Any other remainder
     * returns null and changes nothing.
     */
    private Object handleTimeSet(int i, Object... args) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4029: {
                TimePicker view = (TimePicker) args[0];
                int hour = (Integer) args[1];
                int minute = (Integer) args[2];
                // The label below is built from values read back through other selectors, so it
                // shows what the activity now holds.
                AutoExportSettingActivity.dispatchStatic(487738, this.activity.activity, hour);
                AutoExportSettingActivity.dispatchStatic(140988, this.activity.activity, minute);

                Button timeButton = (Button) this.activity.activity.findViewById(R.id.time_button);
                Object[] timeValues = {
                        ((Integer) AutoExportSettingActivity.dispatchStatic(498573, this.activity.activity)).intValue(),
                        ((Integer) AutoExportSettingActivity.dispatchStatic(455231, this.activity.activity)).intValue()
                };
                // Each character read is mapped through CodeMapping, raised by first, second and
                // its index, and mapped back. The array is sized from the same literal the reader
                // walks.
                short first = (short) (SeedGenerator.seedInt() ^ 0xffffaa1c);
                short second = (short) (SeedGenerator.seedInt() ^ 0xffffdfdf);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextId();
                    CodeMapping mapping = CodeMapping.of(ch);
                    codes[count] = mapping.decode(first + count + mapping.encode(ch) + second);
                    count++;
                }
                String writeTime = new String(codes, 0, count);
                // The hour is passed before the minute, so the format's placeholders must follow
                // that order and accept integers.
                timeButton.setText(String.format(writeTime, timeValues));
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handleTimeSet(i, args);
    }

    /**
     * The dialog's values are forwarded unchanged. Whether 426633 reaches the handled case depends
     * on the seed at run time.
     */
    @Override
    public void onTimeSet(final TimePicker view, final int hour, final int minute) {
        handleTimeSet(426633, view, hour, minute);
    }
}//AutoExportTimeListener
