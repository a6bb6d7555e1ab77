package app.backup;

public class Base64Util extends ObfStatics {
}
