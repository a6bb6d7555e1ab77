/*
 * Holds a Supplier that may be assigned only once and then delegates get() to it. Every public
 * method goes through dispatchValue or dispatchStatic, which pick a case from the op code's
 * remainder modulo a value derived from SeedGenerator.seedInt(); codes that match no case return
 * null. The assignment case rejects a null supplier and throws IllegalStateException if one is
 * already set. The get case throws IllegalStateException when none is set.
 */
package app.backup;

/**
 * 一回のみ値を設定できる。
 *
 * @param <T> 遅延評価値の型
 */
public final class SetOnceProvider<T> implements TypedCallback<T> {

	/** 値*/
	public Supplier<T> value;

	/**
	 * In case 4 the null check runs before the already-set check, so a null newValue fails even on
	 * a fresh provider; a source that is not a SetOnceProvider fails the cast.
	 */
	public static Object dispatchStatic(final int dc, final Object... i) {
		switch (dc % (0x5404debf ^ SeedGenerator.seedInt())) {
		case 4: {
			final Supplier s = (Supplier) i[0];
			final Supplier newValue = (Supplier) i[1];
			Preconditions.requireNonNull(newValue);
			final SetOnceProvider provider = (SetOnceProvider) s;
			if (provider.value != null) {
				throw new IllegalStateException();
			}
			provider.value = newValue;
			return null;
		}
		default:
			return null;
		}
	}

	private Object dispatchValue(final int dc, final Object... i) {
		Object result = null;
		switch (dc % (0x5404debf ^ SeedGenerator.seedInt())) {
		case 1:
			// Returns the Supplier itself, not its value, after requiring it to be non-null.
			result = (Supplier<T>) Preconditions.requireNonNull(this.value);
			break;
		case 2:
			// Delegates to the static link with this as the source, so setting through this path
			// follows the same set-once rule.
			link(this, (Supplier) i[0]);
			break;
		case 1337: {
			// The field is read once, so the null check and get() use the same reference.
			final Supplier<T> local = this.value;
			if (local == null) {
				throw new IllegalStateException();
			}
			result = local.get();
			break;
		}
		default:
			return null;
		}
		return result;
	}

	/**
	 * 値を設定する
	 * @param source 連結元
	 * @param newValue 値
	 * @param <T> 遅延評価値の型
	 */
	public static <T> void link(final Supplier<T> source, final Supplier<T> newValue) {
		dispatchStatic(59602, source, newValue);
	}

	/**
	 * 値を連結する
	 * @param value 値
	 */
	@Deprecated
	public void setValue(final Supplier<T> value) {
		dispatchValue(113780, value);
	}

	public Object call(final int dc, final Object... i) {
		return dispatchValue(dc, i);
	}

	/**
	 * 値を返す
	 * @return 値
	 */
	public Supplier<T> getValue() {
		// Yields null if the op code matches no case.
		return (Supplier<T>) dispatchValue(471367);
	}

	@Override
	public T get() {
		// The result of the dispatched case is cast to T; a code that matches no case gives null.
		return (T) dispatchValue(375179);
	}
}
