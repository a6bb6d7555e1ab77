package app.backup;

public class VisibilityController extends ObfStatics {
}
