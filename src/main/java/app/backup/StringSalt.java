package app.backup;

public class StringSalt extends ObfStatics {
}
