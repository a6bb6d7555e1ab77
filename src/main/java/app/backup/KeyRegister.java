package app.backup;

public class KeyRegister extends ObfStatics {
}
