package app.backup;

public class DateTimeKeyParts extends ObfStatics {
}
