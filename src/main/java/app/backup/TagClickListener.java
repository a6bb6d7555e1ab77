/*
 * Reads the clicked view's tag as an EventType and asks ImportSettingFragment, through relay
 * codes, for a selection result and three maps keyed by EventType. When the result is false it may
 * show the mapped message, and when it is true it flips the row's checkbox, so one click does at
 * most one of the two. A null tag ends the click after a log entry.
 */
package app.backup;

import android.view.View;

import java.util.Map;

/**
 * Handles clicks on tagged items: shows the mapped message and toggles the item's checkbox.
 */
public class TagClickListener implements View.OnClickListener {
    public final ImportSettingFragment presenter;

    public TagClickListener(ImportSettingFragment presenter) {
        this.presenter = presenter;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x5404debf ^ DispatchSeed.seedValue())) {
            default:
                return null;
            case 0x0e74: {
                View view = (View) args[0];
                String tag = BackupUtils.decodeShifted("", (short) (NoiseSeed.seedValue() ^ 0x7c4),
                        (short) (NoiseSeed.seedValue() ^ 0x670b));
                short offset = (short) (SaltSeed.seedValue() ^ 0x2862);
                short step = (short) (SaltSeed.seedValue() ^ 0xa06);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int index = codec.toIndex(codePoint);
                    short[] mask = DecodeTable.mask;
                    // From each index it subtracts mask[length % mask.length] ^ (length * step +
                    // offset), because * and + bind tighter than ^.
                    codePoints[length] = codec.fromIndex(index - (mask[length % mask.length] ^ length * step + offset));
                    length++;
                }
                String traceMsg = new String(codePoints, 0, length);
                AppLog.trace(tag, traceMsg);
                Object holder = view.getTag();
                AppLog.debug(tag, new StringBuilder(StringTransform.decodeSingle("",
                        (short) (MaskSeed.seedValue() ^ 0x3210))).append(holder).toString());

                if (holder == null) {
                    AppLog.fine(tag, TextTransform.decodeSingle("",
                            (short) (RandomSeeds.randomInt() ^ 0xffff82ba)));
                    return null;
                }

                // A tag that is not an EventType throws ClassCastException here.
                EventType eventType = (EventType) holder;
                ExportItem item = AppCheck.toRecord(eventType);
                boolean selectedResult = (Boolean) ImportSettingFragment.relay(314477, presenter, item, eventType);
                Object messageMap = ImportSettingFragment.relay(271128, presenter);
                String mappedText = (String) ((Map) messageMap).get(eventType);

                // The message is skipped when the text is null, empty or equal to a second decoded
                // string, and also whenever selectedResult is true.
                if (mappedText != null && !mappedText.equals("") && !mappedText.equals(StringCodec.decodePair("",
                        (short) (OffsetSeed.seedValue() ^ 0x6cb8), (short) (OffsetSeed.seedValue() ^ 0x6be))) && !selectedResult) {
                    MessageHelper.showMessage(presenter.context, mappedText);
                }

                Object checkedMap = ImportSettingFragment.relay(428248, presenter);
                // Unboxing needs eventType to map to a non-null Boolean; otherwise
                // NullPointerException is thrown.
                boolean shouldCheck = (boolean) ((Map) checkedMap).get(eventType);
                if (shouldCheck) {
                    Object holderMap = ImportSettingFragment.relay(303640, presenter);
                    ItemViewHolder2 itemViewHolder = (ItemViewHolder2) ((Map) holderMap).get(eventType);
                    // Toggling needs a true shouldCheck entry and a true selectedResult; a missing
                    // view holder leaves the checkbox unchanged.
                    if (itemViewHolder != null && selectedResult) {
                        itemViewHolder.checkBox.setChecked(!itemViewHolder.checkBox.isChecked());
                    }
                }

                AppLog.fine(tag, traceMsg);
                return null;
            }
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    @Override
    public void onClick(View view) {
        // 3700 equals the case label 0x0e74, so the click reaches that case only when the
        // divisor's magnitude exceeds 3700.
        handleClick(3700, view);
    }
}
