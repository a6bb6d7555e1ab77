package app.backup;

import android.net.wifi.p2p.WifiP2pManager;

public class WifiP2pActionHandler2 implements WifiP2pManager.ActionListener {

    public final WifiDirectManager directManager;

    public WifiP2pActionHandler2(WifiDirectManager manager) {
        this.directManager = manager;
    }

    private Object invoke(int i, Object... os) {
        switch (i % (0x5404debf ^ DispatchSeed.value())) {
            case 3785:
                onFailure((Integer) os[0]);
                break;
            case 4009:
                onSuccess();
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... os) {
        return invoke(i, os);
    }

    @Override
    public void onSuccess() {
        String message = (String) directManager.dispatch(536383);
        String suffix = LabelDecoder.decode("", (short) (OffsetSeed.value() ^ 0x22ef));
        String tag = TextDecoder.decodeSingle("", (short) (DispatchSeed.value() ^ 0xfffff551));
        AppLog.trace(tag, message + suffix);

        if ((ActionType) WifiDirectManager.dispatchStatic(411803, directManager) == ActionType.PENDING) {
            WifiDirectManager.dispatchStatic(438896, directManager);
        }

        AppLog.fine(tag, (String) directManager.dispatch(503875) + suffix);
    }

    @Override
    public void onFailure(int reason) {
        StringBuilder builder = new StringBuilder().append((String) directManager.dispatch(395515));
        short key = (short) (PaddingSeed.value() ^ 0x1d42);
        short step = (short) (PaddingSeed.value() ^ 0x6bd2);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            short[] offsets = KeyTable.offsets;
            codePoints[index] = codec.fromCode(codec.toCode(c) - (offsets[index % offsets.length] ^ index * step + key));
            index++;
        }
        String suffix = new String(codePoints, 0, index);
        String message = builder.append(suffix).toString();

        short tagKey = (short) (ShiftSeed.value() ^ 0x3131);
        int[] tagCodePoints = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagIndex = 0;
        while (tagReader.hasNext()) {
            int c = tagReader.next();
            CharCodec codec = CharCodec.of(c);
            tagCodePoints[tagIndex] = codec.fromCode(codec.toCode(c) - (tagKey + tagKey + tagIndex));
            tagIndex++;
        }
        String tag = new String(tagCodePoints, 0, tagIndex);
        AppLog.trace(tag, message);

        StringBuilder detail = new StringBuilder().append((String) directManager.dispatch(200467));
        short labelKey = (short) (PaddingSeed.value() ^ 0xf6c);
        int[] labelCodePoints = new int["".length()];
        CodePointReader labelReader = new CodePointReader("");
        int labelIndex = 0;
        while (labelReader.hasNext()) {
            int c = labelReader.next();
            CharCodec codec = CharCodec.of(c);
            labelCodePoints[labelIndex] = codec.fromCode((labelKey ^ labelIndex) + codec.toCode(c));
            labelIndex++;
        }
        detail.append(new String(labelCodePoints, 0, labelIndex)).append(reason);

        short closingKey = (short) (DispatchSeed.value() ^ 0xfffff246);
        short closingOffset = (short) (DispatchSeed.value() ^ 0xffffdfee);
        int[] closingCodePoints = new int["".length()];
        CodePointReader closingReader = new CodePointReader("");
        int closingIndex = 0;
        while (closingReader.hasNext()) {
            int c = closingReader.next();
            CharCodec codec = CharCodec.of(c);
            closingCodePoints[closingIndex] = codec.fromCode(closingKey + closingIndex + codec.toCode(c) + closingOffset);
            closingIndex++;
        }
        AppLog.debug(tag, detail.append(new String(closingCodePoints, 0, closingIndex)).toString());

        WifiDirectManager.dispatchStatic(352220, directManager);

        AppLog.fine(tag, (String) directManager.dispatch(21673) + suffix);
    }
}
