/*
 * Holds alpha constants, a label and tag built at class load, and three shared tables: every
 * transferable ExportItem, the EventType list per item, and the items selected by default. Static
 * initialisers run in source order, so LABEL and TAG exist before the tables. Lookups go through
 * lookupValue, which picks a branch from the code modulo a seed-derived divisor and hands out
 * clones so callers cannot change the shared lists.
 */
package app.backup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class TypeRegistry extends LayoutConstants {

    public static final float FADE_ALPHA = 0.35f;

    public static final float DIM_ALPHA = 0.3f;

    public static final float HIDDEN_ALPHA = 0.3f;

    public static final float FULL_ALPHA = 1.0f;

    /**
     * ラベル
     */
    public static final String LABEL;

    static {
        // Each code point is shifted down by base plus its index plus offset to build LABEL.
        short base = (short) (CharMask.value() ^ 0x6bc4);
        short offset = (short) (CharMask.value() ^ 0x4186);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[n] = codec.fromValue(codec.toValue(codePoint) - (base + n) - offset);
            n++;
        }
        LABEL = new String(chars, 0, n);
    }

    /**
     * TAG
     */
    public static final String TAG = ShiftDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0xffff9e42));

    /**
     * 移行可能な種別
     */
    public static final ArrayList<ExportItem> allTypes;

    static {

        // The shared lists are public and mutable; the getters below return copies instead.
        allTypes = new TypeList();
    }

    /**
     * 各移行種別のインデックス
     */
    public static final HashMap<ExportItem, ArrayList<EventType>> itemsByType;

    static {
        itemsByType = new CategoryMap();
    }

    /**
     * デフォルト選択する項目
     */
    public static final ArrayList<ExportItem> defaultTypes;

    static {
        defaultTypes = new DefaultTypeList();
    }

    /**
     * 指定した種別の一覧の複製を返す
     *
     * @param type データ種別
     * @return 種別に含まれるインデックスリスト
     * @throws IllegalArgumentException type が登録されていない場合
     * @throws NullPointerException     type に対応する一覧が null の場合
     */
    public static ArrayList<EventType> getItemsFor(ExportItem type) throws IllegalArgumentException, NullPointerException {
        // Whether this code reaches the lookup branch, and so whether the documented exceptions
        // apply, depends on the seed-derived divisor.
        int m = 292577;
        ArrayList ret = (ArrayList) lookupValue(m, type);
        return ret;
    }

    /**
     * Branch 4 returns the shared allTypes itself, while branches 5 and 6 return copies; other
     * remainders give null.
     */
    public static Object lookupValue(int m, Object... args) {
        switch (m % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4:
                return allTypes;
            case 5:
                ExportItem type = (ExportItem) args[0];
                HashMap<ExportItem, ArrayList<EventType>> index = itemsByType;

                // A key that is absent throws IllegalArgumentException; a key present but mapped
                // to null fails in requireNonNull with NullPointerException.
                if (index.containsKey(type)) {
                    @SuppressWarnings("unchecked") ArrayList<EventType> original = (ArrayList<EventType>) Objects.requireNonNull(index.get(type));
                    // ArrayList.clone is shallow: the returned list is new but holds the same
                    // EventType objects.
                    return original.clone();
                } else {
                    throw new IllegalArgumentException();
                }
            case 6:
                @SuppressWarnings("unchecked") ArrayList<ExportItem> clone = (ArrayList<ExportItem>) allTypes.clone();
                return clone;
        }
        return null;
    }

    /**
     * 全種別の一覧の複製を返す
     *
     * @return 全種別の一覧
     */
    public static ArrayList<ExportItem> getAllTypes() {
        // Returns a copy only if this code reaches branch 6; branch 4 would hand back the shared
        // list itself.
        @SuppressWarnings("unchecked") ArrayList<ExportItem> ret = (ArrayList<ExportItem>) lookupValue(319668);
        return ret;
    }

    /**
     * Passes SeedGenerator's value straight through.
     */
    public static int seedInt() {
        return SeedGenerator.seedInt();
    }
}
