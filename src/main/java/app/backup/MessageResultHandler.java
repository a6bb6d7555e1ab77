/*
 * Turns Handler messages into state callbacks on the callback held by a RemoteServiceClient. The
 * handler reads the client's callback and does nothing if it is null. A message with what == 1 is
 * logged with a client string and reported with arg1 as the state. Any other what value is
 * reported as -1.
 */
package app.backup;

import android.os.Handler;
import android.os.Message;

public class MessageResultHandler extends Handler {

	public final RemoteServiceClient owner;
	
	public MessageResultHandler(RemoteServiceClient owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		dispatchMessage(341336, msg);
	}

	private Object dispatchMessage(int method, Object ... params) {
		// The call code is reduced by a runtime value to select the handler.
		switch (method % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 2:
				Message msg = (Message)params[0];
				// The base Handler.handleMessage has an empty body, so this call adds no behaviour
				// of its own.
				super.handleMessage(msg);

				// The callback is fetched through fieldAccess again at every use rather than held
				// in a local.
				if ((app.backup.Callback)RemoteServiceClient.fieldAccess(482205, owner) != null) {
					if (msg.what == 1) {
						StringBuilder builder = new StringBuilder().append((String)RemoteServiceClient.fieldAccess(303412, owner));
						short key = (short)(SeedProvider.currentSeed() ^ 0x7ddb);
						int[] codes = new int["".length()];
						TextCursor cursor = new TextCursor("");
						int length = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							Glyph glyph = Glyph.forChar(ch);
							codes[length] = glyph.fromCode(glyph.toCode(ch) - (key + key + length));
							length++;
						}
						String text = builder.append(new String(codes, 0, length)).append(msg.what).toString();

						AppLog.dispatchLog(108363, ReflectUtil.decodeLabel("", (short)(KeyStream.getCachedInt() ^ 0xffffc27c)), text);
						// For example, what 1 with arg1 3 reports onStateChange(3), while what 2
						// reports onStateChange(-1) whatever arg1 holds.
						int state = msg.arg1;
						((app.backup.Callback)RemoteServiceClient.fieldAccess(482205, owner)).onStateChange(state);
					} else {
						((app.backup.Callback)RemoteServiceClient.fieldAccess(482205, owner)).onStateChange(-1);
					}
				}
				return null;
			default:
				break;
		}
		return null;
	}

	public Object invoke(int method, Object ... params) {
		return dispatchMessage(method, params);
	}
}
