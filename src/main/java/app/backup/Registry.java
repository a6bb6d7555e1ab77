package app.backup;

public class Registry extends ObfStatics {
    public static final Registry instance = new Registry();

    /** Case 1: the name of the performance trace for a configuration, with or without encryption. */
    public Object invoke(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return ((Config) args[0]).name() + ((Boolean) args[1] ? "_encrypted" : "");
            default:
                return null;
        }
    }
}
