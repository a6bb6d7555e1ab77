package app.backup;

public class XorKeys extends ObfStatics {
}
