package app.backup;

/** The values ConfigXmlParser reads from a configuration file: a code and a number. */
public class ConfigData {
    public String code;
    public int number;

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
