package app.backup;

public interface ResultCallback4<T> {
    /**
     * レスポンスを受け取った際のコールバック
     * @param call              リクエストを行ったメソッド
     * @param response          アプリが受け取るレスポンス
     */
    void onResponse(HttpCall<T> call, ApiResult<T> response);

    /**
     * 通信に失敗したか、例外が発生した際のコールバック
     * @param call              リクエストを行ったメソッド
     * @param throwable         レスポンスではない場合のエラー情報
     */
    void onFailure(HttpCall<T> call, Throwable throwable);
}
