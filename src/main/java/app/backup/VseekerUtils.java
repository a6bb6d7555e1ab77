package app.backup;

public class VseekerUtils extends ObfStatics {
}
