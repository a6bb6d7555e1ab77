package app.backup;

import java.lang.reflect.Field;

public class Yv implements EmptyMarker3 {

    public int bX;

    public Yv(short high, short low) {
        int shifted = high << 16;
        int packed = shifted + low - (shifted & low);
        int mersenneSeed = MersenneTwister.nextSeedInt();
        int mixedSeed = (mersenneSeed | 0x7212218) & (~mersenneSeed | ~119611928);
        int splitSeed = SplitMixRandom.nextInt();
        short classKey = (short) (~mixedSeed & splitSeed | ~splitSeed & mixedSeed);
        int[] classCodes = new int["".length()];
        CodePointCursor classCursor = new CodePointCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int c = classCursor.next();
            GlyphMap map = GlyphMap.of(c);
            classCodes[classLength] = map.fromCode(map.toCode(c) - ((classKey | classLength) & (~classKey | ~classLength)));
            int carry = 1;
            while (carry != 0) {
                int sum = classLength ^ carry;
                carry = (classLength & carry) << 1;
                classLength = sum;
            }
        }
        String className = new String(classCodes, 0, classLength);
        int randomSeed = SeedGenerator2.nextRandomInt();
        int mask = 0x218d7b77 ^ 0x784a6ac6;
        int mixedSeed2 = (randomSeed | mask) & (~randomSeed | ~mask);
        int streamSeed = KeyStream.getCachedInt();
        short fieldKey = (short) ((streamSeed | mixedSeed2) & (~streamSeed | ~mixedSeed2));
        int[] fieldCodes = new int["".length()];
        CodePointCursor fieldCursor = new CodePointCursor("");
        int fieldLength = 0;
        while (fieldCursor.hasNext()) {
            int c = fieldCursor.next();
            GlyphMap map = GlyphMap.of(c);
            int code = map.toCode(c);
            short[] table = ShortTable.keyTable;
            short tableValue = table[fieldLength % table.length];
            int offset = (fieldKey & fieldLength) + (fieldKey | fieldLength);
            fieldCodes[fieldLength] = map.fromCode(code - ((tableValue | offset) & (~tableValue | ~offset)));
            int carry = 1;
            while (carry != 0) {
                int sum = fieldLength ^ carry;
                carry = (fieldLength & carry) << 1;
                fieldLength = sum;
            }
        }
        String fieldName = new String(fieldCodes, 0, fieldLength);
        Integer boxed = packed;
        try {
            Class<?> clazz = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            field.set(this, boxed);
        } catch (Throwable ignored) {
        }
    }
}
