package app.backup;

public class StringRotate extends ObfStatics {
}
