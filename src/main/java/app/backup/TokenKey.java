package app.backup;

public class TokenKey extends ObfStatics {
}
