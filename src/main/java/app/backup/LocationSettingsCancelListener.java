package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class LocationSettingsCancelListener implements DialogInterface.OnCancelListener {
    public final DirectDataTransferPrepareActivity activity;

    public LocationSettingsCancelListener(DirectDataTransferPrepareActivity directDataTransferPrepareActivity) {
        this.activity = directDataTransferPrepareActivity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        call(323343, dialogInterface);
    }

    public Object invoke(int key, Object... args) {
        return call(key, args);
    }

    private Object call(final int key, final Object... args) {
        switch (key % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681: {
                short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc23e);
                short tagStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdc5e);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int charValue = codec.toValue(codePoint);
                    short[] shifts = KeyTable.shifts;
                    tagChars[tagLength] = codec.fromValue((shifts[tagLength % shifts.length] ^ tagKey + tagKey + tagLength * tagStep) + charValue);
                    tagLength++;
                }
                String oTag = new String(tagChars, 0, tagLength);
                short messageKey = (short) (MersenneTwister.nextSeedInt() ^ 0x1b86);
                short messageStep = (short) (MersenneTwister.nextSeedInt() ^ 0x7773);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int charValue = codec.toValue(codePoint);
                    short[] shifts = KeyTable.shifts;
                    messageChars[messageLength] = codec.fromValue(charValue - (shifts[messageLength % shifts.length] ^ messageLength * messageStep + messageKey));
                    messageLength++;
                }
                String message = new String(messageChars, 0, messageLength);

                AppLog.debug(oTag, message);

                AlertDialogHelper alertDialogHelper = (AlertDialogHelper) DirectDataTransferPrepareActivity.dispatchCall(406604, activity);
                alertDialogHelper.invoke(455113);

                DirectDataTransferPrepareActivity.dispatchCall(449949, activity, null);
                AppLog.trace(oTag, message);
                return null;
            }
        }
        return null;
    }
}
