package app.backup;

public class PceContainer extends CharCodec {
    public static PceContainer forCode(int code) {
        return new PceContainer();
    }
}
