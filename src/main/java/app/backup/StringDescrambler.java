package app.backup;

public class StringDescrambler extends ObfStatics {
}
