package app.backup;

public class ReceiverHelper extends ObfStatics {
}
