package app.backup;

public class StringScrambler extends ObfStatics {
}
