package app.backup;

/**
 * Settings the choice of the schedule-memo backup's way needs (BackupLibraryHelper). Case 1: the lowest version code
 * of the Schedule &amp; Memo app whose backup library is used in this process. The first commit holds no number for
 * it, so any installed version is taken (an absent app reports -1, and the app's bound services are used instead).
 */
public class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    public Object dispatch(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return 0;
            default:
                return null;
        }
    }
}
