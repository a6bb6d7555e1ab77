/*
 * View binding for a layout made of a RelativeLayout root holding a progress bar and two text
 * views. The static create picks a branch from the remainder of its code modulo a seed-derived
 * value. One branch inflates the layout and optionally attaches it to a parent. Another delegates
 * with a null parent and no attach. The binding branch looks up the three children by id and
 * builds the instance, or throws if one is missing. getRoot reaches the root field through
 * resolveRoot, which can re-dispatch to itself.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class DirectoryBinding implements ViewBinding {

    /**
     * The inflated view is cast straight to this type, so the layout's top view must be a
     * RelativeLayout or the cast fails.
     */
    public final RelativeLayout root;
    public final ProgressBar progressBar;
    public final TextView contentText1;
    public final TextView contentText2;

    public DirectoryBinding(RelativeLayout roots, ProgressBar progressBar, TextView textView1, TextView textView2) {
        this.root = roots;
        this.progressBar = progressBar;
        this.contentText1 = textView1;
        this.contentText2 = textView2;
    }

    private Object resolveRoot(int i, Object... objArr) {
        // Unmatched remainders return null, so getRoot yields null when its code lands on no case.
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return root;
            case 2461:
                return (RelativeLayout) dispatch(216721);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr){
        return resolveRoot(i, objArr);
    };



    public static Object create(int i, Object... objArr) {

        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                View inflate2 = (View) objArr[0];
                // i2 always holds the id currently being looked up, so on failure it names the
                // first child that was not found.
                int i2 = R.id.progress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate2, R.id.progress);
                // The three lookups are nested: a binding is returned only when all three children
                // exist, and any miss drops to the exception below.
                if (progressBar != null) {
                    i2 = R.id.progress_content1;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, R.id.progress_content1);
                    if (textView != null) {
                        i2 = R.id.progress_content2;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.progress_content2);
                        if (textView2 != null) {
                            return new DirectoryBinding((RelativeLayout) inflate2, progressBar, textView, textView2);
                        }
                    }
                }
                // The resource name of the missing id is appended to the message of the
                // NullPointerException thrown below.
                String resourceName = inflate2.getResources().getResourceName(i2);
                short key1 = (short) (SplitMixRandom.nextInt() ^ 0x1add);
                short key2 = (short) (SplitMixRandom.nextInt() ^ 0x3119);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    short[] key = ShortTable.sharedKey;
                    // Each character is reduced by the shared key entry for its position (cycled
                    // with modulo key.length), XORed with length*key2+key1, then re-encoded.
                    codes[length] = codec.encode(code - (key[length % key.length] ^ length * key2 + key1));
                    length++;
                }
                throw new NullPointerException(new String(codes, 0, length).concat(resourceName));
            case 4:
                // Convenience form that inflates with a null parent and without attaching.
                return (DirectoryBinding) create(21677, (LayoutInflater) objArr[0], null, false);
            case 5:
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                ViewGroup parent = (ViewGroup) objArr[1];
                boolean attachToParent = ((Boolean) objArr[2]).booleanValue();
                // The layout is inflated with attach set to false and added by hand afterwards;
                // parent must be non-null whenever attachToParent is true, or addView throws.
                View inflate = layoutInflater.inflate(R.layout.layout_direct_dialog_directing, parent, false);
                if (attachToParent) {
                    parent.addView(inflate);
                }
                return (DirectoryBinding) create(276321, inflate);
            default:
                return null;
        }
    }

    @Override
    public View getRoot() {
        return (View) resolveRoot(2461);
    }
}
