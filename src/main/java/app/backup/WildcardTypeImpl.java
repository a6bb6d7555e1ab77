/*
 * Represents a wildcard type with one upper bound and at most one lower bound, both checked on
 * construction. equals compares against any WildcardType through ParameterErrors.typesEqual.
 */
package app.backup;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import javax.annotation.Nullable;

public final class WildcardTypeImpl implements WildcardType {
  @Nullable public final Type lowerBound;
  public final Type upperBound;

  /**
   * Accepts exactly one upper bound and zero or one lower bound, and a lower bound requires the
   * upper bound to be Object. For example, ({Object}, {Integer}) stores lowerBound Integer, while
   * ({Number}, {}) stores upperBound Number and a null lowerBound.
   */
  public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
    if (lowerBounds.length > 1) throw new IllegalArgumentException();
    if (upperBounds.length != 1) throw new IllegalArgumentException();

    if (lowerBounds.length == 1) {
      if (lowerBounds[0] == null) throw new NullPointerException();
      ParameterErrors.validateType(lowerBounds[0]);
      if (upperBounds[0] != Object.class) throw new IllegalArgumentException();
      this.lowerBound = lowerBounds[0];
      this.upperBound = Object.class;
    } else {
      if (upperBounds[0] == null) throw new NullPointerException();
      ParameterErrors.validateType(upperBounds[0]);
      this.lowerBound = null;
      this.upperBound = upperBounds[0];
    }
  }

  @Override public Type[] getUpperBounds() {
    return new Type[] { upperBound };
  }

  @Override public Type[] getLowerBounds() {
    // With no lower bound, returns ParameterErrors.EMPTY_TYPES instead of allocating a new array.
    return lowerBound != null ? new Type[] { lowerBound } : ParameterErrors.EMPTY_TYPES;
  }

  @Override public boolean equals(Object o) {
    return o instanceof WildcardType && ParameterErrors.typesEqual(this, (WildcardType) o);
  }

  @Override public int hashCode() {
    // This equals Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds()).
    return (lowerBound != null ? 31 + lowerBound.hashCode() : 1)
        ^ (31 + upperBound.hashCode());
  }

  @Override public String toString() {
    if (lowerBound != null) return "" + ParameterErrors.typeToString(lowerBound);
    // A wildcard with Object as upper bound and no lower bound gets its own fixed text, without
    // any bound.
    if (upperBound == Object.class) return TextDecoder.decode("", (short) (SeedSource.currentSeed() ^ 0x17b9));
    return CodecUtils.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffea47)) + ParameterErrors.typeToString(upperBound);
  }
}
