package app.backup;

public class DecoyUtils extends ObfStatics {
}
