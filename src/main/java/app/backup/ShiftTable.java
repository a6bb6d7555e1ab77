package app.backup;

public class ShiftTable extends ObfStatics {
}
