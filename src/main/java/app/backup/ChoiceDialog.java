package app.backup;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class ChoiceDialog extends AlertDialogHelper {
    public static final String keyPrefix;
    public static final String keySuffix;
    public CharSequence[] items = null;

    public ChoiceDialog(Context context) {
        super(context);
        short seed = (short) (SeedGenerator.seedInt() ^ 0xffffa05b);
        short offset = (short) (SeedGenerator.seedInt() ^ 0xfffffd96);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasMore()) {
            int codePoint = iterator.nextChar();
            CodeTable table = CodeTable.forCode(codePoint);
            chars[length] = table.mapOut(seed + length + table.mapIn(codePoint) - offset);
            length++;
        }
        String msg1 = new String(chars, 0, length);
        String msg2 = BitStringUtils.decodeWithKeys("",
                (short) (RandomSeeds.randomInt() ^ 0x1801), (short) (RandomSeeds.randomInt() ^ 0x122c));
        AppLog.trace(msg1, msg2);
        AppLog.fine(msg1, msg2);
    }

    private Object dispatchDialog(int id, Object... args) {
        int index = id % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            case 18: {
                CharSequence[] items = (CharSequence[]) args[0];
                short seed = (short) (RandomSeeds.randomInt() ^ 0x4994);
                short step = (short) (RandomSeeds.randomInt() ^ 0x78b8);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasMore()) {
                    int codePoint = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    chars[length] = table.mapOut(table.mapIn(codePoint) - (length * step ^ seed));
                    length++;
                }
                String key = new String(chars, 0, length);

                // The second string is decoded against the shared key table
                short keySeed = (short) (KeyStream.getCachedInt() ^ 0xffffbf65);
                short keyStep = (short) (KeyStream.getCachedInt() ^ 0xffff8b81);
                int[] valueChars = new int["".length()];
                CodePointIterator valueIterator = new CodePointIterator("");
                int valueLength = 0;
                while (valueIterator.hasMore()) {
                    int codePoint = valueIterator.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    int mapped = table.mapIn(codePoint);
                    short[] keyTable = ShortTable.keyTable;
                    valueChars[valueLength] = table.mapOut(
                            (keyTable[valueLength % keyTable.length] ^ keySeed + keySeed + valueLength * keyStep) + mapped);
                    valueLength++;
                }
                String value = new String(valueChars, 0, valueLength);

                AppLog.trace(key, value);
                this.items = items;
                AppLog.fine(key, value);
                return null;
            }

            case 11: {
                String key = StringDecoder.decodeShifted("",
                        (short) (RandomSeeds.randomInt() ^ 0x425a),
                        (short) (RandomSeeds.randomInt() ^ 0x6b4f));
                short seed = (short) (PcgRandom.getSeedInt() ^ 0xffffcad8);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasMore()) {
                    int codePoint = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    chars[length] = table.mapOut(table.mapIn(codePoint) - (seed + seed + length));
                    length++;
                }
                String value = new String(chars, 0, length);
                AppLog.trace(key, value);

                if (this.context == null) {
                    return null;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
                builder.setOnKeyListener(this.keyListener);

                if (this.message != null) {
                    builder.setTitle(this.message);
                }

                if (this.items != null) {
                    builder.setItems(this.items, this.positiveListener);
                } else if (this.positiveAction != null) {
                    builder.setPositiveButton(this.positiveAction, this.positiveListener);
                }

                if (this.negativeAction != null) {
                    builder.setNegativeButton(this.negativeAction, this.negativeListener);
                }

                builder.setCancelable(this.canceled);
                if (this.canceled) {
                    builder.setOnCancelListener(this.cancelListener);
                }

                if (this.customView != null) {
                    builder.setView(this.customView);
                }

                this.dialog = builder.create();
                this.dialog.setCanceledOnTouchOutside(false);
                this.dialog.show();

                AppLog.fine(key, value);
                return null;
            }

            default:
                return super.invoke(index, args);
        }
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatchDialog(id, args);
    }

    static {
        int mixed = SeedGenerator.seedInt() ^ 0x5404cc87;
        int mersenne = MersenneTwister.nextSeedInt();
        short prefixSeed = (short) (mersenne ^ mixed);
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixIterator.hasMore()) {
            int codePoint = prefixIterator.nextChar();
            CodeTable table = CodeTable.forCode(codePoint);
            prefixChars[prefixLength] = table.mapOut(prefixSeed + prefixLength + table.mapIn(codePoint));
            prefixLength++;
        }
        keyPrefix = new String(prefixChars, 0, prefixLength);

        int base = ~621928266 & 0x1659bb36 | ~374979382 & 0x2511df4a;
        int mask = ~-860369213 & base | ~base & 0xccb7cec3;
        int pcg = PcgRandom.getSeedInt();
        short suffixSeed = (short) (pcg ^ mask);
        int[] suffixChars = new int["".length()];
        CodePointIterator suffixIterator = new CodePointIterator("");
        int suffixLength = 0;
        while (suffixIterator.hasMore()) {
            int codePoint = suffixIterator.nextChar();
            CodeTable table = CodeTable.forCode(codePoint);
            suffixChars[suffixLength] = table.mapOut(
                    table.mapIn(codePoint) - (suffixSeed + suffixSeed + suffixSeed + suffixLength));
            suffixLength++;
        }
        keySuffix = new String(suffixChars, 0, suffixLength);
    }
}
