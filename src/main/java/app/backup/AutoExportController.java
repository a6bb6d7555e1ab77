/*
 * Tracks one export target through an automatic export run and turns the results into notification
 * texts, analytics events and a Bundle of result rows per entry. Callers reach the private runTask
 * through dispatch with an int selector, which is reduced to a case number. The cases handle
 * progress reports (3419), the end of an export (595), completion (2856), cancellation (3515) and
 * the choice of notification wording (6). Run state lives in StateHolder tasks fetched from the
 * parent AutoExportManager by ExportItem, so most cases read and write that shared state rather
 * than fields here. Results go out through the manager's EventSink,
 * AutoExportManager.restoreState, AnalyticsLogger, or messages posted to this object's handler.
 */
package app.backup;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.AutoExportTranslucentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Implements Dispatchable4 so that one generic dispatch(int, Object...) entry point drives every
 * operation, while the static readField reads the target and handler with the same selector style.
 */
public class AutoExportController implements Dispatchable4 {
	// 動作制御
	public static final int MODE_IDLE	= 0;
	public static final int MODE_STARTED	= 1;
	public static final int MODE_RUNNING	= 2;
	public static final int MODE_FINISHED	= 3;

	// 親クラス
	public final AutoExportManager	controller;
	// メッセージハンドラ
	public final Handler handler;
	// エクスポート対象
	public final ExportItem target;

	/**
	 * コンストラクタ
	 * 
	 * @param controller		親クラス
	 * @param target		エクスポート対象の種別
	 */
	public AutoExportController(AutoExportManager controller, ExportItem target) {
		// The controller must be non-null, because every case later dereferences it for its
		// context, its targets and the manager selectors.
		this.controller = controller;
		// The handler receives the messages this controller posts (codes 0, 2 and 3 in runTask).
		// Its Looper comes from LooperHolder, so those messages are handled on that looper's
		// thread rather than inside the posting call.
		this.handler = new ServiceMessageHandler(this,	(Looper)LooperHolder.getLooper2(509296));
		// The log tag and message are computed once and reused, so the trace and fine entries
		// bracket the constructor's assignment.
		String class_name = BackupUtils.decodePair("",	(short)(HashSeed.get()^0xffff99a5),	(short)(HashSeed.get()^0xffffae71));
		String msg = LabelDecoder.decodePair("",	(short)(MaskSeed.get()^0xffffbe2d),	(short)(MaskSeed.get()^0xffff95e5));
		AppLog.trace(class_name, msg);
		this.target = target;
		AppLog.fine(class_name, msg);
	}

	/**
	 * エントリごとの処理結果をバンドルにまとめる
	 * 
	 */
	private Bundle buildPageBundle() {
		// The same tag-building loop appears throughout the file: each code point is mapped to an
		// index, shifted by an amount built from a seed and the position, and mapped back. The
		// resulting text only feeds AppLog.
		short key = (short)(KeyStream.getCachedInt()^0xffffb90b);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int index = 0;
		while (reader.hasNext()) {
			int ch = reader.next();
			CharMapper mapper = CharMapper.of(ch);
			codes[index] = mapper.fromIndex(mapper.toIndex(ch) - (key + key + index));
			index++;
		}
		String class_name = new String(codes, 0, index);
		String msg = ReflectUtil.decodeText("",	(short)(SeedGenerator.seedInt()^0xffff84a6));
		AppLog.trace(class_name, msg);

		// エントリごとのステータス戻り値用バンドルオブジェクトを生成する
		Bundle bundle = new Bundle();

		// バックアップ対象エントリに対するループ
		String  result;
		// Makes one outer pass per target from the manager. Each target's StateHolder yields a
		// six-slot row stored under the container key, then one row per exported step under that
		// step's key, so a target with two exported steps adds three arrays to the bundle.
		for (ExportItem target : controller.getTargets()) {
			// タスクを取得する
			StateHolder task = (StateHolder)AutoExportManager.dispatch2(531022, controller, target);
			// Container rows and step rows share this layout: [0] is the success or error label,
			// [1] is null on success or the status text, [2] and [3] are long values turned into
			// display text by AppCheck selector 482241, and [4] and [5] are raw longs as decimal
			// strings.
			String[] value = new String[6];

			// 個別エントリ単位で必要な情報を設定する(コンテナ情報)
			result = (String)AppCheck.invoke2(411817, target);
			// Logs the container key before the status is read, which ties later status lines to a
			// target.
			AppLog.debug(class_name, CodecUtils.decryptString("",	(short)(KeyStream.getCachedInt()^0xffffaa39),	(short)(KeyStream.getCachedInt()^0xffffc66a))+result);
			ResultCode3 status = (ResultCode3)task.invoke(503880);
			// A SUCCESS is downgraded when the count from selector 270921 is zero or less while
			// the one from 97543 is positive. For example, 0 and 3 give NOTHING_EXPORTED, so the
			// row takes the error label and that status.
			if (status == ResultCode3.SUCCESS && (Long)task.invoke(270921)
				<= 0 && (Long)task.invoke(97543) > 0) {
				status = ResultCode3.NOTHING_EXPORTED;
			}
			AppLog.debug(class_name, BackupUtils.decodeText("",	(short)(RandomSeeds.randomInt()^0x14a3))+status);

			// 成功時の表示文言
			short key2 = (short)(SeedGenerator.seedInt()^0xfffff009);
			int[] codes2 = new int["".length()];
			CodePointReader reader2 = new CodePointReader("");
			int index2 = 0;
			while (reader2.hasNext()) {
				int ch = reader2.next();
				CharMapper mapper = CharMapper.of(ch);
				int code = mapper.toIndex(ch);
				short[] masks = KeyTable.masks;
				codes2[index2] = mapper.fromIndex(code - (masks[index2 % masks.length] ^ key2 + index2));
				index2++;
			}
			String successLabel = new String(codes2, 0, index2);
			// エラー時の表示文言
			short key3 = (short)(MaskSeed.get()^0xffffeb9c);
			int[] codes3 = new int["".length()];
			CodePointReader reader3 = new CodePointReader("");
			int index3 = 0;
			while (reader3.hasNext()) {
				int ch = reader3.next();
				CharMapper mapper = CharMapper.of(ch);
				int code = mapper.toIndex(ch);
				short[] masks = KeyTable.masks;
				codes3[index3] = mapper.fromIndex((masks[index3 % masks.length] ^ key3 + key3 + index3) + code);
				index3++;
			}
			String errorLabel = new String(codes3, 0, index3);

			// 成功
			if (status == ResultCode3.SUCCESS) {
				value[0] = successLabel;
				value[1] = null;
			} else {
				// Only the error path fills value[1], so a reader can tell success from failure by
				// a null second slot as well as by the label.
				value[0] = errorLabel;
				value[1] = status.toString();
			}
			// Both slots run a Long from the task through the same AppCheck formatter with the app
			// context, so the two display values share one format.
			value[2] = (String)AppCheck.invoke2(482241, controller.context, (Long)task.invoke(205906));
			value[3] = (String)AppCheck.invoke2(482241, controller.context, (Long)task.invoke(433459));
			value[4] = Long.toString((Long)task.invoke(465969));
			value[5] = Long.toString((Long)task.invoke(395533));
			// 個別エントリ単位で情報をバンドルする(コンテナ単位情報)
			bundle.putStringArray(result, value);

			// 個別データ対象エントリに対するループ
			for (EventType step : AppCheck.queryEntries(target, BackupMode.DEFAULT)) {
				// ステータス戻り値保存用配列
				value = new String[6];
				// 各データ種別ごとのステータス格納キーを取得する
				String key4 = (String)AppCheck.invoke2(81318, step);
				// 当該データ種別がエクスポート対象だった
				if (((SessionState3)task.invoke(167967, step)) != null	&& (Boolean)task.invoke(460547, step)) {
					// 処理結果を配列に格納
					status = (ResultCode3)task.invoke(227570, step);
					// 成功
					if (status == ResultCode3.SUCCESS) {
						// Step rows are written only when the task has a SessionState3 for the
						// step and flag 460547 is true. Other steps leave no key in the bundle, so
						// readers must handle missing entries.
						value[0] = successLabel;
						value[1] = null;
					}// エラー
					else {
						value[0] = errorLabel;
						value[1] = status.toString();
					}
					// Step rows use per-step selectors for the same four slots that the container
					// row fills from whole-target selectors.
					value[2] = (String)AppCheck.invoke2(482241, controller.context, (Long)task.invoke(530976, step));
					value[3] = (String)AppCheck.invoke2(482241, controller.context, (Long)task.invoke(216736, step));
					value[4] = Long.toString((Long)task.invoke(10, step));
					value[5] = Long.toString((Long)task.invoke(184225, step));
					// 戻り値を格納して戻り値保持用バンドルに詰める
					bundle.putStringArray(key4, value);
				}
			}
		}
		AppLog.fine(class_name, msg);

		// An empty targets list yields an empty Bundle.
		return bundle;
	}

	/**
	 * エクスポート結果のバンドルを構築する
	 * 
	 */
	private Bundle buildExportBundle(final long min) {
		// Wraps buildPageBundle and, unless the translucent auto-export screen is in front during
		// collection, adds notification texts through the manager.
		String class_name = ReflectUtil.decodeRotated("",	(short)(HashSeed.get()^0xffffd3a2));
		short key = (short)(OffsetSeed.get()^0x528);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int index = 0;
		while (reader.hasNext()) {
			int ch = reader.next();
			CharMapper mapper = CharMapper.of(ch);
			codes[index] = mapper.fromIndex(key + key + index + mapper.toIndex(ch));
			index++;
		}
		String msg = new String(codes, 0, index);
		AppLog.trace(class_name, msg);

		ExportItem randomTarget = (ExportItem)AutoExportManager.dispatch2(525624, controller, null);
		EventType randomStep = (EventType)AutoExportManager.dispatch2(151765, controller, null);

		
		// The page bundle is built first, so restoreState receives the full result rows together
		// with the texts.
		Bundle bundle = buildPageBundle();
		// コレクション中で自動エクスポート画面が前面にあるとき以外は結果通知用の文言を渡す
		if (((AnalyticsApplication)controller.context.getApplicationContext())
				.isCollectionEnabled()
				&& ((AnalyticsApplication)controller.context.getApplicationContext())
						.getCurrentActivity() instanceof AutoExportTranslucentActivity) {
		} else {
			// Runs only when collection is disabled or a different activity is in front. The
			// String[] cast requires the selected case to return an array with at least two
			// elements; otherwise it throws. target[1] is passed twice to restoreState.
			String[] target = (String[])runTask(341340);
			AutoExportManager.restoreState(controller, bundle, target[0], target[1],
					target[1]);
		}

		((Boolean)((StackHolder)StackHolder.dispatchStatic(59612)).invoke(308832)).booleanValue();

		AppLog.fine(class_name, msg);

		return bundle;
	}

	/**
	 * タスク実行
	 * 
	 * @param target	実行メソッドの識別値
	 * @param args	引数の配列
	 */
	private Object runTask(int target, Object... args) {
		// Only cases 1 and 6 set result. All other cases return null after their side effects.
		Object result = null;
		// The selector is reduced modulo a value from SeedGenerator.seedInt(), and the remainder
		// picks the case. Any other remainder goes to default and returns null without side
		// effects.
		switch (target % (0x5404debf ^ SeedGenerator.seedInt())) {
		// エクスポート対象の取得
		case 1: {
			short key = (short)(SeedGenerator.seedInt()^0xffff9a2b);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CharMapper mapper = CharMapper.of(ch);
				codes[index] = mapper.fromIndex(key + index + mapper.toIndex(ch));
				index++;
			}
			String className = new String(codes, 0, index);
			short key2 = (short)(KeyStream.getCachedInt()^0xffffc795);
			int[] codes2 = new int["".length()];
			CodePointReader reader2 = new CodePointReader("");
			int index2 = 0;
			while (reader2.hasNext()) {
				int ch = reader2.next();
				CharMapper mapper = CharMapper.of(ch);
				codes2[index2] = mapper.fromIndex(mapper.toIndex(ch) - (key2 + key2 + key2 + index2));
				index2++;
			}
			String msg = new String(codes2, 0, index2);
			AppLog.trace(className, msg);
			AppLog.fine(className, msg);
			// Case 1 only logs and returns the target given to the constructor.
			result = this.target;
			break;
		}
		// 通知用の文言を決める
		case 6: {
			String className = MessageDecoder.decodePair("", (short)(RandomSeeds.randomInt()^0x5c12),
					(short)(RandomSeeds.randomInt()^0x6a2e));
			short key = (short)(ShiftSeed.get()^0x6ee9);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CharMapper mapper = CharMapper.of(ch);
				codes[index] = mapper.fromIndex(key + key + key + index + mapper.toIndex(ch));
				index++;
			}
			String msg = new String(codes, 0, index);
			AppLog.trace(className, msg);
			// Starts with the success pair. texts is the returned array itself, so the
			// replacements below change what the caller receives.
			String[] texts = {controller.context.getString(R.string.disp_notification_auto_export_success_ticker),
					controller.context.getString(R.string.disp_notification_auto_export_success)};
			result = texts;
			// Targets are scanned in order. The first one that failed, or that succeeded but
			// exported nothing, decides the failure wording, and the break stops any later target
			// from overriding it.
			for (ExportItem item : controller.getTargets()) {
				StateHolder task = (StateHolder)AutoExportManager.dispatch2(531022, controller, item);
				// Targets without a StateHolder are skipped, so they can never turn the result
				// into a failure.
				if (task == null) {
					continue;
				}
				ResultCode3 status = (ResultCode3)task.invoke(124620);
				ResultCode3 success = ResultCode3.SUCCESS;
				short key2 = (short)(RandomSeeds.randomInt()^0x5fe3);
				short key3 = (short)(RandomSeeds.randomInt()^0xf9c);
				int[] codes2 = new int["".length()];
				CodePointReader reader2 = new CodePointReader("");
				int index2 = 0;
				while (reader2.hasNext()) {
					int ch = reader2.next();
					CharMapper mapper = CharMapper.of(ch);
					codes2[index2] = mapper.fromIndex(mapper.toIndex(ch) - (key2 + index2) + key3);
					index2++;
				}
				String prefix = new String(codes2, 0, index2);
				// エラーが発生したエントリがあれば失敗の文言にする
				if (status != success) {
					// The reason text comes from AppCheck selector 238421 for this status and is
					// filled into the failure body string.
					String reason = (String)AppCheck.invoke2(238421, controller.context, true, status);
					texts[0] = controller.context.getString(R.string.disp_notification_auto_export_failure_ticker);
					texts[1] = controller.context.getString(R.string.disp_notification_auto_export_failure, reason);
					AppLog.debug(className, prefix + texts[1]);
					break;
				}
				// A successful target passes unless the count from 514731 is zero or less and the
				// one from 222157 is positive. For example, 0 and 5 fall through to the
				// nothing-exported failure, while 2 and 5 continue to the next target.
				if ((Long)task.invoke(514731) > 0L || (Long)task.invoke(222157) <= 0L) {
					continue;
				}
				ResultCode3 nothing = ResultCode3.NOTHING_EXPORTED;
				String reason = (String)AppCheck.invoke2(238421, controller.context, true, nothing);
				texts[0] = controller.context.getString(R.string.disp_notification_auto_export_failure_ticker);
				texts[1] = controller.context.getString(R.string.disp_notification_auto_export_failure, reason);
				AppLog.debug(className, prefix + texts[1]);
				break;
			}
			AppLog.fine(className, msg);
			break;
		}
		case 586: {
			ResultCode3 status = (ResultCode3)args[0];
			break;
		}
		// エクスポート終了
		case 595: {
			// The arguments are positional: finished flag, resume time, ImportStatus phase and
			// ConnectionState reason. Wrong types or too few elements make these casts or the
			// indexing throw.
			boolean finished = (Boolean)args[0];
			long resumeTime = (Long)args[1];
			ImportStatus phase = (ImportStatus)args[2];
			ConnectionState reason = (ConnectionState)args[3];
			String prefix = BackupUtils.decodePair("",
					(short)(ShiftSeed.get()^0x172c), (short)(ShiftSeed.get()^0x40e7));
			StringBuilder builder = new StringBuilder(prefix).append(finished);
			short key = (short)(SeedGenerator.seedInt()^0xffffd4b4);
			short key2 = (short)(SeedGenerator.seedInt()^0xffffd70e);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CharMapper mapper = CharMapper.of(ch);
				int code = mapper.toIndex(ch);
				short[] masks = KeyTable.masks;
				codes[index] = mapper.fromIndex(code - (masks[index % masks.length] ^ index * key2 + key));
				index++;
			}
			StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(resumeTime)
					.append(MessageDecoder.decodeText("", (short)(ShiftSeed.get()^0x3221))).append(phase);
			short key3 = (short)(SeedGenerator.seedInt()^0xffff841b);
			int[] codes2 = new int["".length()];
			CodePointReader reader2 = new CodePointReader("");
			int index2 = 0;
			while (reader2.hasNext()) {
				int ch = reader2.next();
				CharMapper mapper = CharMapper.of(ch);
				codes2[index2] = mapper.fromIndex((key3 ^ index2) + mapper.toIndex(ch));
				index2++;
			}
			String msg = builder1.append(new String(codes2, 0, index2)).append(reason).toString();
			short key4 = (short)(ShiftSeed.get()^0x247f);
			short key5 = (short)(ShiftSeed.get()^0x5bb);
			int[] codes3 = new int["".length()];
			CodePointReader reader3 = new CodePointReader("");
			int index3 = 0;
			while (reader3.hasNext()) {
				int ch = reader3.next();
				CharMapper mapper = CharMapper.of(ch);
				codes3[index3] = mapper.fromIndex(key4 + index3 + mapper.toIndex(ch) + key5);
				index3++;
			}
			String className = new String(codes3, 0, index3);
			AppLog.trace(className, msg);
			short key6 = (short)(StateRegister.loadCachedHash()^0x1195);
			int[] codes4 = new int["".length()];
			CodePointReader reader4 = new CodePointReader("");
			int index4 = 0;
			while (reader4.hasNext()) {
				int ch = reader4.next();
				CharMapper mapper = CharMapper.of(ch);
				codes4[index4] = mapper.fromIndex(mapper.toIndex(ch) - (key6 ^ index4));
				index4++;
			}
			String label = new String(codes4, 0, index4);
			AppLog.dispatchLog(335927, className, label + this.target);
			// Everything below runs only when the StackHolder sync mode is anything other than
			// SYNCHRONIZE, apart from the closing fine log.
			if (!((SyncMode)((StackHolder)StackHolder.dispatchStatic(59612)).invoke(75856)).equals(SyncMode.SYNCHRONIZE)) {
				// On a finished run with no entries for this target, the whole-target slots are
				// cleared with null and stamped with resumeTime. With entries, only the steps
				// approved by the manager's selector 406370 get the two per-step updates.
				if (finished) {
					StateHolder task = (StateHolder)AutoExportManager.dispatch2(531022, controller, this.target);
					ArrayList<EventType> entries = AppCheck.queryEntries(this.target, BackupMode.DEFAULT);
					if (task != null) {
						if (entries.size() == 0) {
							task.invoke(222168, new Object[] {null});
							task.invoke(27121, new Object[] {null});
							task.invoke(97557, resumeTime);
						} else {
							for (EventType step : entries) {
								if ((Boolean)controller.invoke(406370, step)) {
									task.invoke(417216, step);
									task.invoke(173407, step);
								}
							}
						}
					}
				}
				// The task is looked up again, so this marking step runs whether or not finished
				// is true.
				StateHolder task = (StateHolder)AutoExportManager.dispatch2(531022, controller, this.target);
				ArrayList<EventType> entries = AppCheck.queryEntries(this.target, BackupMode.DEFAULT);
				if (task != null) {
					if (entries.size() == 0) {
						// With no entries, the whole target is marked through a null step.
						// Otherwise each entry is marked true, and then the reason is recorded on
						// the task.
						task.invoke(43378, null, true);
					} else {
						Iterator<EventType> iterator = entries.iterator();
						while (iterator.hasNext()) {
							task.invoke(455146, (EventType)iterator.next(), true);
						}
					}
					task.invoke(102974, reason);
				}
				// 未完了のエントリ数を数える
				int pending = 0;
				// pending counts open work across every holder from the manager. A holder with no
				// entries adds one if its whole-target flag is false; otherwise each entry whose
				// flag 37930 is false adds one. For example, holder A with no entries and a false
				// flag plus holder B with three entries, one false, gives pending 2.
				for (StateHolder holder : (ArrayList<StateHolder>)AutoExportManager.dispatch2(298049, controller)) {
					// Each holder reports its own ExportItem, so entries are queried for that item
					// and not for this controller's target.
					ArrayList<EventType> items = AppCheck.queryEntries((ExportItem)holder.invoke(113786), BackupMode.DEFAULT);
					if (items.size() == 0) {
						if (!(Boolean)holder.invoke(314248, new Object[] {null})) {
							pending++;
						}
						continue;
					}
					Iterator iterator = items.iterator();
					while (iterator.hasNext()) {
						if (!(Boolean)holder.invoke(37930, (EventType)iterator.next())) {
							pending++;
						}
					}
				}
				// Message 0 is posted only when nothing is pending. A zero delay still queues it,
				// so it is handled later on the handler's looper, not inside this call.
				if (pending == 0) {
					short key7 = (short)(StateRegister.loadCachedHash()^0x1207);
					int[] codes5 = new int["".length()];
					CodePointReader reader5 = new CodePointReader("");
					int index5 = 0;
					while (reader5.hasNext()) {
						int ch = reader5.next();
						CharMapper mapper = CharMapper.of(ch);
						int code = mapper.toIndex(ch);
						short[] masks = KeyTable.masks;
						codes5[index5] = mapper.fromIndex(code - (masks[index5 % masks.length] ^ key7 + index5));
						index5++;
					}
					AppLog.debug(className, new String(codes5, 0, index5));
					final Message message = handler.obtainMessage(0);
					handler.sendMessageDelayed(message, 0L);
				}
			}
			AppLog.fine(className,
					CodecUtils.decodeText("",
					(short)(ShiftSeed.get()^0x535e)));
			break;
		}
		// エクスポート完了時の処理
		case 2856: {
			String className = MessageDecoder.decodePair("", (short)(RandomSeeds.randomInt()^0x4642), (short)(RandomSeeds.randomInt()^0x15b3));
			String msg = ReflectUtil.decodeShifted("",
					(short)(SeedGenerator.seedInt()^0xffff82a0));
			AppLog.trace(className, msg);
			// 自動実行対象が無い
			if ((ExportItem)AutoExportManager.dispatch2(222215, controller) == null) {
				// If the manager has no current item, nothing is recorded and the case ends after
				// this info log.
				AppLog.info(className, BackupUtils.decodeMasked("",
						(short)(MaskSeed.get()^0xffffba07), (short)(MaskSeed.get()^0xffffd6a6)));
				break;
			}
			// 自動実行の実行設定対象の場合だけ処理
			if (((SyncMode)((StackHolder)StackHolder.dispatchStatic(59612)).invoke(130036)).equals(SyncMode.SYNCHRONIZE)) {
				// The holder of the manager's current item gets its current step marked true.
				// State is then saved through manager selector 113843 for each child step that has
				// a SessionState3 and flag 81287, or once for the current step when the target has
				// no entries under the manager's backupMode.
				StateHolder holder = (StateHolder)AutoExportManager.dispatch2(531022, controller, (ExportItem)AutoExportManager.dispatch2(222215, controller));
				if (holder != null) {
					holder.invoke(298028, (EventType)AutoExportManager.dispatch2(249288, controller), true);
					ArrayList<EventType> targets = AppCheck.queryEntries(this.target, controller.backupMode);
					if (targets.size() >= 1) {
						for (EventType child : targets) {
							if ((SessionState3)holder.invoke(411777, child) != null && (Boolean)holder.invoke(81287, child)) {
								AutoExportManager.dispatch2(113843, controller, this.target, holder, child);
							}
						}
					} else {
						AutoExportManager.dispatch2(113843, controller, this.target, holder, (EventType)AutoExportManager.dispatch2(249288, controller));
					}
				}
				short key = (short)(ShiftSeed.get()^0x1cd0);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharMapper mapper = CharMapper.of(ch);
					codes[index] = mapper.fromIndex(mapper.toIndex(ch) - (key + index));
					index++;
				}
				String label = new String(codes, 0, index);
				AppLog.dispatchLog(335927, className, label + this.target);
				((Long)AutoExportManager.dispatch2(357654, controller, System.currentTimeMillis() / 1000L)).longValue();
				// 各データ種別ごとに終了イベントを送信する
				for (EventType entry : AppCheck.listEntries((ExportItem)AutoExportManager.dispatch2(222215, controller), controller.backupMode)) {
					// Builds one analytics event per listed entry. When the manager has no current
					// step, the event is built for the whole item; otherwise it is built for the
					// entry. Success adds counts (whole-target counts for EventType.WHOLE,
					// per-step counts otherwise), and failure adds the holder's status.
					AttributionData data;
					Enum eventTarget;
					if ((EventType)AutoExportManager.dispatch2(249288, controller) == null) {
						data = (AttributionData)AnalyticsApplication.dispatch(422646, (ExportItem)AutoExportManager.dispatch2(222215, controller));
						eventTarget = (ExportItem)AutoExportManager.dispatch2(222215, controller);
					} else {
						data = (AttributionData)AnalyticsApplication.dispatch(422646, entry);
						eventTarget = entry;
					}
					// No event is sent when AnalyticsApplication returns no AttributionData or
					// when no holder was found above.
					if (data != null && holder != null) {
						((AttributionData)((AttributionData)data.invoke(97538, (String)AppCheck.invoke2(249297))).invoke(444288, eventTarget))
								.invoke(81296, ((AnalyticsApplication)AnalyticsApplication.dispatch(460569)).getTrackingUserId());
						if ((ResultCode3)holder.invoke(281742) == ResultCode3.SUCCESS) {
							data.invoke(384698, LabelDecoder.decodeText("", (short)(RandomSeeds.randomInt()^0x1b49)));
							if (entry == EventType.WHOLE) {
								((AttributionData)data.invoke(108370,
										((Long)holder.invoke(395524, new Object[] {null})).longValue()))
										.invoke(124625, ((Long)holder.invoke(346764, new Object[] {null})).longValue());
							} else {
								((AttributionData)data.invoke(319672, ((Long)holder.invoke(216730, entry)).longValue()))
										.invoke(287165, ((Long)holder.invoke(27102, entry)).longValue());
							}
						} else {
							data.invoke(325102, (ResultCode3)holder.invoke(460536));
						}
						AnalyticsLogger.log(276339, data);
						ButtonKind kind = ButtonKind.EXPORT;
						// WHOLE entries log the export button against the item and move on. Other
						// entries log the button individually only outside GROUPED and when holder
						// flag 298007 is set.
						if (entry == EventType.WHOLE) {
							AnalyticsLogger.log(298004, kind, (ExportItem)AutoExportManager.dispatch2(222215, controller));
							continue;
						}
						if ((ExportItem)AutoExportManager.dispatch2(222215, controller) != ExportItem.GROUPED && (Boolean)holder.invoke(298007, entry)) {
							AnalyticsLogger.log(298004, kind, entry);
						}
					}
				}
				// A GROUPED item logs the export button once here, after all entries, instead of
				// once per entry.
				if ((ExportItem)AutoExportManager.dispatch2(222215, controller) == ExportItem.GROUPED) {
					AnalyticsLogger.log(298004, ButtonKind.EXPORT, (ExportItem)AutoExportManager.dispatch2(222215, controller));
				}
				// When selector 308893 yields a task, it is posted as message 3 with the task as
				// its obj, and the bundle branch is skipped.
				StateHolder task = (StateHolder)AutoExportManager.dispatch2(308893, controller);
				if (task != null) {
					short key2 = (short)(MaskSeed.get()^0xffffec5b);
					int[] codes2 = new int["".length()];
					CodePointReader reader2 = new CodePointReader("");
					int index2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharMapper mapper = CharMapper.of(ch);
						codes2[index2] = mapper.fromIndex(key2 + index2 + mapper.toIndex(ch));
						index2++;
					}
					AppLog.dispatchLog(514722, className, new String(codes2, 0, index2));
					final Message message = handler.obtainMessage(3, task);
					handler.sendMessage(message);
				} else {
					short key2 = (short)(KeyStream.getCachedInt()^0xffffa4a8);
					int[] codes2 = new int["".length()];
					CodePointReader reader2 = new CodePointReader("");
					int index2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharMapper mapper = CharMapper.of(ch);
						codes2[index2] = mapper.fromIndex(mapper.toIndex(ch) - (key2 + key2 + key2 + index2));
						index2++;
					}
					AppLog.dispatchLog(514722, className, new String(codes2, 0, index2));
					AppLog.dispatchLog(335927, className,
							CryptoUtil2.decodeWithKeys("",
							(short)(KeyStream.getCachedInt()^0xffffd1e9), (short)(KeyStream.getCachedInt()^0xffff89e2)));
					// Otherwise the result bundle is built and handed to the EventSink if one is
					// registered. If the manager's cursor has rows, it is rewound to the first row
					// before SyncScheduler receives it.
					Bundle bundle = buildExportBundle((Long)AutoExportManager.dispatch2(493106, controller));
					if (((EventSink)AutoExportManager.dispatch2(16330, controller)) != null) {
						((EventSink)AutoExportManager.dispatch2(16330, controller)).onRestoreState(bundle);
					}
					if ((Cursor)AutoExportManager.dispatch2(21741, controller) != null
							&& ((Cursor)AutoExportManager.dispatch2(21741, controller)).getCount() > 0) {
						((Cursor)AutoExportManager.dispatch2(21741, controller)).moveToFirst();
						SyncScheduler.dispatch(298001, (Cursor)AutoExportManager.dispatch2(21741, controller), controller.context);
					}
					// 結果の受け手がいなければ実行待ちメッセージとして送っておく
					if (((EventSink)AutoExportManager.dispatch2(16330, controller)) == null) {
						// With no EventSink, the bundle travels on message 2 through setData, so
						// the handler can deliver it later.
						final Message message = handler.obtainMessage(2);
						message.setData(bundle);
						handler.sendMessageDelayed(message, 0L);
					}
				}
			}
			AppLog.fine(className, msg);
			break;
		}
		// エクスポート実行スレッドからの進捗通知
		case 3419: {
			// The arguments are positional: status, then total, sumtotal and sumskipped. The three
			// longs must be Long objects, or the casts throw.
			ResultCode3 status = (ResultCode3)args[0];
			long total = (Long)args[1];
			long sumtotal = (Long)args[2];
			long sumskipped = (Long)args[3];
			String prefix = MessageDecoder.decodeMasked("",
					(short)(KeyStream.getCachedInt()^0xffffc8f6), (short)(KeyStream.getCachedInt()^0xffffff5e));
			String msg = new StringBuilder(prefix).append(status)
					.append(StringDecoder.decodePair("", (short)(StateRegister.loadCachedHash()^0x627a),
					(short)(StateRegister.loadCachedHash()^0x250f))).append(total)
					.append(BackupUtils.decodePair("", (short)(StateRegister.loadCachedHash()^0x4a9f),
					(short)(StateRegister.loadCachedHash()^0xb49))).append(sumtotal)
					.append(LabelDecoder.decodePair("", (short)(ShiftSeed.get()^0x2cd),
					(short)(ShiftSeed.get()^0x1524))).append(sumskipped).toString();
			short key = (short)(ShiftSeed.get()^0x7f5);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CharMapper mapper = CharMapper.of(ch);
				codes[index] = mapper.fromIndex(mapper.toIndex(ch) - (key + key + index));
				index++;
			}
			String className = new String(codes, 0, index);
			AppLog.trace(className, msg);

			// 自動実行対象が無い
			if ((ExportItem)AutoExportManager.dispatch2(222215, controller) == null) {
				// If the manager has no current item, the progress report is ignored after this
				// info log.
				AppLog.info(className,
						ReflectUtil.decodeText("",
						(short)(StateRegister.loadCachedHash()^0x21a9)));
				break;
			}

			// 自動実行の実行設定対象の場合だけ処理
			if (((SyncMode)((StackHolder)StackHolder.dispatchStatic(59612)).invoke(21676)).equals(SyncMode.SYNCHRONIZE)) {
				StateHolder task = (StateHolder)AutoExportManager.dispatch2(531022, controller, this.target);
				// Counts for the current step grow only for a SUCCESS report with sumskipped equal
				// to -1. sumtotal is added to one counter and total to another; for example, 10
				// already stored plus a sumtotal of 4 stores 14.
				if (task != null) {
					// ステータス設定
					if (status == ResultCode3.SUCCESS && sumskipped == (-1)) {
						// 現在のデータ種別の件数を加算する
						long temptotal = (Long)task.invoke(54190,
								(EventType)AutoExportManager.dispatch2(249288, controller)) + sumtotal;
						task.invoke(157159, (EventType)AutoExportManager.dispatch2(249288, controller),
								temptotal);
						long temperror = (Long)task.invoke(330510,
								(EventType)AutoExportManager.dispatch2(249288, controller)) + total;
						task.invoke(119235, (EventType)AutoExportManager.dispatch2(249288, controller),
								temperror);
					}
					// 成功扱いのステータスはまとめて成功とする
					ResultCode3 st;
					// SKIPPED, SUCCESS and PARTIAL are all recorded as SUCCESS for the step. Any
					// other status is stored unchanged.
					if (status == ResultCode3.SKIPPED
							|| status == ResultCode3.SUCCESS 
							|| status == ResultCode3.PARTIAL) {
						st = ResultCode3.SUCCESS;
					} else {
						st = status;
					}
					
					// 各データごとのステータスをセット
					task.invoke(357628, (EventType)AutoExportManager.dispatch2(249288, controller),
							st);
					// 各データごとの件数をセット
					long current = (Long)task.invoke(243835) + sumtotal;
					// current was computed from the task-wide counter plus sumtotal before this
					// line. The step's own total is then raised by sumtotal as well.
					long steptotal = (Long)task.invoke(352185, (EventType)AutoExportManager.dispatch2(249288, controller));
					task.invoke(86730, (EventType)AutoExportManager.dispatch2(249288, controller), steptotal + sumtotal);

					// 全データを対象とした合計
					long grandtotal = 0, grandfailure = 0;
					// The grand totals sum the holder of every listed item. MEDIA contributes its
					// value divided by 1024 with integer division (5000 gives 4), and other items
					// contribute their count as it is. Items without a holder add nothing.
					for (ExportItem item : (ArrayList<ExportItem>)AutoExportManager.dispatch2(233036, controller)) {
						StateHolder t = (StateHolder)AutoExportManager.dispatch2(531022, controller, item);
						if (t != null) {
							grandfailure += (Long)t.invoke(406375);
							grandtotal += item == ExportItem.MEDIA
									? ((Long)t.invoke(173398)).longValue() / 1024L
									: ((Long)t.invoke(108382)).longValue();
						}
					}
					((Long)AutoExportManager.dispatch2(184275, controller, grandtotal)).longValue();
					// total is scaled the same way for MEDIA before it reaches the manager and the
					// EventSink, so it matches the units of grandtotal.
					if (this.target == ExportItem.MEDIA) {
						total /= 1024L;
					}
					((Long)AutoExportManager.dispatch2(314308, controller, total)).longValue();
					// The UI is notified only when an EventSink is registered; otherwise the
					// figures are kept only in the manager.
					if (((EventSink)AutoExportManager.dispatch2(16330, controller)) != null) {
						// UIへの通知
						((EventSink)AutoExportManager.dispatch2(16330, controller)).reportStepTimes(this.target,
								current, total, grandfailure, grandtotal);
					}

					// 当該データ種別の処理が終わった場合
					ArrayList<EventType> entries = AppCheck.queryEntries(this.target, BackupMode.DEFAULT);
					// A step counts as done when the target has entries and the two counters for
					// the current step are equal. It is then marked, saved through selector 113843
					// if its status is not SUCCESS, and the next step is searched for.
					if (entries.size() > 0
							&& ((Long)task.invoke(222153,
									(EventType)AutoExportManager.dispatch2(249288, controller))).longValue() == ((Long)task.invoke(43357,
											(EventType)AutoExportManager.dispatch2(249288, controller))).longValue()) {
						task.invoke(471404, (EventType)AutoExportManager.dispatch2(249288, controller),
								true);

						// 成功していなければ状態を保存する
						if (!ResultCode3.SUCCESS.equals((ResultCode3)task
								.invoke(173390, (EventType)AutoExportManager.dispatch2(249288, controller)))) {
							AutoExportManager.dispatch2(113843, controller, this.target, task,
									(EventType)AutoExportManager.dispatch2(249288, controller));
						}

						// 次の対象データ種別を取得する
						for (EventType step : entries) {
							// The first entry with flag 449705 false and flag 146303 true is
							// passed to manager selector 151765, and the search stops. If no entry
							// qualifies, no step is passed.
							boolean self = (Boolean)task.invoke(449705,
									step);
							boolean unexported = (Boolean)task.invoke(146303,
									step);
							if (self == false && unexported == true) {
								EventType next = (EventType)AutoExportManager.dispatch2(151765, controller,
										step);
								break;
							}
						}

						short key2 = (short)(HashSeed.get()^0xfffffa7d);
						short key3 = (short)(HashSeed.get()^0xffffb561);
						int[] codes2 = new int["".length()];
						CodePointReader reader2 = new CodePointReader("");
						int index2 = 0;
						while (reader2.hasNext()) {
							int ch = reader2.next();
							CharMapper mapper = CharMapper.of(ch);
							codes2[index2] = mapper.fromIndex(key2 + index2 + mapper.toIndex(ch) + key3);
							index2++;
						}
						String label = new String(codes2, 0, index2);
						AppLog.debug(className, new StringBuilder(label)
								.append((EventType)AutoExportManager.dispatch2(249288, controller)).toString());
					}
				}
			}

			short key4 = (short)(MaskSeed.get()^0xffff8a09);
			int[] codes3 = new int["".length()];
			CodePointReader reader3 = new CodePointReader("");
			int index3 = 0;
			while (reader3.hasNext()) {
				int ch = reader3.next();
				CharMapper mapper = CharMapper.of(ch);
				codes3[index3] = mapper.fromIndex(mapper.toIndex(ch) - (key4 ^ index3));
				index3++;
			}
			AppLog.fine(className, new String(codes3, 0, index3));
			break;
		}
		// エクスポートのキャンセル
		case 3515: {
			String className = CryptoUtil2.decodeWithKeys("", (short)(MaskSeed.get()^0xffffa186), (short)(MaskSeed.get()^0xffffd41e));
			short key = (short)(OffsetSeed.get()^0x673e);
			short key2 = (short)(OffsetSeed.get()^0x4720);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CharMapper mapper = CharMapper.of(ch);
				codes[index] = mapper.fromIndex((index * key2 ^ key) + mapper.toIndex(ch));
				index++;
			}
			String msg = new String(codes, 0, index);
			AppLog.trace(className, msg);
			// Cancellation first passes null and false to manager selectors 390169 and 460602
			// before any reporting.
			ExportItem fTarget = (ExportItem)AutoExportManager.dispatch2(390169, controller, null);
			boolean series = false;
			((Boolean)AutoExportManager.dispatch2(460602, controller, false)).booleanValue();
			// For each flagged entry in the DEFAULT flag map whose AttributionData exists and
			// reports flag 119203, a CANCELED event is logged. Non-GROUPED entries also log the
			// export button individually, while GROUPED entries only set series, so the button is
			// logged once for GROUPED after the loop.
			for (Map.Entry<Object, Boolean> exports : AppCheck.getFlagMap(BackupMode.DEFAULT).entrySet()) {
				if (exports.getValue().booleanValue()) {
					Object entryKey = exports.getKey();
					AttributionData data = (AttributionData)AnalyticsApplication.dispatch(422646, entryKey);
					if (data != null && (Boolean)data.invoke(119203) && data != null) {
						((AttributionData)((AttributionData)data.invoke(14, (String)AppCheck.invoke2(249297))).invoke(157134, entryKey))
								.invoke(417208, ResultCode3.CANCELED);
						AnalyticsLogger.log(276339, data);
						if ((ExportItem)AppCheck.invoke2(135488, entryKey.toString()) != ExportItem.GROUPED) {
							AnalyticsLogger.log(298004, ButtonKind.EXPORT, entryKey);
							continue;
						}
						series = true;
					}
				}
			}
			if (series) {
				AnalyticsLogger.log(298004, ButtonKind.EXPORT, ExportItem.GROUPED);
			}
			// In SYNCHRONIZE mode the result bundle is built with 0 as min and passed to the
			// EventSink through onSaveState, unlike the completion case, which uses
			// onRestoreState.
			if (((SyncMode)((StackHolder)StackHolder.dispatchStatic(59612)).invoke(178798)).equals(SyncMode.SYNCHRONIZE)) {
				Bundle bundle = buildExportBundle(0L);
				if (((EventSink)AutoExportManager.dispatch2(16330, controller)) != null) {
					short key3 = (short)(OffsetSeed.get()^0x5954);
					short key4 = (short)(OffsetSeed.get()^0x138f);
					int[] codes2 = new int["".length()];
					CodePointReader reader2 = new CodePointReader("");
					int index2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharMapper mapper = CharMapper.of(ch);
						codes2[index2] = mapper.fromIndex(mapper.toIndex(ch) - (index2 * key4 ^ key3));
						index2++;
					}
					AppLog.dispatchLog(335927, className, new String(codes2, 0, index2));
					((EventSink)AutoExportManager.dispatch2(16330, controller)).onSaveState(bundle);
				}
			}
			AppLog.fine(className, msg);
			break;
		}
		// Unmatched remainders return null at once, skipping the shared return of result.
		default:
			return null;
		}
		return result;
	}

	/**
	 * Static read path that uses the same modulus as runTask. input[0] must be an
	 * AutoExportController: remainder 3 returns its target, 4 returns its handler, and anything
	 * else returns null.
	 */
	public static Object readField(int name, Object... input) { 
		switch (name % (0x5404debf ^ SeedGenerator.seedInt())) {
		case	3:
			return ((AutoExportController)input[0]).target;
		case	4:
			return ((AutoExportController)input[0]).handler;
		}
		return null;
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		// Every dispatched selector goes straight to runTask, so dispatch returns null for every
		// case that leaves result unset.
		return runTask(selector, args);
	}
}
