package app.backup;

public class XorShift32 extends ObfStatics {
}
