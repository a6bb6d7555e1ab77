package app.backup;

/**
 * The result of one data kind's session (BackupTask2 fills it from the session's headers and hands it to the result
 * listener): for each of its two parts, whether it matched, its item count and three longs read from the headers. A kind
 * whose session was not run counts as matched in both parts.
 */
public class SettingsStore3 {

    public final FileKind kind;
    public boolean firstMatched;
    public int firstCount;
    public long firstValue1;
    public long firstValue2;
    public long firstValue3;
    public boolean secondPresent;
    public boolean secondMatched;
    public int secondCount;
    public long secondValue1;
    public long secondValue2;
    public long secondValue3;

    public SettingsStore3(FileKind kind) {
        this.kind = kind;
    }

    public Object invoke(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 27:
                firstMatched = (Boolean) args[0];
                break;
            case 24:
                firstCount = (Integer) args[0];
                break;
            case 19:
                firstValue1 = (Long) args[0];
                break;
            case 20:
                firstValue2 = (Long) args[0];
                break;
            case 21:
                firstValue3 = (Long) args[0];
                break;
            case 26:
                secondPresent = (Boolean) args[0];
                break;
            case 44:
                secondMatched = (Boolean) args[0];
                break;
            case 43:
                secondCount = (Integer) args[0];
                break;
            case 39:
                secondValue1 = (Long) args[0];
                break;
            case 40:
                secondValue2 = (Long) args[0];
                break;
            case 41:
                secondValue3 = (Long) args[0];
                break;
            default:
                break;
        }
        return null;
    }
}
