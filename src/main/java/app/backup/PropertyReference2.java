/*
 * Property reference that adds a synthetic-Java-property flag to the shared callable-reference
 * base. When the flag is set, compute returns this reference itself and getReflected refuses;
 * otherwise both defer to the base. Equality matches owner, name, signature and bound receiver
 * against other references of this type, and falls back to the computed member for other reflected
 * properties.
 */
package app.backup;

public abstract class PropertyReference2 extends CallableReferenceBase implements ReflectedProperty {
	public final boolean syntheticJavaProperty;

	public PropertyReference2() {
		this.syntheticJavaProperty = false;
	}

	public PropertyReference2(Object value) {
		super(value);
		this.syntheticJavaProperty = false;
	}

	/**
	 * Bit 0 of flags goes to the base as a boolean and bit 1 sets syntheticJavaProperty; e.g.
	 * flags 3 sets both, flags 2 only the synthetic flag.
	 */
	public PropertyReference2(Object value, Class owner, String name, String signature, int flags) {
		super(value, owner,
				name,
				signature,
				(flags & 1) == 1 );
		// 2 indicates "is synthetic java property"
		this.syntheticJavaProperty = (flags & 2) == 2;
	}

	@Override
	public ReflectedMember compute() {
		if (syntheticJavaProperty) {
			return this;
		}

		return super.compute();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (other instanceof PropertyReference2) {
			PropertyReference2 p = (PropertyReference2) other;
			return getOwner().equals(p.getOwner()) &&
					getName().equals(p.getName()) &&
					getSignature().equals(p.getSignature()) &&
					Checks.equalsObjects(getBoundReceiver(), p.getBoundReceiver());
		} else if (other instanceof ReflectedProperty) {
			// A foreign ReflectedProperty decides equality against compute(), which is this
			// reference itself when the flag is set.
			return other.equals(compute());
		}
		return false;
	}

	@Override
	public ReflectedProperty getReflected() {
		if (syntheticJavaProperty) {
			throw new UnsupportedOperationException(ReflectUtil.decodeKey("", (short)(RandomSeeds.randomInt() ^ 0x67f1)));
		}

		return (ReflectedProperty) super.getReflected();
	}

	@Override
	public int hashCode() {
		// Omits the bound receiver that equals also checks, so references equal by the first
		// equals branch always hash alike.
		return (getOwner().hashCode() * 31 + getName().hashCode()) * 31 + getSignature().hashCode();
	}

	@Override
	public boolean isConst() {
		// Goes through getReflected, so this and isLateinit throw UnsupportedOperationException
		// for synthetic properties.
		return getReflected().isConst();
	}

	@Override
	public boolean isLateinit() {
		return getReflected().isLateinit();
	}

	@Override
	public String toString() {
		ReflectedMember computed = compute();
		// Uses the computed member's text when it differs; otherwise wraps the name in a prefix
		// and suffix built by seed-keyed character shifts.
		if (computed != this) {
			return computed.toString();
		}

		short key = (short) (SeedGenerator.seedInt() ^ 0xffff98ae);
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int index = 0;
		while (reader.hasMore()) {
			int ch = reader.nextChar();
			CodeTable table = CodeTable.forCode(ch);
			codes[index] = table.mapOut(key + key + index + table.mapIn(ch));
			index++;
		}
		String prefix = new String(codes, 0, index);
		return new StringBuilder(prefix).append(getName())
				.append(StringDecoder.decodeWith("", (short) (SeedGenerator.seedInt() ^ 0xffffcb8f)))
				.toString();
	}
}
