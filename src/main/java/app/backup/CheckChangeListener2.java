/*
 * Handles a toggle on a child item's checkbox in the import settings list. It logs the new state
 * and reads the EventType stored as the button's tag, then maps that EventType to its parent
 * ExportItem. If the parent's FileCache session accepts the pair, the new state is handed to that
 * session; otherwise the child's box is forced unchecked. It then recomputes the parent row's
 * checkbox from its children and runs two refresh steps on the fragment. All shared state lives in
 * the ImportSettingFragment, which is reached only through ImportSettingFragment.dispatchStatic2
 * with controller as its first argument.
 */
package app.backup;

import android.widget.CompoundButton;

import java.util.Map;

/**
 * 侦听 item 复选框的选择状态变化
 */
public class CheckChangeListener2 implements CompoundButton.OnCheckedChangeListener {

    /**
     * Fragment that owns the holder maps, the sessions and the refresh steps; this listener keeps
     * no other state.
     */
    public final ImportSettingFragment controller;

    public CheckChangeListener2(ImportSettingFragment controller) {
        this.controller = controller;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The toggle has an effect only if this code selects the branch below; the return value is
        // ignored.
        dispatch(63285, buttonView, isChecked);
    }

    public Object dispatch(int code, Object... args) {
        // The divisor is recomputed from SeedGenerator.seedInt() on each call. When the remainder
        // matches no case, nothing in the views changes and null is returned.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3687 -> {
                CompoundButton buttonView = (CompoundButton) args[0];
                boolean isChecked = (Boolean) args[1];
                String changePrefix = TextDecoder.decodeDual("",
                        (short) (SeedSource.next() ^ 0x6541), (short) (SeedSource.next() ^ 0x5d75));
                // The message is a computed prefix followed by "true" or "false".
                String changeMessage = new StringBuilder(changePrefix).append(isChecked).toString();
                String TAG = StringDecoder.decodeOffset("", (short) (RandomSeeds.randomInt() ^ 0x4a84),
                        (short) (RandomSeeds.randomInt() ^ 0x5f55));
                AppLog.trace(TAG, changeMessage);
                Object tag = buttonView.getTag();

                // 解码 tag 日志前缀
                short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff995d);
                short tagStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffba91);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int c = tagCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int value = codec.toCode(c);
                    short[] offsets = CipherTables.offsets;
                    // Java precedence makes this offsets[i] ^ ((position * tagStep) + tagKey),
                    // with the table index wrapping modulo offsets.length. For example, at
                    // position 2 with step 3 and key 1, the table entry at 2 is XORed with 7
                    // before being subtracted.
                    tagCodes[tagLength] = codec.fromCode(value - (offsets[tagLength % offsets.length] ^ tagLength * tagStep + tagKey));
                    tagLength++;
                }
                String tagPrefix = new String(tagCodes, 0, tagLength);
                AppLog.debug(TAG, new StringBuilder(tagPrefix).append(tag).toString());

                // An untagged button is not treated as an item row. The method returns before any
                // cast, so such a button never changes other boxes.
                if (tag == null) {
                    AppLog.fine(TAG, StringUnmasker.unmask("", (short) (EntropySeed.read() ^ 0xffff9565)));
                    return null;
                }

                // Throws ClassCastException if the tag is anything other than an EventType.
                EventType pid = (EventType) tag;

                // Parent item; it is the key for the parent holder map and the parent state map
                // used below.
                ExportItem pn = AppCheck.toRecord(pid);

                short itemKey = (short) (SeedGenerator.seedInt() ^ 0xffffbdbb);
                int[] itemCodes = new int["".length()];
                CharCursor itemCursor = new CharCursor("");
                int itemLength = 0;
                while (itemCursor.hasNext()) {
                    int c = itemCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Here each character is shifted by itemKey XOR its position, with no table.
                    itemCodes[itemLength] = codec.fromCode((itemKey ^ itemLength) + codec.toCode(c));
                    itemLength++;
                }
                String itemPrefix = new String(itemCodes, 0, itemLength);
                StringBuilder builder = new StringBuilder(itemPrefix).append(pn);
                short pidKey = (short) (WeakEntropy.fetchSeedInt() ^ 0x7b72);
                short pidStep = (short) (WeakEntropy.fetchSeedInt() ^ 0x7904);
                int[] pidCodes = new int["".length()];
                CharCursor pidCursor = new CharCursor("");
                int pidLength = 0;
                while (pidCursor.hasNext()) {
                    int c = pidCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Here the shift is pidKey + position + pidStep.
                    pidCodes[pidLength] = codec.fromCode(pidKey + pidLength + codec.toCode(c) + pidStep);
                    pidLength++;
                }
                AppLog.debug(TAG, builder.append(new String(pidCodes, 0, pidLength)).append(pid).toString());

                // Session for the parent item. It may be null, in which case the change is never
                // handed on and the parent box ends unchecked.
                FileCache item = (FileCache) ((Controller) ImportSettingFragment.dispatchStatic2(189860, controller))
                        .createSession(pn).dispatch(130037);

                // The Boolean result is unboxed, so a null from the controller throws
                // NullPointerException. The new state and the child reach the session only when
                // both tests pass.
                if (item != null && (Boolean) ImportSettingFragment.dispatchStatic2(314477, controller, pn, pid)) {
                    item.invoke(270942, isChecked, pid);
                } else {
                    ItemViewHolder2 holder = (ItemViewHolder2) ((Map) ImportSettingFragment.dispatchStatic2(303640, controller)).get(pid);

                    // A box that is already clear is left alone. If this listener is attached to
                    // that box, setChecked(false) re-enters it with isChecked false.
                    if (holder != null && holder.checkBox.isChecked()) {
                        holder.checkBox.setChecked(false);
                    }
                }

                // 更新父项复选框显示
                ItemViewHolder2 parentHolder = (ItemViewHolder2) ((Map) ImportSettingFragment.dispatchStatic2(471602, controller)).get(pn);

                // If the parent row has no holder, the parent display is skipped, but the two
                // refresh calls at the end still run.
                if (parentHolder != null) {
                    // 更新父项状态
                    boolean checked = ((Boolean) ((Map) ImportSettingFragment.dispatchStatic2(428223, controller)).get(pn)).booleanValue();
                    ImportSettingFragment.dispatchStatic2(16491, controller, parentHolder, pn, checked);

                    boolean parentChecked = false;

                    // The parent becomes checked as soon as one child has a holder, is checked,
                    // and gets an index other than -1 from the session. Example: with children A
                    // and B, where A is unchecked and B is checked with index 0, the parent is
                    // checked; if B's index were -1, it would be unchecked.
                    for (EventType xPid : TypeRegistry.getItemsFor(pn)) {
                        ItemViewHolder2 holder = (ItemViewHolder2) ((Map) ImportSettingFragment.dispatchStatic2(303640, controller)).get(xPid);

                        if (holder != null && holder.checkBox.isChecked()
                                && item != null
                                && ((Integer) item.invoke(124640, xPid)).intValue() != -1) {
                            parentChecked = true;
                            break;
                        }
                    }

                    // Set after the controller update above, so the box ends in the state computed
                    // by the loop.
                    parentHolder.checkBox.setChecked(parentChecked);
                }

                // These two controller steps run in this order after every tagged toggle, whether
                // or not the session accepted it.
                ImportSettingFragment.dispatchStatic2(238626, controller);
                AppLog.debug(TAG, StringDecoder.decodeShort("", (short) (SplitMixRandom.nextInt() ^ 0x10)));
                ImportSettingFragment.dispatchStatic2(406585, controller);
                AppLog.fine(TAG, CryptoUtil2.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 0xfffff07a)));
            }
        }

        return null;
    }
}
