/*
 * Wraps android.media.MediaMetadata behind Object-typed parameters, so callers can hold metadata
 * without referring to that class. Every accessor casts its argument back to MediaMetadata, so
 * passing any other object fails with ClassCastException. readMetadata and writeToParcel form a
 * Parcel round trip.
 */
package app.backup;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.os.Parcel;

import java.util.Set;

/** {@link MediaMetadata} を Object 型のまま扱うためのヘルパー。 */
public class MediaMetadataHelper {

  /** Parcel から MediaMetadata を復元する。 */
  public static Object readMetadata(final Parcel in) {
    // Uses the platform CREATOR, so the Parcel must be positioned at data that
    // MediaMetadata.writeToParcel wrote.
    return MediaMetadata.CREATOR.createFromParcel(in);
  }

  /** Rating を取り出す。 */
  public static Object getRating(final Object metadata, final String key) {
    return ((MediaMetadata) metadata).getRating(key);
  }

  /** Bitmap を取り出す。 */
  public static Bitmap getBitmap(final Object metadata, final String key) {
    return ((MediaMetadata) metadata).getBitmap(key);
  }

  /** 長整数値を取り出す。 */
  public static long getLong(final Object metadata, final String key) {
    return ((MediaMetadata) metadata).getLong(key);
  }

  /** テキストを取り出す。 */
  public static CharSequence getText(final Object metadata, final String key) {
    return ((MediaMetadata) metadata).getText(key);
  }

  /** キーを全部取り出す。 */
  public static Set<String> getKeySet(final Object metadata) {
    return ((MediaMetadata) metadata).keySet();
  }

  /** Parcel に書き出す。 */
  public static void writeToParcel(final Object metadata, final Parcel dest, final int flags) {
    ((MediaMetadata) metadata).writeToParcel(dest, flags);
  }
}
