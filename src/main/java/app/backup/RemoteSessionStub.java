/*
 * Implements RemoteSessionInterface by sending each method into socketConnected with a fixed code
 * and its arguments; dispatch reaches the same method. socketConnected reduces the code modulo a
 * runtime SeedGenerator value. Each matched case only casts its arguments, and every path returns
 * null, so none of these calls changes state.
 */
package app.backup;

import android.os.IBinder;
import android.os.RemoteException;

public class RemoteSessionStub implements RemoteSessionInterface {
   private Object socketConnected(int code, Object... args) {
      switch(code % (SeedGenerator.seedInt() ^ 0x5404debf)) {
      case 406: {
         // The casts check argument types: a wrong type throws ClassCastException, and an empty
         // array throws ArrayIndexOutOfBoundsException.
         ProgressCallback callback = (ProgressCallback)args[0];
         break;
      }
      case 441: {
         ProgressCallback callback = (ProgressCallback)args[0];
         break;
      }
      case 590:
      case 755:
      case 864:
      case 5169:
      case 5358:
         break;
      case 877: {
         String tag = (String)args[0];
         break;
      }
      // This case needs four arguments, and the last must be a non-null Integer for the unboxing
      // to succeed.
      case 1261: {
         String first = (String)args[0];
         String second = (String)args[1];
         String third = (String)args[2];
         ((Integer)args[3]).intValue();
         break;
      }
      case 4292: {
         String tag = (String)args[0];
         break;
      }
      default:
         return null;
      }

      return null;
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.socketConnected(code, args);
   }

   @Override
   public void registerListener(ProgressCallback callback) throws RemoteException {
      this.socketConnected(260470, callback);
   }

   @Override
   public void unregisterListener(ProgressCallback callback) throws RemoteException {
      this.socketConnected(358029, callback);
   }

   @Override
   public void reset() throws RemoteException {
      this.socketConnected(16844);
   }

   @Override
   public IBinder asBinder() {
      // Always null, because socketConnected returns null on every path.
      return (IBinder)this.socketConnected(184967);
   }

   @Override
   public void cancel() throws RemoteException {
      this.socketConnected(103806);
   }

   @Override
   public void setTagContent(String tag) throws RemoteException {
      this.socketConnected(521005, tag);
   }

   @Override
   public void updateState(String first, String second, String third, int value) throws RemoteException {
      // The int is boxed to fit the Object varargs and unboxed again in the 1261 case.
      this.socketConnected(228817, first, second, third, Integer.valueOf(value));
   }

   @Override
   public void clearTag(String tag) throws RemoteException {
      this.socketConnected(96398, tag);
   }

   @Override
   public void pause() throws RemoteException {
      this.socketConnected(368175);
   }

   @Override
   public void resume() throws RemoteException {
      this.socketConnected(536322);
   }
}
