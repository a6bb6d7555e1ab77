package app.backup;

public class SecondarySeedSource extends ObfStatics {
}
