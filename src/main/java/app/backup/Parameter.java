package app.backup;

/** One parameter of a MIME or vCard-style property: a name and a text (quoted or raw) or binary value. */
public class Parameter {
    public final String name;
    public final String value;
    public final byte[] data;
    public final ValueType type;

    public Parameter(String name, String value, ValueType type) {
        this.name = name;
        this.value = value;
        this.data = null;
        this.type = type;
    }

    public Parameter(String name, byte[] data) {
        this.name = name;
        this.value = null;
        this.data = data;
        this.type = ValueType.RAW;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return data;
            case 2:
                return name;
            case 3:
                return value;
            case 5:
                return type;
            default:
                return null;
        }
    }
}
