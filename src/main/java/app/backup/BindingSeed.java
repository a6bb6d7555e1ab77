package app.backup;

public class BindingSeed extends ObfStatics {
}
