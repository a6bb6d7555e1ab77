/*
 * Creates and caches the backup implementation for a Context, and checks whether the installed
 * schedule/memo backup library meets a minimum version. Both jobs run through one private switch,
 * reached by dispatch(id, args). The case is picked by the id's remainder against a divisor built
 * from SeedGenerator.seedInt(). The factory case calls the version-check path first and keeps its
 * choice in backupImpl, so later calls reuse that object. Log tags and messages are built at run
 * time by shifting character codes with keys.
 */
package app.backup;

import android.content.Context;

import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoBackupManager;

public class BackupLibraryHelper {

	/**
	 * tagName and prefsKey are each set once, in the static block below, from seed values.
	 */
	public static final String tagName;
	
	public static final String prefsKey;

	/**
	 * Cached implementation: it stays null until the first factory call and is never reset in this
	 * class.
	 */
	public Dispatcher9 backupImpl = null;

	static {
		// The expression (~mask & seed | ~seed & mask) on the next lines is mask XOR seed, cut
		// down to a short key.
		int mask = ~-1351500066 & 0x508e1daf | ~1351490991 & 0xaf71bede;
		int seed = KeyStream.getCachedInt();
		tagName = LabelDecoder.decodeLabel("", (short) (~mask & seed | ~seed & mask));
		int keyMask = 0x215dd0d0 ^ 0x40c585e7 ^ 0x61984c93;
		int keySeed = MersenneTwister.nextSeedInt();
		// (keySeed | keyMask) & (~keySeed | ~keyMask) is also an XOR, here keySeed ^ keyMask, cut
		// to a short.
		prefsKey = TextDecoder.decodeWithKeys("", (short) ((keySeed | keyMask) & (~keySeed | ~keyMask)),
				(short) (MersenneTwister.nextSeedInt() ^ (0x7a87697a ^ 0x7a876e02)));
	}
	
	/**
	 * constructor.
	 */
	public BackupLibraryHelper() {
	}

	private Object handleFactoryMethod(int id, Object... args) {
		// Ids whose remainder matches neither case fall through and return null.
		switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 1: {
				Context context = (Context) args[0];
				// When true, the local controller is skipped and a RemoteServiceBinder is always
				// created.
				boolean forcedRemoteService = (boolean) args[1];

				final String TAG = BitStringUtils.shiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x580c), (short) (MersenneTwister.nextSeedInt() ^ 0x75f6));
				short msgKey = (short) (KeyStream.getCachedInt() ^ 0xffff83e0);
				short msgStep = (short) (KeyStream.getCachedInt() ^ 0xfffff98b);
				int[] msgCodes = new int["".length()];
				StringCursor msgCursor = new StringCursor("");
				int msgLength = 0;
				while (msgCursor.hasNext()) {
					int ch = msgCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					msgCodes[msgLength] = codec.fromCode(codec.toCode(ch) - (msgLength * msgStep ^ msgKey));
					msgLength++;
				}
				final String message = new String(msgCodes, 0, msgLength);
				AppLog.trace(TAG, message);
				// Only the first call creates an object; later calls return the cached one even if
				// their context or flag differ.
				if (backupImpl == null) {
					// The local ScheduleMemoBackupController is chosen only when item 29 is
					// enabled, remote is not forced, and the nested check returns true.
					if (AppCheck.isItemEnabled(29) && !forcedRemoteService) {
						// The result is cast to Boolean and unboxed, so this id must land on a
						// case that returns a Boolean, such as case 4; a null result throws
						// NullPointerException.
						if ((Boolean) handleFactoryMethod(184216, context)) {
							backupImpl = new ScheduleMemoBackupController(context);
						} else {
							backupImpl = new RemoteServiceBinder(context);
						}
					} else {
						backupImpl = new RemoteServiceBinder(context);
					}
				}
				AppLog.fine(TAG, message);
				return backupImpl;
			}
			case 4: {
				Context context = (Context) args[0];
				final String before = LabelDecoder.maskIdentifier("", (short) (RandomSeeds.randomInt() ^ 0xc12));
				final String startMessage = CryptoUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9061));
				short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffff845e);
				int[] tagCodes = new int["".length()];
				StringCursor tagCursor = new StringCursor("");
				int tagLength = 0;
				while (tagCursor.hasNext()) {
					int ch = tagCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					tagCodes[tagLength] = codec.fromCode(tagKey + tagLength + codec.toCode(ch));
					tagLength++;
				}
				final String TAG = new String(tagCodes, 0, tagLength);
				AppLog.trace(TAG, startMessage);
				boolean isSupported = false;
				try {
					// If the library rejects the context with IllegalArgumentException, the catch
					// below logs it and isSupported stays false.
					int result = ScheduleMemoBackupManager.checkBackupLibraryVersion(context);
					AppLog.debug(TAG, new StringBuilder(before).append(result).toString());
					// Supported only at or above the threshold from ServiceLocator: with a
					// threshold of 3, a result of 3 gives true and a result of 2 gives false.
					if (result >= (int) ServiceLocator.instance.dispatch(243811)) {
						isSupported = true;
					}
				} catch (IllegalArgumentException e) {
					AppLog.error(TAG, SchemeHandler.decodeMessage("", (short) (KeyStream.getCachedInt() ^ 0xffff857e)), e);
				}
				short resultKey = (short) (KeyStream.getCachedInt() ^ 0xffffcf85);
				short resultOffset = (short) (KeyStream.getCachedInt() ^ 0xffffbc9c);
				int[] resultCodes = new int["".length()];
				StringCursor resultCursor = new StringCursor("");
				int resultLength = 0;
				while (resultCursor.hasNext()) {
					int ch = resultCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					resultCodes[resultLength] = codec.fromCode(resultKey + resultLength + codec.toCode(ch) - resultOffset);
					resultLength++;
				}
				final String resultPrefix = new String(resultCodes, 0, resultLength);
				AppLog.fine(TAG, new StringBuilder(resultPrefix).append(isSupported).toString());
				return isSupported;
			}
		}
		return null;
	}

	public Object dispatch(int id, Object... args) {
		return handleFactoryMethod(id, args);
	}
}
