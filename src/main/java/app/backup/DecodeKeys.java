package app.backup;

public class DecodeKeys extends ObfStatics {
}
