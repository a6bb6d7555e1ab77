package app.backup;

public class CharShiftDecoder extends ObfStatics {
}
