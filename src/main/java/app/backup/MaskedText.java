package app.backup;

public class MaskedText extends ObfStatics {
}
