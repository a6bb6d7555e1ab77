package app.backup;

/** The message ConfigXmlParser reads: a code and a number. */
public class ConfigData extends AbstractLogger {
    public String code;
    public int number;

    @Override
    public Object dispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                return ActionKind3.DEFAULT;
            case 5:
                return ActivityHandle.CONFIG;
            default:
                return super.dispatch(op, args);
        }
    }

    public static Object invokeStatic(int code, Object... args) {
        ConfigData data = (ConfigData) args[0];
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 10:
                return data.code;
            case 11:
                data.code = (String) args[1];
                return null;
            case 12:
                return data.number = (Integer) args[1];
            default:
                return null;
        }
    }
}
