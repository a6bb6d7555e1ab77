/*
 * Accumulates arbitrary objects in a single ArrayList that is public, so callers can also read and
 * change it directly. addAll accepts an array, Collection, Iterable or Iterator and appends
 * elements in their iteration order. It ignores null and rejects any other type with
 * UnsupportedOperationException naming the argument's class. toArray copies into the given array
 * with ArrayList.toArray semantics.
 */
package app.backup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * ObjectCollector class is used to collect objects.
 */
public class ObjectCollector {

    public final ArrayList<Object> argList;

    public ObjectCollector(int initialCapacity) {
        argList = new ArrayList<>(initialCapacity);
    }

    public Object[] toArray(Object[] dst) {
        return argList.toArray(dst);
    }

    public int size() {
        return argList.size();
    }

    public void add(Object obj) {
        argList.add(obj);
    }

    @SuppressWarnings("unchecked")
    public void addAll(Object props) {
        if (props == null) {
            return;
        } else if (props instanceof Object[]) {
            Object[] properties = (Object[]) props;
            if (properties.length > 0) {
                argList.ensureCapacity(argList.size() + properties.length);
                Collections.addAll(argList, properties);
            }
        } else if (props instanceof Collection<?>) {
            // This test must stay before the Iterable one, because every Collection is also
            // Iterable and this branch adds all elements in one bulk call.
            argList.addAll((Collection<?>) props);
        } else if (props instanceof Iterable<?>) {
            for (Object obj : (Iterable<?>) props) {
                argList.add(obj);
            }
        } else if (props instanceof Iterator) {
            // The iterator is drained here, so the caller's iterator is exhausted afterwards.
            Iterator<?> iterator = (Iterator<?>) props;
            while (iterator.hasNext()) {
                argList.add(iterator.next());
            }
        } else {
            // Anything else ends here; for example an int[], which is not an Object[], is
            // rejected.
            short al = (short) (KeySchedule.nextKey() ^ 0xffffd854);
            short ao = (short) (KeySchedule.nextKey() ^ 0xffffb5db);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasMore()) {
                int c = cursor.nextCode();
                CharCodec codec = CharCodec.of(c);
                int code = codec.decode(c);
                short[] shifts = KeyTable.shifts;
                codes[length] = codec.encode(code - (shifts[length % shifts.length] ^ length * ao + al));
                length++;
            }
            String prefix = new String(codes, 0, length);

            throw new UnsupportedOperationException(prefix + props.getClass());
        }
    }
} // end of class
