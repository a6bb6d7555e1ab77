package app.backup;

public class ObscuredText extends ObfStatics {
}
