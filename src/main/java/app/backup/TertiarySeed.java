package app.backup;

public class TertiarySeed extends ObfStatics {
}
