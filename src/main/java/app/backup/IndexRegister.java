package app.backup;

public class IndexRegister extends ObfStatics {
}
