/*
 * Collects elements in an ArrayList and turns them into an immutable Set. The public add, addAll
 * and toSet methods forward fixed ids to a private dispatcher, and the id's remainder under a
 * runtime modulus picks the case. create goes through a static dispatcher the same way. The list
 * is never cleared, so toSet can be called repeatedly, and later additions show up in the next
 * result.
 */
package app.backup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 不変な Set を生成するためのビルダー
 *
 * @param <T> 要素の型
 */
public final class SetBuilder<T> {
    /**
     * Decoded once when the class initializes, from values read in the static block below.
     */
    public static final String TEXT;

    static {
        int seed = SeedGenerator2.nextRandomInt() ^ 0x59c76010;
        int source = SeedSource.current();
        // (a | b) & (~a | ~b) is a XOR b, and ~-119605426 is ~0xf8def74e, so mask equals source ^
        // 0xf8def74e.
        int mask = (source | 0xf8def74e) & (~source | ~-119605426);
        int first = SeedGenerator.seedInt();
        int second = SeedGenerator.seedInt();
        // By the same identities, the first key is first ^ seed and the second key is mask ^
        // second, each cut to 16 bits.
        TEXT = StringCipher.decode("", (short) ((first | seed) & (~first | ~seed)),
                (short) (~mask & second | ~second & mask));
    }

    private Object dispatch2(int id, Object... args) {
        Object result = null;
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                Object element = args[0];
                List<T> items = this.items;
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffcadc);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.toChar(codec.toCode(ch) - (key ^ length));
                    length++;
                }
                // The element passes through Preconditions.requireNonNullWithMessage with a
                // decoded message before it is appended. The builder itself is returned for
                // chaining.
                items.add((T) Preconditions.requireNonNullWithMessage(element, new String(codes, 0, length)));
                return this;
            }
            case 2: {
                Collection collection = (Collection) args[0];
                // Every element is checked before addAll runs, so if a check throws, none of the
                // collection has been added.
                for (Object element : collection) {
                    short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffa04);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] shifts = KeyTable.SHIFTS;
                        codes[length] = codec.toChar(code - (shifts[length % shifts.length] ^ key + length));
                        length++;
                    }
                    Preconditions.requireNonNullWithMessage(element, new String(codes, 0, length));
                }
                this.items.addAll(collection);
                return this;
            }
            case 3: {
                int size = this.items.size();
                if (size == 0) {
                    return Collections.emptySet();
                }
                // An empty list gives Collections.emptySet, and one element gives
                // Collections.singleton. More elements give an unmodifiable copy in a HashSet, so
                // duplicates collapse: items [a, b, a] yield a two-element set, and later adds do
                // not change it.
                result = size != 1 ? Collections.unmodifiableSet(new HashSet(this.items)) : Collections.singleton(this.items.get(0));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Set<T> toSet() {
        return (Set) dispatch2(211305, new Object[0]);
    }

    public SetBuilder<T> add(T t) {
        return (SetBuilder) dispatch2(363007, t);
    }

    public SetBuilder<T> addAll(Collection<? extends T> collection) {
        return (SetBuilder) dispatch2(10838, collection);
    }

    public static <T> SetBuilder<T> create(int i) {
        return (SetBuilder) staticDispatch(417192, Integer.valueOf(i));
    }

    public static Object staticDispatch(int id, Object... args) {
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 6: {
                int capacity = (Integer) args[0];
                return new SetBuilder<>(capacity);
            }
            default:
                return null;
        }
    }

    public final List<T> items;

    public SetBuilder(int i) {
        // The argument is only the list's initial capacity. A negative value makes ArrayList throw
        // IllegalArgumentException.
        this.items = new ArrayList(i);
    }

    public Object dispatch(int id, Object... args) {
        return dispatch2(id, args);
    }
}
