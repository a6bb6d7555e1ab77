package app.backup;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final Notifier bot;

    public CancelDialogListener(Notifier notifier) {
        bot = notifier;
    }

    private Object dispatchEvent(int eventType, Object... args) {
        switch (eventType % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681:
                DialogInterface dialog = (DialogInterface) args[0];
                String tag = ReflectUtil.decodeKey("", (short) (SeedGenerator.seedInt() ^ -5504));
                String message = CryptoUtil.decodeText("", (short) (RandomSeeds.randomInt() ^ 18232));
                AppLog.trace(tag, message);
                AppLog.fine(tag, message);
                return null;
        }
        return null;
    }

    public Object handle(int eventType, Object... args) {
        return dispatchEvent(eventType, args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dispatchEvent(345015, dialog);
    }
}
