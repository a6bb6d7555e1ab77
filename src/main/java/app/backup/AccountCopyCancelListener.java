package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AccountCopyActivity;

public class AccountCopyCancelListener implements DialogInterface.OnCancelListener {
    public final AccountCopyActivity activity;

    public AccountCopyCancelListener(AccountCopyActivity activity) {
        this.activity = activity;
    }

    private Object dispatchEvent(int eventType, Object... args) {
        switch (eventType % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681:
                DialogInterface dialog = (DialogInterface) args[0];
                short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffffec8f);
                // Decode the tag one code point at a time.
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (tagKey ^ tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String message = ObjectEvent.decodeNibb("", (short) (SeedGenerator.seedInt() ^ 0xffff9db9));
                AppLog.trace(tag, message);
                short eventKey = (short) (SplitMixRandom.nextInt() ^ 0x5f3b);
                // Decode the event name using the shared key table.
                int[] eventCodes = new int["".length()];
                CodePointReader eventReader = new CodePointReader("");
                int eventLength = 0;
                while (eventReader.hasNext()) {
                    int codePoint = eventReader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short[] keys = KeyTable.keys;
                    eventCodes[eventLength] = mapper.fromIndex((keys[eventLength % keys.length] ^ eventKey + eventKey + eventLength) + index);
                    eventLength++;
                }
                AnalyticsLogger.record(195059, new String(eventCodes, 0, eventLength));
                AlertDialogHelper firstOperation = (AlertDialogHelper) AccountCopyActivity.access(319758, activity, null);
                AlertDialogHelper secondOperation = (AlertDialogHelper) AccountCopyActivity.access(406449, activity, null);
                if((AlertDialogHelper) AccountCopyActivity.access(168058, activity) != null){
                    AlertDialogHelper pendingOperation = (AlertDialogHelper) AccountCopyActivity.access(471467, activity, null);
                    if((Boolean) AccountCopyActivity.access(525648, activity)){
                        activity.finish();
                    }
                } else {
                    AppLog.fine(tag, message);
                }
                return null;
        }
        return null;
    }

    public Object handle(int eventType, Object... args) {
        return dispatchEvent(eventType, args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dispatchEvent(518391, dialog);
    }
}
