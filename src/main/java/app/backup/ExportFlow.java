/*
 * Runs an export of several data items for a listener. The constructor keeps only items whose
 * event-type list is not empty. A preparation step builds one SessionState per item, holding an
 * exporter for the item's category that is tied to a main-thread Handler. Later steps start the
 * exporters, count entries, track each slot's state and report results. Every overridden method,
 * plus invoke and dispatch, forwards an integer code to dispatchCase, which reduces it by a
 * key-derived modulus and either handles it or passes it to dispatchFallback and then the
 * superclass. All steps share the mutable fields below.
 */
package app.backup;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ExportDataConfirmActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * データエクスポートの処理クラス
 */
public class ExportFlow extends BackupStateManager implements TransferListener, BackupEngine {

	/**
	 * Three trace tags, each computed once in the static initializer below from key values and
	 * never assigned anywhere else.
	 */
	public static final String TRACE_TAG_PRIMARY;
	public static final String TRACE_TAG_SECONDARY;
	public static final String TRACE_TAG_TERTIARY;

	/**
	 * Item most recently picked by the item-scanning case 26. Case 352 reads it to store that
	 * item's progress, so it must be set before that case runs.
	 */
	public ExportItem currentItem;
	/**
	 * Store for exported entries. It stays null until case 1044's preparation succeeds, and each
	 * successful preparation replaces it with a fresh ItemList2. Case 281 returns null while it is
	 * null, but the counting, matching and selection cases call it directly, so they need
	 * preparation first.
	 */
	public ItemList2 itemStore;
	/**
	 * Receiver of progress and result callbacks. Case 3367 assigns it and the teardown case 457
	 * resets it to null. Most cases check it for null before calling it, but case 5174 calls
	 * onFinished on it directly.
	 */
	public Callbacks listener;
	/**
	 * Session per item holding that item's exporter and slot state. Only case 1044 adds entries,
	 * one for each item of a listed category, and case 457 clears the map.
	 */
	public HashMap<ExportItem, SessionState> stateByItem = new HashMap<>();
	/**
	 * Candidate items, pruned by the constructor. Later loops walk this list by index in order, so
	 * its order decides which item is tried first and the order of reported results.
	 */
	public final ArrayList<ExportItem> items = AppCheck.getAppList();
	/**
	 * Selected event types for each item the constructor kept. Every list stored here is
	 * non-empty, and case 27 relies on that when it reads element 0.
	 */
	public HashMap<ExportItem, ArrayList<EventType>> selectionsByItem = new HashMap<>();
	/**
	 * Count taken for currentItem when case 26 picks it. Case 352 subtracts the count measured
	 * after the item runs and stores the difference as that item's result.
	 */
	public int totalCount;
	/**
	 * Handler on the main looper, given to every exporter built in case 1044 so their work can be
	 * posted to the main thread.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());

	// 難読化された文字列を復号する
	static {
		// Each tag is built by the same pattern: a short key is derived from key values, then
		// every character goes through its CharCodec, is shifted by a KeyTable entry mixed with
		// the key and the position, and is mapped back.
		int seed = BaseKey.value();
		int mask = 0x70fae277 ^ 0x7aed9f54;
		// (a | b) & (~a | ~b) equals a ^ b, so key is seed XOR mask. The same identity appears
		// again further down.
		int key = (seed | mask) & (~seed | ~mask);
		int seed1 = BaseKey.value();
		TRACE_TAG_PRIMARY = TextDecoder.decode("",
				(short) ((seed1 | key) & (~seed1 | ~key)));
		// & binds tighter than ^, so the two constants are combined with & first and the result is
		// XORed with the key value. The short cast keeps the low 16 bits.
		short shift = (short) (DispatchKey.value() ^ (0x45b69b63 | 0xba490125) & (~1169595235 | ~-1169620699));
		// The output array is sized to the input length because each character read produces
		// exactly one output code.
		int[] decoded = new int["".length()];
		CharReader reader = new CharReader("");
		int index = 0;
		while (reader.hasNext()) {
			int ch = reader.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			short[] keys = KeyTable.KEYS;
			short tableKey = keys[index % keys.length];
			// (a & b) + (a | b) equals a + b, so offset is shift + index. For shift 5 and index 3
			// it is 1 + 7 = 8.
			int offset = (shift & index) + (shift | index);
			// The amount subtracted is tableKey XOR offset, using the same identity as the key
			// above. The table entry cycles through KEYS via index % keys.length.
			decoded[index] = codec.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
			index++;
		}
		// Only the first index entries are used, which matches the number of characters actually
		// read.
		TRACE_TAG_SECONDARY = new String(decoded, 0, index);
		int mask1 = (0x37d914f2 | 0x37d90bfe) & (~936973554 | ~936971262);
		int offsetKey = OffsetKey.value();
		short shift1 = (short) ((offsetKey | mask1) & (~offsetKey | ~mask1));
		int[] decoded1 = new int["".length()];
		CharReader reader1 = new CharReader("");
		int index1 = 0;
		while (reader1.hasNext()) {
			int ch = reader1.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			short[] keys = KeyTable.KEYS;
			short tableKey = keys[index1 % keys.length];
			int sum = shift1;
			int carry = shift1;
			// Adds carry to sum without using +. XOR gives the bitwise sum and the shifted AND
			// gives the carry, repeated until no carry is left. Starting from sum = carry = 3, the
			// first pass gives sum 0 with carry 6 and the second gives sum 6 with carry 0, so sum
			// becomes twice shift1.
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			int carry1 = index1;
			// Adds index1 the same way, so sum ends as 2 * shift1 + index1.
			while (carry1 != 0) {
				int partial = sum ^ carry1;
				carry1 = (sum & carry1) << 1;
				sum = partial;
			}
			// ~s & t | ~t & s is s XOR t, so value is the position offset XORed with the table
			// entry.
			int value = ~sum & tableKey | ~tableKey & sum;
			// Adds the character's code to value with the same carry loop before mapping it back
			// through the codec.
			while (code != 0) {
				int partial = value ^ code;
				code = (value & code) << 1;
				value = partial;
			}
			decoded1[index1] = codec.fromCode(value);
			// (i & 1) + (i | 1) equals i + 1. For i = 2 it is 0 + 3 = 3.
			index1 = (index1 & 1) + (index1 | 1);
		}
		TRACE_TAG_TERTIARY = new String(decoded1, 0, index1);
	}

	/**
	 * DataExport実行クラスを生成する。
	 *
	 * @param context       呼び出し元コンテキスト
	 * @param operationMode 操作モードを指定する
	 */
	public ExportFlow(Context context, BackupMode operationMode) {
		super(context, operationMode);
		// Walks items by index while removing from the same list, so the index steps back after
		// each removal. With [A, B, C] and B empty, i reaches 1, B is removed, i drops to 0, and
		// the next pass checks C at index 1.
		int i = 0;
		// totalCount starts at zero and is first replaced when case 26 picks an item.
		totalCount = 0;
		for (; i < items.size(); i++) {
			ArrayList<EventType> events = AppCheck.listEntries(items.get(i), operationMode);
			// エクスポート対象のデータがない項目はリストから削除
			if (events.isEmpty()) {
				items.remove(i);
				i--;
			} else {
				// Only kept items get an entry, so after construction selectionsByItem has exactly
				// the items left in the list.
				selectionsByItem.put(items.get(i), events);
			}
		}
	}

	/**
	 * Returns the completion verdict from dispatch. A null result would throw NullPointerException
	 * when unboxed, so the case that handles this code has to return a Boolean.
	 */
	private boolean isAllCompleted() {
		return (Boolean) dispatchCase(270928);
	}

	// 処理番号に応じて各処理を振り分ける
	private Object dispatchCase(int code, Object... args) {
		Object result = null;
		// The modulus comes from DispatchKey, so which case runs depends on that key value, and a
		// zero modulus would throw ArithmeticException. Reduced ids other than 25 to 29 go to
		// dispatchFallback.
		int caseId = code % (0x5404debf ^ DispatchKey.value());
		switch (caseId) {
			// Starts every item that has a session. The flow is handed to the item's worker, then
			// a Boolean is read from the worker: true marks the slot RUNNING, false marks it
			// FAILED. Items without a session are skipped, and the result is true when at least
			// one slot became RUNNING.
			case 25: {
				// Builds this case's trace tag and label from key values with the same
				// per-character mapping used for the static tags.
				short key = (short) (BaseKey.value() ^ 0xffffb4ba);
				short key1 = (short) (BaseKey.value() ^ 0xffffcb05);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					decoded[index] = codec.fromCode(codec.toCode(ch) - (key + index) - key1);
					index++;
				}
				String tag = new String(decoded, 0, index);
				short key2 = (short) (ShiftKey.value() ^ 0x4722);
				int[] decoded1 = new int["".length()];
				CharReader reader1 = new CharReader("");
				int index1 = 0;
				while (reader1.hasNext()) {
					int ch = reader1.next();
					CharCodec codec = CharCodec.of(ch);
					decoded1[index1] = codec.fromCode(key2 + key2 + key2 + index1 + codec.toCode(ch));
					index1++;
				}
				String method = new String(decoded1, 0, index1);
				// Entry is logged with trace and exit with fine around the work, a pairing most
				// cases below repeat.
				AppLog.trace(tag, method);
				boolean started = false;
				for (int i = 0; i < items.size(); i++) {
					SessionState state = this.stateByItem.get(items.get(i));
					if (state != null) {
						((AbstractTransferWorker) state.dispatch(406355)).dispatch(120515, this);
						if ((Boolean) ((AbstractTransferWorker) state.dispatch(503879)).dispatch(82314)) {
							state.dispatch(357594, SlotState.RUNNING);
							started = true;
						} else {
							state.dispatch(400938, SlotState.FAILED);
						}
					}
				}
				AppLog.fine(tag, method);
				result = started;
				break;
			}
			// Picks the next item to run. It scans items in list order for the first session whose
			// flag reads false, makes that item currentItem, records its count in totalCount and
			// asks its worker to begin. If the worker answers true the scan stops with result
			// true. Otherwise the session gets true and zero and the scan moves on. The result is
			// false when no item begins.
			case 26: {
				String tag = TextDecoder.decodeWithKeys("", (short) (BaseKey.value() ^ 0xffffe8e5), (short) (BaseKey.value() ^ 0xffff9d07));
				String method = TextCipher.decode("",
						(short) (MaskKey.value() ^ 0xffffbf62));
				AppLog.trace(tag, method);
				boolean found = false;
				for (int i = 0; i < items.size(); i++) {
					SessionState state = this.stateByItem.get(items.get(i));
					if (state != null && !(Boolean) state.dispatch(438861)) {
						AppLog.dispatchLog(335927, tag,
								new StringBuilder(CharDecoder.decode("",
										(short) (SaltKey.value() ^ 0x30f7))).append(items.get(i)).toString());
						currentItem = items.get(i);
						// The count is taken before the worker begins so that case 352 can later
						// work out how much changed.
						totalCount = (Integer) dispatchCase(184239, items.get(i));
						if ((Boolean) ((AbstractTransferWorker) state.dispatch(216725)).dispatch(461790)) {
							found = true;
							break;
						}
						// A session whose worker did not begin is updated with true and then zero
						// before the next item is tried.
						state.dispatch(384686, true);
						state.dispatch(254655, 0);
					}
				}
				AppLog.fine(tag, method);
				result = found;
				break;
			}
			// Counts an item's entries. When the first selected type is NONE, the count is read
			// directly from the item's FileCache. Otherwise each entry's type array is scanned and
			// every non-NONE element counts once, so an entry with [X, NONE] adds 1 and one with a
			// null array adds 0. It needs itemStore and a selectionsByItem entry for the item.
			case 27: {
				ExportItem item = (ExportItem) args[0];
				short key = (short) (SaltKey.value() ^ 0x3557);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					decoded[index] = codec.fromCode(key + index + codec.toCode(ch));
					index++;
				}
				String tag = new String(decoded, 0, index);
				short key1 = (short) (BaseKey.value() ^ 0xffffebbf);
				int[] decoded1 = new int["".length()];
				CharReader reader1 = new CharReader("");
				int index1 = 0;
				while (reader1.hasNext()) {
					int ch = reader1.next();
					CharCodec codec = CharCodec.of(ch);
					decoded1[index1] = codec.fromCode(codec.toCode(ch) - (key1 + key1 + key1 + index1));
					index1++;
				}
				String method = new String(decoded1, 0, index1);
				AppLog.trace(tag, method);
				int count;
				// get(0) works for items the constructor kept because their lists are non-empty.
				// An item missing from the map would throw NullPointerException here.
				if (selectionsByItem.get(item).get(0) == EventType.NONE) {
					AppLog.fine(tag,
							CharCipher.decodeWithKeys("",
									(short) (ShiftKey.value() ^ 0x6b37), (short) (ShiftKey.value() ^ 0x7d0d)));
					count = (Integer) ((FileCache) itemStore.dispatch(498457, item)).dispatch(368433);
				} else {
					int entryCount = (Integer) ((FileCache) itemStore.dispatch(113779, item)).dispatch(530973);
					count = 0;
					for (int i = 0; i < entryCount; i++) {
						EventType[] types = (EventType[]) ((FileCache) itemStore.dispatch(48763, item)).dispatch(487633, i);
						if (types != null) {
							for (int j = 0; j < types.length; j++) {
								if (!types[j].equals(EventType.NONE)) {
									count++;
								}
							}
						}
					}
					AppLog.fine(tag, method);
				}
				result = count;
				break;
			}
			// Decides whether the whole export is finished: true only when no session is PENDING,
			// RUNNING or CANCELLING and at least one is COMPLETED. {COMPLETED, FAILED} gives true,
			// {FAILED} alone gives false, and {COMPLETED, RUNNING} gives false. A null map gives
			// false, and null sessions are skipped.
			case 28: {
				short key = (short) (BaseKey.value() ^ 0xffffa1ab);
				short key1 = (short) (BaseKey.value() ^ 0xffffb507);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					decoded[index] = codec.fromCode((index * key1 ^ key) + codec.toCode(ch));
					index++;
				}
				String suffix = new String(decoded, 0, index);
				short key2 = (short) (DispatchKey.value() ^ 0xffff95b6);
				short key3 = (short) (DispatchKey.value() ^ 0xfffff6d8);
				int[] decoded1 = new int["".length()];
				CharReader reader1 = new CharReader("");
				int index1 = 0;
				while (reader1.hasNext()) {
					int ch = reader1.next();
					CharCodec codec = CharCodec.of(ch);
					decoded1[index1] = codec.fromCode(codec.toCode(ch) - (index1 * key3 ^ key2));
					index1++;
				}
				String prefix = new String(decoded1, 0, index1);
				short key4 = (short) (MaskKey.value() ^ 0xffffbd14);
				short key5 = (short) (MaskKey.value() ^ 0xffff997d);
				int[] decoded2 = new int["".length()];
				CharReader reader2 = new CharReader("");
				int index2 = 0;
				while (reader2.hasNext()) {
					int ch = reader2.next();
					CharCodec codec = CharCodec.of(ch);
					int charCode = codec.toCode(ch);
					short[] keys = KeyTable.KEYS;
					decoded2[index2] = codec.fromCode((keys[index2 % keys.length] ^ key4 + key4 + index2 * key5) + charCode);
					index2++;
				}
				String method = new String(decoded2, 0, index2);
				String tag = CharDecoder.decodeWithKeys("", (short) (FactorKey.value() ^ 0xffffa404),
						(short) (FactorKey.value() ^ 0xffffbf63));
				AppLog.trace(tag, method);
				boolean completed;
				StringBuilder builder;
				// The labelled blocks send the null-map exit and the finished-scan exit to one
				// shared exit log that records the result.
				done: {
					noStates: {
						scanned: {
							try {
								completed = false;
								HashMap<ExportItem, SessionState> states = this.stateByItem;
								if (states == null) {
									break noStates;
								}
								Iterator<SessionState> iterator = states.values().iterator();
								int anyCompleted = 0;
								int anyActive = 0;
								while (true) {
									if (iterator.hasNext()) {
										SessionState state = iterator.next();
										if (state == null) {
											continue;
										}
										SlotState itemState = (SlotState) state.dispatch(503875);
										if (anyCompleted == 0 && SlotState.COMPLETED == itemState) {
											anyCompleted = 1;
										}
										// anyActive becomes 1 as soon as one session is PENDING,
										// RUNNING or CANCELLING, and it never returns to 0 because
										// |= only sets bits.
										anyActive |= SlotState.PENDING != itemState && SlotState.RUNNING != itemState && SlotState.CANCELLING != itemState ? 0 : 1;
										// While nothing active has been seen the scan continues.
										// Once a session is active the loop falls through and
										// exits with completed still false, so later sessions are
										// not examined.
										if (anyActive == 0) {
											continue;
										}
									}
									// 実行中の項目がなく、完了した項目がある場合に完了とする
									if (anyActive == 0 && anyCompleted != 0) {
										completed = true;
									}
									break scanned;
								}
							} catch (Throwable e) {
								// On any exception the exit log still records false, and the
								// exception is then rethrown unchanged.
								AppLog.trace(tag, new StringBuilder(prefix).append(String.valueOf(false)).append(suffix).toString());
								throw e;
							}
						}
						builder = new StringBuilder(prefix);
						break done;
					}
					builder = new StringBuilder(prefix);
				}
				AppLog.trace(tag, builder.append(String.valueOf(completed)).append(suffix).toString());
				result = completed;
				break;
			}
			// For each item that has a FileCache, looks for the first entry that matches any of
			// the item's selected types. When the item has no selected types, it looks instead for
			// the first entry that passes the check with a null type. On a match the item's
			// session is called with false and the rest of that item's entries are skipped. Items
			// with no match leave their session unchanged.
			case 29: {
				String tag = StringCodec.decode("", (short) (DispatchKey.value() ^ 0xffffc3b4));
				short key = (short) (MaskKey.value() ^ 0xffffb13c);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					decoded[index] = codec.fromCode((key ^ index) + codec.toCode(ch));
					index++;
				}
				String method = new String(decoded, 0, index);
				AppLog.trace(tag, method);
				for (int i = 0; i < items.size(); i++) {
					if ((FileCache) itemStore.dispatch(211303, items.get(i)) != null) {
						int entryCount = (Integer) ((FileCache) itemStore.dispatch(140869, items.get(i))).dispatch(157131);
						ArrayList<EventType> events = selectionsByItem.get(items.get(i));
						int size = events.size();
						// The label lets a match inside the inner while loop leave the whole entry
						// loop. The plain break after it only moves on to the next entry.
						entries: for (int j = 0; j < entryCount; j++) {
							if (size != 0) {
								int k = 0;
								while (true) {
									int matched;
									// matched becomes 1 as soon as selected type k matches entry
									// j, and 0 once all size types have been tried without a
									// match.
									if (k < size) {
										FileCache data = (FileCache) itemStore.dispatch(417187, items.get(i));
										EventType type = events.get(k);
										if (!(Boolean) data.dispatch(222161, j, type)) {
											k++;
											continue;
										}
										matched = 1;
									} else {
										matched = 0;
									}
									if (matched != 0) {
										SessionState state = this.stateByItem.get(items.get(i));
										if (state != null) {
											state.dispatch(476792, false);
										}
										break entries;
									}
									break;
								}
							} else if ((Boolean) ((FileCache) itemStore.dispatch(10837, items.get(i))).dispatch(173399, j, null)) {
								SessionState state = this.stateByItem.get(items.get(i));
								if (state != null) {
									state.dispatch(86696, false);
								}
								break;
							}
						}
					}
				}
				AppLog.fine(tag, method);
				break;
			}
			default:
				return dispatchFallback(caseId, args);
		}
		return result;
	}

	/**
	 * Handles reduced ids not taken by dispatchCase. Reducing again leaves caseId unchanged
	 * because it is already smaller in magnitude than the modulus. Many cases only log or return a
	 * fixed null, false or 0L. Anything unmatched goes to the superclass with the reduced id, not
	 * the original code.
	 */
	private Object dispatchFallback(int code, Object... args) {
		Object result = null;
		int caseId = code % (0x5404debf ^ DispatchKey.value());
		switch (caseId) {
			// Only logs entry and exit, then returns null.
			case 20: {
				String tag = TextDecoder.decodeWithKeys("", (short) (BaseKey.value() ^ 0xffffd5f8), (short) (BaseKey.value() ^ 0xffffc847));
				String method = TextCipher.decode("",
						(short) (OffsetKey.value() ^ 0x20f1));
				AppLog.trace(tag, method);
				AppLog.fine(tag, method);
				result = null;
				break;
			}
			// Casts the item argument but only logs, returning false for every item.
			case 21: {
				ExportItem item = (ExportItem) args[0];
				String tag = StringDecoder.decode("",
						(short) (FactorKey.value() ^ 0xffff89de));
				short key = (short) (ShiftKey.value() ^ 0x1991);
				short key1 = (short) (ShiftKey.value() ^ 0x51b2);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					decoded[index] = codec.fromCode(key + index + codec.toCode(ch) - key1);
					index++;
				}
				String method = new String(decoded, 0, index);
				AppLog.trace(tag, method);
				AppLog.fine(tag, method);
				result = false;
				break;
			}
			// Casts and unboxes all four arguments, so a wrong type or a null Integer or Boolean
			// throws before anything is logged. Nothing else is done with the values.
			case 22: {
				ExportItem item = (ExportItem) args[0];
				EventType type = (EventType) args[1];
				((Integer) args[2]).intValue();
				((Boolean) args[3]).booleanValue();
				short key = (short) (DeltaKey.value() ^ 0x5319);
				short key1 = (short) (DeltaKey.value() ^ 0xa58);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					int charCode = codec.toCode(ch);
					short[] keys = KeyTable.KEYS;
					decoded[index] = codec.fromCode((keys[index % keys.length] ^ key + key + index * key1) + charCode);
					index++;
				}
				String tag = new String(decoded, 0, index);
				short key2 = (short) (DeltaKey.value() ^ 0x5cfe);
				short key3 = (short) (DeltaKey.value() ^ 0x5dc5);
				int[] decoded1 = new int["".length()];
				CharReader reader1 = new CharReader("");
				int index1 = 0;
				while (reader1.hasNext()) {
					int ch = reader1.next();
					CharCodec codec = CharCodec.of(ch);
					int charCode = codec.toCode(ch);
					short[] keys = KeyTable.KEYS;
					decoded1[index1] = codec.fromCode(charCode - (keys[index1 % keys.length] ^ index1 * key3 + key2));
					index1++;
				}
				String method = new String(decoded1, 0, index1);
				AppLog.trace(tag, method);
				AppLog.fine(tag, method);
				break;
			}
			// Both ids return null without logging or touching state.
			case 210:
				result = null;
				break;
			case 232:
				result = null;
				break;
			// Logs entry and exit and returns null.
			case 262: {
				short key = (short) (SaltKey.value() ^ 0x52c);
				short key1 = (short) (SaltKey.value() ^ 0x40e0);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					decoded[index] = codec.fromCode((index * key1 ^ key) + codec.toCode(ch));
					index++;
				}
				String tag = new String(decoded, 0, index);
				short key2 = (short) (DispatchKey.value() ^ 0xfffff467);
				short key3 = (short) (DispatchKey.value() ^ 0xffffd352);
				int[] decoded1 = new int["".length()];
				CharReader reader1 = new CharReader("");
				int index1 = 0;
				while (reader1.hasNext()) {
					int ch = reader1.next();
					CharCodec codec = CharCodec.of(ch);
					decoded1[index1] = codec.fromCode(codec.toCode(ch) - (index1 * key3 ^ key2));
					index1++;
				}
				String method = new String(decoded1, 0, index1);
				AppLog.trace(tag, method);
				AppLog.fine(tag, method);
				break;
			}
			// Cancels every item that has both a session and a worker.
			case 263: {
				short key = (short) (ShiftKey.value() ^ 0x7806);
				short key1 = (short) (ShiftKey.value() ^ 0x183e);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					decoded[index] = codec.fromCode(codec.toCode(ch) - (key + index) - key1);
					index++;
				}
				String tag = new String(decoded, 0, index);
				short key2 = (short) (DispatchKey.value() ^ 0xffffd1d6);
				int[] decoded1 = new int["".length()];
				CharReader reader1 = new CharReader("");
				int index1 = 0;
				while (reader1.hasNext()) {
					int ch = reader1.next();
					CharCodec codec = CharCodec.of(ch);
					decoded1[index1] = codec.fromCode(key2 + key2 + key2 + index1 + codec.toCode(ch));
					index1++;
				}
				String method = new String(decoded1, 0, index1);
				AppLog.trace(tag, method);
				try {
					// 各項目の処理を中止する
					for (ExportItem item : items) {
						SessionState state = this.stateByItem.get(item);
						if (state == null) {
							continue;
						}
						AbstractTransferWorker worker = (AbstractTransferWorker) state.dispatch(102947);
						if (worker == null) {
							continue;
						}
						// The slot is set to CANCELLING before the worker is told to stop. The
						// completion check in case 28 counts CANCELLING as still active, so the
						// flow is not reported finished while workers wind down. The finally block
						// logs exit even if a worker call throws.
						state.dispatch(368430, SlotState.CANCELLING);
						worker.dispatch(466211);
					}
				} finally {
					AppLog.fine(tag, method);
				}
				break;
			}
			// Handles a finished step for one FileCache. It first reads the current phase from
			// StackHolder: only IDLE, COMPLETED or CANCELLED keep phaseValid at 1, and any other
			// phase is logged as a warning. An error with a listener present is reported as
			// onPrepared(null, error) and ends the case.
			case 276: {
				FileCache data = (FileCache) args[0];
				ResultCode3 error = (ResultCode3) args[1];
				String tag = StringDecoder.decodeWithKeys("", (short) (BaseKey.value() ^ 0xffffe5c8), (short) (BaseKey.value() ^ 0xffffd6c1));
				short key = (short) (OffsetKey.value() ^ 0x74a8);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					decoded[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
					index++;
				}
				String method = new String(decoded, 0, index);
				AppLog.trace(tag, method);
				SyncMode phase = (SyncMode) ((StackHolder) StackHolder.dispatchStatic(59612)).invoke(162544);
				boolean idle = phase.equals(SyncMode.IDLE);
				int allDone = 0;
				int phaseValid;
				if (!idle && !phase.equals(SyncMode.COMPLETED) && !phase.equals(SyncMode.CANCELLED)) {
					short key1 = (short) (SaltKey.value() ^ 0xbef);
					int[] decoded1 = new int["".length()];
					CharReader reader1 = new CharReader("");
					int index1 = 0;
					while (reader1.hasNext()) {
						int ch = reader1.next();
						CharCodec codec = CharCodec.of(ch);
						int charCode = codec.toCode(ch);
						short[] keys = KeyTable.KEYS;
						decoded1[index1] = codec.fromCode(charCode - (keys[index1 % keys.length] ^ key1 + index1));
						index1++;
					}
					String message = new String(decoded1, 0, index1);
					AppLog.warn(tag, new StringBuilder(message).append(phase).toString());
					phaseValid = 0;
				} else {
					phaseValid = 1;
				}
				String abortMessage = StringDecoder.decodeShifted("",
						(short) (BaseKey.value() ^ 0xffffdda3));
				// With an error but no listener, the case does not stop here and goes on to the
				// checks below.
				if (error != null) {
					Callbacks callbacks = listener;
					if (callbacks != null) {
						callbacks.onPrepared(null, error);
						AppLog.warn(tag, abortMessage);
						AppLog.fine(tag, method);
						break;
					}
				}
				// The main path needs data, at least one session and a valid phase. If any is
				// missing, the listener gets onPrepared(null, null) after this block.
				if (data != null && this.stateByItem.size() != 0 && phaseValid != 0) {
					ExportItem item = (ExportItem) data.dispatch(59617);
					// Expects a session for the data's item. A missing one throws
					// NullPointerException here.
					this.stateByItem.get(item).dispatch(465955);
					// If the completion check already reports everything finished and a listener
					// is set, onFinished is sent and the rest is skipped. Without a listener the
					// case carries on.
					if ((Boolean) dispatchCase(270928)) {
						Callbacks callbacks = listener;
						if (callbacks != null) {
							callbacks.onFinished();
							AppLog.fine(tag, StringCodec.decodeWithKeys("",
									(short) (OffsetKey.value() ^ 0x39b6), (short) (OffsetKey.value() ^ 0x4212)));
							break;
						}
					}
					// Only data with a positive count is added to the store, so empty results
					// never reach what onPrepared later receives.
					if (((Integer) data.dispatch(178803)).intValue() > 0) {
						itemStore.dispatch(232977, data);
					}
					int i = 0;
					// allDone becomes 1 only when every item either has no session or answers true
					// for the checked flag. The first false stops the loop with allDone still 0.
					while (true) {
						if (i >= items.size()) {
							allDone = 1;
							break;
						}
						SessionState state = this.stateByItem.get(items.get(i));
						if (state != null && !(Boolean) state.dispatch(384680)) {
							break;
						}
						i++;
					}
					short key2 = (short) (DeltaKey.value() ^ 0x5468);
					int[] decoded2 = new int["".length()];
					CharReader reader2 = new CharReader("");
					int index2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharCodec codec = CharCodec.of(ch);
						decoded2[index2] = codec.fromCode(key2 + key2 + key2 + index2 + codec.toCode(ch));
						index2++;
					}
					String label = new String(decoded2, 0, index2);
					AppLog.dispatchLog(335927, tag, new StringBuilder(label).append(item).toString());
					// When all items are done, the listener receives the store if it holds more
					// than zero entries and null otherwise. A further dispatch with a label
					// follows in both cases.
					if (allDone != 0) {
						if (listener != null) {
							if (((Integer) itemStore.dispatch(368426)).intValue() > 0) {
								listener.onPrepared(itemStore, null);
							} else {
								listener.onPrepared(null, null);
							}
						}
						dispatch(119210,
								TextDecoder.decodeWithKeys("", (short) (MaskKey.value() ^ 0xffffac4d),
										(short) (MaskKey.value() ^ 0xfffff16f)));
					}
					AppLog.fine(tag, method);
					break;
				}
				Callbacks callbacks = listener;
				if (callbacks != null) {
					callbacks.onPrepared(null, null);
				}
				AppLog.warn(tag, abortMessage);
				AppLog.fine(tag, method);
				break;
			}
			// Looks up the item's FileCache, returning null before itemStore has been created.
			case 281: {
				ExportItem item = (ExportItem) args[0];
				ItemList2 store = itemStore;
				result = store != null ? (FileCache) store.dispatch(297991, item) : null;
				break;
			}
			case 296: {
				short key = (short) (OffsetKey.value() ^ 0x5f7f);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					int charCode = codec.toCode(ch);
					short[] keys = KeyTable.KEYS;
					decoded[index] = codec.fromCode(charCode - (keys[index % keys.length] ^ key + index));
					index++;
				}
				String tag = new String(decoded, 0, index);
				short key1 = (short) (FactorKey.value() ^ 0xffff8087);
				int[] decoded1 = new int["".length()];
				CharReader reader1 = new CharReader("");
				int index1 = 0;
				while (reader1.hasNext()) {
					int ch = reader1.next();
					CharCodec codec = CharCodec.of(ch);
					int charCode = codec.toCode(ch);
					short[] keys = KeyTable.KEYS;
					decoded1[index1] = codec.fromCode((keys[index1 % keys.length] ^ key1 + key1 + index1) + charCode);
					index1++;
				}
				String method = new String(decoded1, 0, index1);
				AppLog.trace(tag, method);
				AppLog.fine(tag, method);
				break;
			}
			// Runs after currentItem's worker finishes and is only acted on in the EXPORT_CONFIRM
			// phase; any other phase is logged as a warning and ignored. The item's session gets
			// totalCount minus a fresh count (a start count of 10 and a current count of 3 stores
			// 7), plus a true flag. Then the next item is tried.
			case 352: {
				String tag = StringShifter.decode("",
						(short) (BaseKey.value() ^ 0xffff9e56));
				String method = StringDecoder.decode("",
						(short) (DispatchKey.value() ^ 0xffffb25e));
				AppLog.trace(tag, method);
				String label = CharCipher.decodeWithKeys("",
						(short) (MaskKey.value() ^ 0xffff8669), (short) (MaskKey.value() ^ 0xffffc52e));
				AppLog.dispatchLog(335927, tag, new StringBuilder(label).append(currentItem).toString());
				if (!((SyncMode) ((StackHolder) StackHolder.dispatchStatic(59612)).invoke(330502)).equals(SyncMode.EXPORT_CONFIRM)) {
					AppLog.warn(tag, StringCodec.decodeInterleaved("",
							(short) (DeltaKey.value() ^ 0x3cdd), (short) (DeltaKey.value() ^ 0xb68)));
					AppLog.fine(tag, method);
					break;
				}
				int remaining = (Integer) dispatchCase(184239, currentItem);
				SessionState current = this.stateByItem.get(currentItem);
				if (current != null) {
					current.dispatch(97533, totalCount - remaining);
					current.dispatch(297998, true);
				}
				// 次の項目がない場合は完了通知を行う
				if (!(Boolean) dispatchCase(119222)) {
					ArrayList list = new ArrayList<>();
					int i = 0;
					int exportedCount = 0;
					// Collects, in list order, the items whose session value is zero or more.
					// Items with a negative value or no session are left out of the report.
					for (int j = 0; j < items.size(); j++) {
						SessionState state = this.stateByItem.get(items.get(j));
						if (state != null && ((Integer) state.dispatch(108364)).intValue() >= 0) {
							exportedCount++;
							list.add(items.get(j));
						}
					}
					ExportItem[] exportedItems = new ExportItem[exportedCount];
					int[] counts = new int[exportedCount];
					int[] ordinals = new int[exportedCount];
					int hasData = 0;
					// Records each reported item's enum ordinal and count. counts[i] is assigned
					// whenever the session exists, even after hasData is already 1, because the
					// assignment comes before the hasData test in the condition.
					for (; i < exportedCount; i++) {
						ordinals[i] = (exportedItems[i] = (ExportItem) list.get(i)).ordinal();
						SessionState state = this.stateByItem.get(exportedItems[i]);
						if (state != null && (counts[i] = (Integer) state.dispatch(86692)) > 0 && hasData == 0) {
							hasData = 1;
						}
					}
					AppLog.info(tag, StringShifter.decodeWithKeys("",
							(short) (DispatchKey.value() ^ 0xffffda8e), (short) (DispatchKey.value() ^ 0xffffae2e)));
					// A notification is posted when analytics collection is disabled or no
					// listener is set. With collection enabled and a listener present, only the
					// callback below reports the result.
					if (!((AnalyticsApplication) this.context.getApplicationContext()).isCollectionEnabled() || listener == null) {
						Context applicationContext = this.context.getApplicationContext();
						Intent intent = new Intent(applicationContext, ExportDataConfirmActivity.class);
						intent.setAction(TextDecoder.decodeInterleaved("",
								(short) (FactorKey.value() ^ 0xffffbd47), (short) (FactorKey.value() ^ 0xffff977c)));
						intent.addCategory(CharDecoder.decodeWithKeys("",
								(short) (SaltKey.value() ^ 0x41a6), (short) (SaltKey.value() ^ 0x4fa6)));
						intent.setFlags(813694976);
						intent.putExtra(StringCodec.decode("",
								(short) (BaseKey.value() ^ 0xfffff8c9)), true);
						String ticker;
						String text;
						// The ordinal and count arrays are attached only when at least one count
						// is positive, and the same test chooses between success and failure
						// wording.
						if (hasData != 0) {
							short key = (short) (DispatchKey.value() ^ 0xffffc824);
							int[] decoded = new int["".length()];
							CharReader reader = new CharReader("");
							int index = 0;
							while (reader.hasNext()) {
								int ch = reader.next();
								CharCodec codec = CharCodec.of(ch);
								decoded[index] = codec.fromCode((key ^ index) + codec.toCode(ch));
								index++;
							}
							intent.putExtra(new String(decoded, 0, index), ordinals);
							short key1 = (short) (BaseKey.value() ^ 0xffffbba2);
							short key2 = (short) (BaseKey.value() ^ 0xffffd17d);
							int[] decoded1 = new int["".length()];
							CharReader reader1 = new CharReader("");
							int index1 = 0;
							while (reader1.hasNext()) {
								int ch = reader1.next();
								CharCodec codec = CharCodec.of(ch);
								decoded1[index1] = codec.fromCode(key1 + index1 + codec.toCode(ch) + key2);
								index1++;
							}
							intent.putExtra(new String(decoded1, 0, index1), counts);
							ticker = this.context.getResources()
									.getString(R.string.notification_data_confirm_success_ticker);
							text = this.context.getResources().getString(R.string.notification_data_confirm_success);
						} else {
							ticker = this.context.getResources()
									.getString(R.string.notification_data_confirm_failure_ticker);
							text = this.context.getResources().getString(R.string.notification_data_confirm_failure);
						}
						// The ticker, the text twice, and a PendingIntent with request code 2 that
						// opens ExportDataConfirmActivity are passed on through dispatch.
						dispatch(352186, ticker, text, text,
								PendingIntent.getActivity(this.context.getApplicationContext(), 2, intent, 201326592));
					}
					// The listener receives the same arrays whether or not a notification was
					// posted. After that the confirm service is stopped.
					Callbacks callbacks = listener;
					if (callbacks != null) {
						callbacks.onBatchResult(exportedItems, counts);
					}
					stopService(DataConfirmService.class);
					// A false answer from StackHolder here is only logged as a warning and does
					// not change the result.
					if (!(Boolean) StackHolder.getInstance().invoke(70440)) {
						short key = (short) (DeltaKey.value() ^ 0x7f02);
						int[] decoded = new int["".length()];
						CharReader reader = new CharReader("");
						int index = 0;
						while (reader.hasNext()) {
							int ch = reader.next();
							CharCodec codec = CharCodec.of(ch);
							decoded[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
							index++;
						}
						AppLog.warn(tag, new String(decoded, 0, index));
					}
				}
				AppLog.fine(tag, method);
				break;
			}
			// Unboxes its Long arguments and casts the type, then returns null. A null Long throws
			// NullPointerException.
			case 353: {
				((Long) args[0]).longValue();
				EventType type = (EventType) args[1];
				((Long) args[2]).longValue();
				break;
			}
			case 376:
				result = 0L;
				break;
			case 382: {
				FileCache data = (FileCache) args[0];
				ResultCode3 error = (ResultCode3) args[1];
				String tag = TextCipher.decode("", (short) (SaltKey.value() ^ 0x7f6e));
				short key = (short) (OffsetKey.value() ^ 0x39e2);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					decoded[index] = codec.fromCode(key + key + index + codec.toCode(ch));
					index++;
				}
				String method = new String(decoded, 0, index);
				AppLog.trace(tag, method);
				AppLog.fine(tag, method);
				break;
			}
			// Tears down the flow. After a labelled dispatch, every session's worker is released,
			// the map is cleared and the listener is dropped. Afterwards, case 25 starts nothing
			// and case 28 reports not finished, because no sessions remain.
			case 457: {
				dispatch(438872,
						TextCipher.decodeShifted("",
								(short) (DispatchKey.value() ^ 0xffff8df7)));
				for (int i = 0; i < items.size(); i++) {
					SessionState state = this.stateByItem.get(items.get(i));
					if (state != null) {
						((AbstractTransferWorker) state.dispatch(400937)).release();
					}
				}
				this.stateByItem.clear();
				listener = null;
				break;
			}
			case 467:
				result = false;
				break;
			case 490:
				result = 0L;
				break;
			case 498: {
				((Boolean) args[0]).booleanValue();
				break;
			}
			// Casts the event arguments without acting on them, so only type mismatches or a null
			// sequence have any effect.
			case 547: {
				ExportItem item = (ExportItem) args[0];
				EventType type = (EventType) args[1];
				((Integer) args[2]).intValue();
				String info = (String) args[3];
				break;
			}
			// Returns the superclass's carrier name. The super call is needed because this class's
			// getCarrierName routes back through dispatchCase.
			case 555: {
				short key = (short) (OffsetKey.value() ^ 0x3da4);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					int charCode = codec.toCode(ch);
					short[] keys = KeyTable.KEYS;
					decoded[index] = codec.fromCode(charCode - (keys[index % keys.length] ^ key + index));
					index++;
				}
				String tag = new String(decoded, 0, index);
				String method = StringDecoder.decodeShifted("",
						(short) (FactorKey.value() ^ 0xffffb109));
				AppLog.trace(tag, method);
				result = super.getCarrierName();
				AppLog.fine(tag, method);
				break;
			}
			// These ids are no-ops that return null.
			case 562:
			case 1042:
			case 3515:
				break;
			case 587:
				result = false;
				break;
			case 600: {
				short key = (short) (DeltaKey.value() ^ 0x56e6);
				short key1 = (short) (DeltaKey.value() ^ 0x3f87);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					decoded[index] = codec.fromCode(codec.toCode(ch) - (key + index) - key1);
					index++;
				}
				String tag = new String(decoded, 0, index);
				short key2 = (short) (BaseKey.value() ^ 0xffffb418);
				int[] decoded1 = new int["".length()];
				CharReader reader1 = new CharReader("");
				int index1 = 0;
				while (reader1.hasNext()) {
					int ch = reader1.next();
					CharCodec codec = CharCodec.of(ch);
					decoded1[index1] = codec.fromCode(key2 + key2 + key2 + index1 + codec.toCode(ch));
					index1++;
				}
				String method = new String(decoded1, 0, index1);
				AppLog.trace(tag, method);
				AppLog.fine(tag, method);
				result = false;
				break;
			}
			// Casts the context argument, then logs entry and exit only.
			case 793: {
				Context context = (Context) args[0];
				String tag = StringDecoder.decode("", (short) (MaskKey.value() ^ 0xffffedb9));
				short key = (short) (MaskKey.value() ^ 0xffffd843);
				short key1 = (short) (MaskKey.value() ^ 0xffffd87c);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					decoded[index] = codec.fromCode(key + index + codec.toCode(ch) - key1);
					index++;
				}
				String method = new String(decoded, 0, index);
				AppLog.trace(tag, method);
				AppLog.fine(tag, method);
				break;
			}
			case 1041: {
				((Boolean) args[0]).booleanValue();
				break;
			}
			// Prepares the export. It builds a new SessionState for each item and stores in it an
			// exporter chosen by the item's category, each exporter getting the application
			// context and the shared handler. Items of any other category get no session. Then
			// prepareItems runs, and only if it returns true is a fresh itemStore created and a
			// follow-up dispatch made. The result is prepareItems' answer.
			case 1044: {
				short key = (short) (SaltKey.value() ^ 0x237c);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					decoded[index] = codec.fromCode(key + key + index + codec.toCode(ch));
					index++;
				}
				String tag = new String(decoded, 0, index);
				short key1 = (short) (BaseKey.value() ^ 0xffffc037);
				int[] decoded1 = new int["".length()];
				CharReader reader1 = new CharReader("");
				int index1 = 0;
				while (reader1.hasNext()) {
					int ch = reader1.next();
					CharCodec codec = CharCodec.of(ch);
					decoded1[index1] = codec.fromCode(key1 + index1 + codec.toCode(ch));
					index1++;
				}
				String method = new String(decoded1, 0, index1);
				AppLog.trace(tag, method);
				AppLog.info(tag,
						StringDecoder.decode("",
								(short) (FactorKey.value() ^ 0xffffcc7c)));
				// 項目ごとにエクスポート処理を生成する
				for (int i = 0; i < items.size(); i++) {
					SessionState state = new SessionState();
					switch (items.get(i)) {
						case CONTACTS: {
							Context ownerContext = this.context;
							short key2 = (short) (FactorKey.value() ^ 0xffffb4ca);
							short key3 = (short) (FactorKey.value() ^ 0xffff8c77);
							int[] decoded2 = new int["".length()];
							CharReader reader2 = new CharReader("");
							int index2 = 0;
							while (reader2.hasNext()) {
								int ch = reader2.next();
								CharCodec codec = CharCodec.of(ch);
								decoded2[index2] = codec.fromCode(key2 + index2 + codec.toCode(ch) - key3);
								index2++;
							}
							// Contacts use ContactsProviderExporter when AppCheck.isEnabled
							// returns true for the label built just above, and ContactsExporter
							// otherwise.
							if (AppCheck.isEnabled(ownerContext, new String(decoded2, 0, index2))) {
								state.dispatch(363016, new ContactsProviderExporter(this.context.getApplicationContext(), handler));
							} else {
								state.dispatch(428032, new ContactsExporter(this.context.getApplicationContext(), handler));
							}
							// put replaces any session left in the map by an earlier preparation
							// for the same item.
							this.stateByItem.put(items.get(i), state);
							break;
						}
						case CALENDAR: {
							state.dispatch(330508, new CalendarExporter(this.context.getApplicationContext(), handler));
							this.stateByItem.put(items.get(i), state);
							break;
						}
						case BOOKMARK: {
							state.dispatch(260074, new BookmarkExporter(this.context.getApplicationContext(), handler));
							this.stateByItem.put(items.get(i), state);
							break;
						}
						case SMS: {
							state.dispatch(70444, new SmsExporter(this.context.getApplicationContext(), handler));
							this.stateByItem.put(items.get(i), state);
							break;
						}
						case CALL_LOG: {
							state.dispatch(102952, new CallLogExporter(this.context.getApplicationContext(), handler));
							this.stateByItem.put(items.get(i), state);
							break;
						}
						case MAIL: {
							state.dispatch(482212, new MailExporter(this.context.getApplicationContext(), handler));
							this.stateByItem.put(items.get(i), state);
							break;
						}
						case DICTIONARY: {
							state.dispatch(390106, new DictionaryExporter(this.context.getApplicationContext(), handler));
							this.stateByItem.put(items.get(i), state);
							break;
						}
						case MEDIA: {
							// MediaExporter takes an extra false flag. SettingsExporter below is
							// built with BackupMode.EXPORT whatever mode was given to the
							// constructor.
							state.dispatch(238402, new MediaExporter(this.context.getApplicationContext(), false, handler));
							this.stateByItem.put(items.get(i), state);
							break;
						}
						case SETTINGS: {
							state.dispatch(276328, new SettingsExporter(this.context.getApplicationContext(), handler, BackupMode.EXPORT));
							this.stateByItem.put(items.get(i), state);
							break;
						}
						default:
							break;
					}
				}
				// prepareItems runs while itemStore still holds its earlier value, which is null
				// on the first preparation.
				boolean prepared = prepareItems();
				if (prepared) {
					itemStore = new ItemList2();
					short key2 = (short) (BaseKey.value() ^ 0xffffc950);
					short key3 = (short) (BaseKey.value() ^ 0xfffff2d6);
					int[] decoded2 = new int["".length()];
					CharReader reader2 = new CharReader("");
					int index2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharCodec codec = CharCodec.of(ch);
						decoded2[index2] = codec.fromCode((index2 * key3 ^ key2) + codec.toCode(ch));
						index2++;
					}
					dispatch(395515, new String(decoded2, 0, index2));
				}
				AppLog.fine(tag, method);
				result = prepared;
				break;
			}
			case 1146: {
				FileCache data = (FileCache) args[0];
				ResultCode3 error = (ResultCode3) args[1];
				break;
			}
			// Starts the confirm run. Every session is reset with true and -1, selections are
			// applied, and the phase is switched to EXPORT_CONFIRM. If StackHolder refuses the
			// phase, the case warns and returns false without starting the service. Otherwise the
			// confirm service starts and the first item is tried. If none begins, the listener
			// gets onBatchResult(null, null) and the service is stopped again by this same case.
			case 1260: {
				String tag = StringShifter.decodeWithKeys("", (short) (DeltaKey.value() ^ 0x1cb9),
						(short) (DeltaKey.value() ^ 0xf91));
				short key = (short) (DispatchKey.value() ^ 0xffff9999);
				short key1 = (short) (DispatchKey.value() ^ 0xfffff508);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					int charCode = codec.toCode(ch);
					short[] keys = KeyTable.KEYS;
					decoded[index] = codec.fromCode((keys[index % keys.length] ^ key + key + index * key1) + charCode);
					index++;
				}
				String method = new String(decoded, 0, index);
				AppLog.trace(tag, method);
				short key2 = (short) (OffsetKey.value() ^ 0x2c76);
				short key3 = (short) (OffsetKey.value() ^ 0x4bca);
				int[] decoded1 = new int["".length()];
				CharReader reader1 = new CharReader("");
				int index1 = 0;
				while (reader1.hasNext()) {
					int ch = reader1.next();
					CharCodec codec = CharCodec.of(ch);
					int charCode = codec.toCode(ch);
					short[] keys = KeyTable.KEYS;
					decoded1[index1] = codec.fromCode(charCode - (keys[index1 % keys.length] ^ index1 * key3 + key2));
					index1++;
				}
				AppLog.info(tag, new String(decoded1, 0, index1));
				boolean started = false;
				for (int i = 0; i < items.size(); i++) {
					SessionState state = this.stateByItem.get(items.get(i));
					if (state != null) {
						state.dispatch(438866, true);
						state.dispatch(363015, -1);
					}
				}
				applySelections();
				boolean phaseSet = (Boolean) StackHolder.getInstance().invoke(32517, SyncMode.EXPORT_CONFIRM);
				String failMessage = StringCodec.decode("",
						(short) (MaskKey.value() ^ 0xffffe85b));
				if (!phaseSet) {
					AppLog.warn(tag, failMessage);
					AppLog.fine(tag, method);
				} else {
					startService(DataConfirmService.class);
					started = startNextItem();
					if (!started) {
						Callbacks callbacks = listener;
						if (callbacks != null) {
							callbacks.onBatchResult(null, null);
						}
						stopService(DataConfirmService.class);
						if (!(Boolean) StackHolder.getInstance().invoke(97530)) {
							AppLog.warn(tag, failMessage);
						}
					}
					AppLog.fine(tag, method);
				}
				result = started;
				break;
			}
			// Progress report: the arguments are cast and unboxed, but only entry and exit are
			// logged.
			case 1321: {
				FileCache data = (FileCache) args[0];
				((Integer) args[1]).intValue();
				HashMap map = (HashMap) args[2];
				String tag = StringCodec.decode("",
						(short) (DeltaKey.value() ^ 0x1207));
				String method = TextCipher.decodeShifted("",
						(short) (DispatchKey.value() ^ 0xfffff7a4));
				AppLog.trace(tag, method);
				AppLog.fine(tag, method);
				break;
			}
			case 3100: {
				String tag = TextDecoder.decodeWithKeys("", (short) (SaltKey.value() ^ 0x7d2d),
						(short) (SaltKey.value() ^ 0x59c5));
				String method = TextCipher.decode("",
						(short) (DeltaKey.value() ^ 0x59f2));
				AppLog.trace(tag, method);
				AppLog.fine(tag, method);
				break;
			}
			case 3327: {
				String method = StringDecoder.decodeWithKeys("",
						(short) (DispatchKey.value() ^ 0xffffd1aa), (short) (DispatchKey.value() ^ 0xfffff7d7));
				String tag = TextDecoder.decode("", (short) (BaseKey.value() ^ 0xfffffc19));
				AppLog.trace(tag, method);
				AppLog.fine(tag,
						CharCipher.decode("",
								(short) (DeltaKey.value() ^ 0x25b2)));
				break;
			}
			case 3346: {
				ResultHandler event = (ResultHandler) args[0];
				short key = (short) (ShiftKey.value() ^ 0x52f9);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					decoded[index] = codec.fromCode(key + key + index + codec.toCode(ch));
					index++;
				}
				String tag = new String(decoded, 0, index);
				String method = StringShifter.decode("",
						(short) (ShiftKey.value() ^ 0x27ec));
				AppLog.trace(tag, method);
				AppLog.fine(tag, method);
				break;
			}
			// Installs the callback receiver. Passing null clears it, and cases that check the
			// listener then skip their callbacks.
			case 3367:
				listener = (Callbacks) args[0];
				break;
			// Sets each entry's selection to checked for every item with a FileCache, except that
			// the first occurrence gets false when checked is true. With no selected types, entry
			// 0 gets false and later entries true. With selected types, each type's first matching
			// entry gets false, so entries e0 [X] and e1 [X] become false and true for X. With
			// checked false, every entry gets false.
			case 3416: {
				boolean checked = (Boolean) args[0];
				String tag = StringDecoder.decodeShifted("", (short) (DispatchKey.value() ^ 0xffffc645));
				String method = StringCodec.decodeWithKeys("",
						(short) (ShiftKey.value() ^ 0x3664), (short) (ShiftKey.value() ^ 0x6f40));
				AppLog.trace(tag, method);
				String label = TextCipher.decodeMasked("",
						(short) (MaskKey.value() ^ 0xffff8db7));
				AppLog.debug(tag, new StringBuilder(label).append(checked).toString());
				// 各項目の選択状態を設定する
				for (int i = 0; i < items.size(); i++) {
					FileCache data = (FileCache) itemStore.dispatch(32509, items.get(i));
					if (data != null) {
						int entryCount = (Integer) data.dispatch(162549);
						ArrayList<EventType> events = selectionsByItem.get(items.get(i));
						int size = events.size();
						// matchCounts[k] counts how many entries matching selected type k have
						// been seen so far for the current item, which decides whether an entry is
						// the first.
						int[] matchCounts = new int[size];
						for (int j = 0; j < entryCount; j++) {
							if (size == 0) {
								boolean selected = j == 0 && checked ? false : checked;
								((FileCache) itemStore.dispatch(308827, items.get(i))).dispatch(102983, j, selected, null);
							} else {
								boolean selected = checked;
								for (int k = 0; k < size; k++) {
									// The entry's type array is fetched again for each selected
									// type. Entries lacking that type, or with a null array, are
									// not touched for it.
									EventType[] types = (EventType[]) ((FileCache) itemStore.dispatch(146287, items.get(i))).dispatch(140881, j);
									int m = 0;
									while (types != null && m < types.length) {
										if (!events.get(k).equals(types[m])) {
											m++;
											continue;
										}
										int matches = matchCounts[k];
										if (matches == 0 && checked) {
											selected = false;
										}
										matches++;
										matchCounts[k] = matches;
										FileCache target = (FileCache) itemStore.dispatch(146287, items.get(i));
										EventType type = events.get(k);
										target.dispatch(330539, j, selected, type);
										// selected returns to checked so the next selected type
										// starts from the caller's value rather than from a
										// first-match false.
										selected = checked;
										break;
									}
								}
							}
						}
					}
				}
				AppLog.fine(tag, method);
				break;
			}
			// Passes a fixed code straight to the superclass dispatch, bypassing this class's
			// reduction and cases.
			case 3421: {
				short key = (short) (SaltKey.value() ^ 0x7c24);
				short key1 = (short) (SaltKey.value() ^ 0x7ccd);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					decoded[index] = codec.fromCode(codec.toCode(ch) - (key + index) + key1);
					index++;
				}
				String tag = new String(decoded, 0, index);
				String method = TextCipher.decode("",
						(short) (FactorKey.value() ^ 0xffffc9e0));
				AppLog.trace(tag, method);
				super.dispatch(279739);
				AppLog.fine(tag, method);
				break;
			}
			case 3554: {
				ResultHandler event = (ResultHandler) args[0];
				short key = (short) (ShiftKey.value() ^ 0x3ac9);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					decoded[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
					index++;
				}
				String tag = new String(decoded, 0, index);
				String method = TextCipher.decodeShifted("",
						(short) (BaseKey.value() ^ 0xffffe298));
				AppLog.trace(tag, method);
				AppLog.fine(tag, method);
				break;
			}
			// Builds a label, logs, and returns 0L for any item.
			case 3567: {
				ExportItem item = (ExportItem) args[0];
				short key = (short) (DispatchKey.value() ^ 0xfffff3f8);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					decoded[index] = codec.fromCode(key + key + index + codec.toCode(ch));
					index++;
				}
				String tag = new String(decoded, 0, index);
				short key1 = (short) (FactorKey.value() ^ 0xffffa215);
				int[] decoded1 = new int["".length()];
				CharReader reader1 = new CharReader("");
				int index1 = 0;
				while (reader1.hasNext()) {
					int ch = reader1.next();
					CharCodec codec = CharCodec.of(ch);
					decoded1[index1] = codec.fromCode(key1 + index1 + codec.toCode(ch));
					index1++;
				}
				String method = new String(decoded1, 0, index1);
				AppLog.trace(tag, method);
				AppLog.fine(tag, method);
				result = 0L;
				break;
			}
			case 4287: {
				String tag = CharCipher.decode("", (short) (DeltaKey.value() ^ 0x78a0));
				short key = (short) (BaseKey.value() ^ 0xffffc71b);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					int charCode = codec.toCode(ch);
					short[] keys = KeyTable.KEYS;
					decoded[index] = codec.fromCode((keys[index % keys.length] ^ key + key + index) + charCode);
					index++;
				}
				String method = new String(decoded, 0, index);
				AppLog.trace(tag, method);
				AppLog.fine(tag, method);
				break;
			}
			case 4303: {
				String tag = StringDecoder.decodeWithKeys("", (short) (FactorKey.value() ^ 0xffffd916),
						(short) (FactorKey.value() ^ 0xffffebde));
				String method = TextDecoder.decode("",
						(short) (DeltaKey.value() ^ 0x7003));
				AppLog.trace(tag, method);
				AppLog.fine(tag, method);
				result = false;
				break;
			}
			case 4999: {
				short key = (short) (SaltKey.value() ^ 0x51f2);
				short key1 = (short) (SaltKey.value() ^ 0x2b7d);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					decoded[index] = codec.fromCode(key + index + codec.toCode(ch) + key1);
					index++;
				}
				String tag = new String(decoded, 0, index);
				String method = TextDecoder.decode("",
						(short) (ShiftKey.value() ^ 0x5ea8));
				AppLog.trace(tag, method);
				AppLog.fine(tag, method);
				break;
			}
			case 5167: {
				ExportItem item = (ExportItem) args[0];
				result = null;
				break;
			}
			// Marks the item's slot COMPLETED and, if the completion check then holds, calls
			// onFinished. A null map leaves the try early, and the finally block logs either way.
			// The listener is called without a null check, so it must be set before this case
			// runs.
			case 5174: {
				ExportItem item = (ExportItem) args[0];
				String tag = TextDecoder.decodeInterleaved("", (short) (SaltKey.value() ^ 0x6289),
						(short) (SaltKey.value() ^ 0x2f68));
				String method = CharDecoder.decodeWithKeys("",
						(short) (ShiftKey.value() ^ 0x1dd5), (short) (ShiftKey.value() ^ 0x26d5));
				AppLog.trace(tag, method);
				try {
					HashMap<ExportItem, SessionState> states = this.stateByItem;
					if (states == null) {
						break;
					}
					SessionState state = states.get(item);
					if (state != null) {
						state.dispatch(113784, SlotState.COMPLETED);
					}
					if (isAllCompleted()) {
						listener.onFinished();
					}
				} finally {
					AppLog.trace(tag, method);
				}
				break;
			}
			case 5199:
				result = 0L;
				break;
			case 5343: {
				ResultHandler event = (ResultHandler) args[0];
				short key = (short) (BaseKey.value() ^ 0xffffb92c);
				short key1 = (short) (BaseKey.value() ^ 0xffffab36);
				int[] decoded = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CharCodec codec = CharCodec.of(ch);
					decoded[index] = codec.fromCode((index * key1 ^ key) + codec.toCode(ch));
					index++;
				}
				String tag = new String(decoded, 0, index);
				String method = StringShifter.decodeWithKeys("",
						(short) (DispatchKey.value() ^ 0xffffb7d8), (short) (DispatchKey.value() ^ 0xffffc8b2));
				AppLog.trace(tag, method);
				AppLog.fine(tag, method);
				break;
			}
			// Casts the error and type and unboxes the Long arguments, then returns null.
			case 5345: {
				ResultCode3 error = (ResultCode3) args[0];
				((Long) args[1]).longValue();
				((Long) args[2]).longValue();
				EventType type = (EventType) args[3];
				((Long) args[4]).longValue();
				break;
			}
			case 5356: {
				String tag = StringCodec.decodeWithKeys("", (short) (BaseKey.value() ^ 0xffffb6bf), (short) (BaseKey.value() ^ 0xfffff478));
				String method = TextCipher.decodeMasked("",
						(short) (OffsetKey.value() ^ 0x2ddc));
				AppLog.trace(tag, method);
				AppLog.fine(tag, method);
				result = null;
				break;
			}
			// Casts its arguments and does nothing else, returning null.
			case 5366: {
				((Boolean) args[0]).booleanValue();
				ImportStatus progress = (ImportStatus) args[1];
				ConnectionState detail = (ConnectionState) args[2];
				break;
			}
			case 5413: {
				EventType type = (EventType) args[0];
				EventType otherType = (EventType) args[1];
				break;
			}
			// Unmatched ids go to the superclass with the reduced value.
			default:
				return super.dispatch(caseId, args);
		}
		return result;
	}

	/**
	 * Forwards a fixed code whose handling depends on the reduction in dispatchCase, and ignores
	 * the result.
	 */
	private void applySelections() {
		dispatchCase(59627);
	}

	/**
	 * Returns the Boolean from the dispatched case. A null result throws when unboxed.
	 */
	private boolean prepareItems() {
		return (Boolean) dispatchCase(373867);
	}

	/**
	 * Uses the same code that case 352 passes when it tries the next item, so both paths reach the
	 * same handler.
	 */
	private boolean startNextItem() {
		return (Boolean) dispatchCase(119222);
	}

	/**
	 * Casts the dispatched result. A null result passes through as null.
	 */
	@Override
	public ResultCode3 getSettings() {
		return (ResultCode3) dispatchCase(216930);
	}

	@Override
	public Ledger getState() {
		return (Ledger) dispatchCase(520360);
	}

	@Override
	public void onStart() {
		dispatchCase(471628);
	}

	/**
	 * invoke and dispatch both forward to dispatchCase unchanged, so outside callers and the
	 * internal cases share one code space.
	 */
	@Override
	public Object invoke(int code, Object... args) {
		return dispatchCase(code, args);
	}

	public Object dispatch(int code, Object... args) {
		return dispatchCase(code, args);
	}

	/**
	 * Unboxes a Long result, so a null answer from the handler throws NullPointerException.
	 */
	@Override
	public long getStartTime() {
		return (Long) dispatchCase(65392);
	}

	@Override
	public long getEndTime() {
		return (Long) dispatchCase(444766);
	}

	/**
	 * Boxes the flag as the only argument.
	 */
	@Override
	public void setPaused(boolean paused) {
		dispatchCase(92604, paused);
	}

	/**
	 * Passes item, type, sequence and info in the same order and types that case 547 reads its
	 * arguments.
	 */
	@Override
	public void recordEvent(ExportItem item, EventType operationType, int sequence, String info) {
		dispatchCase(70981, item, operationType, sequence, info);
	}

	@Override
	public String getCarrierName() {
		return (String) dispatchCase(466503);
	}

	@Override
	public boolean isCancelled() {
		return (Boolean) dispatchCase(282323);
	}

	/**
	 * Passes data, current and map in the same order and types that case 1321 reads.
	 */
	@Override
	public void onProgress(FileCache data, int current, HashMap<EventType, Integer> map) {
		dispatchCase(369745, data, current, map);
	}

	/**
	 * Casts the result to SimSession. A non-null value of another type throws ClassCastException.
	 */
	@Override
	public SimSession findItem(ExportItem item) {
		return (SimSession) dispatchCase(476533, item);
	}

	@Override
	public long getTotalBytes() {
		return (Long) dispatchCase(303189);
	}

	/**
	 * Unchecked cast of the result to a raw ArrayList. Element types are not checked here, only
	 * when elements are read.
	 */
	@Override
	public ArrayList<ExportItem> getItems() {
		return (ArrayList) dispatchCase(238330);
	}
}
