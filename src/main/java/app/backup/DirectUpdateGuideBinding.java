/*
 * Binds the direct-update guide layout's child views into one object whose fields are final and
 * non-null. The static create method takes an integer code and arguments, and the code's remainder
 * modulo a seed-derived value picks a branch. One branch inflates the layout and may add it to a
 * given parent, then calls create again with the new view. Another branch finds every child by id
 * and builds the binding, or throws NullPointerException naming the first id it could not find.
 * Instance requests for the root go through invoke and dispatch, which route by code remainder in
 * the same way.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

/**
 * View binding for the direct app update guide layout.
 */
public final class DirectUpdateGuideBinding implements ViewBinding {
    /**
     * Root view of the bound layout, assigned once in the constructor and handed out by getRoot
     * through dispatch.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Returns Object, so every caller must cast the result, and it returns null when the remainder
     * matches no case. The shape of args depends on the case: a single root View, a single
     * LayoutInflater, or an inflater, a ViewGroup parent and a Boolean attach flag.
     */
    public static Object create(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3: {
                // Look up every child view; id keeps the first one that is missing
                int id = R.id.content1_txt;
                // Each find searches only the children of args[0]. Because the ifs are nested, the
                // first null result ends the lookups and the later ids are never tried.
                TextView content1Txt = ViewBindings.findChildViewById(((android.view.View) args[0]), id);
                if (content1Txt != null) {
                    id = R.id.direct_app_update_guide_step1_layout;
                    RelativeLayout directAppUpdateGuideStep1Layout = ViewBindings.findChildViewById(((android.view.View) args[0]), id);
                    if (directAppUpdateGuideStep1Layout != null) {
                        id = R.id.direct_app_update_guide_step2_layout;
                        RelativeLayout directAppUpdateGuideStep2Layout = ViewBindings.findChildViewById(((android.view.View) args[0]), id);
                        if (directAppUpdateGuideStep2Layout != null) {
                            id = R.id.direct_app_update_guide_step3_layout;
                            RelativeLayout directAppUpdateGuideStep3Layout = ViewBindings.findChildViewById(((android.view.View) args[0]), id);
                            if (directAppUpdateGuideStep3Layout != null) {
                                id = R.id.direct_app_update_guide_step4_layout;
                                RelativeLayout directAppUpdateGuideStep4Layout = ViewBindings.findChildViewById(((android.view.View) args[0]), id);
                                if (directAppUpdateGuideStep4Layout != null) {
                                    id = R.id.step1_content_txt;
                                    TextView step1ContentTxt = ViewBindings.findChildViewById(((android.view.View) args[0]), id);
                                    if (step1ContentTxt != null) {
                                        id = R.id.step1_img;
                                        ImageView step1Img = ViewBindings.findChildViewById(((android.view.View) args[0]), id);
                                        if (step1Img != null) {
                                            id = R.id.step2_content_txt;
                                            TextView step2ContentTxt = ViewBindings.findChildViewById(((android.view.View) args[0]), id);
                                            if (step2ContentTxt != null) {
                                                id = R.id.step2_img;
                                                ImageView step2Img = ViewBindings.findChildViewById(((android.view.View) args[0]), id);
                                                if (step2Img != null) {
                                                    id = R.id.step3_content_img;
                                                    ImageView step3ContentImg = ViewBindings.findChildViewById(((android.view.View) args[0]), id);
                                                    if (step3ContentImg != null) {
                                                        id = R.id.step3_content_txt;
                                                        TextView step3ContentTxt = ViewBindings.findChildViewById(((android.view.View) args[0]), id);
                                                        if (step3ContentTxt != null) {
                                                            id = R.id.step3_img;
                                                            ImageView step3Img = ViewBindings.findChildViewById(((android.view.View) args[0]), id);
                                                            if (step3Img != null) {
                                                                id = R.id.step4_content_txt;
                                                                TextView step4ContentTxt = ViewBindings.findChildViewById(((android.view.View) args[0]), id);
                                                                if (step4ContentTxt != null) {
                                                                    id = R.id.step4_img;
                                                                    ImageView step4Img = ViewBindings.findChildViewById(((android.view.View) args[0]), id);
                                                                    if (step4Img != null) {
                                                                        // The root is cast to RelativeLayout here, so a root
                                                                        // of another type throws ClassCastException even
                                                                        // when every child was found. The arguments must
                                                                        // stay in constructor order, because many share a
                                                                        // type: four step RelativeLayouts, five TextViews
                                                                        // and five ImageViews.
                                                                        return new DirectUpdateGuideBinding(((RelativeLayout) args[0]), content1Txt, directAppUpdateGuideStep1Layout, directAppUpdateGuideStep2Layout, directAppUpdateGuideStep3Layout,
                                                                                directAppUpdateGuideStep4Layout, step1ContentTxt, step1Img, step2ContentTxt, step2Img, step3ContentImg, step3ContentTxt, step3Img,
                                                                                step4ContentTxt, step4Img);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup. getResourceName turns the numeric id into
                // its resource name for the message, and throws Resources.NotFoundException if the
                // id has no name.
                String missingId =
                        ((android.view.View) args[0]).getResources().getResourceName(id);
                // The key and offset come from the shared seed. The loop below rebuilds the
                // message prefix one code point at a time, and each mapper index is shifted by key
                // plus position minus offset.
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffc7c6);
                short offset = (short) (SeedGenerator.seedInt() ^ 0xffffdde1);
                // The array is sized by the prefix's char length, which is never smaller than its
                // code point count, so codes[count] stays in range.
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromIndex(key + count + mapper.toIndex(codePoint) - offset);
                    count++;
                }
                // Only the filled part of codes is used, and the missing resource name is appended
                // after the rebuilt prefix.
                throw new NullPointerException(new String(codes, 0, count).concat(missingId));
            }
            case 4:
                // Forwards the inflater with a null parent and the attach flag false, so the new
                // view is added to no parent. If create returns null, the cast passes it through.
                return (DirectUpdateGuideBinding) DirectUpdateGuideBinding.create(70439, ((LayoutInflater) args[0]), null, false);
            case 5: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (Boolean) args[2];
                // Inflating with attachToRoot false makes inflate return the layout's own root
                // instead of parent, so the lookups search the new view. When parent is non-null,
                // it still supplies the layout params.
                View view = inflater.inflate(R.layout.layout_direct_app_update_guide, parent, false);
                if (attachToParent) {
                    // parent must be non-null whenever attachToParent is true, or addView throws
                    // NullPointerException.
                    parent.addView(view);
                }
                // Calls create again with only the inflated view so that its children get bound.
                return (DirectUpdateGuideBinding) DirectUpdateGuideBinding.create(428025, view);
            }
        }
        return null;
    }

    /**
     * Routes instance requests by the same seed-based remainder and returns null for every other
     * remainder. No case reads args.
     */
    private Object dispatch(int code, Object... args) {
        RelativeLayout root;
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                root = this.rootLayout;
                break;
            case 2461:
                // Calls invoke again with another code and no arguments, and casts whatever comes
                // back to RelativeLayout.
                root = (RelativeLayout) invoke(178795);
                break;
            default:
                return null;
        }
        return root;
    }

    /**
     * Public entry point that passes the code and arguments straight to dispatch.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Gets the root through dispatch with an empty argument array. The View cast accepts the
        // RelativeLayout and also null.
        return (View) dispatch(338377, new Object[0]);
    }

    /**
     * Stores each view as given, with no checks. The four directAppUpdateGuideStep layout
     * parameters are stored in step1Layout through step4Layout.
     */
    public DirectUpdateGuideBinding(@NonNull RelativeLayout rootLayout,
                                     @NonNull TextView content1Txt, @NonNull RelativeLayout directAppUpdateGuideStep1Layout,
                                     @NonNull RelativeLayout directAppUpdateGuideStep2Layout, @NonNull RelativeLayout directAppUpdateGuideStep3Layout,
                                     @NonNull RelativeLayout directAppUpdateGuideStep4Layout, @NonNull TextView step1ContentTxt, @NonNull ImageView step1Img,
                                     @NonNull TextView step2ContentTxt, @NonNull ImageView step2Img, @NonNull ImageView step3ContentImg,
                                     @NonNull TextView step3ContentTxt, @NonNull ImageView step3Img, @NonNull TextView step4ContentTxt,
                                     @NonNull ImageView step4Img) {
        this.rootLayout = rootLayout;
        this.content1Txt = content1Txt;
        this.step1Layout = directAppUpdateGuideStep1Layout;
        this.step2Layout = directAppUpdateGuideStep2Layout;
        this.step3Layout = directAppUpdateGuideStep3Layout;
        this.step4Layout = directAppUpdateGuideStep4Layout;
        this.step1ContentTxt = step1ContentTxt;
        this.step1Img = step1Img;
        this.step2ContentTxt = step2ContentTxt;
        this.step2Img = step2Img;
        this.step3ContentImg = step3ContentImg;
        this.step3ContentTxt = step3ContentTxt;
        this.step3Img = step3Img;
        this.step4ContentTxt = step4ContentTxt;
        this.step4Img = step4Img;
    }

    /**
     * The child-view fields below are assigned only in the constructor, and create fills them only
     * with views found under the same root.
     */
    @NonNull
    public final TextView content1Txt;

    /**
     * step1Layout through step4Layout are the four step container layouts that create finds by id.
     */
    @NonNull
    public final RelativeLayout step1Layout;

    @NonNull
    public final RelativeLayout step2Layout;

    @NonNull
    public final RelativeLayout step3Layout;

    @NonNull
    public final RelativeLayout step4Layout;

    @NonNull
    public final TextView step1ContentTxt;

    @NonNull
    public final ImageView step1Img;

    @NonNull
    public final TextView step2ContentTxt;

    @NonNull
    public final ImageView step2Img;

    /**
     * Step 3 is the only step with a content image. Steps 1, 2 and 4 have only a content text and
     * a step image.
     */
    @NonNull
    public final ImageView step3ContentImg;

    @NonNull
    public final TextView step3ContentTxt;

    @NonNull
    public final ImageView step3Img;

    @NonNull
    public final TextView step4ContentTxt;

    @NonNull
    public final ImageView step4Img;

}
