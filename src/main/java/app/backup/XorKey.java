package app.backup;

public class XorKey extends ObfStatics {
}
