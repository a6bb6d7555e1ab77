/*
 * Holds the views of the layout_direct_prepare layout: the root RelativeLayout and its child with
 * id directing_prepare_root_view. dispatchStatic creates bindings, either by inflating the layout
 * or by wrapping an existing view. Its inflate cases re-enter dispatchStatic so that construction
 * ends in the view-wrapping case. dispatchInstance serves getRoot. Each dispatcher reduces its
 * selector modulo a value derived from SeedGenerator.seedInt() and returns null when no case
 * matches.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class DirectPrepareBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout rootLayout;

    public DirectPrepareBinding(RelativeLayout root, RelativeLayout rootLayout) {
        this.root = root;
        this.rootLayout = rootLayout;
    }

    // Selector 3 binds a view, 4 inflates without parent, 5 inflates into a parent
    public static Object dispatchStatic(int selector, Object... args) {
        DirectPrepareBinding binding;
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                {
                    View view = (View) args[0];
                    // The child is looked up under the given view; if it is missing, the case
                    // throws instead of building a binding with a null field.
                    RelativeLayout rootLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                            R.id.directing_prepare_root_view);
                    if (rootLayout != null) {
                        // The passed view itself becomes root, so it must be a RelativeLayout or
                        // the cast fails.
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new DirectPrepareBinding(root, rootLayout);
                        break;
                    }
                    String resourceName = view.getResources().getResourceName(R.id.directing_prepare_root_view);
                    short key = (short) (SaltProvider.salt() ^ 0x3b79);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - (key ^ index));
                        index++;
                    }
                    // The exception message is a decoded prefix followed by the full resource name
                    // of the missing id.
                    String message = new String(codes, 0, index).concat(resourceName);
                    throw new NullPointerException(message);
                }
            case 4:
                // Re-enters dispatchStatic with the inflater, a null parent and false, which is
                // the argument shape case 5 reads.
                binding = (DirectPrepareBinding) dispatchStatic(276323, (LayoutInflater) args[0], null, false);
                break;
            case 5:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup parent = (ViewGroup) args[1];
                    boolean attachToParent = (Boolean) args[2];
                    // Inflation never attaches the view by itself; the view is added to the parent
                    // below, and only when attachToParent is true, before the binding is built.
                    View view = inflater.inflate(R.layout.layout_direct_prepare, parent, false);
                    if (attachToParent) {
                        parent.addView(view);
                    }
                    binding = (DirectPrepareBinding) dispatchStatic(276321, view);
                    break;
                }
            default:
                return null;
        }
        return binding;
    }

    private Object dispatchInstance(int selector, Object... args) {
        RelativeLayout layout;
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                layout = root;
                break;
            case 2461:
                // This case forwards through the public dispatch with another selector rather than
                // reading a field directly.
                layout = (RelativeLayout) dispatch(86689);
                break;
            default:
                return null;
        }
        return layout;
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }

    @Override
    public View getRoot() {
        return (View) dispatchInstance(332959);
    }
}
