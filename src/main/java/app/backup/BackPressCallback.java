/*
 * Handles the device back button for an ImportConfirmFragment. A back press goes into a private
 * dispatcher keyed by an integer. Its only working branch logs whether this callback is enabled,
 * then hands control to the fragment's own invoke dispatcher. The fragment reference is fixed at
 * construction and used by every press.
 */
package app.backup;

import androidx.activity.OnBackPressedCallback;

/**
 * 戻るボタン押下処理
 */
public class BackPressCallback extends OnBackPressedCallback {

    /** 呼び出し元の画面 */
    public final ImportConfirmFragment activity;


    /**
     * コンストラクタ
     *
     * @param activity           呼び出し元の画面
     * @param isEnabledBoolean コールバックを有効にするかどうか
     */
    public BackPressCallback(final ImportConfirmFragment activity, final boolean isEnabledBoolean) {
        // The enabled flag goes to the AndroidX base class, which decides whether this callback
        // receives back presses at all.
        super(isEnabledBoolean);
        this.activity = activity;
    }

    /**
     * 端末の戻るボタン押下時処理
     */
    @Override
    public void handleOnBackPressed() {
        dispatch(373846);
    }


    private Object dispatch(int i, Object... objects) {
        // The selector is reduced modulo a value derived from Seed.seedInt(), so the branch taken
        // depends on that seed; any remainder without a case returns null.
        switch (i % (0x5404debf ^ Seed.seedInt())) {
            default:
                return null;
            case 4:
                short prefixBase = (short) (OffsetSeed.get() ^ 0x77de);
                short prefixOffset = (short) (OffsetSeed.get() ^ 0x687d);
                int[] prefixCodes = new int["".length()];
                CharReader prefixReader = new CharReader("");
                int prefixCount = 0;
                while (prefixReader.hasMore()) {
                    int codePoint = prefixReader.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    // Each code point is mapped into its table's index space, shifted down by the
                    // base plus its position and by the offset, then mapped back.
                    prefixCodes[prefixCount] = table.mapOut(table.mapIn(codePoint) - (prefixBase + prefixCount) - prefixOffset);
                    prefixCount++;
                }
                String prefix = new String(prefixCodes, 0, prefixCount);
                String str5 = new StringBuilder(prefix).append(this.isEnabled()).toString();
                short tagKey = (short) (BaseSeed.get() ^ 0x30c4);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagCount = 0;
                while (tagReader.hasMore()) {
                    int codePoint = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    tagCodes[tagCount] = table.mapOut(tagKey + tagKey + tagKey + tagCount + table.mapIn(codePoint));
                    tagCount++;
                }
                AppLog.debug(new String(tagCodes, 0, tagCount), str5);
                // Logging comes before the fragment is called, so the logged enabled state is the
                // one in effect at the press.
                activity.invoke(254660);
                break;

        }
        return null;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
