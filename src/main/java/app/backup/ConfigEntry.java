package app.backup;

/** One side's entry in the transfer handshake: its device name and its app's version code. */
public class ConfigEntry {

    public final String name;
    public final int version;

    public ConfigEntry(String name, int version) {
        this.name = name;
        this.version = version;
    }
}
