/*
 * Parcelable.Creator for TransferArgs: createFromParcel reads one nested Parcelable and wraps it,
 * and newArray returns an array whose slots are all null.
 */
package app.backup;

import android.os.Parcel;
import android.os.Parcelable;

/** {@link TransferArgs} を Parcel から生成する Creator。 */
public final class TransferArgsCreator implements Parcelable.Creator<TransferArgs> {

  /** 配列を生成する。 */
  @Override
  public TransferArgs[] newArray(final int size) {
    return new TransferArgs[size];
  }

  @Override
  public TransferArgs createFromParcel(final Parcel source) {

    // Parcel オブジェクトから保存情報を復元する
    final Parcelable parcelable = source.readParcelable(null);
    return new TransferArgs(parcelable);
  }
}
