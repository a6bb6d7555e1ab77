package app.backup;

public class StorageSync extends ObfStatics {
}
