/*
 * Handles a click on an import item row. It logs the item, looks up a dialog-type string for that
 * item in the controller's map, and chooses an action based on it. One value runs a controller
 * operation, some values are shown to the user as a message, and the rest count as unhandled,
 * which reports the item with a null second argument to the controller's task callback. Op codes
 * that the body does not match are passed to the parent listener's dispatch.
 */
package app.backup;

import android.view.View;

import java.util.Map;

public class ItemClickHandler extends ActionClickListener {
    public final ImportDataChangeFragment controller;
    public final ExportItem item;

    public ItemClickHandler(ImportDataChangeFragment controller, BaseFragment fragment, ExportItem item) {
        super(fragment);
        this.controller = controller;
        this.item = item;
    }

    private Object handle(int op, Object... args) {
        // The reduced value, not the original op, is what the default branch forwards to the
        // superclass.
        int reduced = op % (0x5404debf ^ SeedGenerator.seedInt());
        switch (reduced) {
            // The label evaluates to 1 (0x426 XOR 0x427), so only ops whose reduced value is 1
            // reach this body.
            case 0x0000000000000426 ^ 0x0000000000000427:
                View dialogView = (View) args[0];
                // decode the embedded log texts
                short key = (short) (RandomSeeds.randomInt() ^ 0xfffffe56);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int length = 0;
                while (chars.hasNext()) {
                    int c = chars.nextChar();
                    CharMapper mapper = CharMapper.forChar(c);
                    // Each character index is lowered by key + key + its position before being
                    // mapped back, so equal characters at different positions decode differently.
                    codes[length] = mapper.fromIndex(mapper.toIndex(c) - (key + key + length));
                    length++;
                }
                String prefix = new String(codes, 0, length);
                String message = new StringBuilder(prefix).append(item).toString();
                short tagKey = (short) (AdaptiveState.retrieveSeed() ^ 0x102f);
                int[] tagCodes = new int["".length()];
                CharIterator tagChars = new CharIterator("");
                int tagLength = 0;
                while (tagChars.hasNext()) {
                    int c = tagChars.nextChar();
                    CharMapper mapper = CharMapper.forChar(c);
                    // Unlike the message loop, this one adds (key XOR position) to each index
                    // rather than subtracting.
                    tagCodes[tagLength] = mapper.fromIndex((tagKey ^ tagLength) + mapper.toIndex(c));
                    tagLength++;
                }
                String logTag = new String(tagCodes, 0, tagLength);
                AppLog.trace(logTag, message);

                // A missing map entry gives null, which leads straight to the unhandled path.
                String dialogType = (String) ((Map<ExportItem, String>) ImportDataChangeFragment.call(38127, controller)).get(item);

                // handled starts true for any non-null type and is cleared only in the branches
                // below.
                boolean handled;
                if (dialogType != null) {
                    boolean matchesAction = dialogType.equals(CodecUtils.decryptString("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffff9542), (short) (PcgRandom.getSeedInt() ^ 0xffffd7f3)));
                    handled = true;
                    // A match on the first decoded value runs controller operation 184215 and
                    // stays handled, with no message shown.
                    if (matchesAction) {
                        controller.dispatch(184215);
                    } else {
                        short ignoredKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe097);
                        int[] ignoredCodes = new int["".length()];
                        CharIterator ignoredChars = new CharIterator("");
                        int ignoredLength = 0;
                        while (ignoredChars.hasNext()) {
                            int c = ignoredChars.nextChar();
                            CharMapper mapper = CharMapper.forChar(c);
                            ignoredCodes[ignoredLength] = mapper.fromIndex(mapper.toIndex(c) - (ignoredKey ^ ignoredLength));
                            ignoredLength++;
                        }
                        // If the value equals the second decoded text, it is unhandled. Otherwise,
                        // a non-empty value that also differs from a third decoded text is shown
                        // through showMessage. An empty value is unhandled, and a value equal to
                        // the third text stays handled without a message.
                        if (!dialogType.equals(new String(ignoredCodes, 0, ignoredLength))) {
                            if (!dialogType.equals("")
                                    && !dialogType.equals(CryptoUtil2.decodeString("", (short) (AdaptiveState.retrieveSeed() ^ 0x7cd3)))) {
                                MessageHelper.showMessage(controller.context, dialogType);
                            } else if (dialogType.equals("")) {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    }
                } else {
                    handled = false;
                }
                // Handled clicks only write a log line; unhandled ones first notify the task
                // callback with the item and null.
                if (handled) {
                    short doneKey = (short) (SplitMixRandom.nextInt() ^ 0x2ce7);
                    int[] doneCodes = new int["".length()];
                    CharIterator doneChars = new CharIterator("");
                    int doneLength = 0;
                    while (doneChars.hasNext()) {
                        int c = doneChars.nextChar();
                        CharMapper mapper = CharMapper.forChar(c);
                        int base = mapper.toIndex(c);
                        short[] shifts = ShiftTable.shifts;
                        doneCodes[doneLength] = mapper.fromIndex((shifts[doneLength % shifts.length] ^ doneKey + doneKey + doneLength) + base);
                        doneLength++;
                    }
                    AppLog.fine(logTag, new String(doneCodes, 0, doneLength));
                } else {
                    ((TaskCallback2) ImportDataChangeFragment.call(309052, controller)).notifyState(item, null);
                    AppLog.fine(logTag, CryptoUtil.decodeWithKeys("",
                            (short) (AdaptiveState.retrieveSeed() ^ 0x33af), (short) (AdaptiveState.retrieveSeed() ^ 0x3209)));
                }
                break;

            default:
                // Op codes this handler does not own go to the parent's dispatch, which may handle
                // them or not.
                return super.dispatch(reduced, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
