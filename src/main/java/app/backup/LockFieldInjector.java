package app.backup;

import java.lang.reflect.Field;
import java.util.concurrent.locks.ReentrantLock;

public class LockFieldInjector {
    public static final ReentrantLock sharedLock = null;
    public static final long waitTimeoutMs = 50L;

    // the fair lock is installed into its target field through reflection
    static {
        ReentrantLock lock = new ReentrantLock(true);
        int nameMask = StringKey.get() ^ 0xa58899b0;
        int offsetMask = StringKey.get() ^ 0xa58880eb;
        short nameKey = (short)(StringSalt.get() ^ nameMask);
        short nameOffset = (short)(StringSalt.get() ^ offsetMask);
        int[] chars = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            chars[index] = codec.fromValue(nameKey + index + codec.toValue(codePoint) + nameOffset);
            index++;
        }
        String targetClassName = new String(chars, 0, index);
        String targetFieldName = BackupUtils.decodeText("", (short)(SplitMixRandom.nextInt()^0x4a98));
        try {
            Class<?> targetClass = Class.forName(targetClassName);
            boolean isPublic = "public".equals("");
            Field targetField;
            if (isPublic) {
                targetField = targetClass.getField(targetFieldName);
            } else {
                targetField = targetClass.getDeclaredField(targetFieldName);
            }
            targetField.setAccessible(true);
            targetField.set(null, lock);
        } catch (Throwable ignored) {
        }
    }
}
