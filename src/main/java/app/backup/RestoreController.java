/*
 * Forwards restore-selection actions to an ImportSelectDataFragment through that fragment's
 * integer-keyed invoke and staticInvoke entry points. invoke reduces the id with the same
 * seed-derived modulus, and handleSync runs the matching case; every path returns null. One case
 * takes an Integer and passes it to the fragment only when two boolean checks on the fragment both
 * return false; otherwise it only logs. The other case shows a message through MessageHelper using
 * the fragment's context.
 */
package app.backup;

import com.ixvano.android.sdcardbackup.R;

public class RestoreController implements MethodDispatcher {
    /**
     * Supplied once at construction and never reassigned. Every case dereferences it, so a null
     * fragment makes those calls throw.
     */
    public final ImportSelectDataFragment engine;

    public RestoreController(ImportSelectDataFragment fragment) {
        this.engine = fragment;
    }

    private Object handleSync(int i, Object... args) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 368:
                {
                    // args[0] must be an Integer; unboxing null throws NullPointerException.
                    int value = (Integer) args[0];
                    short key = (short) (MaskSeed.value() ^ 0xf51);
                    int[] codes = new int[""
                            .length()];
                    CharIterator chars = new CharIterator("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int index = codec.toIndex(ch);
                        short[] table = KeyTable.ENTRIES;
                        codes[count] = codec.fromIndex((table[count % table.length] ^ key + key + count) + index);
                        count++;
                    }
                    String prefix = new String(codes, 0, count);
                    String msg = new StringBuilder(prefix).append(value).toString();
                    short first = (short) (BaseSeed.value() ^ 0x6d0c);
                    short second = (short) (BaseSeed.value() ^ 0x3a30);
                    int[] tagCodes = new int["".length()];
                    CharIterator tagChars = new CharIterator("");
                    int tagCount = 0;
                    while (tagChars.hasNext()) {
                        int ch = tagChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagCount] = codec.fromIndex(codec.toIndex(ch) - (first + tagCount) - second);
                        tagCount++;
                    }
                    String tag = new String(tagCodes, 0, tagCount);
                    AppLog.trace(tag, msg);
                    // Both results are unboxed to boolean, so a null return would throw. Fragment
                    // call 471560 runs before the value is handed over, and this branch is skipped
                    // when either check is true.
                    if (!(Boolean) engine.invoke(487809) && !(Boolean) engine.invoke(531152)) {
                        engine.invoke(471560);
                        ImportSelectDataFragment.staticInvoke(92332, engine, value);
                    } else {
                        // When either check returns true, the value is not passed on and only a
                        // debug entry is logged.
                        short debugKey = (short) (MaskSeed.value() ^ 0x259d);
                        int[] debugCodes = new int[""
                                .length()];
                        CharIterator debugChars = new CharIterator("");
                        int debugCount = 0;
                        while (debugChars.hasNext()) {
                            int ch = debugChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            debugCodes[debugCount] = codec.fromIndex(debugKey + debugKey + debugKey + debugCount + codec.toIndex(ch));
                            debugCount++;
                        }
                        AppLog.debug(tag, new String(debugCodes, 0, debugCount));
                    }
                    // This exit log runs after both branches.
                    short exitFirst = (short) (MaskSeed.value() ^ 0x9ad);
                    short exitSecond = (short) (MaskSeed.value() ^ 0x688d);
                    int[] exitCodes = new int[""
                            .length()];
                    CharIterator exitChars = new CharIterator("");
                    int exitCount = 0;
                    while (exitChars.hasNext()) {
                        int ch = exitChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        exitCodes[exitCount] = codec.fromIndex(codec.toIndex(ch) - (exitFirst + exitCount) + exitSecond);
                        exitCount++;
                    }
                    AppLog.fine(tag, new String(exitCodes, 0, exitCount));
                    break;
                }
            case 513:
                {
                    short key = (short) (ModSeed.value() ^ 0x48bb);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromIndex(codec.toIndex(ch) - (key + count));
                        count++;
                    }
                    String tag = new String(codes, 0, count);
                    String msg = TextDecoder.decodeSingle("",
                            (short) (XorSeed.value() ^ 0xfffff128));
                    AppLog.trace(tag, msg);
                    // Passes the fragment's context field and a string resource id to
                    // MessageHelper; nothing is returned to the caller.
                    MessageHelper.dispatchMessage(346756, engine.context, R.string.toast_message_not_select_data_create);
                    AppLog.fine(tag, msg);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object invoke(int methodId, Object... args) {
        // Every MethodDispatcher call lands in handleSync, which returns null for every id.
        return handleSync(methodId, args);
    }
}
