/*
 * Carries a target object together with an optional ISessionController binder and an optional
 * extras Bundle, and converts them to and from a Bundle. toBundle stores the instance itself as a
 * Parcelable, the binder through BundleCompat.putBinder and the extras as a nested Bundle, each
 * under a key decoded at call time. fromBundle reads those three entries back and rebuilds an
 * instance. Parceling writes only the target, so the binder and extras survive only through the
 * Bundle path. Equality and hashing look at the target alone.
 */
package app.backup;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.app.BundleCompat;

public final class TransferArgs implements Parcelable {

    /**
     * Android uses this creator to rebuild instances from a Parcel; the creator can only restore
     * the target, since that is all writeToParcel writes.
     */
    public static final Parcelable.Creator<TransferArgs> CREATOR = new TransferArgsCreator();

    public final Object target;

    /**
     * Unlike the final target, the binder and extras can be replaced after construction through
     * their setters.
     */
    public ISessionController binder;

    public Bundle extras;

    public TransferArgs(Object obj) {
        this(obj, null, null);
    }

    public TransferArgs(Object obj, ISessionController iSessionController) {
        this(obj, iSessionController, null);
    }

    public TransferArgs(Object obj, ISessionController iSessionController, Bundle bundle) {
        this.target = obj;
        this.binder = iSessionController;
        this.extras = bundle;
    }

    /**
     * Same as fromTokenWithBinder with no binder, so a null token gives null.
     */
    public static TransferArgs fromToken(Object obj) {
        return fromTokenWithBinder(obj, null);
    }

    public static TransferArgs fromBundle(Bundle bundle) {
        // A null bundle gives null rather than an exception.
        if (bundle == null) {
            return null;
        }
        ISessionController iSessionController = BinderCodec.fromBinder(BundleCompat.getBinder(bundle,
                BackupUtils.decodeOffset("",
                        (short) (KeyStream.getCachedInt() ^ 0xffff95ff), (short) (KeyStream.getCachedInt() ^ 0xffffef31))));
        Bundle extrasBundle = bundle.getBundle(ReflectUtil.decodeKey("",
                (short) (SeedGenerator2.nextRandomInt() ^ 0xffff84ab)));
        TransferArgs transferArgs = (TransferArgs) bundle.getParcelable(CryptoUtil.decodeText("",
                (short) (SplitMixRandom.nextInt() ^ 0x7097)));
        // With no stored parcelable there is nothing to rebuild, so the method returns null even
        // when a binder or extras were found. Otherwise the parceled copy supplies only the
        // target, and the binder and extras read above are attached to a new instance.
        if (transferArgs != null) {
            return new TransferArgs(transferArgs.target, iSessionController, extrasBundle);
        }
        return null;
    }

    public static TransferArgs fromTokenWithBinder(Object obj, ISessionController iSessionController) {
        if (obj != null) {
            // The stored target is whatever MediaSessionBridge.requireSessionToken returns for
            // obj, not necessarily obj itself.
            return new TransferArgs(MediaSessionBridge.requireSessionToken(obj), iSessionController);
        }
        return null;
    }

    public void setExtras(Bundle bundle) {
        this.extras = bundle;
    }

    public void setBinder(ISessionController iSessionController) {
        this.binder = iSessionController;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferArgs)) {
            return false;
        }
        TransferArgs transferArgs = (TransferArgs) obj;
        Object ownTarget = this.target;
        // Compares targets in a null-safe way: two null targets are equal, and a null target never
        // equals a non-null one.
        if (ownTarget == null) {
            return transferArgs.target == null;
        }
        Object otherTarget = transferArgs.target;
        if (otherTarget == null) {
            return false;
        }
        return ownTarget.equals(otherTarget);
    }

    public Bundle getExtras() {
        return this.extras;
    }

    public ISessionController getBinder() {
        return this.binder;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Agrees with equals: any instance with a null target hashes to 0, and otherwise the
        // target's own hash is used.
        Object ownTarget = this.target;
        if (ownTarget == null) {
            return 0;
        }
        return ownTarget.hashCode();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The instance goes in as a Parcelable, so only its target is written; the binder and
        // extras need the separate entries below.
        bundle.putParcelable(StringDecoder.decodeWith("", (short) (SplitMixRandom.nextInt() ^ 0x1611)), this);
        ISessionController iSessionController = this.binder;
        if (iSessionController != null) {
            // The key's characters are each shifted down by three times this short plus their
            // index.
            short shift = (short) (SplitMixRandom.nextInt() ^ 0x1052);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                codes[index] = table.mapOut(table.mapIn(ch) - (shift + shift + shift + index));
                index++;
            }
            // The binder is stored as a raw IBinder from asBinder(), which is why fromBundle must
            // convert it back through BinderCodec.fromBinder.
            BundleCompat.putBinder(bundle, new String(codes, 0, index), iSessionController.asBinder());
        }
        Bundle extrasBundle = this.extras;
        // The extras entry is written only when extras exist, so fromBundle may find no nested
        // bundle.
        if (extrasBundle != null) {
            bundle.putBundle(CryptoUtil2.decodeWithKeys("", (short) (SplitMixRandom.nextInt() ^ 0x4478), (short) (SplitMixRandom.nextInt() ^ 0x1d72)), extrasBundle);
        }
        return bundle;
    }

    public Object getTarget() {
        return this.target;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The target must be Parcelable or null here; any other type makes the cast throw
        // ClassCastException.
        parcel.writeParcelable((Parcelable) this.target, i);
    }
}
