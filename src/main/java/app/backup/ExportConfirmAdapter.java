/*
 * Supplies an ExpandableListView with groups from activity.groupList and, for each group, the
 * prebuilt RelativeLayout child rows held in activity.childViewMap. Every adapter callback boxes
 * its arguments and forwards them with an integer code to the private dispatch. Dispatch picks a
 * case from the code's remainder against a divisor built from SeedGenerator, and the callback
 * unboxes the result. Most cases wrap their work in a matching AppLog.start and AppLog.fine pair,
 * using tag and method labels built at run time. The child-view case calls dispatch again to learn
 * whether its group is the last one present, and picks the divider style from that.
 */
package app.backup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.ExportDataConfirmActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Only reads the activity's lists and never changes them; the only state it alters is the margins
 * and colour of divider views inside the stored child rows.
 */
public class ExportConfirmAdapter extends BaseExpandableListAdapter {

    /**
     * Source of every group, child row, inflater, resource and color lookup, and of the
     * bindGroupView call used for headers.
     */
    public final ExportDataConfirmActivity activity;

    public ExportConfirmAdapter(ExportDataConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dispatch(245339, groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return (Long) dispatch(364539, groupPosition, childPosition);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        return (View) dispatch(413307, groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return (Integer) dispatch(1542, groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dispatch(83122, groupPosition);
    }

    @Override
    public int getGroupCount() {
        return (Integer) dispatch(511145);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return (Long) dispatch(110215, groupPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return (View) dispatch(23530, groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public boolean hasStableIds() {
        return (Boolean) dispatch(154733);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return (Boolean) dispatch(398727, groupPosition, childPosition);
    }

    /**
     * When no case matches, result stays null, so the callers that unbox it to Long, Integer or
     * Boolean would throw NullPointerException.
     */
    private Object dispatch(int code, Object... args) {
        Object result = null;
        // The divisor is recomputed from SeedGenerator.seedInt() on every call, so which case a
        // code reaches depends on that value at call time.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            // Decides whether the given ExportItem is the last present group, meaning no item
            // after it in ExportConfig.itemList has an entry in childViewMap.
            case 2: {
                ExportItem item = (ExportItem) args[0];
                short seed = (short) (MersenneTwister.bestSeedUInt() ^ 0x54fe);
                short offset = (short) (MersenneTwister.bestSeedUInt() ^ 0x1f29);
                int[] tagChars = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                // Builds the log tag one character at a time: each character is mapped in and out
                // through the CodeTable chosen for it, shifted by the seed, the offset and its
                // position; the label loops in the other cases follow the same pattern with
                // different shifts.
                while (tagReader.hasMore()) {
                    int ch = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    tagChars[tagLength] = table.mapOut(seed + tagLength + table.mapIn(ch) + offset);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                short methodSeed = (short) (RandomSeeds.randomInt() ^ 0x7323);
                int[] methodChars = new int["".length()];
                CharReader methodReader = new CharReader("");
                int methodLength = 0;
                while (methodReader.hasMore()) {
                    int ch = methodReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    methodChars[methodLength] = table.mapOut(table.mapIn(ch) - (methodSeed ^ methodLength));
                    methodLength++;
                }
                String method = new String(methodChars, 0, methodLength);
                // Start and fine are logged with the same tag and method, so the pair brackets the
                // scan below.
                AppLog.start(tag, method);
                // true when no item later in the export order is present
                boolean isLastItem = true;
                // Example: with itemList [A, B, C] and only A and B present in childViewMap, item
                // B gives true because C is absent, and item A gives false because B at index 1 is
                // after index 0.
                Iterator<ExportItem> iterator = ExportConfig.itemList.iterator();
                while (iterator.hasNext()) {
                    ExportItem next = iterator.next();
                    if (activity.childViewMap.containsKey(next)
                            && ExportConfig.itemList.indexOf(next) > ExportConfig.itemList.indexOf(item)) {
                        isLastItem = false;
                        break;
                    }
                }
                AppLog.fine(tag, method);
                result = isLastItem;
                break;
            }
            // Unboxes both positions, which throws if either is not an Integer, logs, and returns
            // null as the child object.
            case 1529: {
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                String tag = LabelDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffffe6af));
                short seed = (short) (StateRegister.loadCachedHash() ^ 0x56e4);
                int[] methodChars = new int["".length()];
                CharReader methodReader = new CharReader("");
                int methodLength = 0;
                while (methodReader.hasMore()) {
                    int ch = methodReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    int mapped = table.mapIn(ch);
                    short[] keys = ShiftTable.values;
                    methodChars[methodLength] = table.mapOut((keys[methodLength % keys.length] ^ seed + seed + methodLength) + mapped);
                    methodLength++;
                }
                String method = new String(methodChars, 0, methodLength);
                AppLog.start(tag, method);
                AppLog.fine(tag, method);
                result = null;
                break;
            }
            // Unboxes both positions, logs, and returns 0L whatever the positions are.
            case 1533: {
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                short seed = (short) (SeedGenerator.seedInt() ^ 0xffffb54e);
                short offset = (short) (SeedGenerator.seedInt() ^ 0xffffc5e8);
                int[] tagChars = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int ch = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    tagChars[tagLength] = table.mapOut(table.mapIn(ch) - (seed + tagLength) - offset);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                String method = ReflectUtil.decodeLabel("",
                        (short) (PcgRandom.getSeedInt() ^ 0xffffb0c3));
                AppLog.start(tag, method);
                AppLog.fine(tag, method);
                result = 0L;
                break;
            }
            // Returns the stored child row itself; convertView and parent are never used, so rows
            // are not recycled or inflated here.
            case 1539: {
                int groupP = (Integer) args[0];
                int childP = (Integer) args[1];
                boolean isLast = (Boolean) args[2];
                View convertView = (View) args[3];
                ViewGroup parent = (ViewGroup) args[4];
                short seed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffeef0);
                short offset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff852d);
                int[] tagChars = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int ch = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    tagChars[tagLength] = table.mapOut(table.mapIn(ch) - (seed + tagLength) + offset);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                short methodSeed = (short) (StateRegister.loadCachedHash() ^ 0x44c6);
                int[] methodChars = new int["".length()];
                CharReader methodReader = new CharReader("");
                int methodLength = 0;
                while (methodReader.hasMore()) {
                    int ch = methodReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    methodChars[methodLength] = table.mapOut(table.mapIn(ch) - (methodSeed + methodLength));
                    methodLength++;
                }
                String method = new String(methodChars, 0, methodLength);
                AppLog.start(tag, method);
                String prefix = CryptoUtil.decodeText("",
                        (short) (PcgRandom.getSeedInt() ^ 0xfffff3cb));
                // Logs the decoded prefix followed by the group's toString through
                // AppLog.dispatchLog.
                AppLog.dispatchLog(514722, tag, new StringBuilder(prefix).append(activity.groupList.get(groupP).toString()).toString());
                // Throws NullPointerException if the group has no entry in childViewMap, and
                // IndexOutOfBoundsException if childP is past the end of that group's list.
                View item = activity.childViewMap.get(activity.groupList.get(groupP)).get(childP);
                result = item;
                // Styling is skipped only when the stored list holds null at this position.
                if (result != null) {
                    // the last child of a group that is not the last group gets the group divider
                    if (isLast && !(Boolean) dispatch(363008, (ExportItem) activity.groupList.get(groupP))) {
                        // The row layout must contain listItemDivider with MarginLayoutParams, or
                        // the cast below throws ClassCastException.
                        View divider = item.findViewById(R.id.listItemDivider);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) divider.getLayoutParams();
                        params.setMarginStart(activity.getResources().getDimensionPixelSize(R.dimen.expandablelistview_divider_margin_start));
                        params.setMarginEnd(activity.getResources().getDimensionPixelSize(R.dimen.expandablelistview_divider_margin_end));
                        divider.setLayoutParams(params);
                        // The colour int comes from ActivityBase.dispatchStaticCall, given the
                        // activity and the colour resource id.
                        divider.setBackgroundColor((int) ActivityBase.dispatchStaticCall(32713,
                                activity, R.color.color_divider_main, null));
                    } else {
                        // Covers inner children and the last child of the last group. Both
                        // branches set both margins and the colour because the same stored row is
                        // restyled on every call and must not keep the other style.
                        View divider = item.findViewById(R.id.listItemDivider);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) divider.getLayoutParams();
                        params.setMarginStart(activity.getResources().getDimensionPixelSize(R.dimen.expandablelistview_divider_child_margin_start));
                        params.setMarginEnd(activity.getResources().getDimensionPixelSize(R.dimen.expandablelistview_divider_child_margin_end));
                        divider.setLayoutParams(params);
                        divider.setBackgroundColor((int) ActivityBase.dispatchStaticCall(32713,
                                activity, R.color.color_divider_sub, null));
                    }
                }
                AppLog.fine(tag, method);
                break;
            }
            // Counts the children of the group at groupP.
            case 1542: {
                int groupP = (Integer) args[0];
                String tag = StringDecoder.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffd5b9));
                short seed = (short) (SeedGenerator.seedInt() ^ 0xffff9826);
                int[] methodChars = new int["".length()];
                CharReader methodReader = new CharReader("");
                int methodLength = 0;
                while (methodReader.hasMore()) {
                    int ch = methodReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    methodChars[methodLength] = table.mapOut(table.mapIn(ch) - (seed + seed + seed + methodLength));
                    methodLength++;
                }
                String method = new String(methodChars, 0, methodLength);
                AppLog.start(tag, method);
                ArrayList<RelativeLayout> children = activity.childViewMap.get(activity.groupList.get(groupP));
                // A group with no childViewMap entry reports 0 children instead of failing.
                int childCount = children != null ? children.size() : 0;
                short labelSeed = (short) (SeedGenerator.seedInt() ^ 0xffff8dda);
                short labelOffset = (short) (SeedGenerator.seedInt() ^ 0xffffdea9);
                int[] labelChars = new int["".length()];
                CharReader labelReader = new CharReader("");
                int labelLength = 0;
                while (labelReader.hasMore()) {
                    int ch = labelReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    labelChars[labelLength] = table.mapOut(labelSeed + labelLength + table.mapIn(ch) - labelOffset);
                    labelLength++;
                }
                String countLabel = new String(labelChars, 0, labelLength);
                // Logs the label followed by the count, for example the label then 3 for a group
                // with three rows.
                AppLog.fine(tag, new StringBuilder(countLabel).append(childCount).toString());
                AppLog.fine(tag, method);
                result = childCount;
                break;
            }
            // Unboxes the group position, logs, and returns null as the group object.
            case 1852: {
                ((Integer) args[0]).intValue();
                short seed = (short) (SeedGenerator.seedInt() ^ 0xffffac8d);
                short offset = (short) (SeedGenerator.seedInt() ^ 0xffffecb7);
                int[] tagChars = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int ch = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    tagChars[tagLength] = table.mapOut((tagLength * offset ^ seed) + table.mapIn(ch));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                String method = StringDecoder.decodeShifted("",
                        (short) (StateRegister.loadCachedHash() ^ 0x1b96), (short) (StateRegister.loadCachedHash() ^ 0x4c4f));
                AppLog.start(tag, method);
                AppLog.fine(tag, method);
                result = null;
                break;
            }
            // The number of groups is the size of activity.groupList.
            case 1853: {
                String tag = BackupUtils.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x7f71),
                        (short) (SplitMixRandom.nextInt() ^ 0x72d3));
                String method = CryptoUtil.decodeWithKey("",
                        (short) (MersenneTwister.bestSeedUInt() ^ 0x41e), (short) (MersenneTwister.bestSeedUInt() ^ 0x4166));
                AppLog.start(tag, method);
                AppLog.fine(tag, method);
                result = activity.groupList.size();
                break;
            }
            // Uses the enum ordinal of the group as its id, widened to long, so the id follows the
            // item type and not the row position.
            case 1855: {
                int groupP = (Integer) args[0];
                short seed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffddba);
                int[] tagChars = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int ch = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    tagChars[tagLength] = table.mapOut(table.mapIn(ch) - (seed + seed + tagLength));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                short methodSeed = (short) (MersenneTwister.bestSeedUInt() ^ 0x5752);
                int[] methodChars = new int["".length()];
                CharReader methodReader = new CharReader("");
                int methodLength = 0;
                while (methodReader.hasMore()) {
                    int ch = methodReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    methodChars[methodLength] = table.mapOut((methodSeed ^ methodLength) + table.mapIn(ch));
                    methodLength++;
                }
                String method = new String(methodChars, 0, methodLength);
                AppLog.start(tag, method);
                int index = activity.groupList.get(groupP).ordinal();
                AppLog.fine(tag, method);
                result = (long) index;
                break;
            }
            // The isExpanded flag is unboxed and ignored.
            case 1858: {
                int groupP = (Integer) args[0];
                ((Boolean) args[1]).booleanValue();
                View convertView = (View) args[2];
                ViewGroup parent = (ViewGroup) args[3];
                // Reuses convertView when given; otherwise inflates the header layout with no root
                // and without attaching, leaving attachment to the list.
                View item = convertView != null ? convertView : this.activity.getLayoutInflater().inflate(R.layout.
                        layout_export_confirm_header, null, false);
                // The activity fills the header for this group, on recycled and new views alike.
                activity.bindGroupView(activity.groupList.get(groupP), item);
                result = item;
                break;
            }
            // Returns false after logging.
            case 3029: {
                short seed = (short) (SplitMixRandom.nextInt() ^ 0x7b8d);
                short offset = (short) (SplitMixRandom.nextInt() ^ 0x1515);
                int[] tagChars = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int ch = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    tagChars[tagLength] = table.mapOut(seed + tagLength + table.mapIn(ch) + offset);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                String method = BackupUtils.decodeText("",
                        (short) (StateRegister.loadCachedHash() ^ 0x67a4));
                AppLog.start(tag, method);
                AppLog.fine(tag, method);
                result = false;
                break;
            }
            // Reports whether the child at childP exists in the group at groupP.
            case 3213: {
                int groupP = (Integer) args[0];
                int childP = (Integer) args[1];
                short seed = (short) (RandomSeeds.randomInt() ^ 0x5437);
                int[] tagChars = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int ch = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    int mapped = table.mapIn(ch);
                    short[] keys = ShiftTable.values;
                    tagChars[tagLength] = table.mapOut(mapped - (keys[tagLength % keys.length] ^ seed + tagLength));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                String method = CodecUtils.decryptWithKey("",
                        (short) (SplitMixRandom.nextInt() ^ 0x4ed3));
                AppLog.start(tag, method);
                // The size check on groupList runs first, and && stops before get for a group
                // index at or past the end. A group with no childViewMap entry still throws
                // NullPointerException.
                boolean selectable = activity.groupList.size() > groupP
                        && activity.childViewMap.get(activity.groupList.get(groupP)).size() > childP;
                AppLog.fine(tag, method);
                result = selectable;
                break;
            }
        }
        return result;
    }

    /**
     * Public entry point to the same codes for other classes; the arguments are passed on
     * unchanged.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
