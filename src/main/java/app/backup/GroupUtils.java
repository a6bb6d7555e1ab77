package app.backup;

public class GroupUtils extends ObfStatics {
}
