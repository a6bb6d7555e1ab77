package app.backup;

public enum PacketType {
    DATA, CLOSE;
}
