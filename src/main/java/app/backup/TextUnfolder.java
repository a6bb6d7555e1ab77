package app.backup;

public class TextUnfolder extends ObfStatics {
}
