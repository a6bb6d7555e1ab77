package app.backup;

public class GammaText extends ObfStatics {
}
