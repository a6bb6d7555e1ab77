/*
 * WebView client that handles a WebView and URL pair in one branch. It checks the URL against a
 * prefix built at runtime, then either hands the URL to the owning DirectAppInformationActivity or
 * opens that activity's help. Ids without their own case are reduced and forwarded to the parent's
 * dispatch. invoke is overridden, so calls to it on this object always start in this class's
 * dispatch.
 */
package app.backup;

import android.webkit.WebView;

import com.ixvano.android.sdcardbackup.view.DirectAppInformationActivity;

/**
 * WebView WebClient クラス
 */
public class DirectAppWebClient extends ErrorReportingWebViewClient {
    /**
     * Receives both outcomes of the prefix check: URLs that don't match and the help request.
     */
    public final DirectAppInformationActivity activity;

    /**
     * constructor
     * @param activity  呼び出し元画面
     */
    public DirectAppWebClient(DirectAppInformationActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int id, Object... args) {
        int reducedId = id % (0x5404debf ^ KeyBase.value());
        switch (reducedId) {
            case 2:
                {
                    WebView webView = (WebView) args[0];
                    String url = (String) args[1];
                    // 文字列を復号
                    short tagKey1 = (short) (KeyMix.value() ^ 0x3086);
                    short tagKey2 = (short) (KeyMix.value() ^ 0xf4e);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // Each code is shifted by (tagLength * tagKey2) XOR tagKey1, so the offset
                        // changes with every position.
                        tagCodes[tagLength] = mapper.fromCode((tagLength * tagKey2 ^ tagKey1) + mapper.toCode(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    String logText = BitStringUtils.decodeString("",
                            (short) (KeyOffset.value() ^ 0xfffffd08), (short) (KeyOffset.value() ^ 0xffffccf7));
                    AppLog.trace(tag, logText);
                    short prefixKey1 = (short) (KeyShift.value() ^ 0x49da);
                    short prefixKey2 = (short) (KeyShift.value() ^ 0x3bdd);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short[] table = KeyTable.values;
                        // + binds tighter than ^, so the table entry is XORed with prefixKey1 +
                        // prefixKey1 + prefixLength * prefixKey2. The index wraps at the table
                        // length.
                        prefixCodes[prefixLength] = mapper.fromCode((table[prefixLength % table.length] ^ prefixKey1 + prefixKey1 + prefixLength * prefixKey2) + code);
                        prefixLength++;
                    }
                    // URLs not starting with the prefix go to runStepStatic. Its Boolean result is
                    // unboxed and discarded, so a null result throws NullPointerException. URLs
                    // that do start with the prefix open help with 18.
                    if (!url.startsWith(new String(prefixCodes, 0, prefixLength))) {
                        ((Boolean) DirectAppInformationActivity.runStepStatic(493131, activity, url)).booleanValue();
                    } else {
                        activity.showHelp(18);
                    }
                    AppLog.fine(tag, logText);
                    // Both paths return true.
                    return true;
                }
            default:
                // The parent receives the reduced id, not the original one, so any modulus it
                // applies works on the remainder.
                return super.dispatch(reducedId, args);
        }
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
