package app.backup;

public class HeadMask extends ObfStatics {
}
