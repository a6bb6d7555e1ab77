package app.backup;

public class CharacterDecoder extends CharCodec {
    public static CharacterDecoder forChar(int code) {
        return new CharacterDecoder();
    }
}
