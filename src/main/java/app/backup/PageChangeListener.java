/*
 * Keeps a ViewPager2, a page indicator and an activity in step as pages change. Page-selected and
 * scroll-state callbacks both go, under fixed keys, to one private handler that picks a case by
 * key modulo a runtime divisor. The selection case works out a target page: position 0 and
 * positions above a bound reported by the adapter are redirected. It records that page in
 * pendingPage and moves the indicator at once. The scroll-state case waits for the idle state,
 * then jumps the pager to pendingPage, tells the activity, and resets the field to -1.
 */
package app.backup;

import androidx.viewpager2.widget.ViewPager2;

import com.ixvano.android.sdcardbackup.view.UseConcentActivity;

public class PageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final UseConcentActivity activity;
    public final PageAdapter pageInfo;
    public final IndicatorGroup indicator;
    public final ViewPager2 viewPager;
    /**
     * Page to jump to once scrolling settles; -1 means no jump is pending.
     */
    public int pendingPage = -1;

    public PageChangeListener(UseConcentActivity activity, PageAdapter pageInfo, IndicatorGroup indicator, ViewPager2 viewPager) {
        this.activity = activity;
        this.pageInfo = pageInfo;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    public void onPageSelected(int position) {
        handlePageEvent(157127, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        handlePageEvent(249231, state);
    }

    private Object handlePageEvent(int dispatchKey, Object... args) {
        // the dispatch key is reduced to a case index by a runtime modulus
        switch (dispatchKey % (0x5404debf ^ DispatchSeed.value())) {
            case 3: {
                int state = (int) args[0];
                // The superclass is notified before any deferred jump is applied.
                super.onPageScrollStateChanged(state);
                short prefixKey = (short) (StringKey.value() ^ 0x4a3e);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    prefixCodes[prefixLength] = mapper.fromIndex(prefixKey + prefixLength + mapper.toIndex(codePoint));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String message = new StringBuilder(prefix).append(state).toString();
                String tag = TagDecoder.decodeWithKey("", (short) (TagKey.value() ^ 0x4f6c));
                AppLog.trace(tag, message);
                // The jump is held back until scrolling is idle, so a selection made mid-swipe
                // takes effect only once the pager stops.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (pendingPage >= 0) {
                        // Passing false switches without animation. The indicator gets pendingPage
                        // - 1, so pager page 1 is indicator position 0; for example, pending 3
                        // shows indicator 2.
                        viewPager.setCurrentItem(pendingPage, false);
                        indicator.setCurrentPage(pendingPage - 1);
                        ((Integer) UseConcentActivity.staticDispatch(243905, activity, pendingPage)).intValue();
                        // Clearing the field stops later idle states from repeating the jump.
                        pendingPage = -1;
                    }
                }

                // The closing log text is decoded like the prefix, with endShift also subtracted
                // from each mapper index.
                short endKey = (short) (TextKey.value() ^ 0xffff9be3);
                short endShift = (short) (TextKey.value() ^ 0xffffdc15);
                int[] endCodes = new int["".length()];
                CodePointReader endReader = new CodePointReader("");
                int endLength = 0;
                while (endReader.hasNext()) {
                    int codePoint = endReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    endCodes[endLength] = mapper.fromIndex(endKey + endLength + mapper.toIndex(codePoint) - endShift);
                    endLength++;
                }
                AppLog.fine(tag, new String(endCodes, 0, endLength));
                return null;
            }
            case 5: {
                int position = (Integer) args[0];
                // The superclass is told of the raw position before it is remapped.
                super.onPageSelected(position);
                String prefix = TextDecoder.decodeWithKeys("",
                        (short) (StringKey.value() ^ 0x55b5), (short) (StringKey.value() ^ 0x44c8));
                String message = new StringBuilder(prefix).append(position).toString();
                String tag = LabelDecoder.decodeWithKeys("", (short) (LabelKey.value() ^ 0xffff8bac),
                        (short) (LabelKey.value() ^ 0xfffff57b));
                AppLog.trace(tag, message);
                // Position 0 takes the Integer that pageInfo returns for key 373883. Positions
                // above the Integer returned for key 254687 become page 1, and all others stay as
                // they are. For example, with a bound of 5, position 6 gives pendingPage 1 and
                // indicator 0.
                if (position == 0) {
                    pendingPage = (Integer) pageInfo.dispatch(373883);
                } else if (position > ((Integer) pageInfo.dispatch(254687)).intValue()) {
                    pendingPage = 1;
                } else {
                    pendingPage = position;
                }
                // The indicator moves on selection, while the pager jump waits for the idle scroll
                // state.
                indicator.setCurrentPage(pendingPage - 1);

                short maskKey = (short) (MessageKey.value() ^ 0xa00);
                short step = (short) (MessageKey.value() ^ 0x7b0c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short[] masks = KeyTable.masks;
                    // Since + binds tighter than ^, the mask is XORed with (maskKey + maskKey +
                    // length * step), and the code point's index is added afterwards.
                    codes[length] = mapper.fromIndex((masks[length % masks.length] ^ maskKey + maskKey + length * step) + index);
                    length++;
                }
                AppLog.fine(tag, new String(codes, 0, length));
                return null;
            }
        }
        // Keys whose case index is neither 3 nor 5 do nothing and yield null.
        return null;
    }

    public Object dispatch(int dispatchKey, Object... args) {
        return handlePageEvent(dispatchKey, args);
    }
}
