package app.backup;

import java.security.SecureRandom;

/** Random letters and digits, for the Wi-Fi Direct group's name and passphrase. */
public class TextFactory {

    public static final SecureRandom random = new SecureRandom();

    public static Object invoke(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 24: {
                int length = (Integer) args[0];
                StringBuilder text = new StringBuilder(length);
                for (int i = 0; i < length; i++) {
                    int n = random.nextInt(62);
                    text.append((char) (n < 10 ? '0' + n : n < 36 ? 'a' + n - 10 : 'A' + n - 36));
                }
                return text.toString();
            }
            default:
                return null;
        }
    }
}
