package app.backup;

import android.view.View;

public class RefreshClickHandler extends ActionClickListener {
    public final ImportDataChangeFragment target;

    public RefreshClickHandler(ImportDataChangeFragment target, BaseFragment src) {
        super(src);
        this.target = target;
    }

    private Object handleClick(int op, Object... args) {
        int code = op % (0x5404debf ^ SeedGenerator.seedInt());
        switch (code) {
            case 1: {
                View v = (View) args[0];
                short shift1 = (short) (KeyStream.getCachedInt() ^ 53635);
                short shift2 = (short) (KeyStream.getCachedInt() ^ 58397);
                String localTag = BackupUtils.decodeShifted("", shift1, shift2);
                short shift3 = (short) (SplitMixRandom.nextInt() ^ 32695);
                short shift4 = (short) (SplitMixRandom.nextInt() ^ 18646);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int i = 0;
                while (reader.hasMore()) {
                    int c = reader.nextChar();
                    CodeTable ct = CodeTable.forCode(c);
                    int index = ct.mapIn(c);
                    short[] seedTable = ShortTable.keyTable;
                    chars[i] = ct.mapOut(index - (seedTable[i % seedTable.length] ^ i * shift4 + shift3));
                    i++;
                }
                String localMsg = new String(chars, 0, i);
                AppLog.trace(localTag, localMsg);
                target.invoke(140882);
                AppLog.fine(localTag, localMsg);
                return null;
            }
        }
        return super.dispatch(code, args);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }
}
