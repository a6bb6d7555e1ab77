package app.backup;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyListener3 implements DialogInterface.OnKeyListener {
    public final ImportSettingFragment owner;

    public BackKeyListener3(ImportSettingFragment owner) {
        this.owner = owner;
    }

    private Object handleKey(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3828: {
                DialogInterface dialog = (DialogInterface) args[0];
                int keyCode = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];
                short shift1 = (short) (SplitMixRandom.nextInt() ^ 18667);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int i = 0;
                while (reader.hasMore()) {
                    int c = reader.nextChar();
                    CodeTable ct = CodeTable.forCode(c);
                    int index = ct.mapIn(c);
                    short[] seedTable = ShortTable.keyTable;
                    chars[i] = ct.mapOut((shift1 + shift1 + i ^ seedTable[i % seedTable.length]) + index);
                    i++;
                }
                String localTag = new String(chars, 0, i);
                short shift2 = (short) (MersenneTwister.nextSeedInt() ^ 16485);
                short shift3 = (short) (MersenneTwister.nextSeedInt() ^ 8732);
                String localMsg = BitStringUtils.unshiftString("", shift2, shift3);
                AppLog.trace(localTag, localMsg);
                // Swallow the search key; let other keys through after handling back.
                if (KeyEvent.KEYCODE_SEARCH == keyCode) {
                    AppLog.trace(localTag, localMsg);
                    return true;
                }
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    try {
                        ImportSettingFragment.dispatchStatic(146515, owner);
                    } catch (Throwable e) {
                        AppLog.trace(localTag, localMsg);
                        throw e;
                    }
                }
                AppLog.trace(localTag, localMsg);
                return false;
            }
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return handleKey(op, args);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return (Boolean) handleKey(290982, dialog, keyCode, event);
    }
}
