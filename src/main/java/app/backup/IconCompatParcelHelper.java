/*
 * Exposes IconCompatParcelizer's static read and write of an IconCompat over a VersionedParcel
 * through two public static wrappers, reachable because this class extends the parcelizer.
 */
package app.backup;

import androidx.core.graphics.drawable.IconCompat;
import androidx.core.graphics.drawable.IconCompatParcelizer;
import androidx.versionedparcelable.VersionedParcel;

public final class IconCompatParcelHelper extends IconCompatParcelizer {
		public static IconCompat readCompat(VersionedParcel in) {
				return IconCompatParcelizer.read(in);
		}

		public static void writeCompat(IconCompat compat, VersionedParcel out) {
				IconCompatParcelizer.write(compat, out);
		}
}
