package app.backup;

public class PaddingSource extends ObfStatics {
}
