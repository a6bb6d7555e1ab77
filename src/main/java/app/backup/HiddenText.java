package app.backup;

public class HiddenText extends ObfStatics {
}
