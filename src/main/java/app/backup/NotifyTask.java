/*
 * A TimerTask that, when the timer fires, wakes a thread waiting on a monitor object obtained from
 * QrCameraFragment, then runs a second QrCameraFragment action while still holding that monitor.
 * run and invoke both route through the private dispatch, which logs before and after the wake-up.
 */
package app.backup;

import java.util.TimerTask;

public class NotifyTask extends TimerTask {
   public final QrCameraFragment notifier;

   public NotifyTask(QrCameraFragment notifier) {
      this.notifier = notifier;
   }

   private Object dispatch(int code, Object... args) {
      switch (code % (0x5404debf ^ SeedKey.value())) {
         case 4568: {
            AppLog.i(TextUnmasker.decode("", (short) (SaltKey.value() ^ 0xffffa749)),
                  TextRevealer.decode("", (short) (MaskKey.value() ^ 0xffff9b68)));
            // notify() requires holding the monitor of the object it is called on, so both
            // dispatchAction(244012) calls must return the same object or
            // IllegalMonitorStateException is thrown.
            synchronized (QrCameraFragment.dispatchAction(244012, this.notifier)) {
               QrCameraFragment.dispatchAction(244012, this.notifier).notify();
               // This runs inside the synchronized block, so the woken thread cannot resume until
               // this action returns and the lock is released.
               QrCameraFragment.dispatchAction(141078, this.notifier);
            }
            short key = (short) (OffsetKey.value() ^ 0x77d4);
            short step = (short) (OffsetKey.value() ^ 0x4065);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int codePoint = cursor.next();
               CodeTable table = CodeTable.forCode(codePoint);
               codes[index] = table.mapOut(key + index + table.mapIn(codePoint) + step);
               index++;
            }
            AppLog.d(new String(codes, 0, index),
                  TextUnscrambler.decode("", (short) (NonceKey.value() ^ 0x550d)));
            return null;
         }
         default:
            return null;
      }
   }

   public Object invoke(int code, Object... args) {
      return this.dispatch(code, args);
   }

   @Override
   public void run() {
      this.dispatch(535532);
   }
}
