/*
 * A broadcast receiver tied to one transfer-progress activity that sends every broadcast and
 * internal call through one integer-coded dispatch method. onReceive passes a code with the
 * Context and Intent. The handler is chosen by that code modulo a key computed at runtime. The
 * intent branch works out an index from the action string, then runs activity work for that index.
 * Two other branches switch the activity's stop button, warning text and per-item transfer views
 * between two states. All state is held by the activity and reached through its integer-coded
 * dispatchAccessor.
 */
package app.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DirectTransferReceiver extends BroadcastReceiver {
	/**
	 * Computed once during class initialisation from a runtime seed, so it does not change
	 * afterwards.
	 */
	public static final String LABEL;
	/**
	 * Every branch reads and changes UI and transfer state only through this activity, so the
	 * receiver is useless without it.
	 */
	public final DirectDataTransferProgressActivity activity;

	static {
		int seed = SeedGenerator.seedInt();
		LABEL = BackupUtils.decodeText("", (short) (SplitMixRandom.nextInt() ^ (~1409589732 & seed | ~seed & 0x5404a1e4)));
	}

	public DirectTransferReceiver(DirectDataTransferProgressActivity activity) {
		this.activity = activity;
	}

	/**
	 * Every path returns null; callers use it only for its side effects.
	 */
	private Object dispatch(int code, Object... args) {
		// The handler is picked by the code modulo a runtime key.
		switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
		case 1: {
			short key = (short) (RandomSeeds.randomInt() ^ 0xd39);
			short step = (short) (RandomSeeds.randomInt() ^ 0x3d1c);
			// The buffer has one slot per source character, and length counts how many slots the
			// loop fills.
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharMapper mapper = CharMapper.of(ch);
				// Each output character is the mapped value shifted down by the key plus its
				// position, then by step, so the same character at different positions gives
				// different codes.
				codes[length] = mapper.fromValue(mapper.toValue(ch) - (key + length) - step);
				length++;
			}
			String tag = new String(codes, 0, length);
			String message = ReflectUtil.decodeName("", (short) (StateRegister.loadCachedHash() ^ 0x3089));
			AppLog.info(tag, message);
			((Button) DirectDataTransferProgressActivity.dispatchAccessor(281980, activity)).setVisibility(8);
			((TextView) DirectDataTransferProgressActivity.dispatchAccessor(330743, activity))
					.setText(activity.getString(R.string.tra_warning));
			// With no current item group, the per-item views are updated one at a time; otherwise
			// the whole group's items go to the activity in a single call with mode 1.
			if ((ItemGroup) DirectDataTransferProgressActivity.dispatchAccessor(76111, activity) == null) {
				// Only the first item that has a holder is updated.
				Iterator<FileKind> iterator = ((KeepAliveService) DirectDataTransferProgressActivity.dispatchAccessor(70548, activity)).getTargets()
						.iterator();
				while (iterator.hasNext()) {
					FileKind item = iterator.next();
					TransferStateView holder = (TransferStateView) ((HashMap) DirectDataTransferProgressActivity.dispatchAccessor(444522, activity)).get(item);
					if (holder != null) {
						// The break means at most one holder gets state 3, even when several
						// targets have holders.
						holder.invoke(460531, 3);
						break;
					}
				}
			} else {
				DirectDataTransferProgressActivity.dispatchAccessor(265729, activity,
						((ItemGroup) DirectDataTransferProgressActivity.dispatchAccessor(76111, activity)).getItems(), 1);
			}
			// This runs after the button, text and item views are updated, so the progress action
			// sees the new state.
			ProgressActions.run(27104, activity);
			AppLog.logEnd(tag, message);
			break;
		}
		case 4: {
			String tag = CryptoUtil2.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x29a8));
			short key = (short) (RandomSeeds.randomInt() ^ 0x326d);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharMapper mapper = CharMapper.of(ch);
				int value = mapper.toValue(ch);
				short[] keys = KeyTable.VALUES;
				codes[length] = mapper.fromValue((keys[length % keys.length] ^ key + key + length) + value);
				length++;
			}
			String message = new String(codes, 0, length);
			// Logged before the UI changes; the matching logEnd with the same tag and message
			// closes this branch.
			AppLog.info(tag, message);
			((Integer) DirectDataTransferProgressActivity.dispatchAccessor(119439)).intValue();
			((Button) DirectDataTransferProgressActivity.dispatchAccessor(281980, activity)).setVisibility(0);
			((TextView) DirectDataTransferProgressActivity.dispatchAccessor(330743, activity))
					.setText(activity.getString(R.string.tra_stop_warning));
			if ((ItemGroup) DirectDataTransferProgressActivity.dispatchAccessor(76111, activity) == null) {
				// Only the first item that has a holder is updated.
				Iterator<FileKind> iterator = ((KeepAliveService) DirectDataTransferProgressActivity.dispatchAccessor(70548, activity)).getTargets()
						.iterator();
				while (iterator.hasNext()) {
					FileKind item = iterator.next();
					TransferStateView holder = (TransferStateView) ((HashMap) DirectDataTransferProgressActivity.dispatchAccessor(444522, activity)).get(item);
					if (holder != null) {
						holder.invoke(65017, 3);
						break;
					}
				}
			} else {
				// The group branch passes mode 2 here, against mode 1 in the branch above, which
				// lets the activity tell the two states apart.
				DirectDataTransferProgressActivity.dispatchAccessor(265729, activity,
						((ItemGroup) DirectDataTransferProgressActivity.dispatchAccessor(76111, activity)).getItems(), 2);
			}
			ProgressActions.run(292585, activity);
			AppLog.logEnd(tag, message);
			break;
		}
		case 5: {
			// This branch expects args in the order onReceive passes them: Context first, Intent
			// second.
			Context context = (Context) args[0];
			Intent intent = (Intent) args[1];
			short key = (short) (RandomSeeds.randomInt() ^ 0x72e5);
			short step = (short) (RandomSeeds.randomInt() ^ 0x32ce);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharMapper mapper = CharMapper.of(ch);
				codes[length] = mapper.fromValue(mapper.toValue(ch) - (key + length) - step);
				length++;
			}
			String prefix = new String(codes, 0, length);
			// The log message is the built prefix followed by the raw action.
			String message = new StringBuilder(prefix).append(intent.getAction()).toString();
			String tag = ReflectUtil.decodeName("", (short) (SplitMixRandom.nextInt() ^ 0x1631));
			AppLog.info(tag, message);

			// The intent must carry an action, because calling hashCode on a null action throws
			// NullPointerException.
			String action = intent.getAction();
			// Stays -1 when no case matches, and -1 falls to the empty default of the second
			// switch.
			int index = -1;
			// This is the usual two-step string switch: the hash narrows the choice and equals
			// rules out strings that only share a hash, so index is set only on an exact match.
			switch (action.hashCode()) {
			case -2085606117: {
				short actionKey = (short) (SeedSource.seedValue() ^ 0xffffabb1);
				int[] actionCodes = new int["".length()];
				CharCursor actionCursor = new CharCursor("");
				int actionLength = 0;
				while (actionCursor.hasNext()) {
					int ch = actionCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					// The key is added twice and then the position, so the offset grows by one for
					// each character.
					actionCodes[actionLength] = mapper.fromValue(mapper.toValue(ch) - (actionKey + actionKey + actionLength));
					actionLength++;
				}
				if (action.equals(new String(actionCodes, 0, actionLength))) {
					index = 0;
				}
				break;
			}
			case -1001139128:
				if (action.equals(CryptoUtil.decodeWithKey("", (short) (RandomSeeds.randomInt() ^ 0x19af), (short) (RandomSeeds.randomInt() ^ 0x56f2)))) {
					index = 1;
				}
				break;
			case -477603839: {
				short actionKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff8ac);
				short actionStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9374);
				int[] actionCodes = new int["".length()];
				CharCursor actionCursor = new CharCursor("");
				int actionLength = 0;
				while (actionCursor.hasNext()) {
					int ch = actionCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					int value = mapper.toValue(ch);
					short[] keys = KeyTable.VALUES;
					// Table entries are reused in turn through the modulo, so strings longer than
					// KeyTable.VALUES still get a key per character.
					actionCodes[actionLength] = mapper.fromValue((keys[actionLength % keys.length] ^ actionKey + actionKey + actionLength * actionStep) + value);
					actionLength++;
				}
				if (action.equals(new String(actionCodes, 0, actionLength))) {
					index = 2;
				}
				break;
			}
			case -35878558:
				if (action.equals(StringDecoder.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffffb3fa), (short) (KeyStream.getCachedInt() ^ 0xffffe952)))) {
					index = 3;
				}
				break;
			case 466301373:
				if (action.equals(StringCipher.decodePair("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbb17), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc723)))) {
					index = 4;
				}
				break;
			case 507002573: {
				short actionKey = (short) (MersenneTwister.nextSeedInt() ^ 0x7842);
				short actionStep = (short) (MersenneTwister.nextSeedInt() ^ 0x14c8);
				int[] actionCodes = new int["".length()];
				CharCursor actionCursor = new CharCursor("");
				int actionLength = 0;
				while (actionCursor.hasNext()) {
					int ch = actionCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					actionCodes[actionLength] = mapper.fromValue(actionKey + actionLength + mapper.toValue(ch) - actionStep);
					actionLength++;
				}
				if (action.equals(new String(actionCodes, 0, actionLength))) {
					index = 5;
				}
				break;
			}
			case 1522799336:
				if (action.equals(CodecUtils.decryptSimple("", (short) (RandomSeeds.randomInt() ^ 0x6391)))) {
					index = 6;
				}
				break;
			case 1591620105: {
				short actionKey = (short) (SeedGenerator.seedInt() ^ 0xffff861b);
				int[] actionCodes = new int["".length()];
				CharCursor actionCursor = new CharCursor("");
				int actionLength = 0;
				while (actionCursor.hasNext()) {
					int ch = actionCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					actionCodes[actionLength] = mapper.fromValue(actionKey + actionLength + mapper.toValue(ch));
					actionLength++;
				}
				if (action.equals(new String(actionCodes, 0, actionLength))) {
					index = 7;
				}
				break;
			}
			case 1818175768:
				if (action.equals(CryptoUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffaec)))) {
					index = 8;
				}
				break;
			case 1874445087: {
				short actionKey = (short) (RandomSeeds.randomInt() ^ 0x1168);
				int[] actionCodes = new int["".length()];
				CharCursor actionCursor = new CharCursor("");
				int actionLength = 0;
				while (actionCursor.hasNext()) {
					int ch = actionCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					actionCodes[actionLength] = mapper.fromValue(mapper.toValue(ch) - (actionKey + actionLength));
					actionLength++;
				}
				if (action.equals(new String(actionCodes, 0, actionLength))) {
					index = 9;
				}
				break;
			}
			case 2146828797: {
				short actionKey = (short) (MersenneTwister.nextSeedInt() ^ 0x356c);
				short actionStep = (short) (MersenneTwister.nextSeedInt() ^ 0x611e);
				int[] actionCodes = new int["".length()];
				CharCursor actionCursor = new CharCursor("");
				int actionLength = 0;
				while (actionCursor.hasNext()) {
					int ch = actionCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					actionCodes[actionLength] = mapper.fromValue(mapper.toValue(ch) - (actionKey + actionLength) + actionStep);
					actionLength++;
				}
				if (action.equals(new String(actionCodes, 0, actionLength))) {
					index = 10;
				}
				break;
			}
			default:
				break;
			}

			// Each index runs one activity reaction; actions that matched nothing do nothing here
			// except the closing log.
			switch (index) {
			case 0:
				// The flag check and setting it to true make this dismissal run at most once until
				// something clears the flag.
				if (!(Boolean) DirectDataTransferProgressActivity.dispatchAccessor(21801, activity)) {
					((Boolean) DirectDataTransferProgressActivity.dispatchAccessor(281944, activity, true)).booleanValue();
					if (!activity.canProceed2())
						activity.dismissDialog();
				}
				break;
			case 1:
				// The task list is rebuilt only when the service exists and the activity's list is
				// null or empty; otherwise the activity gets false instead.
				if ((KeepAliveService) DirectDataTransferProgressActivity.dispatchAccessor(70548, activity) != null
						&& ((List) DirectDataTransferProgressActivity.dispatchAccessor(49019, activity) == null
						|| ((List) DirectDataTransferProgressActivity.dispatchAccessor(49019, activity)).size() == 0)) {
					AppLog.debug(tag, CodecUtils.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x3a1c)));
					// Entries from the service are handed to the activity before accessor 287415
					// runs, so that call works on the new list.
					List entries = (List) DirectDataTransferProgressActivity.dispatchAccessor(536640, activity,
							((KeepAliveService) DirectDataTransferProgressActivity.dispatchAccessor(70548, activity)).getTaskEntries());
					DirectDataTransferProgressActivity.dispatchAccessor(287415, activity);
				} else {
					DirectDataTransferProgressActivity.dispatchAccessor(374084, activity, false);
				}
				break;
			case 2:
				activity.refreshLayout();
				break;
			case 3:
				DirectDataTransferProgressActivity.dispatchAccessor(168086, activity);
				break;
			case 4:
				((Integer) DirectDataTransferProgressActivity.dispatchAccessor(466074, activity, 1)).intValue();
				// Goes back through the public invoke and so re-enters dispatch with a new code
				// after storing 1.
				invoke(411769);
				break;
			case 5:
				// Guarded by its own flag, like index 0, so the service screen opens at most once
				// per flag reset.
				if (!(Boolean) DirectDataTransferProgressActivity.dispatchAccessor(16494, activity)) {
					((Boolean) DirectDataTransferProgressActivity.dispatchAccessor(5659, activity, true)).booleanValue();
					activity.showServiceScreen(CryptoUtil2.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x384)));
				}
				break;
			case 6:
				((Integer) DirectDataTransferProgressActivity.dispatchAccessor(466074, activity, 2)).intValue();
				// Same pattern as index 4 but stores 2 and calls dispatch directly.
				dispatch(525550);
				break;
			case 7:
				activity.refreshLayout();
				break;
			case 8: {
				// The serializable extra is cast to ItemGroup and handed to the activity; the log
				// below then reads two counters from the activity's current group.
				ItemGroup item = (ItemGroup) DirectDataTransferProgressActivity.dispatchAccessor(5678, activity,
						(ItemGroup) intent.getSerializableExtra(""));
				String label = CodecUtils.decryptPair("", (short) (SplitMixRandom.nextInt() ^ 0x16c6), (short) (SplitMixRandom.nextInt() ^ 0x6375));
				AppLog.debug(tag,
						new StringBuilder(label)
								.append(((Integer) ((ItemGroup) DirectDataTransferProgressActivity.dispatchAccessor(76111, activity)).dispatch(357589)).intValue())
								.append(BackupUtils.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x398a)))
								.append(((Integer) ((ItemGroup) DirectDataTransferProgressActivity.dispatchAccessor(76111, activity)).dispatch(249230)).intValue())
								.toString());
				DirectDataTransferProgressActivity.dispatchAccessor(211564, activity);
				break;
			}
			case 9:
				// The order is kept: finish if done, release the session, then refresh the layout.
				activity.finishIfDone();
				activity.releaseSession();
				activity.refreshLayout();
				break;
			case 10:
				activity.showServiceScreen(ReflectUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x3107)));
				break;
			default:
				break;
			}
			// Closes the log entry opened for this broadcast, using the prefix and not the full
			// message.
			AppLog.logEnd(tag, prefix);
			break;
		}
		// Codes that reduce to any other value do nothing and return null.
		default:
			return null;
		}
		return null;
	}

	/**
	 * Public entry into dispatch, used by outside callers and by the receiver itself for index 4.
	 */
	public Object invoke(int code, Object... args) {
		return dispatch(code, args);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		dispatch(465953, context, intent);
	}
}
