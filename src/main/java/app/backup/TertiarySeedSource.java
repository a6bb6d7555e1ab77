package app.backup;

public class TertiarySeedSource extends ObfStatics {
}
