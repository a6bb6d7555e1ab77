/*
 * Holds one entry to be written, in one of two forms: a name with binary content, or a kind, a
 * name and a text value. The binary constructor sets kind to BINARY and value to null; the text
 * constructor sets data to null. dispatch returns one field, chosen by the remainder of the code
 * modulo a DispatchSeed-derived divisor.
 */
package app.backup;

/**
 * 設定ファイルを保持するクラス.<br>
 *
 */
public class FileRecord
{
    /**
     * ファイル書き込み種別.<br>
     */
    public final DefaultKey kind;
    /**
     * ファイル名.<br>
     */
    public final String name;
    /**
     * 設定値.<br>
     */
    public final String value;
    /**
     * ファイル内容.<br>
     */
    public final byte[] data;

    /**
     * コンストラクタ.<br>
     *
     */
    public FileRecord (String name, byte[] data) {
        this.kind = DefaultKey.BINARY;
        this.name = name;
        this.value = null;
        // The array is stored by reference, so changes the caller makes to it later are visible
        // through this record.
        this.data = data;
    }

    /**
     * コンストラクタ.<br>
     *
     * @param kind ファイルの種別
     * @param name ファイル名
     * @param value 設定値
     *
     */
    public FileRecord (DefaultKey kind, String name, String value) {
        // Any DefaultKey is accepted here, including BINARY, even though data stays null.
        this.kind = kind;
        this.name = name;
        this.value = value;
        this.data = null;
    }

    private Object fieldValue(int index, Object... params) {
        Object result = null;

        // The remainder against the seed-derived divisor picks which field is returned.
        switch (index % (0x5404debf ^ DispatchSeed.get())) {
        case 4: {
            result = kind;
            break;
        }
        case 2: {
            result = name;
            break;
        }
        case 3: {
            result = value;
            break;
        }
        case 1: {
            result = data;
            break;
        }
        default: {
            // An unmatched code returns null, the same as a null field, so callers cannot tell the
            // two apart.
            return null;
        }
        }
        return result;
    }

    public Object dispatch(int id, Object... args) {
        return fieldValue(id, args);
    }
}
