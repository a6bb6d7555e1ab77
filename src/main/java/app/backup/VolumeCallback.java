/*
 * A volume-provider callback for a session. When the provider currently attached to the session
 * reports a change, it builds a Dimensions event and hands it to session.dispatchEvent. The event
 * holds the session's volume type and audio stream, plus the provider's control mode, maximum and
 * current volume.
 */
package app.backup;

import androidx.media.VolumeProviderCompat;

public class VolumeCallback extends VolumeProviderCompat.Callback
{
    public final SessionHost session;

    public VolumeCallback(SessionHost session)
    {
        this.session = session;
    }

    @Override
    public void onVolumeChanged(VolumeProviderCompat provider)
    {
        // Compares references, so a callback from a provider that is no longer attached to the
        // session is ignored.
        if (session.volumeProvider != provider) {
            return;
        }

        Dimensions event = new Dimensions(
            session.volumeType,
            session.audioStream,
            provider.getVolumeControl(),
            provider.getMaxVolume(),
            provider.getCurrentVolume());

        session.dispatchEvent(event);
    }
}
