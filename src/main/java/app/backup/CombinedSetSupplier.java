/*
 * Builds an unmodifiable set from two lists of suppliers: each single-value supplier contributes
 * one element and each collection supplier contributes all of its elements. The collections are
 * fetched once up front so their sizes can presize the hash set, then every element is passed
 * through requireNonNull as it is added. The static factory either creates a ListBuilder or
 * returns a shared empty-set callback.
 */
package app.backup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class CombinedSetSupplier<T> implements TypedCallback {
    /**
     * Shared callback wrapping the immutable empty set, handed out by the factory's empty-set
     * case.
     */
    public static final TypedCallback<Set<Object>> emptySet = Optional2.ofNullable(Collections.emptySet());
    public final List<Supplier<T>> suppliers;
    public final List<Supplier<Collection<T>>> collectionSuppliers;

    public CombinedSetSupplier(List<Supplier<T>> suppliers, List<Supplier<Collection<T>>> collectionSuppliers) {
        this.suppliers = suppliers;
        this.collectionSuppliers = collectionSuppliers;
    }

    /**
     * The marker argument is ignored; it only gives this constructor a distinct signature.
     */
    public CombinedSetSupplier(List suppliers, List collectionSuppliers, AccessMarker marker) {
        this(suppliers, collectionSuppliers);
    }

    public static <T> ListBuilder<T> sized(int i, int i2) {
        return (ListBuilder) factory(438863, i, i2);
    }

    @SuppressWarnings("unchecked")
    public static <T> TypedCallback<Set<T>> ofEmpty() {
        return (TypedCallback<Set<T>>) factory(525552);
    }

    private Object computeSet(int i, Object... args) {
        switch (i % (0x5404debf ^ Seeds.SeedInt())) {
            case 1: {
                // Capacity estimate is one slot per single supplier plus the size of each
                // collection; e.g. 2 suppliers and collections of 3 and 4 give 9. Duplicates leave
                // the final set smaller than this.
                int collectionSize = suppliers.size();
                List arrayList = new ArrayList(collectionSuppliers.size());
                for (int i2 = 0; i2 < collectionSuppliers.size(); i2++) {
                    // Each collection supplier is invoked exactly once here; the stored
                    // collections are reused in the later loop so the suppliers are not called a
                    // second time.
                    Collection collection = collectionSuppliers.get(i2).get();
                    collectionSize += collection.size();
                    arrayList.add(collection);
                }
                Set newHashSet = CollectionFactory.newHashSet(collectionSize);
                int size = suppliers.size();
                for (int i3 = 0; i3 < size; i3++) {
                    newHashSet.add(Preconditions.requireNonNull(suppliers.get(i3).get()));
                }
                int size2 = arrayList.size();
                for (int i4 = 0; i4 < size2; i4++) {
                    for (Object obj : (Collection) arrayList.get(i4)) {
                        newHashSet.add(Preconditions.requireNonNull(obj));
                    }
                }
                // The result is wrapped read-only, so callers cannot add to or remove from it.
                return Collections.unmodifiableSet(newHashSet);
            }
            case 1337:
                // This case re-enters the dispatcher through combinedSet().
                return combinedSet();
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return computeSet(i, args);
    }

    public Set<T> combinedSet() {
        return (Set<T>) computeSet(102943);
    }

    @Override
    public Object get() {
        return computeSet(467285);
    }

    public static Object factory(int i, Object... args) {
        switch (i % (0x5404debf ^ Seeds.SeedInt())) {
            case 5: {
                int intValue = ((Integer) args[0]).intValue();
                int intValue2 = ((Integer) args[1]).intValue();
                // The two ints are passed to ListBuilder in order, with null as the third
                // argument.
                return new ListBuilder(intValue, intValue2, null);
            }
            case 6: {
                return emptySet;
            }
            default:
                return null;
        }
    }
}
