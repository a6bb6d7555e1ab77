/*
 * Click handler for an import dialog on ImportSettingFragment. In the branch reached by reduced
 * code 1, it traces entry and checks two Boolean maps fetched from the fragment. If either map
 * holds a true value, it opens the data-change screen through a Controller; otherwise it shows a
 * no-data-to-import message. Any other reduced code goes to ActionClickListener's dispatch.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.R;

import java.util.Map;

public class ImportDialogHandler extends ActionClickListener {
    /**
     * The fragment that supplies the maps, the Controller and the message string for this handler.
     */
    public final ImportSettingFragment activity;

    public ImportDialogHandler(final ImportSettingFragment activity, final BaseFragment fragment) {
        super(fragment);
        this.activity = activity;
    }

    private Object manage(int actionCode, Object... args) {
        // The reduced value, not the original action, is what the superclass dispatch receives in
        // the default case.
        int reducedCode = actionCode % (0x5404debf ^ SeedProvider.seedInt());
        switch (reducedCode) {
            case 1: {

                View view = (View) args[0];
                short base = (short) (SaltSource.salt() ^ 0xffffd1a2);
                short step = (short) (SaltSource.salt() ^ 0xffffef0f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int value = mapper.decode(codePoint);
                    short[] table = XorTable.values;
                    // By precedence the subtracted amount is table[i] ^ (i * step + base), so the
                    // XOR applies to the whole linear term.
                    codes[index] = mapper.encode(value - (table[index % table.length] ^ index * step + base));
                    index++;
                }
                String tag = new String(codes, 0, index);
                short shift = (short) (RandomSeeds.randomInt() ^ 0x4a9a);
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameIndex = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    nameCodes[nameIndex] = mapper.encode(mapper.decode(codePoint) - (shift + shift + nameIndex));
                    nameIndex++;
                }
                String methodName = new String(nameCodes, 0, nameIndex);
                AppLog.trace(tag, methodName);

                Map<String, Boolean> map = (Map<String, Boolean>) ImportSettingFragment.staticDispatch(428223, activity);
                // Because of ||, the second map is fetched only when the first has no true entry.
                // For example, first {a=false} and second {b=true} still lead to
                // showDataChangeScreen.
                if (map.containsValue(true) || ((Map<String, Boolean>) ImportSettingFragment.staticDispatch(428248, activity)).containsValue(true)) {
                    ((Controller) ImportSettingFragment.staticDispatch(189860, activity)).showDataChangeScreen();
                } else {
                    // This path returns early, so it logs its own exit line and skips the shared
                    // exit trace below.
                    activity.dispatch(292576, activity.getString(R.string.dialog_message_no_data_can_import));
                    AppLog.fine(tag, GroupUtils.transformBytes("", (short) (OffsetSource.offset() ^ 0xffffee29)));
                    return null;
                }

                AppLog.fine(tag, methodName);
                return null;
            }
            default:
                return super.dispatch(reducedCode, args);
        }
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return manage(action, args);
    }

}
