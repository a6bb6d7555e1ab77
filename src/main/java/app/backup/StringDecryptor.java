package app.backup;

public class StringDecryptor extends ObfStatics {
}
