/*
 * Reacts to a checkbox change on the import settings screen by updating the matching export item
 * and its sub items. onCheckedChanged passes the button and its state to route, which acts only
 * when the id reduces to 3687 under the seed-derived divisor. The button's tag holds the
 * ExportItem. An item with no sub items toggles its FileCache through a controller session from
 * the host. An item with sub items pushes the new state to eligible sub item checkboxes. After
 * either case, it calls two host hooks and logs progress.
 */
package app.backup;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ImportSettingFragment host;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) { route(285423, compoundButton, checked); }

    public ToggleListener(ImportSettingFragment fragment) {
        this.host = fragment;
    }

    private Object route(int id, Object... args) {
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3687:
                CompoundButton compoundButton = (CompoundButton) args[0];
                // args[1] is the boxed checked flag from onCheckedChanged and must not be null.
                boolean checked = ((Boolean) args[1]).booleanValue();
                short stateKey = (short) (PcgRandom.getSeedInt() ^ 0xffffd1ba);
                int[] stateCodes = new int["".length()];
                CharReader stateReader = new CharReader("");
                int stateLength = 0;
                while (stateReader.hasMore()) {
                    int next = stateReader.nextChar();
                    CodeTable table = CodeTable.forCode(next);
                    stateCodes[stateLength] = table.mapOut(table.mapIn(next) - (stateKey + stateLength));
                    stateLength++;
                }
                String statePrefix = new String(stateCodes, 0, stateLength);
                String stateMessage = new StringBuilder(statePrefix).append(checked).toString();
                String logTag = CryptoUtil.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x6a25));
                AppLog.trace(logTag, stateMessage);
                Object tag = compoundButton.getTag();
                String tagPrefix = StringDecoder.decodeWith("", (short) (KeyStream.getCachedInt() ^ 0xffffcc3b));
                AppLog.debug(logTag, new StringBuilder(tagPrefix).append(tag).toString());
                // A button without a tag is only logged: no state changes and no host hooks run.
                if (tag == null) {
                    String missingTagMessage = CodecUtils.decryptSimple("", (short) (MersenneTwister.nextSeedInt() ^ 0x4ba2));
                    AppLog.fine(logTag, missingTagMessage);
                } else {
                    // A non-null tag that is not an ExportItem throws ClassCastException here.
                    ExportItem exportItem = (ExportItem) tag;
                    ArrayList<EventType> itemsFor = TypeRegistry.getItemsFor(exportItem);
                    if (itemsFor.isEmpty()) {
                        // An item without sub items goes straight to its FileCache through a new
                        // session, and a null cache is skipped.
                        FileCache fileCache = (FileCache) ((Controller) ImportSettingFragment.dispatchStatic(189860, this.host)).createSession(exportItem).invoke(205889);
                        if (fileCache != null) {
                            fileCache.invoke(173418, Boolean.valueOf(checked), null);
                        }
                    } else {
                        // When checking, sub items are only changed if none of them is checked yet
                        boolean propagate = true;
                        if (checked) {
                            Iterator<EventType> it = itemsFor.iterator();
                            while (it.hasNext()) {
                                EventType eventType = it.next();
                                Object holder = ((Map) ImportSettingFragment.dispatchStatic(303640, this.host)).get(eventType);
                                // A sub item with no view holder counts as unchecked. For example,
                                // checking an item whose sub items are A (checked) and B
                                // (unchecked) leaves B unchanged.
                                if (holder != null && ((ItemViewHolder2) holder).checkBox.isChecked()) {
                                    propagate = false;
                                    break;
                                }
                            }
                        }
                        if (propagate) {
                            for (EventType eventType : itemsFor) {
                                // The 428248 map must hold a Boolean for each sub item; a missing
                                // entry unboxes null and throws NullPointerException. Only sub
                                // items mapped to true are considered.
                                if (((Boolean) ((Map) ImportSettingFragment.dispatchStatic(428248, this.host)).get(eventType)).booleanValue()) {
                                    Object holder = ((Map) ImportSettingFragment.dispatchStatic(303640, this.host)).get(eventType);
                                    if (holder != null) {
                                        ItemViewHolder2 itemViewHolder = (ItemViewHolder2) holder;
                                        // Only enabled checkboxes that the host approves for this
                                        // item and sub item are changed; setChecked notifies any
                                        // listener on that checkbox when its state changes.
                                        if (itemViewHolder.checkBox.isEnabled() && ((Boolean) ImportSettingFragment.dispatchStatic(314477, this.host, exportItem, eventType)).booleanValue()) {
                                            itemViewHolder.checkBox.setChecked(checked);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Runs after both branches, so the host hooks fire whether or not any sub item
                    // changed.
                    ImportSettingFragment.dispatchStatic(238626, this.host);
                    short messageKey = (short) (KeyStream.getCachedInt() ^ 0xffffcb50);
                    short messageOffset = (short) (KeyStream.getCachedInt() ^ 0xffffb0fb);
                    int[] messageCodes = new int["".length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasMore()) {
                        int next = messageReader.nextChar();
                        CodeTable table = CodeTable.forCode(next);
                        messageCodes[messageLength] = table.mapOut(messageKey + messageLength + table.mapIn(next) - messageOffset);
                        messageLength++;
                    }
                    AppLog.debug(logTag, new String(messageCodes, 0, messageLength));
                    ImportSettingFragment.dispatchStatic(406585, this.host);
                    String finishedMessage = BitStringUtils.shiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffffa868), (short) (PcgRandom.getSeedInt() ^ 0xffffba99));
                    AppLog.fine(logTag, finishedMessage);
                }
                return null;
        }
        // Ids that reduce to any other code do nothing.
        return null;
    }

    /**
     * Generic entry point that sends any id through the same route as the checkbox callback.
     */
    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}
