package app.backup;

import android.content.DialogInterface;

public class ConfirmOkListener implements DialogInterface.OnClickListener {
    public final ImportConfirmFragment owner;

    public ConfirmOkListener(ImportConfirmFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(106640, dialog, which);
    }

    private Object dispatch2(int key, Object... args) {
        switch(key % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                DialogInterface dialog = (DialogInterface)args[0];
                ((Integer)args[1]).intValue();
                String log_tag = CryptoUtil2.decodeWithKeys("", (short)(PcgRandom.getSeedInt() ^ 0xffff9733), (short)(PcgRandom.getSeedInt() ^ 0xffffe786));
                // Decode the log function name
                short seed = (short)(RandomSeeds.randomInt() ^ 0x4c1c);
                short step = (short)(RandomSeeds.randomInt() ^ 0x186b);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    codes[count] = transform.fromValue((count * step ^ seed) + transform.toValue(codePoint));
                    count++;
                }
                String log_function = new String(codes, 0, count);
                AppLog.trace(log_tag, log_function);
                ImportConfirmFragment.dispatchStatic6(114009, this.owner);
                AppLog.fine(log_tag, log_function);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return this.dispatch2(key, args);
    }
}
