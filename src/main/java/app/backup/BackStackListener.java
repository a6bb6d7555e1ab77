/*
 * Resets the completion screen's title when the fragment back stack shrinks to at most one entry.
 * onBackStackChanged and dispatchBackStackCommand both enter handleBackStackChange, which picks a
 * branch from the operation id. The handled branch traces entry and exit with a tag and method
 * name built at runtime. Between those traces it reads the parent fragment manager's entry count,
 * logs it, and asks the hosting DirectDataTransferCompleteActivity to set the completion title.
 */
package app.backup;

import androidx.fragment.app.FragmentManager;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferCompleteActivity;

public class BackStackListener implements FragmentManager.OnBackStackChangedListener
{
    /**
     * Supplies the parent fragment manager that is read, and is passed to both static dispatch
     * calls and to the title update.
     */
    public final DirectTransferCompleteFragment fragment;

    public BackStackListener(DirectTransferCompleteFragment outer) {fragment = outer;}

    /**
     * The branch comes from opId modulo a value derived from SeedGenerator at run time. Any id
     * whose remainder matches no case returns null and does nothing. The handled branch ignores
     * args.
     */
    private Object handleBackStackChange(int opId, Object... args) {
        switch (opId % (0x5404debf ^ SeedGenerator.seedInt()))
        {
        case 3672:
        {
            short key = (short)(SaltSeed.get() ^ 0x278e);
            short step = (short)(SaltSeed.get() ^ 0x3378);
            // The array is sized to the source length, so it holds one output per source code
            // point. Each code point is mapped into its CodeTable, reduced by key plus position
            // and by step, and then mapped back out.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.nextCodePoint();
                CodeTable table = CodeTable.forCode(codePoint);
                codePoints[index] = table.mapOut(table.mapIn(codePoint) - (key + index) - step);
                index++;
            }
            String tag = new String(codePoints, 0, index);
            String method = TagDecoder.decodeWithSalt("",(short)(KeySeed.get() ^ 0x5c83));
            AppLog.traceEnter(tag, method);
            // This is the entry count after the change, so it can be zero once the last entry has
            // been popped.
            int count = fragment.getParentFragmentManager().getBackStackEntryCount();
            // Only the last remaining entry updates the activity title.
            if (count <= 1)
            {
                short key2 = (short)(BaseSeed.get() ^ 0xffffa6a9);
                short step2 = (short)(BaseSeed.get() ^ 0xffff8a81);
                int[] buffer = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext())
                {
                    int codePoint = iterator2.nextCodePoint();
                    CodeTable table = CodeTable.forCode(codePoint);
                    // The arithmetic matches the tag loop above, except that step2 is added rather
                    // than subtracted.
                    buffer[index2] = table.mapOut(table.mapIn(codePoint) - (key2 + index2) + step2);
                    index2++;
                }
                String prefix = new String(buffer, 0, index2);
                AppLog.debug(tag, new StringBuilder(prefix).append(count).toString());
                ((DirectDataTransferCompleteActivity) DirectTransferCompleteFragment.staticDispatch(471379, fragment))
                        .setTitleWithAttention(R.string.completion_title, false, (Boolean) DirectTransferCompleteFragment.staticDispatch(92117, fragment), fragment);
            }
            AppLog.traceExit(tag, method);
            return null;
        }
        default:
            return null;
        }
    }

    /**
     * Lets other code run an operation by id. The params pass through unchanged.
     */
    public Object dispatchBackStackCommand(int id, Object... params) {
        return handleBackStackChange(id, params);
    }

    @Override
    public void onBackStackChanged() {
        // Passes no arguments, since the handled branch reads none.
        handleBackStackChange(442530);
    }
}
