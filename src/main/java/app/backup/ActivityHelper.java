/*
 * Holds a start-up callback and forwards an Activity, together with that callback, to
 * RemoteConfigManager2. Two static strings are built once at class load from seeds and masks. The
 * constructor creates the callback as a StartupGate that holds this helper. Only selector 1 does
 * work, and it logs a decoded message before and after the forward.
 */
package app.backup;

import android.app.Activity;

import java.util.concurrent.CountDownLatch;

public class ActivityHelper {

	public static final String DEFAULT_TAG;
	public static final String DEFAULT_LABEL;

	/**
	 * Created once per instance in the constructor, and the same object is passed on every
	 * forward.
	 */
	public final Dispatcher callback;
	public static CountDownLatch startLatch;

	// Decodes the tag and label strings at class load
	static {
		int tagMask = ~-100157737 & 0x5f8799a | ~100170138 & 0xfa07b6d7;
		// The mask is fixed, and XOR with the runtime seed yields the 16-bit key used below.
		short tagKey = (short) (tagMask ^ SeedGenerator.seedInt());
		int[] tagCodes = new int["".length()];
		CharReader tagReader = new CharReader("");
		int tagIndex = 0;
		while (tagReader.hasMore()) {
			int ch = tagReader.nextChar();
			GlyphMapper mapper = GlyphMapper.of(ch);
			int value = mapper.toValue(ch);
			// Each character is shifted up by three times the key plus its position.
			tagCodes[tagIndex] = mapper.fromValue(tagKey + tagKey + tagKey + tagIndex + value);
			tagIndex++;
		}
		DEFAULT_TAG = new String(tagCodes, 0, tagIndex);
		int labelMaskA = PcgRandom.getSeedInt() ^ 0xa172daf;
		int labelMaskB = PcgRandom.getSeedInt() ^ 0xa171ff3;
		// The label uses two keys: the first plus the position is subtracted, then the second is
		// added.
		short labelFirst = (short) (SeedGenerator2.nextRandomInt() ^ labelMaskA);
		short labelSecond = (short) (SeedGenerator2.nextRandomInt() ^ labelMaskB);
		int[] labelCodes = new int["".length()];
		CharReader labelReader = new CharReader("");
		int labelIndex = 0;
		while (labelReader.hasMore()) {
			int ch = labelReader.nextChar();
			GlyphMapper mapper = GlyphMapper.of(ch);
			int shifted = mapper.toValue(ch) - (labelFirst + labelIndex);
			labelCodes[labelIndex] = mapper.fromValue(shifted + labelSecond);
			labelIndex++;
		}
		DEFAULT_LABEL = new String(labelCodes, 0, labelIndex);
	}
	
	public ActivityHelper() {
		this.callback = new StartupGate(this);
	}
	
	private Object runWithActivity(int what, Object...arg) {
		// Every path returns null, so callers get nothing back from this dispatch.
		switch (what % (SeedGenerator.seedInt() ^ 0x5404debf)) {
		case 1: {
			Activity starter = (Activity)arg[0];
			String tag = ReflectUtil.decodeKey("", (short) (PcgRandom.getSeedInt() ^ 0xffff9690));
			short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcd71);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasMore()) {
				int ch = reader.nextChar();
				GlyphMapper mapper = GlyphMapper.of(ch);
				codes[index] = mapper.fromValue(key + key + index + mapper.toValue(ch));
				index++;
			}
			String fmt = new String(codes, 0, index);
			AppLog.trace(tag, fmt);
			// Arg[0] must be an Activity, and the helper's own callback is passed along with it.
			RemoteConfigManager2.dispatch(368432, starter, callback);
			AppLog.fine(tag, fmt);
		}return null;
		default:
			return null;
		}
	}

	public Object dispatch(int what, Object... arg) {
		return runWithActivity(what, arg);
	}
}
