/*
 * Receives broadcasts and, when the intent action matches a string rebuilt at run time, queries a
 * WifiController state check and acts on the result. Every log string and comparison string is
 * rebuilt from encoded text with keys read from shared register classes at the moment of use. Work
 * enters only through onReceive or dispatch, and both go through the same command-routed handler.
 */
package app.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** ブロードキャスト受信処理
 *
 */

public class SdCardStateReceiver extends BroadcastReceiver {

    /**
     * Both constants are computed once, in the static initializer, when the class is first loaded.
     */
    public static final String KEYED_TEXT;
    public static final String SHIFTED_TEXT;

    static {
        // The key for KEYED_TEXT mixes the seed, the current index register and a constant. The
        // values seen at class load decide the result, and later register changes have no effect
        // on it.
        int index = IndexRegister.currentIndex();
        KEYED_TEXT = CryptoUtil.decodeText("", (short) (SeedGenerator.seed() ^ index ^ 0xA5888B84));
        // 各文字を位置に応じてずらして復号する
        short key = (short) (KeyRegister.currentKey() ^ 0x7523);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            codePoints[length] = mapper.fromValue(key + length + value);
            length++;
        }
        SHIFTED_TEXT = new String(codePoints, 0, length);
    }

    /**
     * Only one remainder of the reduced command runs. args must hold a Context followed by an
     * Intent, and other commands return null.
     */
    private Object handleReceive(int command, Object... a) {
        if (command % (0x5404debf ^ SeedGenerator.seed()) == 3) {
            Context context = (Context) a[0];
            Intent intent = (Intent) a[1];

            // The tag key is taken from StateRegister's cached hash. Each code point is lowered by
            // three times the key plus its position.
            short tagKey = (short) (StateRegister.loadCachedHash() ^ 0xffff9e0e);
            int[] tagChars = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                tagChars[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey + tagKey + tagKey + tagLength));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);

            // Two values derived from the same offset register are combined, so the net shift is
            // their difference plus the position.
            short messageKey = (short) (OffsetRegister.currentOffset() ^ 0xffffb013);
            short messageOffset = (short) (OffsetRegister.currentOffset() ^ 0xffffa05f);
            int[] messageChars = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageLength = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                messageChars[messageLength] = mapper.fromValue(messageKey + messageLength + mapper.toValue(codePoint) - messageOffset);
                messageLength++;
            }
            String message = new String(messageChars, 0, messageLength);

            AppLog.trace(tag, message);
            // The trace and fine logs with the same tag and message bracket the handler's work.
            // The closing fine log is written whether or not the action matched.
            String action = intent.getAction();

            // The expected action is rebuilt with a shift that varies by position, namely position
            // times step XOR key, added to each code point.
            short actionKey = (short) (ShiftRegister.currentShift() ^ 0xffff8d0f);
            short actionStep = (short) (ShiftRegister.currentShift() ^ 0xffffbbe5);
            int[] actionChars = new int["".length()];
            CodePointIterator actionIterator = new CodePointIterator("");
            int actionLength = 0;
            while (actionIterator.hasNext()) {
                int codePoint = actionIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                actionChars[actionLength] = mapper.fromValue((actionLength * actionStep ^ actionKey) + mapper.toValue(codePoint));
                actionLength++;
            }
            // The match ignores case. Intents with any other action skip straight to the closing
            // log.
            if (action.equalsIgnoreCase(new String(actionChars, 0, actionLength))) {
                short debugKey = (short) (KeyRegister.currentKey() ^ 0x523);
                short debugStep = (short) (KeyRegister.currentKey() ^ 0xd29);
                int[] debugChars = new int["".length()];
                CodePointIterator debugIterator = new CodePointIterator("");
                int debugLength = 0;
                while (debugIterator.hasNext()) {
                    int codePoint = debugIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    debugChars[debugLength] = mapper.fromValue(mapper.toValue(codePoint) - (debugLength * debugStep ^ debugKey));
                    debugLength++;
                }
                AppLog.debug(tag, new String(debugChars, 0, debugLength));
                // The instance is built with a null second argument and is used only when the
                // static check reports false.
                WifiController wifi = new WifiController(context, null);
                // The static check's result is unboxed directly into a boolean, so it must return
                // a non-null Boolean.
                boolean hasWifi = (Boolean) WifiController.dispatchStatic(243878, context,
                        KeyDecoder.decode("", (short) (MaskRegister.currentMask() ^ 0x50d),
                        (short) (MaskRegister.currentMask() ^ 0x4725)));
                // Only a false result leads to the instance command, so a true result leaves the
                // controller untouched.
                if (hasWifi == false) {
                    wifi.dispatch(97544);
                }
                // The result prefix is decoded like the message in CursorLoadHandler, subtracting
                // KeyTable.values cycled by position XOR position times step plus key.
                short resultKey = (short) (KeyRegister.currentKey() ^ 0x535b);
                short resultStep = (short) (KeyRegister.currentKey() ^ 0x254a);
                int[] resultChars = new int["".length()];
                CodePointIterator resultIterator = new CodePointIterator("");
                int resultLength = 0;
                while (resultIterator.hasNext()) {
                    int codePoint = resultIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] table = KeyTable.values;
                    resultChars[resultLength] = mapper.fromValue(value - (table[resultLength % table.length] ^ (resultLength * resultStep + resultKey)));
                    resultLength++;
                }
                String resultPrefix = new String(resultChars, 0, resultLength);
                // Runs the same static check a second time with a differently decoded argument and
                // logs its boolean after the prefix.
                AppLog.debug(tag, resultPrefix + ((Boolean) WifiController.dispatchStatic(243878, context,
                        TextDecoder.decodeWithKey("", (short) (KeyRegister.currentKey() ^ 0x619)))).booleanValue());
            }
            AppLog.fine(tag, message);
            return null;
        } else {
            return null;
        }
    }

    public Object dispatch(int command, Object... a) {
        return handleReceive(command, a);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Passes the framework's context and intent in the order the handler reads them from args.
        this.handleReceive(276321, context, intent);
    }
}
