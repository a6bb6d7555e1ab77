/*
 * Shows the string resource toast_mesage_wifi_connecting_setting_enable through MessageHelper when
 * run is called. run forwards a fixed code to handle, which builds a tag and message, logs a trace
 * entry before the display call and a fine entry after it.
 */
package app.backup;

import android.content.Context;

import com.ixvano.android.sdcardbackup.R;

public class WifiConnectTask implements Runnable {
	public final WifiController context;

	public WifiConnectTask(WifiController context) {
		this.context = context;
	}

	// Runs the work selected by the given code.
	private Object handle(int code, Object... args) {
		// Only a remainder of 4568 against the key-derived divisor shows the message; any other
		// remainder returns null.
		switch (code % (0x5404debf ^ KeyRegister.current())) {
			case 4568:
				{
					short shift = (short) (SeedStore.load() ^ 0xffffd8f8);
					short offset = (short) (SeedStore.load() ^ 0xffff94a0);
					int[] decoded = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int index = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
						// Each code point's index is moved by shift + position - offset, so
						// position 0 adds shift - offset and each later position adds one more.
						decoded[index] = mapper.fromIndex(shift + index + mapper.toIndex(codePoint) - offset);
						index++;
					}
					String tag = new String(decoded, 0, index);
					String message = StringCodec.decodePair("",
							(short) (HashCache.read() ^ 0xffffdbd0), (short) (HashCache.read() ^ 0xffffb31f));
					AppLog.trace(tag, message);
					// The Context comes from WifiController.invokeStatic with code 444340 on the
					// controller; it is fetched twice, once as the display target and once to
					// resolve the string.
					MessageHelper.showMessage((Context) WifiController.invokeStatic(444340, context),
							((Context) WifiController.invokeStatic(444340, context))
							.getString(R.string.toast_mesage_wifi_connecting_setting_enable));
					AppLog.fine(tag, message);
					return null;
				}
			default:
				return null;
		}
	}

	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}

	@Override
	public void run() {
		handle(31658);
	}
}
