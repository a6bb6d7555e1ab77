package app.backup;

public class StateSeed extends ObfStatics {
}
