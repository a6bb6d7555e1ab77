/*
 * Static helpers that build collections sized for an expected number of entries. Each public
 * method forwards to dispatchStatic with a fixed id. The set and map builders ask the capacity
 * branch for their initial size.
 */
package app.backup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class CollectionFactory {

    /**
     * 2^30, which is 1073741824.
     */
    public static final int MAX_POWER_OF_TWO = 1 << (Integer.SIZE - 2);

    public static <T> List<T> newArrayList(int size) {
        return (List<T>) dispatchStatic(97530, size);
    }

    public static Object dispatchStatic(int id, Object... args) {
        Object retVal = null;
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 2: {
            // capacity that holds expectedSize entries at the default load factor
            int expectedSize = (int) args[0];
            // For example, 2 gives 3, 12 gives 12 / 0.75 + 1 = 17, and any value of 2^30 or more
            // gives Integer.MAX_VALUE.
            retVal = expectedSize < 3 ? expectedSize + 1
                  : expectedSize < MAX_POWER_OF_TWO ? (int) ((float) expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
        }
            break;

        case 3: {
            @SuppressWarnings("unchecked")
            List<Object> l = (List<Object>) args[0];
            // Lists with fewer than two elements report false. Otherwise the result is true when
            // the set is smaller than the list, so [a, b, a] gives sizes 3 and 2, which is true.
            boolean valid = l.size() >= 2;
            if (valid) {
                Set<Object> set = new HashSet<>(l);
                valid = !(l.size() == set.size());
            }
            retVal = valid;
        }
            break;

        case 4: {
            int size = (int) args[0];
            retVal = new HashSet<>(((Integer) dispatchStatic(2, size)));
        }
            break;

        case 5: {
            int size = (int) args[0];
            retVal = new LinkedHashMap<>(((Integer) dispatchStatic(2, size)));
        }
            break;

        case 6: {
            int size = (int) args[0];
            // A size of zero returns the immutable Collections.emptyList(), where add throws
            // UnsupportedOperationException.
            retVal = size == 0 ? Collections.emptyList() : new ArrayList<>(size);
        }
            break;

        default:
            // Remainders without a case return null.
            return null;
        }
        return retVal;
    }

    public static <T> HashSet<T> newHashSet(int size) {
        return (HashSet<T>) dispatchStatic(292576, size);
    }

    public static <K, V> LinkedHashMap<K, V> newLinkedHashMap(int size) {
        return (LinkedHashMap<K, V>) dispatchStatic(81275, size);
    }

    public static boolean hasDuplicates(List<?> list) {
        return (boolean) dispatchStatic(308829, list);
    }

}
