/*
 * Sends Message objects to a remote Messenger wrapped around the binder given at construction.
 * Each public method fills a Bundle whose string keys are computed at run time, then calls
 * sendMessage with a fixed what code and the caller's reply Messenger. sendPing and sendUnregister
 * send no Bundle. sendRegister and sendPackageInfo carry the same two values, the package name and
 * the stored extras, under codes 1 and 6. No method catches the RemoteException that send may
 * throw.
 */
package app.backup;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.core.app.BundleCompat;

public class RemoteClient
{
    /**
     * Message.obtain reuses a pooled message. arg1 is always 1, and data may be null. Any
     * RemoteException from send reaches the caller.
     */
    private void sendMessage(int what, Bundle data, Messenger replyTo) throws RemoteException
    {
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = 1;
        msg.setData(data);
        msg.replyTo = replyTo;
        remote.send(msg);
    }	
	
    public void sendPackageInfo(Context context, Messenger replyTo) throws RemoteException
    {
        Bundle bundle = new Bundle();
        // Bundle keys are stored encoded and decoded at runtime.
        short packageKey = (short)(KeySeed.get() ^ 0x3a48);
        int[] packageCodePoints = new int["".length()];
        CodePointIterator packageIterator = new CodePointIterator("");
        int packageIndex = 0;
        while (packageIterator.hasNext())
        {
            int codePoint = packageIterator.nextCodePoint();
            CodeTable table = CodeTable.forCode(codePoint);
            // The offset is packageKey XORed with the position, added to the mapped code point.
            packageCodePoints[packageIndex] = table.mapOut((packageKey ^ packageIndex) + table.mapIn(codePoint));
            packageIndex++;
        }
        bundle.putString(new String(packageCodePoints, 0, packageIndex), context.getPackageName());
        short extrasKey = (short)(MaskSeed.get() ^ 0xffffd4f3);
        short extrasStep = (short)(MaskSeed.get() ^ 0xffff9959);
        int[] extrasCodePoints = new int["".length()];
        CodePointIterator extrasIterator = new CodePointIterator("");
        int extrasIndex = 0;
        while (extrasIterator.hasNext())
        {
            int codePoint = extrasIterator.nextCodePoint();
            CodeTable table = CodeTable.forCode(codePoint);
            // Each output is extrasKey plus position plus mapped code point plus extrasStep.
            extrasCodePoints[extrasIndex] = table.mapOut(extrasKey + extrasIndex + table.mapIn(codePoint) + extrasStep);
            extrasIndex++;
        }
        // extras may be null, because Bundle accepts null values.
        bundle.putBundle(new String(extrasCodePoints, 0, extrasIndex), extras);
        sendMessage(6,bundle,replyTo);
    }

    /**
     * Puts the id string and the callback as a Parcelable, and sends them with code 5.
     */
    public void sendDataRequest(String id, BundleResultReceiver2 callback, Messenger replyTo) throws RemoteException
    {
        Bundle bundle = new Bundle();
        bundle.putString(TextDecoder.decodeWithKeys("",(short)(ShiftSeed.get() ^ 0x54a),(short)(ShiftSeed.get() ^ 0x2847)),id);
        bundle.putParcelable(KeyDecoder.decodeWithKey("",(short)(SaltSeed.get() ^ 0x59d4)),callback);
        sendMessage(5,bundle,replyTo);
    }

    public void sendPing(final Messenger replyTo) throws RemoteException
    {
        sendMessage(2, null, replyTo);
    }

    public void sendRegister(Context context, Messenger replyTo) throws RemoteException
    {
        final String pkg = context.getPackageName();

        Bundle bundle = new Bundle();
        // The package name goes in under one key and the constructor's extras under another, with
        // code 1.
        bundle.putString(LabelDecoder.decodeWithKeys("",(short)(SaltSeed.get() ^ 0x21e5),(short)(SaltSeed.get() ^ 0x1be1)),pkg);
        bundle.putBundle(NameDecoder.decodeWithKeys("",(short)(SeedGenerator.seedInt() ^ 0xffffdbec),(short)(SeedGenerator.seedInt() ^ 0xffffba2f)),extras);
        sendMessage(1,bundle,replyTo);
    }

    public void sendUnregister(Messenger replyTo) throws RemoteException
    {
        sendMessage(7, null, replyTo);
    }

    /**
     * Sends the id and an IBinder with code 4. BundleCompat.putBinder stores the binder in the
     * Bundle.
     */
    public void sendBinder(String id, IBinder binder, Messenger replyTo) throws RemoteException
    {
        Bundle bundle = new Bundle();
        // Bundle keys are stored encoded and decoded at runtime.
        short idKey = (short)(SaltSeed.get() ^ 0x5098);
        int[] idCodePoints = new int["".length()];
        CodePointIterator idIterator = new CodePointIterator("");
        int idIndex = 0;
        while (idIterator.hasNext())
        {
            int codePoint = idIterator.nextCodePoint();
            CodeTable table = CodeTable.forCode(codePoint);
            // The mapped code point is reduced by idKey XORed with the position.
            idCodePoints[idIndex] = table.mapOut(table.mapIn(codePoint) - (idKey ^ idIndex));
            idIndex++;
        }
        bundle.putString(new String(idCodePoints, 0, idIndex),id);
        BundleCompat.putBinder(bundle, TokenDecoder.decodeWithKey("",(short)(MaskSeed.get() ^ 0xffffef0c)),binder);
        sendMessage(4,bundle,replyTo);
    }

    /**
     * Sends the id, a data Bundle and a Parcelable callback with code 8.
     */
    public void sendCallbackRequest(String id, Bundle data, final BundleResultReceiver2 callback, Messenger replyTo) throws RemoteException
    {
        Bundle bnd = new Bundle();
        // Bundle keys are stored encoded and decoded at runtime.
        short idKey = (short)(KeySeed.get() ^ 0x6671);
        int[] idCodePoints = new int["".length()];
        CodePointIterator idIterator = new CodePointIterator("");
        int idIndex = 0;
        while (idIterator.hasNext())
        {
            int codePoint = idIterator.nextCodePoint();
            CodeTable table = CodeTable.forCode(codePoint);
            int mapped = table.mapIn(codePoint);
            short[] keys = KeyTable.values;
            // + binds tighter than ^, so the offset is keys[i] ^ (2*idKey + i). For example, key
            // 5, idKey 3 and i 1 give 5 ^ 7 = 2. The key table cycles by position, and an empty
            // table would divide by zero once any code point is read.
            idCodePoints[idIndex] = table.mapOut((keys[idIndex % keys.length] ^ idKey + idKey + idIndex) + mapped);
            idIndex++;
        }
        bnd.putString(new String(idCodePoints, 0, idIndex),id);
        bnd.putBundle(KeyDecoder.decodeWithKeys("",(short)(OffsetSeed.get() ^ 0x58e6),(short)(OffsetSeed.get() ^ 0x21b5)),data);
        short callbackKey = (short)(MaskSeed.get() ^ 0xffffba21);
        int[] callbackCodePoints = new int["".length()];
        CodePointIterator callbackIterator = new CodePointIterator("");
        int callbackIndex = 0;
        while (callbackIterator.hasNext())
        {
            int codePoint = callbackIterator.nextCodePoint();
            CodeTable table = CodeTable.forCode(codePoint);
            // Each output is three times callbackKey, plus the position, plus the mapped code
            // point.
            callbackCodePoints[callbackIndex] = table.mapOut(callbackKey + callbackKey + callbackKey + callbackIndex + table.mapIn(codePoint));
            callbackIndex++;
        }
        bnd.putParcelable(new String(callbackCodePoints, 0, callbackIndex),callback);
        sendMessage(8, bnd, replyTo);
    }

    /**
     * Carries the same three entries as sendCallbackRequest, with keys produced by different
     * decoders, and sends them with code 9.
     */
    public void sendNotifyRequest(String id, Bundle data, final BundleResultReceiver2 callback, Messenger replyTo) throws RemoteException
    {
        Bundle bnd = new Bundle();
        // Bundle keys are stored encoded and decoded at runtime.
        short idKey = (short)(MaskSeed.get() ^ 0xffffd09b);
        short idStep = (short)(MaskSeed.get() ^ 0xffffae7c);
        int[] idCodePoints = new int["".length()];
        CodePointIterator idIterator = new CodePointIterator("");
        int idIndex = 0;
        while (idIterator.hasNext())
        {
            int codePoint = idIterator.nextCodePoint();
            CodeTable table = CodeTable.forCode(codePoint);
            // The mapped code point is reduced by key plus position and then raised by idStep.
            idCodePoints[idIndex] = table.mapOut(table.mapIn(codePoint) - (idKey + idIndex) + idStep);
            idIndex++;
        }
        bnd.putString(new String(idCodePoints, 0, idIndex),id);
        bnd.putBundle(TagDecoder.decodeWithKey("",(short)(OffsetSeed.get() ^ 0x49ca)),data);
        bnd.putParcelable(TextDecoder.decodeWithKey("",(short)(MixSeed.get() ^ 0xffffd0f6)),callback);
        sendMessage(9, bnd, replyTo);
    }

    /**
     * Sends the id, an IBinder and a data Bundle with code 3.
     */
    public void sendBinderNotify(String id, IBinder binder, Bundle data, Messenger replyTo) throws RemoteException
    {
        Bundle bnd = new Bundle();
        // Bundle keys are stored encoded and decoded at runtime.
        short idKey = (short)(MixSeed.get() ^ 0xffff903f);
        int[] idCodePoints = new int["".length()];
        CodePointIterator idIterator = new CodePointIterator("");
        int idIndex = 0;
        while (idIterator.hasNext())
        {
            int codePoint = idIterator.nextCodePoint();
            CodeTable table = CodeTable.forCode(codePoint);
            // The mapped code point is reduced by three times idKey plus the position.
            idCodePoints[idIndex] = table.mapOut(table.mapIn(codePoint) - (idKey + idKey + idKey + idIndex));
            idIndex++;
        }
        bnd.putString(new String(idCodePoints, 0, idIndex),id);
        short binderKey = (short)(SeedGenerator.seedInt() ^ 0xffffed23);
        short binderStep = (short)(SeedGenerator.seedInt() ^ 0xffffa3e5);
        int[] binderCodePoints = new int["".length()];
        CodePointIterator binderIterator = new CodePointIterator("");
        int binderIndex = 0;
        while (binderIterator.hasNext())
        {
            int codePoint = binderIterator.nextCodePoint();
            CodeTable table = CodeTable.forCode(codePoint);
            // Each output is key plus position plus mapped code point, minus binderStep.
            binderCodePoints[binderIndex] = table.mapOut(binderKey + binderIndex + table.mapIn(codePoint) - binderStep);
            binderIndex++;
        }
        BundleCompat.putBinder(bnd, new String(binderCodePoints, 0, binderIndex),binder);
        bnd.putBundle(KeyDecoder.decodeWithKeyPair("",(short)(SeedGenerator.seedInt() ^ 0xfffff918),(short)(SeedGenerator.seedInt() ^ 0xffffaec8)),data);
        sendMessage(3, bnd, replyTo);
    }
    
    /**
     * This field is public, so reassigning it redirects every later send.
     */
    public Messenger remote;
    /**
     * This Bundle is sent unchanged, by sendRegister and sendPackageInfo only.
     */
    public Bundle extras;
    
    public RemoteClient(final IBinder remote, Bundle extras)
    {
        // Messenger(IBinder) expects a binder that came from a Messenger on the other side.
        this.remote = new Messenger(remote);
        this.extras = extras;
   }
}
