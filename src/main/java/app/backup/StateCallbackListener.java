package app.backup;

import android.telephony.TelephonyCallback;

public class StateCallbackListener implements TelephonyCallback.CallStateListener {
    public final PhoneStateCallback2 owner;

    public StateCallbackListener(PhoneStateCallback2 listener) {
        owner = listener;
    }

    @Override
    public void onCallStateChanged(int state) {
        short labelKey = (short) (StateRegister.loadCachedHash() ^ 0x3e6d);
        int[] labelChars = new int["".length()];
        CodePointReader labelReader = new CodePointReader("");
        int labelLength = 0;
        while (labelReader.hasNext()) {
            int codePoint = labelReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            labelChars[labelLength] = codec.fromValue(codec.toValue(codePoint) - (labelKey + labelKey + labelKey + labelLength));
            labelLength++;
        }
        String label = new String(labelChars, 0, labelLength);
        String str3 = new StringBuilder(label).append(state).toString();

        short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffff87d0);
        short tagStep = (short) (SeedGenerator.seedInt() ^ 0xffffe10a);
        int[] tagChars = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            tagChars[tagLength] = codec.fromValue(tagKey + tagLength + codec.toValue(codePoint) - tagStep);
            tagLength++;
        }
        AppLog.debug(new String(tagChars, 0, tagLength), str3);
        if (1 == state) {
            owner.host.invoke(281749);
        }
    }
}
