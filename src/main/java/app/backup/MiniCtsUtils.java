package app.backup;

public class MiniCtsUtils extends ObfStatics {
}
