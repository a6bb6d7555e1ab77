package app.backup;

import android.util.SparseArray;
import android.view.View;

import java.util.Map;

public class ClickHandler2 implements View.OnClickListener {

    public final ExportSettingFragment host;

    public ClickHandler2(ExportSettingFragment h) {
        host = h;
    }

    private Object processClick(int operation, Object... args) {
        switch (operation % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3700: {
                View v = (View) args[0];
                short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcde2);
                short tagStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8b60);
                int[] tagCodes = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int c = tagCursor.next();
                    GlyphMap map = GlyphMap.of(c);
                    tagCodes[tagLength] = map.fromCode(map.toCode(c) - (tagLength * tagStep ^ tagKey));
                    tagLength++;
                }
                String TAG = new String(tagCodes, 0, tagLength);
                String traceText = TextDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0xffff8bc8), (short) (SeedGenerator.seedInt() ^ 0xffff992c));
                AppLog.trace(TAG, traceText);

                int tag = (int) v.getTag();
                AppLog.debug(TAG, StringDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffffa33d), (short) (PcgRandom.getSeedInt() ^ 0xfffffa4a)) + tag);
                EventType type = ((SparseArray<EventType>) ExportSettingFragment.staticDispatch(309054, host)).get(tag);
                if (type == null) {
                    short missingKey = (short) (SeedGenerator.seedInt() ^ 0xffffc27f);
                    int[] missingCodes = new int["".length()];
                    CodePointCursor missingCursor = new CodePointCursor("");
                    int missingLength = 0;
                    while (missingCursor.hasNext()) {
                        int c = missingCursor.next();
                        GlyphMap map = GlyphMap.of(c);
                        missingCodes[missingLength] = map.fromCode(map.toCode(c) - (missingKey + missingKey + missingLength));
                        missingLength++;
                    }
                    AppLog.fine(TAG, new String(missingCodes, 0, missingLength));
                } else {
                    String msg = ((Map<EventType, String>) ExportSettingFragment.staticDispatch(384907, host)).get(type);
                    if (msg != null && !msg.equals("")
                            && !msg.equals(StringCipher.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x4ddc)))) {
                        MessageHelper.showMessage(host.context, msg);
                    }

                    boolean makeTrue = ((Map<EventType, Boolean>) ExportSettingFragment.staticDispatch(86927, host)).get(type);
                    if (makeTrue) {
                        ItemViewHolder itemHolder = ((Map<EventType, ItemViewHolder>) ExportSettingFragment.staticDispatch(439096, host)).get(type);
                        if (itemHolder != null) {
                            itemHolder.checkBox.setChecked(!itemHolder.checkBox.isChecked());
                        }
                    }
                    AppLog.fine(TAG, traceText);
                }
                break;
            }
        }
        return null;
    }

    public Object dispatch(int operation, Object... args) {
        return processClick(operation, args);
    }

    @Override
    public void onClick(View v) {
        processClick(63298, v);
    }
}
