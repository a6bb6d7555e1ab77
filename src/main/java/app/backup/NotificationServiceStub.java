/*
 * Implements INotificationSideChannel with every notification call doing nothing and asBinder
 * returning null, so no Binder is available from it.
 */
package app.backup;

import android.support.v4.app.INotificationSideChannel;
import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteException;

public class NotificationServiceStub implements INotificationSideChannel {
   @Override
   public IBinder asBinder() {
      return null;
   }

   @Override
   public void cancel(String packageName, int id, String tag) throws RemoteException {
   }

   @Override
   public void cancelAll(String packageName) throws RemoteException {
   }

   @Override
   public void notify(String packageName, int id, String tag, Notification notification) throws RemoteException {
   }
}
