package app.backup;

/** Formats a PIN code for display: its digits spaced apart. */
public class StringFormatUtil {

    public static Object dispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 35: {
                String pin = (String) args[0];
                StringBuilder text = new StringBuilder();
                for (int i = 0; pin != null && i < pin.length(); i++) {
                    if (i > 0) {
                        text.append(' ');
                    }
                    text.append(pin.charAt(i));
                }
                return text;
            }
            default:
                return null;
        }
    }
}
