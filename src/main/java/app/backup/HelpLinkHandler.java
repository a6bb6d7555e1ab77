/*
 * Handles link requests for a help screen. The one case it handles logs the URL, then either loads
 * the URL in the help activity's web view or gives it to the activity, depending on a decoded
 * prefix. It also records an analytics event when the URL matches either of two other prefixes.
 * Every other code goes to the superclass dispatch.
 */
package app.backup;

import android.webkit.WebView;

import com.ixvano.android.sdcardbackup.view.HelpActivity;

public class HelpLinkHandler extends ErrorReportingWebViewClient {

    /**
     * Activity that receives outside links and provides the web view that local links load into.
     */
    public final HelpActivity activity;

    public HelpLinkHandler (final HelpActivity activity) {
        super ();
        this.activity = activity;
    }

    /**
     * The code is reduced by a seeded divisor. Case 2 expects a WebView and a URL String as its
     * first two arguments, and a missing or wrong-typed argument throws.
     */
    private Object dispatchCall(int i, Object... objArr) {
        int index = i % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            case 2: {
                WebView webView = (WebView) objArr[0];
                String url = (String) objArr[1];
                // The log prefix is decoded with each code point shifted by twice the key plus its
                // position, then the URL is appended.
                short prefixKey = (short) (BaseSeed.value() ^ 0x6351);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    prefixCodes[prefixLength] = codec.encode(prefixKey + prefixKey + prefixLength + codec.decode(codePoint));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String message = new StringBuilder(prefix).append(url).toString();
                short tagKey = (short) (XorSeed.value() ^ 0xffffe017);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tagCodes[tagLength] = codec.encode(tagKey + tagLength + codec.decode(codePoint));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, message);
                // The routing prefix is decoded by shifting each code point down by three times
                // the key plus its position.
                short localKey = (short) (ShiftSeed.value() ^ 0x7245);
                int[] localCodes = new int["".length()];
                CodePointReader localReader = new CodePointReader("");
                int localLength = 0;
                while (localReader.hasNext()) {
                    int codePoint = localReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    localCodes[localLength] = codec.encode(codec.decode(codePoint) - (localKey + localKey + localKey + localLength));
                    localLength++;
                }
                // Links outside this prefix are handed to the activity, the rest load in its web view.
                if (!url.startsWith(new String(localCodes, 0, localLength))) {
                    // Code 65109 hands the activity and URL to the activity's static action, and
                    // code 140962 returns the activity's WebView for local loading.
                    HelpActivity.dispatchStaticAction(
                            65109,
                            this.activity, url);
                } else {
                    ((WebView) HelpActivity.dispatchStaticAction(
                            140962,
                            this.activity))
                            .loadUrl(
                                    url);
                }
                // The tracking check runs after routing and does not depend on it, so a URL can be
                // routed and also counted.
                short trackKey1 = (short) (MaskSeed.value() ^ 0x6e83);
                short trackKey2 = (short) (MaskSeed.value() ^ 0x26d4);
                int[] trackCodes = new int["".length()];
                CodePointReader trackReader = new CodePointReader("");
                int trackLength = 0;
                while (trackReader.hasNext()) {
                    int codePoint = trackReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    trackCodes[trackLength] = codec.encode(trackKey1 + trackLength + codec.decode(codePoint) - trackKey2);
                    trackLength++;
                }
                // A match with either prefix records exactly one event.
                if (url.startsWith(new String(trackCodes, 0, trackLength))
                        || url.startsWith(TextDecoder.decodeAlternate("",
                        (short) (OffsetSeed.value() ^ 0x4b82), (short) (OffsetSeed.value() ^ 0x23b1)))) {
                    short eventKey1 = (short) (XorSeed.value() ^ 0xffffa2ee);
                    short eventKey2 = (short) (XorSeed.value() ^ 0xffffc998);
                    int[] eventCodes = new int["".length()];
                    CodePointReader eventReader = new CodePointReader("");
                    int eventLength = 0;
                    while (eventReader.hasNext()) {
                        int codePoint = eventReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The XOR binds looser than the product, so each code point is shifted
                        // down by (position times the second key) XOR the first key.
                        eventCodes[eventLength] = codec.encode(codec.decode(codePoint) - (eventLength * eventKey2 ^ eventKey1));
                        eventLength++;
                    }
                    AnalyticsLogger.invokeStatic(
                            113794, new String(eventCodes, 0, eventLength));
                }
                AppLog.fine(tag,
                        PairedTextDecoder.decodeAlternate("",
                        (short) (SaltSeed.value() ^ 0xffffee13), (short) (SaltSeed.value() ^ 0xffffc956)));
                // Case 2 always returns Boolean true after routing, whether or not an event was
                // recorded.
                return true;
            }
            default:
                // The superclass gets the reduced index, not the original code.
                return super.dispatch(index, objArr);
        }
    }

    @Override
    public Object dispatch (int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }
}
