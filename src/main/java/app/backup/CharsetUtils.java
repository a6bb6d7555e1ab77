package app.backup;

public class CharsetUtils extends ObfStatics {
}
