package app.backup;

public class ObjectEvent extends ObfStatics {
}
