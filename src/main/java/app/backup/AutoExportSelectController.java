/*
 * Handles the click for the auto-export selection screen. It holds the AutoExportSelectActivity it
 * was built with and routes a selector through runAutoExportSelect. One case writes a trace log,
 * makes three static dispatch calls on that activity in a fixed order, then writes a second log.
 * Every other selector goes to PermissionCheckClickListener's dispatch.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.AutoExportSelectActivity;

public class AutoExportSelectController extends PermissionCheckClickListener {
  public final AutoExportSelectActivity activity13;

  public AutoExportSelectController(AutoExportSelectActivity activity, ActivityBase base) {
    super(base);
    activity13 = activity;
  }
  private Object runAutoExportSelect(int param, Object... varargs) {
    // The case comes from the remainder of param modulo the XOR of a constant with
    // SeedGenerator.seedInt(). If that XOR is zero, the % throws ArithmeticException.
    int mode = param % (0x5404debf ^ SeedGenerator.seedInt());
    switch (mode) {
      case 1:
        android.view.View v = (View)varargs[0];
        String tag = BitStringUtils.unshiftString("", (short)(SplitMixRandom.nextInt() ^ 0x380a), (short)(SplitMixRandom.nextInt() ^ 0x793e));
        
        short s1 = (short)(StateRegister.loadCachedHash() ^ 0x6dd7);
        int[] buf = new int["".length()];
        CharReader cr = new CharReader("");
        int idx = 0;
        // Each character's CodeTable maps it in, adds three times s1 plus its position, and maps
        // it back out. idx ends as the number of characters written into msg.
        while (cr.hasMore()) {
          int raw = cr.nextChar();
          CodeTable ct = CodeTable.forCode(raw);
          buf[idx] = ct.mapOut(s1 + s1 + s1 + idx + ct.mapIn(raw));
          idx++;
        }
        String msg = new String(buf, 0, idx);
        AppLog.trace(tag, msg);
        // The three selectors run in order on activity13. The third result is cast to Boolean and
        // unboxed but never stored, so a null result throws NullPointerException and a non-Boolean
        // result throws ClassCastException.
        AutoExportSelectActivity.dispatchStatic(525654, activity13, true);
        AutoExportSelectActivity.dispatchStatic(184321, activity13);
        ((Boolean) AutoExportSelectActivity.dispatchStatic(503973, activity13, true)).booleanValue();
        AppLog.fine(tag, msg);
        return null;
        
    }
    // Only the reduced mode is passed up, not the original param.
    return super.dispatch(mode, varargs);
  }

  @Override
  public Object dispatch(int param, Object... varargs) {
    return runAutoExportSelect(param, varargs);
  }
}
