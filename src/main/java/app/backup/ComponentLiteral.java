package app.backup;

public class ComponentLiteral extends ObfStatics {
}
