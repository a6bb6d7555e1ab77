package app.backup;

public class TextScramble extends ObfStatics {
}
