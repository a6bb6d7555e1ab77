package app.backup;

public class StringScramble extends ObfStatics {
}
