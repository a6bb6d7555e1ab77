package app.backup;

public class ClassKey extends ObfStatics {
}
