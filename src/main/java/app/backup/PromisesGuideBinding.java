/*
 * View binding for the promises guide layout. It inflates the layout, looks up five required child
 * views and one optional child view by id, and wraps them with the root RelativeLayout. The
 * inflate overloads feed bind. A required view that cannot be found causes a NullPointerException
 * naming that view's resource.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * layout_direct_fragment_promises_guide のビューバインディング. <br>
 */
public final class PromisesGuideBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView guidePermissionImage;

    @NonNull
    public final Button promisesButton;

    @NonNull
    public final TextView promisesContent1;

    @NonNull
    public final TextView promisesContent2;

    @NonNull
    public final TextView promisesContent3;

    /**
     * This view is optional: it may be null when the layout has no promiss_layout child.
     */
    @Nullable
    public final RelativeLayout promissLayout;

    public PromisesGuideBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView guidePermissionImage, @NonNull Button promisesButton, @NonNull TextView promisesContent1, @NonNull TextView promisesContent2, @NonNull TextView promisesContent3, @Nullable RelativeLayout promissLayout) {
        this.rootLayout = rootLayout;
        this.guidePermissionImage = guidePermissionImage;
        this.promisesButton = promisesButton;
        this.promisesContent1 = promisesContent1;
        this.promisesContent2 = promisesContent2;
        this.promisesContent3 = promisesContent3;
        this.promissLayout = promissLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    private static PromisesGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    private static PromisesGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attach set to false, and the view is added by hand
        // afterwards, so passing attachToParent = true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_direct_fragment_promises_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    private static PromisesGuideBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup writes its id into id before the check, so a break leaves the id of the
        // first missing view; for example, a missing promises_btn leaves R.id.promises_btn.
        missingId:
        {
            id = R.id.guide_permission_a_jp;
            ImageView guidePermissionImage = ViewBindings.findChildViewById(rootView, id);
            if (guidePermissionImage == null) {
                break missingId;
            }

            id = R.id.promises_btn;
            Button promisesButton = ViewBindings.findChildViewById(rootView, id);
            if (promisesButton == null) {
                break missingId;
            }

            id = R.id.promises_content1;
            TextView promisesContent1 = ViewBindings.findChildViewById(rootView, id);
            if (promisesContent1 == null) {
                break missingId;
            }

            id = R.id.promises_content2;
            TextView promisesContent2 = ViewBindings.findChildViewById(rootView, id);
            if (promisesContent2 == null) {
                break missingId;
            }

            id = R.id.promises_content3;
            TextView promisesContent3 = ViewBindings.findChildViewById(rootView, id);
            if (promisesContent3 == null) {
                break missingId;
            }

            // 任意のビューのため存在しなくてもよい
            RelativeLayout promissLayout = ViewBindings.findChildViewById(rootView, R.id.promiss_layout);

            // The root view must itself be a RelativeLayout; any other type throws a
            // ClassCastException here.
            return new PromisesGuideBinding((RelativeLayout) rootView, guidePermissionImage, promisesButton, promisesContent1, promisesContent2, promisesContent3, promissLayout);
        }
        // getResourceName turns the failing id into its full resource name, which is appended to
        // the decoded prefix of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        short key = (short) (SeedSource.seed() ^ 0x7f37);
        short offset = (short) (SeedSource.seed() ^ 0x1853);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character code is shifted down by (key + index) and then up by offset.
            codes[count] = codec.encode(codec.decode(ch) - (key + count) + offset);
            count++;
        }
        throw new NullPointerException(new String(codes, 0, count).concat(missingId));
    }

	/**
	 * Static entry point into the private factories: cases 3, 4 and 5 map to bind and the two
	 * inflate overloads, and any other reduced id returns null.
	 */
	public static Object dispatch(int methodId, Object... args) {
		switch(methodId % (0x5404debf ^ DispatchKey.value())) {
			case 3: //bind
				return bind((View) args[0]);

			case 4: //inflate
				return inflate((LayoutInflater) args[0]);

			case 5: //inflate
				// The Boolean is unboxed into the boolean parameter, so a null third argument
				// throws a NullPointerException.
				return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2]);

			default:
				return null;
		}
	}

	private Object handle(int methodId, Object... args) {
		switch(methodId % (0x5404debf ^ DispatchKey.value())) {
			case 1: //private field
				return rootLayout;

			case 2461: //getRoot
				// The getRoot case re-enters invoke with a fixed id and casts whatever the reduced
				// id returns to RelativeLayout.
				return (RelativeLayout) invoke(444277);

			default:
				return null;
		}
	}

	public Object invoke(int methodId, Object... args) {
		return handle(methodId, args);
	}
}
