/*
 * Handles a click on the progress screen's confirmation dialog through a keyed dispatcher. The
 * dispatcher logs the step, reports one of two analytics labels or writes a trace line, depending
 * on values the owning ProgressFragment returns, and then starts cancellation on that fragment.
 * All state lives in the owner: each text piece comes from owner.invoke with a numeric key, and
 * the handler ends by clearing owner.confirmDialog and passing the canceling message back. onClick
 * and invoke both funnel into handleClick, which acts on one remainder only.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.R;

public class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The fragment whose dialog this listens to; every lookup and every final cancel step goes
     * through it, and the listener keeps no other state.
     */
    public final ProgressFragment owner;

    public ConfirmDialogClickListener(ProgressFragment progressFragment) {
        this.owner = progressFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Passes the dialog and the button index as args[0] and args[1] under a fixed key; the
        // branch unboxes the index but never reads it, so every button takes the same path.
        handleClick(431720, dialogInterface, i);
    }

    /**
     * Public entry for keyed calls; args must match what the selected case casts, here a
     * DialogInterface followed by an Integer.
     */
    public Object invoke(int methodId, Object... args) {
        return handleClick(methodId, args);
    }

    private Object handleClick(int methodId, Object... args) {
        // The key is reduced modulo a divisor computed at run time from SeedGenerator.seedInt().
        // Only remainder 3698 has a branch, so any other key falls through and returns null with
        // no side effects. A divisor of zero would throw ArithmeticException.
        switch (methodId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                // The key comes from a runtime seed XORed with a constant and cut to 16 bits, so
                // it can be negative.
                short prefixKey = (short) (PcgRandom.getSeedInt() ^ 0xffffcb5e);
                // Sized to the source string's length; the loop writes one entry per value read,
                // and only the first prefixLength entries become the string.
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short[] table = ShortTable.table;
                    // Because + binds tighter than ^, the shift is table[pos % table.length] ^
                    // (2*prefixKey + pos), added to the mapper index. The table index wraps, so
                    // sources longer than the table reuse it from the start. For example, at
                    // position 0 with key 5 the table entry is XORed with 10.
                    prefixCodes[prefixLength] = mapper.fromIndex((table[prefixLength % table.length] ^ prefixKey + prefixKey + prefixLength) + index);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                // The log context is the prefix, then the owner's text for key 243820, then the
                // suffix appended below; the same prefix and suffix also frame the closing
                // fine-level log.
                StringBuilder contextBuilder = new StringBuilder(prefix).append((String) this.owner.invoke(243820));
                short suffixBase = (short) (KeyStream.getCachedInt() ^ 0xffffb756);
                short suffixOffset = (short) (KeyStream.getCachedInt() ^ 0xffffdd83);
                int[] suffixCodes = new int[""
                        .length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Here the shift is subtracted as index - (suffixBase + pos) - suffixOffset,
                    // so position 2 with base 4 and offset 1 lowers the index by 7.
                    suffixCodes[suffixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (suffixBase + suffixLength) - suffixOffset);
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String buildContext = contextBuilder.append(suffix).toString();
                // The tag built here is shared by every log call in this branch.
                String tag = TagDecoder.decode("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffbce9));
                AppLog.trace(tag, buildContext);
                // Chooses what to report by comparing owner values with built strings. A match on
                // the first sends one label to AnalyticsLogger, and a match on the second sends
                // another. If neither matches, only a trace line is written. The comparison calls
                // equals on the built string, so a null owner value simply fails to match.
                String firstChoice = (String) this.owner.invoke(54376);
                short firstBase = (short) (SplitMixRandom.nextInt() ^ 0x3b31);
                short firstOffset = (short) (SplitMixRandom.nextInt() ^ 0x7953);
                int[] firstCodes = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    firstCodes[firstLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (firstBase + firstLength) + firstOffset);
                    firstLength++;
                }
                if (new String(firstCodes, 0, firstLength).equals(firstChoice)) {
                    short labelKey = (short) (SplitMixRandom.nextInt() ^ 0x16cb);
                    int[] labelCodes = new int["".length()];
                    CodePointReader labelReader = new CodePointReader("");
                    int labelLength = 0;
                    while (labelReader.hasNext()) {
                        int codePoint = labelReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        labelCodes[labelLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (labelKey + labelLength));
                        labelLength++;
                    }
                    AnalyticsLogger.dispatchStatic(195059, new String(labelCodes, 0, labelLength));
                } else {
                    String secondChoice = (String) this.owner.invoke(379456);
                    short secondKey = (short) (PcgRandom.getSeedInt() ^ 0xffff8df2);
                    int[] secondCodes = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondLength = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // The shift here is 2*secondKey + pos, added to the mapper index.
                        secondCodes[secondLength] = mapper.fromIndex(secondKey + secondKey + secondLength + mapper.toIndex(codePoint));
                        secondLength++;
                    }
                    if (new String(secondCodes, 0, secondLength).equals(secondChoice)) {
                        AnalyticsLogger.dispatchStatic(195059,
                                MessageDecoder.decode("",
                                (short) (SplitMixRandom.nextInt() ^ 0x3464)));
                    } else {
                        AppLog.trace(tag,
                                new StringBuilder(prefix).append((String) this.owner.invoke(411778))
                                .append(NameDecoder.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffca89)))
                                .toString());
                    }
                }
                // Cancellation runs after the reporting branch whatever its outcome: first a
                // static ProgressFragment call with the owner, then the owner's dialog reference
                // is cleared so the fragment no longer points at this dialog.
                ProgressFragment.dispatch3(298220, this.owner);
                this.owner.confirmDialog = null;
                // Hands the owner the localized canceling message from resources, then makes a
                // second owner call that takes no arguments.
                this.owner.invoke(140874, this.owner.getString(R.string.dialog_message_canceling));
                this.owner.invoke(119389);
                // Closing log at fine level, framed by the same prefix and suffix as the opening
                // trace.
                AppLog.fine(tag, new StringBuilder(prefix).append((String) this.owner.invoke(330508)).append(suffix).toString());
                break;
            }
        }
        return null;
    }
}
