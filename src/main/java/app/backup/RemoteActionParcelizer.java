/*
 * Exposes RemoteActionCompatParcelizer's protected write and read as public static helpers that
 * serialise a RemoteActionCompat into a VersionedParcel and read one back.
 */
package app.backup;

import androidx.core.app.RemoteActionCompatParcelizer;
import androidx.versionedparcelable.VersionedParcel;

public final class RemoteActionParcelizer extends RemoteActionCompatParcelizer {
    public static void writeAction(androidx.core.app.RemoteActionCompat remoteActionCompat, VersionedParcel versionedParcel) {
        write(remoteActionCompat, versionedParcel);
    }

    public static androidx.core.app.RemoteActionCompat readAction(VersionedParcel versionedParcel) {
        return read(versionedParcel);
    }
}
