package app.backup;

public class PrimarySeedSource extends ObfStatics {
}
