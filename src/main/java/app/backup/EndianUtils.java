package app.backup;

public class EndianUtils extends ObfStatics {
}
