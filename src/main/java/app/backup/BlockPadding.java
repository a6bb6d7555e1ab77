/*
 * Adds and strips block padding in which each pad byte holds the pad count, so a padded array ends
 * in a byte that says how many trailing bytes to drop. size checks and measures that padding
 * directly. decode and decodeRange each first rebuild a class and method name from code points and
 * call that method by reflection, then work on the array. decode truncates the array to the length
 * the call returns, while decodeRange pads it up to the next multiple of the block length. Both
 * reflective paths unwrap invocation failures and rethrow them unchanged.
 */
package app.backup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * ブロック長に合わせたパディングの付与と除去
 */
public class BlockPadding implements ByteCodec {
	/**
	 * Returns a copy of the leading part of data whose length is the Integer returned by the
	 * resolved method, called on this with data as its only argument; a non-Integer result fails
	 * the cast.
	 */
	@Override
	public byte[] decode(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		try {
			int offsetKey = OffsetKey.get();
			// Equals offsetKey XOR 0x59c718c1, since (a|b)&(~a|~b) is XOR; the decimal in the
			// second half is the same constant.
			int mask = (offsetKey | 0x59c718c1) & (~offsetKey | ~1506220225);
			int dispatchKey = DispatchKey.get();
			// Another XOR, written as (~a&b)|(~b&a); the short cast keeps only the low 16 bits.
			short classKey = (short) (~mask & dispatchKey | ~dispatchKey & mask);
			int[] classChars = new int["".length()];
			CodePointReader classReader = new CodePointReader("");
			int classLength = 0;
			while (classReader.hasNext()) {
				int codePoint = classReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.decode(codePoint);
				// The inner loop adds classLength to classKey, using XOR for the sum bits and a
				// left-shifted AND for the carries, so each character becomes value minus
				// (classKey + position); for key 5 at position 2 the offset is 7.
				int sum = classKey;
				int carry = classLength;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				classChars[classLength] = codec.encode(value - sum);
				classLength++;
			}
			// Class.forName throws ClassNotFoundException when the rebuilt name matches no
			// loadable class; the outer catch passes it on as is.
			Class<?> clazz = Class.forName(new String(classChars, 0, classLength));
			Class<?>[] parameterTypes = {byte[].class};
			Object[] arguments = {data};
			// The masked pair reduces to the XOR of the two hex constants, and SaltKey is XORed
			// with that.
			short methodKey = (short) (SaltKey.get() ^ (0x2338497b | 0x233878c0) & (~590891387 | ~590903488));
			int[] methodChars = new int["".length()];
			CodePointReader methodReader = new CodePointReader("");
			int methodLength = 0;
			while (methodReader.hasNext()) {
				int codePoint = methodReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.decode(codePoint);
				// (k&k)+(k|k) is k+k, and on the next line (d&i)+(d|i) is d+i, so each method
				// character is value + 2*methodKey + position.
				int doubled = (methodKey & methodKey) + (methodKey | methodKey);
				methodChars[methodLength] = codec.encode((doubled & methodLength) + (doubled | methodLength) + value);
				methodLength++;
			}
			// getMethod finds only public methods, inherited ones included, that take a single
			// byte[].
			final Method method = clazz.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
			Object ret;
			try {
				method.setAccessible(true);
				ret = method.invoke(this, arguments);
			} catch (InvocationTargetException invocationTargetException) {
				// Unwraps the reflective wrapper so callers see the exception the target method
				// itself threw.
				throw invocationTargetException.getCause();
			}
			return Arrays.copyOf(data, ((Integer) ret).intValue());
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Reads the last byte as an unsigned pad count and checks that the padSize-1 bytes before it
	 * match it, throwing IllegalArgumentException at the first mismatch; 16 bytes ending in four
	 * 0x04 bytes give 12. A count of 0 or 1 skips the loop, and an empty array fails on the first
	 * read.
	 */
	@Override
	public int size(byte[] data) {
		int padSize = data[data.length - 1] & 0xff;
		for (int i = 1; i < padSize; i++) {
			// The index is length + (-1) - i, so i = 1 reads the second-to-last byte and i =
			// padSize-1 reads the first pad byte.
			if (data[(data.length & ~0) + (data.length | 0xffffffff) - i] != data[data.length - 1]) {
				throw new IllegalArgumentException();
			}
		}
		return data.length - padSize;
	}

	/**
	 * Calls a resolved static method with length, then pads data so the bytes from startIndex
	 * onward fill a whole block of that length.
	 */
	@Override
	public byte[] decodeRange(byte[] data, int startIndex, int length) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		try {
			// classMask is the XOR of the two constants, and the short key passed to decodeLabel
			// is classMask XOR xorKey.
			int classMask = 0x5c01bad7 ^ 0xa3fe09ac;
			int xorKey = XorKey.get();
			Class<?> clazz = Class.forName(ReflectUtil.decodeLabel("", (short) (~classMask & xorKey | ~xorKey & classMask)));
			Class<?>[] parameterTypes = {int.class};
			Object[] arguments = {length};
			// Uses the same (a|b)&(~a|~b) XOR form: shiftSeed is XorKey XOR one constant pair and
			// baseSeed is MaskKey XOR another, and each is then XORed with OffsetKey to give shift
			// and base.
			int shiftSeed = XorKey.get() ^ (0x54ceaa9b | 0xbefea39c) & (~1422830235 | ~-1090608228);
			int maskKey = MaskKey.get();
			int mask = (0x7f02f205 | 0xda8a56a4) & (~2130899461 | ~-628468060);
			int baseSeed = (maskKey | mask) & (~maskKey | ~mask);
			int offsetKey = OffsetKey.get();
			short shift = (short) (~shiftSeed & offsetKey | ~offsetKey & shiftSeed);
			int baseOffsetKey = OffsetKey.get();
			short base = (short) (~baseSeed & baseOffsetKey | ~baseOffsetKey & baseSeed);
			int[] methodChars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int methodLength = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				// Each character becomes value - (shift + position) + base.
				methodChars[methodLength] = codec.encode(codec.decode(codePoint) - (shift + methodLength) + base);
				// (i&1)+(i|1) equals i+1, so this is a plain increment.
				methodLength = (methodLength & 1) + (methodLength | 1);
			}
			// getDeclaredMethod looks only in clazz itself, not in its superclasses, and the null
			// receiver below requires the method to be static.
			final Method method = clazz.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
			try {
				method.setAccessible(true);
				method.invoke(null, arguments);
			} catch (InvocationTargetException invocationTargetException) {
				throw invocationTargetException.getCause();
			}
			// For a positive length and non-negative startIndex, pad is between 1 and length.
			// startIndex 13 with length 8 gives 3 (fill 13..15, size 16), while startIndex 16
			// gives a whole extra block of 8 (size 24). A length of 0 makes % throw
			// ArithmeticException.
			final int pad = length - startIndex % length;
			int afterSize = startIndex;
			// The carry loop adds pad to startIndex, so afterSize = startIndex + pad.
			int carry = pad;
			while (carry != 0) {
				int partial = afterSize ^ carry;
				carry = (afterSize & carry) << 1;
				afterSize = partial;
			}
			// Arrays.copyOf truncates or zero-extends to afterSize; when the sizes already match,
			// the caller's array is changed in place and returned.
			if (data.length != afterSize) {
				data = Arrays.copyOf(data, afterSize);
			}
			// Each pad byte holds pad, the count that size later reads back from the last byte; a
			// pad above 255 would not survive the byte cast.
			Arrays.fill(data, startIndex, data.length, (byte) pad);
			return data;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Throws any Throwable, checked or not, without wrapping, because the cast to T is erased; the
	 * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
	 * branch end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
		throw (T) exception;
	}
}
