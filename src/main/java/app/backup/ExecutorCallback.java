package app.backup;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * {@link ResultCallback4} を {@link Executor} によって処理できるようにするラッパークラスです。
 */
public class ExecutorCallback implements ResultCallback4 {
    public final ExecutorCallWrapper request;
    public final ResultCallback4 delegate;

    /**
     * コンストラクタです。
     *
     * @param request コールラッパークラスのインスタンス
     * @param delegate コールバック
     */
    public ExecutorCallback(ExecutorCallWrapper request, ResultCallback4 delegate) {
        this.request = request;
        this.delegate = delegate;
    }

    /**
     * レスポンス時の処理定義です。
     *
     * {@link ExecutorCallback#delegate} の {@link ResultCallback4#onResponse(HttpCall,ApiResult)}
     * を {@link Executor} で実行するようにします。
     *
     * @param call レスポンスを呼び出すコール
     * @param response レスポンス
     */
    @Override
    public void onResponse(HttpCall call, ApiResult response) {
        Executor executor = request.callbackExecutor;
        executor.execute(() -> {
            if (request.delegate.isCanceled()) {
                // キャンセル済みの場合は失敗として通知します。
                short key1 = (short) (SeedProvider.seed() ^ 0xffff95d5);
                short key2 = (short) (SeedProvider.seed() ^ 0xffff9ecc);
                int[] codes = new int["Damabh`^".length()];
                CodePointReader reader = new CodePointReader("Damabh`^");
                int i = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[i] = codec.fromKey(key1 + i + codec.toKey(ch) - key2);
                    i++;
                }
                delegate.onFailure(request, new IOException(new String(codes, 0, i)));
            } else {
                delegate.onResponse(request, response);
            }
        });
    }

    /**
     * エラー時の処理定義です。
     *
     * {@link ExecutorCallback#delegate} の {@link ResultCallback4#onFailure(HttpCall,Throwable)}
     * を {@link Executor} で実行するようにします。
     *
     * @param call レスポンスを呼び出すコール
     * @param t エラー
     */
    @Override
    public void onFailure(HttpCall call, Throwable t) {
        Executor executor = request.callbackExecutor;
        executor.execute(() -> delegate.onFailure(request, t));
    }
}
