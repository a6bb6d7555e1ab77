/*
 * Holds typed references to the fourteen views of the SAF explanation layout. It builds them
 * either from an existing root view or by inflating the layout. Inflation passes through
 * dispatchStatic twice: the one-argument inflate forwards with a null parent and no attach, and
 * the three-argument inflate inflates the layout, optionally adds it to the parent and hands the
 * root to bind. bind looks up each child by ID and builds the binding only if every one is found.
 * Otherwise it throws a NullPointerException naming the first missing ID. getRoot reaches
 * rootLayout through resolveMember.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * SAFジャンプ画面に対するバインディングクラス
 */
public final class RequestSafExplanationBinding implements ViewBinding {
    /**
     * This is the top view of the inflated layout, and resolveMember's case 1 returns it.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView content1Text;
    @NonNull
    public final TextView descriptionContentText;
    @NonNull
    public final Button executeButton;
    @NonNull
    public final LinearLayout executeButtonLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView step1ContentImage;
    @NonNull
    public final TextView step1ContentText;
    @NonNull
    public final ImageView step1Image;
    @NonNull
    public final RelativeLayout step1Layout;
    @NonNull
    public final ImageView step2ContentImage;
    @NonNull
    public final TextView step2ContentText;
    @NonNull
    public final ImageView step2Image;
    @NonNull
    public final RelativeLayout step2Layout;

    /**
     * Only stores the references; inside this file, only bind calls it, after every view has been
     * found.
     */
    public RequestSafExplanationBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView content1Text,
                                        @NonNull TextView descriptionContentText,
                                        @NonNull Button executeButton, @NonNull LinearLayout executeButtonLayout,
                                        @NonNull ScrollView scrollView, @NonNull ImageView step1ContentImage,
                                        @NonNull TextView step1ContentText, @NonNull ImageView step1Image,
                                        @NonNull RelativeLayout step1Layout, @NonNull ImageView step2ContentImage,
                                        @NonNull TextView step2ContentText, @NonNull ImageView step2Image,
                                        @NonNull RelativeLayout step2Layout) {
        this.rootLayout = rootLayout;
        this.content1Text = content1Text;
        this.descriptionContentText = descriptionContentText;
        this.executeButton = executeButton;
        this.executeButtonLayout = executeButtonLayout;
        this.scrollView = scrollView;
        this.step1ContentImage = step1ContentImage;
        this.step1ContentText = step1ContentText;
        this.step1Image = step1Image;
        this.step1Layout = step1Layout;
        this.step2ContentImage = step2ContentImage;
        this.step2ContentText = step2ContentText;
        this.step2Image = step2Image;
        this.step2Layout = step2Layout;
    }

    /**
     * Static entry point; the selector is reduced by a runtime key before choosing the operation.
     */
    public static Object dispatchStatic(int i, Object... os) {
        RequestSafExplanationBinding binding;
        // The selector is reduced modulo a runtime value. Any other result returns null, which the
        // private callers then cast to a binding.
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                binding = bind((View) os[0]);
                break;
            case 4:
                binding = inflate((LayoutInflater) os[0]);
                break;
            case 5:
                binding = inflate((LayoutInflater) os[0], (ViewGroup) os[1], (Boolean) os[2]);
                break;
            default:
                return null;
        }
        return binding;
    }

    private Object resolveMember(int i, Object... os) {
        RelativeLayout layout;
        // Case 1 answers directly with rootLayout. Case 2461 re-enters dispatch with another
        // selector and casts that result to RelativeLayout.
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                layout = rootLayout;
                break;
            case 2461:
                layout = (RelativeLayout) dispatch(211303);
                break;
            default:
                return null;
        }
        return layout;
    }

    public Object dispatch(int i, Object... os) {
        return resolveMember(i, os);
    }

    @Override
    @NonNull
    public View getRoot() {
        // The result of resolveMember is cast to View, so this selector must reach a branch that
        // returns a view.
        return (View) resolveMember(278779);
    }

    @NonNull
    private static RequestSafExplanationBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent together with false means the new view is not attached anywhere.
        return (RequestSafExplanationBinding) dispatchStatic(373847, inflater, null, false);
    }

    @NonNull
    private static RequestSafExplanationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent.
        // Attaching is then done by hand so that bind still receives that root.
        View root = inflater.inflate(R.layout.layout_request_saf_explanation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return (RequestSafExplanationBinding) dispatchStatic(81273, root);
    }

    @NonNull
    private static RequestSafExplanationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. When a break leaves this block, id
        // therefore names the view that was missing.
        missingId:
        {
            id = R.id.content1_txt;
            TextView content1Text = ViewBindings.findChildViewById(rootView, id);
            if (content1Text == null) {
                // The lookups run in a fixed order and stop at the first null, so only one missing
                // view is ever reported.
                break missingId;
            }
            id = R.id.description_content_txt;
            TextView descriptionContentText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionContentText == null) {
                break missingId;
            }
            id = R.id.execute_btn;
            Button executeButton = ViewBindings.findChildViewById(rootView, id);
            if (executeButton == null) {
                break missingId;
            }
            id = R.id.execute_btn_layout;
            LinearLayout executeButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (executeButtonLayout == null) {
                break missingId;
            }
            id = androidx.transition.R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.step1_content_img;
            ImageView step1ContentImage = ViewBindings.findChildViewById(rootView, id);
            if (step1ContentImage == null) {
                break missingId;
            }
            id = R.id.step1_content_txt;
            TextView step1ContentText = ViewBindings.findChildViewById(rootView, id);
            if (step1ContentText == null) {
                break missingId;
            }
            id = R.id.step1_img;
            ImageView step1Image = ViewBindings.findChildViewById(rootView, id);
            if (step1Image == null) {
                break missingId;
            }
            id = R.id.step1_layout;
            RelativeLayout step1Layout = ViewBindings.findChildViewById(rootView, id);
            if (step1Layout == null) {
                break missingId;
            }
            id = R.id.step2_content_img;
            ImageView step2ContentImage = ViewBindings.findChildViewById(rootView, id);
            if (step2ContentImage == null) {
                break missingId;
            }
            id = R.id.step2_content_txt;
            TextView step2ContentText = ViewBindings.findChildViewById(rootView, id);
            if (step2ContentText == null) {
                break missingId;
            }
            id = R.id.step2_img;
            ImageView step2Image = ViewBindings.findChildViewById(rootView, id);
            if (step2Image == null) {
                break missingId;
            }
            id = R.id.step2_layout;
            RelativeLayout step2Layout = ViewBindings.findChildViewById(rootView, id);
            if (step2Layout == null) {
                break missingId;
            }

            // The root view must itself be a RelativeLayout; any other type fails this cast.
            return new RequestSafExplanationBinding((RelativeLayout) rootView, content1Text, descriptionContentText,
                executeButton, executeButtonLayout, scrollView, step1ContentImage, step1ContentText, step1Image,
                step1Layout, step2ContentImage, step2ContentText, step2Image, step2Layout);
        }
        // The missing ID's resource name is appended to a message prefix built from runtime keys.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException(BackupUtils.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x73a3),
                (short) (SplitMixRandom.nextInt() ^ 7022)).concat(name));
    }
}
