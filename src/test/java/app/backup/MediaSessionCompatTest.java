package app.backup;

import static org.junit.Assert.assertEquals;

import android.media.MediaDescription;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The media session compat copy: framework session callbacks reach the app's callback, descriptions convert. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaSessionCompatTest {

    private static final class Heard extends MediaSessionCallback {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onPlay() {
            calls.add("play");
        }

        @Override
        public void onPlayFromUri(Uri uri, Bundle extras) {
            calls.add("playFromUri " + uri);
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            calls.add("playFromMediaId " + mediaId);
        }

        @Override
        public void onPause() {
            calls.add("pause");
        }

        @Override
        public void onStop() {
            calls.add("stop");
        }

        @Override
        public void onPrepare() {
            calls.add("prepare");
        }

        @Override
        public void onPrepareFromMediaId(String mediaId, Bundle extras) {
            calls.add("prepareFromMediaId " + mediaId);
        }
    }

    @Test
    public void eachSessionCommandReachesItsOwnHandler() {
        Heard heard = new Heard();
        MediaSession.Callback session = (MediaSession.Callback) heard.callbackHolder;
        session.onPlay();
        session.onPlayFromUri(Uri.parse("content://media/1"), new Bundle());
        session.onPause();
        session.onStop();
        session.onPlayFromMediaId("7", new Bundle());
        session.onPrepare();
        session.onPrepareFromMediaId("8", new Bundle());
        assertEquals(List.of("play", "playFromUri content://media/1", "pause", "stop", "playFromMediaId 7",
                "prepare", "prepareFromMediaId 8"), heard.calls);
    }

    @Test
    public void aPlatformDescriptionKeepsItsTitleSubtitleAndDescription() {
        MediaInfo info = MediaInfo.fromPlatform(new MediaDescription.Builder().setMediaId("1")
                .setTitle("Title").setSubtitle("Subtitle").setDescription("Description").build());
        assertEquals("Title", info.getTitle());
        assertEquals("Subtitle", info.getSubtitle());
        assertEquals("Description", info.getDescription());
    }
}
