package app.backup;

public class ViewKey extends ObfStatics {
}
