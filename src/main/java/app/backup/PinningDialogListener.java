/*
 * Handles the positive button of the screen-pinning guide dialog. onClick forwards the dialog and
 * button to dispatch, which asks the host's FragmentController whether screen pinning is in
 * effect. If the check returns false without throwing, an Intent built from a decoded action and
 * URI is started from the host. If the check or the launch throws, a decoded message is logged.
 * host.confirmDialog is then cleared so the host drops its dialog reference.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixvano.android.sdcardbackup.R;

/**
 * 画面ピンニングガイド・ダイアログの
 * 決定ボタンの処理を提供するクラスです。
 */
public class PinningDialogListener
		implements DialogInterface.OnClickListener {
	/** 親フラグメント */
	public final BaseFragment host;

	/**
	 * OnClickListenerを構築します。
	 * @param host 親フラグメント
	 */
	public PinningDialogListener(final BaseFragment host) {
		this.host = host;
	}

	/**
	 * The case is chosen by the op code's remainder modulo a value derived from
	 * SeedGenerator.seedInt(); any other remainder does nothing, and null is returned either way.
	 */
	private Object dispatch(final int __opCode, final Object... __args) {
		switch (__opCode % (0x5404debf ^ SeedGenerator.seedInt())) {
		case 3698: // onClick
			final DialogInterface dialog = (DialogInterface) __args[0];
			final int which = ((Integer) __args[1]).intValue();

			// pinned true skips the launch. An exception sets failed, which also skips the launch
			// and leads to the log below.
			boolean pinned = false;
			boolean failed = false;
			try {
				pinned = ((FragmentController) host
						.invoke(514719))
						.checkScreenPinning(R.string.toast_message_screenpinning_mode);
			} catch (final Exception e) {
				failed = true;
			}
			// The activity is launched only when the check returned false normally.
			if (!pinned && !failed) {
				final String tagText = CodecUtils.decryptSimple("",
						(short) (SeedGenerator2.nextRandomInt()
								^ 0xffffc4a5));
				final String uriText
						= CryptoUtil2.decodeWithKeys("",
						(short) (SplitMixRandom.nextInt() ^ 0x12b1),
						(short) (SplitMixRandom.nextInt() ^ 0xd3b));
				try {
					final Uri uri = Uri.parse(uriText);
					final Intent i = new Intent(
							tagText, uri);
					try {
						// Errors from cleanupStale are swallowed so they cannot stop
						// startActivity.
						JobRegistry.cleanupStale();
					} catch(final Exception xe) {}
					host.startActivity(i);
				} catch (final Exception ue) {
					// Errors from URI parsing, Intent creation or startActivity are logged the
					// same way as a failed check.
					failed = true;
				}
			}
			// 失敗時はログを出力する
			if (failed) {
				// The tag adds (tagIndex * step ^ key) to each code point; the message below
				// subtracts (messageIndex * messageStep ^ messageKey).
				final short key = (short) (SeedGenerator.seedInt() ^ 0xffffc603);
				final short step = (short) (SeedGenerator.seedInt() ^ 0xfffff7bd);
				final int[] tagChars = new int["".length()];
				final CharReader tagReader = new CharReader("");
				int tagIndex = 0;
				while (tagReader.hasMore()) {
					final int ordinal = tagReader.nextChar();
					final CodeTable map = CodeTable.forCode(ordinal);
					tagChars[tagIndex] = map.mapOut(
							(tagIndex * step ^ key) + map.mapIn(ordinal));
					tagIndex++;
				}
				final String logTag = new String(tagChars, 0, tagIndex);

				final short messageKey = (short) (MersenneTwister.nextSeedInt() ^ 0x766c);
				final short messageStep = (short) (MersenneTwister.nextSeedInt() ^ 0x4daf);
				final int[] messageChars = new int["".length()];
				final CharReader messageReader = new CharReader("");
				int messageIndex = 0;
				while (messageReader.hasMore()) {
					final int ordinal = messageReader.nextChar();
					final CodeTable map = CodeTable.forCode(ordinal);
					messageChars[messageIndex] = map.mapOut(
							map.mapIn(ordinal) - (messageIndex * messageStep ^ messageKey));
					messageIndex++;
				}
				AppLog.info(logTag, new String(messageChars, 0, messageIndex));
			}
			// Cleared whatever the outcome, since every path through this case reaches it.
			host.confirmDialog = null;
			break;
		default:
			break;
		}
		return null;
	}

	/**
	 * Lets callers run dispatch with any op code; the arguments are passed on as one array.
	 */
	public Object call(final int __opCode, final Object... args) {
		return dispatch(__opCode, args);
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// which is boxed to Integer, matching the cast in the dispatched case.
		dispatch(47042, dialog, which);
	}
}
