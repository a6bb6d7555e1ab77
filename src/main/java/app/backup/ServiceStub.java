/*
 * Binder base for a RemoteCommands service. The constructor attaches the object under a built
 * descriptor. asInterface returns the local object when queryLocalInterface finds one, and
 * otherwise wraps the binder in RemoteServiceProxy2. onTransact reads transaction 1 into
 * sendCommand(int, Bundle).
 */
package app.backup;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub extends Binder implements RemoteCommands{
  public static final int FIRST_CALL_TRANSACTION = 1;

  public ServiceStub(){
  short key=(short)(RandomSeeds.randomInt() ^ 0x3ba0);
 int[] decoded=new int["".length()];
 CharReader reader=new CharReader("");
 int count=0;
 while (reader.hasMore()){
int code=reader.nextChar();
 CodeTable table=CodeTable.forCode(code);
 short mask=ShortTable.keyTable[count%ShortTable.keyTable.length];
 int value=(table.mapIn(code)-(mask^(key+count)));
 decoded[count]=table.mapOut(value);
 count++;
}
 String descriptor=new String(decoded, 0, count);
   // Registering this object under the descriptor means queryLocalInterface with the same string
   // returns it directly.
   this.attachInterface(this, descriptor);
  }

  public static RemoteCommands asInterface(IBinder obj){
  if ((obj==null)) {
		        return null;
		    }
		String descriptor=CodecUtils.decryptWithKey("", (short)(SeedGenerator.seedInt() ^ 0xffffd245));
 IInterface iin=obj.queryLocalInterface(descriptor);
 if (((iin!=null)&&(iin instanceof RemoteCommands))) {
      return (RemoteCommands)iin;
  }
  // Any binder without a matching local RemoteCommands gets a new proxy on each call.
  return new RemoteServiceProxy2(obj);
  }

  @Override
  public IBinder asBinder(){
  return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException{
  short key1=(short)(SeedGenerator.seedInt() ^ 0xffffaae4);
  short key2=(short)(SeedGenerator.seedInt() ^ 0xffffb21e);
 int[] decoded=new int["".length()];
 CharReader reader=new CharReader("");
 int count=0;
 while (reader.hasMore()){
int ch=reader.nextChar();
 CodeTable table=CodeTable.forCode(ch);
 int value=((table.mapIn(ch)-(key1+count))-key2);
 decoded[count]=table.mapOut(value);
 count++;
}
 String descriptor=new String(decoded, 0, count);
int transaction;
   // Only codes from 1 to 16777215, the range up to IBinder.LAST_CALL_TRANSACTION, have the
   // caller's interface token checked. System codes such as the one below skip the check.
   if ((1<=code&&16777215>=code)) {
       data.enforceInterface(descriptor);
     }
   transaction=code;
   // 1598968902 is IBinder.INTERFACE_TRANSACTION; it is answered by writing the descriptor to
   // reply.
   if (transaction==1598968902){
     reply.writeString(descriptor);
     return true;
   }
   // Reads an int and then a typed Bundle, so callers must write them in that order. No reply is
   // written.
   if (transaction==1){
     int command=data.readInt();
Bundle extras=(Bundle)ParcelWriter.readTypedObject(data, Bundle.CREATOR);
     this.sendCommand(command, extras);
     return true;
   }
   // Any other code goes to Binder's default handling.
   return super.onTransact(code, data, reply, flags);
  }

}
