package com.ixvano.android.sdcardbackup.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvano.android.sdcardbackup.R;

import app.backup.AlertDialogHelper;
import app.backup.AppCheck;
import app.backup.AppLog;
import app.backup.BackupUtils;
import app.backup.BitStringUtils;
import app.backup.CharCodec;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.DirectTransferReceiver2;
import app.backup.DirectingStep;
import app.backup.EventSink2;
import app.backup.ExportSettings;
import app.backup.JobRegistry;
import app.backup.KeepAliveService;
import app.backup.KeyStream;
import app.backup.MersenneTwister;
import app.backup.MonitorService;
import app.backup.Notifier;
import app.backup.PcgRandom;
import app.backup.RandomSeeds;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StackHolder;
import app.backup.StateRegister;
import app.backup.StringDecoder;
import app.backup.SyncMode;
import app.backup.SyncService;
import app.backup.WifiDirectHelpDialog;

public class DirectDataTransferPrepareActivity extends DirectDataActivityBase implements EventSink2 {

	public static Intent pendingIntent3 = null;

	public AlertDialogHelper errorDialog = null;

	public Notifier botHelper;

	public LocalBroadcastManager broadcastManager;
	public BroadcastReceiver receiver = null;

	public Context activityContext = null;

	public boolean finished = false;

	public ExportSettings pageMode = ExportSettings.DEFAULT;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 画面を作成する毎に呼び出される
		// ログ用の文字列を復号する
		short tagKey = (short) (PcgRandom.getSeedInt() ^ 0xffffbcc5);
		short tagStep = (short) (PcgRandom.getSeedInt() ^ 0xffff8810);
		int[] tagCodes = new int["".length()];
		CharReader tagReader = new CharReader("");
		int tagLength = 0;
		while (tagReader.hasNext()) {
			int ch = tagReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (tagLength * tagStep ^ tagKey));
			tagLength++;
		}
		String tag = new String(tagCodes, 0, tagLength);
		short textKey = (short) (SplitMixRandom.nextInt() ^ 0x1e01);
		short textStep = (short) (SplitMixRandom.nextInt() ^ 0x6317);
		int[] textCodes = new int["".length()];
		CharReader textReader = new CharReader("");
		int textLength = 0;
		while (textReader.hasNext()) {
			int ch = textReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short[] keys = ShortTable.KEYS;
			textCodes[textLength] = codec.fromCode((keys[textLength % keys.length] ^ textKey + textKey + textLength * textStep) + code);
			textLength++;
		}
		String text = new String(textCodes, 0, textLength);
		AppLog.trace(tag, text);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_direct_prepare);
		activityContext = this;

		Intent intent = getIntent();

		short extraKey = (short) (SplitMixRandom.nextInt() ^ 0xc18);
		short extraStep = (short) (SplitMixRandom.nextInt() ^ 0x1483);
		int[] extraCodes = new int["".length()];
		CharReader extraReader = new CharReader("");
		int extraLength = 0;
		while (extraReader.hasNext()) {
			int ch = extraReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short[] keys = ShortTable.KEYS;
			extraCodes[extraLength] = codec.fromCode(code - (keys[extraLength % keys.length] ^ extraLength * extraStep + extraKey));
			extraLength++;
		}
		pageMode = (ExportSettings) intent.getSerializableExtra(new String(extraCodes, 0, extraLength));
		if((SyncMode) StackHolder.getInstance().invoke(520132) == SyncMode.PRIMARY) {
			AppLog.debug(tag, StringDecoder.decodeText("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffff8272)));
			if(!(Boolean) StackHolder.getInstance().invoke(249237, SyncMode.SECONDARY)) {
				AppLog.info(tag, CryptoUtil.decodeText("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffffef7b)));
			}
		}

		FragmentManager manager = getSupportFragmentManager();
		try {
			JobRegistry.cleanupStale();
		} catch (Exception e) {}
		final FragmentTransaction transaction = manager.beginTransaction();

		// 残っているFragmentがあればバックスタックをクリアする
		for(int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
			if(getSupportFragmentManager().findFragmentByTag(getSupportFragmentManager().getBackStackEntryAt(i).getName()) != null) {
				try {
					JobRegistry.cleanupStale();
				} catch (Exception e) {}
				getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

			}
		}

		// 表示中の WifiDirectHelpDialog を閉じる
		FragmentManager fM = getSupportFragmentManager();
		short helpKey = (short) (MersenneTwister.nextSeedInt() ^ 0x6256);
		short helpStep = (short) (MersenneTwister.nextSeedInt() ^ 0x3234);
		int[] helpCodes = new int["".length()];
		CharReader helpReader = new CharReader("");
		int helpLength = 0;
		while (helpReader.hasNext()) {
			int ch = helpReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			helpCodes[helpLength] = codec.fromCode(helpKey + helpLength + codec.toCode(ch) + helpStep);
			helpLength++;
		}
		WifiDirectHelpDialog helpDialog = (WifiDirectHelpDialog)fM.findFragmentByTag(new String(helpCodes, 0, helpLength));
		if (null != helpDialog) {
			helpDialog.dismissAllowingStateLoss();
		}

		botHelper = new Notifier();
		String bfTag = BackupUtils.decodeText("", (short)(MersenneTwister.nextSeedInt() ^ 0x6847));
		try {
			JobRegistry.cleanupStale();
		} catch (Exception e) {}
		transaction.replace(R.id.directing_prepare_root_view, botHelper, bfTag);
		transaction.addToBackStack(bfTag);
		transaction.commitAllowingStateLoss();

		pendingIntent3 = null;

		// ローカルブロードキャストのレシーバ設定
		broadcastManager = LocalBroadcastManager.getInstance(this);
		final IntentFilter filter = new IntentFilter();
		short firstKey = (short) (KeyStream.getCachedInt() ^ 0xffffd267);
		int[] firstCodes = new int["".length()];
		CharReader firstReader = new CharReader("");
		int firstLength = 0;
		while (firstReader.hasNext()) {
			int ch = firstReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short[] keys = ShortTable.KEYS;
			firstCodes[firstLength] = codec.fromCode(code - (keys[firstLength % keys.length] ^ firstKey + firstLength));
			firstLength++;
		}
		filter.addAction(new String(firstCodes, 0, firstLength));
		short secondKey = (short) (StateRegister.loadCachedHash() ^ 0x2689);
		int[] secondCodes = new int["".length()];
		CharReader secondReader = new CharReader("");
		int secondLength = 0;
		while (secondReader.hasNext()) {
			int ch = secondReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short[] keys = ShortTable.KEYS;
			secondCodes[secondLength] = codec.fromCode((keys[secondLength % keys.length] ^ secondKey + secondKey + secondLength) + code);
			secondLength++;
		}
		filter.addAction(new String(secondCodes, 0, secondLength));
		short thirdKey = (short) (SplitMixRandom.nextInt() ^ 0x1ad4);
		short thirdStep = (short) (SplitMixRandom.nextInt() ^ 0x5c3b);
		int[] thirdCodes = new int["".length()];
		CharReader thirdReader = new CharReader("");
		int thirdLength = 0;
		while (thirdReader.hasNext()) {
			int ch = thirdReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			thirdCodes[thirdLength] = codec.fromCode(codec.toCode(ch) - (thirdKey + thirdLength) - thirdStep);
			thirdLength++;
		}
		filter.addAction(new String(thirdCodes, 0, thirdLength));
		short fourthKey = (short) (RandomSeeds.randomInt() ^ 0x55f7);
		int[] fourthCodes = new int["".length()];
		CharReader fourthReader = new CharReader("");
		int fourthLength = 0;
		while (fourthReader.hasNext()) {
			int ch = fourthReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			fourthCodes[fourthLength] = codec.fromCode(fourthKey + fourthKey + fourthKey + fourthLength + codec.toCode(ch));
			fourthLength++;
		}
		filter.addAction(new String(fourthCodes, 0, fourthLength));
		short fifthKey = (short) (KeyStream.getCachedInt() ^ 0xffffc212);
		short fifthStep = (short) (KeyStream.getCachedInt() ^ 0xffffd7b6);
		int[] fifthCodes = new int["".length()];
		CharReader fifthReader = new CharReader("");
		int fifthLength = 0;
		while (fifthReader.hasNext()) {
			int ch = fifthReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			fifthCodes[fifthLength] = codec.fromCode(codec.toCode(ch) - (fifthKey + fifthLength) + fifthStep);
			fifthLength++;
		}
		filter.addAction(new String(fifthCodes, 0, fifthLength));
		filter.addAction(CryptoUtil.decodeShifted("", (short)(SeedGenerator.seedInt() ^ 0xffffa5ad)));
		filter.addAction(BitStringUtils.decodeText("", (short)(KeyStream.getCachedInt() ^ 0xffffac5b)));
		filter.addAction(CodecUtils.decodeText("", (short)(MersenneTwister.nextSeedInt() ^ 0x7118)));
		filter.addAction(CodeTable.decodeText("", (short)(StateRegister.loadCachedHash() ^ 0x460)));
		short sixthKey = (short) (SeedGenerator.seedInt() ^ 0xffffdc44);
		short sixthStep = (short) (SeedGenerator.seedInt() ^ 0xffffca53);
		int[] sixthCodes = new int["".length()];
		CharReader sixthReader = new CharReader("");
		int sixthLength = 0;
		while (sixthReader.hasNext()) {
			int ch = sixthReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			sixthCodes[sixthLength] = codec.fromCode(sixthKey + sixthLength + codec.toCode(ch) - sixthStep);
			sixthLength++;
		}
		filter.addAction(new String(sixthCodes, 0, sixthLength));
		if (AppCheck.isItemEnabled(29)) {
			short seventhKey = (short) (StateRegister.loadCachedHash() ^ 0x4d9f);
			short seventhStep = (short) (StateRegister.loadCachedHash() ^ 0x6b2b);
			int[] seventhCodes = new int["".length()];
			CharReader seventhReader = new CharReader("");
			int seventhLength = 0;
			while (seventhReader.hasNext()) {
				int ch = seventhReader.next();
				CharCodec codec = CharCodec.forChar(ch);
				seventhCodes[seventhLength] = codec.fromCode((seventhLength * seventhStep ^ seventhKey) + codec.toCode(ch));
				seventhLength++;
			}
			filter.addAction(new String(seventhCodes, 0, seventhLength));
			filter.addAction(CodecUtils.decodeWithKey("", (short)(MersenneTwister.nextSeedInt() ^ 0x66fe), (short)(MersenneTwister.nextSeedInt() ^ 0x31a1)));
			filter.addAction(BackupUtils.decodeWithKey("", (short)(KeyStream.getCachedInt() ^ 0xfffffd44), (short)(KeyStream.getCachedInt() ^ 0xffffad3b)));
		}
		receiver = new DirectTransferReceiver2(this);
		broadcastManager.registerReceiver(receiver, filter);

		boolean withMonitor = (boolean) dispatch(244085);
		String exceptionAction = BitStringUtils.decodeWithKey("", (short)(RandomSeeds.randomInt() ^ 0x5900), (short)(RandomSeeds.randomInt() ^ 0x7e16));
		short startKey = (short) (StateRegister.loadCachedHash() ^ 0x3309);
		int[] startCodes = new int["".length()];
		CharReader startReader = new CharReader("");
		int startLength = 0;
		while (startReader.hasNext()) {
			int ch = startReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			startCodes[startLength] = codec.fromCode(codec.toCode(ch) - (startKey + startKey + startLength));
			startLength++;
		}
		String actionString = new String(startCodes, 0, startLength);
		if (withMonitor && !paused) {
			Intent intent1 = new Intent(this, MonitorService.class);
			intent1.setAction(actionString);
			try {
				JobRegistry.cleanupStale();
			} catch (Exception e) {}
			try {
				startService(intent1);
			} catch (IllegalStateException e) {
				AppLog.error(tag, text, e);
				if (Build.VERSION.SDK_INT >= 26) {
					LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(exceptionAction));
				}
			}
			finished = true;
		}

		if((boolean)dispatch(498732) && !paused) {
			Intent intent1 = new Intent(this, SyncService.class);
			intent1.setAction(actionString);
			try {
				JobRegistry.cleanupStale();
			} catch (Exception e) {}
			try {
				startService(intent1);
			} catch (IllegalStateException e) {
				AppLog.error(tag, text, e);
				if (Build.VERSION.SDK_INT >= 26) {
					LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(exceptionAction));
				}
			}
			finished = true;
		}
		dismissDialogs();
		AppLog.fine(tag, text);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		dispatch(345276, requestCode, permissions, grantResults);
	}

	@Override
	public void onResume() {
		dispatch(325367);
	}

	@Override
	public void onPause() {
		dispatch(179080);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return (boolean) dispatch(238677, item);
	}

	@Override
	public void onDestroy() {
		dispatch(179078);
	}

	@Override
	public void scheduleStart() {
		dispatch(70528);
	}

	public void refreshView2() {
		dispatch(86795);
	}

	@Override
	public void showDialogMessage(String type, boolean canClose, String message) {
		dispatch(27141, type, canClose, message);
	}

	@Override
	public void report(String tag, String text) {
		dispatch(308772, tag, text);
	}

	public void showDialog(String type, String message, DirectingStep state) {
		dispatch(65132, type, message, state);
	}

	public KeepAliveService getPrepareState() {
		return (KeepAliveService) dispatch(487741);
	}

	public void resetState2() {
		dispatch(117);
	}

	public boolean isReady2() {
		return (Boolean) dispatch(122);
	}

	public void hideProgress2() {
		dispatch(59723);
	}
}
