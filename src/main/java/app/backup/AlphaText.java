package app.backup;

public class AlphaText extends ObfStatics {
}
