package app.backup;

public class KeySchedule extends ObfStatics {
}
