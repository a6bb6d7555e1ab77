/*
 * A WebView client for LicenseAgreementActivity. Its handled case takes the WebView and a URL,
 * logs a trace entry, passes both to the activity's static dispatcher and returns true. Every
 * other selector value goes to ErrorReportingWebViewClient.invoke.
 */
package app.backup;

import android.webkit.WebView;

import com.ixvano.android.sdcardbackup.view.LicenseAgreementActivity;

public class LicenseWebViewClient extends ErrorReportingWebViewClient {
	public final LicenseAgreementActivity activity;

	public LicenseWebViewClient(final LicenseAgreementActivity activity) {
		super();
		this.activity = activity;
	}

	private Object handle(final int i, final Object... array) {
		int selector = i % (0x5404debf ^ SeedGenerator.seedInt());
		switch (selector) {
			case 2: {
				final WebView view = (WebView) array[0x0];
				final String url = (String) array[0x1];
				short tagKey = (short) (SeedGenerator.seedInt() ^ 0xfffffc4f);
				short tagOffset = (short) (SeedGenerator.seedInt() ^ 0xfffff63d);
				int[] tagCodes = new int["".length()];
				CharReader tagReader = new CharReader("");
				int tagLength = 0;
				while (tagReader.hasMore()) {
					int code = tagReader.nextChar();
					CodeTable codeTable = CodeTable.forCode(code);
					tagCodes[tagLength] = codeTable.mapOut(tagKey + tagLength + codeTable.mapIn(code) + tagOffset);
					++tagLength;
				}
				String traceTag = new String(tagCodes, 0x0, tagLength);
				String traceName = EncodedText.decode("",
						(short) (MersenneTwister.nextSeedInt() ^ 0x536d));
				AppLog.trace(traceTag, traceName);
				((Boolean) LicenseAgreementActivity.invokeDispatch(0x77121, this.activity, view, url)).booleanValue();
				AppLog.fine(traceTag, traceName);
				return true;
			}
			default: {
				// Passes the already reduced selector, not the original code i, to the parent's
				// invoke.
				return super.invoke(selector, array);
			}
		}
	}

	@Override
	public Object invoke(final int i, final Object... array) {
		return this.handle(i, array);
	}
}
