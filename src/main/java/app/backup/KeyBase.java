package app.backup;

public class KeyBase extends ObfStatics {
}
