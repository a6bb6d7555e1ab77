/*
 * Drives the Play in-app review flow through one static dispatcher whose branch comes from an
 * integer code reduced modulo a seed-derived value. Branch 6 creates a ReviewManager, requests a
 * review flow and gives the manager and context to a ReviewCompleteListener. Branch 4 takes a
 * manager, context and finished request task; it launches the flow on success and logs the task's
 * exception otherwise. Branch 5 logs a review flag and returns false, and branch 3 only logs. Two
 * static labels are built once, at class load.
 */
package app.backup;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class InAppReviewHelper {
	public static final String labelOne;
	public static final String labelTwo;

	static {
		int firstBase = ~792502815 & 0x31a5312d | ~832909613 & 0x2f3ca21f;
		// (a | b) & (~a | ~b) is the bitwise form of a XOR b, so firstKey is firstBase XOR the
		// constant.
		int firstKey = (firstBase | 0xe16640c5) & (~firstBase | ~-513392443);
		int firstSeed = SeedGenerator2.nextRandomInt();
		// The short passed in is firstSeed XOR firstKey, cut to its low 16 bits.
		labelOne = LabelDecoder.decode("", (short) ((firstSeed | firstKey) & (~firstSeed | ~firstKey)));
		int secondBase = (0x1b28be08 | 0x1b28f8cb) & (~455654920 | ~455669963);
		int secondKey = (0x2b686cbd | 0x4dbf1351) & (~728263869 | ~1304367953) ^ 0x66d778fc;
		int seedForBase = ShiftSeed.value();
		// ~a & b | ~b & a is also XOR; baseShift and keyShift each mix a separate ShiftSeed call
		// with its own constant.
		short baseShift = (short) (~secondBase & seedForBase | ~seedForBase & secondBase);
		int seedForKey = ShiftSeed.value();
		short keyShift = (short) ((seedForKey | secondKey) & (~seedForKey | ~secondKey));
		// 文字列を復号
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharMapper mapper = CharMapper.forCodePoint(codePoint);
			// Moves each index back by baseShift plus its position and then by keyShift.
			codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (baseShift + length) - keyShift);
			// (length & 1) + (length | 1) always equals length + 1: for 4 it is 0 + 5 = 5, for 5
			// it is 1 + 5 = 6.
			length = (length & 1) + (length | 1);
		}
		labelTwo = new String(codes, 0, length);
	}

	public static Object dispatchReview(int msgType,Object... args){
		switch(msgType % (0x5404debf ^ SeedGenerator.seedInt())){
		case 4: {
			ReviewManager manager = (ReviewManager)args[0];
				Context context = (Context)args[1];
				Task<ReviewInfo> requestReviewFlowTask = (Task<ReviewInfo>)args[2];
				boolean successful = requestReviewFlowTask.isSuccessful();
				String tag = TagDecoder.decodeAlternate("", (short) (ShiftSeed.value() ^ 0x7f0b));
				// レビューフローの取得が完了した場合は、
				// レビューフローを起動します。
				if (successful) {
					// 文字列を復号
					short shift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8e5f);
					int[] codes = new int["".length()];
					StringCursor cursor = new StringCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						CharMapper mapper = CharMapper.forCodePoint(codePoint);
						// Here the shift runs forward: the index grows by twice shift plus its
						// position.
						codes[length] = mapper.fromIndex(shift + shift + length + mapper.toIndex(codePoint));
						length++;
					}
					AppLog.debug(tag, new String(codes, 0, length));
					// getResult is read only after isSuccessful, because on a failed task it
					// throws instead of returning.
					ReviewInfo reviewInfo = requestReviewFlowTask.getResult();
					// The context must be an Activity here; any other Context fails the cast.
					Task<Void> flow = manager.launchReviewFlow((Activity)context, reviewInfo);
					flow.addOnCompleteListener(
                            new TaskCompleteListener3()
					);
				} else {
					AppLog.debug(tag, MessageDecoder.decode("", (short) (ShiftSeed.value() ^ 0x4d8e)) + requestReviewFlowTask.getException());
				}
		} return null;
		case 5: {
			boolean isIllegalReview = (boolean)args[0];
				String logMsg = LabelDecoder.decodeAlternate("", (short) (SeedGenerator.seedInt() ^ 0xffff8e15)) + isIllegalReview;
				String tag = PairDecoder.decode("", (short) (XorSeed.value() ^ 0xffffebaf),
						(short) (XorSeed.value() ^ 0xfffffeec));
				AppLog.trace(tag, logMsg);
				// changeReview is never set, so this branch returns Boolean false whatever the
				// flag is.
				boolean changeReview = false;
				if (!isIllegalReview) {
					// 文字列を復号
					short mask = (short) (MaskSeed.value() ^ 0x2773);
					short step = (short) (MaskSeed.value() ^ 0x3680);
					int[] codes = new int["".length()];
					StringCursor cursor = new StringCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						CharMapper mapper = CharMapper.forCodePoint(codePoint);
						// Java precedence makes this (position * step) XOR mask, added to the
						// index.
						codes[length] = mapper.fromIndex((length * step ^ mask) + mapper.toIndex(codePoint));
						length++;
					}
					AppLog.fine(tag, new String(codes, 0, length));
				} else
					AppLog.fine(tag, MessageDecoder.decodeWithPair("",
							(short) (XorSeed.value() ^ 0xffffb78f), (short) (XorSeed.value() ^ 0xffffc963)));
				// Both the flag-false and flag-true paths log at fine level before this return.
				return changeReview;
		} 
		case 6: {
			Context context = (Context)args[0];
				String tag = KeyedDecoder.decode("", (short) (KeySeed.value() ^ 0xffffd577),
						(short) (KeySeed.value() ^ 0xffffe2b3));
				// 文字列を復号
				short base = (short) (XorSeed.value() ^ 0xffffb4da);
				short step = (short) (XorSeed.value() ^ 0xffffd9d8);
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					int index = mapper.toIndex(codePoint);
					short[] keys = DecodeTable.keys;
					// Precedence gives keys[i] XOR (i * step + base), with keys cycling by
					// position; at position 0 the index drops by keys[0] XOR base.
					codes[length] = mapper.fromIndex(index - (keys[length % keys.length] ^ length * step + base));
					length++;
				}
				String logMsg = new String(codes, 0, length);
				AppLog.trace(tag, logMsg);
				// ReviewManager のインスタンスを作成 
				ReviewManager manager = ReviewManagerFactory.create(context);
				// レビューフローの取得を要求 
				Task<ReviewInfo> requestReviewFlowTask = manager.requestReviewFlow();
				// The listener gets the manager and context, so the launch step can run later
				// without looking them up again.
				requestReviewFlowTask.addOnCompleteListener(
						new ReviewCompleteListener(manager, context)
				);
				// The same message is logged twice, at trace level before the request and at fine
				// level after it.
				AppLog.fine(tag, logMsg);
		} return null;
		case 3: {
			Task<ReviewInfo> task = (Task<ReviewInfo>)args[0];
				String tagG = TagDecoder.decode("", (short) (OffsetSeed.value() ^ 0x7e86));
				// 文字列を復号
				short base = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa070);
				short shift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9c1f);
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (base + length) + shift);
					length++;
				}
				AppLog.debug(tagG, new String(codes, 0, length));
		} return null;
		default:return null;
		}
	}
}
