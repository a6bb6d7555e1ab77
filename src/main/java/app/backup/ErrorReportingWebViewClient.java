/*
 * WebViewClient that turns main-frame load errors and URL override queries into numbered commands
 * handled by dispatch. dispatch reduces the id modulo a seed-derived value. The error case unpacks
 * the view, error code, description and URL and returns null. The override case returns false,
 * which lets the WebView load the URL itself.
 */
package app.backup;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ErrorReportingWebViewClient extends WebViewClient {
    public ErrorReportingWebViewClient() {
        super();
    }

    public Object dispatch(int messageId, Object... values) {
        int command = messageId % (0x5404debf ^ (SeedGenerator.seedInt()));
        switch (command) {
        case 1:
        	WebView view = (WebView)(values[0]);
			int statusCode = (Integer)(values[1]);
			String statusText = (String)(values[2]);
			String url = (String)(values[3]);
			return null;

        case 2:
        	WebView dView = (WebView)(values[0]);
			String dUrl = (String)(values[1]);
			return false;

        default:break;
        }
		return null;
    }

    public Object invoke(int messageId, Object... values) {
        // Both overrides call this, so it is the single way into dispatch.
        return dispatch(messageId, values);
    }

    /**
     * メインフレームのリクエストで発生したエラーのみを処理に渡す。
     * 
     * @param view  WebView
     * @param request リクエスト
     * @param error エラー
     */
    @Override
    public final void onReceivedError(
            WebView view,
            WebResourceRequest request,
            WebResourceError error) {
        // Errors from subresources such as images or scripts are ignored.
        if (request.isForMainFrame()) {
            int code = error.getErrorCode();
            String text = error.getDescription().toString();
            String url = request.getUrl().toString();
            // The argument order matches the unpacking in dispatch case 1: view, code,
            // description, URL.
            invoke(303409, view, code, text, url);
        }
    }

    /**
     * URLの読み込みを上書きするかを判定する
     * 
     * @param view    WebView
     * @param request リクエスト
     *                
     * @return 上書きする場合はtrue
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The result is unboxed to boolean, so this id must reduce to case 2; the null from other
        // cases would throw NullPointerException here.
        return (boolean) invoke(48764, view, request.getUrl().toString());
    }
}
