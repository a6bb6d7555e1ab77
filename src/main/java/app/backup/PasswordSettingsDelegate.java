/*
 * Handles clicks for PasswordSettingsActivity on top of PermissionCheckClickListener. One reduced
 * id toggles visibility of the activity's password input, and every other id is passed to the
 * parent class's dispatch.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.PasswordSettingsActivity;

public class PasswordSettingsDelegate extends PermissionCheckClickListener {
    /**
     * Activity whose binding is fetched through PasswordSettingsActivity.dispatchAccessors on each
     * click.
     */
    public final PasswordSettingsActivity activity30;

    public PasswordSettingsDelegate(PasswordSettingsActivity activity, ActivityBase permissionProvider) {
        super(permissionProvider);
        this.activity30 = activity;
    }

    private Object handleClick(int id, Object... args) {
        // The id is reduced once here, and it is the reduced code, not the original id, that
        // reaches super.dispatch.
        int code = id % (1409605311 ^ SeedGenerator.seedInt());
        if (code == 1) {
            View view = (View) args[0];
            short shift = (short) (SeedGenerator2.nextRandomInt() ^ 61435);
            int[] iArr = new int["".length()];
            CharReader charReader = new CharReader("");
            int i = 0;
            while (charReader.hasMore()) {
                int number = charReader.nextChar();
                CodeTable cachedForCode = CodeTable.forCode(number);
                iArr[i] = cachedForCode.mapOut((shift ^ i) + cachedForCode.mapIn(number));
                i++;
            }
            String str = new String(iArr, 0, i);
            short seedInt = (short) (SeedGenerator.seedInt() ^ 54629);
            short seedInt2 = (short) (SeedGenerator.seedInt() ^ 46080);
            int[] iArr2 = new int["".length()];
            CharReader charReader2 = new CharReader("");
            int i2 = 0;
            while (charReader2.hasMore()) {
                int number2 = charReader2.nextChar();
                CodeTable cachedForCode2 = CodeTable.forCode(number2);
                iArr2[i2] = cachedForCode2.mapOut(seedInt + i2 + cachedForCode2.mapIn(number2) + seedInt2);
                i2++;
            }
            String str2 = new String(iArr2, 0, i2);
            // The trace and fine calls bracket the toggle with the same tag and message pair.
            AppLog.trace(str, str2);
            ((PasswordSettingsBinding) PasswordSettingsActivity.dispatchAccessors(319761, this.activity30)).passwordInput.togglePasswordVisibility();
            AppLog.fine(str, str2);
            return null;
        }
        // Any code other than 1 falls back to the parent listener's handling, and its result is
        // returned unchanged.
        return super.dispatch(code, args);
    }

    @Override
    public Object dispatch(int operationCode, Object... params) {
        return handleClick(operationCode, params);
    }
}
