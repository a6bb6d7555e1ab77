/*
 * Runnable that starts a MonitorService from the notifier's activity. Its branch logs a trace line
 * and stores a new Intent for MonitorService in the notifier's state. It then sets an action and
 * two integer extras on the Intent that the notifier's state accessor returns, taking the extra
 * values from lookups held in that state. Last it starts the service. If the start throws
 * IllegalStateException, it logs the error and, on API level 26 and above, sends a local
 * broadcast. A code selects the branch through its remainder against a divisor computed at run
 * time.
 */
package app.backup;

import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ServiceLauncher implements Runnable {
	public final Notifier notifier;

	public ServiceLauncher(Notifier notifier) {
		this.notifier = notifier;
	}

	private Object handleCall(int code, Object... args) {
		switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 4568: {
				short tagKey = (short) (KeyStream.getCachedInt() ^ 0x57d9);
				short tagOffset = (short) (KeyStream.getCachedInt() ^ 0x7b72);
				int[] tagData = new int["".length()];
				CharReader tagReader = new CharReader("");
				int tagLength = 0;
				while (tagReader.hasMore()) {
					int ch = tagReader.nextChar();
					CodeTable table = CodeTable.forCode(ch);
					tagData[tagLength] = table.mapOut(tagKey + tagLength + table.mapIn(ch) - tagOffset);
					tagLength++;
				}
				String tag = new String(tagData, 0, tagLength);
				short msgKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbf8a);
				short msgStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd960);
				int[] msgData = new int["".length()];
				CharReader msgReader = new CharReader("");
				int msgLength = 0;
				while (msgReader.hasMore()) {
					int ch = msgReader.nextChar();
					CodeTable table = CodeTable.forCode(ch);
					msgData[msgLength] = table.mapOut((msgLength * msgStep ^ msgKey) + table.mapIn(ch));
					msgLength++;
				}
				String msg = new String(msgData, 0, msgLength);
				AppLog.trace(tag, msg);
				// The new Intent is stored through the notifier's state accessor before the reads
				// below.
				Notifier.accessState(243822, notifier, new Intent(notifier.getActivity(), MonitorService.class));
				Intent actionIntent = (Intent) Notifier.accessState(314255, notifier);
				short actionKey = (short) (KeySource.nextKey() ^ 0xffffc937);
				short actionStep = (short) (KeySource.nextKey() ^ 0xffffaaf7);
				int[] actionData = new int["".length()];
				CharReader actionReader = new CharReader("");
				int actionLength = 0;
				while (actionReader.hasMore()) {
					int ch = actionReader.nextChar();
					CodeTable table = CodeTable.forCode(ch);
					actionData[actionLength] = table.mapOut(table.mapIn(ch) - (actionLength * actionStep ^ actionKey));
					actionLength++;
				}
				actionIntent.setAction(new String(actionData, 0, actionLength));
				Intent firstExtraIntent = (Intent) Notifier.accessState(314255, notifier);
				// The value comes from an ActionLookup in the notifier's state. Unboxing throws
				// NullPointerException if the lookup returns null.
				int extraValue = (Integer) ((ActionLookup) Notifier.accessState(422617, notifier)).dispatch(43345);
				short extraKey = (short) (KeySource.nextKey() ^ 0xffffbee9);
				short extraStep = (short) (KeySource.nextKey() ^ 0xffff867a);
				int[] extraData = new int["".length()];
				CharReader extraReader = new CharReader("");
				int extraLength = 0;
				while (extraReader.hasMore()) {
					int ch = extraReader.nextChar();
					CodeTable table = CodeTable.forCode(ch);
					int codeIn = table.mapIn(ch);
					short[] keyTab = ShortTable.keyTable;
					extraData[extraLength] = table.mapOut((keyTab[extraLength % keyTab.length] ^ extraKey + extraKey + extraLength * extraStep) + codeIn);
					extraLength++;
				}
				firstExtraIntent.putExtra(new String(extraData, 0, extraLength), extraValue);
				Intent secondExtraIntent = (Intent) Notifier.accessState(314255, notifier);
				int secondExtraValue = (Integer) ((ActionLookup) Notifier.accessState(308840, notifier)).dispatch(476785);
				secondExtraIntent.putExtra(CodeDictionary.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffffc222),
				    (short) (SeedGenerator.seedInt() ^ 0xffffdd96)), secondExtraValue);
				try {
					FragmentActivity activity = notifier.getActivity();
					Intent serviceIntent = (Intent) Notifier.accessState(314255, notifier);

					// Any exception from the cleanup is swallowed, so it never stops the service
					// start.
					try {
						Registry.cleanupStale();
					} catch (Exception e) {
					}

					// startService can throw IllegalStateException, for example when the app is
					// not allowed to start a background service. That case is caught below.
					activity.startService(serviceIntent);
				} catch (IllegalStateException e) {
					AppLog.error(tag, msg, e);
					// On API level 26 and above, a local broadcast is sent after the failed start.
					// Below that level, only the error is logged.
					if (Build.VERSION.SDK_INT >= 26) {
						LocalBroadcastManager.getInstance(notifier.getActivity()).sendBroadcast(new Intent(BitStringUtils.decodeString("",
						    (short) (KeySource.nextKey() ^ 0xffff8c42))));
					}
				}

				// Logged on both the success path and the caught-failure path.
				AppLog.fine(tag, msg);
				return null;
			}
			default:
				return null;
		}
	}

	public Object dispatch(int code, Object... args) {
		return handleCall(code, args);
	}

	@Override
	public void run() {
		handleCall(183362);
	}
}
