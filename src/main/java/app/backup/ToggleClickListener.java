/*
 * Handles a tap on a row whose view tag carries an ExportItem: onClick and dispatch both funnel
 * into handleClick, which logs the click, reads the tag and stops if it is absent. For a tagged
 * item it asks the host fragment, through numbered dispatchStatic calls, for a Boolean state, the
 * item's pending message, an enable flag and the row's view holder. The message may trigger a host
 * action or a toast, and the checkbox flips only when the enable flag and that state are both
 * true.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.R;

import java.util.Map;

/**
 * Click listener for export items in the dialog.
 * Shows the item's pending message and toggles its checkbox when allowed.
 */
public class ToggleClickListener implements View.OnClickListener {
    /**
     * Fragment whose per-item maps and dispatch methods supply all the state handleClick reads;
     * the listener keeps none of its own.
     */
    public final ImportSettingFragment host;

    public ToggleClickListener(ImportSettingFragment host) {
        this.host = host;
    }

    private Object handleClick(int callSite, Object... args) {
        // The remainder of callSite selects the branch; any remainder other than 3700 falls to
        // default and returns null without side effects.
        switch (callSite % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3700: {
                View v = (View) args[0];
                String TAG = CodecUtils.decryptWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa2d1));
                // Strings below are decoded in place, one code point at a time
                short traceKey1 = (short) (MersenneTwister.nextSeedInt() ^ 0x183e);
                short traceKey2 = (short) (MersenneTwister.nextSeedInt() ^ 0x18e);
                int[] traceChars = new int["".length()];
                CodePointReader traceReader = new CodePointReader("");
                int traceLength = 0;
                while (traceReader.hasNext()) {
                    int codePoint = traceReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is converted to its CharCodec index, lowered by both keys
                    // plus its position, then converted back, so the character at position 2 is
                    // lowered by traceKey1 + 2 + traceKey2.
                    traceChars[traceLength] = codec.fromIndex(codec.toIndex(codePoint) - (traceKey1 + traceLength) - traceKey2);
                    traceLength++;
                }
                String traceMessage = new String(traceChars, 0, traceLength);
                AppLog.trace(TAG, traceMessage);
                Object o = v.getTag();
                short tagKey = (short) (PcgRandom.getSeedInt() ^ 0xffff862a);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Here the shift runs upward: three times tagKey plus the position is added to
                    // each index.
                    tagChars[tagLength] = codec.fromIndex(tagKey + tagKey + tagKey + tagLength + codec.toIndex(codePoint));
                    tagLength++;
                }
                String tagPrefix = new String(tagChars, 0, tagLength);
                AppLog.debug(TAG, new StringBuilder(tagPrefix).append(o).toString());
                // A view without a tag logs and leaves through break, which reaches the final
                // return null.
                if (o == null) {
                    AppLog.fine(TAG, BackupUtils.decodeOffset("", (short) (PcgRandom.getSeedInt() ^ 0xffffb096), (short) (PcgRandom.getSeedInt() ^ 0xffffc99f)));
                    break;
                }
                final ExportItem item = (ExportItem) o;
                // Boolean answer from the host for this item; it gates both the toast and the
                // checkbox flip below.
                boolean checked = (Boolean) ImportSettingFragment.dispatchStatic(314477, host, item, null);
                // Map lookup by item; a missing entry gives null, which skips all message
                // handling.
                String msg = (String) ((Map) ImportSettingFragment.dispatchStatic(54407, host)).get(item);
                if (msg != null) {
                    short specialKey = (short) (KeyStream.getCachedInt() ^ 0xffffba1e);
                    int[] specialChars = new int["".length()];
                    CodePointReader specialReader = new CodePointReader("");
                    int specialLength = 0;
                    while (specialReader.hasNext()) {
                        int codePoint = specialReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        specialChars[specialLength] = codec.fromIndex(codec.toIndex(codePoint) - (specialKey + specialLength));
                        specialLength++;
                    }
                    // A message equal to this decoded text makes the host run its own action
                    // instead of showing a toast.
                    if (msg.equals(new String(specialChars, 0, specialLength))) {
                        host.dispatch(200469);
                    } else if (!msg.equals("")) {
                        short ignoredKey = (short) (MersenneTwister.nextSeedInt() ^ 0x4805);
                        int[] ignoredChars = new int["".length()];
                        CodePointReader ignoredReader = new CodePointReader("");
                        int ignoredLength = 0;
                        while (ignoredReader.hasNext()) {
                            int codePoint = ignoredReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            ignoredChars[ignoredLength] = codec.fromIndex(ignoredKey + ignoredKey + ignoredLength + codec.toIndex(codePoint));
                            ignoredLength++;
                        }
                        // A toast appears only if the message also differs from a second decoded
                        // text and the host's state for the item is false.
                        if (!msg.equals(new String(ignoredChars, 0, ignoredLength)) && !checked) {
                            boolean isPlaceholder = ExportItem.PLACEHOLDER.equals(item);
                            // For the placeholder item the password-request message is suppressed;
                            // any other item shows whatever message reached this point.
                            if (!isPlaceholder || !msg.equals(host.getString(R.string.toast_message_request_password))) {
                                MessageHelper.showMessage(host.context, msg);
                            }
                        }
                    }
                }
                // Unboxing requires the map to hold an entry for item, otherwise a
                // NullPointerException is thrown.
                if ((Boolean) ((Map) ImportSettingFragment.dispatchStatic(428223, host)).get(item)) {
                    ItemViewHolder2 holder = (ItemViewHolder2) ((Map) ImportSettingFragment.dispatchStatic(471602, host)).get(item);
                    // A null holder is skipped; the flip inverts the checkbox's current state
                    // rather than setting a fixed value.
                    if (holder != null && checked) {
                        holder.checkBox.setChecked(!holder.checkBox.isChecked());
                    }
                }
                AppLog.fine(TAG, traceMessage);
                return null;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Lets other code reach the same branches with its own call-site number and arguments.
     */
    public Object dispatch(int callSite, Object... args) {
        return handleClick(callSite, args);
    }

    @Override
    public void onClick(View view) {
        // Passes the clicked view as args[0], which the 3700 branch casts to View.
        handleClick(133732, view);
    }
}
