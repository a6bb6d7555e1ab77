/*
 * Click handler that flips the scheduled-export checkbox on the AutoExportSettingActivity screen.
 * onClick forwards the clicked view into dispatch. The selected branch writes a trace log, inverts
 * the checkbox's checked state, and writes a second log with the same tag and message. The
 * activity is used only to look up the checkbox by id.
 */
package app.backup;

import android.view.View;
import android.widget.CheckBox;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.AutoExportSettingActivity;

// 자동 내보내기 예약 체크박스를 전환하는 클릭 리스너
public class AutoExportToggleListener implements View.OnClickListener {
    /**
     * Screen whose view tree holds R.id.check_schedule_on; it must be set before any click
     * arrives.
     */
    public final AutoExportSettingActivity activity;

    public AutoExportToggleListener(AutoExportSettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dispatch(263764, v);
    }

    public Object dispatch(int code, Object... args) {
        // The branch is picked by the remainder of code divided by a value built from
        // SeedGenerator.seedInt(). Any remainder other than 3700 returns null and does nothing.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            default:
                return null;
            case 3700: {
                View v = (View) args[0];
                {
                    String tag = BackupUtils.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x3670), (short) (StateRegister.loadCachedHash() ^ 0x36cb));
                    short key = (short) (SplitMixRandom.nextInt() ^ 0x3f91);
                    short step = (short) (SplitMixRandom.nextInt() ^ 0x53cb);
                    // The message is built one code point at a time. Each index is shifted through
                    // its CharMapper by ShiftTable.VALUES[n % length] XOR (n * step + key), since
                    // * and + bind tighter than ^.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        int value = mapper.toIndex(cp);
                        short[] shifts = ShiftTable.VALUES;
                        codes[n] = mapper.fromIndex(value - (shifts[n % shifts.length] ^ n * step + key));
                        n++;
                    }
                    String message = new String(codes, 0, n);
                    AppLog.trace(tag, message);
                    // findViewById returns null if the screen lacks this id, and isChecked would
                    // then throw.
                    CheckBox checkbox = (CheckBox) activity.findViewById(R.id.check_schedule_on);
                    // A checked box becomes unchecked and the reverse; setChecked also fires any
                    // change listener registered on the checkbox.
                    if (checkbox.isChecked()) {
                        checkbox.setChecked(false);
                    } else {
                        checkbox.setChecked(true);
                    }
                    AppLog.fine(tag, message);
                }
                return null;
            }
        }
    }
}
