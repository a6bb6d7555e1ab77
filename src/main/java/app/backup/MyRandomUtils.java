package app.backup;

public class MyRandomUtils extends ObfStatics {
}
