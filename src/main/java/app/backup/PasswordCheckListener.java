/*
 * Reacts to check changes on the password settings screen. When the changed button has the id of
 * the binding's encryptToggle, it passes the new state to the activity through one access code and
 * shows or hides passwordLayout to match; when it has the id of showPasswordToggle, it passes the
 * state through another access code. The binding and the state setters are reached only through
 * PasswordSettingsActivity.access with integer codes. Every callback that reaches case 3687 is
 * traced on entry and exit with the same tag and message, whichever branch runs.
 */
package app.backup;

import android.view.View;
import android.widget.CompoundButton;

import com.ixvano.android.sdcardbackup.view.PasswordSettingsActivity;

public class PasswordCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Read on every callback to fetch the binding and change its state, so it must be non-null.
     */
    public final PasswordSettingsActivity activity;

    public PasswordCheckListener(PasswordSettingsActivity activity) {
        this.activity = activity;
    }

    private Object handle(int command, Object... args) {
        switch (command % (0x5404debf ^ DispatchKey.seed())) {
            case 3687://onCheckedChanged
            {
                // args[0] and args[1] are the button and the boxed checked flag placed by
                // onCheckedChanged.
                CompoundButton button = (CompoundButton) args[0];
                boolean checked = (Boolean) args[1];
                // The tag is assembled code by code from CodeReader, each code passed through its
                // CharCodec with the key added three times plus the code's index.
                short tagKey = (short) (KeyShift.shift() ^ 0x441b);
                int[] tagCodes = new int["".length()];
                CodeReader tagReader = new CodeReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int code = tagReader.next();
                    CharCodec codec = CharCodec.of(code);
                    tagCodes[tagLength] = codec.toChar(tagKey + tagKey + tagKey + tagLength + codec.toValue(code));
                    tagLength++;
                }
                final String tag = new String(tagCodes, 0, tagLength);
                // The job message is built the same way, but each value is lowered by jobShift
                // plus the index and raised by jobOffset.
                short jobShift = (short) (KeyMask.mask() ^ 0xffff8fd3);
                short jobOffset = (short) (KeyMask.mask() ^ 0xffffd60a);
                int[] jobCodes = new int["".length()];
                CodeReader jobReader = new CodeReader("");
                int jobLength = 0;
                while (jobReader.hasNext()) {
                    int code = jobReader.next();
                    CharCodec codec = CharCodec.of(code);
                    jobCodes[jobLength] = codec.toChar(codec.toValue(code) - (jobShift + jobLength) + jobOffset);
                    jobLength++;
                }
                final String job = new String(jobCodes, 0, jobLength);
                AppLog.trace(tag, job);

                // Compares ids, not object references, to tell which toggle fired, and fetches the
                // binding afresh for each comparison.
                if (((PasswordSettingsBinding) PasswordSettingsActivity.access(319761, activity))
                        .encryptToggle.getId() == button.getId()) {
                    // Logs the new state appended to a fixed prefix.
                    AppLog.trace(tag, StringDecoder.decode("", (short) (KeyOffset.offset() ^ 0xffffaa45)) + checked);
                    // The activity's state is set before the password field's visibility, and GONE
                    // removes the field from layout rather than just hiding it.
                    if (checked) {
                        //チェックを付ける
                        ((Boolean) PasswordSettingsActivity.access(455212, activity, true)).booleanValue();
                        ((PasswordSettingsBinding) PasswordSettingsActivity.access(319761, activity))
                                .passwordLayout.setVisibility(View.VISIBLE);

                    } else {
                        //チェックを外す
                        ((Boolean) PasswordSettingsActivity.access(455212, activity, false)).booleanValue();
                        ((PasswordSettingsBinding) PasswordSettingsActivity.access(319761, activity))
                                .passwordLayout.setVisibility(View.GONE);
                    }
                } else if (((PasswordSettingsBinding) PasswordSettingsActivity.access(319761, activity))
                        .showPasswordToggle.getId() == button.getId()) {
                    // A button matching neither toggle skips both branches and only produces the
                    // entry and exit traces.
                    AppLog.trace(tag, StringUnmasker.unmask("", (short) (KeyOffset.offset() ^ 0xffffcf38)) + checked);
                    // Only the activity state changes here; no view visibility is touched in this
                    // branch.
                    if (checked) {
                        //チェックを付ける
                        ((Boolean) PasswordSettingsActivity.access(211403, activity, true)).booleanValue();
                    } else {
                        //チェックを外す
                        ((Boolean) PasswordSettingsActivity.access(211403, activity, false)).booleanValue();
                    }
                }
                // Exit trace uses the same tag and job as the entry trace.
                AppLog.fine(tag, job);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int command, Object... args) {
        return handle(command, args);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is autoboxed to Boolean and read back by case 3687 with a cast.
        handle(350439, buttonView, isChecked);
    }
}
