package app.backup;

public class PasswordHasher {
    public static int xorInts(int token, long threadId) {
        return token ^ (int) threadId;
    }
}
