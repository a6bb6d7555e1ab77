package app.backup;

public class ElmSalt extends ObfStatics {
}
