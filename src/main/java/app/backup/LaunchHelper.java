package app.backup;

public class LaunchHelper extends ObfStatics {
}
