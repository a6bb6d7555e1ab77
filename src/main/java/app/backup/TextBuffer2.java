/*
 * Named mutable text holder whose static dispatcher reads the name, reads the text, replaces the
 * text, or appends a value's string form. Each matched case returns the resulting string, and an
 * unmatched code returns null.
 */
package app.backup;

public class TextBuffer2{
    public String text = "";
    public final String name;

    public TextBuffer2(
            String name) {
        this.name = name;
    }

    // 実行時のキーで処理を振り分ける
    public static Object dispatchStatic(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object dispatch(int code, Object... args) {
        String value;
        switch (code % (0x5404debf ^ DispatchKey.get())) {
            case 2:
                value = ((TextBuffer2) args[0]).name;
                break;
            case 3:
                value = ((TextBuffer2) args[0]).text;
                break;
            case 4: {
                TextBuffer2 buffer = (TextBuffer2) args[0];
                value = (String) args[1];
                buffer.text = value;
                break;
            }
            case 5: {
                TextBuffer2 buffer = (TextBuffer2) args[0];
                Object suffix = args[1];
                // String concatenation turns the suffix into text: with text "ab" and suffix 3 the
                // stored and returned value is "ab3", and a null suffix appends "null".
                value = buffer.text + suffix;
                buffer.text = value;
                break;
            }
            default:
                return null;
        }
        return value;
    }
}
