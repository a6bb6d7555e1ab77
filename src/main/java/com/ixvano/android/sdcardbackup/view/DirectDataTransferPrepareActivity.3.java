package com.ixvano.android.sdcardbackup.view;

import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixvano.android.sdcardbackup.R;
import java.util.HashMap;

import app.backup.AcousticConnectionDialog;
import app.backup.ActionKind;
import app.backup.ActivityClickListener;
import app.backup.AlertDialogHelper;
import app.backup.AppCheck;
import app.backup.AppLog;
import app.backup.BackupUtils;
import app.backup.BitStringUtils;
import app.backup.CancelListener4;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.CryptoUtil2;
import app.backup.DialogHelper;
import app.backup.DialogIcons;
import app.backup.DirectDataFragment;
import app.backup.EventSink2;
import app.backup.ExitDialogListener;
import app.backup.KeepAliveService;
import app.backup.KeyStream;
import app.backup.ListenAcousticConnectionFragment;
import app.backup.MersenneTwister;
import app.backup.Notifier;
import app.backup.PcgRandom;
import app.backup.PrepareCancelListener2;
import app.backup.PrepareDialogClickListener;
import app.backup.PrepareDialogClickListener2;
import app.backup.PrepareServiceConnection;
import app.backup.ProgressDialogHelper;
import app.backup.RandomSeeds;
import app.backup.ReadyListenAcousticFragment;
import app.backup.ReflectUtil;
import app.backup.RingAcousticConnectionFragment;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.ShortTable;
import app.backup.ShowQrCodeFragment;
import app.backup.SplitMixRandom;
import app.backup.StackHolder;
import app.backup.StateRegister;
import app.backup.StringDecoder;
import app.backup.TransferPathList;
import app.backup.TransferPrepareClickListener;

public class DirectDataTransferPrepareActivity extends DirectDataActivityBase implements EventSink2 {
	public KeepAliveService pendingCallback;
	public Notifier notifier;
	public ProgressDialogHelper infoDialog;
	public AlertDialogHelper confirmDialog;
	public Handler handler3;
	public AlertDialogHelper cancelDialog;
	public boolean canGoBack = true;
	public boolean dialogShown = false;
	public boolean cancelled2 = false;
	public boolean connected = false;
	public ServiceConnection firstConnection = new PrepareServiceConnection(this);

	// Handles the screen and dialog events of this part of the event dispatcher.
	private Object dispatchScreen(int what, Object... args) {
		String result = null;
		int code = what % (0x5404debf ^ SeedGenerator.seedInt());
		switch (code) {
		case 125: {
			String tag = ReflectUtil.decodeKey("",
					(short) (PcgRandom.getSeedInt() ^ 0xffffd447));
			String method = CryptoUtil.decode("",
					(short) (SplitMixRandom.nextInt() ^ 0x4311));
			AppLog.trace(tag, method);

			String str = getResources().getString(
					R.string.dialog_message_canceling);

			ProgressDialogHelper oldDialog = this.infoDialog;
			DirectDataFragment activeFragment = null;

			if (oldDialog != null) {
				oldDialog.invoke(493039);

				this.infoDialog = null;
			}

			(this.infoDialog = new ProgressDialogHelper(this)).invoke(373862,
					DialogIcons.PROGRESS);

			this.infoDialog.invoke(400947, str);

			FragmentManager fm = getSupportFragmentManager();

			int backStackEntryCount = fm.getBackStackEntryCount();

			Fragment fragment;

			if (backStackEntryCount > 0) {
				backStackEntryCount--;
				fragment = fm.findFragmentByTag(fm.getBackStackEntryAt(
						backStackEntryCount).getName());
			} else {
				fragment = null;
			}

			if (fragment != null) {
				activeFragment = (DirectDataFragment) fragment;
			}

			if (activeFragment != null) {
				this.confirmDialog.invoke(514718, activeFragment.pendingText);
			}

			DialogHelper dialog = this.infoDialog;
			short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd8ad);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				codes[length] = table.toChar(key + length + table.codeOf(ch));
				length++;
			}
			dialog.invoke(243817, new String(codes, 0, length));

			this.infoDialog.invoke(59609);

			AppLog.fine(tag, method);
			break;
		}
		case 126: {
			Handler bot = (Handler) args[0];

			String tag = CodecUtils.decryptSimple("",
					(short) (MersenneTwister.nextSeedInt() ^ 0x60dc));
			short key = (short) (SplitMixRandom.nextInt() ^ 0x10db);
			short step = (short) (SplitMixRandom.nextInt() ^ 0x51be);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				codes[length] = table.toChar(key + length + table.codeOf(ch) - step);
				length++;
			}
			String method = new String(codes, 0, length);

			AppLog.trace(tag, method);

			this.handler3 = bot;

			AppLog.fine(tag, method);
			break;
		}
		case 127: {
			boolean enabled = (Boolean) args[0];

			String prefix = BitStringUtils.shiftString("",
					(short) (SeedGenerator.seedInt() ^ 0xffff9952),
					(short) (SeedGenerator.seedInt() ^ 0xffffe3bf));

			String outcome = new StringBuilder(prefix).append(enabled)
					.toString();

			short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffeb0e);
			short step = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff8ed);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				codes[length] = table.toChar(table.codeOf(ch) - (length * step ^ key));
				length++;
			}
			String tag = new String(codes, 0, length);

			AppLog.trace(tag, outcome);

			if (enabled)
				StackHolder.getInstance().invoke(81278, ActionKind.ENABLE);
			else
				StackHolder.getInstance().invoke(195056, ActionKind.DISABLE);

			AppLog.fine(
					tag,
					BackupUtils.decodeShifted("", (short) (StateRegister
							.loadCachedHash() ^ 0x235c),
							(short) (StateRegister.loadCachedHash() ^ 0x4a9c)));
			break;
		}
		case 128: {
			short key = (short) (MersenneTwister.nextSeedInt() ^ 0x5a5f);
			short step = (short) (MersenneTwister.nextSeedInt() ^ 0x16cd);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				int value = table.codeOf(ch);
				short[] values = ShortTable.values;
				codes[length] = table.toChar(value - (values[length % values.length] ^ length * step + key));
				length++;
			}
			String tag = new String(codes, 0, length);
			String method = BitStringUtils.decodeString("",
					(short) (StateRegister.loadCachedHash() ^ 0x78e8));

			AppLog.trace(tag, method);

			try {
				if (this.cancelDialog == null) {
					this.cancelDialog = new AlertDialogHelper(this);
				}

				this.cancelDialog.invoke(493042, false);

				this.cancelDialog.invoke(465954,
						getString(R.string.dialog_button_ok),
						new ExitDialogListener(this));

				this.cancelDialog.invoke(438873, getResources().getString(
						R.string.dialog_message_qr_timeout));

				this.cancelDialog.invoke(525555, getResources().getString(
						R.string.dialog_title_confirmation));

				this.cancelDialog.invoke(205895);

			} catch (Exception e) {
				AppLog.error(tag, method, e);
			}
			AppLog.fine(tag, method);
			break;
		}
		case 129: {
			short key = (short) (SplitMixRandom.nextInt() ^ 0x38db);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				codes[length] = table.toChar((key ^ length) + table.codeOf(ch));
				length++;
			}
			String tag = new String(codes, 0, length);
			String method = CodecUtils.decryptString("",
					(short) (SplitMixRandom.nextInt() ^ 0x242d),
					(short) (SplitMixRandom.nextInt() ^ 0x7d13));

			AppLog.trace(tag, method);
			try {
				if (this.pendingCallback != null) {

					unbindService(this.firstConnection);

					this.pendingCallback.invoke(276338, new Object[] { null });

					this.pendingCallback = null;
				}
			} catch (Exception e) {
				AppLog.error(tag, method, e);
			}

			AppLog.fine(tag, method);
			break;
		}
		case 269: {
			String tag = CryptoUtil.decodeWithKey("",
					(short) (StateRegister.loadCachedHash() ^ 0x374c),
					(short) (StateRegister.loadCachedHash() ^ 0x787a));
			short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa031);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				codes[length] = table.toChar(table.codeOf(ch) - (key + key + length));
				length++;
			}
			String method = new String(codes, 0, length);

			AppLog.trace(tag, method);

			String targetLabel = getTopFragmentTag();

			boolean locationRequired = ReflectUtil.decodeText("",
					(short) (SeedGenerator.seedInt() ^ 0xffff8d66))
					.equals(targetLabel);

			this.warningDialog = new AlertDialogHelper(this);

			this.warningDialog.invoke(21676, true);

			this.warningDialog.invoke(368434, false);

			this.warningDialog.invoke(205890,
					getString(R.string.dialog_button_settings),
					new PrepareDialogClickListener2(this, locationRequired));

			String msg;
			if (locationRequired) {
				this.warningDialog.invoke(270903, new PrepareCancelListener2(this));

				msg = AppCheck.isItemEnabled(33) ? getString(R.string.dialog_message_no_permission_location_T)
						: AppCheck.isItemEnabled(31) ? getString(R.string.dialog_message_no_permission_location_S)
								: getString(R.string.dialog_message_no_permission_location);

				DialogHelper dialog = this.warningDialog;
				short linkKey = (short) (PcgRandom.getSeedInt() ^ 0xfffff3d0);
				short linkStep = (short) (PcgRandom.getSeedInt() ^ 0xffffee5c);
				int[] linkCodes = new int["".length()];
				CharReader linkReader = new CharReader("");
				int linkLength = 0;
				while (linkReader.hasNext()) {
					int ch = linkReader.next();
					CodeTable table = CodeTable.forChar(ch);
					linkCodes[linkLength] = table.toChar(linkKey + linkLength + table.codeOf(ch) + linkStep);
					linkLength++;
				}
				dialog.invoke(140876, new String(linkCodes, 0, linkLength));

				this.warningDialog.invoke(357595, BackupUtils.decodeText("",
						(short) (KeyStream.getCachedInt() ^ 0xfffff4c3)));
			} else {
				this.warningDialog.invoke(509297,
						getString(R.string.dialog_button_ok),
						new TransferPrepareClickListener(this));

				this.warningDialog.invoke(476787, new CancelListener4(this));
				msg = AppCheck.isItemEnabled(33) ? getString(R.string.dialog_message_no_permission2_T)
						: AppCheck.isItemEnabled(31) ? getString(R.string.dialog_message_no_permission2_S)
								: getString(R.string.dialog_message_no_permission2);
			}

			this.warningDialog.invoke(514725, msg);

			this.warningDialog.invoke(525555,
					getString(R.string.dialog_title_warning));

			this.warningDialog.invoke(178805);

			AppLog.fine(tag, method);
			break;
		}
		case 270: {

			String tag = CryptoUtil2.decodeString("",
					(short) (SplitMixRandom.nextInt() ^ 0x1d88));
			String method = CodecUtils.decryptText("",
					(short) (SplitMixRandom.nextInt() ^ 0x3901));

			AppLog.trace(tag, method);

			FragmentManager fragmentMgr = getSupportFragmentManager();

			String alarmTag = BitStringUtils.unshiftString("",
					(short) (SplitMixRandom.nextInt() ^ 0x765a),
					(short) (SplitMixRandom.nextInt() ^ 0xbe8));

			if (fragmentMgr.findFragmentByTag(alarmTag) != null) {
				((AcousticConnectionDialog) getSupportFragmentManager()
						.findFragmentByTag(alarmTag)).dismiss();
			}

			AppLog.fine(tag, method);
			break;
		}
		case 271: {
			String tag = ReflectUtil.decodeLabel("",
					(short) (KeyStream.getCachedInt() ^ 0xffff9351));
			short key = (short) (KeyStream.getCachedInt() ^ 0xffff9ce2);
			short step = (short) (KeyStream.getCachedInt() ^ 0xffff9867);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				codes[length] = table.toChar(table.codeOf(ch) - (key + length) + step);
				length++;
			}
			String method = new String(codes, 0, length);

			AppLog.trace(tag, method);

			int count = getSupportFragmentManager().getBackStackEntryCount();

			if (count > 0) {
				FragmentManager.BackStackEntry entry = getSupportFragmentManager()
						.getBackStackEntryAt(count - 1);

				short errorKey = (short) (StateRegister.loadCachedHash() ^ 0x4a60);
				int[] errorCodes = new int["".length()];
				CharReader errorReader = new CharReader("");
				int errorLength = 0;
				while (errorReader.hasNext()) {
					int ch = errorReader.next();
					CodeTable table = CodeTable.forChar(ch);
					errorCodes[errorLength] = table.toChar(table.codeOf(ch) - (errorKey + errorLength));
					errorLength++;
				}
				String backStackFragment = new String(errorCodes, 0, errorLength);

				if (count > 1 && backStackFragment.equals(getSupportFragmentManager()
						.getBackStackEntryAt(count - 2).getName())) {
					applyTitleResource(R.string.deliver_title_error, true);
				}

				if (entry.getName() != null) {
					String val1 = entry.getName();
					short scanKey = (short) (SeedGenerator.seedInt() ^ 0xffff8874);
					int[] scanCodes = new int["".length()];
					CharReader scanReader = new CharReader("");
					int scanLength = 0;
					while (scanReader.hasNext()) {
						int ch = scanReader.next();
						CodeTable table = CodeTable.forChar(ch);
						scanCodes[scanLength] = table.toChar(scanKey + scanKey + scanLength + table.codeOf(ch));
						scanLength++;
					}
					if (val1.equals(new String(scanCodes, 0, scanLength))) {
						this.notifier.invoke(346760);
						AppLog.fine(tag, StringDecoder.decode("",
								(short) (KeyStream.getCachedInt() ^ 0xffffcaec)));
						break;
					}
					if (!entry.getName().equals(backStackFragment)
							&& !entry.getName().equals(
									CodecUtils.decryptSimple("",
											(short) (KeyStream.getCachedInt() ^ 0xffff90d2)))) {
						String currentName = entry.getName();
						short qrKey = (short) (PcgRandom.getSeedInt() ^ 0xffff85cd);
						short qrStep = (short) (PcgRandom.getSeedInt() ^ 0xffffe882);
						int[] qrCodes = new int["".length()];
						CharReader qrReader = new CharReader("");
						int qrLength = 0;
						while (qrReader.hasNext()) {
							int ch = qrReader.next();
							CodeTable table = CodeTable.forChar(ch);
							qrCodes[qrLength] = table.toChar(qrKey + qrLength + table.codeOf(ch) - qrStep);
							qrLength++;
						}
						String savedCurrentFragment = new String(qrCodes, 0, qrLength);
						if (!currentName.equals(savedCurrentFragment)
								&& !entry.getName().equals(
										BitStringUtils.shiftString("",
												(short) (RandomSeeds.randomInt() ^ 0x59af),
												(short) (RandomSeeds.randomInt() ^ 0x4686)))) {
							String ringName = entry.getName();
							String ringTag = StringDecoder.decodeShifted("",
									(short) (SeedGenerator2.nextRandomInt() ^ 0xffffcf9c),
									(short) (SeedGenerator2.nextRandomInt() ^ 0xffff8222));
							if (ringName.equals(ringTag)) {
								((RingAcousticConnectionFragment) getSupportFragmentManager()
										.findFragmentByTag(ringTag)).invoke(493050, true);

								ShowQrCodeFragment rightModel = (ShowQrCodeFragment) getSupportFragmentManager()
										.findFragmentByTag(savedCurrentFragment);

								rightModel.invoke(173390, true);

								rightModel.pendingTokens = new TransferPathList(this);

								short textKey = (short) (SeedGenerator.seedInt() ^ 0xffffde10);
								short textStep = (short) (SeedGenerator.seedInt() ^ 0xffff9460);
								int[] textCodes = new int["".length()];
								CharReader textReader = new CharReader("");
								int textLength = 0;
								while (textReader.hasNext()) {
									int ch = textReader.next();
									CodeTable table = CodeTable.forChar(ch);
									int value = table.codeOf(ch);
									short[] values = ShortTable.values;
									textCodes[textLength] = table.toChar((values[textLength % values.length] ^ textKey + textKey + textLength * textStep) + value);
									textLength++;
								}
								rightModel.invoke(287166, new String(textCodes, 0, textLength));

								rightModel.invoke(86700, CryptoUtil.decodeWithKey("",
										(short) (SeedGenerator2.nextRandomInt() ^ 0xffff8936),
										(short) (SeedGenerator2.nextRandomInt() ^ 0xfffff03b)));

								short labelKey = (short) (KeyStream.getCachedInt() ^ 0xffffe4f8);
								int[] labelCodes = new int["".length()];
								CharReader labelReader = new CharReader("");
								int labelLength = 0;
								while (labelReader.hasNext()) {
									int ch = labelReader.next();
									CodeTable table = CodeTable.forChar(ch);
									labelCodes[labelLength] = table.toChar(table.codeOf(ch) - (labelKey + labelKey + labelLength));
									labelLength++;
								}
								rightModel.invoke(455124, new String(labelCodes, 0, labelLength));

								getSupportFragmentManager().popBackStackImmediate();
							} else {
								String listenName = entry.getName();
								short listenKey = (short) (SeedGenerator.seedInt() ^ 0xffff8471);
								int[] listenCodes = new int["".length()];
								CharReader listenReader = new CharReader("");
								int listenLength = 0;
								while (listenReader.hasNext()) {
									int ch = listenReader.next();
									CodeTable table = CodeTable.forChar(ch);
									listenCodes[listenLength] = table.toChar((listenKey ^ listenLength) + table.codeOf(ch));
									listenLength++;
								}
								String listenTag = new String(listenCodes, 0, listenLength);
								if (listenName.equals(listenTag)) {
									((ListenAcousticConnectionFragment) getSupportFragmentManager()
											.findFragmentByTag(listenTag)).invoke(536393, true);
									getSupportFragmentManager().popBackStackImmediate();
								} else {
									String readyName = entry.getName();
									String readyTag = CodecUtils.decryptString("",
											(short) (MersenneTwister.nextSeedInt() ^ 0x5053),
											(short) (MersenneTwister.nextSeedInt() ^ 0x43b3));
									if (readyName.equals(readyTag)) {
										((ReadyListenAcousticFragment) getSupportFragmentManager()
												.findFragmentByTag(readyTag)).invoke(287163, true);
										getSupportFragmentManager().popBackStackImmediate();
									} else {
										getSupportFragmentManager().popBackStackImmediate();
									}
								}
							}
						} else {
							String prefix = BackupUtils.decodeText("",
									(short) (MersenneTwister.nextSeedInt() ^ 0x67e4));
							AppLog.debug(tag, new StringBuilder(prefix).append(this.paused).toString());

							if (!this.paused) {
								setRunning(false);
							}
							getSupportFragmentManager().popBackStackImmediate();
						}
					} else {
						AlertDialogHelper oldDialog = this.confirmDialog;
						if (oldDialog != null) {
							oldDialog.invoke(43345);
							this.confirmDialog = null;
						}

						AlertDialogHelper dialog = this.confirmDialog = new AlertDialogHelper(this);
						short confirmKey = (short) (KeyStream.getCachedInt() ^ 0xfffff18e);
						int[] confirmCodes = new int["".length()];
						CharReader confirmReader = new CharReader("");
						int confirmLength = 0;
						while (confirmReader.hasNext()) {
							int ch = confirmReader.next();
							CodeTable table = CodeTable.forChar(ch);
							int value = table.codeOf(ch);
							short[] values = ShortTable.values;
							confirmCodes[confirmLength] = table.toChar(value - (values[confirmLength % values.length] ^ confirmKey + confirmLength));
							confirmLength++;
						}
						dialog.invoke(92122, new String(confirmCodes, 0, confirmLength));

						this.confirmDialog.invoke(102946, true);

						this.confirmDialog.invoke(270906,
								getString(R.string.dialog_button_ok),
								new PrepareDialogClickListener(this));

						this.confirmDialog.invoke(498461,
								getString(R.string.dialog_button_cancel),
								new ActivityClickListener(this));

						this.confirmDialog.invoke(119211, getResources()
								.getString(R.string.dialog_peer_disconnect_confirm));

						this.confirmDialog.invoke(243819, getResources()
								.getString(R.string.dialog_title_confirmation));

						this.confirmDialog.invoke(86699);
					}

				} else {
					getSupportFragmentManager().popBackStackImmediate();
				}

			}

			AppLog.fine(tag, method);
			break;
		}
		case 272: {
			short key = (short) (RandomSeeds.randomInt() ^ 0x7143);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				int value = table.codeOf(ch);
				short[] values = ShortTable.values;
				codes[length] = table.toChar((values[length % values.length] ^ key + key + length) + value);
				length++;
			}
			String method = new String(codes, 0, length);
			String tag = BitStringUtils.unshiftString("",
					(short) (RandomSeeds.randomInt() ^ 0x5b),
					(short) (RandomSeeds.randomInt() ^ 0x5d7a));
			AppLog.trace(tag, method);

			FragmentManager listManager = getSupportFragmentManager();
			result = listManager.getBackStackEntryAt(
					listManager.getBackStackEntryCount() - 1).getName();

			short prefixKey = (short) (PcgRandom.getSeedInt() ^ 0xffffdd7e);
			int[] prefixCodes = new int["".length()];
			CharReader prefixReader = new CharReader("");
			int prefixLength = 0;
			while (prefixReader.hasNext()) {
				int ch = prefixReader.next();
				CodeTable table = CodeTable.forChar(ch);
				prefixCodes[prefixLength] = table.toChar(prefixKey + prefixKey + prefixKey + prefixLength + table.codeOf(ch));
				prefixLength++;
			}
			String nextName = new String(prefixCodes, 0, prefixLength);
			AppLog.fine(tag, new StringBuilder(nextName).append(result).toString());
			break;
		}
		case 273: {
			HashMap paramInfoQueue = (HashMap) args[0];
			String tag = BackupUtils.decodeOffset("",
					(short) (RandomSeeds.randomInt() ^ 0x3ea8),
					(short) (RandomSeeds.randomInt() ^ 0x6f8e));
			short key = (short) (KeyStream.getCachedInt() ^ 0xffffc3ca);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				codes[length] = table.toChar(table.codeOf(ch) - (key + length));
				length++;
			}
			String method = new String(codes, 0, length);
			AppLog.trace(tag, method);
			Message msg = new Message();
			Bundle bundle = new Bundle();
			bundle.putSerializable(CryptoUtil.decode("",
					(short) (SeedGenerator2.nextRandomInt() ^ 0xffffe80f)),
					paramInfoQueue);

			msg.setData(bundle);
			msg.what = 1;
			this.handler3.sendMessage(msg);
			AppLog.fine(tag, method);
			break;
		}
		case 287: {
			short key = (short) (MersenneTwister.nextSeedInt() ^ 0x5e82);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.forChar(ch);
				int value = table.codeOf(ch);
				short[] values = ShortTable.values;
				codes[length] = table.toChar(value - (values[length % values.length] ^ key + length));
				length++;
			}
			String tag = new String(codes, 0, length);
			short methodKey = (short) (SplitMixRandom.nextInt() ^ 0xa05);
			int[] methodCodes = new int["".length()];
			CharReader methodReader = new CharReader("");
			int methodLength = 0;
			while (methodReader.hasNext()) {
				int ch = methodReader.next();
				CodeTable table = CodeTable.forChar(ch);
				int value = table.codeOf(ch);
				short[] values = ShortTable.values;
				methodCodes[methodLength] = table.toChar((values[methodLength % values.length] ^ methodKey + methodKey + methodLength) + value);
				methodLength++;
			}
			String method = new String(methodCodes, 0, methodLength);

			AppLog.trace(tag, method);
			super.onResume();
			this.canGoBack = true;
			if (this.cancelled2) {
				this.cancelled2 = false;
				restartFlow();
			} else if ((Boolean) dispatch(206158)) {
				dispatch(222417, false);
				dispatch(81550);
			} else {
				String targetLabel = getTopFragmentTag();
				if (targetLabel != null && !this.connected) {
					short labelKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc576);
					short labelStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff99da);
					int[] labelCodes = new int["".length()];
					CharReader labelReader = new CharReader("");
					int labelLength = 0;
					while (labelReader.hasNext()) {
						int ch = labelReader.next();
						CodeTable table = CodeTable.forChar(ch);
						labelCodes[labelLength] = table.toChar(table.codeOf(ch) - (labelKey + labelLength) - labelStep);
						labelLength++;
					}
					if (!targetLabel.equals(new String(labelCodes, 0, labelLength))) {

						String prepare = ReflectUtil.decodeLabel("",
								(short) (StateRegister.loadCachedHash() ^ 0x2e06));

						if (targetLabel.equals(prepare)) {
							((ListenAcousticConnectionFragment) getSupportFragmentManager()
									.findFragmentByTag(prepare)).invoke(276329, true);
							getSupportFragmentManager().popBackStackImmediate();
							resetState2();
						} else {
							String prefix = BackupUtils.decodeOffset("",
									(short) (StateRegister.loadCachedHash() ^ 0x3f5d),
									(short) (StateRegister.loadCachedHash() ^ 0x7f5f));
							AppLog.debug(tag, new StringBuilder(prefix).append(targetLabel).toString());
						}
					}
				}
			}

			this.connected = false;

			AppLog.fine(tag, method);
			break;
		}
		default:
			return dispatchTail(code, args);
		}
		return result;
	}
}
