package app.backup;

public class MaskTable extends ObfStatics {
}
