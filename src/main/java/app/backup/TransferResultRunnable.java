/*
 * Turns a finished restore into per-kind result lines on the completion screen. run sends a fixed
 * id to dispatch, which logs entry, then takes the item list from the fragment's ItemGroup or,
 * failing that, rebuilds it from a saved log string of five-field records. It walks the fragment's
 * list of kinds, shows a success, partial or failure line for each matching item and reveals that
 * kind's view. It then reports the overall outcome through AttributionData and
 * AnalyticsApplication, may start an in-app review, records a COMPLETE button event and sets the
 * activity title. Every read and write on the fragment goes through
 * DirectTransferCompleteFragment.handleStatic with a numeric id.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferCompleteActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 復元結果の反映スレッド.
 */
public class TransferResultRunnable implements Runnable {

	/**
	 * 復元結果画面.
	 */
	public final DirectTransferCompleteFragment activity;

	/**
	 * コンストラクタ.
	 *
	 * @param entity 転入結果画面
	 */
	public TransferResultRunnable(final DirectTransferCompleteFragment entity) {
		// The fragment is stored as given and is the only state this runnable keeps.
		this.activity = entity;
	}

	/**
	 * 処理番号に応じて処理を振り分ける.
	 */
	private Object dispatch(int id, Object... args) {
		// The id is reduced modulo the XOR of a constant with SeedGenerator.seedInt(). Only a
		// remainder of 4568 runs the result logic, and any other remainder returns null.
		switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 4568: {
				// Each character of the class name is its code point plus ((index * step) XOR
				// seed), with seed and step taken from two successive XorSeed.next() calls.
				short nameSeed = (short) (XorSeed.next() ^ 0x84a);
				short nameStep = (short) (XorSeed.next() ^ 0x1f74);
				int[] nameCodes = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					GlyphCodec codec = GlyphCodec.of(codePoint);
					nameCodes[nameLength] = codec.encode((nameLength * nameStep ^ nameSeed) + codec.decode(codePoint));
					nameLength++;
				}
				String clsName = new String(nameCodes, 0, nameLength);
				// This name is used with trace at entry and with fine at exit, so the two log
				// lines bracket the whole update.
				String methodName = StringDecoder.decodeShifted("",
						(short) (XorSeed.next() ^ 0x2bcd), (short) (XorSeed.next() ^ 0x6e4d));
				AppLog.trace(clsName, methodName);

				List mItems; // 復元結果リスト
				// The list is rebuilt below if the ItemGroup is null or if its getItems returns
				// null.
				if ((ItemGroup) DirectTransferCompleteFragment.handleStatic(509483, activity) != null) {
					// 復元結果リスト取得
					mItems = ((ItemGroup) DirectTransferCompleteFragment.handleStatic(509483, activity)).getItems();
				} else {
					mItems = null;
				}

				// 復元結果リスト取得失敗時
				if (mItems == null) {
					// The notice adds mask XOR (2 * seed + index * step) to each code point. It is
					// logged followed by the saved log text that the rebuild will parse.
					short emptySeed = (short) (SeedGenerator.seedInt() ^ 0xffffc5d4);
					short emptyStep = (short) (SeedGenerator.seedInt() ^ 0xffffee9e);
					int[] emptyCodes = new int["".length()];
					CodePointReader emptyReader = new CodePointReader("");
					int emptyLength = 0;
					while (emptyReader.hasNext()) {
						int codePoint = emptyReader.next();
						GlyphCodec codec = GlyphCodec.of(codePoint);
						int value = codec.decode(codePoint);
						short[] masks = KeyTable.MASKS;
						emptyCodes[emptyLength] = codec.encode((masks[emptyLength % masks.length] ^ emptySeed + emptySeed + emptyLength * emptyStep) + value);
						emptyLength++;
					}
					String emptyMessage = new String(emptyCodes, 0, emptyLength);
					AppLog.debug(clsName, new StringBuilder(emptyMessage)
							.append((String) DirectTransferCompleteFragment.handleStatic(11023, activity)).toString());

					// 復元結果リスト取得
					mItems = new ArrayList<>();

					// 保存済みの復元結果ログから復元結果リストを生成
					String savedLog = (String) DirectTransferCompleteFragment.handleStatic(11023, activity);
					// Each separator character is its code point minus (mask XOR (index * step +
					// seed)). Example: mask 6, step 2 and seed 1 at index 1 give 6 XOR 3 = 5
					// subtracted.
					short separatorSeed = (short) (SplitMixRandom.nextInt() ^ 0x7aad);
					short separatorStep = (short) (SplitMixRandom.nextInt() ^ 0x4add);
					int[] separatorCodes = new int["".length()];
					CodePointReader separatorReader = new CodePointReader("");
					int separatorLength = 0;
					while (separatorReader.hasNext()) {
						int codePoint = separatorReader.next();
						GlyphCodec codec = GlyphCodec.of(codePoint);
						int value = codec.decode(codePoint);
						short[] masks = KeyTable.MASKS;
						separatorCodes[separatorLength] = codec.encode(value - (masks[separatorLength % masks.length] ^ separatorLength * separatorStep + separatorSeed));
						separatorLength++;
					}
					// String.split reads the separator as a regular expression and drops trailing
					// empty pieces; each remaining piece is one saved record.
					for (String s : savedLog.split(new String(separatorCodes, 0, separatorLength))) {
						if (s != null) {

							// 復元情報ファイルタイプごとの情報を、さらに分割して格納
							final String[] result = s.split(StringDecoderB.decodeString("", (short) (OffsetSeed.next() ^ 0xffffdc28)));
							// Only records with exactly five fields are used: kind, status, a
							// value stored under id 37941, count and failure count. Any other
							// record is skipped without a log entry.
							if (result != null && result.length == 5) {

								FileKind kind;
								// Only the kind lookup sits inside this try. A non-numeric count
								// or failure count makes Integer.parseInt throw
								// NumberFormatException out of dispatch.
								try {
									// ファイルタイプ取得
									kind = (FileKind) FileKind.dispatch(330501, result[0]);
								} catch (Exception e) {
									// The error text adds (seed XOR index) to each code point.
									short errorSeed = (short) (XorSeed.next() ^ 0x3a06);
									int[] errorCodes = new int["".length()];
									CodePointReader errorReader = new CodePointReader("");
									int errorLength = 0;
									while (errorReader.hasNext()) {
										int codePoint = errorReader.next();
										GlyphCodec codec = GlyphCodec.of(codePoint);
										errorCodes[errorLength] = codec.encode((errorSeed ^ errorLength) + codec.decode(codePoint));
										errorLength++;
									}
									// ファイルタイプを取得できなかった場合はnull
									AppLog.error(clsName, new String(errorCodes, 0, errorLength), e);
									// A record whose kind cannot be resolved is logged with its
									// exception and dropped.
									kind = null;
								}
								if (kind != null) {

									// 復元情報ファイルタイプ単位の保存結果リスト生成
									final SessionState4 actionEv = new SessionState4();
									actionEv.invoke(314257, kind);
									actionEv.invoke(37941, result[2]);

									// 成否
									short statusSeed = (short) (OffsetSeed.next() ^ 0xffff8815);
									short statusStep = (short) (OffsetSeed.next() ^ 0xffffc43f);
									int[] statusCodes = new int["".length()];
									CodePointReader statusReader = new CodePointReader("");
									int statusLength = 0;
									while (statusReader.hasNext()) {
										int codePoint = statusReader.next();
										GlyphCodec codec = GlyphCodec.of(codePoint);
										statusCodes[statusLength] = codec.encode(statusSeed + statusLength + codec.decode(codePoint) + statusStep);
										statusLength++;
									}
									if (new String(statusCodes, 0, statusLength).equals(result[1])) {
										actionEv.invoke(270912, true);
									} else {
										actionEv.invoke(384690, false);
									}

									// 件数
									actionEv.invoke(211322, (long) Integer
											.parseInt(result[3]));

									// 失敗数
									actionEv.invoke(536399, (long) Integer
											.parseInt(result[4]));
									// Items keep the order of the saved log, and the display loop
									// below relies on that order.
									mItems.add(actionEv);
								}
							}
						}
					}
				}

				// エラーダイアログ表示待フラグ
				DirectTransferCompleteFragment.handleStatic(308838, activity, false);

				// Each character is its code point minus (seed XOR index). The result is the
				// payload sent to analytics when any kind fails.
				short keyDataSeed = (short) (XorSeed.next() ^ 0x663);
				int[] keyDataCodes = new int["".length()];
				CodePointReader keyDataReader = new CodePointReader("");
				int keyDataLength = 0;
				while (keyDataReader.hasNext()) {
					int codePoint = keyDataReader.next();
					GlyphCodec codec = GlyphCodec.of(codePoint);
					keyDataCodes[keyDataLength] = codec.encode(codec.decode(codePoint) - (keyDataSeed ^ keyDataLength));
					keyDataLength++;
				}
				String mKeyData = new String(keyDataCodes, 0, keyDataLength);

				// 復元結果リスト取得成功時
				if (mItems != null) {
					// エラー情報.
					Codes errorCode = Codes.NONE;

					// Maps the key HistoryKeyMap gives for each failed kind to its error code.
					// Kinds that map to null are left out, and a later failure with the same key
					// overwrites the earlier one.
					HashMap<Object, Codes> errorKindMap = new HashMap<>();

					// 更新成否フラグ
					boolean resultFlag = true;

					// ダイアログ表示対象キャリア(機種種別) ループ
					for (int i = 0; i < ((List) DirectTransferCompleteFragment.handleStatic(135643, activity)).size(); i++) {
						// Items are matched to kinds by reference, so every item with this kind
						// writes a line. Message ids are ordinal + 40000 and ordinal + 10000; for
						// ordinal 2 that gives 40002 and 10002, and the view with id 2 is shown.
						FileKind nowKind = (FileKind) ((List) DirectTransferCompleteFragment.handleStatic(135643, activity)).get(i);

						for (int j = 0; j < mItems.size(); j++) {
							// 比較対象の種別と同じであれば表示作成
							if (nowKind == (FileKind) ((SessionState4) mItems.get(j)).invoke(352171)) {
								// 表示用文字列生成.
								StringBuilder sb = new StringBuilder();
								// 成功かつ件数が0件のときはデータなしとする
								if (((Codes) ((SessionState4) mItems.get(j)).invoke(130034)).equals(Codes.OK)
										&& ((Long) ((SessionState4) mItems.get(j)).invoke(514717)).longValue() == 0L) {
									((SessionState4) mItems.get(j)).invoke(363020, Codes.NO_DATA);
								}

								// 処理した件数(成功)
								if (((Codes) ((SessionState4) mItems.get(j)).invoke(509294)).equals(Codes.OK)) {
									// 完了メッセージ生成
									sb.append(((Long) ((SessionState4) mItems.get(j)).invoke(92113)).longValue());
									// The line reads first count, unit_slash, second count, then
									// the completion text.
									sb.append(activity.getResources().getString(R.string.unit_slash));
									sb.append(((Long) ((SessionState4) mItems.get(j)).invoke(227561)).longValue());
									sb.append(activity.getResources().getString(R.string.completion_count_string));
									// 全部成功なら、ファイル数と成功数が同じになる
									if (((Long) ((SessionState4) mItems.get(j)).invoke(487627)).longValue()
											== ((Long) ((SessionState4) mItems.get(j)).invoke(509297)).longValue()) {
										// 成功.
										DirectTransferCompleteFragment.handleStatic(233162, activity,
												nowKind.ordinal() + 40000,
												nowKind.ordinal() + 10000,
												sb.toString(), MessageKind.SUCCESS);
									} else {
										// 一部成功.
										DirectTransferCompleteFragment.handleStatic(233162, activity,
												nowKind.ordinal() + 40000,
												nowKind.ordinal() + 10000,
												sb.toString(), MessageKind.PARTIAL);
										// The 308838 flag is reset to false before the loop, so it
										// ends true if any kind finished partially.
										DirectTransferCompleteFragment.handleStatic(308838, activity, true);
									}
								} else {
									// 失敗の場合
									for (Codes c : Codes.values()) {
										// Scans every Codes value for the item's code. errorCode
										// keeps the last failing kind's code: if kind A fails with
										// X and then kind B fails with Y, it ends as Y.
										if (c.equals((Codes) ((SessionState4) mItems.get(j)).invoke(173378))) {
											Object sKey = HistoryKeyMap.dispatch(363012, nowKind);
											if (sKey != null) {
												errorKindMap.put(sKey, c);
											}
											errorCode = c;
										}
									}
									// 失敗.
									StringBuilder failure = sb.append(activity.getResources().getString(R.string.unit_failure))
											.append(activity.getResources().getString(R.string.space))
											.append(activity.getResources().getString(R.string.unit_enter))
											.append((String) DirectTransferCompleteFragment.handleStatic(330687,
													activity,
													(Codes) ((SessionState4) mItems.get(j)).invoke(260066)))
											.append(activity.getResources().getString(R.string.unit_exit));
									// The failure line is unit_failure, space and unit_enter, then
									// the fragment's text for the code under id 330687, then
									// unit_exit.
									DirectTransferCompleteFragment.handleStatic(233162, activity,
											nowKind.ordinal() + 40000,
											nowKind.ordinal() + 10000,
											failure.toString(), MessageKind.FAILURE);
									// A single failing kind makes the whole result count as failed
									// for the logging, analytics and review steps that follow.
									resultFlag = false;
								}

								// 機種種別別のViewを表示
								((View) DirectTransferCompleteFragment.handleStatic(151894, activity)).findViewById(nowKind.ordinal())
										.setVisibility(View.VISIBLE);
							}
						}
					}

					AppCheck.getFlagMap(BackupMode.STANDARD);
					if (!resultFlag) {
						// The debug message depends on the last failing code; any code other than
						// these two is logged after a prefix.
						if (errorCode == Codes.DECRYPT_FAILED) {
							AppLog.debug(clsName, CryptoUtil2.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x7792)));
							Codes reportCode = Codes.DECRYPT_FAILED_REPORT;
						} else if (errorCode == Codes.HISTORY_READ_FAILED) {
							// The text adds mask XOR (2 * seed + index) to each code point,
							// because + binds tighter than ^.
							short readSeed = (short) (SplitMixRandom.nextInt() ^ 0xfd9);
							int[] readCodes = new int["".length()];
							CodePointReader readReader = new CodePointReader("");
							int readLength = 0;
							while (readReader.hasNext()) {
								int codePoint = readReader.next();
								GlyphCodec codec = GlyphCodec.of(codePoint);
								int value = codec.decode(codePoint);
								short[] masks = KeyTable.MASKS;
								readCodes[readLength] = codec.encode((masks[readLength % masks.length] ^ readSeed + readSeed + readLength) + value);
								readLength++;
							}
							AppLog.debug(clsName, new String(readCodes, 0, readLength));
							Codes reportCode = Codes.HISTORY_READ_FAILED_REPORT;
						} else {
							String prefix = StringDecoderB.unshiftString("",
									(short) (OffsetSeed.next() ^ 0xffffaac1), (short) (OffsetSeed.next() ^ 0xffff8c06));
							AppLog.debug(clsName, new StringBuilder(prefix).append(errorCode).toString());
						}
					}

					// GAイベント送信
					AttributionData attribution = (AttributionData) AnalyticsApplication.dispatch(509339);
					// Analytics runs only when dispatch 509339 returns an AttributionData. Full
					// success sends a built string under 86708, any failure sends the key data
					// under 276338, and 482254 then submits the data.
					if (attribution != null) {
						if (resultFlag) {
							short successSeed = (short) (SplitMixRandom.nextInt() ^ 0x4036);
							int[] successCodes = new int["".length()];
							CodePointReader successReader = new CodePointReader("");
							int successLength = 0;
							while (successReader.hasNext()) {
								int codePoint = successReader.next();
								GlyphCodec codec = GlyphCodec.of(codePoint);
								// Each character is its code point plus 3 * seed + index; with
								// seed 1 at index 2 that adds 5.
								successCodes[successLength] = codec.encode(successSeed + successSeed + successSeed + successLength + codec.decode(codePoint));
								successLength++;
							}
							attribution.invoke(86708, new String(successCodes, 0, successLength));
						} else {
							attribution.invoke(276338, mKeyData);
						}
						AnalyticsApplication.dispatch(482254, attribution);
					}

					// 転入ダイアログが表示された場合に、インアプリレビューを実行
					if ((Boolean) InAppReviewHelper.dispatchReview(16259, resultFlag)) {
						// The review helper first decides from resultFlag under id 16259; only
						// when it returns true does it get the activity under id 81276.
						InAppReviewHelper.dispatchReview(81276, (DirectDataTransferCompleteActivity) DirectTransferCompleteFragment.handleStatic(471379, activity));
					}
				} else {

					StringBuilder sb = new StringBuilder();
					// 失敗の場合は「失敗しました」をメッセージに反映
					sb.append(activity.getResources().getString(R.string.unit_failure));
					sb.append(activity.getResources().getString(R.string.space));
					sb.append(activity.getResources().getString(R.string.unit_enter));

					if ((TransferResult) DirectTransferCompleteFragment.handleStatic(27285, activity) == TransferResult.PENDING) {
						sb.append((String) DirectTransferCompleteFragment.handleStatic(330687, activity, Codes.NETWORK_UNAVAILABLE));
					} else {
						sb.append((String) DirectTransferCompleteFragment.handleStatic(330687, activity, Codes.SERVER_UNAVAILABLE));
					}

					AttributionData data = (AttributionData) AnalyticsApplication.dispatch(509339);
					if (data != null) {
						data.invoke(438878, mKeyData);
						AnalyticsApplication.dispatch(482254, data);
					}

					sb.append(activity.getResources().getString(R.string.unit_exit));
					// 全てのキャリア(機種種別)を失敗表示
					for (int m = 0; m < ((List) DirectTransferCompleteFragment.handleStatic(135643, activity)).size(); m++) {
						FileKind kind = (FileKind) ((List) DirectTransferCompleteFragment.handleStatic(135643, activity)).get(m);
						DirectTransferCompleteFragment.handleStatic(233162, activity,
								kind.ordinal() + 40000,
								kind.ordinal() + 10000,
								sb.toString(), MessageKind.FAILURE);

						((View) DirectTransferCompleteFragment.handleStatic(151894, activity)).findViewById(kind.ordinal())
								.setVisibility(View.VISIBLE);
					}
				}

				// アクション履歴イベント作成
				AnalyticsLogger.dispatch(298004, ButtonKind.COMPLETE, null);

				((DirectDataTransferCompleteActivity) DirectTransferCompleteFragment.handleStatic(471379, activity))
						.setTitleWithAttention(R.string.completion_title, false,
								(Boolean) DirectTransferCompleteFragment.handleStatic(92117, activity), activity);

				// Matches the trace at entry, so the fine line is written only when dispatch
				// reaches the end without throwing.
				AppLog.fine(clsName, methodName);
				return null;
			}
			default:
				return null;
		}
	}

	/**
	 * Gives other classes access to dispatch through the same numeric ids.
	 */
	public Object invoke(int id, Object... args) {
		return dispatch(id, args);
	}

	/**
	 * 実行する.
	 */
	@Override
	public void run() {
		// Sends no arguments; case 4568 reads everything from the fragment.
		dispatch(199616);
	}
}
