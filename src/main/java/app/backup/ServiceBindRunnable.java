/*
 * Runnable that logs a line, binds the fragment's activity to MonitorService using the connection
 * supplied by ActivityHost4, and then logs the same tag and message again.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public class ServiceBindRunnable implements Runnable{
   public final ActivityHost4 fragment;
   public ServiceBindRunnable(ActivityHost4 fragment){
      this.fragment=fragment;
   }
   private Object dispatch(int var,Object...args){
   switch (var % (0x5404debf ^ SeedGenerator.seedInt())){
      case 4568:{
         String tag = ReflectUtil.decodeKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0x1644));
         String message = CryptoUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x467e));
         AppLog.trace(tag, message);
         Intent intent = new Intent(fragment.getActivity(), MonitorService.class);
         // With BIND_AUTO_CREATE, the service is created if needed and kept while bound.
         fragment.getActivity().bindService(intent, (ServiceConnection) ActivityHost4.dispatchStatic(189818, fragment), Context.BIND_AUTO_CREATE);//対象のサービスに接続する
         AppLog.fine(tag, message);
         return null;
      }
      default:return null;
   }}
   public Object invoke(int var, Object... args) {
      return dispatch(var ,args);
   }
   @Override
   public void run() {
      // 4568 lands on case 4568 only if the magnitude of the seed-derived divisor exceeds 4568.
      dispatch(4568);
   }
}
