/*
 * Abstract preference fragment base. A static block fills prefixKey through TextCodec and logTag
 * by a per-position shift. onCreatePreferences only logs the requested root key and adds no
 * preferences itself, while subclasses must provide dispatch.
 */
package app.backup;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

public abstract class SettingsFragment extends PreferenceFragmentCompat {
    public abstract Object dispatch(int id, Object...params);
    public static final String prefixKey;
    public static final String logTag;
    static {
        prefixKey = TextCodec.decode("", (short) (SeedGenerator.seedInt() ^ 0xfffff719));
        int mixed = KeyProvider.key() ^ 0xd0f2ce38;
        // The key mixes ShiftProvider.shift() with a value derived from KeyProvider.key().
        short key = (short) (ShiftProvider.shift() ^ mixed);
        int[] codes = new int["".length()];
        CharReader scanner = new CharReader("");
        int n = 0;
        while (scanner.hasMore()) {
            int c = scanner.nextChar();
            CharMapper mapper = CharMapper.forChar(c);
            // Each code point is raised by key + n, so with key = 4 the third character (n = 2)
            // rises by 6.
            codes[n] = mapper.fromCode(key + n + mapper.toCode(c));
            n++;
        }
        logTag = new String(codes, 0, n);
    }
    @Override
    public void onCreatePreferences(Bundle bundle, String rootKey) {
        // rootKey may be null, and concatenation then appends "null".
        String msg = StringCodec.decodeMasked("", (short) (SaltProvider.salt() ^ 0x217c)) + rootKey;
        short base = (short) (KeyProvider.key() ^ 0xd19);
        short offset = (short) (KeyProvider.key() ^ 0x9d2);
        int[] codes = new int["".length()];
        CharReader scanner = new CharReader("");
        int n = 0;
        while (scanner.hasMore()) {
            int c = scanner.nextChar();
            CharMapper mapper = CharMapper.forChar(c);
            // The shift is base + n - offset, so base = 10, offset = 3 and n = 1 give +8.
            codes[n] = mapper.fromCode(base + n + mapper.toCode(c) - offset);
            n++;
        }
        AppLog.debug(new String(codes, 0, n), msg);
    }
}
