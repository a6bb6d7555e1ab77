/*
 * Checks the arguments for an ItemDescription and builds it. The constructor rejects an empty or
 * null key, an empty or null label, or a type of zero with IllegalArgumentException, using a
 * message string built at runtime. Extras are optional, are set through a chainable setter, and
 * are passed to build with the three validated fields.
 */
package app.backup;

import android.os.Bundle;
import android.text.TextUtils;

public final class DialogSpec {

    public final String key;
    public final int type;
    public final CharSequence label;
    /**
     * This field is public and not final, so build uses whatever Bundle it holds at the moment
     * build is called, possibly null.
     */
    public Bundle extras;

    /**
     * コンストラクタ.
     */
    public DialogSpec(String key, CharSequence label, int type){
        // TextUtils.isEmpty is true for null as well as length zero, so a null key is rejected
        // too.
        if( TextUtils.isEmpty(key)) {
            String errStr = TextRotator.decode("",
                    (short) (KeyBase.current() ^ 0xffffb278));
            throw new IllegalArgumentException(errStr);
        }

        if ( TextUtils.isEmpty(label) ){
            short errKey = (short) (KeyBase.current() ^ 0xffffc392);
            short errShift = (short) (KeyBase.current() ^ 0xffffcd73);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Transform: the key plus the index plus the code point plus errShift.
                codePoints[index] = codec.fromValue(errKey + index + codec.toValue(codePoint) + errShift);
                index++;
            }
            String errStr = new String(codePoints, 0, index);
            throw new IllegalArgumentException(errStr);
        }

        // Zero is the only type rejected; negative values pass this check.
        if( type == 0 ) {
            short errKey = (short) (KeyBase.current() ^ 0xffffe791);
            int[] codePoints = new int[""
                    .length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is offset by errKey XOR its index.
                codePoints[index] = codec.fromValue((errKey ^ index) + codec.toValue(codePoint));
                index++;
            }
            String errStr = new String(codePoints, 0, index);
            throw new IllegalArgumentException(errStr);
        }

        this.key = key;
        this.label = label;
        this.type = type;
    }

    /**
     * Each call creates a new ItemDescription, and repeated calls pass the same extras reference
     * to each one.
     */
    public ItemDescription build(){
        return new ItemDescription(key, label, type, extras );
    }

    /**
     * Returns this so setExtras can be chained before build.
     */
    public DialogSpec setExtras( Bundle extras ){
        this.extras = extras;

        return this;
    }
}
