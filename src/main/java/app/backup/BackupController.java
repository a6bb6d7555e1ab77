/*
 * Acts as a backup transfer worker that offers one default mode, a label map for it, and a filter
 * over candidate files. Both public overrides and the outside entry point dispatch2 go through
 * runAction, which reduces an action number by a seeded divisor and picks a case from the
 * remainder; remainders no case matches go to the superclass dispatcher. Most cases first build
 * text one code point at a time from key-shifted values and write trace and fine log entries
 * before producing their result. The file-filtering case also updates the inherited recordCount
 * and fileLength counters as it accepts files.
 */
package app.backup;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class BackupController extends AbstractTransferWorker {
	/**
	 * Single-element mode array handed out by one dispatch case; it is static, so every instance
	 * shares it.
	 */
	public static final EventType[] defaultModes = new EventType[] { EventType.DEFAULT };
	// ラベル
	public static final HashMap<EventType,String> modeLabels = new HashMap<EventType,String>();

	static {
		// Registers the default mode as the map's entry at class load, so getGroupNames sees that
		// one key unless other code adds more.
		modeLabels.put(EventType.DEFAULT, "");
	}

	/**
	 * コンストラクタ
	 *
	 * @param <code>Context</code>
	 */
	public BackupController(Context context) {
		// The superclass must run first, because the log lines below read the inherited tag field.
		super(context);
		String methodName = CryptoUtil2.decodeWithKeys("", (short)(PcgRandom.getSeedInt() ^ 0xffff9736), (short)(PcgRandom.getSeedInt() ^ 0xfffff0ea));
		String message = this.tag + methodName;
		short keyA = (short)(RandomSeeds.randomInt() ^ 0x132f);
		short keyB = (short)(RandomSeeds.randomInt() ^ 0x6d70);
		// The buffer is sized to the source text's length, and len counts the positions actually
		// written, so the String built below takes only those.
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int len = 0;
		while (cursor.hasNext()) {
			int code = cursor.next();
			CharMapper mapper = CharMapper.of(code);
			// Each code point is turned into a value by its own CharMapper, shifted by an offset
			// built from both keys and the position, then mapped back with the same mapper.
			codes[len] = mapper.fromValue((len * keyB ^ keyA) + mapper.toValue(code));
			len++;
		}
		String logKey = new String(codes, 0, len);
		// Entry is logged at trace level with the class tag in front, then the same text again at
		// fine level.
		AppLog.trace(logKey, message);
		AppLog.fine(logKey, this.tag + methodName);
	}

	/**
	 * コンストラクタ
	 *
	 * @param <code>Context</code>
	 * @param <code>String</code>
	 */
	public BackupController(Context context, String label){
		// Chains to the one-argument constructor, so its log entries are written before this
		// constructor's.
		this(context);
		StringBuilder builder = new StringBuilder().append(this.tag);
		short keyA = (short)(PcgRandom.getSeedInt() ^ 0xffffa551);
		short keyB = (short)(PcgRandom.getSeedInt() ^ 0xffffaa9a);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int len = 0;
		while (cursor.hasNext()) {
			int code = cursor.next();
			CharMapper mapper = CharMapper.of(code);
			// Here the position-dependent offset is subtracted rather than added.
			codes[len] = mapper.fromValue(mapper.toValue(code) - (len * keyB ^ keyA));
			len++;
		}
		String methodName = new String(codes, 0, len);
		String message = builder.append(methodName).toString();
		String logKey = BackupUtils.decodeShifted("", (short)(SplitMixRandom.nextInt() ^ 0x3d04), (short)(SplitMixRandom.nextInt() ^ 0x3237));
		AppLog.trace(logKey, message);
		// The label is stored after the trace call; the debug line below reads the field back, so
		// it shows the label just passed in, and the path-building case later reads it too.
		this.label = label;
		AppLog.debug(logKey, this.tag + CryptoUtil.decodeWithKey("", (short)(PcgRandom.getSeedInt() ^ 0xffffaeb0), (short)(PcgRandom.getSeedInt() ^ 0xffff8cd5)) + this.label);
		AppLog.fine(logKey, this.tag + methodName);
	}

	/**
	 * Arguments are positional and unchecked, so each caller must pass the count and types its
	 * case casts; a wrong type fails with ClassCastException and a short array with
	 * ArrayIndexOutOfBoundsException.
	 */
	private Object runAction(int _action, Object... args) {
		// The remainder, not the raw action number, chooses the case, and the divisor comes from
		// SeedGenerator, so which case a number reaches depends on that seed.
		int actionId = _action % (0x5404debf ^ SeedGenerator.seedInt());
		switch (actionId) {
			case 14: {
				// Unboxing throws NullPointerException if the first argument is null.
				boolean excSystem = (boolean) args[0];
				StringBuilder builder = new StringBuilder().append(this.tag);
				short key = (short)(SplitMixRandom.nextInt() ^ 0x5a9b);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int len = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CharMapper mapper = CharMapper.of(code);
					codes[len] = mapper.fromValue(mapper.toValue(code) - (key + key + len));
					len++;
				}
				String methodName = new String(codes, 0, len);
				String message = builder.append(methodName).toString();
				short logSeed = (short)(StateRegister.loadCachedHash() ^ 0x37fa);
				int[] logCodes = new int["".length()];
				CharCursor logCursor = new CharCursor("");
				int logLen = 0;
				while (logCursor.hasNext()) {
					int code = logCursor.next();
					CharMapper mapper = CharMapper.of(code);
					logCodes[logLen] = mapper.fromValue((logSeed ^ logLen) + mapper.toValue(code));
					logLen++;
				}
				String logKey = new String(logCodes, 0, logLen);
				AppLog.trace(logKey, message);
				AppLog.fine(logKey, this.tag + methodName);
				// The flag picks which handler is built; either one is bound to this controller.
				if (excSystem) {
					return new TagStackHandler(this);
				} else {
					return new XmlElementHandler(this);
				}
			}
			case 25: {
				StringBuilder builder = new StringBuilder().append(this.tag);
				short keyA = (short)(MersenneTwister.nextSeedInt() ^ 0x5070);
				short keyB = (short)(MersenneTwister.nextSeedInt() ^ 0x40c4);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int len = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CharMapper mapper = CharMapper.of(code);
					codes[len] = mapper.fromValue(keyA + len + mapper.toValue(code) + keyB);
					len++;
				}
				String methodName = new String(codes, 0, len);
				String message = builder.append(methodName).toString();
				String logKey = BackupUtils.decodeText("", (short)(SplitMixRandom.nextInt() ^ 0x28fa));
				AppLog.trace(logKey, message);
				AppLog.fine(logKey, this.tag + methodName);
				// Returns the static map itself rather than a copy, so a caller that changes it
				// changes the labels for every instance.
				return modeLabels;
			}
			case 26: {
				StringBuilder builder = new StringBuilder().append(this.tag);
				short key = (short)(SplitMixRandom.nextInt() ^ 0x5a47);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int len = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CharMapper mapper = CharMapper.of(code);
					int value = mapper.toValue(code);
					short[] shifts = KeyTable.shifts;
					// KeyTable.shifts must not be empty, since the position is taken modulo its
					// length to cycle through it.
					codes[len] = mapper.fromValue(value - (shifts[len % shifts.length] ^ key + len));
					len++;
				}
				String methodName = new String(codes, 0, len);
				String message = builder.append(methodName).toString();
				short logSeed = (short)(SeedGenerator.seedInt() ^ 0xffffd6b4);
				int[] logCodes = new int["".length()];
				CharCursor logCursor = new CharCursor("");
				int logLen = 0;
				while (logCursor.hasNext()) {
					int code = logCursor.next();
					CharMapper mapper = CharMapper.of(code);
					int value = mapper.toValue(code);
					short[] shifts = KeyTable.shifts;
					logCodes[logLen] = mapper.fromValue((shifts[logLen % shifts.length] ^ logSeed + logSeed + logLen) + value);
					logLen++;
				}
				String logKey = new String(logCodes, 0, logLen);
				AppLog.trace(logKey, message);
				AppLog.fine(logKey, this.tag + methodName);
				// Hands out the shared static array, so writes into it are seen by all callers.
				return defaultModes;
			}
			case 28: {
				// Unlike the other cases, this one logs first and then computes and returns a
				// string of its own.
				String methodName = BitStringUtils.unshiftString("", (short)(SeedGenerator.seedInt() ^ 0xffffb5f2), (short)(SeedGenerator.seedInt() ^ 0xffffa526));
				String message = this.tag + methodName;
				String logKey = ReflectUtil.decodeLabel("", (short)(SplitMixRandom.nextInt() ^ 0x5de3));
				AppLog.trace(logKey, message);
				AppLog.fine(logKey, this.tag + methodName);
				short keyA = (short)(KeyStream.getCachedInt() ^ 0xffffabd3);
				short keyB = (short)(KeyStream.getCachedInt() ^ 0xffffe243);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int len = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CharMapper mapper = CharMapper.of(code);
					codes[len] = mapper.fromValue(mapper.toValue(code) - (keyA + len) + keyB);
					len++;
				}
				return new String(codes, 0, len);
			}
			case 30: {
				// The path is rooted at a string StorageHelper2 derives from this.label, and the
				// head flag chooses which of two suffixes is appended.
				boolean head = (boolean) args[0];
				EventType mode = (EventType) args[1];
				StringBuilder builder = new StringBuilder().append(this.tag);
				short key = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffd423);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int len = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CharMapper mapper = CharMapper.of(code);
					codes[len] = mapper.fromValue(mapper.toValue(code) - (key + len));
					len++;
				}
				String methodName = new String(codes, 0, len);
				String message = builder.append(methodName).toString();
				short logSeed = (short)(PcgRandom.getSeedInt() ^ 0xffffe275);
				int[] logCodes = new int["".length()];
				CharCursor logCursor = new CharCursor("");
				int logLen = 0;
				while (logCursor.hasNext()) {
					int code = logCursor.next();
					CharMapper mapper = CharMapper.of(code);
					logCodes[logLen] = mapper.fromValue(logSeed + logSeed + logLen + mapper.toValue(code));
					logLen++;
				}
				String logKey = new String(logCodes, 0, logLen);
				AppLog.trace(logKey, message);
				AppLog.fine(logKey, this.tag + methodName);
				if (head) {
					// The dispatchUtil result is cast to String, so that call must return a String
					// or null; a null would be appended as the text null.
					StringBuilder pathBuilder = new StringBuilder().append((String)StorageHelper2.dispatchUtil(260082, this.label));
					short suffixKey = (short)(KeyStream.getCachedInt() ^ 0xffffa715);
					int[] suffixCodes = new int["".length()];
					CharCursor suffixCursor = new CharCursor("");
					int suffixLen = 0;
					while (suffixCursor.hasNext()) {
						int code = suffixCursor.next();
						CharMapper mapper = CharMapper.of(code);
						suffixCodes[suffixLen] = mapper.fromValue(suffixKey + suffixLen + mapper.toValue(code));
						suffixLen++;
					}
					return pathBuilder.append(new String(suffixCodes, 0, suffixLen)).toString();
				} else {
					StringBuilder pathBuilder = new StringBuilder().append((String)StorageHelper2.dispatchUtil(260082, this.label));
					short suffixKey = (short)(SeedGenerator.seedInt() ^ 0xffffe35f);
					int[] suffixCodes = new int["".length()];
					CharCursor suffixCursor = new CharCursor("");
					int suffixLen = 0;
					while (suffixCursor.hasNext()) {
						int code = suffixCursor.next();
						CharMapper mapper = CharMapper.of(code);
						// The offset here uses the key three times plus the position, unlike the
						// head branch, which adds the key once.
						suffixCodes[suffixLen] = mapper.fromValue(mapper.toValue(code) - (suffixKey + suffixKey + suffixKey + suffixLen));
						suffixLen++;
					}
					return pathBuilder.append(new String(suffixCodes, 0, suffixLen)).toString();
				}
			}
			case 32: {
				boolean head = (boolean) args[0];
				EventType mode = (EventType) args[1];
				String methodName = CryptoUtil2.decodeWithKeys("", (short)(SeedGenerator.seedInt() ^ 0xffffd8e4), (short)(SeedGenerator.seedInt() ^ 0xffffe64f));
				String message = this.tag + methodName;
				String logKey = BitStringUtils.shiftString("", (short)(SeedGenerator2.nextRandomInt() ^ 0xfffffe78), (short)(SeedGenerator2.nextRandomInt() ^ 0xffff8bb8));
				AppLog.trace(logKey, message);
				AppLog.fine(logKey, this.tag + methodName);
				// Roots the path at the app's files directory, taken from AppCheck.getFilesDirPath
				// with this.context; head chooses the suffix.
				if (head) {
					return AppCheck.getFilesDirPath(this.context) + StringDecoder.decodeShifted("", (short)(StateRegister.loadCachedHash() ^ 0x79c6), (short)(StateRegister.loadCachedHash() ^ 0x4299));
				} else {
					StringBuilder pathBuilder = new StringBuilder().append(AppCheck.getFilesDirPath(this.context));
					short keyA = (short)(RandomSeeds.randomInt() ^ 0x4316);
					short keyB = (short)(RandomSeeds.randomInt() ^ 0x2c41);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int len = 0;
					while (cursor.hasNext()) {
						int code = cursor.next();
						CharMapper mapper = CharMapper.of(code);
						int value = mapper.toValue(code);
						short[] shifts = KeyTable.shifts;
						codes[len] = mapper.fromValue((shifts[len % shifts.length] ^ keyA + keyA + len * keyB) + value);
						len++;
					}
					return pathBuilder.append(new String(codes, 0, len)).toString();
				}
			}
			case 38: {
				String methodName = CryptoUtil.decodeWithKey("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffffd5c2), (short)(SeedGenerator2.nextRandomInt() ^ 0xffffb4e9));
				String message = this.tag + methodName;
				String logKey = BitStringUtils.decodeString("", (short)(RandomSeeds.randomInt() ^ 0x4a41));
				AppLog.trace(logKey, message);
				AppLog.fine(logKey, this.tag + methodName);
				// Only logs and returns ExportItem.DEFAULT.
				return ExportItem.DEFAULT;
			}
			case 43: {
				short key = (short)(KeyStream.getCachedInt() ^ 0xffff8487);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int len = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CharMapper mapper = CharMapper.of(code);
					// Neither logs nor reads args; the offset is the key XORed with the position.
					codes[len] = mapper.fromValue((key ^ len) + mapper.toValue(code));
					len++;
				}
				return new String(codes, 0, len);
			}
			case 44: {
				// Unpacks four arguments in the order filterFiles passes them: the file list, the
				// zero-byte flag, the restore flag and the mode string.
				ArrayList<File> entries = (ArrayList<File>) args[0];
				boolean zeroByteExclude = (boolean) args[1];
				boolean reinstall = (boolean) args[2];
				String strMode = (String) args[3];
				StringBuilder builder = new StringBuilder().append(this.tag);
				short keyA = (short)(RandomSeeds.randomInt() ^ 0x5d36);
				short keyB = (short)(RandomSeeds.randomInt() ^ 0x3712);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int len = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CharMapper mapper = CharMapper.of(code);
					codes[len] = mapper.fromValue(keyA + len + mapper.toValue(code) + keyB);
					len++;
				}
				String methodName = new String(codes, 0, len);
				String message = builder.append(methodName).toString();
				short logSeed = (short)(RandomSeeds.randomInt() ^ 0x94f);
				int[] logCodes = new int["".length()];
				CharCursor logCursor = new CharCursor("");
				int logLen = 0;
				while (logCursor.hasNext()) {
					int code = logCursor.next();
					CharMapper mapper = CharMapper.of(code);
					logCodes[logLen] = mapper.fromValue(mapper.toValue(code) - (logSeed ^ logLen));
					logLen++;
				}
				String logKey = new String(logCodes, 0, logLen);
				AppLog.trace(logKey, message);
				ArrayList<File> filtered;
				// A null or empty list yields null rather than an empty list, so callers must
				// check for null.
				if (entries != null && entries.size() > 0) {
					filtered = new ArrayList<File>();
					for(File entry : entries){
						// Sends another action through this object's own dispatcher once for each
						// entry, before that entry is inspected.
						dispatch2(465951);

						// 0バイトファイル除外
						if(!zeroByteExclude || entry.length() > 0){
							// Example: with zeroByteExclude true, a 0-byte file fails the outer
							// test and is skipped silently, while a 10-byte file is added,
							// recordCount rises by 1 and fileLength by 10; with the flag false the
							// 0-byte file reaches the else branch.
							if(entry.length() > 0){
								recordCount++;
								filtered.add(entry);
								fileLength += entry.length();
							}else{
								// A zero-length file kept because exclusion is off is passed with
								// its path to another action; any result other than ResultCode3.OK
								// throws WrappedRuntimeException and ends the filter, leaving the
								// counters already raised for earlier entries.
								ResultCode3 resultCode = (ResultCode3)dispatch2(233013, entry.getPath());
								if(resultCode != ResultCode3.OK){
									throw new WrappedRuntimeException(resultCode);
								}
							}
						}
					}
					// The fine exit entry is written only after every entry has passed without an
					// exception.
					AppLog.fine(logKey, this.tag + methodName);
				}else{
					AppLog.fine(logKey, this.tag + CryptoUtil2.decodeString("", (short)(SeedGenerator.seedInt() ^ 0xffffe3f4)));
					filtered = null;
				}
				return filtered;
			}
			default: {
				// Unmatched actions reach the superclass with the reduced id, not the original
				// action number.
				return super.dispatch2(actionId, args);
			}
		}
	}

	@Override
	public Object dispatch2(int _action, Object... args) {
		// Overriding this routes actions raised here, including the per-entry calls in the filter
		// case, through runAction before any superclass fallback.
		return runAction(_action, args);
	}

	/**
	 * モードのリストを取得する.<br>
	 *
	 * @return グループモードなリスト
	 */
	@Override
	public HashMap<EventType,String> getGroupNames(){
		// The cast requires this action number to reach the case that returns modeLabels.
		return (HashMap<EventType,String>)runAction(384703);
	}

	/**
	 * 0バイトファイルを除外.<br>
	 *
	 * @param fileList
	 *          ファイルリスト
	 */
	@Override
	public ArrayList<File> filterFiles(ArrayList<File> fileList, boolean zeroByteExclude, boolean isRestore, String strMode){
		// Arguments are packed in the exact order the filtering case unpacks them, with isRestore
		// third.
		return (ArrayList<File>)runAction(108404, fileList, zeroByteExclude, isRestore, strMode);
	}
}
