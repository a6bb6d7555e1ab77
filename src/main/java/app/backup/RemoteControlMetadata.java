/*
 * Extends LegacyMediaSession for a RemoteControlClient. buildMetadata adds an editable key when
 * the playback actions include bit 0x80, then copies up to three optional bundle values into the
 * editor. getActions adds flag 0x200 for the same bit, and setCallback installs a MetadataListener
 * or clears it to match the callback.
 */
package app.backup;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.media.RemoteControlClient;
import android.os.Bundle;
import android.os.Handler;

public class RemoteControlMetadata extends LegacyMediaSession {
    public RemoteControlMetadata(Context context, String sessionTag, ComponentName mbr, PendingIntent event) {
        super(context, sessionTag, mbr, event);
    }

    @Override
    public RemoteControlClient.MetadataEditor buildMetadata(Bundle bundle) {
        RemoteControlClient.MetadataEditor editor = super.buildMetadata(bundle);
        // A null playbackState counts as no actions, so the key becomes editable only when a state
        // with bit 0x80 exists.
        if (((playbackState == null ? 0L : playbackState.getActions()) & 0x80L) != 0L) {
            editor.addEditableKey(268435457);
        }
        if (bundle == null) {
            // A null bundle returns the editor from the superclass plus the editable key, skipping
            // every lookup.
            return editor;
        }
        short key = (short) (SeedGenerator2.nextRandomInt() ^ 0x2c5);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int counter = 0;
        while (reader.hasMore()) {
            int c = reader.nextChar();
            CodeTable table = CodeTable.forCode(c);
            codes[counter] = table.mapOut(key + counter + table.mapIn(c));
            counter++;
        }
        String firstKey = new String(codes, 0, counter);
        // Each key is copied only if present, so an absent entry leaves the editor's existing
        // value.
        if (bundle.containsKey(firstKey)) {
            editor.putLong(8, bundle.getLong(firstKey));
        }
        String secondKey = CharDecoder.decodeText("", (short) (RandomSeeds.randomInt() ^ 0xffffcb46));
        if (bundle.containsKey(secondKey)) {
            editor.putObject(101, bundle.getParcelable(secondKey));
        }
        short key2 = (short) (SeedGenerator.seedInt() ^ 0xffffe3f8);
        short offset2 = (short) (SeedGenerator.seedInt() ^ 0xffffe83a);
        int[] codes2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int counter2 = 0;
        while (reader2.hasMore()) {
            int c = reader2.nextChar();
            CodeTable table = CodeTable.forCode(c);
            // Each character is shifted up by key2 + position - offset2.
            codes2[counter2] = table.mapOut(key2 + counter2 + table.mapIn(c) - offset2);
            counter2++;
        }
        String thirdKey = new String(codes2, 0, counter2);
        if (bundle.containsKey(thirdKey)) {
            editor.putObject(268435457, bundle.getParcelable(thirdKey));
        }
        return editor;
    }

    @Override
    public int getActions(long superActions) {
        int actions = super.getActions(superActions);
        // The test reads superActions, not the mapped result: 0x80 in superActions adds 0x200,
        // otherwise the superclass value is returned unchanged.
        return (superActions & 0x80L) != 0L ? actions | 0x200 : actions;
    }

    @Override
    public void setCallback(MediaSessionCallback callback, Handler handler) {
        super.setCallback(callback, handler);
        // A null callback removes the listener so the client no longer forwards metadata updates.
        if (callback == null) {
            remoteControlClient.setMetadataUpdateListener(null);
        } else {
            MetadataListener listener = new MetadataListener(this);
            remoteControlClient.setMetadataUpdateListener(listener);
        }
    }
}
