package app.backup;

public class StateCheckTask implements Runnable {

    public final ActivityMessageHandler activityHandler;

    public StateCheckTask(ActivityMessageHandler handler) {
        this.activityHandler = handler;
    }

    private Object invoke(int i, Object... os) {
        switch (i % (0x5404debf ^ DispatchSeed.value())) {
            case 4568:
                run();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return invoke(i, os);
    }

    @Override
    public void run() {
        if ((SyncMode) ((StackHolder) StackHolder.dispatchStatic(59612)).invoke(102946) != SyncMode.IMPORT) {
            return;
        }
        if ((Boolean) ((StackHolder) StackHolder.dispatchStatic(59612)).invoke(86694)) {
            return;
        }

        // decode the log tag
        short key = (short) (MaskSeed.value() ^ 0xffff802f);
        short step = (short) (MaskSeed.value() ^ 0xffff8209);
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

        AppLog.notice(new String(codePoints, 0, index),
                MessageDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffbc0d)));
    }
}
