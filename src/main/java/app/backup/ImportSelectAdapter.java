/*
 * Feeds a list of backup import rows to a ListView, one row per id that `source.indicesOf(filter)`
 * returns for the chosen filter. The constructor logs the source and filter, keeps the id list and
 * gets a LayoutInflater; `getView` then reads each row's time and state from `source.invoke` and
 * shows or hides views by that state. `getView` and `setCheckStates` hold the same lock. Each
 * bound view keeps its current position in its holder, and `setCheckStates` uses it to find a
 * visible row and refresh the list. `invoke` and `readField` reach members through numeric codes.
 */
package app.backup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;

import java.util.List;

public class ImportSelectAdapter extends BaseAdapter {
    public static final String DECODED_LABEL;
    public static final String SHIFTED_LABEL;

    static {
        final int firstKey = ~1480412807 & 0x583d79fd | ~1480423933 & 0x583d4e87;
        final int mixed = 0x7748c313 ^ 0x54628607;
        final int secondKey = ~589974384 & mixed | ~mixed & 0x232a4b70;
        final int firstSeed = StateRegister.loadCachedHash();
        final int secondSeed = StateRegister.loadCachedHash();
        // The expressions `(a | b) & (~a | ~b)` and `~a & b | ~b & a` are both bitwise XOR, so
        // each shift passed to `rotateChars` is a seed XORed with a key built from constants.
        DECODED_LABEL = VisibilityController.rotateChars("", (short) ((firstSeed | firstKey) & (~firstSeed | ~firstKey)),
                (short) (~secondKey & secondSeed | ~secondSeed & secondKey));

        final int base = SeedGenerator2.nextRandomInt();
        final int mask = (0x427814ce | 0x1bbf65ef) & (~1115165902 | ~465528303);
        // XOR of `mask` and `base` in the same form, then XORed again with `keySeed` to give
        // `shift`.
        final int key = ~mask & base | ~base & mask;
        final int keySeed = KeySource.keyInt();
        final short shift = (short) (~key & keySeed | ~keySeed & key);
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int length = 0;
        // shift every character by the derived key plus its position
        while (cursor.hasNext()) {
            final int c = cursor.next();
            final CharMapper mapper = CharMapper.of(c);
            final int code = mapper.decode(c);
            // Each `(a & b) + (a | b)` equals `a + b`, so `doubled` is 2*shift, `offset` is
            // 3*shift, each code becomes code + 3*shift + position and `length` grows by one; with
            // shift 2, position 1 and code 100 the result is 107.
            final int doubled = (shift & shift) + (shift | shift);
            final int offset = (doubled & shift) + (doubled | shift);
            codes[length] = mapper.encode((offset & length) + (offset | length) + code);
            length = (length & 1) + (length | 1);
        }
        SHIFTED_LABEL = new String(codes, 0, length);
    }

    /**
     * Shared monitor, so that binding a row and scanning rows for a check state never interleave.
     */
    public final Object lock = new Object();

    public final Context context;

    public final FileCache source;

    public final EventType filter;

    /**
     * Row position p shows id `ids.get(p)`; `setCheckStates` maps an id back to its position with
     * `indexOf`.
     */
    public final List<Integer> ids;

    public final LayoutInflater inflater;

    /**
     * Read through `readField`; the adapter itself never calls it.
     */
    public final MethodDispatcher callback;

    public ImportSelectAdapter(final Context context, final FileCache source, final EventType filter, final MethodDispatcher callback) {
        // The trace message is a decoded prefix, the item from `source.invoke(373861)`, a decoded
        // middle part and the filter, joined in that order.
        final StringBuilder builder = new StringBuilder(BackupUtils.decodeOffset("", (short) (StateRegister.loadCachedHash() ^ 0x6aa3), (short) (StateRegister.loadCachedHash() ^ 0x228b)))
                .append((ExportItem) source.invoke(373861));
        final short partShift = (short) (StateRegister.loadCachedHash() ^ 0x131c);
        final int[] partCodes = new int["".length()];
        final CharCursor partCursor = new CharCursor("");
        int partLength = 0;
        while (partCursor.hasNext()) {
            final int c = partCursor.next();
            final CharMapper mapper = CharMapper.of(c);
            // Each character is shifted down by `partShift` plus its position; the service-name
            // loop below shifts up instead.
            partCodes[partLength] = mapper.encode(mapper.decode(c) - (partShift + partLength));
            partLength++;
        }
        final String message = builder.append(new String(partCodes, 0, partLength))
                .append(filter)
                .toString();
        final String tag = CryptoUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xfffff953));
        AppLog.trace(tag, message);

        this.context = context;

        this.source = source;
        this.ids = source.indicesOf(filter);
        this.filter = filter;

        this.callback = callback;

        final short serviceShift = (short) (RandomSeeds.randomInt() ^ 0x773);
        final int[] serviceCodes = new int["".length()];
        final CharCursor serviceCursor = new CharCursor("");
        int serviceLength = 0;
        while (serviceCursor.hasNext()) {
            final int c = serviceCursor.next();
            final CharMapper mapper = CharMapper.of(c);
            serviceCodes[serviceLength] = mapper.encode(serviceShift + serviceLength + mapper.decode(c));
            serviceLength++;
        }
        // The system service name comes from the loop above; `getSystemService` returns Object, so
        // the result is cast to LayoutInflater.
        this.inflater = (LayoutInflater) context.getSystemService(new String(serviceCodes, 0, serviceLength));

        AppLog.fine(tag, CodecUtils.decryptSimple("", (short) (PcgRandom.getSeedInt() ^ 0xffffef60)));
    }

    @Override
    public int getCount() {
        // One row per id, so the count follows the size of `ids`.
        return ids.size();
    }

    @Override
    public Object getItem(final int position) {
        // Returns the position itself, not the id at that position; callers that need the id must
        // read it from `ids`.
        return position;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Holder for the row's subviews, created once per inflated view and stored as its tag, so
        // recycled views skip `findViewById`.
        ListItemViews itemViews;
        synchronized (lock) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_fragment_dialog_import_select_data_list_item, parent, false);

                final View root = convertView.findViewById(R.id.list_item_root);

                itemViews = new ListItemViews();
                // `state` records the position the holder currently shows, and `setCheckStates`
                // compares it against an id's position.
                itemViews.state = position;
                itemViews.divider = root.findViewById(R.id.list_item_check_layout);
                itemViews.kindView = (TextView) root.findViewById(R.id.list_item_date);
                itemViews.warningView = (TextView) root.findViewById(R.id.list_item_time);
                itemViews.timeView = (TextView) root.findViewById(R.id.list_item_count);
                itemViews.countView = (TextView) root.findViewById(R.id.list_item_size);
                itemViews.dateView = (TextView) root.findViewById(R.id.list_item_loading);
                itemViews.titleView = (TextView) root.findViewById(R.id.list_item_warning);
                itemViews.sizeView = (TextView) root.findViewById(R.id.list_item_kind);
                itemViews.layout = (RelativeLayout) root.findViewById(R.id.list_item_secure_layout);

                convertView.setTag(itemViews);
            } else {
                itemViews = (ListItemViews) convertView.getTag();
                // A recycled view can move to a different position, so its stored position is
                // updated on each bind.
                itemViews.state = position;
            }

            final int indexId = ids.get(position);
            // The row's time comes from the source for this id and is formatted twice by
            // `AppCheck.invoke2(314296, ...)`, once per pattern, into `kindView` and
            // `warningView`.
            final long time = (Long) source.invoke(530980, indexId);

            final short patternShift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe513);
            final short patternOffset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa799);
            final int[] patternCodes = new int["".length()];
            final CharCursor patternCursor = new CharCursor("");
            int patternLength = 0;
            while (patternCursor.hasNext()) {
                final int c = patternCursor.next();
                final CharMapper mapper = CharMapper.of(c);
                patternCodes[patternLength] = mapper.encode(patternShift + patternLength + mapper.decode(c) - patternOffset);
                patternLength++;
            }
            final String pattern = new String(patternCodes, 0, patternLength);
            itemViews.kindView.setText((String) AppCheck.invoke2(314296, time, pattern));
            itemViews.warningView.setText((String) AppCheck.invoke2(314296, time, VisibilityController.shiftChars("", (short) (PcgRandom.getSeedInt() ^ 0xffff94fc), (short) (PcgRandom.getSeedInt() ^ 0xffffaba0))));

            final boolean isSelectedDataType = (Boolean) source.invoke(498485, indexId, filter);
            // The secure layout shows only when the first query is true and the second is false;
            // otherwise it stays INVISIBLE, which keeps its space in the layout.
            if (isSelectedDataType && !(Boolean) source.invoke(482226, indexId, filter)) {
                itemViews.layout.setVisibility(View.VISIBLE);
            } else {
                itemViews.layout.setVisibility(View.INVISIBLE);
            }

            // Stays null for EMPTY, NONE and SKIPPED rows, so `setOnClickListener(null)` clears
            // any listener left on a recycled view and those rows can't be clicked.
            View.OnClickListener onClickListener = null;

            final SlotState slotState = (SlotState) source.invoke(81276, indexId, filter);
            switch (slotState) {
                case NEW:
                case STARTED:
                    itemViews.divider.setVisibility(View.INVISIBLE);

                    itemViews.timeView.setVisibility(View.GONE);
                    itemViews.countView.setVisibility(View.GONE);
                    itemViews.dateView.setVisibility(View.VISIBLE);
                    itemViews.titleView.setVisibility(View.GONE);
                    itemViews.sizeView.setVisibility(View.INVISIBLE);

                    // Reset to full opacity because a recycled view may have been dimmed by the
                    // empty branch.
                    itemViews.kindView.setAlpha(1.00f);
                    itemViews.warningView.setAlpha(1.00f);

                    // Rows that are still loading get a different listener from ready rows.
                    onClickListener = new LoadingClickListener(this);
                    break;
                case EMPTY:
                case NONE:
                case SKIPPED:
                    itemViews.divider.setVisibility(View.INVISIBLE);

                    itemViews.timeView.setVisibility(View.GONE);
                    itemViews.countView.setVisibility(View.GONE);
                    itemViews.dateView.setVisibility(View.GONE);
                    itemViews.titleView.setVisibility(View.VISIBLE);
                    // `sizeView` shows only when this id's transfer request is TARGET; otherwise
                    // it is INVISIBLE.
                    itemViews.sizeView.setVisibility((TransferRequest) source.invoke(21687, indexId) != TransferRequest.TARGET ? View.INVISIBLE : View.VISIBLE);

                    // Dimmed to 35% opacity to mark rows with nothing to import.
                    itemViews.kindView.setAlpha(0.35f);
                    itemViews.warningView.setAlpha(0.35f);
                    itemViews.sizeView.setAlpha(0.35f);
                    itemViews.titleView.setAlpha(0.35f);
                    break;
                case READY:
                    final int latestId = (Integer) source.invoke(135476, filter);
                    // The divider marks only the row whose id equals the latest id that the source
                    // reports for this filter.
                    if (indexId == latestId) {
                        itemViews.divider.setVisibility(View.VISIBLE);
                    } else {
                        itemViews.divider.setVisibility(View.INVISIBLE);
                    }

                    // Number followed by the unit string; for example 12 gives "12" plus the text
                    // of `R.string.unit_views`.
                    final String views = ((Long) source.invoke(124622, indexId, filter)) + context.getString(R.string.unit_views);
                    itemViews.timeView.setText(views);

                    // Sums two per-id values from the source and formats the sum with the context.
                    final long count = (Long) source.invoke(292583, indexId, filter) + (Long) source.invoke(346774, indexId, filter);
                    itemViews.countView.setText((String) AppCheck.invoke2(482241, context, count));

                    itemViews.timeView.setVisibility(View.VISIBLE);
                    itemViews.countView.setVisibility(View.VISIBLE);
                    itemViews.dateView.setVisibility(View.GONE);
                    itemViews.titleView.setVisibility(View.GONE);
                    itemViews.sizeView.setVisibility((TransferRequest) source.invoke(525561, indexId) != TransferRequest.TARGET ? View.INVISIBLE : View.VISIBLE);

                    itemViews.kindView.setAlpha(1.00f);
                    itemViews.warningView.setAlpha(1.00f);
                    // `titleView` keeps any earlier dimming, but it is GONE in this state.
                    itemViews.sizeView.setAlpha(1.00f);

                    onClickListener = new ItemClickListener(this);
                    break;
            }

            convertView.setOnClickListener(onClickListener);

            return convertView;
        }
    }

    public void setCheckStates(final int type, final ListView listView) {
        // `type` is an id from `ids`; an id that isn't in the list gives -1, and the method then
        // does nothing.
        synchronized (lock) {
            final int index = ids.indexOf(type);

            if (index >= 0) {
                final int num = listView.getChildCount();
                for (int i = 0; i < num; i++) {
                    final View view = listView.getChildAt(i);
                    final ListItemViews itemViews = (ListItemViews) view.getTag();
                    // Compares the position stored by `getView` with the id's position; only views
                    // on screen are scanned, so a row that is off screen causes no log and no
                    // refresh.
                    if (itemViews.state == index) {
                        final short tagShift = (short) (StateRegister.loadCachedHash() ^ 0x6ad1);
                        final short tagStep = (short) (StateRegister.loadCachedHash() ^ 0x600e);
                        final int[] tagCodes = new int["".length()];
                        final CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            final int c = tagCursor.next();
                            final CharMapper mapper = CharMapper.of(c);
                            tagCodes[tagLength] = mapper.encode(mapper.decode(c) - (tagLength * tagStep ^ tagShift));
                            tagLength++;
                        }
                        final String tag = new String(tagCodes, 0, tagLength);
                        final StringBuilder builder = new StringBuilder();
                        final short messageShift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbfa2);
                        final short messageStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbc64);
                        final int[] messageCodes = new int["".length()];
                        final CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            final int c = messageCursor.next();
                            final CharMapper mapper = CharMapper.of(c);
                            final int code = mapper.decode(c);
                            final short[] shifts = ShiftTable.shifts;
                            // `+` binds tighter than `^`, so each table entry is XORed with
                            // 2*messageShift plus position*messageStep, and that sum is added to
                            // the character code.
                            messageCodes[messageLength] = mapper.encode((shifts[messageLength % shifts.length] ^ messageShift + messageShift + messageLength * messageStep) + code);
                            messageLength++;
                        }
                        AppLog.debug(tag, builder.append(new String(messageCodes, 0, messageLength)).append(index).toString());
                        // Refreshes the whole list once for the first matching row, then the
                        // `break` stops the scan.
                        notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    // dispatches call codes to the adapter methods
    public Object invoke(int code, Object... args) {
        // The code is reduced modulo a value derived from `SeedGenerator.seedInt()`; a remainder
        // that matches no case, including any negative remainder, returns null. Arguments are cast
        // in order, so their types must match.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                setCheckStates((Integer) args[0], (ListView) args[1]);
                return null;
            case 1596:
                return getCount();
            case 1926:
                return getItem((Integer) args[0]);
            case 1930:
                return getItemId((Integer) args[0]);
            case 2789:
                return getView((Integer) args[0], (View) args[1], (ViewGroup) args[2]);
        }
        return null;
    }

    public static Object readField(int code, Object... args) {
        // Static accessor: `args[0]` must be an ImportSelectAdapter; it returns one of two fields
        // by the reduced code, or null.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4:
                return ((ImportSelectAdapter) args[0]).callback;
            case 5:
                return ((ImportSelectAdapter) args[0]).ids;
        }
        return null;
    }
}
