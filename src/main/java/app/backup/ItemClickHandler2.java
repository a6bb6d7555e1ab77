/*
 * Toggles an export item's checkbox when its row is clicked. The clicked view's tag holds an int
 * id that is looked up in a SparseArray of ExportItem taken from
 * ExportSettingFragment.dispatchStatic. Per-item maps from the same source supply a status text, a
 * flag and the row's view holder. Depending on the text, the handler forwards an opcode to the
 * fragment or shows the text as a message, then flips the checkbox if the flag allows it.
 */
package app.backup;

import android.util.SparseArray;
import android.view.View;

import java.util.Map;

public class ItemClickHandler2 implements View.OnClickListener {
    /**
     * Fragment whose static dispatcher supplies the lookup tables, and whose context is used for
     * messages.
     */
    public final ExportSettingFragment holder;

    public ItemClickHandler2(ExportSettingFragment holder) {
        this.holder = holder;
    }

    /**
     * Only remainder 3700 does work; args[0] must be the clicked View, and its tag must hold an
     * Integer id.
     */
    private Object toggleItem(int opcode, Object... args) {
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3700: {
                View v = (View) args[0];
                // Tag and message are computed once and reused: trace on entry, fine after the
                // item has been handled.
                String TAG = DecorateUtil.decode("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x4c09));
                String logMessage = StringDecoder.decodeCode("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffa95f));

                AppLog.trace(TAG, logMessage);
                int veryID = (int) v.getTag();
                // Builds a prefix for the debug line by shifting each code point up by prefixKey
                // plus its position; the numeric id is appended after it.
                short prefixKey = (short) (RandomSeeds.randomInt() ^ 0x43e6);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    prefixCodes[prefixLength] = codec.fromCode(prefixKey + prefixLength + codec.toCode(codePoint));
                    prefixLength++;
                }
                String TAGp1 = new String(prefixCodes, 0, prefixLength);

                AppLog.debug(TAG, TAGp1 + veryID);
                // The result of opcode 287380 is used as the id-to-item table; get returns null
                // for an id it does not hold.
                ExportItem exCtype = ((SparseArray<ExportItem>) ExportSettingFragment
                        .dispatchStatic(287380, holder)).get(veryID);
                // For an unknown id only this line is logged, and the closing fine log of the
                // shared message is skipped.
                if (exCtype == null) {
                    short missingKey = (short) (RandomSeeds2.randomInt() ^ 0x3e24);
                    int[] missingCodes = new int["".length()];
                    CodePointReader missingReader = new CodePointReader("");
                    int missingLength = 0;
                    while (missingReader.hasNext()) {
                        int codePoint = missingReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        missingCodes[missingLength] = codec.fromCode(codec.toCode(codePoint) - (missingKey + missingKey + missingKey + missingLength));
                        missingLength++;
                    }

                    AppLog.fine(TAG, new String(missingCodes, 0, missingLength));
                } else {
                    // A null status text skips both comparisons and any message.
                    String formattedItem = ((Map<ExportItem, String>) ExportSettingFragment
                            .dispatchStatic(493265, holder)).get(exCtype);
                    if (formattedItem != null) {
                        // 比較用の文字列を復号する
                        short dispatchBase = (short) (RandomSeeds.randomInt() ^ 0x2e0e);
                        short dispatchOffset = (short) (RandomSeeds.randomInt() ^ 0x54e1);
                        int[] dispatchCodes = new int["".length()];
                        CodePointReader dispatchReader = new CodePointReader("");
                        int dispatchLength = 0;
                        while (dispatchReader.hasNext()) {
                            int codePoint = dispatchReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            dispatchCodes[dispatchLength] = codec.fromCode(dispatchBase + dispatchLength + codec.toCode(codePoint) - dispatchOffset);
                            dispatchLength++;
                        }

                        if (formattedItem.equals(new String(dispatchCodes, 0, dispatchLength))) {
                            this.holder.dispatch(276321);
                        } else {
                            // Empty text, or text equal to a second built string, produces no
                            // message; any other text is shown through MessageHelper.
                            if (!formattedItem.equals("")) {
                                short skipBase = (short) (StateRegister.loadCachedHash() ^ 0xffffb6e5);
                                short skipStep = (short) (StateRegister.loadCachedHash() ^ 0xffffaa01);
                                int[] skipCodes = new int["".length()];
                                CodePointReader skipReader = new CodePointReader("");
                                int skipLength = 0;
                                while (skipReader.hasNext()) {
                                    int codePoint = skipReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    skipCodes[skipLength] = codec.fromCode((skipLength * skipStep ^ skipBase) + codec.toCode(codePoint));
                                    skipLength++;
                                }
                                if (!formattedItem.equals(new String(skipCodes, 0, skipLength))) {
                                    MessageHelper.showMessage(holder.context, formattedItem);
                                }
                            }
                        }
                    }

                    // Whichever message branch ran, this map's flag decides whether the checkbox
                    // flips; when there is no view holder, the UI is left unchanged.
                    if (((Map<ExportItem, Boolean>) ExportSettingFragment
                            .dispatchStatic(32708, holder)).get(
                                    exCtype)) {
                        ItemViewHolder itemViews = ((Map<ExportItem, ItemViewHolder>) ExportSettingFragment
                                .dispatchStatic(471565, holder)).get(
                                        exCtype);
                        if (itemViews != null) {
                            // Inverts the current state instead of setting a fixed value, so
                            // repeated clicks alternate.
                            itemViews.checkBox.setChecked(!itemViews.checkBox.isChecked());
                        }
                    }

                    AppLog.fine(TAG, logMessage);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return toggleItem(opcode, args);
    }

    @Override
    public void onClick(View v) {
        toggleItem(106642, v);
    }
}
