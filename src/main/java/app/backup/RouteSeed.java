package app.backup;

public class RouteSeed extends ObfStatics {
}
