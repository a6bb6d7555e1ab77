package app.backup;

public class EntropySeed extends ObfStatics {
}
