/*
 * Passes a play-from-URI request, with its extras, to a MediaSessionCallback: deliverResult just
 * calls the listener's onPlayFromUri. The same callback also goes to BaseUriCallback's constructor
 * and is kept here typed as MediaSessionCallback for that call.
 */
package app.backup;

import android.net.Uri;
import android.os.Bundle;

/**
 * {@link android.net.Uri} を指定した再生要求をリスナーに渡すクラスです。
 */
public class PlaybackUriCallback
    extends BaseUriCallback
    implements ResultCallback2 {

    /**
     * リスナー
     */
    public final MediaSessionCallback listener;
    
    /**
     * コンストラクター
     * @param callback 呼び出し先のリスナー
     */
    public PlaybackUriCallback(final MediaSessionCallback callback) {
        super(callback);
        listener = callback;
    }

    @Override
    public void deliverResult(final Uri uri, final Bundle extras) {
        listener.onPlayFromUri(uri, extras);
    }
}
