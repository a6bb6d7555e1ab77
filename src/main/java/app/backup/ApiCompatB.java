package app.backup;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

public class ApiCompatB {
    public static final String KEY_TEXT;

    static {
        int hash = StateRegister.loadCachedHash();
        int mask = (~91710494 & 0x48864e25 | ~1216761381 & 0x577641e) ^ 0xb20efddb;
        short firstKey = (short) (PcgRandom.getSeedInt() ^ (hash | 0xd0f2b7fd) & (~hash | ~-789399555));
        int seed = PcgRandom.getSeedInt();
        KEY_TEXT = BitStringUtils.shiftString("", firstKey,
                (short) ((seed | mask) & (~seed | ~mask)));
    }

    public static boolean isConnected(final Object mediaBrowser) {
        return ((MediaBrowser) mediaBrowser).isConnected();
    }

    public static String getRoot(final Object mediaBrowser) {
        return ((MediaBrowser) mediaBrowser).getRoot();
    }

    public static Object createConnectionCallback(final ServiceCallback2 mediaBrowserServiceCompatImpl) {
        return new MediaConnectionCallback<>(mediaBrowserServiceCompatImpl);
    }

    public static ComponentName getServiceComponent(final Object mediaBrowser) {
        return ((MediaBrowser) mediaBrowser).getServiceComponent();
    }

    public static void disconnect(final Object mediaBrowser) {
        ((MediaBrowser) mediaBrowser).disconnect();
    }

    public static void connect(final Object mediaBrowser) {
        ((MediaBrowser) mediaBrowser).connect();
    }

    public static void unsubscribe(final Object mediaBrowser, final String s) {
        ((MediaBrowser) mediaBrowser).unsubscribe(s);
    }

    public static Object createSubscription(final ResultCallback mediaBrowserServiceCompatImpl) {
        return new BrowseSubscription<>(mediaBrowserServiceCompatImpl);
    }

    public static void subscribe(final Object mediaBrowser, final String s, final Object o) {
        ((MediaBrowser) mediaBrowser).subscribe(s, (MediaBrowser.SubscriptionCallback) o);
    }

    public static Object getSessionToken(final Object mediaBrowser) {
        return ((MediaBrowser) mediaBrowser).getSessionToken();
    }

    public static Bundle getExtras(final Object mediaBrowser) {
        return ((MediaBrowser) mediaBrowser).getExtras();
    }

    public static Object createMediaBrowser(final Context context, final ComponentName componentName, final Object o, final Bundle bundle) {
        return new MediaBrowser(context, componentName, (MediaBrowser.ConnectionCallback) o, bundle);
    }
}
