/*
 * Reacts to a checkbox toggle on the export settings screen. It reads the toggled view's tag,
 * looks up the matching entry in the owner fragment's sparse array, maps that entry to a category,
 * and records the new state in the owner's transfer status. If the category has a row, it
 * refreshes that row and sets the category checkbox from its children, then triggers two further
 * owner operations. All shared state lives in the owner fragment and is reached through its static
 * dispatcher by numeric codes.
 */
package app.backup;

import android.util.SparseArray;
import android.widget.CompoundButton;

import java.util.Map;

public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ExportSettingFragment owner;

    public CheckChangeListener(ExportSettingFragment owner) {
        this.owner = owner;
    }

    private Object handle(int op, Object... args) {
        // The op code is reduced modulo a value computed at run time; only a result of 3687 runs
        // the body, and any other result falls through and returns null.
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3687:
                CompoundButton buttonView = (CompoundButton) args[0];
                boolean isChecked = (boolean) args[1];
                String message = new StringBuilder(CodecUtils.decryptString("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x602d), (short) (MersenneTwister.nextSeedInt() ^ 0x2e33))).append(isChecked).toString();
                String logTag = BackupUtils.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x4ddf));
                AppLog.trace(logTag, message);
                // The view's tag must be an Integer: a null tag fails on unboxing with
                // NullPointerException, and any other type throws ClassCastException.
                int tag = (int) buttonView.getTag();
                // The entry is found by tag, so a tag missing from the sparse array yields null,
                // which is passed on to toRecord unchecked.
                EventType entry = (EventType) ((SparseArray) ExportSettingFragment.dispatchStatic(114020, this.owner)).get(tag);
                ExportItem category = AppCheck.toRecord(entry);
                StringBuilder builder = new StringBuilder(CryptoUtil2.decodeString("",
                        (short) (AdaptiveState2.nextRandomHash() ^ 0xffffed59))).append(category);
                // decode the embedded separator texts
                short key = (short) (PcgRandom.getSeedInt() ^ 0xffff93bf);
                // Each character is mapped to an index, shifted and mapped back; because + binds
                // tighter than ^, the table value is XORed with (key + key + position), not with
                // key alone, before the base index is added.
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int length = 0;
                while (chars.hasNext()) {
                    int c = chars.nextChar();
                    CharMapper mapper = CharMapper.forChar(c);
                    int base = mapper.toIndex(c);
                    short[] shifts = ShiftTable.shifts;
                    codes[length] = mapper.fromIndex((shifts[length % shifts.length] ^ key + key + length) + base);
                    length++;
                }
                StringBuilder detail = builder.append(new String(codes, 0, length)).append(entry);
                short offset = (short) (PcgRandom.getSeedInt() ^ 0xfffff6ba);
                short shift = (short) (PcgRandom.getSeedInt() ^ 0xffffa6ab);
                int[] codes2 = new int["".length()];
                CharIterator chars2 = new CharIterator("");
                int length2 = 0;
                while (chars2.hasNext()) {
                    int c = chars2.nextChar();
                    CharMapper mapper = CharMapper.forChar(c);
                    codes2[length2] = mapper.fromIndex(mapper.toIndex(c) - (offset + length2) - shift);
                    length2++;
                }
                AppLog.debug(logTag, detail.append(new String(codes2, 0, length2)).append(tag).toString());
                ((TransferStatus) ExportSettingFragment.dispatchStatic(520364, this.owner)).buildRequest(isChecked, category, entry);
                ItemViewHolder categoryViewHolder = ((Map<ExportItem, ItemViewHolder>) ExportSettingFragment.dispatchStatic(471565, this.owner)).get(category);
                // Only a category that has a row holder is refreshed; otherwise neither the row
                // nor the category checkbox is touched.
                if (categoryViewHolder != null) {
                    RequestOptions settings = ((TransferStatus) ExportSettingFragment.dispatchStatic(520364, this.owner)).resolve(category);
                    ExportSettingFragment owner = this.owner;
                    // The cast unboxes the map value, so a category with no flag entry throws
                    // NullPointerException here.
                    boolean categoryFlag = (Boolean) ((Map<ExportItem, Boolean>) ExportSettingFragment.dispatchStatic(32708, owner)).get(category);
                    boolean firstOption = (Boolean) settings.invoke(173384);
                    boolean secondOption = (Boolean) settings.invoke(102952);
                    ExportSettingFragment.dispatchStatic(113979, owner, categoryViewHolder, settings,
                            categoryFlag,
                            firstOption,
                            secondOption
                    );
                    // allSelected becomes true as soon as any one child row is checked, and
                    // children without a holder count as unchecked; for example, with three
                    // children where only the second is checked, the category checkbox ends up
                    // checked.
                    boolean allSelected = false;

                    for (EventType child : ItemRegistry.getEntries(category)) {
                        ItemViewHolder childViewHolder = ((Map<EventType, ItemViewHolder>) ExportSettingFragment.dispatchStatic(439096, this.owner)).get(child);
                        if (childViewHolder != null && childViewHolder.checkBox.isChecked()) {
                            allSelected = true;
                            break;
                        }
                    }

                    if (allSelected) {
                        categoryViewHolder.checkBox.setChecked(true);
                    } else {
                        categoryViewHolder.checkBox.setChecked(false);
                    }
                }
                // These two owner operations run after the row refresh and in this order, each
                // bracketed by its own log line.
                ExportSettingFragment.dispatchStatic(179034, this.owner);
                AppLog.debug(logTag, StringCodec.decode("", (short) (AdaptiveState.retrieveSeed() ^ 0x6a80)));
                ExportSettingFragment.dispatchStatic(43585, this.owner);
                AppLog.fine(logTag, BackupUtils.decodeOffset("", (short) (StateRegister.loadCachedHash() ^ 0x5b00), (short) (StateRegister.loadCachedHash() ^ 0x758c)));
                break;
        }
        return null;
    }

    /**
     * Exposes the same op-code routing to other callers, so they take the same modulo check as the
     * listener entry point.
     */
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Routes the toggle through handle with a fixed code; whether the body runs depends on the
        // run-time modulus.
        handle(122883, buttonView, isChecked);
    }
}
