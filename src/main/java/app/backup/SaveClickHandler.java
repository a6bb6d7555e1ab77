/*
 * Applies a change for one EventType when its control is clicked. It reads the item's status text
 * from a map taken from ImportDataChangeFragment.dispatchStatic5. Text that is non-empty and
 * differs from a built string marks the change as handled and skips notification; it is shown as a
 * message unless it equals a second built string. In every other case the TaskCallback2, obtained
 * the same way, is notified with the item's ExportItem and the EventType. Remainders not handled
 * here go to the superclass dispatcher.
 */
package app.backup;

import android.view.View;

import java.util.Map;

public class SaveClickHandler extends ActionClickListener {
    /**
     * Fragment whose static dispatcher supplies the status map and the callback, and whose context
     * is used for messages.
     */
    public final ImportDataChangeFragment host;
    /**
     * The event this handler acts on; it keys the status map and is appended to the entry log
     * line.
     */
    public final EventType item;

    public SaveClickHandler(ImportDataChangeFragment host, BaseFragment fragment, EventType item) {
        super(fragment);
        this.host = host;
        this.item = item;
    }

    private Object applyChange(int opcode, Object... args) {
        // In the default case super.dispatch receives this reduced remainder, not the raw opcode.
        int index = opcode % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            case 1: {
                View v = (View) args[0];
                String TAGp1 = DecorateUtil.decodeLabel("",
                        (short) (SplitMixRandom.nextInt() ^ 0x4be2)) + this.item;
                // Builds the tag by shifting each code down by tagBase plus position and up by
                // tagOffset.
                short tagBase = (short) (SplitMixRandom.nextInt() ^ 0x26da);
                short tagOffset = (short) (SplitMixRandom.nextInt() ^ 0x142e);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tagCodes[tagLength] = codec.fromCode(codec.toCode(codePoint) - (tagBase + tagLength) + tagOffset);
                    tagLength++;
                }
                String TAG = new String(tagCodes, 0, tagLength);

                AppLog.trace(TAG, TAGp1);
                // Converted before the checks so the same ExportItem is ready for notifyState.
                ExportItem exCtype = AppCheck.toRecord(this.item);

                // 値が設定済みで通知を行わない場合は true
                boolean changed = false;
                String one = ((Map<EventType, String>) ImportDataChangeFragment
                        .dispatchStatic5(390323, host)).get(
                                this.item);
                // A null status text leaves changed false, so the callback is notified.
                if (one != null) {
                    short firstKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe06e);
                    int[] firstCodes = new int["".length()];
                    CodePointReader firstReader = new CodePointReader("");
                    int firstLength = 0;
                    while (firstReader.hasNext()) {
                        int codePoint = firstReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        firstCodes[firstLength] = codec.fromCode(codec.toCode(codePoint) - (firstKey + firstLength));
                        firstLength++;
                    }
                    // Text equal to the first built string, or empty text, leaves changed false;
                    // any other text sets changed.
                    if (!one.equals(new String(firstCodes, 0, firstLength))) {
                        if (!one.equals("")) {
                            changed = true;
                            short secondKey = (short) (KeyStream.getCachedInt() ^ 0xffff96bd);
                            int[] secondCodes = new int["".length()];
                            CodePointReader secondReader = new CodePointReader("");
                            int secondLength = 0;
                            while (secondReader.hasNext()) {
                                int codePoint = secondReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                secondCodes[secondLength] = codec.fromCode(secondKey + secondKey + secondLength + codec.toCode(codePoint));
                                secondLength++;
                            }
                            String secondMarker = new String(secondCodes, 0, secondLength);

                            if (!one.equals(secondMarker)) {
                                MessageHelper.showMessage(host.context, one);
                            }
                        }
                    }
                }

                // When changed is true, notification is skipped and only a fine log is written.
                if (changed) {
                    String TAGp2 = TextDecoder.decode("",
                            (short) (RandomSeeds2.randomInt() ^ 0x3a9));

                    AppLog.fine(TAG, TAGp2);
                } else {
                    ((TaskCallback2) ImportDataChangeFragment
                            .dispatchStatic5(309052, host)).notifyState(exCtype,
                                    this.item);
                    // Runs after notifyState, so the completion log is written only after the
                    // callback has returned.
                    short doneKey = (short) (RandomSeeds.randomInt() ^ 0xc9e);
                    int[] doneCodes = new int["".length()];
                    CodePointReader doneReader = new CodePointReader("");
                    int doneLength = 0;
                    while (doneReader.hasNext()) {
                        int codePoint = doneReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        doneCodes[doneLength] = codec.fromCode(codec.toCode(codePoint) - (doneKey + doneKey + doneKey + doneLength));
                        doneLength++;
                    }
                    String TAGp3 = new String(doneCodes, 0, doneLength);

                    AppLog.fine(TAG, TAGp3);
                }
                break;
            }
            default:
                return super.dispatch(index, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return applyChange(opcode, args);
    }
}
