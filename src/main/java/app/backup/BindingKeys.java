package app.backup;

public class BindingKeys extends ObfStatics {
}
