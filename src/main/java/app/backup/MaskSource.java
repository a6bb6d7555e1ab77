package app.backup;

public class MaskSource extends ObfStatics {
    public static int current() {
        return SplitMixRandom.nextInt();
    }
}
