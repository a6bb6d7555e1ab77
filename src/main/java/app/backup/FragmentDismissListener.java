package app.backup;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentDismissListener implements View.OnClickListener {
    public final WifiDirectHelpDialog fragment;

    public FragmentDismissListener(WifiDirectHelpDialog fragment) {
        this.fragment = fragment;
    }

    private Object dismissAndRemoveFragment(int n, Object... x){
        switch(n % (0x5404debf ^ SeedGenerator.seedInt())){
            case 3700:{
                View v = (View) x[0];
                String TAG = CryptoUtil2.decodeString("", (short)(SeedGenerator2.nextRandomInt()^0xffffd0ba));
                // decode the trace message against the shared key table
                short salt = (short)(StringSalt.get()^0xffff8c43);
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.values;
                    chars[index] = codec.fromValue((keys[index % keys.length] ^ (salt + salt + index)) + value);
                    index++;
                }
                String message = new String(chars, 0, index);
                AppLog.trace(TAG, message);
                fragment.dismissAllowingStateLoss();
                FragmentManager fm = fragment.getFragmentManager();
                try {
                    JobRegistry.cleanupStale();
                } catch (Exception ignored) {
                }
                FragmentTransaction ft = fm.beginTransaction();
                FragmentManager tagManager = fragment.getFragmentManager();
                short tagKey = (short)(SeedGenerator.seedInt()^0xffffaaea);
                short tagOffset = (short)(SeedGenerator.seedInt()^0xffffe058);
                int[] tagChars = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    tagChars[tagIndex] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagIndex) - tagOffset);
                    tagIndex++;
                }
                Fragment prior = tagManager.findFragmentByTag(new String(tagChars, 0, tagIndex));
                if(prior != null) {
                    ft.remove(prior);
                    ft.commitAllowingStateLoss();

                    fm = fragment.getFragmentManager();
                    try {
                        JobRegistry.cleanupStale();
                    } catch (Exception ignored) {
                    }
                    fm.popBackStack();
                }
                AppLog.fine(TAG, message);
                return null;
            }
            default: return null;
        }
    }

    public Object dispatch(int n, Object... x){
        return dismissAndRemoveFragment(n, x);
    }

    @Override
    public void onClick(View v) {
        dismissAndRemoveFragment(431722, v);
    }
}
